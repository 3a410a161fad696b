/*
 * Supplies the target for IdleEvent in ActiveState, returning a transition to PendingState without
 * a side effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ActiveToPendingTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.ActiveState, FlowEvent.IdleEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.ActiveState receiver, FlowEvent.IdleEvent it) {
        // The event argument is ignored, so every IdleEvent gives the same PendingState singleton.
        return builder.transitionTo(receiver, FlowState.PendingState.INSTANCE, null);
    }

    /**
     * Arity 2 matches the current state and the event that the graph passes to invoke.
     */
    ActiveToPendingTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
