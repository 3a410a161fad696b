/*
 * Kotlin one-argument function used by LocationDisabledDialogBuilder. Given the clicked dialog, it
 * dismisses it and finishes the owner's context when that context is an Activity, and does nothing
 * otherwise.
 */
package com.garvebex.member.android.ui.common;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class DismissAndFinishLambda extends Lambda implements Function1 {
   final LocationDisabledDialogBuilder owner;

   public final void dismissAndFinish(DialogInterface it) {
      if (this.owner.context instanceof Activity) {
         it.dismiss();
         ((Activity)this.owner.context).finish();
      }

   }

   DismissAndFinishLambda(LocationDisabledDialogBuilder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object it) {
      // The argument is cast to DialogInterface, so any other type throws ClassCastException.
      this.dismissAndFinish((DialogInterface)it);
      return Unit.INSTANCE;
   }
}
