/*
 * Clips the ImageView's drawing to a rounded rectangle that covers the whole view and is rebuilt
 * from the current size on every draw.
 */
package com.ralrevia.gongjiangvideo.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside a rectangle with 5dp rounded corners.
 */
public class RoundImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 5dp radius is converted to pixels once; on a density 3 screen it is 15 px.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip is saved and restored around the image so later drawing on the canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
