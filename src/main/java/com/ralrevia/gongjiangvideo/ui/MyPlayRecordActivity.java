/*
 * Shows the user's play history as a paged list of 100 rows per request, with pull-to-refresh and
 * load-more. initRecy wires the list, its listeners and the item clicks, then requests page 1. A
 * refresh cancels the requests tagged with this activity and restarts from page 1. count takes the
 * server's total from each successful page, and load-more requests another page only while that
 * total reaches pageNum * 100. Tapping a row opens AliyunPlayerSkinActivity for the row's
 * course_ks_id.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.ralrevia.gongjiangvideo.adapter.MyPlayRecordAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.MyPlayRecordBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import vodplayerview.activity.AliyunPlayerSkinActivity;

/**
 * Description：我的播放记录
 */
public class MyPlayRecordActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_mycrowdlist)
    LRecyclerView mRecyclerView;
    private MyPlayRecordAdapter adapter;//数据适配器
    /**
     * One-based page sent as "page", reset to 1 by every refresh.
     */
    private int pageNum = 1;//页数
    /**
     * The total from the server's last successful page, compared against pageNum * 100 by
     * load-more.
     */
    private int count = 0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_playrecord);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我的播放记录");
        initRecy();
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化
     */
    private void initRecy() {
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyPlayRecordAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);//可以加载更多
        mRecyclerView.setPullRefreshEnabled(true);//可以刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels the in-flight requests tagged with this activity, so an older page
                // cannot be appended after the clear below.
                OkGo.getInstance().cancelTag(MyPlayRecordActivity.this);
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
                // Example with a total of 130: on page 1, 130 is at least 100, so page 2 loads. On
                // page 2, 130 is below 200, so the footer shows no more.
                if (count < pageNum * 100) {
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
                //播放
                MyPlayRecordBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                // course_ks_id must parse as a decimal int, or parseInt throws
                // NumberFormatException before the player starts.
                bundle.putInt("kechengkeshiid", Integer.parseInt(rowsBean.getCourse_ks_id()));
                ActivityUtils.startActivity(bundle, AliyunPlayerSkinActivity.class);
            }
        });
        //加载数据
        requestData();
    }

    /**
     * 获取数据
     */
    private void requestData() {
        OkGo.<MyPlayRecordBean>post("https://www.video-app.example/tools/app_api.ashx?ac=get_myplay_record_list")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<MyPlayRecordBean>() {
                    @Override
                    public void onSuccess(Response<MyPlayRecordBean> response) {
                        DialogUtils.stopLoadingDlg();
                        MyPlayRecordBean bean = response.body();
                        // Only code "0" changes the list. Other codes end the pending refresh or
                        // load-more, and code "99" also calls reLogin.
                        if ("0".equals(bean.getCode())) {
                            List<MyPlayRecordBean.DataBean.RowsBean> list = bean.getData().getRows();
                            // Only an empty first page shows the toast. A null list on a later
                            // page ends the load with zero rows and leaves count as it was.
                            if (pageNum == 1 && (list == null || list.size() == 0)) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                            } else if (list == null) {
                                mRecyclerView.refreshComplete(0);
                            } else {
                                // count is updated only when rows arrive, and it is the server's
                                // total, not the size of this page.
                                count = bean.getData().getTotal();
                                adapter.addAll(list);
                                mRecyclerView.refreshComplete(list.size());
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else if ("99".equals(bean.getCode())) {
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }

                    @Override
                    public void onError(Response<MyPlayRecordBean> response) {
                        super.onError(response);
                        mRecyclerView.refreshComplete(0);
                    }
                });


    }
}
