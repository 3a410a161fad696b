/*
 * Supplies the target of one edge in the flow state machine: given the current DoneState and an
 * OpenEvent, invoke asks the stored builder for a transition to ErrorState with no side effect.
 * EventRoutesInstaller builds it with DoneState's builder and registers it for OpenEvent.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Transition: DoneState --OpenEvent--> ErrorState.
final class CheckInRegistrationHandler extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
   implements Function2<FlowState.DoneState, FlowEvent.OpenEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
   /**
    * Kept so invoke builds the transition on the same builder it was registered with.
    */
   final StateMachine.GraphBuilder.StateDefinitionBuilder factory;

   CheckInRegistrationHandler(StateMachine.GraphBuilder.StateDefinitionBuilder factory) {
      super(2);
      this.factory = factory;
   }

   @Override
   public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.DoneState $receiver, FlowEvent.OpenEvent it) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(it, "it");
      return this.factory.transitionTo($receiver, FlowState.ErrorState.INSTANCE, null);
   }
}
