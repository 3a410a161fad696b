/*
 * A singleton one-argument Kotlin function object that accepts a SharedPreferencesStore and only
 * checks it for null; PreferencesModule passes it when building the store.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.preferences.SharedPreferencesStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Configuration callback for the preferences store that applies no settings.
final class NoOpConfigurer extends Lambda implements Function1 {
  public static final NoOpConfigurer instance = new NoOpConfigurer();

  NoOpConfigurer() {
    // Passing 1 records the function's arity, matching Function1.
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // The cast throws ClassCastException for an argument that is not a SharedPreferencesStore.
    configure((SharedPreferencesStore) obj);
    return Unit.INSTANCE;
  }

  public final void configure(SharedPreferencesStore receiver) {
    // Throws if the receiver is null; otherwise does nothing.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
  }
}
