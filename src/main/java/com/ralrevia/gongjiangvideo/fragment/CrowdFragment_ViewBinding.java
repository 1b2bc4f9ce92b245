package com.ralrevia.gongjiangvideo.fragment;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class CrowdFragment_ViewBinding implements Unbinder {
  private CrowdFragment target;

  private View btnJoinRaiseView;

  private final List<View> buttonViews = new ArrayList<>();

  public CrowdFragment_ViewBinding(final CrowdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_join_raise, "field 'btnJoinRaise' and method 'onViewClicked'");
    target.btnJoinRaise = Utils.castView(view, R.id.btn_join_raise, "field 'btnJoinRaise'", TextView.class);
    btnJoinRaiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    for (int id : new int[]{R.id.btn_crowd_launchhelp, R.id.btn_crowd_takepart, R.id.btn_crowd_savecar, R.id.btn_crowd_showlove}) {
      view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
      buttonViews.add(view);
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CrowdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJoinRaise = null;

    btnJoinRaiseView.setOnClickListener(null);
    btnJoinRaiseView = null;
    for (View button : buttonViews) {
      button.setOnClickListener(null);
    }
    buttonViews.clear();
  }
}
