/*
 * Connects FillinCardinfoActivity's annotated fields to views in its layout, and routes clicks on
 * the back icon and the Next button into onViewClicked. Every lookup is required, so binding must
 * happen after setContentView. The one-argument constructor searches the window's decor view.
 * unbind clears the fields and listeners and may run only once.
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

public class FillinCardinfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; nulling it marks the bindings as cleared.
   */
  private FillinCardinfoActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View titleLeftOneBtnView;
  private View btnNextView;

  public FillinCardinfoActivity_ViewBinding(FillinCardinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillinCardinfoActivity_ViewBinding(final FillinCardinfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    // The three input boxes have no listeners; their text is read only when Next is tapped.
    target.editKaihuhang = Utils.findRequiredViewAsType(source, R.id.edit_fillcardinfo_kaihuhang, "field 'editKaihuhang'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_fillcardinfo_address, "field 'editAddress'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_fillcardinfo_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_fillcardinfo_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_fillcardinfo_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which limits duplicate card-info requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillinCardinfoActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editKaihuhang = null;
    target.editAddress = null;
    target.editPhone = null;
    target.btnNext = null;

    // Detaching the listeners releases the anonymous classes that captured the activity.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
