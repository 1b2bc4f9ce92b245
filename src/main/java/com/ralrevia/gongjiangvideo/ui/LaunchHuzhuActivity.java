/*
 * Lets the user enter a title, pick a city, write a description and choose images, then submits
 * them in two chained POST requests. Clicking commit runs checkInfo, which snapshots the text
 * fields. If it passes, uploadMulitImg sends every picked file, joins the returned server paths
 * with "@@" and hands the result to submitRaise, which posts the form and closes the page on code
 * "0". Images enter through onActivityResult and are shown by a nine-grid adapter that shares
 * imgLists, while the city code only arrives through the EventBus handler getCity. A code of "99"
 * from either request triggers a re-login.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.NineImgAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.MulitImgBean;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.photopicker.PictureUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 发起互助筹页面
 */

public class LaunchHuzhuActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_launchhuzhu_tittle)
    EditText editTittle;
    @BindView(R.id.tv_launchhuzhu_city)
    TextView btnCity;
    @BindView(R.id.edit_launchhuzhu_describe)
    EditText editDescribe;
    @BindView(R.id.grid_launchhuzhu)
    MyGridLayout gridHuzhu;
    @BindView(R.id.btn_launchhuzhu_commit)
    TextView btnCommit;

    private String strTittle;
    /**
     * Assigned only in getCity, so it stays null until a city event arrives, and checkInfo blocks
     * submission until then.
     */
    private String strCityCode;
    private String strDes;
    private NineImgAdapter nineImgAdapter = null;
    /**
     * Rendered by nineImgAdapter. Because onActivityResult replaces this reference, the adapter
     * must be handed the new list through setmDatas.
     */
    private List<LocalMedia> imgLists = new ArrayList<>();
    /**
     * Reused across commits, so it is emptied before each join.
     */
    private StringBuilder imgBulider = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_huzhu);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("互助筹");
        initGrid();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs in onResume, so the bar setup with keyboard handling enabled is applied again
        // whenever the activity returns to the foreground.
        ImmersionBar.with(this).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();
    }

    /** 初始化九宫格控件 */
    private void initGrid(){
        nineImgAdapter = new NineImgAdapter(this,imgLists);
        gridHuzhu.setAdapter(nineImgAdapter);
        nineImgAdapter.setOnNineImgItemClickListener(new NineImgAdapter.OnNineImgItemClickListener() {
            @Override
            public void onInsertImg() {
                // The picked images come back through onActivityResult, which replaces imgLists
                // instead of appending to it.
                PictureUtils.getInstance().openAlbum(LaunchHuzhuActivity.this, imgLists, 9);
            }

            @Override
            public void onDeleteImg(int position) {
                // Removes from the same list the adapter renders, so notifyDataSetChanged is
                // enough to refresh the grid.
                imgLists.remove(position);
                nineImgAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled picker, only shows a toast and keeps the
        // current selection.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result == null || result.size() == 0){
                ToastUtils.showShort("未获取到图片信息，请重试。");
                return;
            }
            // The new picker result replaces the whole selection. The adapter still points at the
            // old list, so setmDatas below is required.
            imgLists.clear();
            imgLists = result;
            nineImgAdapter.setmDatas(imgLists);
            nineImgAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("未获取到图片信息");
        }
    }

    /**
     * 处理点击事件
     * @param view
     */
    @OnClick({R.id.title_left_one_btn, R.id.tv_launchhuzhu_city, R.id.btn_launchhuzhu_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.tv_launchhuzhu_city:
                Bundle bundle = new Bundle();
                // The chosen city is not returned as an activity result; getCity, the only place
                // strCityCode is set, picks it up from the EventBus.
                bundle.putInt("isstorecity", 2);
                ActivityUtils.startActivity(bundle, LocationActivity.class);
                break;
            case R.id.btn_launchhuzhu_commit:
                // Images are uploaded first, and submitRaise runs only from the upload's success
                // path, so the form is never posted before the image paths exist.
                if (checkInfo()) {
                    uploadMulitImg();
                }
                break;
            default:
                break;
        }


    }

    /** 上传图片集合 */
    private void uploadMulitImg(){
        String url = "https://www.videoshop.example/api/upload/imageMore";
        DialogUtils.showLoadingDlg(LaunchHuzhuActivity.this);
        PostRequest request = OkGo.<MulitImgBean>post(url).tag(this);
        for (int i=0; i<imgLists.size(); i++){
            // Every file is added under the same key "image", so three picked images produce three
            // "image" parts in one multipart request.
            request.params("image", new File(imgLists.get(i).getPath()));
        }
        request.execute(new JsonCallback<MulitImgBean>() {
            @Override
            public void onSuccess(Response<MulitImgBean> response) {
                DialogUtils.stopLoadingDlg();
                MulitImgBean body = response.body();
                if ("0".equals(body.getCode())){
                    List<String> filePaths = body.getData().getFilePaths();
                    int len = filePaths.size();
                    // 清除上一次提交留下的图片路径
                    imgBulider.setLength(0);
                    // Joins the paths with "@@" between them; for example,
                    // ["a.jpg","b.jpg","c.jpg"] becomes "a.jpg@@b.jpg@@c.jpg", with no leading or
                    // trailing separator.
                    for (int i=0; i<len; i++){
                        if (i == 0){
                            imgBulider.append(filePaths.get(i));
                        } else {
                            imgBulider.append("@@");
                            imgBulider.append(filePaths.get(i));
                        }
                    }
                    //提交发起信息请求
                    submitRaise(imgBulider.toString());
                } else if ("99".equals(body.getCode())){
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort(body.getMsg());
                }
            }
        });

    }

    /** 提交互助筹信息接口*/
    private void submitRaise(String imgs){
        String url = "https://www.videoshop.example/api/activity/addCFsType1";
        // A new loading dialog is shown because the upload callback already closed its own before
        // calling this method.
        DialogUtils.showLoadingDlg(LaunchHuzhuActivity.this);
        OkGo.<BaseBean>post(url).tag(this)
                .params("title", strTittle)
                .params("adcode", strCityCode)
                .params("comment", strDes)
                .params("imgs", imgs)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        // The server message is shown for every code. Code "0" then closes the
                        // page, and code "99" requests a re-login.
                        ToastUtils.showShort(bean.getMsg());
                        if ("0".equals(bean.getCode())){
                            finish();
                        } else if ("99".equals(bean.getCode())){
                           UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    /** 检查字段完整性
     * @return true没有问题，false异常
     * */
    private boolean checkInfo(){
        // Captures the field values at click time; submitRaise later posts these stored values.
        strTittle = editTittle.getText().toString();
        strDes = editDescribe.getText().toString();

        // The rules are checked in order and stop at the first failure, so only one toast appears
        // per click.
        if (TextUtils.isEmpty(strTittle)){
            ToastUtils.showShort("标题不能为空!");
            return false;
        } else if (TextUtils.isEmpty(strCityCode)){
            ToastUtils.showShort("请选择城市!");
            return false;
        }else if(strDes.length()<10) {
            ToastUtils.showShort("详情描述不能少于10个字!");
            return false;
        } else if (imgLists == null || imgLists.size() <= 0){
            ToastUtils.showShort("请先上传图片!");
            return false;
        }

        return true;
    }

    /**
     * Delivered on the main thread, so btnCity can be updated safely whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCity(EventInfo info){
        // Events with any other code are ignored and leave the current city unchanged.
        if (info.getCode() == 55){
            btnCity.setText(info.getName());
            strCityCode = info.getAdcode();
        }
    }
}
