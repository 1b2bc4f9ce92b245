/*
 * Looks up the two ShowLoveActivity views by id and assigns them to its fields. Each lookup is
 * required, so a missing or wrongly typed view fails during binding. unbind nulls the fields and
 * throws if it is called a second time.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;

public class ShowLoveActivity_ViewBinding implements Unbinder {
  private ShowLoveActivity target;

  public ShowLoveActivity_ViewBinding(ShowLoveActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowLoveActivity_ViewBinding(ShowLoveActivity target, View source) {
    this.target = target;

    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_showlove_money, "field 'editMoney'", EditText.class);
    target.gridReommend = Utils.findRequiredViewAsType(source, R.id.grid_showlove_reommend, "field 'gridReommend'", MyGridLayout.class);
  }

  @Override
  public void unbind() {
    ShowLoveActivity target = this.target;
    // target is cleared on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMoney = null;
    target.gridReommend = null;
  }
}
