/*
 * Shows one item fetched by getCrowdFundingById using the raiseid extra, and lets a logged-in user
 * collect or uncollect it, share a link or open a report screen. onCreate configures the WebView
 * first. initView then reads the extras, picks which bottom bar to show and calls getInfo, which
 * fills the header views, the banner and the WebView's HTML and sets antCollect and antReport.
 * Those two flags steer later clicks: antCollect chooses setCollect or cancelCollect, and
 * antReport blocks a second report. Sharing first fetches a link, then opens ShareDialog, and the
 * ShareSDK results come back through mHandler.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralrevia.gongjiangvideo.QRCodeUtil.QRCodeUtil;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.RaiseDetailsBean;
import com.ralrevia.gongjiangvideo.dialogfragment.ShareDialog;
import com.ralrevia.gongjiangvideo.dialogfragment.TologinDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.HtmlFormat;
import com.ralrevia.gongjiangvideo.utils.ShareSDKUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideApp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsFreeActivity extends BaseActivity {

    /**
     * ButterKnife.bind fills these fields in onCreate. The five clickable views among them are
     * routed to the two onViewClicked overloads.
     */
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.img_freedetails_collect)
    ImageView imgCollect;
    @BindView(R.id.ll_freedetails_collect)
    LinearLayout llFreedetailsCollect;
    @BindView(R.id.ll_freedetails_share)
    LinearLayout llFreedetailsShare;
    @BindView(R.id.btn_freedetails_report)
    TextView btnReport;
    @BindView(R.id.banner_freedetails)
    ImageView bannerImg;
    @BindView(R.id.tv_freedetails_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_freedetails_city)
    TextView tvCity;
    @BindView(R.id.tv_freedetails_type)
    TextView tvType;
    @BindView(R.id.tv_freedetails_target)
    TextView tvTarget;
    @BindView(R.id.tv_freedetails_remain)
    TextView tvRemain;
    @BindView(R.id.ll_freedetails_bottom_share)
    LinearLayout llBottomShare;
    @BindView(R.id.web_raise_details)
    WebView webView;
    @BindView(R.id.ll_freedetails_bottom)
    LinearLayout llBottom;


    //收藏是否被收藏
    private int antCollect;
    //是否被举报过
    private int antReport;
    //id
    private int raiseid = 0;
    //是否只显示分享
    private int onlyshare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_free);
        ButterKnife.bind(this);
        // initWeb runs before initView because initView ends in getInfo, whose response loads HTML
        // into the WebView. The settings are therefore in place before any content arrives.
        initWeb();
        initView();
    }


    private void initView() {
        tvMiddleTitle.setText("详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched and only a retry toast shows. In that case raiseid
        // stays 0 and both bottom bars keep their layout visibility.
        if (bundle != null) {
            // getInt returns 0 for a missing key. So an absent raiseid sends cfId 0, and an absent
            // onlyshare shows the full bottom bar.
            raiseid = bundle.getInt("raiseid");


            onlyshare = bundle.getInt("onlyshare");

            // onlyshare 1 swaps the full bar for the share-only bar. Any other value, including 0,
            // shows the full bar.
            if (onlyshare == 1) {
                llBottom.setVisibility(View.GONE);
                llBottomShare.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.VISIBLE);
                llBottomShare.setVisibility(View.GONE);
            }
            getInfo();
        } else {
            ToastUtils.showShort("请重试");
        }
    }

    /**
     * 功能：接收event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isHaveReport1(EventInfo eventInfo) {
        // Any other event code is ignored. Once the flag is 1, the report click shows a toast
        // instead of opening ReleaseReportActivity.
        if (eventInfo.getCode() == 77) {
            antReport = 1;
        }
    }

    private void initWeb() {
        WebSettings settings = webView.getSettings();
        //显示或禁止缩放控件
        settings.setDisplayZoomControls(false);
        //启用支持Javascript
        settings.setJavaScriptEnabled(true);
        //是否支持缩放
        settings.setBuiltInZoomControls(false);
        //支持缩放
        settings.setSupportZoom(false);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        //文字大小
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        //自适应屏幕大小
        settings.setLoadWithOverviewMode(true);

        //跳转链接
        webView.setWebViewClient(new WebViewClient() {

            // Returning true for every URL keeps the WebView on the loaded HTML, so links inside
            // it do not navigate anywhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截网页内的链接跳转
                return true;
            }
        });
    }

    private void getInfo() {
        DialogUtils.showLoadingDlg(this);
        // Sends raiseid as cfId. On code "0" it records the collect and report flags, marks the
        // star when collected and fills every view. The banner URL is the site root followed by
        // the returned logo path.
        OkGo.<RaiseDetailsBean>post("https://www.app.example/api/activity/getCrowdFundingById")
                .tag(this)
                .params("cfId", raiseid)
                .execute(new JsonCallback<RaiseDetailsBean>() {
                    @Override
                    public void onSuccess(Response<RaiseDetailsBean> response) {
                        DialogUtils.stopLoadingDlg();
                        RaiseDetailsBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            antCollect = bean.getData().getIsMyFavorite();

                            antReport = bean.getData().getIsReportByYou();
                            RaiseDetailsBean.DataBean.CrowdFundBean dataBean = bean.getData().getCrowdFund();

                            // Only the collected state sets an icon here. Otherwise the layout's
                            // default image stays.
                            if (antCollect == 1) {
                                imgCollect.setImageResource(R.mipmap.icon_star_check);
                            }
                            GlideApp.with(DetailsFreeActivity.this).load("https://www.app.example" + dataBean.getLogoOne())
                                    .error(R.mipmap.icon_placeholder).placeholder(R.mipmap.icon_placeholder)
                                    .into(bannerImg);
                            tvTittle.setText(dataBean.getTitle());
                            tvCity.setText(dataBean.getCityName());
                            // The type name is wrapped in # marks, and the numbers get unit
                            // suffixes. For example, money 5000 shows as "5000元" and 3 surplus
                            // days as "3天".
                            tvType.setText("#" + dataBean.getTypeName() + "#");
                            tvTarget.setText(dataBean.getMoney() + "元");
                            tvRemain.setText(dataBean.getSurplusDay() + "天");
                            // HtmlFormat.getNewContent rewrites the detail HTML.
                            // loadDataWithBaseURL then renders that string as UTF-8 HTML with no
                            // base URL.
                            String str = HtmlFormat.getNewContent(dataBean.getDetails());
                            //设置从网络上拿到的富文本
                            webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
                            webView.getSettings().setJavaScriptEnabled(true);

                            //使支持js
                            webView.setWebChromeClient(new WebChromeClient());
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }


    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.ll_freedetails_bottom_share, R.id.ll_freedetails_collect, R.id.ll_freedetails_share, R.id.btn_freedetails_report})
    public void onViewClicked(View view) {
        // All four buttons require login. Without it a TologinDialog opens and the click goes no
        // further.
        if (!UserUtils.getInstance().isLogin()) {
            new TologinDialog().show(getSupportFragmentManager(), "tologinDialog");
            return;
        }

        switch (view.getId()) {
            case R.id.ll_freedetails_collect:
                // antCollect decides which request is sent. Each request changes the flag and the
                // icon only on success, so a failed request leaves both as they were.
                if (antCollect == 1) {
                    cancelCollect();
                } else {
                    setCollect();
                }
                break;
            case R.id.ll_freedetails_bottom_share:
            // Both share buttons take the same path through getRecomdInfo.
            case R.id.ll_freedetails_share:
                getRecomdInfo();

                break;
            case R.id.btn_freedetails_report:
                if (antReport == 1) {
                    ToastUtils.showShort("已经举报过了");
                } else {
                    // Passes raiseid to ReleaseReportActivity under the key "raiseid".
                    Bundle bundle = new Bundle();
                    bundle.putInt("raiseid", raiseid);
                    ActivityUtils.startActivity(bundle, ReleaseReportActivity.class);
                }
                break;
        }
    }

    /*
     * 功能：   加入收藏
     * */
    private void setCollect() {
        // The server message is toasted for every code. On "0" the flag becomes 1 and the checked
        // star is shown, and on "99" reLogin runs.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.app.example/api/activity/addFavorite")
                .tag(this)
                .params("cfId", raiseid)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        ToastUtils.showShort(bean.getMsg());
                        if ("0".equals(bean.getCode())) {
                            antCollect = 1;
                            imgCollect.setImageResource(R.mipmap.icon_star_check);
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    /*
     * 功能：   取消收藏
     * */
    private void cancelCollect() {
        // Mirrors setCollect. On "0" the flag returns to 0 and the plain collect icon is restored.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.app.example/tools/app_api.ashx?ac=kecheng_collect")
                .tag(this)
                .params("cfId", raiseid)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        ToastUtils.showShort(bean.getMsg());
                        if ("0".equals(bean.getCode())) {
                            antCollect = 0;
                            imgCollect.setImageResource(R.mipmap.icon_details_collect);
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    /**
     * getRecomdInfo sets these fields just before openShare, so the share dialog's clicks read the
     * latest link, text and logo.
     */
    private String strUrl;
    private String strContext;
    private String strLogo = "";

    /**
     * 功能：获取推荐大使信息
     */
    private void getRecomdInfo() {
        //获取分享链接
        DialogUtils.showLoadingDlg(this);
        // Posts with no parameters. On "0" it stores the link, text and logo, encodes the link
        // into a QR bitmap and opens the share dialog. On "99" it calls reLogin, and any other
        // code shows a toast.
        OkGo.<BaseBean>post("https://www.app.example/api/referrer/referrerUrl")
                .tag(this)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            strUrl = bean.getData().getUrl();
                            strContext = bean.getData().getContext();
                            strLogo=bean.getData().getLogo();
                            // QRCodeUtil.createQRCodeBitmap encodes strUrl with a size argument of
                            // 400, and the result is handed to openShare.
                            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(strUrl, 400);
                            openShare(bitmap);
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    private void openShare(final Bitmap bitmap) {
        ShareDialog shareDialog = new ShareDialog();
        // The dialog is shown first and its listener set right after, and every platform click
        // reuses mPlatformActionListener.
        shareDialog.show(getSupportFragmentManager(), "shareDialog");
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void clickPlatform(int type) {
                // Types 1 and 2 pass the link, text and logo. Type 3 passes only the link and
                // text, and any other type does nothing.
                switch (type) {
                    case 1:
                        //分享微信好友
                        ShareSDKUtils.getInstance().shareWXimg(strUrl, strContext, strLogo,
                                mPlatformActionListener);
                        break;
                    case 2:
                        //分享微信朋友圈
                        ShareSDKUtils.getInstance().shareWXZoom(strUrl, strContext, strLogo,
                                mPlatformActionListener);

                        break;

                    case 3:
                        //QQ空间
                        ShareSDKUtils.getInstance().shareQzone(strUrl, strContext,
                                mPlatformActionListener);
                        break;
                }
            }
        });
    }

    /**
     * ShareSDK callbacks are turned into Handler messages 2, 6 and 8 for complete, error and
     * cancel, so the toasts are shown through mHandler.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            mHandler.sendEmptyMessage(2);

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            mHandler.sendEmptyMessage(6);
        }

        // 回调点取消分享界面执行此方法
        @Override
        public void onCancel(Platform platform, int i) {
            mHandler.sendEmptyMessage(8);
        }
    };
    /**
     * Created with the default constructor while the activity is being built, so it handles
     * messages on the looper of that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message 6 shows a short failure toast and message 8 a long cancel toast. Any other
            // what value, including 2, falls through with no action.
            switch (msg.what) {

                case 6:
                    ToastUtils.showShort("分享失败");
                    return;
                case 8:
                    ToastUtils.showLong("分享取消");
                    return;
            }
        }
    };
}
