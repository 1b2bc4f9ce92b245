/*
 * Draws the stars from one Path that is rebuilt for each star in onDraw, filling the first
 * starCount stars and greying the rest. The star size is the view height minus vertical padding,
 * and that same size is used to measure the width and to map a touch x back to a star, so touches
 * line up with the drawing. starCount changes only through touch, and only when the touched star
 * gives a different count; only then is the listener called.
 */
package com.ralrevia.gongjiangvideo.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars for a 1 to 5 rating, starting at 1. Touching a star fills it and those
 * before it and reports the new count to the listener.
 */
public class RatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float gap;
    private final float defaultSize;
    /**
     * Starts at 1 and stays between 1 and 5, because touch clamps the star index to 0..4.
     */
    private int starCount = 1;
    private OnStarChangeListener mOnStarChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Both values are pixels scaled by screen density. On a density 2 screen the gap is 12 px
        // and the default star size is 48 px.
        gap = 6 * density;
        defaultSize = 24 * density;
    }

    public void setmOnStarChangeListener(OnStarChangeListener listener) {
        mOnStarChangeListener = listener;
    }

    private float starSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        float size = height - getPaddingTop() - getPaddingBottom();
        // The width fits five stars and four gaps. With 48 px stars, 12 px gaps and no padding,
        // that is 5 * 48 + 4 * 12 = 288 px.
        int width = (int) (STARS * size + (STARS - 1) * gap) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left + size / 2f, getPaddingTop() + size / 2f, size / 2f);
            paint.setColor(i < starCount ? Color.rgb(0xFF, 0xB4, 0x00) : Color.rgb(0xDD, 0xDD, 0xDD));
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        // The ten points alternate between the outer radius and an inner radius 0.4 times as
        // large. They are 36 degrees apart and start straight up. y is subtracted because screen y
        // grows downward.
        float inner = outer * 0.4f;
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Each star owns its own width plus the gap after it. With 48 px stars and 12 px gaps,
            // x = 130 gives 130 / 60 = 1, the second star, so starCount becomes 2. Clamping keeps
            // touches left of the first star or right of the last one on stars 1 and 5.
            int index = (int) ((event.getX() - getPaddingLeft()) / (starSize() + gap));
            index = Math.max(0, Math.min(STARS - 1, index));
            if (index + 1 != starCount) {
                starCount = index + 1;
                invalidate();
                if (mOnStarChangeListener != null) {
                    // The count is passed as a float, and the position is its zero-based index,
                    // one less than the count.
                    mOnStarChangeListener.OnStarChanged(starCount, index);
                }
            }
            // Returning true on the down event keeps the move and up events coming to this view,
            // so dragging across the stars updates the rating.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float starCount, int position);
    }
}
