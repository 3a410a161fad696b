/*
 * Configuration lambda used by MemberRepository.updateMemberSetting: it receives the
 * RetrofitCallback, checks only that it is non-null and installs no handler, so the reply is not
 * acted on here. It holds no state, so the single INSTANCE serves every call.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.binding.RetrofitCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VoidResultLambda extends Lambda implements Function1 {
   public static final VoidResultLambda INSTANCE = new VoidResultLambda();

   @Override
   public Object invoke(Object callback) {
      this.consumeResult((RetrofitCallback)callback);
      return Unit.INSTANCE;
   }

   public final void consumeResult(RetrofitCallback receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
   }

   VoidResultLambda() {
      super(1);
   }
}
