/*
 * Supplies the target for RetryEvent in ActiveState, moving the flow to StartedState with no side
 * effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ActiveToStartedTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.ActiveState, FlowEvent.RetryEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.ActiveState receiver,
                      FlowEvent.RetryEvent it) {
        // The state and the event have no fields, so the result depends only on which rule
        // matched.
        return builder.transitionTo(receiver, FlowState.StartedState.INSTANCE,
                null);
    }

    /**
     * Keeps the ActiveState builder that registered this rule, because transitionTo is called on
     * it.
     */
    ActiveToStartedTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
