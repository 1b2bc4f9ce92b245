/*
 * Centred information dialog with no title bar. Its single confirm button only closes it; it
 * reports nothing back and keeps no state.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralrevia.gongjiangvideo.R;

/**
 * Centred note on the rescue limit, opened from the banner of the launch-help screen.
 */
public class ShowRaiselimitDialog extends CenterDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_show_raiselimit, container);
        // This class sets no cancel rules of its own, so the back key and outside taps behave as
        // the CenterDialog base sets them.
        view.findViewById(R.id.tv_raiselimit_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
