/*
 * LiveData observer that copies the static info from each non-null LocalStaticInfo into
 * CallSonderRoundButtonFragment.
 */
package com.garvebex.member.android.ui.common;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

import androidx.lifecycle.Observer;

final class CallStaticInfoObserver<T> implements Observer<LocalStaticInfo> {
   final CallSonderRoundButtonFragment fragment;

   @Override
   public final void onChanged(LocalStaticInfo it) {
      // Null emissions are skipped, so the fragment keeps the last static info it received.
      if (it != null) {
         CallSonderRoundButtonFragment.setLocalStaticInfo(this.fragment, it.getStaticInfo());
      }

   }

   CallStaticInfoObserver(CallSonderRoundButtonFragment fragment) {
      this.fragment = fragment;
   }
}
