/*
 * Shared, stateless zero-argument Kotlin function whose invocation does nothing and returns Unit,
 * usable wherever a Function0 is required.
 */
package com.garvebex.member.android.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
  public static final NoOpAction instance = new NoOpAction();

  public final void doNothing() {}

  NoOpAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    doNothing();
    return Unit.INSTANCE;
  }
}
