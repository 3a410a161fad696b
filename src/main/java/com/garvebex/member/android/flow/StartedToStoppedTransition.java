/*
 * Supplies the target for CancelledEvent in StartedState, moving the flow to StoppedState with no
 * side effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StartedToStoppedTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.StartedState, FlowEvent.CancelledEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.StartedState receiver, FlowEvent.CancelledEvent it) {
        // The PausedEvent rule in ResultState also ends here. From StoppedState, DismissEvent
        // returns the flow to ActiveState.
        return builder.transitionTo(receiver, FlowState.StoppedState.INSTANCE, null);
    }

    /**
     * Keeps the StartedState builder that created it, on which transitionTo is called.
     */
    StartedToStoppedTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
