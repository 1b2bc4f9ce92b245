/*
 * Shows the user's earnings details as a paged list of 100 rows per request, with load-more on and
 * the pull gesture off. onCreate binds the views and calls initRecy, which wires the list and
 * requests page 1; the load-more listener then requests each later page. pageNum and count are
 * shared by the listeners and the response callback. requestData sends pageNum, the callback adds
 * each page's row count to count, and load-more compares count with pageNum * 100 to decide
 * whether another full page may exist.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.IncomeDetailsAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.MyIncomeBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Description：我的收益明细
 */
public class MyIncomedetailsActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_incomedetails)
    LRecyclerView mRecyclerView;
    /**
     * Inner adapter that holds the rows. mLRecyclerViewAdapter wraps it for LRecyclerView, so
     * after changing the adapter's data the wrapper is the one notified.
     */
    private IncomeDetailsAdapter adapter;//数据适配器
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * One-based page sent as "page". A non-zero response code on a later page steps it back by
     * one.
     */
    private int pageNum = 1;//页数
    /**
     * Running sum of the rows received across all pages, built from each page's size rather than
     * read from the server.
     */
    private int count = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_incomedetails);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我的收益明细");
        initRecy();
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化recyclerview
     */
    private void initRecy() {
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IncomeDetailsAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this, R.dimen.size_0dp);
        mRecyclerView.setLoadMoreEnabled(true);//可以加载更多
        // The pull gesture is switched off, but the refresh listener below still resets the list
        // if a refresh is started.
        mRecyclerView.setPullRefreshEnabled(false);//不可刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows, count and page before asking for page 1, so earlier pages are
                // not appended a second time.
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
                // A page with fewer than 100 rows means there is nothing left to load. Example:
                // page 1 returns 100 rows, so count is 100, which is not below 100, and page 2 is
                // requested. If page 2 returns 40 rows, count is 140, which is below 200, so the
                // footer switches to no more.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });
        //加载数据
        requestData();
    }

    /**
     * 获取数据
     */
    private void requestData() {
        OkGo.<MyIncomeBean>post("https://www.video-app.example/api/referrer/myEarnings")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<MyIncomeBean>() {
                    @Override
                    public void onSuccess(Response<MyIncomeBean> response) {
                        // Runs before the code check, so the dialog is closed for every response
                        // that reaches onSuccess.
                        DialogUtils.stopLoadingDlg();
                        MyIncomeBean bean = response.body();
                        // Only code "0" adds to the list. Code "99" calls reLogin, and any code
                        // other than "0" ends the pending load and steps back to the last page read.
                        if ("0".equals(bean.getCode())) {
                            List<MyIncomeBean.DataBean.RowsBean> list = bean.getData().getRows();
                            // Only an empty first page shows the toast. A null list on a later
                            // page just ends the load with zero rows.
                            if (pageNum == 1 && (list == null || list.size() == 0)) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                            } else if (list == null) {
                                mRecyclerView.refreshComplete(0);
                            } else {
                                // The rows are added, count grows by the page size, and
                                // refreshComplete is told how many rows arrived before the wrapper
                                // is notified.
                                adapter.addAll(list);
                                count += list.size();
                                mRecyclerView.refreshComplete(list.size());
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                        if (!"0".equals(bean.getCode())) {
                            // Stepping back leaves pageNum on the last page that loaded, so the
                            // next load-more asks for the failed page again. Page 1 is never
                            // decremented.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });


    }


}
