package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.RecomdPayoutAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;

import java.util.Arrays;
import java.util.List;

/**
 * "Show love" amount screen: a grid of preset amounts that fills the amount field, which can also
 * be typed in.
 */
public class ShowLoveActivity extends BaseActivity {
    @BindView(R.id.edit_showlove_money)
    EditText editMoney;
    @BindView(R.id.grid_showlove_reommend)
    MyGridLayout gridReommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_love);
        ButterKnife.bind(this);
        final List<String> recomdLists = Arrays.asList("10", "30", "50", "100", "200");
        // RecomdPayoutAdapter starts with the first amount selected.
        editMoney.setText(recomdLists.get(0));
        RecomdPayoutAdapter adapter = new RecomdPayoutAdapter(this, recomdLists);
        adapter.setOnClick(new RecomdPayoutAdapter.OnClick() {
            @Override
            public void click(int position) {
                editMoney.setText(recomdLists.get(position));
            }
        });
        gridReommend.setAdapter(adapter);
    }
}
