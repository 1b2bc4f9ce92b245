/*
 * Six-tab home screen. initView builds the tab bar from mTitles and the two icon arrays.
 * onActivityCreated then fills mFragments, either with new children loaded into fl_main_container
 * or, after recreation, with the children the fragment manager restored. Selecting a tab shows the
 * child at that index and hides the others. The tab bar is built before mFragments is filled,
 * which works because the listener reads the array only when a tab is tapped. Activity results are
 * forwarded to the sixth child.
 */
package com.ralrevia.gongjiangvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.TabEntity;
import com.ralrevia.gongjiangvideo.fragment.help.FreedomRaiseFragment;
import com.ralrevia.gongjiangvideo.fragment.help.MutualHelpRaiseFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Home shell: course home, news, mutual-help and rescue lists, join and mine tabs. The other
 * BaseMainFragment tabs handle the double back press themselves; for the course home tab the press
 * reaches this fragment, which handles it the same way through BaseMainFragment.
 */
public class MainFragment extends BaseMainFragment {
    /**
     * Indexes into mFragments. Their order must match mTitles and the order of the fragments
     * passed to loadMultipleRootFragment.
     */
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;
    private static final int FOURTH = 3;
    private static final int FIFTH = 4;
    private static final int SIXTH = 5;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * initView reads mTitles, mIconUnselectIds and mIconSelectIds with the same index. All three
     * must keep the same length (six) and order, since tab position i maps to mFragments[i].
     */
    private String[] mTitles = {"首页", "资讯", "互助", "救助", "加入", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.icon_tab_store_gray, R.mipmap.icon_tab_store_gray,
            R.mipmap.icon_tab_store_gray, R.mipmap.icon_tab_store_gray,
            R.mipmap.icon_tab_store_gray, R.mipmap.icon_tab_my_gray};
    private int[] mIconSelectIds = {
            R.mipmap.icon_tab_store_green, R.mipmap.icon_tab_store_green,
            R.mipmap.icon_tab_store_green, R.mipmap.icon_tab_store_green,
            R.mipmap.icon_tab_store_green, R.mipmap.icon_tab_my_green};

    /**
     * Filled in onActivityCreated; until then every slot is null.
     */
    private SupportFragment[] mFragments = new SupportFragment[6];

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Finding a ShopIndexFragment means the children survived a recreation. Creating new ones
        // in that case would add a second set next to the restored one.
        SupportFragment firstFragment = findChildFragment(ShopIndexFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = ShopIndexFragment.newInstance();
            mFragments[SECOND] = SalvationListFragment.newInstance();
            mFragments[THIRD] = MutualHelpRaiseFragment.newInstance();
            mFragments[FOURTH] = FreedomRaiseFragment.newInstance();
            mFragments[FIFTH] = CrowdFragment.newInstance();
            mFragments[SIXTH] = MyFragment.newInstance();
            // FIRST selects the child shown at start; the other five are added hidden.
            loadMultipleRootFragment(R.id.fl_main_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH],
                    mFragments[FIFTH],
                    mFragments[SIXTH]);
        } else {
            mFragments[FIRST] = firstFragment;
            // Each lookup works only because the six child classes are distinct, since
            // findChildFragment searches by class.
            mFragments[SECOND] = findChildFragment(SalvationListFragment.class);
            mFragments[THIRD] = findChildFragment(MutualHelpRaiseFragment.class);
            mFragments[FOURTH] = findChildFragment(FreedomRaiseFragment.class);
            mFragments[FIFTH] = findChildFragment(CrowdFragment.class);
            mFragments[SIXTH] = findChildFragment(MyFragment.class);
        }
    }

    private void initView(View view) {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        CommonTabLayout tabLayout = view.findViewById(R.id.main_tablayout);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: tapping 救助 gives position 3, which shows mFragments[FOURTH], the
                // FreedomRaiseFragment.
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    // MainActivity receives the avatar picker and favourites results and hands them over here.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the MyFragment child at SIXTH receives the result; the other tabs get none.
        mFragments[SIXTH].onActivityResult(requestCode, resultCode, data);
    }
}
