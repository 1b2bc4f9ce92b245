/*
 * Lets the user file a text report against the item whose id arrives in the "raiseid" extra. A
 * TextWatcher keeps a live count of trimmed characters against a 300-character limit, and the
 * release button posts the trimmed text with that id. A "0" reply posts a sticky EventInfo(77) and
 * closes the screen, while "99" sends the user to log in again.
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
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class ReleaseReportActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_report)
    EditText editReport;
    @BindView(R.id.tv_report_txtnum)
    TextView tvTxtnum;
    @BindView(R.id.btn_report_release)
    TextView btnRelease;

    /**
     * Read once from the launching intent's extras in onCreate and sent as cfId with every report.
     */
    private int raiseid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_report);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("发布举报");

        // Registered right after binding so the counter updates from the first keystroke.
        editReport.addTextChangedListener(textWatcher);
        Bundle bundle = getIntent().getExtras();
        raiseid = bundle.getInt("raiseid");
    }
    @OnClick({R.id.title_left_one_btn, R.id.btn_report_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_report_release:
                // The text is trimmed, so input made only of spaces counts as empty and is refused
                // with a toast.
                String expose = editReport.getText().toString().trim();
                if (expose.length() == 0) {
                    ToastUtils.showShort("举报内容不能为空!");
                } else {
                    submitReport(expose);
                }
                break;
        }
    }

    private void submitReport(String expose) {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.shop.example/api/activity/reportCf")
                .tag(this)
                .params("cfId",raiseid)
                .params("reportDesc",expose)
                .execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean = response.body();
                ToastUtils.showShort(baseBean.getMsg());
                if ("0".equals(baseBean.getCode())) {
                    // Posted sticky, so a subscriber that registers after this screen closes still
                    // receives event 77.
                    EventBus.getDefault().postSticky(new EventInfo(77));
                    finish();
                } else if ("99".equals(baseBean.getCode())) {
                    UserUtils.getInstance().reLogin();
                }
            }
        });
    }

    /**
     * Created with the activity instance, so it already exists when onCreate attaches it to the
     * edit field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts the trimmed length, so surrounding spaces do not count; for 305 characters
            // the counter shows "300/300" and a toast appears, but the text itself is not cut and
            // can still be submitted.
            int len = s.toString().trim().length();
            if (len > 300) {
                tvTxtnum.setText("300/300");
                ToastUtils.showShort("不能超过300字！");
            } else {
                tvTxtnum.setText(len+"/300");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
