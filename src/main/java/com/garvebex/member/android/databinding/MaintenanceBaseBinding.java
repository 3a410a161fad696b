/*
 * Abstract binding for a maintenance notice screen. It holds two buttons, a title, a row of
 * buttons and a logo, all fixed at construction, plus a MaintenanceActivity.CallActions model that
 * subclasses call when a button is clicked.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.maintenance.MaintenanceActivity;

public abstract class MaintenanceBaseBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleText;

  public final LinearLayout buttonsContainer;

  public final ImageView logoImage;

  /**
   * May be null, in which case the subclass ignores clicks.
   */
  protected MaintenanceActivity.CallActions mViewModel;

  /**
   * The views arrive already cast from the mapped bindings array. After this, only the model can
   * change.
   */
  protected MaintenanceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText,
      LinearLayout buttonsContainer, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.buttonsContainer = buttonsContainer;
    this.logoImage = logoImage;
  }

  public abstract void setViewModel(MaintenanceActivity.CallActions viewModel);
}
