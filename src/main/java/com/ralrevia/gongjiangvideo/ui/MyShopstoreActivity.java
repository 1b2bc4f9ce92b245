/*
 * Opens the store screen by placing MainShopFragment as the root fragment in its container.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.fragment.store.MainShopFragment;

/**
 * Store module: hosts MainShopFragment with its 首页 / 我的 tabs.
 */
public class MyShopstoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shopstore);
        // Loads the fragment only when none is found, so a recreated activity whose fragment was
        // restored does not get a second copy.
        if (findFragment(MainShopFragment.class) == null) {
            loadRootFragment(R.id.fl_shopstore_container, MainShopFragment.newInstance());
        }
    }
}
