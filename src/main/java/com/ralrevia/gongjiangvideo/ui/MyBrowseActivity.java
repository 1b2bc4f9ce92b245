/*
 * Lists the user's browsing history with paging, opens a detail screen when a row is tapped, and
 * clears the whole history from the title-bar action. requestData fetches pages of 100 rows and
 * appends them. pageNum and count are shared with the load-more listener, which stops once count <
 * pageNum * 100 shows that a page came back short. clearList asks the server to delete the history
 * and clears the local list only after code "0". Server code "99" sends the user to re-login from
 * both requests.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.BrowseAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.MineBrowseBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyBrowseActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.title_right_one_tv)
    TextView titleRightOneTv;

    @BindView(R.id.recy_browse)
    LRecyclerView mRecyclerView;

    private BrowseAdapter adapter;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Current 1-based page. The refresh listener resets it together with count.
     */
    private int pageNum = 1;
    /**
     * Total rows received since the last reset, compared against pageNum * 100.
     */
    private int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_browse);
        ButterKnife.bind(this);

        // Made visible because this screen uses the right-hand title text as its clear-history
        // action.
        titleRightOneTv.setVisibility(View.VISIBLE);

        titleRightOneTv.setText("清空");

        tvMiddleTitle.setText("我的浏览");

        initRecy();

    }

    private void initRecy() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrowseAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,this);

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears before resetting the counters, so the refetch starts from an empty list
                // that count matches.
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                count = 0;
                pageNum = 1;
                requestData();
            }
        });

        //加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: 100 rows then 30 give count 130 < 2 * 100, so no further page exists.
                // 100 then 100 give 200, which is not below 200, so page 3 is fetched.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });

        //点击
        mLRecyclerViewAdapter
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view,int position) {

                        // Reads the tapped row and passes its cfId under "raiseid" to whichever
                        // detail screen is opened.
                        MineBrowseBean.DataBean.RowsBean bean = adapter.getDataList().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putInt("raiseid", bean.getCfId());
                        // Type 2 is a mutual-help request, which opens as the mutual-help list opens it.
                        ActivityUtils.startActivity(bundle, bean.getCarcrowdfundType() == 2
                                ? DetailsHelpActivity.class : DetailsFreeActivity.class);

                    }
                });
        requestData();

    }

    private void requestData() {
        OkGo.<MineBrowseBean>post("https://www.videoshop.example/api/pcenter/myBrowseLog")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<MineBrowseBean>() {
                    @Override
                    public void onSuccess(Response<MineBrowseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        MineBrowseBean bean = response.body();
                        if ("0".equals(bean.getCode())) {

                            List<MineBrowseBean.DataBean.RowsBean> datas = bean.getData().getRows();
                            // An empty first page shows a toast and ends loading, leaving count
                            // and the list untouched.
                            if (pageNum == 1 && (datas == null || datas.size() == 0)) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }

                            // A null list on a later page only ends loading. An empty one falls
                            // through and adds nothing.
                            if (datas == null) {
                                mRecyclerView.refreshComplete(0);
                                return;
                            }

                            adapter.addAll(datas);
                            // Feeds the load-more check. A page shorter than 100 leaves count
                            // below pageNum * 100.
                            count = count + datas.size();

                            mRecyclerView.refreshComplete(datas.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            // Any other code ends loading with zero rows.
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });
    }


    /**
     * Deletes the whole history on the server. The adapter is cleared only when the server returns
     * "0", so a failed call leaves the rows visible.
     */
    private void clearList() {
        DialogUtils.showLoadingDlg(MyBrowseActivity.this);
        OkGo.<BaseBean>post("https://www.videoshop.example/api/pcenter/delBrowseLog")
                .tag(this)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        // Closes the dialog opened in clearList, whatever code comes back.
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            adapter.clear();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                            ToastUtils.showShort("已清空浏览记录");
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    @OnClick({R.id.title_left_one_btn, R.id.title_right_one_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.title_right_one_tv:
                // Calls the server only when the list has rows. Otherwise a toast reports that
                // there is nothing to clear.
                if (adapter.getDataList().size() != 0 && adapter.getDataList() != null) {
                    clearList();
                } else {
                    ToastUtils.showShort("没有数据可清空");
                }
                break;
        }
    }
}
