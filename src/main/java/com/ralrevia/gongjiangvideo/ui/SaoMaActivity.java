/*
 * Shows a title bar with a fixed title and a back button that closes the activity.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;

/**
 * Scan screen. This build has no camera scanner, so the screen only says so.
 */
public class SaoMaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sao_ma);
        TextView tvMiddleTitle = findViewById(R.id.tv_middle_title);
        tvMiddleTitle.setText("扫码");
        // Wired with findViewById instead of a binding, so there is nothing to unbind; a missing
        // id would make this line throw NullPointerException.
        findViewById(R.id.title_left_one_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
