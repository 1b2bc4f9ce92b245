/*
 * A bottom sheet that lists the choices of one category in a grid and returns the selected index
 * to a listener. The caller sets optionType and mDatas before showing it, because onCreateView
 * reads optionType to pick the title and initData hands both to CarOptionAdapter, which tracks the
 * current selection. The confirm button reads that selection from the adapter and passes it on
 * before closing. The close icon only dismisses.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.CarOptionAdapter;
import com.ralrevia.gongjiangvideo.bean.CarBean;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;

import java.util.List;

/**
 * 条件选项
 */
public class OptionsDialog extends DialogFragment {

    private MyGridLayout gridLayout;
    //确认按钮、标题
    private TextView btnCheck, tvTittle;
    //关闭
    private ImageView imgClose;
    private CarOptionAdapter optionAdapter;
    /**
     * 类型：1为 车牌所在城市2车型分类 3 车的排量 4 车的年份 5 救助分类 6商家分类 7商家类型
     */
    private int optionType = 1;
    /**
     * Given to the adapter once in initData, so it must be set before the view is built.
     */
    private List<CarBean.DataBean> mDatas;
    //选中项回调
    private OnCheckListener onCheckListener;

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setmDatas(List<CarBean.DataBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //屏幕高度 * 0.45 设置底部弹出dialog高度
        int screenHeight = ScreenUtils.getScreenHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: a 2000 px tall screen gives a 900 px tall sheet, pinned to the bottom edge.
        params.height = (int) (screenHeight * 0.45);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // A tap outside closes the sheet without calling the listener.
        getDialog().setCanceledOnTouchOutside(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去除头标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_options, container);


        gridLayout = view.findViewById(R.id.grid_platecity);
        btnCheck = view.findViewById(R.id.btn_platecity_check);
        tvTittle = view.findViewById(R.id.tv_platecity_tittle);
        imgClose = view.findViewById(R.id.img_platecity_close);

        // Values outside 1 to 7 leave the title as the layout defines it.
        switch (optionType) {
            case 1:
                tvTittle.setText("车牌城市");
                break;
            case 2:
                tvTittle.setText("车型分类");
                break;
            case 3:
                tvTittle.setText("车的排量");
                break;
            case 4:
                tvTittle.setText("车的年份");
                break;
            case 5:
                tvTittle.setText("救助分类");
                break;
            case 6:
                tvTittle.setText("救助分类");
                break;
            case 7:
                tvTittle.setText("商家类型");
                break;
        }

        initData();


        return view;
    }

    private void initData() {
        optionAdapter = new CarOptionAdapter(getActivity(), mDatas, optionType);
        gridLayout.setAdapter(optionAdapter);
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data there is nothing to choose, so nothing is reported and the sheet
                // just closes.
                if (mDatas == null || mDatas.size() == 0) {
                    ToastUtils.showShort("暂无经营类目");
                    dismiss();
                    return;
                }
                // The selection is read only now, at confirm time, so the last choice made in the
                // grid is the one reported.
                int curSlectPosition = optionAdapter.getCurSlectPosition();
                onCheckListener.clickPosition(curSlectPosition);
                dismiss();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 回传当前选中位置并关闭
     */
    public interface OnCheckListener {
        /**
         * Receives the adapter's selected position and is called only from the confirm button.
         */
        void clickPosition(int position);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
}
