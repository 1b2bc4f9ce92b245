/*
 * Shows the details of one lawyer booking order and lets the user post a comment about that
 * lawyer. onCreate binds the views, then initView reads the order id from the intent extras and
 * getLawyerInfo POSTs it to fetch the order. A successful reply fills the views and stores the
 * lawyer id that the comment request later needs. The release button checks the text and that id,
 * then releasePingjia POSTs the comment and closes the screen on success. Both replies use the
 * same result codes: "0" is success, "99" triggers a new login, and any other code shows the
 * server's message.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.MyLawyerBean;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.StringUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LawyerYuyueDetailsActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.img_alreadybook_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_alreadybook_name)
    TextView tvName;
    @BindView(R.id.tv_alreadybook_years)
    TextView tvYears;
    @BindView(R.id.tv_alreadybook_office)
    TextView tvOffice;
    @BindView(R.id.tv_alreadybook_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_alreadybook_cost)
    TextView tvCost;
    @BindView(R.id.tv_alreadybook_ordertime)
    TextView tvOrdertime;
    @BindView(R.id.tv_alreadybook_desc)
    TextView tvDesc;
    @BindView(R.id.edit_alreadybook_pingjia)
    EditText editPingjia;
    @BindView(R.id.btn_alreadybook_release)
    TextView btnRelease;
    private GlideImageLoader imageLoader;
    /**
     * Order id taken from the "orderid" extra and sent as loId; Bundle.getInt gives 0 when the key
     * is absent, so a bundle without it still triggers a request with 0.
     */
    private int antLoid;
    /**
     * Stays 0 until getLawyerInfo succeeds, and the release click refuses to post while it is 0,
     * so no comment can be sent before the details have loaded.
     */
    private int antLawyerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_yuyue_details);
        // Binding must come before initView, which writes to the bound TextViews.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //沉浸式
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    private void initView() {
        tvMiddleTitle.setText("详情");
        imageLoader = new GlideImageLoader(this);

        Bundle bundle = getIntent().getExtras();

        // Without extras no request is made, the user only sees a retry toast and the detail views
        // stay empty.
        if (bundle != null) {
            antLoid = bundle.getInt("orderid");
            getLawyerInfo();
        } else {
            ToastUtils.showShort("请重试");
        }
    }

    private void getLawyerInfo() {
        // Closed at the start of onSuccess in the callback below.
        DialogUtils.showLoadingDlg(this);

        // tag(this) marks the request with this activity so OkGo can cancel it by that tag.
        OkGo.<MyLawyerBean>post("https://www.app.example/api/lawyer/queryMyLawerById")
                .tag(this)
                .params("loId", antLoid)
                .execute(new JsonCallback<MyLawyerBean>() {
                    @Override
                    public void onSuccess(Response<MyLawyerBean> response) {
                        DialogUtils.stopLoadingDlg();
                        MyLawyerBean bean = response.body();

                        // The code is compared as a string, so a reply whose code is the text "0"
                        // is the only one that fills the views.
                        if ("0".equals(bean.getCode())) {
                            MyLawyerBean.DataBean dataBean = bean.getData();
                            imageLoader.displayCircle(imgHead,dataBean.getLawerImg());
                            antLawyerId = dataBean.getLawerId();
                            tvName.setText(dataBean.getLawerName());
                            String years = "执业年数: "+dataBean.getLawerYear()+"年";
                            // The highlight starts just after the colon: "执业年数: " is six
                            // characters, so index 5 is the space and, for 8 years, "执业年数: 8年"
                            // colours " 8年" to the end.
                            SpannableString spannableString3 = StringUtils.setForgColor(years, 5, years.length()
                                    , ContextCompat.getColor(LawyerYuyueDetailsActivity.this, R.color.green_textcolor));
                            tvYears.setText(spannableString3);
                            String office = "所在律师事务所: "+dataBean.getLawerOffice();
                            // Same pattern as above: "所在律师事务所: " is nine characters, so index 8 is
                            // the space after the colon and the office name after it is coloured.
                            SpannableString spannableString4 = StringUtils.setForgColor(office, 8, office.length()
                                    , ContextCompat.getColor(LawyerYuyueDetailsActivity.this, R.color.classfy_textcolor));
                            tvOffice.setText(spannableString4);
                            tvOrdernum.setText(dataBean.getOederNumber());
                            tvOrdertime.setText(dataBean.getCreatTime());
                            // The price is shown as the server sends it, prefixed with the yuan
                            // sign.
                            tvCost.setText("¥"+dataBean.getServPrice());
                            tvDesc.setText(dataBean.getLawerSynopsis());
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
    @OnClick({R.id.title_left_one_btn, R.id.btn_alreadybook_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_alreadybook_release:
                // Trimming makes a comment of only spaces count as empty.
                String pingjia = editPingjia.getText().toString().trim();
                if (TextUtils.isEmpty(pingjia)) {
                    ToastUtils.showShort("请输入评论内容");
                } else if (antLawyerId == 0) {
                    ToastUtils.showShort("请重试");
                } else {
                    releasePingjia(pingjia);
                }
                break;
        }
    }

    private void releasePingjia(String pingjia) {
        DialogUtils.showLoadingDlg(this);

        OkGo.<BaseBean>post("https://www.app.example/api/lawyer/commitComment")
                .tag(this)
                .params("lawyerId",antLawyerId)
                .params("context",pingjia)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();

                        // Finishing returns to the previous screen; on any other code the typed
                        // text stays in the box so the user can try again.
                        if ("0".equals(bean.getCode())) {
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
