/*
 * Shows an instructions page fetched from the server inside a WebView, with buttons to recharge or
 * move on to the shop-store screen. initWeb sets up the WebView and then calls getWebInfo, whose
 * "0" reply loads the HTML returned under getInstructions after passing it through HtmlFormat.
 * Choosing the shop-store button opens that screen and then closes PerfectInfoActivity and this
 * activity through FinishActivityManager.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.FinishActivityManager;
import com.ralrevia.gongjiangvideo.utils.HtmlFormat;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RescueLimitActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.web_rescuelimit)
    WebView webView;
    @BindView(R.id.btn_getrescuelimit)
    TextView btnGetrescuelimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_limit);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("助力公益");
        initWeb();
    }
    /**
     * Zoom is turned off and the wide viewport with overview mode makes the page fit the screen
     * width.
     */
    private void initWeb() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        //关闭缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        // Returning true consumes every navigation request, so links tapped inside the loaded page
        // do not open.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // The fetch starts only after the settings and client are in place, so the content is
        // shown with them.
        getWebInfo();
    }
    private void getWebInfo() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.shop.example/api/activity/getInstructions")
                .tag(this)
                .execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean = response.body();
                if ("0".equals(baseBean.getCode())) {
                    // The raw instructions are rewritten by HtmlFormat before being loaded as
                    // inline HTML with no base URL.
                    String dataStr = HtmlFormat.getNewContent(baseBean.getData().getInstructions());
                    webView.loadDataWithBaseURL(null,dataStr,"text/html","utf-8",null);
                    webView.getSettings().setJavaScriptEnabled(true);//设置支持js
                    webView.setWebChromeClient(new WebChromeClient());
                } else if ("99".equals(baseBean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * btn_recharge has no bound field but can still be listed here, because clicks are matched by
     * view id.
     */
    @OnClick({R.id.title_left_one_btn,  R.id.btn_recharge, R.id.btn_getrescuelimit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_recharge:
                ActivityUtils.startActivity(RechargeActivity.class);
                break;
            case R.id.btn_getrescuelimit:
                // The shop-store screen is started before the two finishes, so it is already on
                // its way when this screen and PerfectInfoActivity are closed.
                ActivityUtils.startActivity(MyShopstoreActivity.class);
                // 关闭完善商户信息界面
                FinishActivityManager.getManager().finishActivity(PerfectInfoActivity.class);
                FinishActivityManager.getManager().finishActivity(RescueLimitActivity.class);
                break;
        }
    }
}
