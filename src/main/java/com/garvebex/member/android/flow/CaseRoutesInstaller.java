/*
 * Shared function object that fills in ErrorState's part of the flow graph: invoke casts its
 * argument to the state definition builder, registers the handler and returns Unit as a builder
 * block must.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Registers the transitions available from ErrorState.
final class CaseRoutesInstaller extends Lambda implements Function1 {
   public static final CaseRoutesInstaller INSTANCE = new CaseRoutesInstaller();

   @Override
   public Object invoke(Object o) {
      registerCaseRoutes((StateMachine.GraphBuilder.StateDefinitionBuilder) o);
      return Unit.INSTANCE;
   }

   public final void registerCaseRoutes(StateMachine.GraphBuilder<FlowState, FlowEvent, Object>.StateDefinitionBuilder<FlowState.ErrorState> $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      CaseRegistrationHandler handler = new CaseRegistrationHandler($receiver);
      // any matches every SubmitEvent instance whatever its contents; this block registers no
      // other event for ErrorState.
      $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.SubmitEvent.class), handler);
   }

   CaseRoutesInstaller() {
      super(1);
   }
}
