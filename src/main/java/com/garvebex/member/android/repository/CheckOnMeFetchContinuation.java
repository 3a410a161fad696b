/*
 * Holds the suspended state of CheckOnMeRepository.fetchCOMFromAPI: when resumed, invokeSuspend
 * stores the delivered result and calls that method again with this object, so it continues from
 * where it stopped.
 */
package com.garvebex.member.android.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.garvebex.member.android.repository.CheckOnMeRepository",
    f = "CheckOnMeRepository.kt",
    l = {120},
    m = "fetchCOMFromAPI"
)
final class CheckOnMeFetchContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object partialState;
   long cachedId;
   final CheckOnMeRepository this$0;

   CheckOnMeFetchContinuation(CheckOnMeRepository repository, Continuation continuation) {
      super(continuation);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label lets fetchCOMFromAPI tell a resumption through this
      // continuation apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchCOMFromAPI(0L, this);
   }
}
