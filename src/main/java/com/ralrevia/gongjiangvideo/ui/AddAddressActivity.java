/*
 * Form screen that either creates a new shipping address or edits an existing one, chosen by the
 * addresstype extra read in onCreate. On submit, checkInfo reads and checks the four inputs into
 * the receiver fields, then insertAddress or bianjiAddress posts those fields to the server; edit
 * mode also sends addressId. A response code "0" posts a sticky EventInfo (41 after adding, 42
 * after editing) so a listening list can refresh, then closes the screen, while "99" sends the
 * user to re-login.
 */
package com.ralrevia.gongjiangvideo.ui;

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
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * description：添加收货地址页面，修改收货地址页面（addresstype==1时为添加，其他值时为修改）
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_updateadress_name)
    EditText editName;
    @BindView(R.id.edit_updateadress_phone)
    EditText editPhone;
    @BindView(R.id.edit_updateadress_adress)
    EditText editAdress;
    @BindView(R.id.edit_updateadress_details)
    EditText editDetails;
    @BindView(R.id.btn_updateadress_commit)
    TextView btnCommit;
    /**
     * Defaults to 1 (add mode), so launching without extras opens an empty form.
     */
    private int addresstype = 1;
    private String receiverName;//收货人姓名
    private String receiverPhone;//收货人手机号
    private String receiveAddress;//收货地址
    private String receiverDetails;//门牌号
    private String changeName;//收货人姓名
    private String changePhone;//收货人手机号
    private String changeDizhi;//收货地址
    private String changeNum;//门牌号
    /**
     * Server id of the address being edited. It is sent as addrId only from bianjiAddress and
     * stays 0 in add mode.
     */
    private int addressId;//改地址的ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras that lack addresstype
            // select edit mode rather than add mode.
            addresstype = extras.getInt("addresstype");
        }
        if (addresstype == 1) {
            tvMiddleTitle.setText("新增地址");
        } else {
            tvMiddleTitle.setText("修改地址");
            btnCommit.setText("修改");
            // Edit mode reads extras here, which needs extras to be non-null. That holds whenever
            // addresstype differs from 1, because only a present bundle can change it from its
            // initial 1.
            changeName = extras.getString("addName");
            changePhone = extras.getString("addPhone");
            changeDizhi = extras.getString("addDizhi");
            changeNum = extras.getString("addNum");
            addressId = extras.getInt("addID");
            editName.setText(changeName);
            editPhone.setText(changePhone);
            editAdress.setText(changeDizhi);
            editDetails.setText(changeNum);
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_updateadress_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_updateadress_commit:
                // checkInfo must run first, because it copies the trimmed inputs into the receiver
                // fields that both request methods send.
                if (checkInfo()) {
                    if (addresstype == 1) {
                        insertAddress();
                    } else {
                        bianjiAddress();
                    }
                }
                break;
        }
    }

    /*
     * 编辑收货地址，传addrId，说明为修改
     * */
    private void bianjiAddress() {
        DialogUtils.showLoadingDlg(this);
        // Sends the same four form fields as insertAddress plus addrId. The request is tagged with
        // this activity so it can be cancelled by tag.
        OkGo.<BaseBean>post("https://www.shop.example/api/user/mergeShippingAddress")
                .tag(this)
                .params("linkman", receiverName)
                .params("phone", receiverPhone)
                .params("shippingAddress", receiveAddress)
                .params("houseNumber", receiverDetails)
                .params("addrId", addressId)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean dto = response.body();
                        ToastUtils.showShort(dto.getMsg());
                        // A sticky post keeps the last EventInfo stored on the bus, so a
                        // subscriber that registers after this screen finishes still receives code
                        // 42.
                        if ("0".equals(dto.getCode())) {
                            //修改成功后发送刷新事件
                            EventBus.getDefault().postSticky(new EventInfo(42));
                            finish();
                        } else if ("99".equals(dto.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    /*
     * 新增收货地址，不传addrId，
     * */
    private void insertAddress() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.shop.example/api/user/addShippingAddress")
                .tag(this)
                .params("linkman", receiverName)
                .params("phone", receiverPhone)
                .params("shippingAddress", receiveAddress)
                .params("houseNumber", receiverDetails)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean dto = response.body();
                        ToastUtils.showShort(dto.getMsg());
                        if ("0".equals(dto.getCode())) {
                            //新增收货地址成功后发送刷新事件
                            EventBus.getDefault().postSticky(new EventInfo(41));
                            finish();
                        } else if ("99".equals(dto.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }


    /*
     * 检查用户是否已经录入信息
     * */
    private boolean checkInfo() {
        // Trimming means input made only of spaces counts as empty in the checks below.
        receiverName = editName.getText().toString().trim();
        receiverPhone = editPhone.getText().toString().trim();
        receiveAddress = editAdress.getText().toString().trim();
        receiverDetails = editDetails.getText().toString().trim();
        // Checks stop at the first failure, so each submit shows one toast, tested in order name,
        // phone, address, house number.
        if (TextUtils.isEmpty(receiverName)) {
            ToastUtils.showShort("收货人姓名不能为空");
            return false;
        }
        // Phone is checked by format rather than emptiness, so a blank phone also fails here with
        // the invalid-number toast.
        if (!RegexUtils.isMobileExact(receiverPhone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(receiveAddress)) {
            ToastUtils.showShort("收货地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(receiverDetails)) {
            ToastUtils.showShort("门牌号不能为空");
            return false;
        }
        return true;
    }
}
