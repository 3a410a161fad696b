/*
 * Describes the whole flow graph for StateMachine.create in the Tinder library. It sets
 * ActiveState as the start, attaches one rule set to each state class and registers StateObserver
 * for transitions. StateMachineFactory passes INSTANCE to create, which calls invoke once per
 * machine with a fresh GraphBuilder.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TransitionTableBuilder extends Lambda implements Function1 {

    public static final TransitionTableBuilder INSTANCE
            = new TransitionTableBuilder();
    TransitionTableBuilder() {
        super(1);
    }
    public final void defineTransitions(StateMachine.GraphBuilder<FlowState, FlowEvent, Object> $receiver) {
        // create needs an initial state, so building the machine fails without this call.
        $receiver.initialState(FlowState.ActiveState.INSTANCE);
        $receiver.state(StateMachine.Matcher.Companion.any(FlowState.ActiveState.class),
                ActiveStateRules.INSTANCE);
        $receiver.state(StateMachine.Matcher.Companion.any(FlowState.PendingState.class),
                PendingStateRules.INSTANCE);
        $receiver.state(StateMachine.Matcher.Companion.any(FlowState.ResultState.class),
                ResultStateRules.INSTANCE);
        $receiver.state(StateMachine.Matcher.Companion.any(FlowState.StartedState.class),
                StartedStateRules.INSTANCE);
        $receiver.state(StateMachine.Matcher.Companion.any(FlowState.StoppedState.class),
                StoppedStateRules.INSTANCE);
        // ErrorState and DoneState take their rules from CaseRoutesInstaller and
        // EventRoutesInstaller.
        $receiver.state(StateMachine.Matcher.Companion.any(FlowState.ErrorState.class),
                CaseRoutesInstaller.INSTANCE);
        $receiver.state(StateMachine.Matcher.Companion.any(FlowState.DoneState.class),
                EventRoutesInstaller.INSTANCE);
        // StateObserver.INSTANCE is the listener that Tinder notifies on each transition attempt
        // of the built machine.
        $receiver.onTransition(StateObserver.INSTANCE);
    }

    @Override
    public Object invoke(Object receiver) {
        this.defineTransitions((StateMachine.GraphBuilder) receiver);
        return Unit.INSTANCE;
    }
}
