/*
 * Lets a user submit a legal consultation: pick a category from a list fetched from the server,
 * type the question, then post both. onCreate binds the views and shows a hotline number read from
 * shared preferences. onViewClicked routes each tap. The category tap fetches the types and opens
 * an OptionsDialog, and choosing a row there sets consultTypeId and the label. The commit tap runs
 * checkInfo, which also captures strContent, before submitConsult sends the two values; the phone
 * tap opens a dialog that can start the dialer.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.content.Intent;
import android.net.Uri;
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
import com.ralrevia.gongjiangvideo.bean.CarBean;
import com.ralrevia.gongjiangvideo.dialogfragment.OptionsDialog;
import com.ralrevia.gongjiangvideo.dialogfragment.ShowPhoneDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class CommitConsultActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_commitconsult_classify)
    TextView tvClassify;
    @BindView(R.id.edit_commitconsult_content)
    EditText editContent;
    @BindView(R.id.btn_commitconsult_commit)
    TextView btnCommit;

    @BindView(R.id.btn_commitconsult_phone)
    TextView btnPhone;

    /**
     * Read once in onCreate under the key lsptPhone and reused by showKefu, so the button and the
     * dialog always show the same number.
     */
    private String strPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_consult);
        // Binding has to follow setContentView and come before the view fields are used below, or
        // those fields would still be null.
        ButterKnife.bind(this);
        tvMiddleTitle.setText("咨询提交");
        strPhone = SPUtils.getInstance().getString("lsptPhone");
        btnPhone.setText(strPhone);
    }

    @OnClick({R.id.title_left_one_btn, R.id.tv_commitconsult_classify, R.id.btn_commitconsult_commit,
            R.id.btn_commitconsult_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.tv_commitconsult_classify:
                checkClassify();
                break;
            case R.id.btn_commitconsult_commit:
                // checkInfo must run first: besides validating, it stores the typed text in
                // strContent, which submitConsult sends.
                if(checkInfo()){
                    submitConsult();
                }
                break;
            case R.id.btn_commitconsult_phone:
                showKefu();
                break;
        }
    }

    /**
     * Tapping the number in the dialog builds a tel: URI and fires ACTION_DIAL, which opens the
     * dialer with the number filled in but does not place the call.
     */
    private void showKefu() {
        ShowPhoneDialog phoneDialog = new ShowPhoneDialog();
        phoneDialog.setStrTittle("咨询热线:");
        phoneDialog.setStrPhone(strPhone);
        phoneDialog.show(getSupportFragmentManager(), "showPhoneDialog");
        phoneDialog.setOnPhoneClickListener(new ShowPhoneDialog.OnPhoneClickListener() {
            @Override
            public void tellPhone(String phone) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }

    /**
     * Stays -1 until a row is chosen in the category dialog; checkInfo reads -1 as no choice, so a
     * real category id of -1 could never be submitted.
     */
    private int consultTypeId = -1;
    /**
     * Filled only by checkInfo, so it holds the EditText text as it was when commit was tapped.
     */
    private String strContent;
    /**
     * Every response toasts the server message. Code "0" closes the screen, "99" calls reLogin,
     * and any other code leaves the form filled so the user can try again.
     */
    private void submitConsult() {
        DialogUtils.showLoadingDlg(this);
        PostRequest<BaseBean> request = OkGo.<BaseBean>post("https://www.consult.example/api/lawyer/commitEvaluate")
                                            .tag(this)
                                            .params("typeId", consultTypeId)
                                            .params("context", strContent);
        request.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean = response.body();
                ToastUtils.showShort(baseBean.getMsg());
                if ("0".equals(baseBean.getCode())) {
                    finish();
                } else if ("99".equals(baseBean.getCode())) {
                    UserUtils.getInstance().reLogin();
                }
            }
        });
    }

    /**
     * The category is checked before the text, so with both missing only the category prompt
     * appears. Text made only of spaces still passes, because TextUtils.isEmpty rejects just null
     * or zero length.
     */
    private boolean checkInfo() {
        strContent = editContent.getText().toString();
        if (consultTypeId == -1) {
            ToastUtils.showShort("请选择救助分类");
            return false;
        }
        if(TextUtils.isEmpty(strContent)) {
            ToastUtils.showShort("请输入咨询内容");
            return false;
        }
        return true;
    }

    /**
     * Fetches the categories again on every tap. Code "0" opens the list in an OptionsDialog of
     * type 6, and the chosen position indexes the same list, so the dialog's rows must keep that
     * list's order. Other codes leave any earlier choice in place.
     */
    private void checkClassify() {
        DialogUtils.showLoadingDlg(this);
        PostRequest<CarBean> carClassify = OkGo.<CarBean>post("https://www.consult.example/api/lawyer/queryConsultTypes")
                .tag(this);
        carClassify.execute(new JsonCallback<CarBean>() {
            @Override
            public void onSuccess(Response<CarBean> response) {
                DialogUtils.stopLoadingDlg();
                CarBean baseBean = response.body();
                if ("0".equals(baseBean.getCode())) {
                    List<CarBean.DataBean> carDatas = baseBean.getData();
                    OptionsDialog optionsDialog = new OptionsDialog();
                    optionsDialog.setmDatas(carDatas);
                    optionsDialog.setOptionType(6);
                    optionsDialog.show(getSupportFragmentManager(), "helpClassfy");
                    optionsDialog.setOnCheckListener(new OptionsDialog.OnCheckListener() {
                        @Override
                        public void clickPosition(int position) {
                            CarBean.DataBean myCarBean= carDatas.get(position);
                            consultTypeId = myCarBean.getCcId();
                            tvClassify.setText(myCarBean.getTypeName());
                        }
                    });
                } else if ("99".equals(baseBean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
    }


}
