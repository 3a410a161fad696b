/*
 * Defines the closed set of events fed to the flow state machine, each one a singleton subclass of
 * FlowEvent with no fields. The rule classes match events by class, not by identity, so the type
 * of an event alone decides which transition fires in the current state. Every subclass builds its
 * single INSTANCE in a static initializer and keeps its constructor private, so callers reuse
 * those instances.
 */
package com.garvebex.member.android.flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FlowEvent {
   /**
    * The no-argument constructor stays private, and subclasses reach it through the marker
    * constructor.
    */
   private FlowEvent() {
   }

   /**
    * The marker parameter carries no value, and every subclass passes null. It only provides a
    * second, public signature that delegates to the private constructor.
    */
   public FlowEvent(DefaultConstructorMarker $constructor_marker) {
      this();
   }
   /**
    * In ActiveState this leads to PendingState.
    */
   public static final class IdleEvent extends FlowEvent {
      /**
       * Shared instance. Matching is by class through Matcher.any, so a second instance would
       * match the same rules, but the private constructor prevents one.
       */
      public static final FlowEvent.IdleEvent INSTANCE;

      private IdleEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         // Runs once when the class is first loaded, so INSTANCE is set before it is read.
         FlowEvent.IdleEvent instance = new FlowEvent.IdleEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In ActiveState this leads to PendingState, the same target as IdleEvent.
    */
   public static final class LoadingEvent extends FlowEvent {
      public static final FlowEvent.LoadingEvent INSTANCE;

      private LoadingEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.LoadingEvent instance = new FlowEvent.LoadingEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In PendingState this leads to ResultState.
    */
   public static final class ReadyEvent extends FlowEvent {
      public static final FlowEvent.ReadyEvent INSTANCE;

      private ReadyEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.ReadyEvent instance = new FlowEvent.ReadyEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In ResultState this leads back to PendingState.
    */
   public static final class RunningEvent extends FlowEvent {
      public static final FlowEvent.RunningEvent INSTANCE;

      private RunningEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.RunningEvent instance = new FlowEvent.RunningEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In ResultState this leads to StoppedState.
    */
   public static final class PausedEvent extends FlowEvent {
      public static final FlowEvent.PausedEvent INSTANCE;

      private PausedEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.PausedEvent instance = new FlowEvent.PausedEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In PendingState this leads to StartedState.
    */
   public static final class FinishedEvent extends FlowEvent {
      public static final FlowEvent.FinishedEvent INSTANCE;

      private FinishedEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.FinishedEvent instance = new FlowEvent.FinishedEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In PendingState this leads to DoneState.
    */
   public static final class FailedEvent extends FlowEvent {
      public static final FlowEvent.FailedEvent INSTANCE;

      private FailedEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.FailedEvent instance = new FlowEvent.FailedEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In StartedState this leads to StoppedState.
    */
   public static final class CancelledEvent extends FlowEvent {
      public static final FlowEvent.CancelledEvent INSTANCE;

      private CancelledEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.CancelledEvent instance = new FlowEvent.CancelledEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In ActiveState this leads to StartedState.
    */
   public static final class RetryEvent extends FlowEvent {
      public static final FlowEvent.RetryEvent INSTANCE;

      private RetryEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.RetryEvent instance = new FlowEvent.RetryEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In StartedState, this moves the flow to ResultState.
    */
   public static final class TimeoutEvent extends FlowEvent {
      public static final FlowEvent.TimeoutEvent INSTANCE;

      private TimeoutEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.TimeoutEvent instance = new FlowEvent.TimeoutEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In StartedState this leads to ErrorState.
    */
   public static final class ResetEvent extends FlowEvent {
      public static final FlowEvent.ResetEvent INSTANCE;

      private ResetEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.ResetEvent instance = new FlowEvent.ResetEvent();
         INSTANCE = instance;
      }
   }

   public static final class OpenEvent extends FlowEvent {
      public static final FlowEvent.OpenEvent INSTANCE;

      private OpenEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.OpenEvent instance = new FlowEvent.OpenEvent();
         INSTANCE = instance;
      }
   }

   public static final class CloseEvent extends FlowEvent {
      public static final FlowEvent.CloseEvent INSTANCE;

      private CloseEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.CloseEvent instance = new FlowEvent.CloseEvent();
         INSTANCE = instance;
      }
   }

   public static final class SubmitEvent extends FlowEvent {
      public static final FlowEvent.SubmitEvent INSTANCE;

      private SubmitEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.SubmitEvent instance = new FlowEvent.SubmitEvent();
         INSTANCE = instance;
      }
   }

   /**
    * In StoppedState this leads back to ActiveState, the initial state of the machine.
    */
   public static final class DismissEvent extends FlowEvent {
      public static final FlowEvent.DismissEvent INSTANCE;

      private DismissEvent() {
         super((DefaultConstructorMarker)null);
      }

      static {
         FlowEvent.DismissEvent instance = new FlowEvent.DismissEvent();
         INSTANCE = instance;
      }
   }
}
