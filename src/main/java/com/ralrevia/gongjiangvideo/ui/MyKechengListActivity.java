/*
 * Lists the user's course orders, 100 per page, with both pull-to-refresh and load-more. initRecy
 * wires the list, its listeners and the item clicks, then requests page 1. A refresh cancels the
 * requests tagged with this activity, clears the list and starts again from page 1, while
 * load-more moves on to the next page. count holds the total reported by the server rather than a
 * running sum, so load-more stops once pageNum * 100 reaches that total. An EventInfo with code 87
 * triggers a refresh, and tapping a row reacts to the row's status string.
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
import com.ralrevia.gongjiangvideo.adapter.MyOrderKechengAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.OrderKechengBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Description：我的课程
 */
public class MyKechengListActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_mycrowdlist)
    LRecyclerView mRecyclerView;
    private MyOrderKechengAdapter adapter;//数据适配器
    /**
     * One-based page number sent as "page", with "rows" fixed at 100.
     */
    private int pageNum = 1;//页数
    /**
     * The total from the last successful response, not the number of rows shown.
     */
    private int count = 0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_crowdlist);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("我的课程");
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
        adapter = new MyOrderKechengAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);//可以加载更多
        mRecyclerView.setPullRefreshEnabled(true);//可以刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling first keeps a late response for an older page out of the list that is
                // about to be cleared.
                OkGo.getInstance().cancelTag(MyKechengListActivity.this);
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
                // Example with a total of 250: on page 1, 250 is at least 100, so page 2 loads. On
                // page 2, 250 is at least 200, so page 3 loads. On page 3, 250 is below 300, so no
                // more is shown. A total of exactly 200 still requests page 3, which comes back
                // empty and ends with zero rows.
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
                // position indexes the inner adapter's data list directly.
                OrderKechengBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(position);
                // Status "0" and status "2" only show a toast. Status "1" opens
                // DetailsFreeActivity with "onlyshare" set to 1. Any other status does nothing.
                switch (rowsBean.getStatus()) {
                    case "0":
                        ToastUtils.showShort("正在审核中");
                        break;
                    case "1":
                        Bundle bundle = new Bundle();
                        bundle.putInt("onlyshare", 1);
                        ActivityUtils.startActivity(bundle, DetailsFreeActivity.class);
                        break;
                    case "2":
                        ToastUtils.showShort("已拒绝");
                        break;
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
        OkGo.<OrderKechengBean>post("https://www.video-app.example/tools/app_api.ashx?ac=get_mykecheng_order_info")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<OrderKechengBean>() {
                    @Override
                    public void onSuccess(Response<OrderKechengBean> response) {
                        DialogUtils.stopLoadingDlg();
                        OrderKechengBean bean = response.body();
                        // Only code "0" updates the list. Code "99" calls reLogin, and other codes
                        // only close the loading dialog. Non-zero codes also end the pending refresh or load state.
                        if ("0".equals(bean.getCode())) {
                            List<OrderKechengBean.DataBean.RowsBean> list = bean.getData().getRows();
                            // Only an empty first page shows the toast. A later page still takes
                            // the total even when its row list is null, and refreshComplete then
                            // gets 0.
                            if (pageNum == 1 && (list == null || list.size() == 0)) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                            } else {
                                count = bean.getData().getTotal();
                                if (list != null) {
                                    adapter.addAll(list);
                                }
                                mRecyclerView.refreshComplete(list == null ? 0 : list.size());
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        } else if ("99".equals(bean.getCode())) {
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });


    }

    //接收EventBus信息实现刷新: a review sent from EvaluateActivity
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shuaxin(EventInfo info) {
        // Any code other than 87 is ignored.
        if (info.getCode() == 87) { //更新订单列表
            // Starts the list's own refresh, which reloads from page 1 through the refresh
            // listener set in initRecy.
            mRecyclerView.refresh();
        }
    }
}
