/*
 * Shows one consultation from Intent extras, with no network call. The question, category and
 * submit time come from the bundle in every case. When consultstate is 1, the reply block is shown
 * and filled with the reply text and time and the answering lawyer's photo, name, years and
 * office; otherwise the block is hidden. Taps close the screen, open the lawyer list, or open the
 * lawyer's details with antLawyerId passed under lawyerid.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.StringUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class ConsultDetailsActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.btn_consultdetails_other)
    TextView btnOther;
    @BindView(R.id.ll_result_container)
    LinearLayout llResultContainer;
    @BindView(R.id.tv_consultdetails_question)
    TextView tvQuestion;
    @BindView(R.id.tv_consultdetails_classify)
    TextView tvClassify;
    @BindView(R.id.tv_consultdetails_subtime)
    TextView tvSubtime;
    @BindView(R.id.tv_consultdetails_backtime)
    TextView tvBacktime;
    @BindView(R.id.tv_consultdetails_backdetails)
    TextView tvBackdetails;
    @BindView(R.id.img_consultdetails_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_consultdetails_name)
    TextView tvName;
    @BindView(R.id.tv_consultdetails_years)
    TextView tvYears;
    @BindView(R.id.tv_consultdetails_office)
    TextView tvOffice;
    @BindView(R.id.rel_consultdetails_lawyer)
    RelativeLayout relLawyer;

    /**
     * Created in onCreate and used only to load the lawyer photo into the circular head view.
     */
    private GlideImageLoader imageLoader;

    private String strBackTime; //回复时间
    private String strBackDetails;//回复说明
    private String strLawyerImg;//律师头像
    private String strLawyerName;//律师姓名
    private String strLawyerYears;//律师执业年限
    private String strLawyerOffice;//律师事务所名称
    private String strQuestion;//咨询问题
    private String strClassfy;//分类
    private String strCreateTime;//提交咨询的时间
    /**
     * Stays 0 unless consultstate is 1; it is the value sent as lawyerid when the lawyer row is
     * tapped.
     */
    private int antLawyerId;//律师id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_details);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("详情");
        imageLoader = new GlideImageLoader(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so extras without this key take the branch that
            // hides the reply.
            int consultState = bundle.getInt("consultstate");
            if (consultState == 1) {
                llResultContainer.setVisibility(View.VISIBLE);
                strBackDetails = bundle.getString("consultbackdetails");
                strBackTime = bundle.getString("consultbacktime");
                antLawyerId = bundle.getInt("consultlawyer_id");
                strLawyerImg = bundle.getString("consultlawyer_img");
                strLawyerName = bundle.getString("consultlawyer_name");
                strLawyerYears = bundle.getString("consultlawyer_years");
                strLawyerOffice = bundle.getString("consultlawyer_office");
                tvBackdetails.setText(strBackDetails);
                tvBacktime.setText(strBackTime);
                imageLoader.displayCircle(imgHead, strLawyerImg);
                tvName.setText(strLawyerName);
                // The label before the value is six characters including the colon and space, and
                // index 5 is that space. With strLawyerYears "10" the string has length 9, so
                // setForgColor gets the range 5 to 9, which covers the space, the number and the
                // final unit character.
                String years = "执业年数: " + strLawyerYears + "年";
                SpannableString yearsString = StringUtils.setForgColor(years, 5, years.length(),ContextCompat.getColor(this, R.color.green_textcolor));
                tvYears.setText(yearsString);
                // Same scheme with a nine-character prefix whose space sits at index 8. An office
                // name of four characters gives length 13, so the range passed is 8 to 13.
                String office = "所在律师事务所: " + strLawyerOffice;
                SpannableString officeString = StringUtils.setForgColor(office, 8, office.length(), ContextCompat.getColor(this, R.color.classfy_textcolor));
                tvOffice.setText(officeString);
            } else {
                llResultContainer.setVisibility(View.GONE);
            }
            // Set in both branches. A missing key gives null, and TextView.setText shows null as
            // empty text.
            strQuestion = bundle.getString("consultquestion");
            strClassfy = bundle.getString("consulttype");
            strCreateTime = bundle.getString("consultsubtime");
            tvQuestion.setText(strQuestion);
            tvClassify.setText(strClassfy);
            tvSubtime.setText(strCreateTime);
        } else {
            // Without extras no field is filled; only a toast appears and the screen stays open.
            ToastUtils.showShort("请退出重试");
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_consultdetails_other, R.id.rel_consultdetails_lawyer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_consultdetails_other:
                // Opens the list on top of this screen without finishing it.
                ActivityUtils.startActivity(LawyerListActivity.class);
                break;
            case R.id.rel_consultdetails_lawyer:
                Bundle bundle = new Bundle();
                bundle.putInt("lawyerid", antLawyerId);
                ActivityUtils.startActivity(bundle, LawyerDetailsActivity.class);
        }
    }
}
