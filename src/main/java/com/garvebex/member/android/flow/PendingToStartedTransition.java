/*
 * Supplies the target for FinishedEvent in PendingState, moving the flow to StartedState with no
 * side effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PendingToStartedTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.PendingState, FlowEvent.FinishedEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.PendingState receiver, FlowEvent.FinishedEvent it) {
        // StartedState is also reached from ActiveState on RetryEvent, and both rules return the
        // same singleton.
        return builder.transitionTo(receiver, FlowState.StartedState.INSTANCE, null);
    }

    /**
     * Holds the builder that registered it, because transitionTo must be called on that builder.
     */
    PendingToStartedTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
