/*
 * Binds KechengSearchActivity's title, search box, search button and tag grid from a root view.
 * Clicks on both the back button and the search button go to onViewClicked(View), and unbind
 * releases everything.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;

public class KechengSearchActivity_ViewBinding implements Unbinder {
  private KechengSearchActivity target;

  /**
   * Back button view, kept so unbind can detach its click listener.
   */
  private View view2131297244;

  /**
   * Search button view, kept for the same reason.
   */
  private View view2131296497;

  public KechengSearchActivity_ViewBinding(KechengSearchActivity target) {
    // The decor view is searched, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public KechengSearchActivity_ViewBinding(final KechengSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.title_left_one_btn, "field 'titleLeftOneBtn' and method 'onViewClicked'");
    target.titleLeftOneBtn = Utils.castView(view, R.id.title_left_one_btn, "field 'titleLeftOneBtn'", ImageView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_storesearch, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_storesearch_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_storesearch_search, "field 'btnSearch'", TextView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_storesearch, "field 'gridLayout'", MyGridLayout.class);
  }

  @Override
  public void unbind() {
    KechengSearchActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftOneBtn = null;
    target.tvMiddleTitle = null;
    target.editSearch = null;
    target.btnSearch = null;
    target.gridLayout = null;

    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
