/*
 * Shows one of two list fragments inside frame_my_raise and switches between them with two
 * tab-style buttons, and a back button that finishes the activity. Each fragment is created the
 * first time its tab is opened. After that it is only hidden or shown, never removed, so it keeps
 * its state while the other one is visible. curFrag records which fragment is visible and guards
 * each tab so that tapping the active tab does nothing. Every switch first hides whichever
 * fragments exist through hideFragment, then adds or shows the target in one transaction, and
 * restyles both buttons to match.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.fragment.myraise.MyFreeRaiseFragment;
import com.ralrevia.gongjiangvideo.fragment.myraise.MyHelpRaiseFragment;

/**  我的众筹*/
public class MyRaiseActivity extends BaseActivity {

    @BindView(R.id.img_myraise_back)
    ImageView imgBack;
    @BindView(R.id.btn_myraise_huzhu)
    TextView btnHuzhu;
    @BindView(R.id.btn_myraise_free)
    TextView btnFree;

    /**
     * The value 1 means MyHelpRaiseFragment is visible and 2 means MyFreeRaiseFragment is.
     * initFrag always ends with the first one shown, which matches the starting value.
     */
    private int curFrag = 1;//1 : 增信 2:无息
    private MyFreeRaiseFragment freeRaiseFragment;
    private MyHelpRaiseFragment helpRaiseFragment;
    private FragmentManager manager;
    /**
     * This is reassigned for every switch, because a FragmentTransaction can be committed only
     * once.
     */
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_raise);
        ButterKnife.bind(this);
        initFrag();
    }

    private void initFrag(){
        manager = getSupportFragmentManager();
        // When the activity is recreated, the fragment manager restores the fragments it already
        // held. Picking them up here stops a second copy from being added on top of a restored
        // one.
        for(Fragment f : manager.getFragments()){
            if(f instanceof MyHelpRaiseFragment){
                helpRaiseFragment = (MyHelpRaiseFragment) f;
            }else if(f instanceof MyFreeRaiseFragment){
                freeRaiseFragment = (MyFreeRaiseFragment) f;
            }
        }
        transaction = manager.beginTransaction();
        hideFragment(transaction);
        if(helpRaiseFragment == null){
            helpRaiseFragment = new MyHelpRaiseFragment();
            // This uses plain commit() because it runs inside onCreate, before any instance state
            // has been saved.
            transaction.add(R.id.frame_my_raise,helpRaiseFragment).commit();
        }else{
            transaction.show(helpRaiseFragment).commit();
        }
    }

    @OnClick({R.id.btn_myraise_huzhu, R.id.btn_myraise_free,R.id.img_myraise_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_myraise_huzhu://互助参融
                if(curFrag == 2){
                    transaction = manager.beginTransaction();
                    hideFragment(transaction);
                    if(helpRaiseFragment == null){
                        helpRaiseFragment = new MyHelpRaiseFragment();
                        transaction.add(R.id.frame_my_raise,helpRaiseFragment);
                    }else{
                        transaction.show(helpRaiseFragment);
                    }
                    // commitAllowingStateLoss does not throw if the activity's state has already
                    // been saved, but then this switch may be lost on restore.
                    transaction.commitAllowingStateLoss();

                    // The styling in the other case mirrors this one: the active side gets the
                    // green drawable and white text, and the inactive side gets white with green
                    // text.
                    curFrag = 1;
                    btnHuzhu.setBackground(ContextCompat.getDrawable(this, R.drawable.lefthalf_green_corner));
                    btnHuzhu.setTextColor(ContextCompat.getColor(this, R.color.white_textcolor));
                    btnFree.setBackground(ContextCompat.getDrawable(this, R.drawable.righthalf_white_corner));
                    btnFree.setTextColor(ContextCompat.getColor(this, R.color.green_textcolor));
                }
                break;
            case R.id.btn_myraise_free://免息众筹
                if(curFrag == 1){
                    transaction = manager.beginTransaction();
                    hideFragment(transaction);
                    if(freeRaiseFragment == null){
                        freeRaiseFragment = new MyFreeRaiseFragment();
                        transaction.add(R.id.frame_my_raise,freeRaiseFragment);
                    }else{
                        transaction.show(freeRaiseFragment);
                    }
                    transaction.commitAllowingStateLoss();

                    curFrag = 2;
                    btnHuzhu.setBackground(ContextCompat.getDrawable(this, R.drawable.lefthalf_white_corner));
                    btnHuzhu.setTextColor(ContextCompat.getColor(this, R.color.green_textcolor));
                    btnFree.setBackground(ContextCompat.getDrawable(this, R.drawable.righthalf_green_corner));
                    btnFree.setTextColor(ContextCompat.getColor(this, R.color.white_textcolor));
                }
                break;
            case R.id.img_myraise_back:
                finish();
                break;
        }
    }


    /**
     * The null checks are needed because a fragment exists only after its tab has been opened
     * once. Hiding both covers whichever one is currently visible.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction){
        if(helpRaiseFragment != null){
            fragmentTransaction.hide(helpRaiseFragment);
        }

        if(freeRaiseFragment != null){
            fragmentTransaction.hide(freeRaiseFragment);
        }
    }
}
