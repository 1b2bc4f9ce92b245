/*
 * A tab page whose buttons all open other screens, but only for a logged-in user; otherwise it
 * shows the login dialog. The view is bound when it is created and unbound when it is destroyed.
 * The transparent status bar is set up each time the page becomes visible and torn down each time
 * it is hidden. The four shortcut buttons each open a fixed activity, while the join button is
 * routed using flags cached in shared preferences.
 */
package com.ralrevia.gongjiangvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.dialogfragment.TologinDialog;
import com.ralrevia.gongjiangvideo.ui.LaunchHelpActivity;
import com.ralrevia.gongjiangvideo.ui.MyVipActivity;
import com.ralrevia.gongjiangvideo.ui.OnekeySavecarActivity;
import com.ralrevia.gongjiangvideo.ui.PerfectInfoActivity;
import com.ralrevia.gongjiangvideo.ui.RescueLimitActivity;
import com.ralrevia.gongjiangvideo.ui.ShowLoveActivity;
import com.ralrevia.gongjiangvideo.ui.TakePartInActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Tab page with the join button and the buttons to launch a request, take part, store the car and
 * show love, all behind the login. Where join leads depends on the cached VIP flag and the cached
 * profile-completion flag.
 */
public class CrowdFragment extends BaseMainFragment {


    /**
     * An empty argument bundle is attached, so getArguments() returns a bundle rather than null.
     */
    public static CrowdFragment newInstance() {
        Bundle args = new Bundle();
        CrowdFragment fragment = new CrowdFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view stays valid only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_join_raise)
    TextView btnJoinRaise;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crowd, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Set up again on every show, because onSupportInvisible destroys the bar setup each time
        // the page is hidden.
        initImmersionBar();
    }
    public void initImmersionBar() {
        ImmersionBar.with(_mActivity)
                .transparentStatusBar()
                .init();
    }
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        ImmersionBar.destroy(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, ButterKnife clears btnJoinRaise, so click handling must not run past
        // this point.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_join_raise, R.id.btn_crowd_launchhelp, R.id.btn_crowd_takepart, R.id.btn_crowd_savecar,
            R.id.btn_crowd_showlove})
    public void onViewClicked(View view) {
        // Not logged in: no screen opens, and only the login dialog is shown.
        if (UserUtils.getInstance().isLogin()){
            // Each shortcut case returns. btn_join_raise has no case here, so only the join button
            // falls through to the VIP and profile checks below.
            switch (view.getId()) {
                case R.id.btn_crowd_launchhelp:
                    ActivityUtils.startActivity(LaunchHelpActivity.class);
                    return;
                case R.id.btn_crowd_takepart:
                    ActivityUtils.startActivity(TakePartInActivity.class);
                    return;
                case R.id.btn_crowd_savecar:
                    ActivityUtils.startActivity(OnekeySavecarActivity.class);
                    return;
                case R.id.btn_crowd_showlove:
                    ActivityUtils.startActivity(ShowLoveActivity.class);
                    return;
            }
            // The VIP page opens only for a stored value of exactly 1. A missing key reads as 0,
            // and any other value goes on to the profile check.
            int isVip = SPUtils.getInstance().getInt("vip_ty",0);
            if (isVip==1){
                ActivityUtils.startActivity(MyVipActivity.class);
            }else{
                // Read without a default. A stored 0 sends the user to complete the profile, and
                // any other value opens RescueLimitActivity.
                int isPerfect = SPUtils.getInstance().getInt("isPerfectInfo");
                if (isPerfect ==0){
                    startActivity(new Intent(_mActivity, PerfectInfoActivity.class));
                }else{
                    startActivity(new Intent(_mActivity, RescueLimitActivity.class));
                }
            }
        }else{
            // A new dialog is shown each time under the tag "tologinDialog".
            TologinDialog tologinDialog =new TologinDialog();
            tologinDialog.show(getActivity().getSupportFragmentManager(),"tologinDialog");
        }

    }
}
