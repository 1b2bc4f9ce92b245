/*
 * Shows the details of one order whose id arrives in the "orderId" extra. onCreate reads the id
 * and, if extras exist, requests the order. The response fills the text and image views and
 * records how many portions remain unused. When the activity is destroyed it posts a sticky
 * EventBus event if exactly one portion remained. Without extras, only a toast appears and no
 * request is made.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.OrderInfoBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

public class UnusedOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_unused_top)
    TextView tvTop;
    @BindView(R.id.tv_unused_remain)
    TextView tvRemain;
    @BindView(R.id.tv_unused_checkcode)
    TextView tvCheckcode;
    @BindView(R.id.img_unused_product_pic)
    ImageView imgProductPic;
    @BindView(R.id.tv_unused_product_desc)
    TextView tvProductDesc;
    @BindView(R.id.tv_unused_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_unused_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_unused_totalpirce)
    TextView tvTotalpirce;
    @BindView(R.id.tv_unused_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_unused_submit_time)
    TextView tvSubmitTime;
    private GlideImageLoader imageLoader = null;
    /**
     * From the "orderId" extra; 0 when the key is absent.
     */
    private int antOrderId;
    /**
     * Remaining count from the last successful response; 0 until one arrives, and read in
     * onDestroy.
     */
    private int antRemainNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unusedorder_details);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("订单详情");
        imageLoader = new GlideImageLoader(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antOrderId = bundle.getInt("orderId");
            getOrderDetailsInfo();
        } else {
            // No request is made, so the views stay blank and antRemainNum stays 0, so no event is
            // posted.
            ToastUtils.showShort("请重试");
        }
    }

    /**
     * Posts only the order id, with no user token. Code "0" fills the screen, "99" asks the user
     * to log in again, and any other code shows the server message.
     */
    private void getOrderDetailsInfo() {
        DialogUtils.showLoadingDlg(UnusedOrderDetailsActivity.this);
        OkGo.<OrderInfoBean>post("https://shop.example/" + "api/orderStatus/queryOrder")
                .tag(this)
                .params("orderId", antOrderId)
                .execute(new JsonCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(Response<OrderInfoBean> response) {
                        // Closed before the code is checked, so it closes in every branch of
                        // onSuccess.
                        DialogUtils.stopLoadingDlg();
                        OrderInfoBean orderInfoBean = response.body();
                        if ("0".equals(orderInfoBean.getCode())) {
                            OrderInfoBean.DataBean data = orderInfoBean.getData();
                            loadinfo(data);
                        } else if ("99".equals(orderInfoBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(orderInfoBean.getMsg());
                        }
                    }
                });
    }

    private void loadinfo(OrderInfoBean.DataBean orderDetailsBean) {

        // Stored before the views are filled so onDestroy can decide whether to post the event.
        antRemainNum = orderDetailsBean.getHasNum();
        // Multiplies getCfMoney by the goods count in decimal, so a value of 2.5 with 3 goods
        // shows "7.5". toPlainString keeps the result out of exponent notation.
        tvTop.setText("本单公司捐出" + BigDecimal.valueOf(orderDetailsBean.getCfMoney().doubleValue())
                .multiply(BigDecimal.valueOf(orderDetailsBean.getGoodsNum())).toPlainString());
        tvRemain.setText("未使用（" + orderDetailsBean.getHasNum() + "份）");
        // Appending "" makes a String whatever type getValidCode returns, so setText never treats
        // a number as a resource id.
        tvCheckcode.setText(orderDetailsBean.getValidCode() + "");
        imageLoader.display(imgProductPic, orderDetailsBean.getGoodsPic(), 5f);
        tvProductDesc.setText(orderDetailsBean.getGoodsTitle());
        tvProductPrice.setText("¥" + orderDetailsBean.getGoodsPrice());
        // Unlike SubmitOrderActivity, the count here is the server's goods count and cannot be
        // edited.
        tvProductNum.setText("X" + orderDetailsBean.getGoodsNum());
        tvTotalpirce.setText("¥" + orderDetailsBean.getTotalPrice());
        tvOrdernum.setText("订单号：" + orderDetailsBean.getOrderNumber());
        tvSubmitTime.setText("订单时间：" + orderDetailsBean.getCrtTime());
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        // Leaving this way still runs onDestroy, so the remaining-count check applies to the back
        // button too.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only an exact remaining count of 1 posts the event; 0, a failed load and counts of 2 or
        // more post nothing.
        if (antRemainNum == 1) {
            EventInfo eventInfo = new EventInfo(87);
            // Posted sticky, so a subscriber that registers after this screen closes still
            // receives the event.
            EventBus.getDefault().postSticky(eventInfo);
        }
    }
}
