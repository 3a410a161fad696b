/*
 * Drives TmjEventHandler, built over a StateMachineFactory, with sequences of FlowEvents and
 * checks the state the last transition returns and what canHandle answers. after() makes a new
 * handler for every sequence so runs don't share state, and it returns null if given no events.
 * The constants give the generic FlowEvent singletons the journey's names, so each sequence reads
 * as trip steps.
 */
package com.garvebex.member.android.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvebex.member.android.flow.FlowEvent;
import com.garvebex.member.android.flow.FlowState;
import com.garvebex.member.android.flow.StateMachineFactory;

import org.junit.Test;

/** The journey's state machine (flow/) through TmjEventHandler: the transitions the screens don't reach, and what is ignored. */
public class TmjEventHandlerTest {
    /**
     * Aliases only; START is IdleEvent, ARRIVED is FinishedEvent, and so on, all shared singleton
     * instances.
     */
    private static final FlowEvent START = FlowEvent.IdleEvent.INSTANCE, ARRIVED = FlowEvent.FinishedEvent.INSTANCE,
            BEHIND = FlowEvent.FailedEvent.INSTANCE, END = FlowEvent.PausedEvent.INSTANCE, SAFE = FlowEvent.CancelledEvent.INSTANCE,
            UNSAFE = FlowEvent.ResetEvent.INSTANCE, NO_ANSWER = FlowEvent.TimeoutEvent.INSTANCE, HELP = FlowEvent.OpenEvent.INSTANCE;

    @Test
    public void transitionsAndIgnoredEvents() {
        assertEquals(FlowState.ErrorState.INSTANCE, after(START, ARRIVED, UNSAFE));
        assertEquals(FlowState.ErrorState.INSTANCE, after(START, BEHIND, NO_ANSWER));
        assertEquals(FlowState.ActiveState.INSTANCE, after(START, FlowEvent.ReadyEvent.INSTANCE, END, FlowEvent.DismissEvent.INSTANCE));
        // A sequence that never sends START still ends in ActiveState.
        assertEquals(FlowState.ActiveState.INSTANCE, after(END, SAFE, ARRIVED, NO_ANSWER));
        // After START twice, SAFE, UNSAFE and HELP, the handler ends in PendingState.
        assertEquals(FlowState.PendingState.INSTANCE, after(START, START, SAFE, UNSAFE, HELP));
        assertEquals(FlowState.StartedState.INSTANCE, after(START, ARRIVED, ARRIVED, BEHIND));
        // canHandle depends on the current state: ARRIVED is accepted before and after START, but
        // not after ARRIVED has been handled, while SAFE still is.
        TmjEventHandler handler = new TmjEventHandler(new StateMachineFactory());
        assertTrue(handler.canHandle(ARRIVED));
        handler.transition(START);
        assertTrue(handler.canHandle(ARRIVED));
        handler.transition(ARRIVED);
        assertFalse(handler.canHandle(ARRIVED));
        assertTrue(handler.canHandle(SAFE));
    }

    private static FlowState after(FlowEvent... events) {
        TmjEventHandler handler = new TmjEventHandler(new StateMachineFactory());
        FlowState state = null;
        for (FlowEvent event : events) {
            state = handler.transition(event);
        }
        return state;
    }
}
