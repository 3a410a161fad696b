/*
 * Failure handler registered by VoidRequestHandler that ignores the Throwable and only runs the
 * shared completion callback, so no local data is touched when the request fails without a
 * response.
 */
package com.garvebex.member.android.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VoidErrorHandler extends Lambda implements Function1 {
  final VoidRequestHandler parent;

  public final void handleError(Throwable throwable) {
    parent.onDone.invoke();
  }

  VoidErrorHandler(VoidRequestHandler voidRequestHandler) {
    super(1);
    this.parent = voidRequestHandler;
  }

  @Override
  public Object invoke(Object object) {
    handleError((Throwable) object);
    return Unit.INSTANCE;
  }
}
