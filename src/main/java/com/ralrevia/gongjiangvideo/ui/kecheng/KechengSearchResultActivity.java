/*
 * Shows the courses matching a keyword in a two-column grid, paged 100 at a time, and opens goods
 * details for a tapped item. onCreate takes the keyword from the intent, shows it as the title,
 * and always calls initRecy, which attaches listeners and makes the first request. requestData
 * posts the keyword and current page, and its callback appends rows and adds their number to
 * count. Load-more compares count with pageNum times 100 to decide whether to fetch another page.
 * Pull-to-refresh is turned off, though a refresh handler that restarts from page 1 is still
 * registered.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.KechengSearchResultAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.KechengListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class KechengSearchResultActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_search_result)
    LRecyclerView mRecyclerView;

    private KechengSearchResultAdapter adapter;
    private int pageNum = 1;
    /**
     * Running number of rows received so far, not a server total.
     */
    private int count = 0;
    /**
     * Stays null when the intent carries no extras.
     */
    private String strKeyword;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            strKeyword = b.getString("keyword");
            tvMiddleTitle.setText(strKeyword);
        }
        // Runs whether or not extras were present.
        initRecy();
    }

    private void initRecy() {
        // Two columns; each page of rows flows across them in order.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new KechengSearchResultAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        // With pull refresh disabled, a pull gesture does not reach the refresh listener below.
        mRecyclerView.setPullRefreshEnabled(false);
        //下拉刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the adapter before resetting pageNum so the first page is not appended to
                // old rows.
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                count = 0;
                pageNum = 1;
                requestData();
            }
        });
        //上拉加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // count holds rows received, so a full page keeps loading. After page 1 returns
                // 100 rows, 100 < 100 is false and page 2 is requested. If page 2 returns 40, 140
                // < 200 and no further page is requested.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });
        //itemClick
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KechengListBean.DataBean.RowsBean rb = adapter.getDataList().get(position);
                Bundle bb = new Bundle();
                bb.putInt("goodsid",rb.getGoodsId());
                ActivityUtils.startActivity(bb,GoodsDetailsActivity.class);
            }
        });
        requestData();
    }

    /**
     * Sends the keyword, pageNum and a fixed row count of 100. The callback only ever appends, so
     * the adapter must be cleared before page 1 is requested again.
     */
    private void requestData() {
        OkGo.<KechengListBean>post("https://www.video-shop.example/tools/app_api.ashx?ac=get_kecheng_searchres")
                .tag(this)
                .params("keyword",strKeyword)
                .params("page",pageNum)
                .params("rows",100)
                .execute(new JsonCallback<KechengListBean>() {
                    @Override
                    public void onSuccess(Response<KechengListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        KechengListBean sb = response.body();
                        if ("0".equals(sb.getCode())) {
                            List<KechengListBean.DataBean.RowsBean> list = sb.getData().getRows();
                            // An empty first page shows a no-data toast, and refreshComplete(0)
                            // still stops the loading indicator.
                            if (pageNum == 1 && (list == null || list.size() == 0)) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            // Later pages with null rows end loading and leave count unchanged.
                            if (list == null) {
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            adapter.addAll(list);
                            // This sum of received rows drives the load-more check.
                            count += list.size();
                            mRecyclerView.refreshComplete(list.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(sb.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort("加载失败");
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

}
