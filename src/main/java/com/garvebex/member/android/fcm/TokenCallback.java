/*
 * Turns the completion of a Firebase instance-ID task into one call of a Kotlin function with the
 * token string, logging under the "FirebaseUtil" tag on each path.
 */
package com.garvebex.member.android.fcm;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class TokenCallback<TResult> implements OnCompleteListener<InstanceIdResult> {
   TokenCallback(Function1 callback) {
      this.callback = callback;
   }

   /**
    * The callback is called exactly once: null when the task failed or the result is null,
    * otherwise the token.
    */
   @Override
   public final void onComplete(Task<InstanceIdResult> task) {
      // A null task throws here before the callback runs.
      Intrinsics.checkParameterIsNotNull(task, "task");
      if (!task.isSuccessful()) {
         // A failed task and a successful one without a token both give the callback null, so the
         // callback cannot tell them apart; the cause is only in this warning log.
         Log.w("FirebaseUtil", "getInstanceId failed", task.getException());
         this.callback.invoke(null);
         return;
      }

      InstanceIdResult result = task.getResult();
      String token = result != null ? result.getToken() : null;
      Log.d("FirebaseUtil", "FirebaseUtil : getInstanceId");
      this.callback.invoke(token);
   }

   final Function1 callback;
}
