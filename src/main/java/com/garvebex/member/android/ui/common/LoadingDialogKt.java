/*
 * Extension helpers that show and hide a single loading dialog in a fragment's child fragment
 * manager. The tag LoadingDialog is used to find the dialog again.
 */
package com.garvebex.member.android.ui.common;

import androidx.fragment.app.Fragment;

import com.garvebex.member.android.ui.common.customview.LoadingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogKt {
   public static final void showLoading(Fragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "$this$showLoading");
      // Checking the tag first keeps repeated calls from stacking dialogs. showNow adds the dialog
      // synchronously, so a second call made straight away already finds it.
      if(fragment.getChildFragmentManager().findFragmentByTag("LoadingDialog") == null) {
         (new LoadingDialogFragment()).showNow(fragment.getChildFragmentManager(), "LoadingDialog");
      }

   }

   public static final void hideLoading(Fragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "$this$hideLoading");
      Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("LoadingDialog");
      LoadingDialogFragment dialog;
      // If nothing is under the tag, or the fragment under it is not a LoadingDialogFragment,
      // nothing is dismissed.
      if(!(existing instanceof LoadingDialogFragment)) {
         dialog = null;
      } else {
         dialog = (LoadingDialogFragment)existing;
      }

      if(dialog != null) {
         dialog.dismiss();
      }

   }
}
