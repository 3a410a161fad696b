/*
 * Installs the two outgoing transitions of ResultState. RunningEvent returns the flow to
 * PendingState and PausedEvent moves it to StoppedState.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultStateRules extends Lambda implements Function1 {


    public static final ResultStateRules INSTANCE
            = new ResultStateRules();
    /**
     * Any other event has no rule here, so the Tinder machine treats it as an invalid transition
     * and stays in ResultState.
     */
    public final void defineTransitions(StateMachine.GraphBuilder<FlowState, FlowEvent, Object>.StateDefinitionBuilder<FlowState.ResultState> $receiver) {
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.RunningEvent.class),
                new ResultToPendingTransition($receiver));
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.PausedEvent.class),
                new ResultToStoppedTransition($receiver));
    }

    @Override
    public Object invoke(Object receiver) {
        this.defineTransitions((StateMachine.GraphBuilder.StateDefinitionBuilder) receiver);
        return Unit.INSTANCE;
    }

    ResultStateRules() {
        super(1);
    }
}
