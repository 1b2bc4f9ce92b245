/*
 * Shows the user's favourite goods in pages of 100, with both pull-to-refresh and load-more, and
 * lets a row cancel its favourite. A refresh cancels every pending request tagged with this
 * activity, clears the list and reloads page 1. Load-more continues only while the pages received
 * so far were all full. Cancelling a favourite posts the goods id and, on success, resets the
 * paging state and reloads from page 1. pageNum and count are shared between the listeners and the
 * network callbacks, and each request shows a loading dialog that its onSuccess closes.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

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
import com.ralrevia.gongjiangvideo.adapter.CollectGoodsAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.CollectGoodsListBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyCollectGoodsActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_shop_collectgoods)
    LRecyclerView mRecyclerView;

    /**
     * 设置装饰器的适配器
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private CollectGoodsAdapter adapter;

    /**
     * 1-based page last requested; raised before each load-more request and reset to 1 on refresh
     * or after a cancelled favourite.
     */
    private int pageNum = 1;
    /**
     * Rows received since the last reset; load-more stops once count falls below pageNum * 100.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect_goods);
        ButterKnife.bind(this);

        tvMiddleTitle.setText("我的收藏");
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectGoodsAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling requests by this activity's tag keeps an earlier page reply from
                // appending rows into the list that is about to be cleared.
                OkGo.getInstance().cancelTag(MyCollectGoodsActivity.this);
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
                // Same rule as a full-page test: after two full pages count=200 and pageNum=2, so
                // page 3 is fetched; a 30-row page 3 gives 230 < 300, which ends loading.
                if (count < pageNum * 100) {
                    mRecyclerView.setNoMore(true);
                    return;
                }
                pageNum++;
                requestData();

            }
        });
        requestData();

        adapter.setOnCollectCancelListener(new CollectGoodsAdapter.OnCollectCancelListener() {
            @Override
            public void cancelCollect(int p) {
                // p is the adapter position of the row whose favourite is cancelled.
                cancleCollect(p);
            }
        });
    }

    private void cancleCollect(final int p) {
        DialogUtils.showLoadingDlg(this);
        // The goods id is taken from the row at p before the request is sent.
        CollectGoodsListBean.DataBean.RowsBean rowsBean = adapter.getDataList().get(p);
        OkGo.<BaseBean>post("https://www.mall.example/api/shop/resetFavorite")
                .tag(this)
                .params("goodsId", rowsBean.getGoodsId())
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            // After removing the row, the list is cleared and the paging state is
                            // reset, so the favourites are fetched again starting at page 1.
                            adapter.remove(p);
                            adapter.clear();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                            count = 0;
                            pageNum = 1;
                            requestData();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }


    private void requestData() {
        // The dialog opened here is closed at the start of onSuccess.
        DialogUtils.showLoadingDlg(this);
        OkGo.<CollectGoodsListBean>post("https://www.mall.example/api/shop/myFavorite")
                .tag(this)
                .params("page", pageNum)
                .params("rows", 100)
                .execute(new JsonCallback<CollectGoodsListBean>() {
                    @Override
                    public void onSuccess(Response<CollectGoodsListBean> response) {
                        DialogUtils.stopLoadingDlg();
                        CollectGoodsListBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            List<CollectGoodsListBean.DataBean.RowsBean> rows = bean.getData().getRows();
                            // An empty page shows "no data" and ends the loading state; count and
                            // pageNum are left unchanged.
                            if (rows == null || rows.size() == 0) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            adapter.addAll(rows);
                            count += rows.size();
                            mRecyclerView.refreshComplete(rows.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();

                        } else if ("99".equals(bean.getCode())) {
                            mRecyclerView.refreshComplete(0);
                            UserUtils.getInstance().reLogin();
                        } else {
                            mRecyclerView.refreshComplete(0);
                        }
                    }
                });

    }


    /**
     * The back arrow only closes the screen.
     */
    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }
}
