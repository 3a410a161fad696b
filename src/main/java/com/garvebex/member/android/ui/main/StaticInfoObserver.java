/*
 * Observer for the static info stream: it copies the StaticInfo from each non-null emission into
 * the activity. A null emission is ignored, so the activity keeps the last value it received.
 */
package com.garvebex.member.android.ui.main;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

final class StaticInfoObserver<T> implements Observer<LocalStaticInfo> {
   final MainActivity activity;

   StaticInfoObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(LocalStaticInfo localStaticInfo) {
      if (localStaticInfo != null) {
         this.activity.setStaticInfo(localStaticInfo.getStaticInfo());
      }
   }
}
