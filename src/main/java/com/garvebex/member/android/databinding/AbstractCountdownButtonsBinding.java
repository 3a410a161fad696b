/*
 * Holds the two buttons and title text of a confirmation countdown layout, plus a presenter slot.
 * A concrete binding passes the views in from its mapped bindings and implements setPresenter to
 * store the presenter.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationActions;

public abstract class AbstractCountdownButtonsBinding extends ViewDataBinding {

  protected AbstractCountdownButtonsBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  public abstract void setPresenter(@Nullable ConfirmationActions presenter);

  /**
   * Written by the subclass's setPresenter and read when a button is clicked, so it may still be
   * null at that moment.
   */
  protected ConfirmationActions presenter;
  public final Button primaryButton;
  public final Button secondaryButton;
  public final TextView titleText;
}
