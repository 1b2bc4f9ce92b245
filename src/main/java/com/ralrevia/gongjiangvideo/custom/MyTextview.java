package com.ralrevia.gongjiangvideo.custom;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One cell of a payment-password row: it holds the digit as its text but shows it masked.
 */
public class MyTextview extends TextView {

    public MyTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
