/*
 * Wires SettingFragment to its inflated layout and later releases it. The constructor fetches each
 * required view from source and stores the fields the fragment reads. It also routes one
 * checked-change event and six click events to fragment methods. unbind nulls those fields,
 * detaches every listener and can run only once.
 */
package com.garvebex.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and the guard in unbind depends on it.
   */
  protected T target;

  /**
   * Kept so unbind can remove each listener. Five of these views (acknowledgements, tutorial,
   * logout, terms, reset password) have no field on the fragment and exist here only for their
   * handlers.
   */
  private View switchTouchIdView;

  private View textViewSubScribeView;

  private View linearlayoutAcknowledgementsView;

  private View lienarLayoutTuturialView;

  private View linearlayoutLogoutView;

  private View lienarlayoutTcView;

  private View linearlayoutResetPwdView;

  /**
   * Must run on the UI thread. A missing id, or a view of the wrong class, makes the Utils calls
   * throw with the quoted field or method name.
   */
  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // These two are only shown or hidden by the fragment, so they stay untyped Views.
    target.viewSplitTouchId = Utils.findRequiredView(source, R.id.viewSplitTouchId, "field 'viewSplitTouchId'");
    target.lienarlayoutTouchId = Utils.findRequiredView(source, R.id.lienarlayoutTouchId, "field 'lienarlayoutTouchId'");
    // Looked up once and used both as the fragment's Switch field and as the host of the
    // checked-change listener.
    View view = Utils.findRequiredView(source, R.id.switchTouchId, "field 'switchTouchId' and method 'onChangedChange'");
    target.switchTouchId = Utils.castView(view, R.id.switchTouchId, "field 'switchTouchId'", Switch.class);
    switchTouchIdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Both arguments are ignored. onChangedChange reads isChecked from the switch itself, which
      // already holds the new state.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChangedChange();
      }
    });
    target.textViewVersionLabel = Utils.findRequiredViewAsType(source, R.id.textViewVersionLabel, "field 'textViewVersionLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewSubScrible, "field 'textViewSubScribe' and method 'onClickSubscribe'");
    target.textViewSubScribe = Utils.castView(view, R.id.textViewSubScrible, "field 'textViewSubScribe'", TextView.class);
    textViewSubScribeView = view;
    // Debounced like the other click listeners. In demo mode, SettingFragment.onResume replaces
    // this listener with its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubscribe();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayoutAcknowledgements, "method 'onClickAcknowledgements'");
    linearlayoutAcknowledgementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAcknowledgements();
      }
    });
    view = Utils.findRequiredView(source, R.id.lienarLayoutTuturial, "method 'onTtClick'");
    lienarLayoutTuturialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTtClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayoutLogout, "method 'onClickLogout'");
    linearlayoutLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.lienarlayoutTc, "method 'onCLickTc'");
    lienarlayoutTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickTc();
      }
    });
    // The binding always forwards this click; onClickResetPassword decides whether anything
    // happens.
    view = Utils.findRequiredView(source, R.id.linearlayoutResetPwd, "method 'onClickResetPassword'");
    linearlayoutResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
  }

  /**
   * Nulls the fragment's view fields, then detaches every listener so the views stop referencing
   * the fragment. A second call throws because target is already null. Subclass overrides must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewSplitTouchId = null;
    target.lienarlayoutTouchId = null;
    target.switchTouchId = null;
    target.textViewVersionLabel = null;
    target.textViewSubScribe = null;

    ((CompoundButton) switchTouchIdView).setOnCheckedChangeListener(null);
    switchTouchIdView = null;
    // The switch listener above is cleared through CompoundButton because
    // setOnCheckedChangeListener is declared there. The rest are ordinary click listeners.
    textViewSubScribeView.setOnClickListener(null);
    textViewSubScribeView = null;
    linearlayoutAcknowledgementsView.setOnClickListener(null);
    linearlayoutAcknowledgementsView = null;
    lienarLayoutTuturialView.setOnClickListener(null);
    lienarLayoutTuturialView = null;
    linearlayoutLogoutView.setOnClickListener(null);
    linearlayoutLogoutView = null;
    lienarlayoutTcView.setOnClickListener(null);
    lienarlayoutTcView = null;
    linearlayoutResetPwdView.setOnClickListener(null);
    linearlayoutResetPwdView = null;

    // Clearing target last arms the guard at the top for any later call.
    this.target = null;
  }
}
