/*
 * Shared, stateless one-argument Kotlin function that discards the Throwable it receives;
 * SafetyNoticeRequest registers it, so failed safety notice requests have no effect.
 */
package com.garvebex.member.android.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpErrorHandler extends Lambda implements Function1 {
  public static final NoOpErrorHandler instance = new NoOpErrorHandler();

  public final void ignoreError(Throwable throwable) {}

  NoOpErrorHandler() {
    super(1);
  }

  @Override
  public Object invoke(Object object) {
    ignoreError((Throwable) object);
    return Unit.INSTANCE;
  }
}
