/*
 * Lists the lessons of one course in pages of 100 rows. Pull-to-refresh restarts from page 1, and
 * load-more fetches the next page. The course id comes from the intent; without extras only a
 * toast is shown and the list is never set up. pageNum and count are shared by the refresh
 * listener, the load-more listener and the response handler. count totals the rows loaded so far,
 * and comparing it with pageNum times 100 shows whether the last page came back full.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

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
import com.ralrevia.gongjiangvideo.adapter.AllKechengKeshiListAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.KechengKeshiListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 展示该课程下面所有课时列表
 */
public class AllKechengListActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;

    @BindView(R.id.recy_allevaluate)
    LRecyclerView mRecyclerView;

    private AllKechengKeshiListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * 1-based page number sent as "page".
     */
    private int pageNum = 1;
    /**
     * Rows appended so far across all pages; reset to 0 on refresh.
     */
    private int count = 0;  //记录加载的数量

    /**
     * Course id read from the "procudtid" extra; getInt returns 0 if that key is absent.
     */
    private int antGoodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_kechenglist);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antGoodsId = bundle.getInt("procudtid");
            tvMiddleTitle.setText("全部课程列表");
            initRecy();
        } else {
            ToastUtils.showShort("请返回重试");
        }

    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllKechengKeshiListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true); //启用加载更多功能。
        mRecyclerView.setPullRefreshEnabled(true); //启用下拉刷新功能。

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling requests tagged with this activity keeps a late reply for an older
                // page from being appended to the cleared list.
                OkGo.getInstance().cancelTag(AllKechengListActivity.this);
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
                // A short page means the end was reached. Example: after page 1 returns 100 rows,
                // count is 100, which is not below 100, so page 2 is requested; if page 2 brings
                // 40, count 140 is below 200 and the list is marked as having no more.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    // pageNum is advanced before the request because requestData reads it when
                    // building the parameters.
                    requestData();
                }
            }
        });
        requestData();
    }

    private void requestData() {
        // Page size 100 here must match the 100 used in the load-more check.
        OkGo.<KechengKeshiListBean>post("https://shop.example/tools/app_api.ashx?ac=get_kecheng_kslist_info")
                .tag(this)
                .params("KeChengId", antGoodsId)
                .params("user_token", UserUtils.getInstance().getToken())
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<KechengKeshiListBean>() {
                    @Override
                    public void onSuccess(Response<KechengKeshiListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        KechengKeshiListBean body = response.body();
                        if ("0".equals(body.getCode())) {
                            List<KechengKeshiListBean.DataBean> data = body.getData();
                            // Only an empty first page shows a toast; refreshComplete(0) still
                            // ends the refresh indicator.
                            if (pageNum == 1 && (data == null || data.size() == 0)) {
                                ToastUtils.showShort("暂无课程列表");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            // A null later page just ends the loading state and leaves count
                            // unchanged.
                            if (data == null) {
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            adapter.addAll(data);
                            count += data.size();
                            // Passing the row count tells the list how many items this refresh or
                            // load-more produced.
                            mRecyclerView.refreshComplete(data.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(body.getCode())) {
                            // Failure codes also call refreshComplete(0), so the list leaves its
                            // refreshing or loading state.
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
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
