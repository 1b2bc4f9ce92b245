package com.ralrevia.gongjiangvideo.QRCodeUtil.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface Writer {

    /**
     * 把指定的内容编码成一个条形码
     * @param contents  需要编码的内容
     * @param format    编码格式
     * @param width     要显示为像素的位图的宽度
     * @param height    要显示为像素的位图的高度
     * @return {@link BitMatrix} 指示条码图像中存在/不存在填充像素
     * @throws WriterException if we fail to encode or cannot support requested format or contents
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException;

    /**
     * 把指定的内容编码成一个条形码
     * @param contents 需要编码的内容
     * @param format 编码格式
     * @param width 要显示为像素的位图的宽度
     * @param height 要显示为像素的位图的高度
     * @param hints 提示以应用于编码
     * @return {@link BitMatrix} 指示条码图像中存在/不存在填充像素
     * @throws WriterException if we fail to encode or cannot support requested format or contents
     */
    BitMatrix encode(String contents,
                     BarcodeFormat format,
                     int width,
                     int height,
                     Map<EncodeHintType,?> hints) throws WriterException;

}
