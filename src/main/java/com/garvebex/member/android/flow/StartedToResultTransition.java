package com.garvebex.member.android.flow;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Rule for TimeoutEvent in StartedState. It moves the flow to ResultState, and the null last
 * argument means no side effect.
 */
final class StartedToResultTransition extends Lambda<StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>>
        implements Function2<FlowState.StartedState, FlowEvent.TimeoutEvent, StateMachine.Graph.State.TransitionTo<? extends FlowState, ? extends Object>> {
    /**
     * This is the StartedState rule builder that created this rule. The transition is built
     * through it.
     */
    final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    @Override
    public final StateMachine.Graph.State.TransitionTo<FlowState, Object> invoke(FlowState.StartedState receiver, FlowEvent.TimeoutEvent it) {
        return builder.transitionTo(receiver, FlowState.ResultState.INSTANCE, null);
    }

    StartedToResultTransition(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        super(2);
        this.builder = builder;
    }


}
