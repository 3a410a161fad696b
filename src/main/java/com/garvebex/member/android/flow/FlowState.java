/*
 * Defines the states of the flow machine as singleton subclasses with no fields. The graph keys
 * each per-state rule set on one of these classes, and a transition returns one of the INSTANCE
 * values as the new state.
 */
package com.garvebex.member.android.flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FlowState {
   private FlowState() {
   }

   public FlowState(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   /**
    * Initial state of every machine built from TransitionTableBuilder. IdleEvent or LoadingEvent
    * leads out to PendingState and RetryEvent to StartedState, and DismissEvent in StoppedState
    * leads back here.
    */
   public static final class ActiveState extends FlowState {
      public static final FlowState.ActiveState INSTANCE;

      private ActiveState() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowState.ActiveState instance = new FlowState.ActiveState();
         INSTANCE = instance;
      }
   }

   /**
    * Entered from ActiveState on IdleEvent or LoadingEvent, and from ResultState on RunningEvent.
    * ReadyEvent, FailedEvent and FinishedEvent lead out of it.
    */
   public static final class PendingState extends FlowState {
      public static final FlowState.PendingState INSTANCE;

      private PendingState() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowState.PendingState instance = new FlowState.PendingState();
         INSTANCE = instance;
      }
   }

   /**
    * Entered from PendingState on ReadyEvent or from StartedState on TimeoutEvent. RunningEvent or
    * PausedEvent leads out of it.
    */
   public static final class ResultState extends FlowState {
      public static final FlowState.ResultState INSTANCE;

      private ResultState() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowState.ResultState instance = new FlowState.ResultState();
         INSTANCE = instance;
      }
   }

   /**
    * Entered from PendingState on FailedEvent. Its outgoing rules come from EventRoutesInstaller.
    */
   public static final class DoneState extends FlowState {
      public static final FlowState.DoneState INSTANCE;

      private DoneState() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowState.DoneState instance = new FlowState.DoneState();
         INSTANCE = instance;
      }
   }

   /**
    * Entered from ActiveState on RetryEvent or from PendingState on FinishedEvent. CancelledEvent,
    * ResetEvent and TimeoutEvent lead out of it.
    */
   public static final class StartedState extends FlowState {
      public static final FlowState.StartedState INSTANCE;

      private StartedState() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowState.StartedState instance = new FlowState.StartedState();
         INSTANCE = instance;
      }
   }

   /**
    * Entered from StartedState on CancelledEvent or from ResultState on PausedEvent. Only
    * DismissEvent leads out, back to ActiveState.
    */
   public static final class StoppedState extends FlowState {
      public static final FlowState.StoppedState INSTANCE;

      private StoppedState() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowState.StoppedState instance = new FlowState.StoppedState();
         INSTANCE = instance;
      }
   }

   /**
    * Entered from StartedState on ResetEvent.
    */
   public static final class ErrorState extends FlowState {
      /**
       * Its outgoing rules come from CaseRoutesInstaller.
       */
      public static final FlowState.ErrorState INSTANCE;

      private ErrorState() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowState.ErrorState instance = new FlowState.ErrorState();
         INSTANCE = instance;
      }
   }
}
