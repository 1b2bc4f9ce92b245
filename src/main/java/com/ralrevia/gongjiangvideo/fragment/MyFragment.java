/*
 * The profile tab. When first shown to a logged-in user, it fills the head, nickname, phone and
 * love value from values cached in shared preferences. Each time it becomes visible it posts the
 * user token to fetch counters, which also brings the help phone number and the income that later
 * clicks depend on. All its requests carry the tag "myfragment" and are cancelled when the page is
 * hidden. Clicks are gated by login. Changing the head runs through a dialog, then the camera or
 * album, then onActivityResult, then an upload. Changing the nickname runs through a dialog and
 * then a POST, and each success updates both the cache and the view.
 */
package com.ralrevia.gongjiangvideo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.constant.ConfigValue;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.dialogfragment.ResetHeadDialog;
import com.ralrevia.gongjiangvideo.dialogfragment.ResetNicknameDialog;
import com.ralrevia.gongjiangvideo.dialogfragment.ShowPhoneDialog;
import com.ralrevia.gongjiangvideo.dialogfragment.TologinDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.HelpCenterActivity;
import com.ralrevia.gongjiangvideo.ui.LoginActivity;
import com.ralrevia.gongjiangvideo.ui.MyBrowseActivity;
import com.ralrevia.gongjiangvideo.ui.MyCrowdListActivity;
import com.ralrevia.gongjiangvideo.ui.MyRaiseActivity;
import com.ralrevia.gongjiangvideo.ui.MyReportActivity;
import com.ralrevia.gongjiangvideo.ui.MyAccountActivity;
import com.ralrevia.gongjiangvideo.ui.MyCollectActivity;
import com.ralrevia.gongjiangvideo.ui.MyFeedbackActivity;
import com.ralrevia.gongjiangvideo.ui.MyKechengListActivity;
import com.ralrevia.gongjiangvideo.ui.MyPlayRecordActivity;
import com.ralrevia.gongjiangvideo.ui.MyRecommendActivity;
import com.ralrevia.gongjiangvideo.ui.MyRecommendAgentActivity;
import com.ralrevia.gongjiangvideo.ui.RechargeActivity;
import com.ralrevia.gongjiangvideo.ui.SaoMaActivity;
import com.ralrevia.gongjiangvideo.ui.SettingActivity;
import com.ralrevia.gongjiangvideo.ui.lawyer.LawyerConsultActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.FinishActivityManager;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.ralrevia.gongjiangvideo.utils.photopicker.PictureUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

public class MyFragment extends BaseMainFragment {


    /**
     * Created in initView, or in onActivityResult if initView never ran, so it is null for a user
     * who was logged out when the page first opened.
     */
    private GlideImageLoader imageLoader = null;
    private boolean isLoadCount = false;
    @BindView(R.id.img_my_head)
    CircleImageView imgMyHead;
    @BindView(R.id.tv_my_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_my_phone)
    TextView tvPhone;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rel_my_nickphone)
    RelativeLayout relNickphone;
    @BindView(R.id.ll_my_lovevalue)
    LinearLayout llMyLovevalue;
    @BindView(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @BindView(R.id.view_my_top)
    View viewMyTop;
    @BindView(R.id.tv_mylove_num)
    TextView tvMyloveNum;
    @BindView(R.id.tv_myattente_num)
    TextView tvAttenteNum;
    @BindView(R.id.tv_my_raisenum)
    TextView tvRaisenum;
    @BindView(R.id.tv_my_collectnum)
    TextView tvCollectnum;
    @BindView(R.id.tv_my_relogin)
    TextView tvRelogin;
    @BindView(R.id.cons_my_setting)
    ConstraintLayout consMySetting;
    @BindView(R.id.text_saoma)
    TextView tvSaoma;
    @BindView(R.id.cons_my_centerhelp)
    ConstraintLayout consMyCenterhelp;
    @BindView(R.id.cons_my_feedback)
    ConstraintLayout consMyFeedback;
    @BindView(R.id.cons_my_myAccount)
    ConstraintLayout consMyAccount;
    @BindView(R.id.cons_my_recharge)
    ConstraintLayout consMyRecharge;
    @BindView(R.id.cons_my_collect)
    ConstraintLayout consMyCollect;
    @BindView(R.id.cons_my_myraise)
    ConstraintLayout consMyraise;
    @BindView(R.id.ll_my_kefu)
    LinearLayout llMyKefu;

    /**
     * An empty argument bundle is attached, so getArguments() is never null for instances made
     * here.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs only from onLazyInitView for a logged-in user. Each cached value has a fallback: a
     * default nickname, an empty phone, and "0" for the love value.
     */
    private void initView(){
        imageLoader =new GlideImageLoader(_mActivity);
        String nickName = SPUtils.getInstance().getString("userNick","工匠视频");
        String head = SPUtils.getInstance().getString("userHead");
        String phone =SPUtils.getInstance().getString("userPhone","");
        String lovevalue = SPUtils.getInstance().getString("amount","0");
        // Read only here, so a user who was logged out at lazy init keeps antDaili at 0 and is
        // sent to the plain referral page.
        antDaili = SPUtils.getInstance().getInt("isDaili",0);
        imageLoader.displayCircleHead(imgMyHead,head);

        tvNickname.setText(nickName);
        tvMyloveNum.setText(lovevalue);

        tvPhone.setText(phone);


        // The network counts replace the cached love value shown just above once the response
        // arrives.
        getCountInfo();
    }
    /**
     * Posts the current token. A successful response fills four counters and caches helpTel and
     * the user income.
     */
    private void getCountInfo(){
        PostRequest<BaseBean> postRequest = OkGo.<BaseBean>post("https://www.video-site.example/tools/app_api.ashx?ac=get_userinfo")
                .params("user_token", UserUtils.getInstance().getToken())
                .tag("myfragment");
        postRequest.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean =response.body();
                // Only code "0" counts as success. Code "99" means the session is invalid and
                // triggers a relogin, and any other code leaves the views unchanged.
                if ("0".equals(baseBean.getCode())){
                    BaseBean.DataBean info =baseBean.getData();
                    isLoadCount = true;
                    // showKefu relies on this field; it stays null until this branch has run once.
                    helpTel = info.getHelpTel();
                    // The concatenation turns the number into a String, because
                    // TextView.setText(int) would treat an int as a resource id.
                    tvMyloveNum.setText(""+info.getAmount());
                    tvAttenteNum.setText(""+info.getAttentionCount());
                    tvRaisenum.setText(""+info.getMyOrderCount());
                    tvCollectnum.setText(""+info.getCllectCrowdCount());
                    // Stored for the recommend click, which reads it back as a string and parses
                    // it to a double.
                    SPUtils.getInstance().put(ConfigValue.userIncome, info.getUserIncome());
                }else if ("99".equals(baseBean.getCode())){
                    isLoadCount = false;
                    UserUtils.getInstance().reLogin();
                }else {
                    isLoadCount = false;
                }
            }

        });
    }

    /**
     * Runs once, when the page is first shown. The branch is chosen by the login state at that
     * moment, and later visibility changes don't re-run it.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (UserUtils.getInstance().isLogin()){
            imgMyHead.setVisibility(View.VISIBLE);
            relNickphone.setVisibility(View.VISIBLE);
            tvRelogin.setVisibility(View.GONE);
            initView();
        }else {
            imgMyHead.setVisibility(View.GONE);
            relNickphone.setVisibility(View.GONE);
            tvRelogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        // Counts are refetched on every show, so values changed on other screens appear when the
        // user returns.
        if (UserUtils.getInstance().isLogin()){
            getCountInfo();
        }
    }
    public void initImmersionBar() {
        ImmersionBar.with(_mActivity)
                .navigationBarWithKitkatEnable(false)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(false,0f)//状态栏字体不使用深色
                .flymeOSStatusBarFontColor(R.color.white_textcolor)
                .init();
    }
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        ImmersionBar.destroy(this);
        // Cancels every pending request tagged "myfragment", including an unfinished nickname
        // change or head upload.
        OkGo.getInstance().cancelTag("myfragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Finishes every activity tracked by FinishActivityManager before opening the login screen, so
     * back from login does not return here.
     */
    @OnClick(R.id.tv_my_relogin)
    public void onViewClicked() {
        FinishActivityManager.getManager().finishAllActivity();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    @OnClick({R.id.cons_my_setting, R.id.ll_my_kefu, R.id.cons_my_centerhelp, R.id.cons_play_record, R.id.cons_my_feedback,
        R.id.cons_my_collect,R.id.cons_my_myraise,R.id.text_saoma,R.id.cons_my_lijisaoma, R.id.ll_my_lovevalue,R.id.cons_my_recharge,
            R.id.cons_my_myAccount, R.id.img_my_head, R.id.ll_my_collection, R.id.rel_my_nickphone,
            R.id.cons_my_recommend,
            R.id.cons_my_lawyer,
            R.id.cons_my_raiselist, R.id.cons_my_crowdlist, R.id.cons_my_report, R.id.cons_my_browse})
    public void onViewClicked(View view) {
        if (!UserUtils.getInstance().isLogin()) {
            TologinDialog tologinDialog = new TologinDialog();
            tologinDialog.show(_mActivity.getSupportFragmentManager(), "tologinDialog");
            return;
        }
        switch (view.getId()) {
            // The love value row and the account row open the same screen; the collection row and
            // collect row below likewise share one target.
            case R.id.ll_my_lovevalue:
            case R.id.cons_my_myAccount:
                ActivityUtils.startActivity(MyAccountActivity.class);
                break;
            case R.id.cons_my_setting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.cons_my_lijisaoma:
            case R.id.text_saoma:
                ActivityUtils.startActivity(SaoMaActivity.class);
                break;
            case R.id.ll_my_kefu:
                showKefu();
                break;
            case R.id.cons_my_recharge:
                ActivityUtils.startActivity(RechargeActivity.class);
                break;
            case R.id.cons_play_record:
                ActivityUtils.startActivity(MyPlayRecordActivity.class);
                break;
            case R.id.cons_my_centerhelp:
                ActivityUtils.startActivity(HelpCenterActivity.class);
                break;
            case R.id.cons_my_feedback:
                ActivityUtils.startActivity(MyFeedbackActivity.class);
                break;
            case R.id.ll_my_collection:
            case R.id.cons_my_collect:
                // Started for a result through the host activity with request code 18.
                ActivityUtils.startActivityForResult(_mActivity,MyCollectActivity.class,18);
                break;
            case R.id.cons_my_myraise:
                ActivityUtils.startActivity(MyKechengListActivity.class);
                break;
            case R.id.cons_my_recommend:
                // An agent (isDaili 1) gets the agent centre with the income, everyone else the referral page.
                if (antDaili == 1) {
                    Bundle bundle = new Bundle();
                    // The cached income string is parsed here. A missing value falls back to "0"
                    // and gives 0.0, while a value that isn't numeric would make parseDouble
                    // throw.
                    bundle.putDouble("userIncome", Double.parseDouble(SPUtils.getInstance().getString(ConfigValue.userIncome, "0")));
                    ActivityUtils.startActivity(bundle, MyRecommendAgentActivity.class);
                } else {
                    ActivityUtils.startActivity(MyRecommendActivity.class);
                }
                break;
            case R.id.cons_my_lawyer:
                ActivityUtils.startActivity(LawyerConsultActivity.class);
                break;
            case R.id.img_my_head:
                resetHead();
                break;
            case R.id.rel_my_nickphone:
                resetNick();
                break;
            case R.id.cons_my_raiselist:
                ActivityUtils.startActivity(MyRaiseActivity.class);
                break;
            case R.id.cons_my_crowdlist:
                ActivityUtils.startActivity(MyCrowdListActivity.class);
                break;
            case R.id.cons_my_report:
                ActivityUtils.startActivity(MyReportActivity.class);
                break;
            case R.id.cons_my_browse:
                ActivityUtils.startActivity(MyBrowseActivity.class);
                break;
        }
    }

    /**
     * Null until getCountInfo succeeds once.
     */
    private String  helpTel;
    private void showKefu() {
        // With no number yet, the user is told to retry and a fetch starts. The dialog does not
        // open automatically when the number arrives, so the user has to tap again.
        if (helpTel == null) {
            ToastUtils.showShort("正在获取客服电话，请稍后再试");
            getCountInfo();
            return;
        }
        ShowPhoneDialog showPhoneDialog = new ShowPhoneDialog();
        showPhoneDialog.setStrTittle("客服电话:");
        showPhoneDialog.setStrPhone(helpTel);
        showPhoneDialog.show(_mActivity.getSupportFragmentManager(), "showPhoneDialog");

        // The listener is attached after show() and is used only when the user taps the number.
        showPhoneDialog.setOnPhoneClickListener(new ShowPhoneDialog.OnPhoneClickListener() {
            @Override
            public void tellPhone(String phone) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intentcontact = new Intent(Intent.ACTION_DIAL);
                intentcontact.setData(Uri.parse("tel:" + phone));
                startActivity(intentcontact);
            }
        });
    }

    private double antAmount;
    private int antDaili;
    /**
     * The dialog only offers camera or album through PictureUtils. The chosen picture comes back
     * through onActivityResult, which starts the upload.
     */
    private void resetHead() {
        ResetHeadDialog resetHeadDialog = new ResetHeadDialog();
        resetHeadDialog.show(_mActivity.getSupportFragmentManager(), "resetHeadDialog");

        resetHeadDialog.setOnResetHeadListener(new ResetHeadDialog.OnResetHeadListener() {
            @Override
            public void onTakePhoto() {
                PictureUtils.getInstance().openCamera(_mActivity);
            }

            @Override
            public void onAlbum() {
                PictureUtils.getInstance().openAlbum(_mActivity);
            }
        });
    }

    /**
     * The nickname typed in the dialog is passed straight to beginResetNick.
     */
    private void resetNick() {
        ResetNicknameDialog resetNicknameDialog = new ResetNicknameDialog();
        resetNicknameDialog.show(_mActivity.getSupportFragmentManager(), "resetNicknameDialog");

        resetNicknameDialog.setOnResetNicknameListener(new ResetNicknameDialog.OnResetNicknameListener() {
            @Override
            public void changeNick(String strNickName) {
                beginResetNick(strNickName);
            }
        });
    }

    /**
     * The server message is toasted whatever the result. Only code 0 updates both the cached
     * "userNick" and the view, so the view and cache stay in step. Code 99 forces a relogin.
     */
    private void beginResetNick(final String strNick) {
        PostRequest<BaseBean> postRequest = OkGo.<BaseBean>post("https://www.video-site.example/api/user/revise")
                .params("userName", strNick)
                .tag("myfragment");
        postRequest.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean =response.body();
                ToastUtils.showShort(baseBean.getMsg());
                // getResultCode turns the server's string code into the int compared below.
                int code = UserUtils.getInstance().getResultCode(baseBean.getCode());
                if (code ==0){
                    SPUtils.getInstance().put("userNick",strNick);
                    tvNickname.setText(strNick);
                }else if (code ==99){
                    UserUtils.getInstance().reLogin();
                }
            }

        });
    }
    private List<LocalMedia> localMedia = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //头像上传
        if (imageLoader == null) {
            imageLoader = new GlideImageLoader(_mActivity);
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                //头像图片路径
                localMedia = PictureSelector.obtainMultipleResult(data);
                // An empty selection shows a toast and stops without uploading.
                if (localMedia.size() == 0 || localMedia == null) {
                    ToastUtils.showShort("未获取到图片信息，请重试。");
                    return;
                } else {
                    // Only the first selected item is used, and its compressed path is the file
                    // that gets uploaded.
                    beginResetHead(localMedia.get(0).getCompressPath());
                }
                break;

        }
    }

    /**
     * Shows a loading dialog, which the success callback closes, then posts the image file as the
     * multipart parameter "image".
     */
    private void beginResetHead(String path) {
        DialogUtils.showLoadingDlg(_mActivity);
        PostRequest<BaseBean> postRequest = OkGo.<BaseBean>post("https://www.video-site.example/api/user/uploadImage")
                .tag("myfragment");
        postRequest.params("image", new File(path))
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean =response.body();
                        ToastUtils.showShort(baseBean.getMsg());
                        //保存
                        if ("0".equals(baseBean.getCode())) {
                            SPUtils.getInstance().put("userHead", baseBean.getData().getFilePath());
                            imageLoader.displayCircleHead(imgMyHead, baseBean.getData().getFilePath());
                        }else if ("99".equals(baseBean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }
                    }

                });
    }
}
