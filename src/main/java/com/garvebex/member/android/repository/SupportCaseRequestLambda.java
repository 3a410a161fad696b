/*
 * Configures the RetrofitCallback for createSupportCase. When CallExtensionsKt.enqueue invokes it
 * with that callback, it installs a CreateSupportCaseResponseHandler built on this lambda as the
 * response handler, which lets that handler reach the repository through this lambda.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.binding.RetrofitCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SupportCaseRequestLambda extends Lambda implements Function1 {
   final SupportCaseRepository repository;

   @Override
   public Object invoke(Object callback) {
      this.executeRequest((RetrofitCallback)callback);
      return Unit.INSTANCE;
   }

   public final void executeRequest(RetrofitCallback receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      CreateSupportCaseResponseHandler handler = new CreateSupportCaseResponseHandler(this);
      receiver.setResponseCallback((Function1)handler);
   }

   SupportCaseRequestLambda(SupportCaseRepository repository) {
      super(1);
      this.repository = repository;
   }
}
