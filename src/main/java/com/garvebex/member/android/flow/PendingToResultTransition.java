/*
 * Supplies the target for ReadyEvent in PendingState, moving the flow to ResultState with no side
 * effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PendingToResultTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.PendingState, FlowEvent.ReadyEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.PendingState receiver, FlowEvent.ReadyEvent it) {
        // In ResultState, RunningEvent leads back to PendingState, so ReadyEvent and RunningEvent
        // can alternate without limit.
        return builder.transitionTo(receiver, FlowState.ResultState.INSTANCE, null);
    }

    /**
     * Keeps the PendingState builder, whose transitionTo builds the result.
     */
    PendingToResultTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
