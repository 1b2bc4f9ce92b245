/*
 * Centred dialog showing a title and a phone number that are passed in through the setters. The
 * call button hands strPhone to the OnPhoneClickListener, if one is set, and then closes; cancel
 * only closes. The dialog places no call itself.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;

/**
 * Centred dialog showing a phone number under a title; the call button hands the number back.
 */
public class ShowPhoneDialog extends CenterDialog {

    /**
     * Both strings are read in onCreateView, so set them before the dialog is shown; a null leaves
     * that TextView empty.
     */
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
                    // strPhone is read from the field at click time, not from the TextView. A
                    // setStrPhone call after the view is built changes what is passed on, but not
                    // what is displayed.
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
