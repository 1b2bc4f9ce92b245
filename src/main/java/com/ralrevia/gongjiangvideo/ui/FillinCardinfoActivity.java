/*
 * Collects the bank name, branch address and reserved phone number for a card whose holder name
 * and number arrive in the launching extras. It posts all five values to the server and, on
 * success, opens VerifyPhoneActivity with the phone number and the returned card id. Tapping Next
 * runs checkInfo, which copies the input fields into string members, and then entryInfo, which
 * sends them. Any response code other than "0" or "99" shows the server message and also closes
 * the screen.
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
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class FillinCardinfoActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_fillcardinfo_kaihuhang)
    EditText editKaihuhang;
    @BindView(R.id.edit_fillcardinfo_address)
    EditText editAddress;
    @BindView(R.id.edit_fillcardinfo_phone)
    EditText editPhone;
    @BindView(R.id.btn_fillcardinfo_next)
    TextView btnNext;

    /**
     * The holder name and card number come only from the extras; the other three values are read
     * from the edit boxes in checkInfo.
     */
    private String sUserName;
    private String sCarNum;
    private String sKaihuhang;
    private String sAddress;
    private String sPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fillin_cardinfo);
        ButterKnife.bind(this);

        tvMiddleTitle.setText("填写银行卡信息");
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            sUserName=bundle.getString("chikaren");
            sCarNum=bundle.getString("carnum");
        }else{
            // Missing extras do not close the screen. sUserName and sCarNum stay null, so
            // checkInfo later blocks submission with its first message.
            ToastUtils.showShort("未获取到信息，请重试");
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_fillcardinfo_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_fillcardinfo_next:
                if(checkInfo()){
                    entryInfo();
                }
                break;
        }
    }

    /**
     * The extras are checked before the user's input, so a missing holder or card number is
     * reported even when every field is filled. No field gets a format check; for example, any
     * non-empty phone text passes.
     */
    private boolean checkInfo() {
        sKaihuhang=editKaihuhang.getText().toString();
        sAddress=editAddress.getText().toString();
        sPhone=editPhone.getText().toString();

        if(TextUtils.isEmpty(sUserName)){
            ToastUtils.showShort("未获取持卡人信息，请退出重试");
            return false;
        }
        if(TextUtils.isEmpty(sCarNum)){
            ToastUtils.showShort("未获取银行卡号，请退出重试");
            return false;
        }
        if(TextUtils.isEmpty(sKaihuhang)){
            ToastUtils.showShort("请先输入开户行");
            return false;
        }
        if(TextUtils.isEmpty(sAddress)){
            ToastUtils.showShort("请先输入开户地址");
            return false;
        }
        if(TextUtils.isEmpty(sPhone)){
            ToastUtils.showShort("请先输入预留手机号");
            return false;
        }

        return true;
    }

    private void entryInfo(){
        DialogUtils.showLoadingDlg(this);
        // The loading dialog is stopped in onSuccess before the response code is examined.
        OkGo.<BaseBean>post("https://www.app-host.example/api/pcenter/bankCardInfo")
                .tag(this)
                .params("name",sUserName)
                .params("cardNum",sCarNum)
                .params("bankName",sKaihuhang)
                .params("addr",sAddress)
                .params("phone",sPhone)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {

                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean=response.body();
                        // On "0" the phone number and the server-issued card id go to the
                        // verification screen. This screen finishes, so pressing back skips it.
                        if("0".equals(baseBean.getCode())){
                            Bundle bundle=new Bundle();
                            bundle.putString("reservedphone",sPhone);
                            bundle.putInt("bankcardid",baseBean.getData().getBankCardId());
                            ActivityUtils.startActivity(bundle, VerifyPhoneActivity.class);
                            finish();
                        }else if("99".equals(baseBean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }else{
                            ToastUtils.showShort(baseBean.getMsg());
                            // A failure also closes the screen, so a retry starts again from the
                            // previous step.
                            finish();
                        }
                    }
                });
    }
}
