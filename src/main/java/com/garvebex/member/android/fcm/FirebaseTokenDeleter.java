/*
 * Wraps one token-deletion step as a one-argument function object shared through INSTANCE: a casts
 * its argument to g_2, hands it to deleteToken and returns r.a. deleteToken makes its calls and
 * then logs a debug line under the "FirebaseUtil" tag.
 */
package com.garvebex.member.android.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import g.f.b.k;
import g.f.b.l;
import g.r;

import j.a.a.g_2;

final class FirebaseTokenDeleter extends l implements g.f.a.b_2 {
   public static final FirebaseTokenDeleter INSTANCE = new FirebaseTokenDeleter();

   @Override
   public Object a(Object o) {
      deleteToken((g_2) o);
      return r.a;
   }

   public final void deleteToken(g_2<FirebaseUtil> $receiver) {
      try {
         k.b($receiver, "$receiver");
         FirebaseInstanceId.c().a();
         Log.d("FirebaseUtil", "FirebaseUtil : token delted");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   FirebaseTokenDeleter() {
      super(1);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so the throwable, checked or not, leaves as
      // itself; the return type only lets callers write throw.
      throw (T) thrown;
   }
}
