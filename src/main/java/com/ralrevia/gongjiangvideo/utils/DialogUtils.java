/*
 * Holds the most recent progress dialog and the most recent loading dialog in static fields, so
 * one screen can show a spinner and any later caller can close it. Each show call builds a new
 * dialog and overwrites its field. Each stop call dismisses whatever the field holds and clears
 * it. A null context makes either show call do nothing.
 */
package com.ralrevia.gongjiangvideo.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralrevia.gongjiangvideo.R;

/**
 * 显示正在加载
 */
public class DialogUtils {
    static ProgressDialog progressDlg;
    static AlertDialog dialog;

    /**
     * 显示progress框
     */
    public static void showProgressDlg(Context context, String msg) {
        if (context == null) return;
        // Each call replaces the field, so stopProgressDlg acts only on the most recent dialog.
        progressDlg = new ProgressDialog(context);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDlg.setMessage(msg);
        progressDlg.setIndeterminate(false);
        progressDlg.setCancelable(true);
        if (progressDlg.isShowing()) return;
        progressDlg.show();
    }

    /**
     * 关闭progress
     */
    public static void stopProgressDlg() {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
            progressDlg = null;
        }
    }

    /**
     * 显示正在加载
     */
    public static void showLoadingDlg(Context context) {
        if (context == null) return;
        dialog = new AlertDialog.Builder(context, R.style.NoBackGroundDialog).create();
        // 标题分隔线设为透明
        int topDividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View topDivider = dialog.findViewById(topDividerId);
        if (topDivider != null) topDivider.setBackgroundColor(Color.TRANSPARENT);
        // A dim amount of 0 leaves the screen behind the spinner undarkened.
        dialog.getWindow().setDimAmount(0);
        dialog.setCanceledOnTouchOutside(true);
        // The listener clears the field only if it still points to this dialog. For example, if A
        // is shown, then B replaces it and A is later dismissed, the field keeps B.
        final AlertDialog shown = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dialog == shown) dialog = null;
            }
        });
        if (dialog.isShowing()) return;
        dialog.show();
        // Runs after show, because showing an AlertDialog installs its own layout, which would
        // replace any content set earlier.
        dialog.getWindow().setContentView(R.layout.layout_loading);
    }

    /**
     * 关闭dialog
     */
    public static void stopLoadingDlg() {
        // Here the field is cleared when the dialog is showing. A dialog closed by an outside
        // touch clears the field through its dismiss listener.
        if (dialog != null && dialog.isShowing()) {
            // Dismiss also fires the listener above; both set the field to null.
            dialog.dismiss();
            dialog = null;
        }
    }
}
