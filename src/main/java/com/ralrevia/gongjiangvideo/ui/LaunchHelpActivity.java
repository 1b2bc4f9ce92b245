/*
 * Entry screen for starting a help request, which sets its title and handles four taps. Back
 * closes it, and the top image shows a ShowRaiselimitDialog. The two buttons start
 * LaunchFreedomActivity or LaunchHuzhuActivity without finishing this screen, so pressing back
 * returns here.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.dialogfragment.ShowRaiselimitDialog;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;

public class LaunchHelpActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.img_launchelp_top)
    ImageView imgLaunchelpTop;
    @BindView(R.id.btn_launch_freedom)
    TextView btnFreedom;
    @BindView(R.id.btn_launch_huzhu)
    TextView btnHuzhu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_help);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("发起救助");
    }

    @OnClick({R.id.title_left_one_btn, R.id.img_launchelp_top, R.id.btn_launch_freedom, R.id.btn_launch_huzhu})
    public void onViewClicked(View view) {
        // Each case matches one id in the @OnClick list; an id added to that list without a
        // matching case is ignored.
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.img_launchelp_top:
                // Every tap creates a new dialog instance and shows it under the tag
                // showRaiselimitDialog.
                ShowRaiselimitDialog dialog = new ShowRaiselimitDialog();
                dialog.show(getSupportFragmentManager(), "showRaiselimitDialog");
                break;
            case R.id.btn_launch_freedom:
                ActivityUtils.startActivity(LaunchFreedomActivity.class);
                break;
            case R.id.btn_launch_huzhu:
                ActivityUtils.startActivity(LaunchHuzhuActivity.class);
                break;
        }
    }
}
