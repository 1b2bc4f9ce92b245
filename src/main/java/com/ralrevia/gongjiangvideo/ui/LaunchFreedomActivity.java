/*
 * Collects a help request (title, target money, city, category, description, one cover image and
 * proof images) and submits it to the server in three chained POSTs. Two NineImgAdapter grids each
 * show their own LocalMedia list. The shared insertType field records which grid opened the
 * picker, so onActivityResult knows which list to replace. The city arrives as an EventInfo event,
 * and the category comes from a server list shown in an OptionsDialog. Commit runs checkInfo, then
 * uploadFaceimg, whose success calls uploadMulitImg, whose success calls submitRaise; one loading
 * dialog spans the whole chain.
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
import com.ralrevia.gongjiangvideo.bean.CarBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.MulitImgBean;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.dialogfragment.OptionsDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.KeyboardUtils;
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

public class LaunchFreedomActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_launchfree_tittle)
    EditText editTittle;
    @BindView(R.id.edit_launchfree_targetmoney)
    EditText editTargetmoney;
    @BindView(R.id.tv_launchfree_city)
    TextView tvCity;
    @BindView(R.id.tv_launchfree_classify)
    TextView tvClassify;
    @BindView(R.id.edit_launchfree_describe)
    EditText editDescribe;
    @BindView(R.id.grid_launchfree)
    MyGridLayout gridFree;
    @BindView(R.id.img_launchfree_xieyi)
    ImageView imgXieyi;
    @BindView(R.id.btn_launchfree_xieyi)
    TextView btnXieyi;
    @BindView(R.id.btn_launchfree_commit)
    TextView btnCommit;
    @BindView(R.id.grid_launchfree_prove)
    MyGridLayout gridProve;
    /**
     * imgLists feeds the cover grid and only its first entry is uploaded; approveLists feeds the
     * proof grid and every entry is uploaded.
     */
    private NineImgAdapter nineImgAdapter = null, approveAdapter = null;
    private List<LocalMedia> imgLists, approveLists;
    /**
     * 0 means the cover grid opened the picker and 1 means the proof grid did; it is set just
     * before openAlbum and read back in onActivityResult.
     */
    private int insertType = 0;
    private boolean isAgree;                        //是否同意《救助协议》
    /**
     * Filled by checkInfo from the inputs, by getCity for strCityCode, by the cover upload for
     * strFaceimgPath and by the category dialog, then read by submitRaise.
     */
    private String strTittle, strDes, strMoney, strCityCode, strFaceimgPath, strClassify;
    /**
     * -1 means no category has been picked yet; checkInfo rejects that value, and the ctId chosen
     * in the dialog replaces it.
     */
    private int classifyId = -1;
    /**
     * Reused for every proof-upload reply, so it is emptied with setLength(0) before the returned
     * paths are joined.
     */
    private StringBuilder imgBulider = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_freedom);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("发起救助");
        // Both grids are built here, before any click can arrive, because the picker callbacks,
        // onActivityResult and the uploads all dereference these lists and adapters.
        initGrid();
        initApproveGrid();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs again on every return to the screen, for example back from LocationActivity;
        // keyboardEnable(true) lets the bar library adjust the layout when the soft keyboard
        // opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    //初始化九宫格布局
    private void initGrid() {
        imgLists = new ArrayList<>();
        nineImgAdapter = new NineImgAdapter(this, imgLists);
        gridFree.setAdapter(nineImgAdapter);
        nineImgAdapter.setOnNineImgItemClickListener(new NineImgAdapter.OnNineImgItemClickListener() {
            @Override
            public void onInsertImg() {
                // Marks the cover grid as the requester and hands the picker the current list with
                // 1, where the proof grid passes 9.
                insertType = 0;
                PictureUtils.getInstance().openAlbum(LaunchFreedomActivity.this,imgLists,1);
            }

            @Override
            public void onDeleteImg(int position) {
                // The position comes from the tapped grid item; the list is changed first and then
                // the grid is redrawn.
                imgLists.remove(position);
                nineImgAdapter.notifyDataSetChanged();
            }
        });
    }

    //初始化证明图片布局
    private void initApproveGrid() {
        approveLists = new ArrayList<>();
        approveAdapter = new NineImgAdapter(this, approveLists);
        gridProve.setAdapter(approveAdapter);
        approveAdapter.setOnNineImgItemClickListener(new NineImgAdapter.OnNineImgItemClickListener() {
            @Override
            public void onInsertImg() {
                insertType = 1;
                PictureUtils.getInstance().openAlbum(LaunchFreedomActivity.this, approveLists,9);
            }

            @Override
            public void onDeleteImg(int position) {
                approveLists.remove(position);
                approveAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // insertType, not requestCode, picks the grid that receives the result, so the value set
        // by the last onInsertImg decides where the images go.
        if (resultCode == RESULT_OK) {     // 结果码
            if (insertType==0) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // An empty or missing selection keeps the grid's current images and only shows a
                // toast.
                if (result == null || result.size() == 0) {
                    ToastUtils.showShort("未获取到图片信息，请重试。");
                    return;
                }
                // The picker's result list replaces the earlier picks instead of adding to them,
                // and it is passed to the adapter through setmDatas before the redraw.
                imgLists.clear();
                imgLists = result;
                nineImgAdapter.setmDatas(imgLists);
                nineImgAdapter.notifyDataSetChanged();
            }else {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result == null || result.size() == 0) {
                    ToastUtils.showShort("未获取到图片信息，请重试。");
                    return;
                }
                approveLists.clear();
                approveLists = result;
                approveAdapter.setmDatas(approveLists);
                approveAdapter.notifyDataSetChanged();
            }

        } else {
            // Any result other than RESULT_OK, such as backing out of the picker, ends here.
            ToastUtils.showShort("未获取到图片信息");
        }
    }


    @OnClick({R.id.title_left_one_btn, R.id.tv_launchfree_city,R.id.tv_launchfree_classify, R.id.img_launchfree_xieyi, R.id.btn_launchfree_xieyi, R.id.btn_launchfree_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            // LocationActivity is started with isstorecity set to 2; the chosen city does not come
            // back as an activity result but through getCity.
            case R.id.tv_launchfree_city:
                KeyboardUtils.hideSoftInput(this);
                Bundle bundle1=new Bundle();
                bundle1.putInt("isstorecity", 2);
                ActivityUtils.startActivity(bundle1,LocationActivity.class);
                break;
            case R.id.tv_launchfree_classify:
                KeyboardUtils.hideSoftInput(this);
                getClassify();
                break;
            case R.id.img_launchfree_xieyi:
                // Toggles the agreement flag and swaps the checkbox icon; checkInfo blocks
                // submission while the flag is false.
                if (isAgree) {
                    isAgree=false;
                    imgXieyi.setImageResource(R.mipmap.icon_unagree);
                }else {
                    isAgree=true;
                    imgXieyi.setImageResource(R.mipmap.icon_agree);
                }
                break;
            // Opens WebActivity with webtype 3 to show the agreement text.
            case R.id.btn_launchfree_xieyi:
                Bundle bundle2=new Bundle();
                bundle2.putInt("webtype", 3);
                ActivityUtils.startActivity(bundle2,WebActivity.class);
                break;
            case R.id.btn_launchfree_commit:
                // Nothing is uploaded unless every check passes; after that the chain runs
                // uploadFaceimg, then uploadMulitImg, then submitRaise.
                if (checkInfo()) {
                    uploadFaceimg();
                }
                break;
        }
    }

    //上传封面图片
    private void uploadFaceimg() {
        // The loading dialog opened here stays up through the proof upload and is closed either by
        // an error branch or by the reply to submitRaise.
        DialogUtils.showLoadingDlg(this);
        PostRequest<BaseBean> post = OkGo.<BaseBean>post("https://www.app.example/api/upload/imageOne").tag(this);
        // Only the first cover entry is sent, and checkInfo has already made sure that the list is
        // not empty.
        post.params("image", new File(imgLists.get(0).getPath()));
        post.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                BaseBean body = response.body();
                // On code "0" the server file path is stored and the proof upload starts. On "99"
                // the request goes to reLogin. Any other code clears the path, shows the server
                // message and closes the dialog.
                if ("0".equals(body.getCode())){
                    strFaceimgPath=body.getData().getFilePath();
                    uploadMulitImg();
                }else if ("99".equals(body.getCode())) {
                    UserUtils.getInstance().reLogin();
                }else {
                    strFaceimgPath="";
                    ToastUtils.showShort(body.getMsg());
                    DialogUtils.stopLoadingDlg();
                }
            }
        });
    }

    //上传证明图片
    private void uploadMulitImg() {
        // Each proof image is added under the key "image" in one request.
        PostRequest<MulitImgBean> post = OkGo.<MulitImgBean>post("https://www.app.example/api/upload/imageMore").tag(this);
        for (int i = 0; i < approveLists.size(); i++) {
            post.params("image", new File(approveLists.get(i).getPath()));
        }
        post.execute(new JsonCallback<MulitImgBean>() {
            @Override
            public void onSuccess(Response<MulitImgBean> response) {
                MulitImgBean body = response.body();
                if ("0".equals(body.getCode())){
                    List<String> filePaths=body.getData().getFilePaths();
                    // Emptied first so that a second submit does not append to the paths of an
                    // earlier reply.
                    imgBulider.setLength(0);
                    // Puts "@@" between the returned paths: [a, b, c] becomes a@@b@@c, a single
                    // path gets no separator and an empty list gives an empty string.
                    for (int i = 0; i < filePaths.size(); i++) {
                        if (i==0) {
                            imgBulider.append(filePaths.get(i));
                        }else {
                            imgBulider.append("@@");
                            imgBulider.append(filePaths.get(i));
                        }
                    }
                    submitRaise(imgBulider.toString());

                }else if ("99".equals(body.getCode())) {
                    UserUtils.getInstance().reLogin();
                }else {
                    ToastUtils.showShort(body.getMsg());
                    DialogUtils.stopLoadingDlg();
                    finish();
                }
            }
        });
    }

    //申请救助
    private void submitRaise(String imgsMore) {

        // Every value here was captured by checkInfo, the two uploads or the pickers: type carries
        // classifyId, and adcode carries the city code from getCity.
        PostRequest<BaseBean> post = OkGo.<BaseBean>post("https://www.app.example/api/activity/addCFsType2").tag(this);
        post.params("money",strMoney);
        post.params("type",classifyId);     //救助分类id
        post.params("title",strTittle);
        post.params("adcode",strCityCode);
        post.params("comment",strDes);
        post.params("imgsOne",strFaceimgPath);
        post.params("imgsMore",imgsMore);
        post.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // The dialog is closed and the server message is shown whatever the reply code;
                // only "0" closes the form.
                DialogUtils.stopLoadingDlg();
                BaseBean body = response.body();
                ToastUtils.showShort(body.getMsg());
                if ("0".equals(body.getCode())){
                    finish();
                }else if ("99".equals(body.getCode())) {
                    UserUtils.getInstance().reLogin();
                }

            }
        });
    }

    //请求救助类型数据
    private void getClassify() {
        // Each tap on the category field fetches the list again and opens a new OptionsDialog over
        // it.
        DialogUtils.showLoadingDlg(this);
        PostRequest<CarBean> post = OkGo.<CarBean>post("https://www.app.example/api/activity/getCrowdTypeList").tag(this);
        post.execute(new JsonCallback<CarBean>() {
            @Override
            public void onSuccess(Response<CarBean> response) {
                DialogUtils.stopLoadingDlg();
                CarBean body = response.body();
                if ("0".equals(body.getCode())){
                    List<CarBean.DataBean> beanList=body.getData();
                    OptionsDialog dialog = new OptionsDialog();
                    dialog.setmDatas(beanList);
                    dialog.setOptionType(5);
                    dialog.show(getSupportFragmentManager(), "plateCityDialog");
                    dialog.setOnCheckListener(new OptionsDialog.OnCheckListener() {
                        @Override
                        public void clickPosition(int position) {
                            // The clicked position indexes the same beanList that was given to the
                            // dialog: ctName is shown and stored, and ctId becomes the classifyId
                            // sent on submit.
                            strClassify =beanList.get(position).getCtName();
                            tvClassify.setText(beanList.get(position).getCtName());
                            classifyId =beanList.get(position).getCtId();
                        }
                    });
                }else if ("99".equals(body.getCode())) {
                    UserUtils.getInstance().reLogin();
                }else {
                    ToastUtils.showShort(body.getMsg());
                }
            }
        });
    }

    //检查是否为空
    private boolean checkInfo() {
        // The three text fields are read again on every call, so edits made after a failed check
        // are picked up. The checks run in order and stop at the first failure, showing its toast.
        strTittle = editTittle.getText().toString();
        strDes = editDescribe.getText().toString();
        strMoney = editTargetmoney.getText().toString();
        if (TextUtils.isEmpty(strTittle)) {
            ToastUtils.showShort("标题不能为空!");
            return false;
        }else if (TextUtils.isEmpty(strMoney)) {
            ToastUtils.showShort("请填写筹资目标!");
            return false;
        }else if (TextUtils.isEmpty(strCityCode)) {
            ToastUtils.showShort("请选择城市!");
            return false;
        }else if (classifyId==-1) {
            ToastUtils.showShort("请选择救助分类!");
            return false;
        }
        else if (strDes.length()<10) {
            ToastUtils.showShort("详情描述不能少于10个字!");
            return false;
        }else if (imgLists==null||imgLists.size()<=0) {
            ToastUtils.showShort("请先上传封面图片!");
            return false;
        }else if (approveLists==null||approveLists.size()<=0) {
            ToastUtils.showShort("请先上传证明图片!");
            return false;
        }else if (!isAgree) {
            ToastUtils.showShort("请先同意救助协议!");
            return false;
        }else return true;
    }

    /**
     * Delivered on the main thread. Only events whose code is 55 update the city label and
     * strCityCode, which checkInfo requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCity(EventInfo info) {
        if (info.getCode() == 55) {
            tvCity.setText(info.getName());
            strCityCode = info.getAdcode();
        }
    }
}
