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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;

/**
 * Centred dialog showing a phone number under a title; the call button hands the number back.
 */
public class ShowPhoneDialog extends DialogFragment {

    private String strTittle;
    private String strPhone;
    private OnPhoneClickListener onPhoneClickListener;

    public void setStrTittle(String strTittle) {
        this.strTittle = strTittle;
    }

    public void setStrPhone(String strPhone) {
        this.strPhone = strPhone;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_show_phone, container);
        TextView tvTittle = view.findViewById(R.id.tv_showphone_tittle);
        TextView tvPhone = view.findViewById(R.id.tv_showphone_phone);
        tvTittle.setText(strTittle);
        tvPhone.setText(strPhone);
        view.findViewById(R.id.tv_showphone_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_showphone_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhoneClickListener != null) {
                    onPhoneClickListener.tellPhone(strPhone);
                }
                dismiss();
            }
        });
        return view;
    }

    public void setOnPhoneClickListener(OnPhoneClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
    }

    public interface OnPhoneClickListener {
        void tellPhone(String phone);
    }
}
