/*
 * Lets a user reset a forgotten password in two server steps: a code request and a reset
 * submission. Tapping the code button checks the phone number and posts a code request. On a zero
 * result code it keeps the returned sKey and starts the countdown on the timer button. Tapping
 * commit runs checkInfo, which copies the three inputs into fields, and only when that passes does
 * resetPsw send those fields with the stored sKey as a header. A successful reset closes the
 * screen, and both requests are tagged with the activity so onDestroy can cancel them.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.constant.Constant;
import com.ralrevia.gongjiangvideo.custom.TimerTextView;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ForgetPswActivity extends AppCompatActivity {

	@BindView(R.id.img_forgetpsw_back)
	ImageView imgBack;
	@BindView(R.id.btn_forgetpsw_commit)
	TextView btnCommit;
	@BindView(R.id.btn_forgetpsw_code)
	TimerTextView btnSendCode;
	@BindView(R.id.edit_forgetpsw_code)
	EditText editCode;
	@BindView(R.id.edit_forgetpsw_phone)
	EditText editPhone;
	@BindView(R.id.edit_forgetpsw_psw)
	EditText editPsw;

	/**
	 * Set only when a code request returns result 0, so it stays null until then; resetPsw sends
	 * it as the sKey header.
	 */
	private String sKey;
	/**
	 * These three are filled by checkInfo right before resetPsw reads them; beginSend reads the
	 * phone into its own local variable and does not touch these fields.
	 */
	private String myPsw;
    private String myPhone;
	private String myCode ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpsw);
		ButterKnife.bind(this);
		// The countdown length comes from Constant.COUNTDOWNTIME; isRun reports true while it
		// counts, which is what blocks a second code request.
		btnSendCode.setDurations(Constant.COUNTDOWNTIME);
		initBar();
	}

	private void initBar() {
		ImmersionBar.with(this)
				.statusBarDarkFont(true,0.2f)
				.hideBar(BarHide.FLAG_SHOW_BAR)
				.flymeOSStatusBarFontColor(R.color.all_textcolor)
				.init();
	}

	@OnClick({R.id.img_forgetpsw_back, R.id.btn_forgetpsw_commit, R.id.btn_forgetpsw_code})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_forgetpsw_back:
				finish();
				break;
			case R.id.btn_forgetpsw_commit:
				if(checkInfo()){
					resetPsw();
				}
				break;
			case R.id.btn_forgetpsw_code:
				// While the countdown runs, a toast says the code was already sent instead of
				// posting another request.
				if(btnSendCode.isRun()){
					ToastUtils.showShort("信息已经发送");
				}else {
					beginSend();
				}

				break;
		}
	}

	//发送信息
	private void beginSend() {
		String myPhone = editPhone.getText().toString();
		if(RegexUtils.isMobileExact(myPhone)){
			DialogUtils.showLoadingDlg(this);
			// The loading dialog shown just above is stopped in onSuccess; the phone number is
			// sent with type 2.
			OkGo.<BaseBean>post("https://www.videoapp.example/tools/app_api.ashx?ac=get_code")//
					.tag(this)//
					.params("phone",myPhone)//
					.params("type",2)//
					.execute(new JsonCallback<BaseBean>() {
						@Override
						public void onSuccess(Response<BaseBean> response) {
							DialogUtils.stopLoadingDlg();
							BaseBean bean=response.body();
							ToastUtils.showShort(bean.getMsg());
							// getResultCode turns the server code string into an int: 0 stores the
							// sKey and starts the countdown, 99 calls reLogin, and any other value
							// leaves only the server message shown in the toast.
							int i=  UserUtils.getInstance().getResultCode(bean.getCode());
							if (i==0) {
								sKey=bean.getData().getSKey();
								btnSendCode.beginRun();
							}else if(i==99){
								UserUtils.getInstance().reLogin();
							}
						}
					});
		}else {
			ToastUtils.showShort("手机号码格式不正确");
		}
	}

	//重置密码
	private void resetPsw() {
		DialogUtils.showLoadingDlg(this);
		// Relies on checkInfo having just filled myPhone, myCode and myPsw; the sKey header ties
		// this reset to the last successful code request.
		OkGo.<BaseBean>post("https://www.videoapp.example/tools/app_api.ashx?ac=user_forget_pwd")//
				.tag(this)//
				.headers("sKey",sKey)//
				.params("phone",myPhone)//
				.params("code",myCode)//
				.params("passWord",myPsw)//
				.execute(new JsonCallback<BaseBean>() {
					@Override
					public void onSuccess(Response<BaseBean> response) {
						DialogUtils.stopLoadingDlg();
						BaseBean bean=response.body();
						ToastUtils.showShort(bean.getMsg());
						int i=  UserUtils.getInstance().getResultCode(bean.getCode());
						if (i==0) {
							finish();
						}else if(i==99){
							UserUtils.getInstance().reLogin();
						}
					}
				});

	}

	//检查信息
	private boolean checkInfo() {
         myPhone =editPhone.getText().toString();
         myCode  =editCode.getText().toString();
		 myPsw = editPsw.getText().toString();
		if(!RegexUtils.isMobileExact(myPhone)){
			ToastUtils.showShort("手机号码格式不正确");
			return false;
		}else if(myCode.length()<4){
			ToastUtils.showShort("请输入4位验证码");
			return false;
		}else if(!RegexUtils.isPsw(myPsw)){
			ToastUtils.showShort("请先输入6-20位密码");
		    return false;
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any request still tagged with this activity so its callback does not run against
		// a closed screen, then halts the countdown.
		OkGo.getInstance().cancelTag(this);
		btnSendCode.stopRun();
		ImmersionBar.destroy(this, null);
	}
}
