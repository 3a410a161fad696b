/*
 * Creates a new ConfirmationViewModel on each call and exposes it as the base ViewModel type.
 */
package com.garvebex.member.android.ui.checkonme.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationViewModel;

public final class ViewModelHolderModule {
   public final ViewModel createViewModel() {
      return new ConfirmationViewModel();
   }
}
