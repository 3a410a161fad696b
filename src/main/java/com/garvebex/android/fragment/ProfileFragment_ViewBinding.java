/*
 * Binds ProfileFragment's views and input handlers to an inflated view hierarchy, and later undoes
 * that binding. The constructor looks up each required view in source and assigns the typed views
 * to the fragment's fields. It also routes clicks and one touch listener to fragment methods, and
 * keeps every view that carries a listener in this object's private fields. unbind reverses both
 * steps, and it may be called only once, after the constructor has run.
 */
package com.garvebex.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;
import com.garvebex.android.view.CircleImageView;
import com.garvebex.android.view.ProgressBar;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on that.
   */
  protected T target;

  /**
   * Each view that carries a listener is kept here so unbind can detach it. Four of them
   * (imageViewProfilePersonal, viewStuExpercenInfo, viewMediaInfo, viewTravelInfo) have no
   * matching field on the fragment.
   */
  private View imageViewHeaderView;

  private View relativeLayoutCoversView;

  private View imageViewProfilePersonalView;

  private View viewStuExpercenInfoView;

  private View viewMediaInfoView;

  private View viewTravelInfoView;

  /**
   * Must run on the UI thread with source already inflated. A missing id, or a view of the wrong
   * class, makes the Utils lookups throw with the quoted field or method name in the message.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.progressBarFinishRate = Utils.findRequiredViewAsType(source, R.id.progressBarFinishRate, "field 'progressBarFinishRate'", ProgressBar.class);
    target.textView_fragmentProfile_name = Utils.findRequiredViewAsType(source, R.id.textView_fragmentProfile_name, "field 'textView_fragmentProfile_name'", TextView.class);
    target.textView_fragmentProfile_username = Utils.findRequiredViewAsType(source, R.id.textView_fragmentProfile_username, "field 'textView_fragmentProfile_username'", TextView.class);
    target.linearLayoutHeaderCircle = Utils.findRequiredViewAsType(source, R.id.linearLayoutHeaderCircle, "field 'linearLayoutHeaderCircle'", LinearLayout.class);
    // The header image is both a field and a click target, so it is looked up once as a plain
    // View, cast for the field, and that same View gets the listener.
    View view = Utils.findRequiredView(source, R.id.imageViewHeader, "field 'imageViewHeader' and method 'onClickHeaderImg'");
    target.imageViewHeader = Utils.castView(view, R.id.imageViewHeader, "field 'imageViewHeader'", CircleImageView.class);
    imageViewHeaderView = view;
    // DebouncingOnClickListener filters clicks arriving in quick succession before passing one on
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCovers, "field 'relativeLayoutCovers' and method 'onTouchCover'");
    target.relativeLayoutCovers = Utils.castView(view, R.id.relativeLayoutCovers, "field 'relativeLayoutCovers'", RelativeLayout.class);
    relativeLayoutCoversView = view;
    // A plain OnTouchListener, not debounced: every touch event goes to onTouchCover. Its boolean
    // goes back to Android, so true consumes the event and false lets the view handle it as usual.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchCover();
      }
    });
    target.textViewFingerPrintStatus = Utils.findRequiredViewAsType(source, R.id.textViewFingerPrintStatus, "field 'textViewFingerPrintStatus'", TextView.class);
    target.linearLayoutTestraNotVisible = Utils.findRequiredViewAsType(source, R.id.linearLayoutTestraNotVisible, "field 'linearLayoutTestraNotVisible'", LinearLayout.class);
    // Bound only for its handler, so the View is stored here but not cast or assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.imageViewProfilePersonal, "method 'startPersonalActivity'");
    imageViewProfilePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPersonalActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewStuExpercenInfo, "method 'startEduActivity'");
    viewStuExpercenInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startEduActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewMediaInfo, "method 'startMedicalActivity'");
    viewMediaInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMedicalActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewTravelInfo, "method 'startTravelActivity'");
    viewTravelInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTravelActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBarFinishRate = null;
    target.textView_fragmentProfile_name = null;
    target.textView_fragmentProfile_username = null;
    target.linearLayoutHeaderCircle = null;
    target.imageViewHeader = null;
    target.relativeLayoutCovers = null;
    target.textViewFingerPrintStatus = null;
    target.linearLayoutTestraNotVisible = null;

    imageViewHeaderView.setOnClickListener(null);
    imageViewHeaderView = null;
    relativeLayoutCoversView.setOnTouchListener(null);
    relativeLayoutCoversView = null;
    imageViewProfilePersonalView.setOnClickListener(null);
    imageViewProfilePersonalView = null;
    viewStuExpercenInfoView.setOnClickListener(null);
    viewStuExpercenInfoView = null;
    viewMediaInfoView.setOnClickListener(null);
    viewMediaInfoView = null;
    viewTravelInfoView.setOnClickListener(null);
    viewTravelInfoView = null;

    // Clearing target last is what makes any repeat call fail the guard above.
    this.target = null;
  }
}
