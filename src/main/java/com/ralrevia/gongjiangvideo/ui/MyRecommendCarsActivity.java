/*
 * Lists the people this user has referred, in pages of 100, under a header that shows the running
 * total. initRecy connects an LRecyclerView to AgentRecomdAdapter, attaches the header from
 * initHead and requests page 1; requestData then appends each returned page. pageNum and count
 * together control paging: count holds the rows loaded so far, and load-more fetches the next page
 * only when every page loaded so far came back full.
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
import com.ralrevia.gongjiangvideo.adapter.AgentRecomdAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.RecomdListBean;
import com.ralrevia.gongjiangvideo.custom.head.RecomdCarsHead;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐车主
 */
public class MyRecommendCarsActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_recomdcars)
    LRecyclerView mRecyclerView;

    /**
     * Wraps adapter so a header view can sit above the rows.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AgentRecomdAdapter adapter;
    /**
     * Header labels found in initHead. requestData writes to them, so initHead must run before the
     * first request.
     */
    private TextView tvCarsNum, tvCarsLift;
    /**
     * pageNum is the 1-based page last requested, and count is the total number of rows received
     * across all pages.
     */
    private int pageNum = 1;
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrecommend_cars);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我分享的车主");
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgentRecomdAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared and paging reset before page 1 is requested again, so earlier
                // pages are not appended a second time.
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
                // A page with fewer than 100 rows ends paging. If page 1 returns 37 rows, 37 < 100
                // and no more pages are fetched. If it returns 100 rows, 100 < 100 is false and
                // page 2 is requested. A full page 2 makes 200 against 200, so page 3 follows.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });
        // The header is attached and its labels looked up before the first request, because the
        // reply writes to those labels.
        initHead();
        requestData();
    }

    private void initHead() {
        RecomdCarsHead carsHead = new RecomdCarsHead(this);
        tvCarsNum = carsHead.findViewById(R.id.tv_recomd_car_num);
        tvCarsLift = carsHead.findViewById(R.id.tv_recomd_car_lift);
        mLRecyclerViewAdapter.addHeaderView(carsHead);
    }

    private void requestData() {
        PostRequest<RecomdListBean> request = OkGo.<RecomdListBean>post(
                "https://www.video-mall.example/api/referrer/myRefPersion").tag(this);
        // The 100 rows per page must match the 100 used in the load-more check.
        request.params("page", pageNum).params("rows", 100);
        request.execute(new JsonCallback<RecomdListBean>() {
            @Override
            public void onSuccess(Response<RecomdListBean> response) {
                // Stops any loading dialog that is showing; this screen does not open one itself.
                DialogUtils.stopLoadingDlg();
                RecomdListBean bean = response.body();
                if ("0".equals(bean.getCode())) {
                    List<RecomdListBean.DataBean.RowsBean> list = bean.getData().getRows();
                    // A null row list becomes an empty one, so the size checks below always have a
                    // list to work on.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Only an empty first page shows "暂无数据". An empty later page takes the else
                    // branch instead, adds nothing and reports 0 to refreshComplete.
                    if (pageNum == 1 && (list == null || list.size() == 0)) {
                        ToastUtils.showShort("暂无数据");
                        mRecyclerView.refreshComplete(0);
                    } else {
                        // Shows the running count across all pages loaded so far.
                        tvCarsNum.setText("已推荐" + (count + list.size()) + "人");
                        tvCarsLift.setText("增加救助额moji元");
                        adapter.addAll(list);
                        // count is updated after the label, which is why the label adds
                        // list.size() itself. With 100 rows already loaded and 20 new ones, the
                        // label reads 120 and count becomes 120.
                        count += list.size();
                        // Passing the number of new rows lets LRecyclerView end its loading state
                        // for this batch.
                        mRecyclerView.refreshComplete(list.size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    }
                } else if ("99".equals(bean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort("加载失败");
                    // Steps back after a failed load-more so the next attempt asks for the same
                    // page; page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    mRecyclerView.refreshComplete(0);
                }
            }
        });
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

}
