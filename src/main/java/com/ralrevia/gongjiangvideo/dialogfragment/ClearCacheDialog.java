/*
 * Centred yes/no dialog with no title bar. Cancel only closes it. Confirm calls the registered
 * OnCacheClearListener, if there is one, and then closes. The dialog clears nothing itself, so
 * without a listener confirm just closes.
 */
package com.ralrevia.gongjiangvideo.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralrevia.gongjiangvideo.R;

/**
 * Centred confirmation before the cache is cleared.
 */
public class ClearCacheDialog extends CenterDialog {

    /**
     * Stays null until setOnCacheClearListener is called; while it is null, confirm only
     * dismisses.
     */
    private OnCacheClearListener onCacheClearListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the title must happen before the content view is attached, which is why it
        // comes before the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_clear_cache, container);
        view.findViewById(R.id.tv_clearcache_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_clearcache_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCacheClearListener != null) {
                    onCacheClearListener.clearCache();
                }
                dismiss();
            }
        });
        return view;
    }

    public void setOnCacheClearListener(OnCacheClearListener onCacheClearListener) {
        this.onCacheClearListener = onCacheClearListener;
    }

    public interface OnCacheClearListener {
        void clearCache();
    }
}
