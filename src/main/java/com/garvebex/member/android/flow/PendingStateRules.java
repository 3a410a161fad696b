/*
 * Installs the outgoing transitions of PendingState. ReadyEvent leads to ResultState, FailedEvent
 * to DoneState and FinishedEvent to StartedState, each through its own transition object.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PendingStateRules extends Lambda implements Function1 {

    public static final PendingStateRules INSTANCE
            = new PendingStateRules();
    public final void defineTransitions(StateMachine.GraphBuilder<FlowState, FlowEvent, Object>.StateDefinitionBuilder<FlowState.PendingState> $receiver) {
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.ReadyEvent.class), new PendingToResultTransition($receiver));
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.FailedEvent.class), new PendingToDoneTransition($receiver));
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.FinishedEvent.class), new PendingToStartedTransition($receiver));
    }

    @Override
    public Object invoke(Object receiver) {
        // The graph hands over an untyped builder, so it is cast before the typed method runs.
        // Unit is returned as the result of the Kotlin function.
        this.defineTransitions((StateMachine.GraphBuilder.StateDefinitionBuilder) receiver);
        return Unit.INSTANCE;
    }

    PendingStateRules() {
        super(1);
    }
}
