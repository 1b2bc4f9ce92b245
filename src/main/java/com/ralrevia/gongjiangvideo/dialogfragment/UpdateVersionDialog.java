/*
 * Centred version dialog configured through setters before it is shown. onCreateView reads update,
 * strContent and strVersionName once to fill the title, body and buttons. Confirm calls
 * beginUpdate only in update mode, then always closes. Cancel is visible only in update mode and
 * just closes. Taps outside the window never close the dialog.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;

/**
 * Centred version dialog. With update true it offers 立即更新 (beginUpdate) and 以后再说; with
 * update false it only shows the text with a confirm button.
 */
public class UpdateVersionDialog extends CenterDialog {

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * False by default, so without setUpdate(true) the dialog is the plain notice with a single 确定
     * button.
     */
    private boolean update;
    private String strContent;
    private String strVersionName;
    private OnUpdateVersionListener onUpdateVersionListener;

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    public void setStrVersionName(String strVersionName) {
        this.strVersionName = strVersionName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_version, container);
        TextView tvTittle = view.findViewById(R.id.tv_updateversion_tittle);
        TextView tvContent = view.findViewById(R.id.tv_updateversion_content);
        TextView tvCancel = view.findViewById(R.id.tv_updateversion_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_updateversion_confirm);
        tvContent.setText(strContent);
        if (update) {
            // Example: strVersionName "abc" gives the title "发现新版本 abc". A null or empty name
            // gives just "发现新版本", with no trailing space.
            tvTittle.setText(TextUtils.isEmpty(strVersionName) ? "发现新版本" : "发现新版本 " + strVersionName);
            tvConfirm.setText("立即更新");
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvTittle.setText("版本更新");
            tvConfirm.setText("确定");
            // GONE rather than INVISIBLE, so the hidden cancel button takes no space in the
            // layout.
            tvCancel.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update is checked again here because the same handler serves both modes; in
                // notice mode confirm only closes.
                if (update && onUpdateVersionListener != null) {
                    onUpdateVersionListener.beginUpdate();
                }
                dismiss();
            }
        });
        return view;
    }

    public void setOnUpdateVersionListener(OnUpdateVersionListener onUpdateVersionListener) {
        this.onUpdateVersionListener = onUpdateVersionListener;
    }

    public interface OnUpdateVersionListener {
        void beginUpdate();
    }
}
