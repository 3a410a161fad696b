package com.garvebex.member.android.interactors;

import com.garvebex.member.android.flow.FlowEvent;
import com.garvebex.member.android.flow.FlowState;
import com.garvebex.member.android.flow.StateMachineFactory;

import g.a.C;
import g.f.b.k;

public final class TmjEventHandler {
    private final c.e.a_2<FlowState, FlowEvent, Object> stateMachine;

    public TmjEventHandler(StateMachineFactory factory) {
        k.b(factory, "factory");
        this.stateMachine = factory.createMachine();
    }

    public final boolean canHandle(FlowEvent event) {
        k.b(event, "event");
        if (event instanceof FlowEvent.FinishedEvent) {
            // A FinishedEvent is accepted only while the machine is in ActiveState or
            // PendingState.
            return C.a(new FlowState[]{FlowState.ActiveState.INSTANCE, FlowState.PendingState.INSTANCE}).contains(this.stateMachine.a());
        }
        // Every other event is always accepted, whatever the state.
        return true;
    }

    public final FlowState handleEvent(FlowEvent event) {
        k.b(event, "event");
        // Does not consult canHandle. Callers must check it first if they need that guard.
        this.stateMachine.a(event);
        // Returns the state after the event has been applied.
        return this.stateMachine.a();
    }
}
