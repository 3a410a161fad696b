/*
 * Response handler for a bodiless request: a 2xx status calls clearLocalData, any other status
 * schedules SafetyNoticeRetryTask to delete all support cases on the executor.
 */
package com.garvebex.member.android.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class VoidResponseHandler extends Lambda implements Function1 {
  final VoidRequestHandler parent;

  public final void handleVoidResponse(Response<Void> response) {
    if (!response.isSuccessful()) {
    SafetyNoticeRepository.getExecutor(parent.repository).execute(new SafetyNoticeRetryTask(this));
    } else {
      parent.repository.clearLocalData();
    }
    // Runs on both branches right after scheduling, so completion can be signalled before the
    // deletion task has run.
    parent.onDone.invoke();
  }

  VoidResponseHandler(VoidRequestHandler voidRequestHandler) {
    super(1);
    this.parent = voidRequestHandler;
  }

  @Override
  public Object invoke(Object object) {
    handleVoidResponse((Response) object);
    return Unit.INSTANCE;
  }
}
