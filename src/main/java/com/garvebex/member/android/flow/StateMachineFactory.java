/*
 * Builds a new state machine on each call from the transition table, starting in ActiveState.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

public final class StateMachineFactory {
   public final StateMachine<FlowState, FlowEvent, Object> createMachine() {
      return StateMachine.Companion.create(TransitionTableBuilder.INSTANCE);
   }
}
