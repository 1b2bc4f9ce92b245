/*
 * Builds the order details screen. onCreate reads the order id and entry position from the extras
 * and, only when extras exist, posts the id to the query endpoint; a "0" reply fills the address,
 * goods, shop and order views through loadinfo. The pay button opens PayOrderDialog, and the
 * chosen pay type is handed with the order id to the unpaid-order screen. The cancel button posts
 * the same id to the cancel endpoint and, on success, posts a sticky EventInfo and closes. In both
 * requests code "99" triggers re-login and other codes show the server's message.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.OrderInfoBean;
import com.ralrevia.gongjiangvideo.dialogfragment.PayOrderDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.order.ObligationDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads one order by the "orderId" extra and can cancel it. "enterposi" is passed on in the
 * cancel event and to the payment screen, which sends it back in its own event.
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.btn_orderdetailsinfo_topay)
    TextView btnTopay;
    @BindView(R.id.btn_orderdetailsinfo_cancelorder)
    TextView btnCancel;
    @BindView(R.id.tv_orderdetailsinfo_addname)
    TextView tvAddname;
    @BindView(R.id.tv_orderdetailsinfo_addphone)
    TextView tvAddphone;
    @BindView(R.id.tv_orderdetailsinfo_address)
    TextView tvAddress;
    @BindView(R.id.img_orderdetailsinfo_goodspic)
    ImageView imgGoodspic;
    @BindView(R.id.tv_orderdetailsinfo_goodstittle)
    TextView tvGoodstittle;
    @BindView(R.id.tv_orderdetailsinfo_goodsprice)
    TextView tvGoodsprice;
    @BindView(R.id.tv_orderdetailsinfo_goodsnum)
    TextView tvGoodsnum;
    @BindView(R.id.tv_orderdetailsinfo_freight)
    TextView tvFreight;
    @BindView(R.id.tv_orderdetailsinfo_totoalprice)
    TextView tvTotoalprice;
    @BindView(R.id.img_orderdetailsinfo_shoppic)
    ImageView imgShoppic;
    @BindView(R.id.tv_orderdetailsinfo_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_orderdetailsinfo_shoptype)
    TextView tvShoptype;
    @BindView(R.id.tv_orderdetailsinfo_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_orderdetailsinfo_ordertime)
    TextView tvOrdertime;

    /**
     * Order id taken from the "orderId" extra; Bundle.getInt yields 0 when the key is absent. The
     * query, cancel and pay flows all use it.
     */
    private int antOrderId;
    /**
     * Entry position, passed through unchanged to the cancel event and the payment screen.
     */
    private int enterposi;
    private GlideImageLoader imageLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("订单详情");
        imageLoader = new GlideImageLoader(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras only a toast is shown, and the views keep their layout defaults.
        if (bundle != null) {
            antOrderId = bundle.getInt("orderId");
            enterposi = bundle.getInt("enterposi");
            getOrderDetailsInfo();
        } else {
            ToastUtils.showShort("请重试");
        }
    }


    //订单详情
    private void getOrderDetailsInfo() {
        // Dismissed in onSuccess.
        DialogUtils.showLoadingDlg(this);
        PostRequest<OrderInfoBean> request = OkGo.<OrderInfoBean>post("https://www.shop.example/api/orderStatus/queryOrder")
                .tag(this)
                .params("orderId", antOrderId);
        request.execute(new JsonCallback<OrderInfoBean>() {
            @Override
            public void onSuccess(Response<OrderInfoBean> response) {
                DialogUtils.stopLoadingDlg();
                OrderInfoBean bean = response.body();
                // "0" fills the views; "99" triggers re-login and leaves this screen open; any
                // other code shows the server's msg as a toast.
                if ("0".equals(bean.getCode())) {
                    OrderInfoBean.DataBean data = bean.getData();
                    loadinfo(data);
                } else if ("99".equals(bean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    private void loadinfo(OrderInfoBean.DataBean data) {
        tvAddname.setText(data.getAddrName());
        tvAddress.setText(data.getAddrAddr());
        tvOrdernum.setText(data.getOrderNumber());
        tvOrdertime.setText(data.getCrtTime());
        imageLoader.display(imgGoodspic,data.getGoodsPic(),5);
        tvGoodstittle.setText(data.getGoodsTitle());
        // Amounts are shown as prefixed text: a goods price of 12.5 shows "¥12.5", freight of 6
        // shows "¥:6", and a quantity of 2 shows "X2".
        tvGoodsprice.setText("¥" + data.getGoodsPrice());
        tvGoodsnum.setText("X" + data.getGoodsNum());
        imageLoader.display(imgShoppic,data.getBisPic(),5);
        tvShopname.setText(data.getBisTitle());
        tvShoptype.setText(data.getBisType());
        tvFreight.setText("¥:" + data.getFreight());
        tvTotoalprice.setText("¥" + data.getTotalPrice());
    }


    /**
     * One handler serves all three views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_orderdetailsinfo_topay, R.id.btn_orderdetailsinfo_cancelorder, R.id.title_left_one_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            //去支付
            case R.id.btn_orderdetailsinfo_topay:
                // A new dialog is created on every tap; its listener only forwards the chosen pay
                // type.
                PayOrderDialog payOrderDialog = new PayOrderDialog();
                payOrderDialog.show(getSupportFragmentManager(), "payOrderDialog");
                payOrderDialog.setOnPaytypeSelectListener(new PayOrderDialog.OnPaytypeSelectListener() {
                    @Override
                    public void selectType(int payType) {
                        // The unpaid order screen pays the order by the chosen type.
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", antOrderId);
                        bundle.putInt("paytype", payType);
                        bundle.putInt("enterposi", enterposi);
                        // This screen stays open while the unpaid-order screen runs.
                        ActivityUtils.startActivity(bundle, ObligationDetailsActivity.class);
                    }
                });
                break;
            //取消订单
            case R.id.btn_orderdetailsinfo_cancelorder:
                cancelOrder();
                break;
        }
    }

    private void cancelOrder() {
        // Dismissed in onSuccess, whatever code comes back.
        DialogUtils.showLoadingDlg(this);
        PostRequest<BaseBean> cancelCollectRequest = OkGo.<BaseBean>post("https://www.shop.example/api/orderStatus/cancelOrder")
                .tag(this)
                .params("orderId", antOrderId);
        cancelCollectRequest.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean bean = response.body();
                if ("0".equals(bean.getCode())) {
                    EventInfo eventInfo = new EventInfo(84);
                    eventInfo.setEnterPosi(enterposi);
                    // A sticky post keeps the last event of this type for subscribers that
                    // register later; it carries enterposi with it.
                    EventBus.getDefault().postSticky(eventInfo);
                    // The screen closes only after a successful cancel; any other reply leaves it
                    // open.
                    finish();
                } else if ("99".equals(bean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }


}
