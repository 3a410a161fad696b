/*
 * Connects a LOUserProfileHereActivity to its inflated layout. The constructor looks up each
 * required view under source, stores seven of them in the activity's fields, and attaches click
 * listeners to five image views that call the activity's handlers. Those five clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners later. Binding
 * runs on the UI thread once the layout exists, and unbind may run only once, after which the
 * activity's bound fields are null again.
 */
package com.garvebex.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

/**
 * Generic over T so that a subclass of the activity can be bound while the same field assignments
 * and handler calls still apply.
 */
public class LOUserProfileHereActivity_ViewBinding<T extends LOUserProfileHereActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener; the same view object is also stored in
   * target.imageViewLoLocation.
   */
  private View imageViewLoLocationView;

  /**
   * This view has no field on the activity, only a click handler, so this reference is the only
   * one unbind can use to remove its listener.
   */
  private View imageViewMyLocationView;

  private View imageViewMessageView;

  private View imageViewPhoneView;

  private View imageViewBackView;

  @UiThread
  public LOUserProfileHereActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is absent from source or
    // the view is of another class, so a layout change fails at bind time rather than as a later
    // null.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textViewPhone, "field 'textViewPhone'", TextView.class);
    target.imageViewHeader = Utils.findRequiredViewAsType(source, R.id.imageViewHeader, "field 'imageViewHeader'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // This view is both a field and a click source, so it is fetched untyped first, cast for the
    // field, and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.imageViewLoLocation, "field 'imageViewLoLocation' and method 'clickLiaisonOfficerLocation'");
    target.imageViewLoLocation = Utils.castView(view, R.id.imageViewLoLocation, "field 'imageViewLoLocation'", ImageView.class);
    imageViewLoLocationView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been dispatched, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLiaisonOfficerLocation();
      }
    });
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
    target.linearLayoutHeaderConainer = Utils.findRequiredViewAsType(source, R.id.liearLayoutHeaderContainer, "field 'linearLayoutHeaderConainer'", LinearLayout.class);
    // From here on the views get only a listener and a local reference; the activity receives no
    // field for them.
    view = Utils.findRequiredView(source, R.id.imageViewMyLocation, "method 'clickMyLocation'");
    imageViewMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewMessage, "method 'onClickImageViewMessage'");
    imageViewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageViewMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewPhone, "method 'onClickPhone'");
    imageViewPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onClickBack'");
    imageViewBackView = view;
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
    // A second unbind stops here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets the views be released along with this binding.
    target.textViewName = null;
    target.textViewPhone = null;
    target.imageViewHeader = null;
    target.textViewTitle = null;
    target.imageViewLoLocation = null;
    target.textViewDuration = null;
    target.linearLayoutHeaderConainer = null;

    // Each anonymous listener captures target, so removing it before dropping the reference stops
    // the views from keeping the activity reachable.
    imageViewLoLocationView.setOnClickListener(null);
    imageViewLoLocationView = null;
    imageViewMyLocationView.setOnClickListener(null);
    imageViewMyLocationView = null;
    imageViewMessageView.setOnClickListener(null);
    imageViewMessageView = null;
    imageViewPhoneView.setOnClickListener(null);
    imageViewPhoneView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;

    this.target = null;
  }
}
