/*
 * Account binding menu that only routes taps. Back closes the screen, the bank card row opens the
 * bank card list, and the other row opens BindAlipayActivity. Views are bound in onCreate before
 * the title is set.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;

/**
 * description：第三方账号绑定
 */
public class BindAccoundActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.rel_bindaccount_bindblankcard)
    RelativeLayout relBlankcard;
    @BindView(R.id.rel_bindaccount_bindalipay)
    RelativeLayout relBindalipay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_accound);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("账号绑定");
    }

    /**
     * The handler covers three ids. relBlankcard and relBindalipay are bound fields, but clicks
     * are dispatched by id, not through them.
     */
    @OnClick({R.id.title_left_one_btn,  R.id.rel_bindaccount_bindblankcard, R.id.rel_bindaccount_bindalipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.rel_bindaccount_bindblankcard:
                // Opens the card list rather than going straight to card entry. That screen checks
                // the pay-password flag before adding a card.
                ActivityUtils.startActivity(AddBankcardActivity.class); //银行卡绑定
                break;
            case R.id.rel_bindaccount_bindalipay:
                ActivityUtils.startActivity(BindAlipayActivity.class); //绑定支付宝
                break;
        }
    }
}
