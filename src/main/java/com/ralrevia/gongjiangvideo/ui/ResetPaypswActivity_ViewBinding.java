/*
 * Binds the views of ResetPaypswActivity to its fields, wires two click handlers, and undoes both
 * on unbind. The constructor looks up each view by id inside the given source view and casts it to
 * the field's type. It keeps the two clickable views in its own fields so that unbind can detach
 * their listeners later. Both clicks go to the activity's single onViewClicked, which tells them
 * apart by view id. The target field also marks whether bindings are live: unbind clears it first,
 * so a second call throws.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class ResetPaypswActivity_ViewBinding implements Unbinder {
  private ResetPaypswActivity target;

  private View view7f0903dc;

  private View view7f0900d9;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public ResetPaypswActivity_ViewBinding(ResetPaypswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPaypswActivity_ViewBinding(final ResetPaypswActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing from the layout, so layout
    // and field list must stay in step.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    view7f0903dc = view;
    // The debouncing listener suppresses rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editOldpsw = Utils.findRequiredViewAsType(source, R.id.edit_resetpaypsw_oldpsw, "field 'editOldpsw'", EditText.class);
    target.editNewpsw = Utils.findRequiredViewAsType(source, R.id.edit_resetpaypsw_newpsw, "field 'editNewpsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_resetpaypsw_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_resetpaypsw_commit, "field 'btnCommit'", TextView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_resetpaypsw_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPaypswActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editOldpsw = null;
    target.editNewpsw = null;
    target.btnCommit = null;
    target.tvTip = null;

    // Listeners are removed so the views no longer hold the anonymous classes that capture target.
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
