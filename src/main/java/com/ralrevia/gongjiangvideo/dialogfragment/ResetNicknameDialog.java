/*
 * Centred nickname editor that does not close on outside touches. Confirm trims the edit box text.
 * If nothing is left, it shows a toast asking for a nickname and stays open. Otherwise it passes
 * the trimmed name to the OnResetNicknameListener, if one is set, and closes. Cancel closes
 * without a callback.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;

/**
 * Centred dialog with an edit box for a new nickname.
 */
public class ResetNicknameDialog extends CenterDialog {

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog exists. It only stops taps outside the window
        // from closing it; the back key is not affected by this flag.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private OnResetNicknameListener onResetNicknameListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_reset_nickname, container);
        final EditText editNickname = view.findViewById(R.id.edit_resetnickname);
        view.findViewById(R.id.tv_resetnickname_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_resetnickname_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "  Tom  " reaches the listener as "Tom". Input of only spaces trims to
                // empty and shows the toast, so the listener never receives a blank name.
                String strNickName = editNickname.getText().toString().trim();
                if (TextUtils.isEmpty(strNickName)) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                if (onResetNicknameListener != null) {
                    onResetNicknameListener.changeNick(strNickName);
                }
                dismiss();
            }
        });
        return view;
    }

    public void setOnResetNicknameListener(OnResetNicknameListener onResetNicknameListener) {
        this.onResetNicknameListener = onResetNicknameListener;
    }

    public interface OnResetNicknameListener {
        void changeNick(String strNickName);
    }
}
