/*
 * Shows the stores of one store type for the saved city as a list, loaded 100 rows per page from a
 * POST endpoint. onCreate reads the type id from the "storestid" extra and the city code from
 * SPUtils, then initRecy wires an AttentionStoreAdapter inside an LRecyclerViewAdapter and sends
 * the first request. Pull-to-refresh cancels requests tagged with this activity, empties the list
 * and restarts at page 1. Load-more compares the server's total with the rows asked for so far,
 * and a tap on a row opens StoreDetailsActivity with that store's businessId.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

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
import com.ralrevia.gongjiangvideo.adapter.AttentionStoreAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.MyAttentShopBean;
import com.ralrevia.gongjiangvideo.bean.StoreListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载该分类下的商家
 */
public class ClissifyStoreListActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_storelist_clissfy)
    LRecyclerView mRecyclerView;
    private AttentionStoreAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page sent to the server, starting at 1; it grows by one for each load-more that finds more
     * rows left.
     */
    private int pageNum = 1;
    /**
     * Total row count last reported by the server; it stays 0 until a first successful response
     * and is reset to 0 on refresh.
     */
    private int count = 0;
    private String cityCode;
    /**
     * Store type id from the "storestid" extra, sent as the stId parameter.
     */
    private int antStid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clissify_storelist);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("商家列表");
        cityCode = SPUtils.getInstance().getString("cityStoreCode");
        Bundle bundle = getIntent().getExtras();
        // Without extras initRecy is skipped, so the list gets no adapter and no request is made;
        // the user sees only the toast.
        if (bundle != null) {
            antStid = bundle.getInt("storestid");
            initRecy();
        } else {
            ToastUtils.showShort("请重试");
        }

    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttentionStoreAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);

        //列表刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling first keeps a late response from an older request from appending its
                // rows after the list has been cleared.
                OkGo.getInstance().cancelTag(ClissifyStoreListActivity.this);
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                count = 0;
                pageNum = 1;
                requestData();
            }
        });
        //列表加载下一页
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each page holds 100 rows, so pageNum * 100 is the number asked for so far. With
                // a total of 250: 250 >= 100 loads page 2, 250 >= 200 loads page 3, then 250 < 300
                // marks the list as having no more.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                } else {
                    pageNum++;
                    requestData();
                }
            }
        });

        // Sends the page-1 request right after the refresh and load-more listeners are set up.
        requestData();
        //列表点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // The position counts only the adapter's data rows, so it indexes getDataList()
                // directly.
                bundle.putInt("businessid", adapter.getDataList().get(position).getBusinessId());
                ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
            }
        });
    }

    private void requestData() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<StoreListBean>post("https://www.shop.example/api/shop/querybusiByType")
                .tag(this)
                .params("stId", antStid)
                .params("adcode", cityCode)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<StoreListBean>() {
                    @Override
                    public void onSuccess(Response<StoreListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        StoreListBean body = response.body();
                        // Code "0" means success and "99" sends the user to log in again; any
                        // other code shows the server's message.
                        if ("0".equals(body.getCode())) {
                            List<StoreListBean.DataBean.RowsBean> rows = body.getData().getRows();
                            // An empty first page ends the refresh with 0 rows and shows a toast.
                            // An empty later page still reaches addAll below.
                            if (pageNum == 1 && (rows == null || rows.size() == 0)) {
                                ToastUtils.showShort("暂无商家");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            // Copying into a list of MyAttentShopBean.DataBean compiles only
                            // because RowsBean is a subtype of it, which lets the attention-store
                            // adapter show these rows.
                            adapter.addAll(new ArrayList<MyAttentShopBean.DataBean>(rows));
                            // The total is read again on every page, so the load-more check always
                            // uses the newest count.
                            count = body.getData().getTotal();
                            // Ends the refresh or load-more state with the number of rows just
                            // added.
                            mRecyclerView.refreshComplete(rows.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(body.getCode())) {
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                            ToastUtils.showShort(body.getMsg());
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
