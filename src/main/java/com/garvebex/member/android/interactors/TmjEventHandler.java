/*
 * Wraps one FlowState/FlowEvent state machine built by the factory at construction. canHandle
 * decides whether an event is allowed in the current state, and transition applies an event and
 * returns the state it leads to. transition does not consult canHandle, so callers that need the
 * guard must call it first.
 */
package com.garvebex.member.android.interactors;

import com.garvebex.member.android.flow.FlowEvent;
import com.garvebex.member.android.flow.FlowState;
import com.garvebex.member.android.flow.StateMachineFactory;

import com.tinder.StateMachine;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TmjEventHandler {
    private final StateMachine<FlowState, FlowEvent, Object> stateMachine;

    public TmjEventHandler(StateMachineFactory factory) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        this.stateMachine = factory.createMachine();
    }

    public final boolean canHandle(FlowEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (event instanceof FlowEvent.FinishedEvent) {
            // FinishedEvent is accepted only in ActiveState or PendingState; in any other state
            // this returns false.
            return CollectionsKt.listOf(new FlowState[]{FlowState.ActiveState.INSTANCE, FlowState.PendingState.INSTANCE}).contains(this.stateMachine.getState());
        }
        // Every event other than FinishedEvent is accepted in any state.
        return true;
    }

    public final FlowState transition(FlowEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The state is read after the transition, so the caller gets the new state, or the
        // unchanged one if the machine made no move.
        this.stateMachine.transition(event);
        return this.stateMachine.getState();
    }
}
