/*
 * Adds a widget-click callback to the platform click listener contract.
 */
package com.ralrevia.gongjiangvideo.base;

import android.view.View;

interface IBaseView extends View.OnClickListener {

    void onWidgetClick(View view);
}
