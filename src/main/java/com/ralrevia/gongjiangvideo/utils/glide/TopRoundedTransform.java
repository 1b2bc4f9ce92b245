/*
 * A Glide bitmap transformation that first center-crops to the requested size through CenterCrop,
 * then redraws that bitmap through a rounded-rectangle path whose corners are chosen by
 * CornerType. The radius is given in dp and converted to pixels once, at construction. equals,
 * hashCode and the disk cache key all depend on the radius and the corner type, so Glide keeps
 * results from differently configured instances apart.
 */
package com.ralrevia.gongjiangvideo.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ralrevia.gongjiangvideo.utils.SizeUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class TopRoundedTransform extends CenterCrop {
    /**
     * Written into the disk cache key so results from this class never share a key with other
     * transformations; changing it makes earlier cached results unreachable.
     */
    private static final String ID = "com.ralrevia.gongjiangvideoTopRoundedTransform.1";
    /**
     * CHARSET is the UTF-8 charset inherited from Glide's Key interface.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    /**
     * Radius in pixels; the constructor takes dp.
     */
    private float mRadius;
    private CornerType mCornerType;

    public TopRoundedTransform(float radius, CornerType cornerType) {
        super();
        mRadius = SizeUtils.dp2px(radius);
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop fixes the bitmap at outWidth by outHeight, and roundCrop then works with those
        // dimensions.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // A pooled bitmap of the same size is reused when one is free; ARGB_8888 keeps an alpha
        // channel, so the corners cut off by the path are not filled with source pixels.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Because source and result have the same size, the shader paints each source pixel at its
        // own position, and CLAMP only matters at the edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        drawRoundRect(canvas, paint, path, width, height);
        return result;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int width, int height) {
        // All four radii start at zero, so each case sets only the corners it names and the rest
        // stay square.
        float TL = 0, TR = 0, BR = 0, BL = 0;
        switch (mCornerType) {
            case ALL:
                TL = TR = BR = BL = mRadius;
                // The array holds an x,y radius pair for each corner in the order top-left,
                // top-right, bottom-right, bottom-left, which is the order Path.addRoundRect uses;
                // for TOP with a 10 px radius it is {10,10,10,10,0,0,0,0}.
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                TL = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                TR = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                BL = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                BR = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case TOP:
                TL = TR = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                BR = BL = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case LEFT:
                TL = BL = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case RIGHT:
                TR = BR = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                TL = BR = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                TR = BL = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                TL = TR = BR = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                TR = BR = BL = mRadius;
                drawPath(new float[]{TL, TL, TR, TR, BR, BR, BL, BL}, canvas, paint, path, width, height);
                break;
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    private void drawPath(float[] radius, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle covers the whole bitmap, so only the rounded corners are left unpainted.
        RectF rectF = new RectF(0f, 0f, width, height);
        path.addRoundRect(rectF, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TopRoundedTransform)) {
            return false;
        }
        TopRoundedTransform other = (TopRoundedTransform) o;
        // Float.compare tells 0.0 and -0.0 apart and treats NaN as equal to itself, which matches
        // the floatToIntBits used in hashCode.
        return Float.compare(mRadius, other.mRadius) == 0 && mCornerType == other.mCornerType;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four bytes, big-endian by ByteBuffer's default, so any change in
        // the pixel radius changes the key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(mRadius).array());
        // The enum constant's name goes into the key; a null type would give the text null.
        messageDigest.update(String.valueOf(mCornerType).getBytes(CHARSET));
    }

    @Override
    public int hashCode() {
        // Equal radius and corner type always give the same hash; for example, radius 0 with ALL
        // gives 744509457, since floatToIntBits(0f) and ALL's ordinal are both 0.
        return 744509457 + 31 * Float.floatToIntBits(mRadius)
                + (mCornerType == null ? 0 : mCornerType.ordinal());
    }

    /**
     * Each constant selects which corners get the radius in drawRoundRect; any corner it does not
     * name is left square.
     */
    public enum CornerType {
        /**
         * 全部四个圆角
         */
        ALL,
        /**
         * 左上角
         */
        TOP_LEFT,
        /**
         * 右上角
         */
        TOP_RIGHT,
        /**
         * 左下角
         */
        BOTTOM_LEFT,
        /**
         * 右下角
         */
        BOTTOM_RIGHT,
        /**
         * 上边左右两个圆角
         */
        TOP,
        /**
         * 下边左右两个圆角
         */
        BOTTOM,
        /**
         * 左边上下两个圆角
         */
        LEFT,
        /**
         * 右边上下两个圆角
         */
        RIGHT,
        /**
         * 左上角和右下角
         */
        TOP_LEFT_BOTTOM_RIGHT,
        /**
         * 右上角和左下角
         */
        TOP_RIGHT_BOTTOM_LEFT,
        /**
         * 左上角、右上角和右下角
         */
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        /**
         * 右上角、右下角和左下角
         */
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }
}
