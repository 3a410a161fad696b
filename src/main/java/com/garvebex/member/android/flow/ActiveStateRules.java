/*
 * Installs the outgoing transitions of ActiveState into the Tinder state machine graph. IdleEvent
 * and LoadingEvent both lead to PendingState, and RetryEvent leads to StartedState, each through
 * its own transition object bound to this state's builder.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActiveStateRules extends Lambda implements Function1 {
    public static final ActiveStateRules INSTANCE
            = new ActiveStateRules();

    /**
     * Each matcher covers a different event class, so registration order does not change which
     * rule fires.
     */
    public final void defineTransitions(StateMachine.GraphBuilder<FlowState, FlowEvent, Object>.StateDefinitionBuilder<FlowState.ActiveState> $receiver) {
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.IdleEvent.class), new ActiveToPendingTransition($receiver));
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.LoadingEvent.class),
                new ActiveToPendingAltTransition($receiver));
        $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.RetryEvent.class), new ActiveToStartedTransition($receiver));
    }

    @Override
    public Object invoke(Object receiver) {
        this.defineTransitions((StateMachine.GraphBuilder.StateDefinitionBuilder) receiver);
        return Unit.INSTANCE;
    }

    ActiveStateRules() {
        super(1);
    }
}
