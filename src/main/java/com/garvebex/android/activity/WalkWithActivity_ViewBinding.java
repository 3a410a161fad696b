/*
 * Connects views from a source layout to fields of a WalkWithActivity target and forwards their
 * text and click events to its methods. The constructor looks up each view by id with Butter
 * Knife's Utils, casts the typed ones, and attaches one TextWatcher and several debounced click
 * listeners. Each view that gets a listener is kept in a private field so that unbind can detach
 * that same listener later. The constructor runs once per binding, and unbind may be called only
 * once afterwards.
 */
package com.garvebex.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;
import com.garvebex.android.view.MyEditTextInput;

public class WalkWithActivity_ViewBinding<T extends WalkWithActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the editTextInput view together with its watcher below, so unbind can remove exactly the
   * instance that was added.
   */
  private View view2131820780;

  private TextWatcher view2131820780TextWatcher;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can clear that
   * listener.
   */
  private View view2131821039;

  private View view2131821046;

  private View view2131821049;

  private View view2131821038;

  private View view2131821041;

  private View view2131820775;

  @UiThread
  public WalkWithActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it; the quoted text names the field
    // in the error raised when the view is missing or has the wrong type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.editTextInput, "field 'editTextInput' and method 'editTextInput'");
    target.editTextInput = Utils.castView(view, R.id.editTextInput, "field 'editTextInput'", MyEditTextInput.class);
    view2131820780 = view;
    // Only onTextChanged forwards, so target.editTextInput() runs on every text change, including
    // text set from code.
    view2131820780TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.editTextInput();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131820780TextWatcher);
    view = Utils.findRequiredView(source, R.id.linearlayoutDel, "field 'linearLayoutDel' and method 'onClickDel'");
    target.linearLayoutDel = view;
    view2131821039 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap calls onClickDel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonStart, "field 'buttonStart' and method 'onClickStart'");
    target.buttonStart = Utils.castView(view, R.id.buttonStart, "field 'buttonStart'", TextView.class);
    view2131821046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    // These views are only assigned to the target and get no listener, so unbind just nulls them.
    target.viewInputContent = Utils.findRequiredView(source, R.id.viewInputContent, "field 'viewInputContent'");
    target.viewTimeContainer = Utils.findRequiredView(source, R.id.viewTimeContainer, "field 'viewTimeContainer'");
    target.textViewTravelTime = Utils.findRequiredViewAsType(source, R.id.textViewTravelTime, "field 'textViewTravelTime'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
    target.textViewLocationAddress = Utils.findRequiredViewAsType(source, R.id.textViewLocationAddress, "field 'textViewLocationAddress'", TextView.class);
    target.relativeLayoutMapNavi = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMapNavi, "field 'relativeLayoutMapNavi'", RelativeLayout.class);
    // This view serves only a method and is not stored on the target, so view2131821049 is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.buttonStartDemo, "method 'onClickStartDemo'");
    view2131821049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartDemo();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewFavor, "method 'onClickImageFavor'");
    view2131821038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageFavor();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSelectFromMap, "method 'selectFromMap'");
    view2131821041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFromMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onBackClick'");
    view2131820775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.editTextInput = null;
    target.linearLayoutDel = null;
    target.buttonStart = null;
    target.viewInputContent = null;
    target.viewTimeContainer = null;
    target.textViewTravelTime = null;
    target.textViewDuration = null;
    target.textViewLocationAddress = null;
    target.relativeLayoutMapNavi = null;

    ((TextView) view2131820780).removeTextChangedListener(view2131820780TextWatcher);
    view2131820780TextWatcher = null;
    view2131820780 = null;
    // Clearing each click listener drops the anonymous listener and its captured target, so the
    // activity is not kept reachable through its views.
    view2131821039.setOnClickListener(null);
    view2131821039 = null;
    view2131821046.setOnClickListener(null);
    view2131821046 = null;
    view2131821049.setOnClickListener(null);
    view2131821049 = null;
    view2131821038.setOnClickListener(null);
    view2131821038 = null;
    view2131821041.setOnClickListener(null);
    view2131821041 = null;
    view2131820775.setOnClickListener(null);
    view2131820775 = null;

    // Nulling target makes a second unbind call throw IllegalStateException.
    this.target = null;
  }
}
