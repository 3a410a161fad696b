package com.garvebex.member.android.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvebex.member.android.flow.FlowEvent;
import com.garvebex.member.android.flow.FlowState;
import com.garvebex.member.android.flow.StateMachineFactory;

import org.junit.Test;

/** The journey's state machine (flow/) as TmjEventHandler drives it: the steps of a journey and what each state ignores. */
public class TmjEventHandlerTest {
    private static final FlowEvent START = FlowEvent.IdleEvent.INSTANCE, ARRIVED = FlowEvent.FinishedEvent.INSTANCE,
            BEHIND = FlowEvent.FailedEvent.INSTANCE, ASK_END = FlowEvent.ReadyEvent.INSTANCE, KEEP_ON = FlowEvent.RunningEvent.INSTANCE,
            END = FlowEvent.PausedEvent.INSTANCE, SAFE = FlowEvent.CancelledEvent.INSTANCE, UNSAFE = FlowEvent.ResetEvent.INSTANCE,
            NO_ANSWER = FlowEvent.TimeoutEvent.INSTANCE, HELP = FlowEvent.OpenEvent.INSTANCE, FINE = FlowEvent.CloseEvent.INSTANCE,
            DISMISS = FlowEvent.DismissEvent.INSTANCE;

    @Test
    public void journeySteps() {
        assertEquals(FlowState.PendingState.INSTANCE, after(START));
        assertEquals(FlowState.PendingState.INSTANCE, after(FlowEvent.LoadingEvent.INSTANCE));
        assertEquals(FlowState.StartedState.INSTANCE, after(FlowEvent.RetryEvent.INSTANCE));
        assertEquals(FlowState.ResultState.INSTANCE, after(START, ASK_END));
        assertEquals(FlowState.PendingState.INSTANCE, after(START, ASK_END, KEEP_ON));
        assertEquals(FlowState.StoppedState.INSTANCE, after(START, ASK_END, END));
        assertEquals(FlowState.ActiveState.INSTANCE, after(START, ASK_END, END, DISMISS));
        assertEquals(FlowState.StartedState.INSTANCE, after(START, ARRIVED));
        assertEquals(FlowState.StoppedState.INSTANCE, after(START, ARRIVED, SAFE));
        assertEquals(FlowState.ErrorState.INSTANCE, after(START, ARRIVED, UNSAFE));
        assertEquals(FlowState.ResultState.INSTANCE, after(START, ARRIVED, NO_ANSWER));
        assertEquals(FlowState.DoneState.INSTANCE, after(START, BEHIND));
        assertEquals(FlowState.PendingState.INSTANCE, after(START, BEHIND, FINE));
        assertEquals(FlowState.ErrorState.INSTANCE, after(START, BEHIND, HELP));
        assertEquals(FlowState.ErrorState.INSTANCE, after(START, BEHIND, NO_ANSWER));
    }

    @Test
    public void eventsWithoutARuleLeaveTheStateAndArrivalCountsOnlyBeforeItIsAnswered() {
        assertEquals(FlowState.ActiveState.INSTANCE, after(ASK_END, END, SAFE, ARRIVED));
        assertEquals(FlowState.PendingState.INSTANCE, after(START, START, SAFE, UNSAFE, HELP));
        assertEquals(FlowState.StartedState.INSTANCE, after(START, ARRIVED, ARRIVED, ASK_END));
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
