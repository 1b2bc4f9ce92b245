package com.ralrevia.gongjiangvideo.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
 * Centred version dialog. With update true it offers 立即更新 (beginUpdate) and 以后再说; with
 * update false it only shows the text with a confirm button.
 */
public class UpdateVersionDialog extends DialogFragment {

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
        getDialog().setCanceledOnTouchOutside(false);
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
            tvTittle.setText(TextUtils.isEmpty(strVersionName) ? "发现新版本" : "发现新版本 " + strVersionName);
            tvConfirm.setText("立即更新");
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvTittle.setText("版本更新");
            tvConfirm.setText("确定");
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
