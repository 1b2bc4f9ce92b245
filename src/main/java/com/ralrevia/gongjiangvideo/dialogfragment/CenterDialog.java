/*
 * Window settings are applied in onStart, after super.onStart, when the dialog and its window
 * exist. Every subclass gets the same size, position, dim level and animation.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;

/**
 * Dialog window centred at 80% of the screen width, as PayOrderDialog shows it.
 */
abstract class CenterDialog extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the screen width, truncated: a 1080 px wide screen gives 864 px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A transparent window background lets the dialog's own layout draw its shape. A dim
        // amount of 0.4 darkens what is behind the dialog to 40%.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // Tapping outside the window dismisses the dialog.
        getDialog().setCanceledOnTouchOutside(true);
    }
}
