/*
 * Connects an EmergencyContactActivity to its layout. The constructor looks up four text fields
 * and two clickable views in the source view, writes the fields into the activity, and routes
 * clicks on the save and back views to the activity's handlers. It keeps the clickable views in
 * fields so that unbind can later remove their listeners, clear the activity's field references
 * and drop the target; a second unbind call then fails.
 */
package com.garvebex.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

public class EmergencyContactActivity_ViewBinding<T extends EmergencyContactActivity> implements Unbinder {
  protected T target;

  private View view2131820779;

  private View view2131820775;

  /**
   * Every lookup here is "required", so a layout that lacks any of these ids fails at bind time
   * instead of leaving a null field. Clicks pass through a debouncing listener, which drops a
   * click that arrives right after another.
   */
  @UiThread
  public EmergencyContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextphone, "field 'editTextPhone'", EditText.class);
    target.editTextNameEmergencyLastName = Utils.findRequiredViewAsType(source, R.id.editTextNameEmergencyLastName, "field 'editTextNameEmergencyLastName'", EditText.class);
    target.editTextEmergencyGivename = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyGivename, "field 'editTextEmergencyGivename'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textViewSave, "method 'onClickSave'");
    view2131820779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, since it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextName = null;
    target.editTextPhone = null;
    target.editTextNameEmergencyLastName = null;
    target.editTextEmergencyGivename = null;

    view2131820779.setOnClickListener(null);
    view2131820779 = null;
    view2131820775.setOnClickListener(null);
    view2131820775 = null;

    this.target = null;
  }
}
