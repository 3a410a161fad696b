/*
 * Supplies the target for RunningEvent in ResultState, moving the flow back to PendingState with
 * no side effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ResultToPendingTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.ResultState, FlowEvent.RunningEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.ResultState receiver, FlowEvent.RunningEvent it) {
        // Together with the ReadyEvent rule in PendingState, this closes a loop, so the machine
        // can cycle between the two states.
        return builder.transitionTo(receiver, FlowState.PendingState.INSTANCE, null);
    }

    /**
     * Arity 2 covers the state and event parameters.
     */
    ResultToPendingTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
