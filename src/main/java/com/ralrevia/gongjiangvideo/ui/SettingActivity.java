/*
 * Builds the settings screen: it shows the current cache size and sends each row's click to
 * navigation, cache clearing or a version check. The version check runs in a few steps.
 * getVersionInfo stores the server's description, link and version name in fields. beginUpdate
 * then makes sure storage permission is granted. updateVersion shows a dialog whose confirm
 * callback downloads the APK using those stored fields. Clearing the cache also goes through a
 * dialog, whose callback empties three separate caches and resets the size label.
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
import com.ralrevia.gongjiangvideo.bean.VersionBean;
import com.ralrevia.gongjiangvideo.dialogfragment.ClearCacheDialog;
import com.ralrevia.gongjiangvideo.dialogfragment.UpdateVersionDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.AppUtils;
import com.ralrevia.gongjiangvideo.utils.CacheManager;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.king.app.updater.AppUpdater;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 设置：
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.rel_setting_accountmanage)
    RelativeLayout relAccountmanage;
    @BindView(R.id.rel_setting_aboutus)
    RelativeLayout relAboutus;
    @BindView(R.id.rel_setting_clearcache)
    RelativeLayout relClearcache;
    @BindView(R.id.tv_setting_cachesize)
    TextView tvCachesize;
    @BindView(R.id.rel_setting_update)
    RelativeLayout relUpdate;
    @BindView(R.id.rel_yinsishengming)
    RelativeLayout relYinsishengming;

    /**
     * Created in initView and used only by the cache-clear callback to empty the Glide image
     * cache, so clicks must not reach clearCache before onCreate has run.
     */
    private GlideImageLoader imageLoader = null;
    /**
     * Set from the latest successful version response and read later by updateVersion and its
     * download callback, so they hold values only after getVersionInfo has succeeded at least
     * once.
     */
    private String strDesc;
    private String strUrl;
    private String strVname;
    private String mUrl = "https://raw.githubusercontent.com/jenly1314/AppUpdater/master/app/release/app-release.apk";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to happen before initView, which writes to the bound title and cache-size
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //设置顶部中间title文字
        tvMiddleTitle.setText("设置");
        imageLoader = new GlideImageLoader(this);
        // Measuring the cache can throw; catching it keeps the screen usable, and a null result
        // leaves the label at its layout text.
        try {
            String strCacheSize = CacheManager.getTotalCacheSize(this);
            if (strCacheSize != null) {
                tvCachesize.setText(strCacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.rel_setting_accountmanage, R.id.rel_setting_aboutus,
            R.id.rel_setting_clearcache, R.id.rel_setting_update,R.id.rel_yinsishengming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                //顶部返回上一页
                finish();
                break;
            case R.id.rel_setting_accountmanage:
                //账户管理
                ActivityUtils.startActivity(AccountManageActivity.class);
                break;
            case R.id.rel_setting_aboutus:
                //关于我们
                Bundle bundle = new Bundle();
                bundle.putInt("webtype", 2);
                ActivityUtils.startActivity(bundle, WebActivity.class);
                break;
            case R.id.rel_yinsishengming:
                //隐私声明
                Bundle bundle1 = new Bundle();
                bundle1.putInt("webtype", 6);
                bundle1.putString("weburl", "https://www.appserver.example/app/yinsishengming.html");
                bundle1.putString("webtittle", "隐私声明");
                ActivityUtils.startActivity(bundle1, WebActivity.class);
                break;
            case R.id.rel_setting_clearcache:
                //清除缓存
                clearCache();
                break;
            case R.id.rel_setting_update:
                //更新版本
                getVersionInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 获取版本信息
     */
    private void getVersionInfo() {
        // The loading dialog is dismissed in onSuccess before the response is inspected, so every
        // result code closes it.
        DialogUtils.showLoadingDlg(this);
        String url = "https://www.appserver.example/tools/app_api.ashx?ac=get_version_info";
        OkGo.<VersionBean>post(url)
                .tag(this)//设置Tag
                .execute(new JsonCallback<VersionBean>() {
                    @Override
                    public void onSuccess(Response<VersionBean> response) {
                        DialogUtils.stopLoadingDlg();
                        VersionBean body = response.body();
                        String strCode = body.getCode();
                        // Code "0" carries version data and "99" asks the user to log in again;
                        // any other code shows the server message as a toast.
                        if ("0".equals(strCode)) {
                            VersionBean.DataBean mBean = body.getData();
                            // These fields must be filled before beginUpdate runs, because the
                            // dialog and the download read them later instead of receiving them as
                            // arguments.
                            strDesc = mBean.getVDec();
                            strUrl = mBean.getVLink();
                            strVname = mBean.getVCode();

                            // Compares the server's numeric version id with the installed version
                            // code; for example, server id 12 against installed 11 leads to the
                            // update path, while 11 against 11 shows the already-latest dialog.
                            if (mBean.getVId() > AppUtils.getAppVersionCode()) {
                                //需要更新
                                beginUpdate();
                            } else {
                                //无需更新
                                isTheLast();
                            }
                        } else if ("99".equals(strCode)) {//需要重新登录
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }
                    }
                });
    }

    /**
     * 权限
     */
    private void beginUpdate() {
        // Downloading the APK needs the storage group; if it is already granted, the update dialog
        // opens at once without a request.
        if (!XXPermissions.isHasPermission(this, Permission.Group.STORAGE)) {
            //请求权限
            XXPermissions.with(this)
                    .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    //申请多个权限
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Runs updateVersion on any grant callback, without checking isAll.
                            updateVersion();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtils.showShort("不开启权限无法下载");
                        }
                    });
        } else {
            updateVersion();
        }
    }

    /**
     * 无需更新
     */
    private void isTheLast() {
        UpdateVersionDialog dialog = new UpdateVersionDialog();
        // With update set to false, the same dialog class only reports that the app is up to date.
        dialog.setUpdate(false);
        dialog.setStrContent("已经是最新版本");
        dialog.show(getSupportFragmentManager(), "updateDialog");
    }

    /**
     * 更新版本
     */
    private void updateVersion() {
        UpdateVersionDialog dialog = new UpdateVersionDialog();
        dialog.setUpdate(true);
        dialog.setStrContent(strDesc);
        dialog.setStrVersionName(strVname);
        // The listener is attached after show; this works because the confirm click can only
        // happen later, on the main thread.
        dialog.show(getSupportFragmentManager(), "updateVersionDialog");
        dialog.setOnUpdateVersionListener(new UpdateVersionDialog.OnUpdateVersionListener() {
            @Override
            public void beginUpdate() {
                // Builds the download from the stored link, with the file name derived from the
                // version name: for example, a name of 1.2.0 gives gongjiangshipin1.2.0.apk. A
                // progress notification uses the app logo.
                new AppUpdater.Builder()
                        .setUrl(strUrl)
                        .setShowNotification(true)
                        .setNotificationIcon(R.mipmap.icon_logo)
                        .setFilename("gongjiangshipin" + strVname + ".apk")
                        .build(SettingActivity.this)
                        .start();
            }
        });
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        ClearCacheDialog dialog = new ClearCacheDialog();
        // As in updateVersion, the listener is set right after show and before the user can
        // confirm.
        dialog.show(getSupportFragmentManager(), "clearCacheDialog");
        dialog.setOnCacheClearListener(new ClearCacheDialog.OnCacheClearListener() {
            @Override
            public void clearCache() {
                // Three stores are emptied in turn: the app caches known to CacheManager, the
                // picture selector's cache directory, and Glide's image cache.
                CacheManager.clearAllCache(SettingActivity.this);
                PictureFileUtils.deleteAllCacheDirFile(SettingActivity.this);
                imageLoader.clearImageCache();

                ToastUtils.showShort("清除缓存成功");
                // The label is set to a fixed "0K" instead of being measured again after clearing.
                tvCachesize.setText("0K");
            }
        });
    }
}
