/*
 * Wires SupportDetailActivity's view fields and click handlers to views found under a source view,
 * and undoes that wiring in unbind. The constructor looks up each required view, casts it to its
 * field type, and attaches a debouncing click listener that calls the matching handler on the
 * target. The three clickable views are kept in private fields so unbind can detach their
 * listeners later. unbind clears the target's fields and then nulls target, so a second call
 * throws IllegalStateException.
 */
package com.garvebex.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SupportDetailActivity_ViewBinding<T extends SupportDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked views are held here only so unbind can remove their listeners. Each one pairs with
   * exactly one handler on the target.
   */
  private View view2131820993;

  private View view2131820994;

  private View view2131820992;

  @UiThread
  public SupportDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the view is absent or of the wrong type. The
    // quoted string names the field in that error message.
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.relativeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.relativelayoutContainer, "field 'relativeLayoutContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textViewCanceRequest, "field 'textViewCancelRequest' and method 'onCancelRequest'");
    target.textViewCancelRequest = Utils.castView(view, R.id.textViewCanceRequest, "field 'textViewCancelRequest'", TextView.class);
    view2131820993 = view;
    // Butter Knife's debouncing listener drops repeated taps that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewCommit, "field 'textViewCommit' and method 'onCLickCommit'");
    target.textViewCommit = Utils.castView(view, R.id.textViewCommit, "field 'textViewCommit'", TextView.class);
    view2131820994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickCommit();
      }
    });
    target.textView_activityEdit_title = Utils.findRequiredViewAsType(source, R.id.textView_activityEdit_title, "field 'textView_activityEdit_title'", TextView.class);
    // The back view gets only a handler and no field, so the only reference kept is for removing
    // its listener.
    view = Utils.findRequiredView(source, R.id.imageViewback, "method 'onClickBack'");
    view2131820992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.segmentedGroup = null;
    target.relativeLayoutContainer = null;
    target.textViewCancelRequest = null;
    target.textViewCommit = null;
    target.textView_activityEdit_title = null;

    // Removing the listeners drops the anonymous classes, which each hold a reference to target.
    view2131820993.setOnClickListener(null);
    view2131820993 = null;
    view2131820994.setOnClickListener(null);
    view2131820994 = null;
    view2131820992.setOnClickListener(null);
    view2131820992 = null;

    this.target = null;
  }
}
