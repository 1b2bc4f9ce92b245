/*
 * Turns a bitmap into a square of its shorter side holding a circle cut from the centre, ringed by
 * a stroke when borderWidth is positive. Glide calls transform with a BitmapPool that supplies the
 * output bitmap. equals, hashCode and updateDiskCacheKey all depend on the ID and both fields, so
 * transforms with different border settings are cached apart and equal ones share entries.
 */
package com.ralrevia.gongjiangvideo.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Crops the image to a centred circle and draws a ring of borderWidth pixels in borderColor
 * around it.
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * Its bytes begin every disk cache key, so changing this string changes every key and results
     * cached under the old one are no longer found.
     */
    private static final String ID = "com.ralrevia.gongjiangvideo.utils.glide.GlideCircleTransform.1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int borderWidth;
    private final int borderColor;

    public GlideCircleTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the output side is the shorter source side and x, y
        // centre the crop: a 400×300 source gives size 300, x 50, y 0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Lets the corners outside the circle stay transparent in the ARGB_8888 result.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);

        // The shader samples the source from its own origin; translating by -x, -y places the
        // centred square under the circle, and the matrix is left out when both offsets are zero.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float r = size / 2f;
        // The image circle is shrunk by borderWidth so the ring fits outside it inside the bitmap.
        canvas.drawCircle(r, r, r - borderWidth, paint);

        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path, so radius r - borderWidth/2 covers r - borderWidth
            // to r: size 100 and border 4 give radius 48, filling 46 to 50.
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransform)) {
            return false;
        }
        GlideCircleTransform other = (GlideCircleTransform) o;
        return borderWidth == other.borderWidth && borderColor == other.borderColor;
    }

    @Override
    public int hashCode() {
        // Mixes the ID's hash with both fields, so objects that equals matches give the same
        // value.
        return ID.hashCode() * 31 * 31 + borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes, two big-endian ints: width first, then colour.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array());
    }
}
