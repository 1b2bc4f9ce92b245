/*
 * ButterKnife binding for CrowdFragment. Five buttons in the source view get debounced click
 * listeners, and each one calls target.onViewClicked with the clicked view. Only btnJoinRaise is
 * also stored in a fragment field. unbind may run once: it clears that field and removes all five
 * listeners.
 */
package com.ralrevia.gongjiangvideo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class CrowdFragment_ViewBinding implements Unbinder {
  private CrowdFragment target;

  /**
   * The binding keeps its own reference to each clickable view. Four of them have no field on the
   * fragment, and unbind still needs them to remove the listeners.
   */
  private View btnJoinRaiseView;

  private View btnCrowdLaunchhelpView;

  private View btnCrowdTakepartView;

  private View btnCrowdSavecarView;

  private View btnCrowdShowloveView;

  public CrowdFragment_ViewBinding(final CrowdFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with this description in the
    // message, so the fragment layout must contain all five ids.
    view = Utils.findRequiredView(source, R.id.btn_join_raise, "field 'btnJoinRaise' and method 'onViewClicked'");
    target.btnJoinRaise = Utils.castView(view, R.id.btn_join_raise, "field 'btnJoinRaise'", TextView.class);
    btnJoinRaiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on only a click handler is bound. The fragment reaches these buttons only through
    // the view passed to onViewClicked, by its id.
    view = Utils.findRequiredView(source, R.id.btn_crowd_launchhelp, "method 'onViewClicked'");
    btnCrowdLaunchhelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crowd_takepart, "method 'onViewClicked'");
    btnCrowdTakepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crowd_savecar, "method 'onViewClicked'");
    btnCrowdSavecarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crowd_showlove, "method 'onViewClicked'");
    btnCrowdShowloveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CrowdFragment target = this.target;
    // this.target is cleared on the next line, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJoinRaise = null;

    // Removing the listeners stops the views from holding the anonymous handlers, which refer to
    // the fragment.
    btnJoinRaiseView.setOnClickListener(null);
    btnJoinRaiseView = null;
    btnCrowdLaunchhelpView.setOnClickListener(null);
    btnCrowdLaunchhelpView = null;
    btnCrowdTakepartView.setOnClickListener(null);
    btnCrowdTakepartView = null;
    btnCrowdSavecarView.setOnClickListener(null);
    btnCrowdSavecarView = null;
    btnCrowdShowloveView.setOnClickListener(null);
    btnCrowdShowloveView = null;
  }
}
