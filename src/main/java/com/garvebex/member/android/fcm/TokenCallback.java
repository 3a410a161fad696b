package com.garvebex.member.android.fcm;

import android.util.Log;

import c.c.a.a.g.k;

final class TokenCallback<TResult> implements c.c.a.a.g.e_2<com.google.firebase.iid.a_2> {
   TokenCallback(g.f.a.b_2 callback) {
      this.callback = callback;
   }

   /**
    * The callback is called exactly once: null when task.e() is false or the result is null,
    * otherwise result.a().
    */
   @Override
   public final void onComplete(k<com.google.firebase.iid.a_2> task) {
      g.f.b.k.b(task, "task");
      if (!task.e()) {
         Log.w("FirebaseUtil", "getInstanceId failed", task.a());
         this.callback.a(null);
         return;
      }

      com.google.firebase.iid.a_2 result = task.b();
      String token = result != null ? result.a() : null;
      Log.d("FirebaseUtil", "FirebaseUtil : getInstanceId");
      this.callback.a(token);
   }

   final g.f.a.b_2 callback;
}
