/*
 * Lets the user build a plate prefix. Tapping a grid cell updates the chosen province and its
 * label through the adapter's callback. The confirm button combines that province with the typed
 * letter and posts the result before closing.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.PlateCarAdapter;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * Plate city picker: a province abbreviation from the grid plus the city letter typed in the edit
 * box, e.g. "京A". The result goes to PerfectInfoActivity as EventInfo code 102.
 */
public class SelectPlatecityActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.title_right_one_tv)
    TextView titleRightOneTv;
    @BindView(R.id.grid_platecity_grid)
    MyGridLayout gridLayout;
    @BindView(R.id.edit_select_platecity)
    EditText mEdittext;
    @BindView(R.id.tv_select_platecity)
    TextView tvSelectPlatecity;

    /**
     * Thirty-one province abbreviations in grid order; the adapter is given this list to display.
     */
    private final List<String> provinces = Arrays.asList(
            "京", "津", "沪", "渝", "冀", "晋", "蒙", "辽", "吉", "黑", "苏", "浙", "皖", "闽", "赣", "鲁",
            "豫", "鄂", "湘", "粤", "桂", "琼", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新");
    /**
     * The currently chosen abbreviation, set to the list's first entry in onCreate and replaced on
     * each grid tap.
     */
    private String province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_platecity);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("车牌城市");
        titleRightOneTv.setText("确定");
        // PlateCarAdapter starts with the first item selected.
        province = provinces.get(0);
        tvSelectPlatecity.setText(province);
        PlateCarAdapter adapter = new PlateCarAdapter(this, provinces);
        // The callback keeps the field and the label in step; confirm reads only the field.
        adapter.setOnCityFormClickListener(new PlateCarAdapter.OnCityFormClickListener() {
            @Override
            public void selectCity(String city) {
                province = city;
                tvSelectPlatecity.setText(city);
            }
        });
        gridLayout.setAdapter(adapter);
    }

    @OnClick({R.id.title_left_one_btn, R.id.title_right_one_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.title_right_one_tv:
                // Trimmed and upper-cased, so " a " becomes "A"; with 京 selected, the posted plate
                // is "京A".
                String letter = mEdittext.getText().toString().trim().toUpperCase();
                // An empty or all-space entry shows a toast and keeps the screen open, posting
                // nothing.
                if (TextUtils.isEmpty(letter)) {
                    ToastUtils.showShort("请输入车牌城市字母");
                    return;
                }
                EventInfo eventInfo = new EventInfo(102);
                eventInfo.setCityPlate(province + letter);
                // post is not sticky, so only subscribers registered at this moment receive the
                // plate; a subscriber that registers later will not see it.
                EventBus.getDefault().post(eventInfo);
                finish();
                break;
        }
    }
}
