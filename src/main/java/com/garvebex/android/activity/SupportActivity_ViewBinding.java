/*
 * Binds the views of a SupportActivity from a source view hierarchy. The constructor looks up each
 * required view by id, casts it to the expected widget type and stores it in the matching target
 * field. Some of those views, and some views with no field, get a click listener that forwards to
 * a no-argument handler method on the target. Each view that has a listener is kept in a private
 * field so unbind can detach it. The constructor runs on the UI thread, and unbind is meant to be
 * called once after it.
 */
package com.garvebex.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

/**
 * Typed on T so that a subclass of SupportActivity can be bound with its own fields. The unbind
 * contract comes from butterknife's Unbinder.
 */
public class SupportActivity_ViewBinding<T extends SupportActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a repeated
   * call.
   */
  protected T target;

  /**
   * Each of these view fields holds a view that was given a click listener, so unbind can remove
   * that listener later; views bound only to a target field need no entry here.
   */
  private View view2131820986;

  private View view2131820849;

  private View view2131820985;

  private View view2131820978;

  private View view2131820982;

  private View view2131820972;

  private View view2131820775;

  private View view2131820980;

  @UiThread
  public SupportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view has the
    // wrong type, and uses the quoted description in its message, so a layout change surfaces here
    // rather than as a later null.
    target.textViewRequestPerson = Utils.findRequiredViewAsType(source, R.id.textViewRequestPerson, "field 'textViewRequestPerson'", TextView.class);
    // This view backs both a field and a click handler, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.textViewHelpLocation, "field 'textViewHelpLocation' and method 'onHelpLocationClick'");
    target.textViewHelpLocation = Utils.castView(view, R.id.textViewHelpLocation, "field 'textViewHelpLocation'", TextView.class);
    view2131820986 = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so the
    // handler is not invoked several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpLocationClick();
      }
    });
    target.textViewMyLocationShow = Utils.findRequiredViewAsType(source, R.id.textViewMyLocatoinShow, "field 'textViewMyLocationShow'", TextView.class);
    target.editTextDesc = Utils.findRequiredViewAsType(source, R.id.editTextDesc, "field 'editTextDesc'", EditText.class);
    target.imageViewAddPhoto1 = Utils.findRequiredViewAsType(source, R.id.imageViewAddPhoto1, "field 'imageViewAddPhoto1'", ImageView.class);
    target.imageViewAddPhoto2 = Utils.findRequiredViewAsType(source, R.id.imageViewAddPhoto2, "field 'imageViewAddPhoto2'", ImageView.class);
    target.imageViewAddPhoto3 = Utils.findRequiredViewAsType(source, R.id.imageViewAddPhoto3, "field 'imageViewAddPhoto3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageViewMyLocation, "field 'imageViewMyLocation' and method 'onMyLocationButtonClick'");
    target.imageViewMyLocation = Utils.castView(view, R.id.imageViewMyLocation, "field 'imageViewMyLocation'", ImageView.class);
    view2131820849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewSelectLocation, "field 'imageViewSelectLocation' and method 'onClickSelectedLocationImageView'");
    target.imageViewSelectLocation = Utils.castView(view, R.id.imageViewSelectLocation, "field 'imageViewSelectLocation'", ImageView.class);
    view2131820985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectedLocationImageView();
      }
    });
    // Click-only binding: the view is not stored on the target, only kept here so its listener can
    // be cleared.
    view = Utils.findRequiredView(source, R.id.textViewPhoneSSC, "method 'onClickPhoneSSC'");
    view2131820978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneSSC();
      }
    });
    view = Utils.findRequiredView(source, R.id.linerlayoutMyLocation, "method 'onMyLocationCLick'");
    view2131820982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSend, "method 'onClickSend'");
    view2131820972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onImageViewBack'");
    view2131820775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutPersonSelect, "method 'onClickPersonSelect'");
    view2131820980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPersonSelect();
      }
    });
  }

  /**
   * Clears every binding made by the constructor; callers that override must call through, as
   * marked by CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of dereferencing the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target fields stops the activity from holding views after unbinding.
    target.textViewRequestPerson = null;
    target.textViewHelpLocation = null;
    target.textViewMyLocationShow = null;
    target.editTextDesc = null;
    target.imageViewAddPhoto1 = null;
    target.imageViewAddPhoto2 = null;
    target.imageViewAddPhoto3 = null;
    target.imageViewMyLocation = null;
    target.imageViewSelectLocation = null;

    // The anonymous listeners capture target, so removing them breaks the path from each view back
    // to the activity.
    view2131820986.setOnClickListener(null);
    view2131820986 = null;
    view2131820849.setOnClickListener(null);
    view2131820849 = null;
    view2131820985.setOnClickListener(null);
    view2131820985 = null;
    view2131820978.setOnClickListener(null);
    view2131820978 = null;
    view2131820982.setOnClickListener(null);
    view2131820982 = null;
    view2131820972.setOnClickListener(null);
    view2131820972 = null;
    view2131820775.setOnClickListener(null);
    view2131820775 = null;
    view2131820980.setOnClickListener(null);
    view2131820980 = null;

    // Cleared last; it also marks this binder as spent for the check above.
    this.target = null;
  }
}
