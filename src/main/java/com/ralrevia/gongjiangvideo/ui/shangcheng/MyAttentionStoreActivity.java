/*
 * Shows the shops the user follows as one list and lets a row unfollow its shop. onCreate binds
 * the views and calls initRecy, which wraps an AttentionStoreAdapter in an LRecyclerViewAdapter,
 * turns off paging and pull-to-refresh, and loads the whole list once through requestData. The
 * adapter's cancel callback hands a row position to resetAttente, which posts that row's business
 * id and removes the row when the server answers "0". In both callbacks a code of "99" sends the
 * user to log in again, and every request is tagged with this activity.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.AttentionStoreAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.MyAttentShopBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.MyRecyclerUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyAttentionStoreActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.recy_shop_attention)
    LRecyclerView mRecyclerView;

    /**
     * Inner adapter that owns the shop rows; resetAttente reads the clicked row from its data list
     * by position.
     */
    private AttentionStoreAdapter adapter;
    /**
     * 设置装饰器的适配器
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention_store);
        // Must run after setContentView, because the binding looks the views up in the window's
        // decor view and fails when a required view is absent.
        ButterKnife.bind(this);

        tvMiddleTitle.setText("我的关注");

        initRecy();

    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttentionStoreAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, this);
        // With load-more and pull-to-refresh both off, the list is filled only by the single
        // requestData call below, so no page parameters are sent.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        requestData();

        adapter.setOnAttentionCancelListener(new AttentionStoreAdapter.OnAttentionCancelListener() {
            @Override
            public void cancelAttente(int p) {
                resetAttente(p);

            }
        });
    }

    /**
     * p indexes the adapter's data list; the business id is read before the request, and on
     * success the row at that same position is removed.
     */
    private void resetAttente(final int p) {
        MyAttentShopBean.DataBean dataBean = adapter.getDataList().get(p);
        // The loading dialog is closed only inside onSuccess.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.mall.example/api/shop/resetAttention")
                .tag(this)
                .params("busiId", dataBean.getBusinessId())
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        // "0" drops the row, "99" starts a new login, and any other code shows the
                        // server's message.
                        if ("0".equals(bean.getCode())) {
                            adapter.remove(p);
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }


    /**
     * Posts with no parameters and appends every returned shop in one batch. A null or empty list
     * shows a "no data" toast and ends the refresh state with 0 items, and codes other than "0"
     * and "99" are ignored.
     */
    private void requestData() {
        OkGo.<MyAttentShopBean>post("https://www.mall.example/api/shop/myAttention")
                .tag(this)
                .execute(new JsonCallback<MyAttentShopBean>() {
                    @Override
                    public void onSuccess(Response<MyAttentShopBean> response) {
                        DialogUtils.stopLoadingDlg();
                        MyAttentShopBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            List<MyAttentShopBean.DataBean> data = bean.getData();
                            if (data == null || data.size() == 0) {
                                ToastUtils.showShort("暂无数据");
                                mRecyclerView.refreshComplete(0);
                                return;
                            }
                            adapter.addAll(data);
                            // Reports how many rows arrived so the list view ends its loading
                            // state, then the wrapper adapter is notified so the appended rows are
                            // drawn.
                            mRecyclerView.refreshComplete(data.size());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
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
