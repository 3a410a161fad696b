/*
 * Supplies the target for FailedEvent in PendingState, moving the flow to DoneState with no side
 * effect.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PendingToDoneTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.PendingState, FlowEvent.FailedEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.PendingState receiver, FlowEvent.FailedEvent it) {
        // The outgoing rules of DoneState are installed separately, by EventRoutesInstaller in
        // TransitionTableBuilder.
        return builder.transitionTo(receiver, FlowState.DoneState.INSTANCE, null);
    }

    /**
     * Lambda arity 2 matches the two parameters of invoke, the current state and the event.
     */
    PendingToDoneTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }
}
