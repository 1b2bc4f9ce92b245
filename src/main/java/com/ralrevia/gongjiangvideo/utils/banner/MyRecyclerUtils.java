/*
 * Provides one lazily created shared instance whose two setRelate overloads give an LRecyclerView
 * the same refresh-header and load-more styling and footer texts. Both install a scroll listener
 * that pauses Glide requests for the given context while the list settles after a fling and
 * resumes them on any other scroll state. The second overload also adds a divider decoration with
 * the caller's padding.
 */
package com.ralrevia.gongjiangvideo.utils.banner;

import android.content.Context;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.glide.GlideApp;

public class MyRecyclerUtils {
    /**
     * Volatile is what makes the double-checked locking in getInstance sound: a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    private static volatile MyRecyclerUtils myRecyclerUtils;

    private MyRecyclerUtils() {
    }

    public static MyRecyclerUtils getInstance() {
        // This first check lets every call after creation skip the lock.
        if (myRecyclerUtils == null) {
            synchronized (MyRecyclerUtils.class) {
                // Rechecked inside the lock so two threads that both passed the first check cannot
                // each build an instance.
                if (myRecyclerUtils == null) {
                    myRecyclerUtils = new MyRecyclerUtils();
                }
            }
        }
        return myRecyclerUtils;
    }

    //recyclerview的公共方法
    public void setRelate(LRecyclerView mRecyclerView, Context mContext) {
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.mipmap.icon_refresh_arrow);

        mRecyclerView.setLoadingMoreProgressStyle(22);

        mRecyclerView.setHeaderViewColor(R.color.lr_hint, R.color.lr_hint, R.color.lr_background);
        mRecyclerView.setFooterViewColor(R.color.lr_hint, R.color.lr_hint, R.color.lr_background);
        // The three footer texts read roughly "working hard to load", "everything is loaded" and
        // "the network is poor".
        mRecyclerView.setFooterViewHint("努力加载中", "已经全部加载", "网络不给力");
        // Only onScrollStateChanged does any work; the other three callbacks are left empty.
        mRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
            }

            @Override
            public void onScrollStateChanged(int state) {
                // 2: settling, pause image loading while the list flings
                if (state == 2) {
                    GlideApp.with(mContext).pauseRequests();
                } else {
                    // Idle, dragging and any other non-2 state resume requests, so loads held back
                    // during a fling start again once it settles.
                    GlideApp.with(mContext).resumeRequests();
                }
            }
        });
    }

    /**
     * Applies the same setup as the two-argument overload, then adds a divider with the given
     * padding.
     */
    public void setRelate(LRecyclerView mRecyclerView, Context mContext, int padding) {
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.mipmap.icon_refresh_arrow);

        mRecyclerView.setLoadingMoreProgressStyle(22);

        mRecyclerView.setHeaderViewColor(R.color.lr_hint, R.color.lr_hint, R.color.lr_background);
        mRecyclerView.setFooterViewColor(R.color.lr_hint, R.color.lr_hint, R.color.lr_background);
        mRecyclerView.setFooterViewHint("努力加载中", "已经全部加载", "网络不给力");
        mRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
            }

            @Override
            public void onScrollStateChanged(int state) {
                // 2: settling, pause image loading while the list flings
                if (state == 2) {
                    GlideApp.with(mContext).pauseRequests();
                } else {
                    GlideApp.with(mContext).resumeRequests();
                }
            }
        });
        // The divider height comes from a dimen resource and its colour from a colour resource;
        // padding is passed to the builder unchanged.
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.divider_height)
                .setPadding(padding)
                .setColorResource(R.color.line_gray)
                .build());
    }
}
