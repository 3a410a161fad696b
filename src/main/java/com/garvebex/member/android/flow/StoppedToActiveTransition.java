/*
 * Supplies the target for DismissEvent in StoppedState, moving the flow back to ActiveState with
 * no side effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StoppedToActiveTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.StoppedState, FlowEvent.DismissEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.StoppedState receiver, FlowEvent.DismissEvent it) {
        // Once the flow is back in ActiveState, IdleEvent, LoadingEvent and RetryEvent apply
        // again.
        return builder.transitionTo(receiver, FlowState.ActiveState.INSTANCE, null);
    }

    StoppedToActiveTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
