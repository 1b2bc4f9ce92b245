/*
 * Shows the account balance and a paged bill list, and opens the recharge screen from a button.
 * initRecy sets up the list and requests page 1. Each successful response updates the balance text
 * and appends its rows. pageNum and count are shared by the load-more listener and requestData:
 * count totals the rows received so far. Load-more asks for the next page only while every earlier
 * page came back full at 100 rows. Server code "99" triggers re-login.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.ralrevia.gongjiangvideo.adapter.MyAccountListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.AccoundDetailsBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyAccountActivity extends BaseActivity {


    @BindView(R.id.img_myaccount_back)
    ImageView imgBack;
    @BindView(R.id.tv_myaccount_remain)
    TextView tvRemain;
    @BindView(R.id.tv_myaccount_limitleast)
    TextView tvLimitleast;
    @BindView(R.id.recy_myaccount)
    LRecyclerView mRecyclerView;

    private MyAccountListAdapter adapter;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * A 1-based page index, sent as "page". Load-more advances it and the refresh listener resets
     * it to 1.
     */
    private int pageNum = 1;
    /**
     * Running total of rows appended since the last reset. It is compared against pageNum * 100 to
     * detect a short page.
     */
    private int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);


        initRecy();

    }

    @OnClick({R.id.img_myaccount_back, R.id.user_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_myaccount_back:
                finish();
                break;
            case R.id.user_chongzhi:
                ActivityUtils.startActivity(RechargeActivity.class);
                break;
        }
    }

    private void initRecy() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAccountListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,this,R.dimen.item_padding_15);

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows and resets both counters before refetching, so paging restarts
                // at page 1 with no stale total.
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
                // Example: page 1 returns 100 rows, so count = 100, which is not below 1 * 100,
                // and page 2 is requested. Page 2 returns 40, so count = 140 < 200, and the list
                // is marked as having no more pages. While every page is full, count equals
                // pageNum * 100 and another request is made.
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
        OkGo.<AccoundDetailsBean>post("https://www.videoshop.example/tools/app_api.ashx?ac=get_myaccount_bill")
                .tag(this)
                .params("user_token", UserUtils.getInstance().getToken())
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<AccoundDetailsBean>() {
                    @Override
                    public void onSuccess(Response<AccoundDetailsBean> response) {
                        DialogUtils.stopLoadingDlg();
                        AccoundDetailsBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            // The balance falls back to ¥0 when the server sends it empty or null.
                            // It is rewritten on every successful page.
                            if (TextUtils.isEmpty(bean.getData().getBalance())) {
                                tvRemain.setText("¥0");
                            } else {
                                tvRemain.setText("¥" + bean.getData().getBalance());
                            }

                            List<AccoundDetailsBean.DataBean.RowsBean> datas = bean.getData().getRows();
                            // An empty first page shows a toast and ends loading with 0 rows,
                            // leaving count and the list untouched.
                            if (pageNum == 1 && (datas == null || datas.size() == 0)) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            // A null list on a later page just ends loading. An empty non-null
                            // list falls through and adds nothing.
                            if (datas == null) {
                                mRecyclerView.refreshComplete(0);
                                return;
                            }

                            adapter.addAll(datas);
                            count = count + datas.size();

                            // Passes this page's row count so LRecyclerView can finish its current
                            // load state.
                            mRecyclerView.refreshComplete(datas.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            // Other codes end loading with zero rows so the list is not left
                            // waiting.
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });
    }
}
