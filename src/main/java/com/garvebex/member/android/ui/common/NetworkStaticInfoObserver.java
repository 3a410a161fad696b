/*
 * LiveData observer that stores the static info from each non-null LocalStaticInfo on
 * NetworkStatusDialogFragment, where its action handlers read phone numbers; null emissions are
 * skipped.
 */
package com.garvebex.member.android.ui.common;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

import androidx.lifecycle.Observer;

final class NetworkStaticInfoObserver<T> implements Observer<LocalStaticInfo> {
   final NetworkStatusDialogFragment fragment;

   @Override
   public final void onChanged(LocalStaticInfo it) {
      if (it != null) {
         NetworkStatusDialogFragment.setStaticInfo(this.fragment, it.getStaticInfo());
      }

   }

   NetworkStaticInfoObserver(NetworkStatusDialogFragment fragment) {
      this.fragment = fragment;
   }
}
