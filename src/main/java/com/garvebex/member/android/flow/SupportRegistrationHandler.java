/*
 * Supplies the target of one edge in the flow state machine: given the current DoneState and a
 * TimeoutEvent, invoke asks the stored builder for a transition to ErrorState with no side effect.
 * EventRoutesInstaller builds it with DoneState's builder and registers it for TimeoutEvent.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Transition: DoneState --TimeoutEvent--> ErrorState.
final class SupportRegistrationHandler extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
   implements Function2<FlowState.DoneState, FlowEvent.TimeoutEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
   /**
    * Kept so invoke builds the transition on the same builder it was registered with.
    */
   final StateMachine.GraphBuilder.StateDefinitionBuilder factory;

   SupportRegistrationHandler(StateMachine.GraphBuilder.StateDefinitionBuilder factory) {
      super(2);
      this.factory = factory;
   }

   @Override
   public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.DoneState $receiver, FlowEvent.TimeoutEvent it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      return this.factory.transitionTo($receiver, FlowState.ErrorState.INSTANCE, null);
   }
}
