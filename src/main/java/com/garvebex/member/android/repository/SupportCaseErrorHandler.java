/*
 * Failure handler registered by SupportCaseRequestHandler: it ignores the Throwable and only runs
 * the shared completion callback, so a failure with no HTTP response changes no local data but
 * still signals completion.
 */
package com.garvebex.member.android.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SupportCaseErrorHandler extends Lambda implements Function1 {
  final SupportCaseRequestHandler parent;

  public final void handleError(Throwable throwable) {
    parent.onDone.invoke();
  }

  SupportCaseErrorHandler(SupportCaseRequestHandler supportCaseRequestHandler) {
    super(1);
    this.parent = supportCaseRequestHandler;
  }

  @Override
  public Object invoke(Object object) {
    handleError((Throwable) object);
    return Unit.INSTANCE;
  }
}
