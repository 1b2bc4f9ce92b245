/*
 * Bottom share sheet. onStart stretches the window to full width at the screen bottom, with a
 * transparent background, 40% dim and the BottmoDialogAnim window animation. onCreateView sends
 * all four buttons to the one onClick. onClick always dismisses first, then maps the pressed
 * button to platform code 1, 2 or 3 for the OnShareClickListener. Cancel, or a missing listener,
 * only closes the sheet.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.ralrevia.gongjiangvideo.R;

/**
 * Bottom share picker: 1 WeChat friend, 2 WeChat moments, 3 QZone.
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    private OnShareClickListener onShareClickListener;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is non-null by onStart. The edited params take effect only once they are
        // passed back through setAttributes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_share, container);
        view.findViewById(R.id.tv_share_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_share_moments).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qzone).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callback means the listener runs while the sheet is already
        // closing. Cancel needs no case of its own, because its id matches none of the cases
        // below.
        dismiss();
        if (onShareClickListener == null) return;
        // Example: tapping tv_share_moments calls clickPlatform(2); tapping tv_share_cancel calls
        // nothing.
        switch (v.getId()) {
            case R.id.tv_share_weixin:
                onShareClickListener.clickPlatform(1);
                break;
            case R.id.tv_share_moments:
                onShareClickListener.clickPlatform(2);
                break;
            case R.id.tv_share_qzone:
                onShareClickListener.clickPlatform(3);
                break;
        }
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public interface OnShareClickListener {
        /**
         * @param p 1 WeChat friend, 2 WeChat moments, 3 QZone
         */
        void clickPlatform(int p);
    }
}
