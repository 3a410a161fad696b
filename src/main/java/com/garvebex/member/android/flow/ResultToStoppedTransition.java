/*
 * Supplies the target for PausedEvent in ResultState, moving the flow to StoppedState with no side
 * effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ResultToStoppedTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.ResultState, FlowEvent.PausedEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.ResultState receiver, FlowEvent.PausedEvent it) {
        // In StoppedState only DismissEvent leads on, to ActiveState.
        return builder.transitionTo(receiver, FlowState.StoppedState.INSTANCE, null);
    }

    /**
     * Keeps the ResultState builder that registered this rule, because transitionTo is called on
     * it.
     */
    ResultToStoppedTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
