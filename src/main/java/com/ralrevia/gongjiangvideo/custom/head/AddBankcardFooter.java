/*
 * Inflates the footer layout into itself and sets its own params to full width and content height.
 * It can then be added to a list as a footer with no further setup.
 */
package com.ralrevia.gongjiangvideo.custom.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrevia.gongjiangvideo.R;

/**
 * Footer of the bank card list: the add-card row (ll_addbank_container).
 */
public class AddBankcardFooter extends FrameLayout {

    public AddBankcardFooter(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.footer_add_bankcard, this);
    }
}
