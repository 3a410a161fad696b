/*
 * Shared function object that receives state machine transitions; onState only rejects a null
 * transition and otherwise does nothing, while invoke casts its argument, calls onState and
 * returns Unit.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateObserver extends Lambda implements Function1 {
   public static final StateObserver INSTANCE = new StateObserver();

   @Override
   public Object invoke(Object o) {
      onState((StateMachine.Transition) o);
      return Unit.INSTANCE;
   }

   StateObserver() {
      super(1);
   }

   public final void onState(StateMachine.Transition<? extends FlowState, ? extends FlowEvent, ? extends Object> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
   }
}
