/*
 * Shows the user's reports as a list that loads 100 rows per page and supports pull-to-refresh.
 * initRecy sets up the LRecyclerView with MyReportListAdapter and requests page 1. A refresh
 * cancels pending requests, clears the rows and starts over. Load-more moves pageNum forward only
 * while every loaded page was full. requestData appends rows on success, and on a request error it
 * steps pageNum back so the same page is requested again.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.MyReportListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.MyReportListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * 我的举报
 */
public class MyReportActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_myreport_list)
    LRecyclerView mRecyclerView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MyReportListAdapter adapter;
    private int pageNum = 1;
    /**
     * Rows received since the last refresh. Compared with pageNum * 100 to decide whether another
     * page exists.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_report);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我的举报");
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyReportListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling by the activity tag drops any page still in flight, so its rows
                // cannot land after the clear below.
                OkGo.getInstance().cancelTag(MyReportActivity.this);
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
                // Paging stops after the first short page. With 100 rows on page 1 and 40 on page
                // 2, count is 140, which is below 200, so no page 3 is requested.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });
        requestData();
    }

    private void requestData() {
        // Every request, including load-more and refresh, shows the loading dialog. onSuccess
        // or onError closes it.
        DialogUtils.showLoadingDlg(this);
        PostRequest<MyReportListBean> request = OkGo.<MyReportListBean>post(
                "https://www.video-mall.example/api/pcenter/myReport").tag(this);
        // The 100 rows per page here must match the 100 in the load-more check.
        request.params("page", pageNum).params("rows", 100);
        request.execute(new JsonCallback<MyReportListBean>() {
            @Override
            public void onSuccess(Response<MyReportListBean> response) {
                DialogUtils.stopLoadingDlg();
                MyReportListBean bean = response.body();
                if ("0".equals(bean.getCode())) {
                    List<MyReportListBean.DataBean.RowsBean> list = bean.getData().getRows();
                    // An empty page shows "暂无数据" whatever its number, so a later page that returns
                    // nothing also shows the toast.
                    if (list == null || list.size() == 0) {
                        ToastUtils.showShort("暂无数据");
                        mRecyclerView.refreshComplete(0);
                    } else {
                        adapter.addAll(list);
                        count += list.size();
                        // The number of new rows lets LRecyclerView end its loading or refreshing
                        // state.
                        mRecyclerView.refreshComplete(list.size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    }
                } else if ("99".equals(bean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    // Codes other than "0" and "99" show the server message. pageNum is not
                    // stepped back on this path, unlike onError.
                    ToastUtils.showShort(bean.getMsg());
                    mRecyclerView.refreshComplete(0);
                }
            }

            @Override
            public void onError(Response<MyReportListBean> response) {
                // Keeps JsonCallback's own error handling before adjusting paging.
                super.onError(response);
                // Steps back a failed load-more so the next attempt asks for the same page; page 1
                // is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                mRecyclerView.refreshComplete(0);
            }
        });
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

}
