/*
 * Collects feedback text, shows a live character counter against a 300 limit, and posts non-blank
 * text to the suggestion endpoint. The back button finishes the screen. The history button opens
 * `HistoryFeedbackActivity`, and the release button submits. The server's message is always shown,
 * and only code "0" closes the screen.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class MyFeedbackActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_feedback)
    EditText editFeedback;
    @BindView(R.id.tv_feedback_txtnum)
    TextView tvTxtnum;
    @BindView(R.id.btn_feedback_history)
    TextView btnHistory;
    @BindView(R.id.btn_feedback_release)
    TextView btnRelease;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feedback);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("建议反馈");
        editFeedback.addTextChangedListener(textWatcher);
    }

    /**
     * Only the counter view changes here; the text field itself is never shortened.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts the trimmed text. For example, 305 characters shows "300/300" and repeats the
            // toast on each further change, while 120 characters shows "120/300".
            int len = s.toString().trim().length();
            if (len > 300) {
                tvTxtnum.setText("300/300");
                ToastUtils.showShort("不能超过300字！");
            } else {
                tvTxtnum.setText(len + "/300");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick({R.id.title_left_one_btn, R.id.btn_feedback_history, R.id.btn_feedback_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_feedback_history:
                ActivityUtils.startActivity(HistoryFeedbackActivity.class);
                break;
            case R.id.btn_feedback_release:
                // Blocks blank submissions by checking the trimmed text length.
                if (editFeedback.getText().toString().trim().length() == 0) {
                    ToastUtils.showShort("举报内容不能为空!");
                    return;
                }

                // Sends the text untrimmed, so any leading or trailing spaces reach the server.
                beginSubmit(editFeedback.getText().toString());
                break;
        }
    }

    /**
     * 开始提交
     */
    private void beginSubmit(String txt) {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.appserver.example/api/pcenter/commitSuggest")
                .tag(this)
                .params("context",txt)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        // The server message is shown whatever the response code.
                        ToastUtils.showShort(bean.getMsg());
                        // Code "0" closes the screen and "99" sends the user to log in again.
                        // Other codes leave the text in place so it can be sent again.
                        if ("0".equals(bean.getCode())){
                            finish();
                        }else if ("99".equals(bean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });

    }
}
