/*
 * Shows a paged list of news rows for the category id stored in SPUtils under "news_category_id",
 * and opens a detail screen for a tapped row. The list is emptied and page 1 is fetched again each
 * time the fragment becomes visible or the user pulls to refresh. Scrolling to the end fetches the
 * next page until a short page shows there is no more data. All requests carry the "salvalist"
 * tag, so a refresh or hiding the fragment can cancel those still in flight. The fields count and
 * pageNum hold the paging state that the load-more check reads.
 */
package com.ralrevia.gongjiangvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.FreedomRaiseAdapter;
import com.ralrevia.gongjiangvideo.bean.NewsListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.DetailsNewsActivity;
import com.ralrevia.gongjiangvideo.ui.NewsClassActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SalvationListFragment extends BaseMainFragment implements View.OnClickListener {

    private TextView Tv_newsclass_more;
    private LRecyclerView mRecyclerView;

    private String category_id;

    private FreedomRaiseAdapter adapter;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * 1-based page index sent as the "page" parameter; reset to 1 before each fresh load.
     */
    private int pageNum = 1;
    /**
     * Running total of rows added since the last reset, compared against 100 * pageNum to detect
     * the last page.
     */
    private int count = 0;
    private LinearLayout llLocation;

    public static SalvationListFragment newInstance() {

        Bundle args = new Bundle();

        SalvationListFragment fragment = new SalvationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        category_id = SPUtils.getInstance().getString("news_category_id","0");
        mRecyclerView = view.findViewById(R.id.recy_newslist);
        Tv_newsclass_more = view.findViewById(R.id.tv_newsclass_more);
        Tv_newsclass_more.setOnClickListener(this);

        initRecy();

        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Uses adapter and mLRecyclerViewAdapter, which initRecy creates in onCreateView, so the
        // view must be built before this runs.
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        count = 0;
        pageNum = 1;
        requestData();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new FreedomRaiseAdapter(_mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, _mActivity);

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels any tagged request still running before the list is cleared, so an old
                // response cannot append rows to the new list.
                OkGo.getInstance().cancelTag("salvalist");
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                count = 0;
                pageNum = 1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Fewer items than a full set of pages means the last page was reached
                if (count < 100 * pageNum) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Uses position as an index into the inner adapter's data list and passes that
                // row's id as "news_id" to the detail activity.
                NewsListBean.DataBean.RowsBean dataBean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("news_id",dataBean.getId());
                ActivityUtils.startActivity(bundle, DetailsNewsActivity.class);

            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    private void requestData() {
        // Reads the category again on every request, so a category picked on the category screen
        // applies to the next load.
        category_id = SPUtils.getInstance().getString("news_category_id","0");
        OkGo.<NewsListBean>post("https://www.api-host.example/tools/app_api.ashx?ac=get_news_list")
                .tag("salvalist")
                .params("category_id", category_id)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<NewsListBean>() {
                    @Override
                    public void onSuccess(Response<NewsListBean> response) {
                        DialogUtils.stopLoadingDlg();

                        NewsListBean newsListBean = response.body();

                        String code = newsListBean.getCode();

                        if ("0".equals(code)) {
                            List<NewsListBean.DataBean.RowsBean> rowsBeans = newsListBean.getData().getRows();

                            // On page 1 an empty or null result shows a short toast and ends the
                            // refresh with 0 items. On later pages a null list adds nothing and
                            // also completes with 0.
                            if (pageNum ==1) {
                                if (rowsBeans==null || rowsBeans.size()==0) {
                                    ToastUtils.showShort("暂无数据");
                                    mRecyclerView.refreshComplete(0);
                                }
                                else {
                                    adapter.addAll(rowsBeans);
                                    count = count + rowsBeans.size();
                                    // refreshComplete receives the number of rows this request
                                    // added, which LRecyclerView uses to finish its refresh or
                                    // load-more state.
                                    mRecyclerView.refreshComplete(rowsBeans.size());
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (rowsBeans != null) {
                                    adapter.addAll(rowsBeans);
                                    count = count + rowsBeans.size();
                                }
                                mRecyclerView.refreshComplete(rowsBeans == null ? 0 : rowsBeans.size());
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }

                        } else if ("99".equals(code)) {
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        ImmersionBar.destroy(this);
        // Stops the pending list request when the fragment is hidden. The next onSupportVisible
        // starts over from page 1.
        OkGo.getInstance().cancelTag("salvalist");
    }

    public void initImmersionBar() {
        ImmersionBar.with(_mActivity)
                .statusBarDarkFont(true, 0.2f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .flymeOSStatusBarFontColor(R.color.all_textcolor)
                .init();
    }

    @Override
    public void onClick(View v) {
        // The "more" label opens NewsClassActivity, which is where the stored category id is
        // expected to be changed.
        Intent intent = new Intent(_mActivity, NewsClassActivity.class);
        startActivity(intent);

    }
}
