/*
 * Shows web content in a WebView under a title chosen by the "webtype" extra. Types 1 to 4 replace
 * weburl with one fixed agreement page, type 6 takes its title from "webtittle", and type 7
 * renders caller-supplied HTML from "webtext" through HtmlFormat. Every other type loads the
 * caller's weburl. A loading dialog opens before loading and closes at progress 100, on a
 * main-frame error or on an empty URL; an error layout is then laid over the WebView. onCreate's
 * order matters: the error view is inflated before initView can show it, and initTittle sets
 * weburl before initView loads it.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.HtmlFormat;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class WebActivity extends AppCompatActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.web_webview)
    WebView webview;

    private int webtype;
    private String webtittle;
    private String weburl;
    private String webtext;
    private Gson gson = null;
    /**
     * Error layout inflated once and reused each time showErrorPage runs.
     */
    private View mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        gson = new Gson();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // webtype 1:注册协议  2:关于我们  3:救助协议  4:工匠视频商城协议  5:推送  6:自定义标题
            // 7:帮助中心
            webtype = bundle.getInt("webtype", 0);
            webtittle = bundle.getString("webtittle");
            weburl = bundle.getString("weburl");
            webtext = bundle.getString("webtext");
        }
        // Must precede initView, because an empty URL shows the error page during initView itself.
        initErrorPage();
        initTittle();
        initView();
        //针对状态栏透明还能设置状态栏颜色
        initBar();
    }

    private void initBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)//改变状态栏字体颜色为黑色
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .flymeOSStatusBarFontColor(R.color.all_textcolor)
                .init();
    }

    private void initTittle() {
        // Cases 1 to 4 load the same page under different titles; for case 7, weburl is ignored
        // because initView renders webtext instead.
        switch (webtype) {
            case 1:
                weburl = "https://www.videoshop.example/api/h5/xieyi.html";
                tvMiddleTitle.setText("注册协议");
                break;
            case 2:
                weburl = "https://www.videoshop.example/api/h5/xieyi.html";
                tvMiddleTitle.setText("关于我们");
                break;
            case 3:
                weburl = "https://www.videoshop.example/api/h5/xieyi.html";
                tvMiddleTitle.setText("救助协议");
                break;
            case 4:
                weburl = "https://www.videoshop.example/api/h5/xieyi.html";
                tvMiddleTitle.setText("工匠视频商城协议");
                break;
            case 5:
                //外链由调用方传入
                tvMiddleTitle.setText("推送");
                break;
            case 6:
                //动态获取
                tvMiddleTitle.setText(webtittle);
                break;
            case 7:
                tvMiddleTitle.setText("帮助中心");
                break;
            default:
                break;
        }
    }

    private void initView() {
        // This dialog is closed by whichever comes first: progress 100, a main-frame load error or
        // the empty-URL branch.
        DialogUtils.showLoadingDlg(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        //支持自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Together with overview mode, this scales the page to fit the WebView's width.
        webSettings.setUseWideViewPort(true); //设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setLoadWithOverviewMode(true);//设置webview加载的页面的模式，也设置为true代表将页面调整至适合webview大小
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);  //禁止缩放
        webSettings.setSupportZoom(false);  //禁止缩放
        //加载进度的监听
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Intermediate progress values leave the dialog open; only exactly 100 closes it.
                if (newProgress == 100) {
                    DialogUtils.stopLoadingDlg();
                }
            }
        });
        //webviewclient 用于帮助WebView处理各种通知、请求事件。
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads keep the default behaviour, so links open inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            //加载错误
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback carries no frame information, so any error it reports
                // replaces the page with the error view.
                super.onReceivedError(view, errorCode, description, failingUrl);
                DialogUtils.stopLoadingDlg();
                showErrorPage();
            }

            //加载错误
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of images or other sub-resources leave the page visible; only a
                // main-frame failure shows the error view.
                if (request.isForMainFrame()) {
                    DialogUtils.stopLoadingDlg();
                    showErrorPage();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
        if (webtype == 7) {
            //帮助中心详情，加载传入的html内容
            String html = HtmlFormat.getNewContent(webtext);
            // Loaded as UTF-8 text/html with no base URL, so the HTML is rendered from the string
            // itself.
            webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);
        } else {
            // TextUtils.isEmpty catches both a missing extra (null) and "".
            if (TextUtils.isEmpty(weburl)) {
                ToastUtils.showShort("外链为空");
                DialogUtils.stopLoadingDlg();
                showErrorPage();
            } else {
                //加载带外链的
                webview.loadUrl(weburl);
            }
        }
    }

    //显示错误页面
    private void showErrorPage() {
        // Clearing the WebView's children first avoids stacking copies and avoids adding
        // mErrorView while it already has a parent, which would throw.
        webview.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.MATCH_PARENT);
        // Inserted at index 0 with MATCH_PARENT in both directions so it covers the whole WebView.
        webview.addView(mErrorView, 0, params);
    }

    private void initErrorPage() {  //通过inflater获取到错误页面的布局
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.layout_load_error, null);
        }
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the screen and does not step back through the WebView's history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除子视图后销毁webview
        webview.removeAllViews();
        if (webview != null) {
            webview.destroy();
        }
    }
}
