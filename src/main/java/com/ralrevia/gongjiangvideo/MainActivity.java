/*
 * Hosts MainFragment as the root of a Fragmentation stack and, on creation, asks the server for
 * the latest app version. When the returned version id is greater than the installed version code,
 * it makes sure storage permission is granted, shows an update dialog, and starts an AppUpdater
 * download when the dialog reports confirmation. The description, link and version name from the
 * response are kept in fields that the dialog and the download read later. Result code "99" sends
 * the user through re-login instead.
 */
package com.ralrevia.gongjiangvideo;

import android.content.Intent;
import android.os.Bundle;

import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.VersionBean;
import com.ralrevia.gongjiangvideo.dialogfragment.UpdateVersionDialog;
import com.ralrevia.gongjiangvideo.fragment.MainFragment;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.AppUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.king.app.updater.AppUpdater;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MainActivity extends BaseActivity {


    private MainFragment mainFragment;

    /**
     * Set in getVersionInfo's success callback; updateVersion and the download listener read them,
     * so they are only meaningful after a successful version check.
     */
    private String strDesc;
    private String strUrl;
    private String strVname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        nextMainF();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the root fragment; mainFragment is assigned in nextMainF during
        // onCreate, before any result can arrive.
        mainFragment.onActivityResult(requestCode, resultCode, data);
    }

    private void nextMainF() {
        // A new instance is always created, but if the fragment manager already holds a
        // MainFragment, for example after the activity is recreated, that existing one is kept
        // instead, so the root is never loaded twice.
        mainFragment = MainFragment.newInstance();
        ISupportFragment first = findFragment(MainFragment.class);
        if (first == null) {
            loadRootFragment(R.id.main_container, mainFragment);
        } else {
            mainFragment = (MainFragment) first;
        }
        // Resets the stored news category id to "0" every time the main screen is created.
        SPUtils.getInstance().put("news_category_id", "0");
        getVersionInfo();
    }

    //获取版本信息
    private void getVersionInfo() {
        OkGo.<VersionBean>post("https://www.video-api.example/tools/app_api.ashx?ac=get_version_info").tag(this)
                .execute(new JsonCallback<VersionBean>() {
                    @Override
                    public void onSuccess(Response<VersionBean> response) {
                        DialogUtils.stopLoadingDlg();
                        VersionBean body = response.body();
                        // "0" means success, "99" triggers re-login, and any other code shows the
                        // server message.
                        if ("0".equals(body.getCode())) {
                            VersionBean.DataBean data = body.getData();
                            strDesc = data.getVDec();
                            strUrl = data.getVLink();
                            strVname = data.getVCode();
                            // Compares the server's numeric version id with the installed version
                            // code: server 12 against installed 11 starts the update, while 11 or
                            // lower does nothing.
                            if (data.getVId() > AppUtils.getAppVersionCode()) {
                                beginUpdate();
                            }
                        } else if ("99".equals(body.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }
                    }
                });
    }

    private void beginUpdate() {
        // When storage is already granted, the dialog opens at once; otherwise it opens only from
        // hasPermission, and a refusal just shows a toast.
        if (!XXPermissions.isHasPermission(this, Permission.Group.STORAGE)) {
            XXPermissions.with(this)
                    .constantRequest()
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Opens the dialog whenever this callback runs, whatever the value of
                            // isAll.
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
     * Shows the dialog in non-update mode with a fixed up-to-date message and no version name.
     */
    private void isTheLast() {
        UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog();
        updateVersionDialog.setUpdate(false);
        updateVersionDialog.setStrContent("已经是最新版本");
        updateVersionDialog.show(getSupportFragmentManager(), "updateDialog");
    }

    //更新版本
    private void updateVersion() {
        UpdateVersionDialog versionDialog = new UpdateVersionDialog();
        versionDialog.setUpdate(true);
        versionDialog.setStrContent(strDesc);
        versionDialog.setStrVersionName(strVname);
        versionDialog.show(getSupportFragmentManager(), "updateVersionDialog");
        // The listener is attached right after show(), and the download starts only when the
        // dialog calls beginUpdate.
        versionDialog.setOnUpdateVersionListener(new UpdateVersionDialog.OnUpdateVersionListener() {
            @Override
            public void beginUpdate() {
                // The file name appends the server version name, so a version name of "1.2.0"
                // gives "gongjiangshipin1.2.0.apk"; notifications use the app logo as their icon.
                AppUpdater appUpdater = new AppUpdater.Builder()
                        .setUrl(strUrl)
                        .setShowNotification(true)
                        .setNotificationIcon(R.mipmap.icon_logo)
                        .setFilename("gongjiangshipin" + strVname + ".apk")
                        .build(MainActivity.this);
                appUpdater.start();
            }
        });
    }
}
