/*
 * A small centered dialog where the user picks a source for a new avatar, either the album or the
 * camera, and the choice goes to a listener. Each choice row calls the listener and then closes
 * the dialog. The close icon only closes it. The listener is read at click time, so it can be set
 * any time before a tap.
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
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.ralrevia.gongjiangvideo.R;

public class ResetHeadDialog extends DialogFragment {

    private ImageView imgClose;
    private LinearLayout llXiangce, llPaizhao;
    private OnResetHeadListener onResetHeadListener;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //自适应大小，居中显示
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // Outside taps are ignored, which leaves the close icon and the two rows as the on-screen
        // ways out.
        getDialog().setCanceledOnTouchOutside(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去除头标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_reset_head, container);
        imgClose = view.findViewById(R.id.img_resethead_close);
        llPaizhao = view.findViewById(R.id.ll_resethead_paizhao);
        llXiangce = view.findViewById(R.id.ll_resethead_xiangce);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        llXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the dialog stays open, and the
                // camera row behaves the same way.
                if(onResetHeadListener!= null){
                    onResetHeadListener.onAlbum();
                    dismiss();
                }
            }
        });

        // Same pattern as the album row, but it calls onTakePhoto.
        llPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onResetHeadListener!= null){
                    onResetHeadListener.onTakePhoto();
                    dismiss();
                }
            }
        });

        return view;
    }

    /**
     * 设置头像来源选择监听
     *
     * @param onResetHeadListener
     */
    public void setOnResetHeadListener(OnResetHeadListener onResetHeadListener) {
        this.onResetHeadListener = onResetHeadListener;
    }

    /**
     * A row tap calls exactly one of these methods before the dialog closes. The close icon calls
     * neither.
     */
    public interface OnResetHeadListener {
        /**
         * 弹出拍照
         */
        void onTakePhoto();
        /**
         * 从相册选择
         */
        void onAlbum();
    }
}
