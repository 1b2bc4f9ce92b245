/*
 * Hosts two child fragments, the store home page and the "my" page, in one container and switches
 * between them with a two-tab CommonTabLayout. onCreateView builds the tab data from the title and
 * icon arrays. onActivityCreated either creates and loads both children or, when they already
 * exist, recovers their references. Selecting a tab shows that child and hides the other. The
 * FIRST and SECOND indices line up mTitles, both icon arrays and mFragments.
 */
package com.ralrevia.gongjiangvideo.fragment.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.TabEntity;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class MainShopFragment extends SupportFragment {
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    private CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The titles and both icon arrays are read by the same index in initView, so they must stay
     * the same length.
     */
    private String[] mTitles = {"首页", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.icon_tab_store_gray, R.mipmap.icon_tab_my_gray};
    private int[] mIconSelectIds = {
            R.mipmap.icon_tab_store_green, R.mipmap.icon_tab_my_green};

    /**
     * Indexed by tab position. It is filled in onActivityCreated, so a tab select before then
     * would find null.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    public static MainShopFragment newInstance() {
        MainShopFragment fragment = new MainShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_manager, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the child manager already holds ShopIndexFragment, as after a restore, loading
        // again would add duplicates, so references are looked up instead.
        SupportFragment firstFragment = findChildFragment(ShopIndexFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = ShopIndexFragment.newInstance();
            mFragments[SECOND] = ShopMyFragment.newInstance();
            // Adds both children to the container and shows index FIRST, with SECOND added but
            // hidden.
            loadMultipleRootFragment(R.id.frame_store_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            // 子Fragment已存在，只需重新取得mFragments的引用
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(ShopMyFragment.class);
        }
    }

    private void initView(View view) {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout = view.findViewById(R.id.store_tablayout);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions 0 and 1 map directly onto mFragments.
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    /**
     * Starts targetFragment through this fragment's own start, so callers holding this parent can
     * open it.
     */
    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }

}
