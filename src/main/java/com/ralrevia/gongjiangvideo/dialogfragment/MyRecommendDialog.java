/*
 * A share dialog that shows a QR code for a URL and four share targets, and reports the chosen
 * target to a listener as an integer code. The caller must call setShareUrl before the view is
 * built, because onCreateView encodes shareUrl right away. The listener is read on each click, so
 * it must be set before the user taps. ButterKnife binds the views in onCreateView, and the
 * binding is released in onDestroyView.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralrevia.gongjiangvideo.QRCodeUtil.QRCodeUtil;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;
import com.ralrevia.gongjiangvideo.utils.SizeUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;

public class MyRecommendDialog extends DialogFragment {


    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_recommend_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_recommend_weixin_friend)
    LinearLayout llWeixinFriend;
    @BindView(R.id.ll_recommend_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_recommend_qqspace)
    LinearLayout llQqspace;
    @BindView(R.id.img_recommend_qrcode)
    ImageView imgQrcode;

    /**
     * 推广页面
     */
    private OnRecommendListener onRecommendListener;
    private String shareUrl;

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度铺满，高度为屏幕高度减去25dp
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: on a 2000 px tall screen at density 3, 25dp is 75 px, so the dialog is 1925 px
        // tall.
        params.height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(25);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.3f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        // Outside touches do not close it, so a share row is the on-screen way to leave.
        getDialog().setCanceledOnTouchOutside(false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去除头标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_myrecommend_tuiguang, container);
        unbinder = ButterKnife.bind(this, view);
        // Encodes shareUrl with a size argument of 400, so setShareUrl must already have been
        // called when the dialog is shown.
        Bitmap qrcode = QRCodeUtil.createQRCodeBitmap(shareUrl, 400);

        imgQrcode.setImageBitmap(qrcode);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_recommend_weixin, R.id.ll_recommend_weixin_friend, R.id.ll_recommend_qq, R.id.ll_recommend_qqspace})
    public void onViewClicked(View view) {

        // Without a listener no choice can be reported, so the user is told to retry and the
        // dialog closes.
        if (onRecommendListener == null) {
            ToastUtils.showShort("请重试");
            dismiss();
            return;
        }
        // Each row maps to one fixed code, and code 3 is never produced by this dialog.
        switch (view.getId()) {
            case R.id.ll_recommend_weixin:
                onRecommendListener.recommendType(1);
                break;
            case R.id.ll_recommend_weixin_friend:
                onRecommendListener.recommendType(2);
                break;
            case R.id.ll_recommend_qq:
                onRecommendListener.recommendType(4);
                break;
            case R.id.ll_recommend_qqspace:
                onRecommendListener.recommendType(5);
                break;
        }

        // Reached after every handled click, whichever row it was, so the dialog never stays open
        // after a choice.
        dismiss();

    }

    /**
     * 设置推广方式选择监听
     *
     * @param onRecommendListener
     */
    public void setOnRecommendListener(OnRecommendListener onRecommendListener) {
        this.onRecommendListener = onRecommendListener;
    }

    public interface OnRecommendListener {
        /**
         * 推广
         *
         * @param type 分享类型：1为微信好友，2为朋友圈，4为qq好友，5为qq空间
         */
        void recommendType(int type);
    }


}
