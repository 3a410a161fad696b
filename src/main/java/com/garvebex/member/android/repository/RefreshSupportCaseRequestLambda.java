/*
 * Configures the RetrofitCallback that CallExtensionsKt.enqueue builds for refreshSupportCase.
 * invoke receives that callback and installs RefreshSupportCaseResponseHandler as its response
 * handler; the handler saves a successfully fetched case.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.binding.RetrofitCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefreshSupportCaseRequestLambda extends Lambda implements Function1 {
   final SupportCaseRepository repository;

   @Override
   public Object invoke(Object callback) {
      this.executeRefresh((RetrofitCallback)callback);
      return Unit.INSTANCE;
   }

   public final void executeRefresh(RetrofitCallback receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      // The handler keeps this lambda so it can reach the repository through its repository field.
      RefreshSupportCaseResponseHandler handler = new RefreshSupportCaseResponseHandler(this);
      receiver.setResponseCallback((Function1)handler);
   }

   RefreshSupportCaseRequestLambda(SupportCaseRepository repository) {
      super(1);
      this.repository = repository;
   }
}
