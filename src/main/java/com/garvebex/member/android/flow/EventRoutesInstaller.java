/*
 * Shared function object that fills in DoneState's part of the flow graph, giving three event
 * types their own handlers that all hold the same builder: CloseEvent leads to PendingState, while
 * OpenEvent and TimeoutEvent both lead to ErrorState. invoke casts its argument and returns Unit.
 */
package com.garvebex.member.android.flow;

import com.tinder.StateMachine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Registers the transitions available from DoneState.
final class EventRoutesInstaller extends Lambda implements Function1 {
   public static final EventRoutesInstaller INSTANCE = new EventRoutesInstaller();

   @Override
   public Object invoke(Object o) {
      registerEventRoutes((StateMachine.GraphBuilder.StateDefinitionBuilder) o);
      return Unit.INSTANCE;
   }

   public final void registerEventRoutes(StateMachine.GraphBuilder<FlowState, FlowEvent, Object>.StateDefinitionBuilder<FlowState.DoneState> $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      TrackingRegistrationHandler trackingHandler = new TrackingRegistrationHandler($receiver);
      // Each any matcher accepts every instance of its event class, and the three registrations
      // use different classes, so each of these events has one handler here.
      $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.CloseEvent.class), trackingHandler);
      CheckInRegistrationHandler checkInHandler = new CheckInRegistrationHandler($receiver);
      $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.OpenEvent.class), checkInHandler);
      SupportRegistrationHandler supportHandler = new SupportRegistrationHandler($receiver);
      $receiver.on(StateMachine.Matcher.Companion.any(FlowEvent.TimeoutEvent.class), supportHandler);
   }

   EventRoutesInstaller() {
      super(1);
   }
}
