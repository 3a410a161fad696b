/*
 * Response handler for a support case request: any HTTP response first calls clearLocalData, then
 * a successful body is saved through the repository, and the completion callback runs last on both
 * branches.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class SupportCaseResponseHandler extends Lambda implements Function1 {
  final SupportCaseRequestHandler parent;

  public final void handleSupportCaseResponse(Response<SupportCase> response) {
    if (response.isSuccessful()) {
      parent.repository.clearLocalData();
      SupportCase supportCase = response.body();
      // A 2xx response with an empty body still calls clearLocalData but saves nothing.
      if (supportCase != null) {
        SafetyNoticeRepository.saveSupportCase(parent.repository, supportCase);
      }
    } else {
      parent.repository.clearLocalData();
    }
    parent.onDone.invoke();
  }

  SupportCaseResponseHandler(SupportCaseRequestHandler supportCaseRequestHandler) {
    super(1);
    this.parent = supportCaseRequestHandler;
  }

  @Override
  public Object invoke(Object object) {
    handleSupportCaseResponse((Response) object);
    return Unit.INSTANCE;
  }
}
