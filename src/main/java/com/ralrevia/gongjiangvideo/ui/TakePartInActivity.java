/*
 * Shows participation instructions fetched from the server in a WebView, with a next button that
 * opens RescueLimitActivity. onCreate binds the views, sets the title, and then runs initWeb.
 * initWeb sets up the WebView before getWebInfo starts the request, so the settings already apply
 * when the content is loaded.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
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
import com.ralrevia.gongjiangvideo.utils.HtmlFormat;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 参与确认
 */
public class TakePartInActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.btn_join_next)
    TextView btnNext;
    @BindView(R.id.web_perfect_explain)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takepartin);
        ButterKnife.bind(this);
        initView();
        initWeb();
    }

    private void initWeb() {
        WebSettings settings = webView.getSettings();
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        //不显示缩放按钮，不支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setLoadWithOverviewMode(true);
        // Returning true from shouldOverrideUrlLoading means link taps inside the page do not
        // navigate anywhere, so the instructions stay on screen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截页面内的跳转
                return true;
            }
        });
        getWebInfo();
    }

    private void getWebInfo() {
        DialogUtils.showLoadingDlg(this);
        // The loading dialog is dismissed in onSuccess before the code is checked, so each result
        // code closes it.
        OkGo.<BaseBean>post("https://www.appserver.example/api/activity/getInstructions")
                .tag(this)//设置Tag
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean body = response.body();
                        String strCode = body.getCode();
                        if ("0".equals(strCode)) {
                            // On code "0" the instructions HTML is passed through
                            // HtmlFormat.getNewContent and loaded with a null base URL as UTF-8
                            // text. Code "99" triggers a new login, and any other code shows the
                            // server message.
                            String newContent = HtmlFormat.getNewContent(body.getData().getInstructions());
                            webView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                        } else if ("99".equals(strCode)) {//需要重新登录
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }
                    }
                });
    }

    private void initView() {
        //设置顶部中间title文字
        tvMiddleTitle.setText("参与");
    }


    @OnClick({R.id.title_left_one_btn, R.id.btn_join_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_join_next:
                ActivityUtils.startActivity(RescueLimitActivity.class);
                break;
            default:
                break;
        }
    }
}
