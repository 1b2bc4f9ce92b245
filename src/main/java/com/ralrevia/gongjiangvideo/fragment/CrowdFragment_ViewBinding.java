package com.ralrevia.gongjiangvideo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevia.gongjiangvideo.R;

public class CrowdFragment_ViewBinding implements Unbinder {
  private CrowdFragment target;

  private View btnJoinRaiseView;

  public CrowdFragment_ViewBinding(final CrowdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_join_raise, "field 'btnJoinRaise' and method 'onViewClicked'");
    target.btnJoinRaise = Utils.castView(view, R.id.btn_join_raise, "field 'btnJoinRaise'", TextView.class);
    btnJoinRaiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CrowdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJoinRaise = null;

    btnJoinRaiseView.setOnClickListener(null);
    btnJoinRaiseView = null;
  }
}
