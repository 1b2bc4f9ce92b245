/*
 * Shows HTML passed in the launching intent inside a WebView under a fixed title, with a back
 * button that finishes the activity.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.utils.HtmlFormat;

/**
 * Help-center article: the HTML passed as "webdetails" by HelpCenterActivity.
 */
public class MyWebActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.web_myweb)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web);
        // Must follow setContentView, because binding searches the window's views for the
        // @BindView ids.
        ButterKnife.bind(this);
        tvMiddleTitle.setText("帮助中心");
        // Stays null when the intent has no extras or no "webdetails" key, and is still passed to
        // HtmlFormat.getNewContent in that case.
        String webdetails = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webdetails = bundle.getString("webdetails");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL the page loads against about:blank, so relative links in the HTML
        // do not resolve to any site.
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(webdetails), "text/html", "utf-8", null);
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
