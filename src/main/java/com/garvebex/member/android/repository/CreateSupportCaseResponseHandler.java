/*
 * Handles the Retrofit response to a support case creation request. invoke casts its argument to
 * Response, delegates, and returns Unit. A successful response with a case in its body does three
 * things: a GENERAL case logs a creation event, the case is saved through the parent's repository,
 * and it is posted as the current case.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.SupportType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

/**
 * Success path for createSupportCase. Non-2xx responses and empty bodies are ignored.
 */
final class CreateSupportCaseResponseHandler extends Lambda implements Function1 {
   final SupportCaseRequestLambda parent;

   @Override
   public Object invoke(Object response) {
      // A non-Response argument throws ClassCastException here.
      this.handleResponse((Response)response);
      return Unit.INSTANCE;
   }

   public final void handleResponse(Response it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      if (it.isSuccessful()) {
         SupportCase supportCase = (SupportCase)it.body();
         if (supportCase != null) {
            if (supportCase.getType() == SupportType.GENERAL) {
               SupportCaseRepository.getSupportCaseAnalytics(this.parent.repository).caseCreated(supportCase.getId());
            }

            SupportCaseRepository repository = this.parent.repository;
            Intrinsics.checkExpressionValueIsNotNull(supportCase, "supportCase");
            // The save is only queued on the executor, so the next line runs before the row is
            // written.
            repository.saveSupportCase(supportCase);
            // postValue hands the value to the main thread later. If several posts arrive before
            // it runs, observers see only the last one.
            this.parent.repository.getCurrentCase().postValue(supportCase);
         }

      }
   }

   CreateSupportCaseResponseHandler(SupportCaseRequestLambda parent) {
      super(1);
      this.parent = parent;
   }
}
