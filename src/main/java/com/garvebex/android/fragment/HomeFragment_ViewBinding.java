/*
 * Connects HomeFragment's views to its fields and click handlers. The constructor finds each view
 * by id under the source view, assigns it to the target's fields and attaches listeners that call
 * methods on the target. The unbind method undoes this: it nulls the target's view fields, removes
 * each listener and drops the target reference. It must run once after construction, because a
 * second call throws.
 */
package com.garvebex.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Each view with a listener is kept here so that unbind can detach that listener later.
   */
  private View view2131821180;

  private View view2131821182;

  private View view2131821185;

  private View view2131821186;

  private View view2131821181;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used in the error raised when the
    // layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.imageView_fragmentHome_alarm, "field 'imageViewAlarm' and method 'alarm'");
    target.imageViewAlarm = Utils.castView(view, R.id.imageView_fragmentHome_alarm, "field 'imageViewAlarm'", ImageView.class);
    view2131821180 = view;
    // The long-click handler returns target.alarm()'s result, so a true value consumes the long
    // press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.alarm();
      }
    });
    target.textViewAlarm = Utils.findRequiredViewAsType(source, R.id.textView_fragmentHome_alarm, "field 'textViewAlarm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewClickAngle, "field 'viewClickAngle' and method 'angle'");
    target.viewClickAngle = view;
    view2131821182 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls angle() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.angle();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewLeave, "field 'viewLeave', method 'onCLickLeave', and method 'onClickLeanve'");
    target.viewLeave = view;
    view2131821185 = view;
    // One click calls both target methods, onCLickLeave first and then onClickLeanve.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickLeave();
        target.onClickLeanve();
      }
    });
    target.imageViewWalkFash = Utils.findRequiredViewAsType(source, R.id.imageViewWalkFash, "field 'imageViewWalkFash'", ImageView.class);
    target.textViewGuardinAngleLabel = Utils.findRequiredViewAsType(source, R.id.textViewGuardinAngleLabel, "field 'textViewGuardinAngleLabel'", TextView.class);
    // This view and viewClickEhep are not stored on the target, so only the listener references
    // them.
    view = Utils.findRequiredView(source, R.id.viewClickApplyHelp, "method 'request'");
    view2131821186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.request();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClickEhep, "method 'emergentRequest'");
    view2131821181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emergentRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target fields are cleared before the listeners are removed. Clearing this.target last makes
    // any later unbind call fail the null check.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewAlarm = null;
    target.textViewAlarm = null;
    target.viewClickAngle = null;
    target.viewLeave = null;
    target.imageViewWalkFash = null;
    target.textViewGuardinAngleLabel = null;

    view2131821180.setOnLongClickListener(null);
    view2131821180 = null;
    view2131821182.setOnClickListener(null);
    view2131821182 = null;
    view2131821185.setOnClickListener(null);
    view2131821185 = null;
    view2131821186.setOnClickListener(null);
    view2131821186 = null;
    view2131821181.setOnClickListener(null);
    view2131821181 = null;

    this.target = null;
  }
}
