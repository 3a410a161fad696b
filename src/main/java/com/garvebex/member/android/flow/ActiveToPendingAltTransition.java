/*
 * Supplies the target for LoadingEvent in ActiveState, moving the flow to PendingState. It gives
 * the same result as the IdleEvent rule but is registered for a different event class.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ActiveToPendingAltTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.ActiveState, FlowEvent.LoadingEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.ActiveState receiver, FlowEvent.LoadingEvent it) {
        // The builder is passed as the extension receiver of transitionTo, and null means the
        // transition carries no side effect.
        return builder.transitionTo(receiver, FlowState.PendingState.INSTANCE,
                null);
    }

    ActiveToPendingAltTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
