/*
 * Exposes the two buttons and three text views of a dialog layout as final fields. It also
 * declares two handler slots, one for the alert view model and one for the safety-notice listener,
 * which a concrete binding fills through the abstract setters. The views are fixed once the
 * constructor runs, while the handlers may be null and may change later.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.safetynotice.dialog.SafetyNoticeDialog;
import com.garvebex.member.android.ui.common.alerts.AlertViewModel;

public abstract class AbstractDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button positiveButton;
  @NonNull
  public final Button negativeButton;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView titleText;

  protected AbstractDialogBinding(Object bindingComponent, View root, int localFieldCount, Button positiveButton, Button negativeButton, TextView descriptionText, TextView timeText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setDialogHandler(@Nullable AlertViewModel dialogHandler);

  public abstract void setActionHandler(@Nullable SafetyNoticeDialog.SafetyNoticeDialogListener actionHandler);

  /**
   * Both handler fields stay null until their setter runs, so any code reading them must allow for
   * null.
   */
  protected AlertViewModel dialogHandler;
  protected SafetyNoticeDialog.SafetyNoticeDialogListener actionHandler;
}
