/*
 * setDataAdapter stops any flipping, then rebuilds all child views from the adapter, each with a
 * click listener bound to that position's item. startScroll then lets the flipper advance every
 * interval, sliding the shown view up and out while the next one slides in from below. The item
 * click listener is read at tap time, so it can be set before or after the data.
 */
package com.ralrevia.gongjiangvideo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.ralrevia.gongjiangvideo.adapter.MyLimitScrollAdapter;

/**
 * Shows the adapter's items one at a time, rolling up to the next every 3 seconds while
 * scrolling is started. A tap reports the shown item's data.
 */
public class RollAdvertisLayout extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int ROLL_MS = 500;
    private OnItemClickListener onItemClickListener;

    public RollAdvertisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // The offsets are fractions of the view's own height: the incoming view moves from one
        // height below into place, and the outgoing view moves from its place to one height above.
        setInAnimation(roll(1f, 0f));
        setOutAnimation(roll(0f, -1f));
    }

    private static Animation roll(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ROLL_MS);
        return animation;
    }

    public void setDataAdapter(final MyLimitScrollAdapter adapter) {
        // Flipping is stopped here and not restarted, so callers call startScroll again after
        // giving new data.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each view captures its own item, so a tap reports the data of the view that was
            // tapped.
            final Object item = adapter.getItem(i);
            View view = adapter.getView(i, this);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            });
            addView(view);
        }
    }

    public void startScroll() {
        // With zero or one child there is nothing to roll, so flipping is not started.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void cancel() {
        stopFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Object data);
    }
}
