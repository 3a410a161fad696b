/*
 * Installs the single outgoing transition of StoppedState, where DismissEvent returns the flow to
 * ActiveState, the initial state.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StoppedStateRules extends Lambda implements Function1 {
    public static final StoppedStateRules INSTANCE

            = new StoppedStateRules();
    /**
     * With only this rule, any event other than DismissEvent leaves the machine in StoppedState.
     */
    public final void defineTransitions(StateMachine.GraphBuilder<FlowState, FlowEvent, Object>.StateDefinitionBuilder<FlowState.StoppedState> $receiver) {
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.DismissEvent.class),
                new StoppedToActiveTransition($receiver));
    }

    @Override
    public Object invoke(Object receiver) {
        // Casts the untyped builder that the graph passes in, and returns Unit to satisfy
        // Function1.
        this.defineTransitions((StateMachine.GraphBuilder.StateDefinitionBuilder) receiver);
        return Unit.INSTANCE;
    }

    StoppedStateRules() {
        super(1);
    }
}
