/*
 * Connects the bank-card screen's layout views to SetBankcardActivity's fields. Clicks on the back
 * button, the ten digit keys, the delete image and the next button all go to the activity's single
 * onViewClicked(View) handler. The constructor looks up every view by ID in a fixed order and
 * assigns it to the activity. For each clickable view it also keeps its own reference, so unbind
 * can later detach that view's listener. The title, the six password cells, the two text fields
 * and the password layout are only assigned and get no listener. unbind must run once, after
 * binding, and clears the activity's fields and this object's references.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.MyTextview;

public class SetBankcardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, and unbind uses that
   * null to reject a second call.
   */
  private SetBankcardActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The activity's own field for the
   * same view is cleared separately. The other *View fields below work the same way.
   */
  private View titleLeftOneBtnView;

  private View btnKeyboard1View;

  private View btnKeyboard2View;

  private View btnKeyboard3View;

  private View btnKeyboard4View;

  private View btnKeyboard5View;

  private View btnKeyboard6View;

  private View btnKeyboard7View;

  private View btnKeyboard8View;

  private View btnKeyboard9View;

  private View btnKeyboard0View;

  private View imgDeleteView;

  private View btnNextView;

  /**
   * Binds against the window's decor view, so the activity must have called setContentView first;
   * otherwise the lookups below find no views and throw.
   */
  public SetBankcardActivity_ViewBinding(SetBankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every ID below. A required lookup throws if its ID
   * is absent or the view has another type, and the error message names the field. Fields assigned
   * before such a failure stay set.
   */
  public SetBankcardActivity_ViewBinding(final SetBankcardActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    titleLeftOneBtnView = view;
    // The anonymous listener captures target, so this view keeps a reference to the activity until
    // unbind removes the listener. The debouncing base class drops any debounced click that
    // arrives before the re-enable step posted by the previous one has run, which filters out
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    // All ten digit keys share one onViewClicked(View) handler, so the activity has to tell them
    // apart by the view it receives. For example, a tap on key 7 passes the
    // btn_setbankcard_keyboard7 view.
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard1, "field 'btnKeyboard1' and method 'onViewClicked'");
    target.btnKeyboard1 = Utils.castView(view, R.id.btn_setbankcard_keyboard1, "field 'btnKeyboard1'", TextView.class);
    btnKeyboard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard2, "field 'btnKeyboard2' and method 'onViewClicked'");
    target.btnKeyboard2 = Utils.castView(view, R.id.btn_setbankcard_keyboard2, "field 'btnKeyboard2'", TextView.class);
    btnKeyboard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard3, "field 'btnKeyboard3' and method 'onViewClicked'");
    target.btnKeyboard3 = Utils.castView(view, R.id.btn_setbankcard_keyboard3, "field 'btnKeyboard3'", TextView.class);
    btnKeyboard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard4, "field 'btnKeyboard4' and method 'onViewClicked'");
    target.btnKeyboard4 = Utils.castView(view, R.id.btn_setbankcard_keyboard4, "field 'btnKeyboard4'", TextView.class);
    btnKeyboard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard5, "field 'btnKeyboard5' and method 'onViewClicked'");
    target.btnKeyboard5 = Utils.castView(view, R.id.btn_setbankcard_keyboard5, "field 'btnKeyboard5'", TextView.class);
    btnKeyboard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard6, "field 'btnKeyboard6' and method 'onViewClicked'");
    target.btnKeyboard6 = Utils.castView(view, R.id.btn_setbankcard_keyboard6, "field 'btnKeyboard6'", TextView.class);
    btnKeyboard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard7, "field 'btnKeyboard7' and method 'onViewClicked'");
    target.btnKeyboard7 = Utils.castView(view, R.id.btn_setbankcard_keyboard7, "field 'btnKeyboard7'", TextView.class);
    btnKeyboard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard8, "field 'btnKeyboard8' and method 'onViewClicked'");
    target.btnKeyboard8 = Utils.castView(view, R.id.btn_setbankcard_keyboard8, "field 'btnKeyboard8'", TextView.class);
    btnKeyboard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard9, "field 'btnKeyboard9' and method 'onViewClicked'");
    target.btnKeyboard9 = Utils.castView(view, R.id.btn_setbankcard_keyboard9, "field 'btnKeyboard9'", TextView.class);
    btnKeyboard9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_keyboard0, "field 'btnKeyboard0' and method 'onViewClicked'");
    target.btnKeyboard0 = Utils.castView(view, R.id.btn_setbankcard_keyboard0, "field 'btnKeyboard0'", TextView.class);
    btnKeyboard0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The six password cells get no listener here, and unbind only nulls them.
    target.tvPsw1 = Utils.findRequiredViewAsType(source, R.id.tv_setbankcard_psw1, "field 'tvPsw1'", MyTextview.class);
    target.tvPsw2 = Utils.findRequiredViewAsType(source, R.id.tv_setbankcard_psw2, "field 'tvPsw2'", MyTextview.class);
    target.tvPsw3 = Utils.findRequiredViewAsType(source, R.id.tv_setbankcard_psw3, "field 'tvPsw3'", MyTextview.class);
    target.tvPsw4 = Utils.findRequiredViewAsType(source, R.id.tv_setbankcard_psw4, "field 'tvPsw4'", MyTextview.class);
    target.tvPsw5 = Utils.findRequiredViewAsType(source, R.id.tv_setbankcard_psw5, "field 'tvPsw5'", MyTextview.class);
    target.tvPsw6 = Utils.findRequiredViewAsType(source, R.id.tv_setbankcard_psw6, "field 'tvPsw6'", MyTextview.class);
    // The delete image goes to the same handler as the digit keys, so that handler must also
    // recognise this view.
    view = Utils.findRequiredView(source, R.id.img_setbankcard_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_setbankcard_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The name and card-number fields are only assigned here, with no listeners attached.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_setbankcard_name, "field 'editName'", EditText.class);
    target.editCarnum = Utils.findRequiredViewAsType(source, R.id.edit_setbankcard_carnum, "field 'editCarnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_setbankcard_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_setbankcard_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up last. If this ID is missing, every field and listener above has already been set
    // when the exception is thrown.
    target.llPaypsw = Utils.findRequiredViewAsType(source, R.id.ll_setbankcard_paypsw, "field 'llPaypsw'", LinearLayout.class);
  }

  /**
   * Undoes the constructor in three stages. It checks and clears target, then nulls every activity
   * field, then detaches each stored listener so the views stop referencing the activity.
   */
  @Override
  public void unbind() {
    SetBankcardActivity target = this.target;
    // A second call lands here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call is rejected even if a later step in this
    // method were to throw.
    this.target = null;

    // After these assignments the activity's view fields read as null, so any code that touches
    // them after unbind has to handle null.
    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.btnKeyboard1 = null;
    target.btnKeyboard2 = null;
    target.btnKeyboard3 = null;
    target.btnKeyboard4 = null;
    target.btnKeyboard5 = null;
    target.btnKeyboard6 = null;
    target.btnKeyboard7 = null;
    target.btnKeyboard8 = null;
    target.btnKeyboard9 = null;
    target.btnKeyboard0 = null;
    target.tvPsw1 = null;
    target.tvPsw2 = null;
    target.tvPsw3 = null;
    target.tvPsw4 = null;
    target.tvPsw5 = null;
    target.tvPsw6 = null;
    target.imgDelete = null;
    target.editName = null;
    target.editCarnum = null;
    target.btnNext = null;
    target.llPaypsw = null;

    // Removing the listener drops the anonymous class and, with it, the reference to the activity.
    // The stored view is then nulled as well.
    titleLeftOneBtnView.setOnClickListener(null);
    titleLeftOneBtnView = null;
    btnKeyboard1View.setOnClickListener(null);
    btnKeyboard1View = null;
    btnKeyboard2View.setOnClickListener(null);
    btnKeyboard2View = null;
    btnKeyboard3View.setOnClickListener(null);
    btnKeyboard3View = null;
    btnKeyboard4View.setOnClickListener(null);
    btnKeyboard4View = null;
    btnKeyboard5View.setOnClickListener(null);
    btnKeyboard5View = null;
    btnKeyboard6View.setOnClickListener(null);
    btnKeyboard6View = null;
    btnKeyboard7View.setOnClickListener(null);
    btnKeyboard7View = null;
    btnKeyboard8View.setOnClickListener(null);
    btnKeyboard8View = null;
    btnKeyboard9View.setOnClickListener(null);
    btnKeyboard9View = null;
    btnKeyboard0View.setOnClickListener(null);
    btnKeyboard0View = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
