/*
 * Shows one item fetched by the id in the "raiseid" extra and lets a logged-in user report it, add
 * it to or remove it from favourites, or share it. onCreate binds the views and calls initView,
 * which reads the id and calls getInfo. The response fills the banner, title and city and sets the
 * two flags antCollect and antReport. The click handler reads those flags to choose between
 * opening the report screen and a toast, and between adding and removing the favourite; the
 * favourite requests update antCollect and the star icon on success. Share results return through
 * mPlatformActionListener and mHandler turns them into toasts.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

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
import com.ralrevia.gongjiangvideo.utils.ShareSDKUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.banner.BannerImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsHelpActivity extends BaseActivity{

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.ll_helpdetails_collect)
    LinearLayout llhelpdetailsCollect;
    @BindView(R.id.ll_helpdetails_share)
    LinearLayout llhelpdetailsShare;
    @BindView(R.id.btn_helpdetails_report)
    TextView btnhelpdetailsReport;
    @BindView(R.id.img_helpdetails_collect)
    ImageView imgCollect;
    @BindView(R.id.banner_helpdetails)
    Banner banner;
    @BindView(R.id.tv_helpdetails_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_helpdetails_city)
    TextView tvCity;

    /**
     * Sent as cfId in every request and passed on to the report screen; it stays 0 when no extras
     * arrived, and Bundle.getInt also yields 0 when the key is missing.
     */
    private int raiseid = 0;
    /**
     * 1 when the item is in the user's favourites, taken from isMyFavorite and then flipped by
     * setCollect and cancelCollect; it starts at 0, so a tap on collect before getInfo returns
     * takes the add path.
     */
    private int antCollect;
    /**
     * 1 once the item has been reported, taken from isreport or set by an EventInfo with code 77;
     * while it is 1 the report screen is not opened again.
     */
    private int antReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_help);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and must precede initView, which writes to them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvMiddleTitle.setText("详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            raiseid = bundle.getInt("raiseid");
            // The request is only sent when extras exist; otherwise the page stays empty and a
            // toast asks the user to retry.
            getInfo();
        } else {
            ToastUtils.showShort("请重试");
        }
    }

    private void getInfo() {
        DialogUtils.showLoadingDlg(this);
        // The request is tagged with this activity, and the loading dialog shown above is closed
        // at the very start of onSuccess, before the response code is checked.
        OkGo.<RaiseDetailsBean>post("https://www.appserver.example/api/activity/getCrowdFundingById")
                .tag(this)
                .params("cfId",raiseid)
                .execute(new JsonCallback<RaiseDetailsBean>() {
                    @Override
                    public void onSuccess(Response<RaiseDetailsBean> response) {
                        DialogUtils.stopLoadingDlg();
                        RaiseDetailsBean detailsBean = response.body();
                        // Code "0" fills the page, "99" hands over to reLogin, and any other code
                        // shows the server's message.
                        if ("0".equals(detailsBean.getCode())) {
                            antCollect = detailsBean.getData().getIsMyFavorite();
                            RaiseDetailsBean.DataBean.CrowdFundBean crowdFundBean =
                                    detailsBean.getData().getCrowdFund();
                            antReport = crowdFundBean.getIsreport();
                            // Only the checked state is set here; for any other value the layout's
                            // own star image stays in place.
                            if (antCollect == 1) imgCollect.setImageResource(R.mipmap.icon_star_check);
                            loadBanner(crowdFundBean.getLogo());
                            tvTittle.setText(crowdFundBean.getTitle());
                            tvCity.setText(crowdFundBean.getCityName());
                        } else if ("99".equals(detailsBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(detailsBean.getMsg());
                        }
                    }
                });
    }

    // 图片地址以 "@@" 分隔
    private void loadBanner(String imgsrc) {
        // For example "a.jpg@@b.jpg" gives two images and a string without "@@" gives a
        // one-element list; Arrays.asList wraps the split array as a fixed-size list.
        List<String> list = Arrays.asList(imgsrc.split("@@"));
        banner.setBannerStyle(0);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // While auto play is on, the images advance every 1500 ms.
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        banner.setImages(list);
        // start() comes last so that the loader, style, timing and image list set above are all in
        // place when the banner first renders.
        banner.start();
    }

    @OnClick(R.id.title_left_one_btn)
    public void onViewClicked() {
        // Bound to the title's back button; it only closes this screen.
        finish();
    }

    @OnClick({R.id.btn_helpdetails_report, R.id.ll_helpdetails_collect, R.id.ll_helpdetails_share})
    public void onViewClicked(View view) {
        // All three actions need a login; without it only the login dialog opens and the switch
        // below is skipped.
        if (!UserUtils.getInstance().isLogin()) {
            TologinDialog tologinDialog = new TologinDialog();
            tologinDialog.show(getSupportFragmentManager(), "tologinDialog");
            return;
        }
        switch (view.getId()) {
            // 举报
            case R.id.btn_helpdetails_report:
                if (antReport == 1) {
                    ToastUtils.showShort("已经举报过了");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("raiseid",raiseid);
                    // The report screen receives the same id under the same "raiseid" key.
                    ActivityUtils.startActivity(bundle, ReleaseReportActivity.class);
                }
                break;
            // 收藏
            case R.id.ll_helpdetails_collect:
                // The current flag picks the request: 1 removes the favourite and anything else
                // adds it; the flag itself only changes once that request succeeds.
                if (antCollect == 1) {
                    cancelCollect();
                } else {
                    setCollect();
                }
                break;
            // 分享
            case R.id.ll_helpdetails_share:
                openShare();
                break;
        }
    }

    private void setCollect() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.appserver.example/api/activity/addFavorite")
                .tag(this)
                .params("cfId",raiseid)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean = response.body();
                        // The server message is shown for every code, success included.
                        ToastUtils.showShort(baseBean.getMsg());
                        if ("0".equals(baseBean.getCode())) {
                            // Updating both the flag and the icon sends the next tap on collect to
                            // cancelCollect.
                            antCollect = 1;
                            imgCollect.setImageResource(R.mipmap.icon_star_check);
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    private void cancelCollect() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.appserver.example/tools/app_api.ashx?ac=kecheng_collect")
                .tag(this)
                .params("cfId",raiseid)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean = response.body();
                        ToastUtils.showShort(baseBean.getMsg());
                        if ("0".equals(baseBean.getCode())) {
                            // Reset to 0 so that the next tap adds the favourite again.
                            antCollect = 0;
                            imgCollect.setImageResource(R.mipmap.icon_details_collect);
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    private void openShare() {
        // The dialog reports the chosen platform as a number; only 1, 2 and 3 start a share, and
        // any other value falls through the switch.
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(getSupportFragmentManager(),"shareDialog");
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void clickPlatform(int platform) {
                switch (platform) {
                    case 1:
                        ShareSDKUtils.getInstance().shareWX("标题", "内容", "", "", mPlatformActionListener);
                        break;
                    case 2:
                        ShareSDKUtils.getInstance().shareWXZoom("测试标题","测试内容", "http://img.pptjia.com/image/20180117/f4b76385a3ccdbac48893cc6418806d5.jpg", "http://www.baidu.com", mPlatformActionListener);
                        break;
                    case 3:
                        ShareSDKUtils.getInstance().shareQzone("测试标题","测试内容", "http://img.pptjia.com/image/20180117/f4b76385a3ccdbac48893cc6418806d5.jpg", "http://www.baidu.com", mPlatformActionListener);
                        break;
                }
            }
        });
    }

    //实现回掉方法
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        // Each outcome posts an empty message (2 complete, 6 error, 8 cancel) so the toast is
        // shown by mHandler rather than inside the callback; mHandler is declared below but is set
        // during construction, before any share can call back.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            mHandler.sendEmptyMessage(2);
        }
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            mHandler.sendEmptyMessage(6);
        }
        @Override
        public void onCancel(Platform platform, int i) {
            mHandler.sendEmptyMessage(8);
        }
    };

    /**
     * A Handler built without a Looper binds to the thread that creates the activity, the main
     * thread, so handleMessage runs there whatever thread the share callback came from.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Codes other than 2, 6 and 8 are ignored; the cancel case uses the long toast.
            switch (msg.what) {
                case 2:
                    ToastUtils.showShort("分享成功");
                    break;
                case 6:
                    ToastUtils.showShort("分享失败");
                    break;
                case 8:
                    ToastUtils.showLong("分享取消");
                    break;
            }
        }

    };

    /**
     * If this activity is registered with EventBus, this runs on the main thread; only code 77
     * matters, after which a tap on report shows the already-reported toast instead of opening the
     * report screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isHaveReport(EventInfo eventInfo) {
        if (eventInfo.getCode() == 77) {
            antReport = 1;
        }
    }
}
