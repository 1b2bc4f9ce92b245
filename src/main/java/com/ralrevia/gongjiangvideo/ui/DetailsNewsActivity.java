/*
 * Shows one news article whose id comes in the "news_id" extra: the title goes into a TextView and
 * the body, passed through HtmlFormat, goes into a WebView. initView sets the page title,
 * configures the WebView first and only then starts the request, so the settings are in place when
 * content loads. The back button finishes the activity.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.NewsDetailsBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.HtmlFormat;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class DetailsNewsActivity extends BaseActivity{

    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_newsdetails_tittle)
    TextView tvTittle;
    @BindView(R.id.web_news_details)
    WebView webView;

    /**
     * Sent as news_id in the request; it is 0 when no extras arrived or the key is missing.
     */
    private int news_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_news);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvMiddleTitle.setText("资讯详情");
        // The WebView is set up before getInfo so that even a fast response never loads into an
        // unconfigured view.
        initWeb();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            news_id = bundle.getInt("news_id");
            getInfo();
        } else {
            ToastUtils.showShort("请重试");
        }
    }

    private void initWeb() {
        WebSettings webSettings = webView.getSettings();
        //设置是否显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小 true
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false); //设置是否支持缩放
        webSettings.setBuiltInZoomControls(false); //设置内建的缩放控制。
        webSettings.setJavaScriptEnabled(true);  //设置 js是否可用
        webSettings.setTextSize(WebSettings.TextSize.NORMAL); //设置WebView中字体的大小。
        webView.setWebViewClient(new WebViewClient() {   //拦截页面内的链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true consumes every link navigation, so tapping a link in the article
                // leaves the WebView on the current content.
                return true;
            }
        });
    }

    private void getInfo() {
        DialogUtils.showLoadingDlg(this);
        // The request is tagged with this activity, and the loading dialog is closed first thing
        // in onSuccess whatever code comes back.
        OkGo.<NewsDetailsBean>post("https://www.appserver.example/tools/app_api.ashx?ac=get_news_info")
                .tag(this)
                .params("news_id",news_id)
                .execute(new JsonCallback<NewsDetailsBean>() {
                    @Override
                    public void onSuccess(Response<NewsDetailsBean> response) {
                        DialogUtils.stopLoadingDlg();
                        NewsDetailsBean detailsBean = response.body();
                        // Code "0" shows the article, "99" triggers reLogin, and any other code
                        // shows the server message.
                        if ("0".equals(detailsBean.getCode())) {
                            tvTittle.setText(detailsBean.getData().getTitle());
                            String content_html = HtmlFormat.getNewContent(detailsBean.getData().getContent());
                            // The HTML is loaded as data with a null base URL, so relative links
                            // and image paths in the content have no server base to resolve
                            // against.
                            webView.loadDataWithBaseURL(null,content_html,"text/html", "utf-8",null);
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setWebChromeClient(new WebChromeClient());
                        } else if ("99".equals(detailsBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(detailsBean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }
}
