/*
 * Collects a card holder name and a card number, but first asks the user to re-enter their
 * six-digit payment password on an on-screen keypad. Keypad clicks go through onViewClicked to
 * writeNum and deleteNum, which share curInputPosi as the count of filled digit boxes. Filling the
 * sixth box posts the joined digits to the server, and a success reply hides the password panel.
 * The next button validates the two text fields, then opens FillinCardinfoActivity with them in a
 * Bundle and closes this screen.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.custom.MyTextview;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 设置银行卡界面---添加银行卡界面
 */

public class SetBankcardActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.btn_setbankcard_keyboard1)
    TextView btnKeyboard1;
    @BindView(R.id.btn_setbankcard_keyboard2)
    TextView btnKeyboard2;
    @BindView(R.id.btn_setbankcard_keyboard3)
    TextView btnKeyboard3;
    @BindView(R.id.btn_setbankcard_keyboard4)
    TextView btnKeyboard4;
    @BindView(R.id.btn_setbankcard_keyboard5)
    TextView btnKeyboard5;
    @BindView(R.id.btn_setbankcard_keyboard6)
    TextView btnKeyboard6;
    @BindView(R.id.btn_setbankcard_keyboard7)
    TextView btnKeyboard7;
    @BindView(R.id.btn_setbankcard_keyboard8)
    TextView btnKeyboard8;
    @BindView(R.id.btn_setbankcard_keyboard9)
    TextView btnKeyboard9;
    @BindView(R.id.btn_setbankcard_keyboard0)
    TextView btnKeyboard0;
    @BindView(R.id.tv_setbankcard_psw1)
    MyTextview tvPsw1;
    @BindView(R.id.tv_setbankcard_psw2)
    MyTextview tvPsw2;
    @BindView(R.id.tv_setbankcard_psw3)
    MyTextview tvPsw3;
    @BindView(R.id.tv_setbankcard_psw4)
    MyTextview tvPsw4;
    @BindView(R.id.tv_setbankcard_psw5)
    MyTextview tvPsw5;
    @BindView(R.id.tv_setbankcard_psw6)
    MyTextview tvPsw6;
    @BindView(R.id.img_setbankcard_delete)
    ImageView imgDelete;
    @BindView(R.id.edit_setbankcard_name)
    EditText editName;
    @BindView(R.id.edit_setbankcard_carnum)
    EditText editCarnum;
    @BindView(R.id.btn_setbankcard_next)
    TextView btnNext;
    @BindView(R.id.ll_setbankcard_paypsw)
    LinearLayout llPaypsw;

    /**
     * Number of password boxes currently filled, from 0 to 6; box n holds the nth digit typed.
     */
    private int curInputPosi = 0;
    /**
     * Set by checkInfo from the trimmed name field and read when building the bundle for the next
     * screen.
     */
    private String strUserName;
    private String strCarNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_bankcard);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("添加银行卡");
    }

    /**
     * One handler serves the back button, the ten digit keys, the delete icon and the next button;
     * each case forwards to the matching action.
     */
    @OnClick({R.id.title_left_one_btn, R.id.btn_setbankcard_keyboard1, R.id.btn_setbankcard_keyboard2, R.id.btn_setbankcard_keyboard3
            , R.id.btn_setbankcard_keyboard4, R.id.btn_setbankcard_keyboard5, R.id.btn_setbankcard_keyboard6, R.id.btn_setbankcard_keyboard7
            , R.id.btn_setbankcard_keyboard8, R.id.btn_setbankcard_keyboard9, R.id.btn_setbankcard_keyboard0, R.id.img_setbankcard_delete,
            R.id.btn_setbankcard_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_setbankcard_keyboard0:
                writeNum(0);
                break;
            case R.id.btn_setbankcard_keyboard1:
                writeNum(1);
                break;
            case R.id.btn_setbankcard_keyboard2:
                writeNum(2);
                break;
            case R.id.btn_setbankcard_keyboard3:
                writeNum(3);
                break;
            case R.id.btn_setbankcard_keyboard4:
                writeNum(4);
                break;
            case R.id.btn_setbankcard_keyboard5:
                writeNum(5);
                break;
            case R.id.btn_setbankcard_keyboard6:
                writeNum(6);
                break;
            case R.id.btn_setbankcard_keyboard7:
                writeNum(7);
                break;
            case R.id.btn_setbankcard_keyboard8:
                writeNum(8);
                break;
            case R.id.btn_setbankcard_keyboard9:
                writeNum(9);
                break;
            case R.id.img_setbankcard_delete:
                deleteNum();
                break;
            case R.id.btn_setbankcard_next:
                // checkInfo refreshes strUserName and strCarNum first, so the bundle carries
                // exactly the values it just validated.
                if (checkInfo()) {
                    Bundle bundle=new Bundle();
                    bundle.putString("chikaren",strUserName);
                    bundle.putString("carnum",strCarNum);
                    ActivityUtils.startActivity(bundle,FillinCardinfoActivity.class);
                    // The next screen is started before this one finishes, so going back from it
                    // does not return to this form.
                    finish();
                }
                break;
        }
    }

    /**
     * Checks the trimmed text, name first, and stops at the first failure, so only one missing
     * field is reported at a time. Input made only of spaces counts as empty. Returns true only
     * when both fields are non-empty.
     */
    private boolean checkInfo() {
        strUserName = editName.getText().toString().trim();
        strCarNum = editCarnum.getText().toString().trim();
        if (TextUtils.isEmpty(strUserName)) {
            ToastUtils.showShort("请输入持卡人姓名");
            return false;
        }
        if (TextUtils.isEmpty(strCarNum)) {
            ToastUtils.showShort("请输入银行卡号");
            return false;
        }
        return true;
    }

    /**
     * Clears the last filled box and steps curInputPosi back by one. For example, at 3 it blanks
     * tvPsw3 and sets the position to 2. At 0 no case matches, so pressing delete with no digits
     * entered does nothing.
     */
    private void deleteNum() {
        switch (curInputPosi) {
            case 1:
                curInputPosi = 0;
                tvPsw1.setText("");
                break;
            case 2:
                curInputPosi = 1;
                tvPsw2.setText("");
                break;
            case 3:
                curInputPosi = 2;
                tvPsw3.setText("");
                break;
            case 4:
                curInputPosi = 3;
                tvPsw4.setText("");
                break;
            case 5:
                curInputPosi = 4;
                tvPsw5.setText("");
                break;
            case 6:
                curInputPosi = 5;
                tvPsw6.setText("");
                break;
        }


    }

    /**
     * Advances the position before writing, so the digit goes into the box just reached. For
     * example, from 0, pressing 7 moves to 1 and puts "7" in tvPsw1. The increment stops at 6, so
     * once the row is full, a further digit overwrites tvPsw6 and runs the server check again.
     */
    private void writeNum(int anInt) {
        if (curInputPosi < 6) {
            curInputPosi++;
        }

        switch (curInputPosi) {
            case 1:
                curInputPosi = 1;
                tvPsw1.setText(anInt + "");
                break;
            case 2:
                curInputPosi = 2;
                tvPsw2.setText(anInt + "");
                break;
            case 3:
                curInputPosi = 3;
                tvPsw3.setText(anInt + "");
                break;
            case 4:
                curInputPosi = 4;
                tvPsw4.setText(anInt + "");
                break;
            case 5:
                curInputPosi = 5;
                tvPsw5.setText(anInt + "");
                break;
            case 6:
                curInputPosi = 6;
                tvPsw6.setText(anInt + "");
                // Only the sixth box triggers verification. Reaching position 6 requires boxes 1
                // to 5 to be filled, so the sent password always has all six digits.
                yanzhengPaypsw();
                break;
        }
    }

    /**
     * Shows a loading dialog, joins the six box texts in order into one string, and posts it as
     * the "passWord" parameter.
     */
    private void yanzhengPaypsw() {

        DialogUtils.showLoadingDlg(this);
        String strInputPsw1 = tvPsw1.getText().toString();
        String strInputPsw2 = tvPsw2.getText().toString();
        String strInputPsw3 = tvPsw3.getText().toString();
        String strInputPsw4 = tvPsw4.getText().toString();
        String strInputPsw5 = tvPsw5.getText().toString();
        String strInputPsw6 = tvPsw6.getText().toString();

        OkGo.<BaseBean>post("https://www.shop.example/api/pcenter/verifyPayPwd")  // 请求方式和请求url
                .tag(this)
                .params("passWord", strInputPsw1 + strInputPsw2 + strInputPsw3 + strInputPsw4 + strInputPsw5 + strInputPsw6)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean data = response.body();
                        // Code "0" means the password was accepted, and the keypad panel is
                        // hidden. Code "99" hands off to reLogin. Any other code shows the server
                        // message and closes the screen.
                        if ("0".equals(data.getCode())) {
                            ToastUtils.showShort("验证成功");
                            llPaypsw.setVisibility(View.GONE);
                        } else if ("99".equals(data.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(data.getMsg());
                            finish();
                        }
                    }
                });


    }
}
