/*
 * Collects a merchant application: shop name, owner, phone, an unvalidated agent number, address,
 * a business type chosen from a server list, and qualification photos. Submitting runs checkInfo
 * first. uploadMulitImg then sends all photos in one request, and only when that succeeds does
 * commitEnter post the form with the returned image paths joined by "@@". The type picker fills
 * checkStid and the photo grid fills approveLists, and both feed validation and the final request.
 */
package com.ralrevia.gongjiangvideo.ui.shangcheng;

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
import com.ralrevia.gongjiangvideo.bean.MulitImgBean;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.dialogfragment.OptionsDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.photopicker.PictureUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BusineEnterActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_businenter_shoptype)
    TextView tvShoptype;
    @BindView(R.id.grid_businenter_prove)
    MyGridLayout gridProve;
    @BindView(R.id.btn_businenter_enter)
    TextView btnEnter;
    @BindView(R.id.edit_businenter_shopname)
    EditText editShopname;
    @BindView(R.id.edit_businenter_ownername)
    EditText editOwnername;
    @BindView(R.id.edit_businenter_phone)
    EditText editPhone;
    @BindView(R.id.edit_businenter_dailinum)
    EditText editDailinum;
    @BindView(R.id.edit_businenter_shopaddress)
    EditText editShopaddress;

    /**
     * -1 marks that no business type has been picked yet. checkInfo blocks submission until the
     * dialog in getTypeInfo sets a real id.
     */
    private int checkStid = -1;


    /**
     * Shared with approveAdapter, so the grid shows whatever is removed from or replaced in this
     * list.
     */
    private List<LocalMedia> approveLists;
    private NineImgAdapter approveAdapter = null;
    /**
     * Reused across submissions and reset before each join, so a repeated upload does not carry
     * over older paths.
     */
    private StringBuilder imgBulider = new StringBuilder();


    /**
     * Filled by checkInfo from the edit fields and read later by commitEnter, so commitEnter
     * relies on checkInfo having run first.
     */
    private String sShopName, sUserName, sPhone, sShopAddress, strDailiNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busine_enter);
        ButterKnife.bind(this);

        tvMiddleTitle.setText("商家入驻");
        initApproveGrid();
    }

    private void initApproveGrid() {
        approveLists = new ArrayList<>();
        approveAdapter = new NineImgAdapter(this, approveLists);
        gridProve.setAdapter(approveAdapter);
        approveAdapter.setOnNineImgItemClickListener(new NineImgAdapter.OnNineImgItemClickListener() {
            @Override
            public void onInsertImg() {
                // The selection comes back through onActivityResult, which replaces the list with
                // the picker's result.
                PictureUtils.getInstance().openAlbum(BusineEnterActivity.this, approveLists, 3);
            }

            @Override
            public void onDeleteImg(int position) {
                // Removes the item from the same list the adapter renders, then redraws the grid.
                approveLists.remove(position);
                approveAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled the same way for any requestCode. An OK result replaces the whole
        // photo list rather than adding to it.
        if (resultCode == RESULT_OK) {
            approveLists.clear();
            approveLists = PictureSelector.obtainMultipleResult(data);
            if (approveLists.size() == 0 || approveLists == null) {
                ToastUtils.showShort("未获取到图片信息，请重试。");
                return;
            }
            // The field now points at a new list, so the adapter is given that list to keep both
            // sharing one list for later deletes.
            approveAdapter.setmDatas(approveLists);
            approveAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("未获取到图片信息");
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.tv_businenter_shoptype, R.id.btn_businenter_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.tv_businenter_shoptype:
                getTypeInfo();
                break;
            case R.id.btn_businenter_enter:
                if (checkInfo()) {
                    uploadMulitImg();
                }
                break;
        }
    }

    private boolean checkInfo() {
        // Reads every field first, then stops at the first failed rule in this order: shop name,
        // owner name, mobile format, business type, address, at least one photo. The agent number
        // is never checked.
        sShopName = editShopname.getText().toString();
        sUserName = editOwnername.getText().toString();
        sPhone = editPhone.getText().toString();
        strDailiNum = editDailinum.getText().toString();
        sShopAddress = editShopaddress.getText().toString();

        if (TextUtils.isEmpty(sShopName)) {
            ToastUtils.showShort("请先输入店铺名称");
            return false;
        } else if (TextUtils.isEmpty(sUserName)) {
            ToastUtils.showShort("请先输入店主姓名");
            return false;
        } else if (RegexUtils.isMobileExact(sPhone) == false) {
            ToastUtils.showShort("请先输入正确的手机号");
            return false;

        } else if (checkStid == -1) {
            ToastUtils.showShort("请先选择经营类型");
            return false;
        } else if (TextUtils.isEmpty(sShopAddress)) {
            ToastUtils.showShort("请先输入店铺地址");
            return false;
        } else if (approveLists == null || approveLists.size() <= 0) {
            ToastUtils.showShort("请先上传资质图片!");
            return false;
        }


        return true;
    }

    private void commitEnter(String qualification) {
        // The dialog opened here is closed in onSuccess.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.mall.example/api/shop/jionStore")
                .tag(this)
                .params("typeId", checkStid)
                .params("busiName", sShopName)
                .params("custName", sUserName)
                .params("phone", sPhone)
                .params("agentAccount", strDailiNum)
                .params("address", sShopAddress)
                .params("qualification", qualification)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        // The server's message is shown for every code. Only code 0 closes the
                        // screen, and 99 hands off to reLogin.
                        ToastUtils.showShort(bean.getMsg());
                        if ("0".equals(bean.getCode())) {
                            finish();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });

    }

    private void uploadMulitImg() {
        // All photos go in one multipart request, each added under the same image key in list
        // order.
        PostRequest request = OkGo.<MulitImgBean>post("https://www.mall.example/api/upload/imageMore")
                .tag(this);
        for (int i = 0; i < approveLists.size(); i++) {
            request.params("image", new File(approveLists.get(i).getPath()));
        }

        request.execute(new JsonCallback<MulitImgBean>() {
            @Override
            public void onSuccess(Response<MulitImgBean> response) {
                MulitImgBean bean = response.body();
                if ("0".equals(bean.getCode())) {
                    List<String> fileList = bean.getData().getFilePaths();
                    //多张图片路径以@@拼接
                    imgBulider.setLength(0);
                    for (int i = 0; i < fileList.size(); i++) {
                        if (i == 0) {
                            imgBulider.append(fileList.get(i));
                        } else {
                            imgBulider.append("@@");
                            imgBulider.append(fileList.get(i));
                        }
                    }
                    // The form is posted only after the upload succeeds, because it needs the
                    // server's paths.
                    commitEnter(imgBulider.toString());

                } else if ("99".equals(bean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    // A failed upload closes the dialog and the whole screen, so the entered data
                    // is discarded.
                    ToastUtils.showShort("资质图片上传失败");
                    DialogUtils.stopLoadingDlg();

                    finish();
                }
            }
        });
    }

    private void getTypeInfo() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<CarBean>post("https://www.mall.example/api/shop/queryTypesByPid")
                .tag(this)
                .params("pid", -1)
                .execute(new JsonCallback<CarBean>() {
                    @Override
                    public void onSuccess(Response<CarBean> response) {
                        DialogUtils.stopLoadingDlg();
                        CarBean bean = response.body();
                        if ("0".equals(bean.getCode())) {
                            final List<CarBean.DataBean> beanList = bean.getData();
                            OptionsDialog optionsDialog = new OptionsDialog();
                            optionsDialog.setmDatas(beanList);
                            optionsDialog.setOptionType(7);
                            optionsDialog.show(getSupportFragmentManager(), "plateCityDialog");
                            optionsDialog.setOnCheckListener(new OptionsDialog.OnCheckListener() {

                                @Override
                                public void clickPosition(int checkedPosition) {
                                    // checkedPosition indexes beanList, the same list given to the
                                    // dialog, so the id and the label both come from the chosen
                                    // row.
                                    checkStid = beanList.get(checkedPosition).getStId();
                                    tvShoptype.setText(beanList.get(checkedPosition).getTypeName());
                                }

                            });
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });

    }
}
