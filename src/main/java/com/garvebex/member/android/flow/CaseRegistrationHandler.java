/*
 * Supplies the target of one edge in the flow state machine: given the current ErrorState and the
 * SubmitEvent that fired, invoke asks the stored state definition builder for a transition to
 * StartedState. CaseRoutesInstaller builds it with ErrorState's builder and registers it for
 * SubmitEvent.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Transition: ErrorState --SubmitEvent--> StartedState.
final class CaseRegistrationHandler extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
   implements Function2<FlowState.ErrorState, FlowEvent.SubmitEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
   final StateMachine.GraphBuilder.StateDefinitionBuilder factory;

   CaseRegistrationHandler(StateMachine.GraphBuilder.StateDefinitionBuilder factory) {
      // Arity two matches the receiver state and the event passed to invoke.
      super(2);
      this.factory = factory;
   }

   @Override
   public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.ErrorState $receiver, FlowEvent.SubmitEvent it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The null side effect means the transition carries no extra value to observers.
      return this.factory.transitionTo($receiver, FlowState.StartedState.INSTANCE, null);
   }
}
