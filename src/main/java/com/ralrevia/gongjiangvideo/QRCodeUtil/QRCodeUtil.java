/*
 * Turns a string into a black-on-white QR code bitmap with zxing's QRCodeWriter.
 */
package com.ralrevia.gongjiangvideo.QRCodeUtil;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * A square QR code of sizePx pixels, black on white, or null when the content is empty or
     * cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int sizePx) {
        // A size of zero or less also returns null, before any encoding is tried.
        if (TextUtils.isEmpty(content) || sizePx <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text encode; a margin of 1 keeps a one-module quiet zone instead of
        // zxing's wider default.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints);
        } catch (WriterException e) {
            return null;
        }
        // Sizes come from the matrix rather than sizePx, because zxing can return a larger matrix
        // when sizePx is too small for the code's modules.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major fill: with width 200, the cell at x 3, y 2 lands at index 403.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
