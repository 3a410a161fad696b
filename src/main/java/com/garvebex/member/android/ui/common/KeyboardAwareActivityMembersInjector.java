/*
 * Static setter that writes the ForegroundObserver into the activity's public field, which onStart
 * and onStop need.
 */
package com.garvebex.member.android.ui.common;

import com.garvebex.member.android.places2.ForegroundObserver;

public final class KeyboardAwareActivityMembersInjector {
   public static void injectNetworkStatusObserver(KeyboardAwareActivity instance, ForegroundObserver networkStatusObserver) {
      instance.networkStatusObserver = networkStatusObserver;
   }
}
