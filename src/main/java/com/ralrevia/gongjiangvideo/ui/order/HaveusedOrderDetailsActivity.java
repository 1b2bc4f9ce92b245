/*
 * Shows the details of one used order. onCreate reads the order id and an evaluation flag from the
 * launching intent, chooses which of the two evaluation buttons is visible, and starts an
 * asynchronous POST to the order query endpoint. When the response arrives, loadinfo fills every
 * text and image view and stores the goods id. The evaluate button later sends that goods id,
 * together with the order id, to EvaluateActivity. These two ids are the only state shared between
 * the network callback and the click handler.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.OrderInfoBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.EvaluateActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.math.BigDecimal;

public class HaveusedOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_haveused_top)
    TextView tvTop;
    @BindView(R.id.img_haveused_product_pic)
    ImageView imgProductPic;
    @BindView(R.id.tv_haveused_product_desc)
    TextView tvProductDesc;
    @BindView(R.id.tv_haveused_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_haveused_product_price)
    TextView tvProductPrice;
    @BindView(R.id.btn_haveused_topingjia)
    TextView btnTopingjia;
    @BindView(R.id.btn_haveused_havepingjia)
    TextView btnHavepingjia;
    @BindView(R.id.tv_haveused_servernum)
    TextView tvServernum;
    @BindView(R.id.tv_haveused_usedtime)
    TextView tvUsedtime;
    @BindView(R.id.tv_haveused_checkcode)
    TextView tvCheckcode;
    @BindView(R.id.tv_haveused_totalpirce)
    TextView tvTotalpirce;
    @BindView(R.id.tv_haveused_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_haveused_submit_time)
    TextView tvSubmitTime;

    /**
     * Created in onCreate before the request is sent, so loadinfo can use it when the response
     * arrives.
     */
    private GlideImageLoader imageLoader = null;
    private int antOrderId; //订单id
    /**
     * Stays 0 until loadinfo has run, so tapping evaluate before the response arrives sends
     * productId 0.
     */
    private int goodsId; //商品id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haveused_orderdetails);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        imageLoader = new GlideImageLoader(this);
        // With no extras, nothing is requested and antOrderId stays 0, but the title and
        // strike-through below are still applied.
        if (bundle != null) {
            // getInt returns 0 for an absent key, so a missing flag takes the else branch and
            // shows the already-evaluated button instead of the evaluate button.
            int pingjia = bundle.getInt("showpingjia");
            antOrderId = bundle.getInt("orderId");
            //网络请求订单详情
            getOrderDetailsInfo();
            if (pingjia == 1) {
                btnHavepingjia.setVisibility(View.GONE);
                btnTopingjia.setVisibility(View.VISIBLE);
            } else {
                btnHavepingjia.setVisibility(View.VISIBLE);
                btnTopingjia.setVisibility(View.GONE);
            }

        }

        tvMiddleTitle.setText("订单详情"); //标题
        // setFlags replaces the paint's whole flag set, so anti-aliasing must be listed again next
        // to the strike-through, or it would be cleared.
        tvCheckcode.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //添加中间删除线
    }

    private void getOrderDetailsInfo() {
        // The dialog is closed only in onSuccess, whatever the response code.
        DialogUtils.showLoadingDlg(HaveusedOrderDetailsActivity.this);
        // Tagging the request with the activity lets OkGo cancel it by tag.
        PostRequest<OrderInfoBean> request = OkGo.<OrderInfoBean>post("https://www.shop.example/api/orderStatus/queryOrder").tag(this)
                .params("orderId", antOrderId);
        request.execute(new JsonCallback<OrderInfoBean>() {
            @Override
            public void onSuccess(Response<OrderInfoBean> response) {
                DialogUtils.stopLoadingDlg();
                OrderInfoBean bean = response.body();
                // Codes are compared as strings: "0" means success, "99" sends the user through
                // re-login, and any other code shows the server message as a toast.
                if ("0".equals(bean.getCode())) {
                    OrderInfoBean.DataBean info = bean.getData();
                    loadinfo(info);
                } else if ("99".equals(bean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    private void loadinfo(OrderInfoBean.DataBean info) {
        // Kept for the evaluate button, which needs the product id alongside the order id.
        goodsId = info.getGoodsId();
        // The donated amount is the per-unit value times the quantity, computed in BigDecimal to
        // avoid binary rounding. For example, cfMoney 0.1 and goodsNum 3 give "0.3", where double
        // multiplication gives 0.30000000000000004. valueOf(double) goes through Double.toString,
        // so 0.1 stays 0.1, and toPlainString avoids exponent notation.
        tvTop.setText("本单公司捐出" + BigDecimal.valueOf(info.getCfMoney().doubleValue())
                .multiply(BigDecimal.valueOf(info.getGoodsNum())).toPlainString());
        tvServernum.setText("已使用（" + info.getGoodsNum() + "份）");
        // String concatenation turns the code into text, whatever its declared type.
        tvCheckcode.setText("" + info.getValidCode());
        tvUsedtime.setText("使用时间：" + info.getUseTime());

        imageLoader.display(imgProductPic, info.getGoodsPic(), 5.0f);
        tvProductDesc.setText(info.getGoodsTitle());
        tvProductPrice.setText("¥" + info.getGoodsPrice());
        tvProductNum.setText("X" + info.getGoodsNum());

        tvTotalpirce.setText("¥" + info.getTotalPrice());
        tvOrdernum.setText("订单号：" + info.getOrderNumber());
        tvSubmitTime.setText("订单时间：" + info.getCrtTime());
    }

    /**
     * Only the evaluate button and the back arrow are wired here; the already-evaluated button has
     * no handler.
     */
    @OnClick({R.id.btn_haveused_topingjia, R.id.title_left_one_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_haveused_topingjia:
                //评价页面
                Bundle bundle = new Bundle();
                bundle.putInt("productId", goodsId);//商品id
                bundle.putInt("orderId", antOrderId);//订单id
                // goodsId comes from the last loadinfo call, while antOrderId comes from the
                // intent.
                ActivityUtils.startActivity(bundle, EvaluateActivity.class);
                break;
            case R.id.title_left_one_btn:
                finish();
                break;
        }
    }
}
