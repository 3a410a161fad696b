/*
 * Response handler for a single support-case fetch. A successful reply with a body is passed to
 * saveSupportCase, which queues the write on the executor. updateSupportCase then stores the case
 * only if its modifiedAt differs from the cached row.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class RefreshSupportCaseResponseHandler extends Lambda implements Function1 {
   final RefreshSupportCaseRequestLambda parent;

   @Override
   public Object invoke(Object response) {
      this.handleRefreshResponse((Response)response);
      return Unit.INSTANCE;
   }

   public final void handleRefreshResponse(Response it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Unsuccessful replies and empty bodies are dropped, leaving the cached case unchanged.
      if (it.isSuccessful()) {
         SupportCase supportCase = (SupportCase)it.body();
         if (supportCase != null) {
            SupportCaseRepository repository = this.parent.repository;
            Intrinsics.checkExpressionValueIsNotNull(supportCase, "supportCase");
            repository.saveSupportCase(supportCase);
         }

      }
   }

   RefreshSupportCaseResponseHandler(RefreshSupportCaseRequestLambda parent) {
      super(1);
      this.parent = parent;
   }
}
