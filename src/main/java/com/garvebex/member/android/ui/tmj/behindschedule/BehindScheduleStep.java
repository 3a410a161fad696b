/*
 * Shows the behind-schedule prompt with save-confirmation and help buttons, plus a ticker channel
 * that the countdown coroutine consumes while the view is attached. Attaching to a window launches
 * that coroutine on the main dispatcher, and detaching cancels it. Either button click cancels the
 * ticker before running the caller's handler. A zero-argument callback is set from outside and
 * read back through an instance getter and a static getter. Child views are looked up through an
 * id-keyed cache.
 */
package com.garvebex.member.android.ui.tmj.behindschedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.config.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.TickerChannelsKt;
import kotlinx.coroutines.channels.TickerMode;

public final class BehindScheduleStep extends FrameLayout {

  private HashMap viewCache;
  /**
   * Built when the view is constructed and handed to the countdown through getTickerChannel: one
   * Unit every 1000 ms, with no initial delay, in FIXED_PERIOD mode. A cancelled channel cannot be
   * reopened.
   */
  private final ReceiveChannel<Unit> tickerChannel = TickerChannelsKt.ticker(1000L, 0L, EmptyCoroutineContext.INSTANCE, TickerMode.FIXED_PERIOD);

  /**
   * Null until setCallback runs; both getters return this same field.
   */
  private Function0 callback;

  /**
   * Non-null only between onAttachedToWindow and onDetachedFromWindow.
   */
  private Job countdownJob;

  /**
   * Takes the view as an argument instead of using this, and returns the same field as the
   * instance getter.
   */
  public static final Function0 getCallback(BehindScheduleStep step) {
    return step.callback;
  }

  public final Function0 getCallback() {
    return this.callback;
  }

  public final void bindSaveConfirmation(Function0 onClick) {
    Intrinsics.checkParameterIsNotNull(onClick, "onClick");
    // A click stops the ticker, so the countdown ends with the member's answer.
    Button saveButton = (Button) findCachedView(MemberResourceIds.im_save_confirmation_button);
    Intrinsics.checkExpressionValueIsNotNull(saveButton, "im_save_confirmation_button");
    // The lambda cancels the ticker first and then invokes onClick, so the handler runs after the
    // countdown's channel is closed; it returns Unit to satisfy the Function0 signature.
    ViewExtensions.setOnClick(saveButton, () -> { tickerChannel.cancel((CancellationException) null); onClick.invoke(); return Unit.INSTANCE; });
  }

  public final void bindHelpRequire(Function0 onClick) {
    Intrinsics.checkParameterIsNotNull(onClick, "onClick");
    // A click stops the ticker, so the countdown ends with the member's answer.
    Button helpRequiredButton = (Button) findCachedView(MemberResourceIds.help_require_button);
    Intrinsics.checkExpressionValueIsNotNull(helpRequiredButton, "help_require_button");
    // Same order as the save button: close the ticker, then run the caller's handler.
    ViewExtensions.setOnClick(helpRequiredButton, () -> { tickerChannel.cancel((CancellationException) null); onClick.invoke(); return Unit.INSTANCE; });
  }

  public final ReceiveChannel<Unit> getTickerChannel() {
    return this.tickerChannel;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Launches the countdown coroutine on the main dispatcher.
    countdownJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AutoHelpCountdownKt.autoHelpCountdown(this, c));
  }

  @Override
  protected void onDetachedFromWindow() {
    // The null check makes a detach without a prior attach, or a second detach, do nothing.
    // Clearing the field lets the next attach store a fresh job.
    if (countdownJob != null) {
      countdownJob.cancel((CancellationException) null);
      countdownJob = null;
    }
    super.onDetachedFromWindow();
  }

  /**
   * The layout is inflated with no parent and then added as a child. addView with no params gives
   * it FrameLayout's default params, MATCH_PARENT in both directions, so the root's own layout_
   * attributes are not applied.
   */
  public BehindScheduleStep(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    int layoutId = R.layout.tmj_behind_schedule_step;
    View view = inflate(context, layoutId, null);
    this.addView(view);
  }

  // For callers that pass only a context.

  public BehindScheduleStep(Context context) {

    this(context, null, 0);

  }


  // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
  public BehindScheduleStep(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Example: mask 6 passes null attrs and style 0 whatever was given; mask 2 keeps the given
    // defStyleAttr.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public final void setCallback(Function0 callback) {
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    this.callback = callback;
  }

  // Looks up a child view once and caches it by id.
  public View findCachedView(int id) {
    // The map is created on the first lookup, not in the constructor.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    // A null result is stored as well, so get returns null again for that id and the tree is
    // searched again on each call.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
