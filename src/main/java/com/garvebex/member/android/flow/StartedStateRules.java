/*
 * Installs the outgoing transitions of StartedState. CancelledEvent leads to StoppedState,
 * ResetEvent to ErrorState and TimeoutEvent to ResultState, each built by its own transition
 * object bound to this builder.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartedStateRules extends Lambda implements Function1 {
    public static final StartedStateRules INSTANCE
            = new StartedStateRules();

    /**
     * The three event classes differ, so at most one rule matches any event, and registration
     * order does not matter.
     */
    public final void defineTransitions(StateMachine.GraphBuilder<FlowState, FlowEvent, Object>.StateDefinitionBuilder<FlowState.StartedState> $receiver) {
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.CancelledEvent.class), new StartedToStoppedTransition($receiver));
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.ResetEvent.class), new StartedToErrorTransition($receiver));
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.TimeoutEvent.class), new StartedToResultTransition($receiver));
    }

    @Override
    public Object invoke(Object receiver) {
        this.defineTransitions((StateMachine.GraphBuilder.StateDefinitionBuilder) receiver);
        return Unit.INSTANCE;
    }

    StartedStateRules() {
        super(1);
    }
}
