/*
 * A centered payment picker that hides the balance option for users whose stored isDaili flag is
 * 0. It reports the tapped method to a listener as an integer code. Each tap closes the dialog
 * before the code is sent, and the Alipay choice is reported only when some installed app can open
 * the alipays scheme. checkAliPayInstalled is static, so it can be called without showing the
 * dialog.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;

public class PayOrderDialog extends DialogFragment implements View.OnClickListener {


    private ImageView imgAlipay, imgWechat, imgYuer;
    //余额支付仅针对代理
    private View viewYuer;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度为屏幕宽度 * 0.8，居中显示
        int screenWidth = ScreenUtils.getScreenWidth();
        // Example: a 1080 px wide screen gives an 864 px wide dialog, and the height follows the
        // content.
        params.width = (int) (screenWidth * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.4f);
        window.setWindowAnimations(R.style.BottmoDialogAnim);
        getDialog().setCanceledOnTouchOutside(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去除头标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_payorder, container);
        imgAlipay = view.findViewById(R.id.img_payorder_zhifubao);
        imgWechat = view.findViewById(R.id.img_payorder_weixin);
        imgYuer = view.findViewById(R.id.img_payorder_yuer);
        viewYuer = view.findViewById(R.id.view_payorder_yuer);

        // Read each time the view is built, so a changed flag takes effect on the next show. Any
        // nonzero value shows the balance option.
        int isDaili = SPUtils.getInstance().getInt("isDaili");
        if (isDaili == 0) {
            viewYuer.setVisibility(View.GONE);
        } else {
            viewYuer.setVisibility(View.VISIBLE);
        }

        imgAlipay.setOnClickListener(this);
        imgWechat.setOnClickListener(this);
        imgYuer.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap is ignored and the dialog stays open.
        if (onPaytypeSelectListener == null) return;

        // Closing comes first, so when Alipay is missing and nothing is reported, the dialog has
        // still gone away.
        dismiss();
        switch (v.getId()) {
            case R.id.img_payorder_zhifubao:
                // Only the Alipay row is gated on an installed app, while WeChat and balance are
                // reported without a check.
                boolean aliPayInstalled = checkAliPayInstalled(getActivity());
                if (!aliPayInstalled) {
                    ToastUtils.showShort("未安装支付宝，无法选择支付宝支付！");
                    return;
                }
                onPaytypeSelectListener.selectType(1);
                break;
            case R.id.img_payorder_weixin:
                onPaytypeSelectListener.selectType(2);
                break;
            case R.id.img_payorder_yuer:
                onPaytypeSelectListener.selectType(3);
                break;
        }
    }


    /**
     * Read on each click, so it must be set before the user taps.
     */
    private OnPaytypeSelectListener onPaytypeSelectListener;

    /**
     * 设置支付方式选择监听
     *
     * @param onPaytypeSelectListener
     */
    public void setOnPaytypeSelectListener(OnPaytypeSelectListener onPaytypeSelectListener) {
        this.onPaytypeSelectListener = onPaytypeSelectListener;
    }


    public interface OnPaytypeSelectListener {
        /**
         * 选择支付方式
         *
         * @param type 1为支付宝，2为微信支付3为余额支付
         */
        void selectType(int type);
    }


    /**
     * Asks the package manager whether any activity handles a VIEW intent for the alipays platform
     * URI. A null component means none does, so the result is false.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean aliPayInstalled = componentName != null;
        return aliPayInstalled;
    }
}
