/*
 * Collects a user's vehicle details, insurance choices, four document photos and agreement to the
 * user terms, then submits them in one POST. Car type, engine displacement and year are picked
 * from option dialogs filled by server lists. Plate city and brand come back as EventBus events
 * from separate selection screens. Each photo is picked from the album, uploaded on its own, and
 * the returned server path is kept in a field chosen by imgType. checkInfo must pass before
 * commitInfo sends the stored strings and flags. On success the activity records a completion flag
 * in SPUtils and moves on to RescueLimitActivity.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.CarBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.dialogfragment.OptionsDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.ralrevia.gongjiangvideo.utils.photopicker.PictureUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectInfoActivity extends BaseActivity {

    /**
     * The views below are injected by ButterKnife in onCreate, so they are null until bind runs
     * and must not be touched before that.
     */
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.ll_perfectinfo_platecity)
    LinearLayout llPlatecity;
    @BindView(R.id.ll_perfectinfo_sortcar)
    LinearLayout llSortcar;
    @BindView(R.id.ll_perfectinfo_carbrand)
    LinearLayout llCarbrand;
    @BindView(R.id.ll_perfectinfo_pailiang)
    LinearLayout llPailiang;
    @BindView(R.id.ll_perfectinfo_caryear)
    LinearLayout llCaryear;
    @BindView(R.id.tv_perfectinfo_platecity)
    TextView tvPlatecity;
    @BindView(R.id.tv_perfectinfo_sortcar)
    TextView tvSortcar;
    @BindView(R.id.tv_perfectinfo_carbrand)
    TextView tvCarbrand;
    @BindView(R.id.tv_perfectinfo_pailiang)
    TextView tvPailiang;
    @BindView(R.id.tv_perfectinfo_caryear)
    TextView tvCaryear;
    @BindView(R.id.img_perfect_jiaoqiang_no)
    ImageView imgJiaoqiangNo;
    @BindView(R.id.view_perfect_jiaoqiang_no)
    View viewJiaoqiangNo;
    @BindView(R.id.img_perfect_jiaoqiang_yes)
    ImageView imgJiaoqiangYes;
    @BindView(R.id.view_perfect_jiaoqiang_yes)
    View viewJiaoqiangYes;
    @BindView(R.id.img_perfect_shangye_no)
    ImageView imgShangyeNo;
    @BindView(R.id.view_perfect_shangye_no)
    View viewShangyeNo;
    @BindView(R.id.img_perfect_shangye_yes)
    ImageView imgShangyeYes;
    @BindView(R.id.view_perfect_shangye_yes)
    View viewShangyeYes;
    @BindView(R.id.img_perfect_idcard)
    RoundImageView imgIdcard;
    @BindView(R.id.img_perfect_idcard_fan)
    RoundImageView imgIdcardFan;
    @BindView(R.id.img_perfect_xingchecard)
    RoundImageView imgXingchecard;
    @BindView(R.id.img_perfect_xingchecard_fan)
    RoundImageView imgXingchecardFan;
    @BindView(R.id.img_perfect_agree)
    ImageView imgAgree;
    @BindView(R.id.tv_perfect_agree)
    TextView tvPerfectAgree;
    @BindView(R.id.btn_join_raise)
    TextView btnJoinRaise;
    /**
     * Created in initView and used only by the upload callback to show the uploaded photo as a
     * rounded thumbnail in its slot.
     */
    private GlideImageLoader imageLoader = null;
    private int imgType = 1; //1 身份证正面 2 身份证反面 3 行车证 正面 4 行车证反面
    private boolean isAgree = false;  //是否同意用户协议
    private int antJiaoqiang = 1; // 是否购买交强险 默认为购买1 ，不购买为0
    private int antShangye = 1; // 是否购买商业险 默认为购买1 ，不购买为0

    /**
     * Server paths of the four uploaded photos, null until their upload succeeds; checkInfo
     * requires all four, and commitInfo joins each front/back pair into one parameter.
     */
    private String urlShenfenzheng;
    private String urlShenfenzhengFan;
    private String urlXingchezheng;
    private String urlXingchezhengFan;
    /**
     * Holds the latest picker result; only its first entry is uploaded.
     */
    private List<LocalMedia> localMedia = null;
    /**
     * Selection values sent by commitInfo: sCity and sBrand are set from EventBus events, and
     * sCarType, sPailiang and sYears from option-dialog picks. Each stays null until chosen, which
     * checkInfo treats as missing.
     */
    private String sCity;
    private String sCarType;
    private String sBrand;
    private String sPailiang;
    private String sYears;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
        // Binding must follow setContentView because ButterKnife looks the ids up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvMiddleTitle.setText("完善信息");
        imageLoader = new GlideImageLoader(this);

    }

    /**
     * One handler serves every listed id, so a new clickable view needs its id both in this
     * annotation list and as a case in the switch.
     */
    @OnClick({R.id.title_left_one_btn, R.id.ll_perfectinfo_platecity, R.id.ll_perfectinfo_sortcar, R.id.ll_perfectinfo_carbrand,
            R.id.ll_perfectinfo_pailiang, R.id.ll_perfectinfo_caryear, R.id.view_perfect_jiaoqiang_no, R.id.view_perfect_jiaoqiang_yes,
            R.id.view_perfect_shangye_no, R.id.view_perfect_shangye_yes, R.id.img_perfect_idcard, R.id.img_perfect_idcard_fan,
            R.id.img_perfect_xingchecard, R.id.img_perfect_xingchecard_fan, R.id.img_perfect_agree, R.id.tv_perfect_agree,
            R.id.btn_join_raise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:  //返回
                finish();
                break;
            case R.id.ll_perfectinfo_platecity: //车牌城市
                // The chosen plate city does not come back through onActivityResult; it arrives in
                // getBrand as an event with code 102.
                ActivityUtils.startActivity(SelectPlatecityActivity.class);
                break;
            case R.id.ll_perfectinfo_sortcar: //车辆型号
                // Loads the car-type list from the server first and opens the picker dialog only
                // when that request returns code "0".
                getCarType();
                break;
            case R.id.ll_perfectinfo_carbrand: //汽车品牌
                // The chosen brand comes back through getBrand as an event with code 51.
                startActivity(new Intent(this, SelectBrandActivity.class));
                break;
            case R.id.ll_perfectinfo_pailiang: //排量
                getPailiang();
                break;
            case R.id.ll_perfectinfo_caryear: //汽车年份
                getCarYears();
                break;
            case R.id.view_perfect_jiaoqiang_no: //不购买交强险
                // The flag and both icons change together so exactly one of the pair shows as
                // selected; the flag is sent as iscompulsory.
                antJiaoqiang = 0;
                imgJiaoqiangNo.setImageResource(R.mipmap.icon_select);
                imgJiaoqiangYes.setImageResource(R.mipmap.icon_unselect);
                break;
            case R.id.view_perfect_jiaoqiang_yes: //购买交强险
                antJiaoqiang = 1;
                imgJiaoqiangNo.setImageResource(R.mipmap.icon_unselect);
                imgJiaoqiangYes.setImageResource(R.mipmap.icon_select);
                break;
            case R.id.view_perfect_shangye_no: //不购买商业险
                // Same pairing as the compulsory-insurance choice; this flag is sent as
                // iscommercial.
                antShangye = 0;
                imgShangyeNo.setImageResource(R.mipmap.icon_select);
                imgShangyeYes.setImageResource(R.mipmap.icon_unselect);
                break;
            case R.id.view_perfect_shangye_yes: //购买商业险
                antShangye = 1;
                imgShangyeNo.setImageResource(R.mipmap.icon_unselect);
                imgShangyeYes.setImageResource(R.mipmap.icon_select);
                break;
            case R.id.img_perfect_idcard://身份证照片正面
                // imgType is set before the album opens because the upload callback reads it to
                // decide which field and image view receive the returned path.
                imgType = 1;
                PictureUtils.getInstance().openAlbum(this, true);
                break;
            case R.id.img_perfect_idcard_fan://身份证照片反面
                imgType = 2;
                PictureUtils.getInstance().openAlbum(this, true);
                break;
            case R.id.img_perfect_xingchecard://行驶证正面
                imgType = 3;
                PictureUtils.getInstance().openAlbum(this, true);
                break;
            case R.id.img_perfect_xingchecard_fan: //行驶证反面
                imgType = 4;
                PictureUtils.getInstance().openAlbum(this, true);
                break;
            case R.id.img_perfect_agree: //是否同意用户协议
                // Each tap flips the flag and its icon; checkInfo blocks submission while the flag
                // is false.
                if (isAgree) {
                    isAgree = false;
                    imgAgree.setImageResource(R.mipmap.icon_unagree);
                } else {
                    isAgree = true;
                    imgAgree.setImageResource(R.mipmap.icon_agree);
                }
                break;
            case R.id.tv_perfect_agree: //查看用户协议
                Bundle bundle = new Bundle();
                bundle.putInt("webtype", 4);
                ActivityUtils.startActivity(bundle, WebActivity.class);
                break;
            case R.id.btn_join_raise://加入共筹
                // The submit request is only sent when every required value is present.
                if (checkInfo()) {
                    commitInfo();
                }
                break;
        }
    }

    /**
     * 判断
     */
    private boolean checkInfo() {
        // The checks run in a fixed order and stop at the first missing value with a toast. For
        // example, with a city chosen but no car type, only "请先选择车型分类" is shown and false is
        // returned.
        if (TextUtils.isEmpty(sCity)) {
            ToastUtils.showShort("请先选择车牌城市");
            return false;
        } else if (TextUtils.isEmpty(sCarType)) {
            ToastUtils.showShort("请先选择车型分类");
            return false;
        } else if (TextUtils.isEmpty(sBrand)) {
            ToastUtils.showShort("请先选择汽车品牌");
            return false;
        } else if (TextUtils.isEmpty(sPailiang)) {
            ToastUtils.showShort("请先选择车的排量");
            return false;
        } else if (TextUtils.isEmpty(sYears)) {
            ToastUtils.showShort("请先选择车的年份");
            return false;
        } else if (TextUtils.isEmpty(urlShenfenzheng)) {
            ToastUtils.showShort("请先上传身份证正面照");
            return false;
        } else if (TextUtils.isEmpty(urlShenfenzhengFan)) {
            ToastUtils.showShort("请先上传身份证反面照");
            return false;
        } else if (TextUtils.isEmpty(urlXingchezheng)) {
            ToastUtils.showShort("请先上传行车证正面照");
            return false;
        } else if (TextUtils.isEmpty(urlXingchezhengFan)) {
            ToastUtils.showShort("请先上传行车证反面照");
            return false;
        } else if (!isAgree) {
            ToastUtils.showShort("请先同意微爱驾协议");
            return false;
        }
        return true;
    }

    private void commitInfo() {
        // The loading dialog opened here is closed at the start of onSuccess.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.app-server.example/api/activity/insertPerfectInfo")
                .tag(this)
                .params("numberCity", sCity)
                .params("carType", sCarType)
                .params("carBrand", sBrand)
                .params("carDisplacement", sPailiang)
                .params("carYear", sYears)
                .params("iscompulsory", antJiaoqiang)
                .params("iscommercial", antShangye)
                .params("idcard", urlShenfenzheng + "@@" + urlShenfenzhengFan)
                .params("licence", urlXingchezheng + "@@" + urlXingchezhengFan)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean = response.body();
                        // The server message is shown whatever the code, before the code selects
                        // the next step.
                        ToastUtils.showShort(baseBean.getMsg());
                        // Code "0" stores isPerfectInfo = 1, opens RescueLimitActivity and closes
                        // this screen. Code "99" calls reLogin and leaves the screen open. Any
                        // other code closes the screen without storing the flag.
                        if ("0".equals(baseBean.getCode())) {
                            SPUtils.getInstance().put("isPerfectInfo", 1);
                            ActivityUtils.startActivity(RescueLimitActivity.class);
                            finish();
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * 获取车辆年份信息
     */
    private void getCarYears() {  //carYear汽车年份
        // Fetches the year list and, when the code is "0", shows it in an OptionsDialog whose pick
        // fills sYears and its label.
        DialogUtils.showLoadingDlg(this);
        OkGo.<CarBean>post("https://www.app-server.example/api/activity/getCarYearList")
                .tag(this)
                .execute(new JsonCallback<CarBean>() {
                    @Override
                    public void onSuccess(Response<CarBean> response) {
                        DialogUtils.stopLoadingDlg();
                        CarBean carBean = response.body();
                        if ("0".equals(carBean.getCode())) {
                            List<CarBean.DataBean> cararrayList = carBean.getData();
                            OptionsDialog optionsDialog = new OptionsDialog();
                            // The dialog receives the same list object the listener later indexes,
                            // so a position from the dialog maps straight to an entry here.
                            optionsDialog.setmDatas(cararrayList);
                            optionsDialog.setOptionType(4);
                            optionsDialog.show(getSupportFragmentManager(), "plateCityDialog");
                            optionsDialog.setOnCheckListener(new OptionsDialog.OnCheckListener() {
                                @Override
                                public void clickPosition(int position) {
                                    // Both the field and the label are set; checkInfo reads only
                                    // the field, so setting the label alone would not count as a
                                    // selection.
                                    sYears = cararrayList.get(position).getCarYear();
                                    tvCaryear.setText(cararrayList.get(position).getCarYear());
                                }
                            });
                        } else if ("99".equals(carBean.getCode())) {
                            // Code "99" sends the user to log in again, and no dialog is shown.
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(carBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 汽车排量列表
     */
    private void getPailiang() { //carDisplacement排量
        // Works like getCarYears but uses the displacement list, option type 3 and the field
        // sPailiang.
        DialogUtils.showLoadingDlg(this);
        OkGo.<CarBean>post("https://www.app-server.example/api/activity/getCarDisplacementList")
                .tag(this)
                .execute(new JsonCallback<CarBean>() {
                    @Override
                    public void onSuccess(Response<CarBean> response) {
                        DialogUtils.stopLoadingDlg();
                        CarBean carBean = response.body();
                        if ("0".equals(carBean.getCode())) {
                            List<CarBean.DataBean> cararrayList = carBean.getData();
                            OptionsDialog optionsDialog = new OptionsDialog();
                            optionsDialog.setmDatas(cararrayList);
                            optionsDialog.setOptionType(3);
                            optionsDialog.show(getSupportFragmentManager(), "plateCityDialog");
                            optionsDialog.setOnCheckListener(new OptionsDialog.OnCheckListener() {
                                @Override
                                public void clickPosition(int position) {
                                    // The stored value is the entry's displacement string, and it
                                    // is later sent as carDisplacement.
                                    sPailiang = cararrayList.get(position).getCarDisplacement();
                                    tvPailiang.setText(cararrayList.get(position).getCarDisplacement());
                                }
                            });
                        } else if ("99".equals(carBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(carBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 汽车类型
     */
    private void getCarType() { //carType 汽车类型
        // Works like getCarYears but uses the car-type list, option type 2 and the field sCarType.
        DialogUtils.showLoadingDlg(this);
        OkGo.<CarBean>post("https://www.app-server.example/api/activity/getCarTypeList")
                .tag(this)
                .execute(new JsonCallback<CarBean>() {
                    @Override
                    public void onSuccess(Response<CarBean> response) {
                        DialogUtils.stopLoadingDlg();
                        CarBean carBean = response.body();
                        if ("0".equals(carBean.getCode())) {
                            List<CarBean.DataBean> cararrayList = carBean.getData();
                            OptionsDialog optionsDialog = new OptionsDialog();
                            optionsDialog.setmDatas(cararrayList);
                            optionsDialog.setOptionType(2);
                            optionsDialog.show(getSupportFragmentManager(), "plateCityDialog");
                            optionsDialog.setOnCheckListener(new OptionsDialog.OnCheckListener() {
                                @Override
                                public void clickPosition(int position) {
                                    // The stored value is the entry's car-type string, and it is
                                    // later sent as carType.
                                    sCarType = cararrayList.get(position).getCarType();
                                    tvSortcar.setText(cararrayList.get(position).getCarType());
                                }
                            });
                        } else if ("99".equals(carBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(carBean.getMsg());
                        }
                    }
                });
    }

    private void getCPcity() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<CarBean>post("https://www.app-server.example/api/activity/getNumberCityList")
                .tag(this)
                .execute(new JsonCallback<CarBean>() {
                    @Override
                    public void onSuccess(Response<CarBean> response) {
                        DialogUtils.stopLoadingDlg();
                        CarBean carBean = response.body();
                        if ("0".equals(carBean.getCode())) {
                            List<CarBean.DataBean> cararrayList = carBean.getData();
                            OptionsDialog optionsDialog = new OptionsDialog();
                            optionsDialog.setmDatas(cararrayList);
                            optionsDialog.setOptionType(1);
                            optionsDialog.show(getSupportFragmentManager(), "plateCityDialog");
                            optionsDialog.setOnCheckListener(new OptionsDialog.OnCheckListener() {
                                @Override
                                public void clickPosition(int position) {
                                    sCity = cararrayList.get(position).getPlateNumber();
                                    tvPlatecity.setText(cararrayList.get(position).getPlateNumber());
                                }
                            });
                        } else if ("99".equals(carBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(carBean.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            localMedia = PictureSelector.obtainMultipleResult(data);
            //调用别的上传图片接口
            if (localMedia != null && localMedia.size() != 0) {
                // Only the first selected item's compressed path is uploaded, so each pick fills a
                // single photo slot.
                upLoadimg(localMedia.get(0).getCompressPath());
            } else {
                ToastUtils.showShort("未获取到图片信息，请重试。");
            }
        }
    }

    /**
     * 上传图片
     */
    private void upLoadimg(String substring) {
        // Sends the file as the multipart field "image". On code "0" the returned path goes to the
        // slot chosen by the current imgType.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.app-server.example/api/upload/imageOne")
                .tag(this)
                .params("image", new File(substring))
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean = response.body();
                        if ("0".equals(baseBean.getCode())) {
                            // Values 1 to 4 map to the ID front, ID back, licence front and
                            // licence back. Any other value matches no case, so the path is
                            // neither stored nor shown.
                            switch (imgType) {
                                case 1: //身份证照片正面
                                    urlShenfenzheng = "";
                                    // The stored path is what checkInfo tests and commitInfo
                                    // sends, while the thumbnail only reflects it on screen.
                                    urlShenfenzheng = baseBean.getData().getFilePath();
                                    imageLoader.displayRound(baseBean.getData().getFilePath(), imgIdcard);
                                    break;
                                case 2://身份证照片反面
                                    urlShenfenzhengFan = "";
                                    urlShenfenzhengFan = baseBean.getData().getFilePath();
                                    imageLoader.displayRound(baseBean.getData().getFilePath(), imgIdcardFan);
                                    break;
                                case 3://行驶证正面
                                    urlXingchezheng = "";
                                    urlXingchezheng = baseBean.getData().getFilePath();
                                    imageLoader.displayRound(baseBean.getData().getFilePath(), imgXingchecard);
                                    break;
                                case 4:// 行驶证反面
                                    urlXingchezhengFan = "";
                                    urlXingchezhengFan = baseBean.getData().getFilePath();
                                    imageLoader.displayRound(baseBean.getData().getFilePath(), imgXingchecardFan);
                                    break;
                            }
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort("图片上传失败，请重试");
                        }
                    }
                });
    }

    /**
     * Runs on the main thread, so the bound TextViews can be updated directly. Events with codes
     * other than 51 and 102 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBrand(EventInfo eventInfo) {
        switch (eventInfo.getCode()) {
            case 51: //获取品牌
                // The brand comes from the event rather than a dialog, and it fills the same field
                // that checkInfo and commitInfo use.
                sBrand = eventInfo.getCarBrand();
                tvCarbrand.setText(eventInfo.getCarBrand());
                break;
            case 102: //获取车牌
                // The plate city fills sCity, which checkInfo requires and commitInfo sends as
                // numberCity.
                sCity = eventInfo.getCityPlate();
                tvPlatecity.setText(eventInfo.getCityPlate());
                break;

        }
    }
}
