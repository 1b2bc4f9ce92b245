/*
 * Centred prompt for guests. Confirm starts LoginActivity from the host activity and closes the
 * dialog; cancel only closes it. No login result comes back through this dialog.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.LoginActivity;

/**
 * Centred dialog shown to guests: cancel, or go to the login screen.
 */
public class TologinDialog extends CenterDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_tologin, container);
        view.findViewById(R.id.tv_tologin_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_tologin_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity runs before dismiss, while the fragment is still attached, so
                // getActivity() supplies a context for the Intent.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                dismiss();
            }
        });
        return view;
    }
}
