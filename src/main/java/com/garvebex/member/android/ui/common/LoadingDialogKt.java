package com.garvebex.member.android.ui.common;

import androidx.fragment.app.Fragment;

import com.garvebex.member.android.ui.common.customview.LoadingDialogFragment;

public final class LoadingDialogKt {
   public static final void showLoading(Fragment fragment) {
      g.f.b.k.b(fragment, "$this$showLoading");
      // The tag lookup stops a repeat call from adding a second dialog while one is attached under
      // "LoadingDialog".
      if(fragment.getChildFragmentManager().a("LoadingDialog") == null) {
         (new LoadingDialogFragment()).a(fragment.getChildFragmentManager(), "LoadingDialog");
         g.r unit = g.r.a;
      }

   }

   public static final void hideLoading(Fragment fragment) {
      g.f.b.k.b(fragment, "$this$hideLoading");
      Fragment existing = fragment.getChildFragmentManager().a("LoadingDialog");
      LoadingDialogFragment dialog;
      // A fragment under the tag of another type is left alone; with no dialog, hiding does
      // nothing.
      if(!(existing instanceof LoadingDialogFragment)) {
         dialog = null;
      } else {
         dialog = (LoadingDialogFragment)existing;
      }

      if(dialog != null) {
         dialog.c();
      }

   }
}
