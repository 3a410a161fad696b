package com.garvebex.member.android.ui.tmj.behindschedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.config.ViewExtensions;

import g.f.b.g_2;
import g.f.b.k;
import g.r;

import java.util.HashMap;

import kotlinx.coroutines.L;
import kotlinx.coroutines.a.D;
import kotlinx.coroutines.a.t;
import kotlinx.coroutines.da;

/**
 * Behind-schedule step view. Its ticker channel exists from construction, but the coroutine
 * reading it is launched only when the view is attached.
 */
public final class BehindScheduleStep extends FrameLayout {

  private HashMap viewCache;
  private final t<r> tickerChannel = D.a(1000L, 0L, null, null, 12, null);

  private g.f.a.a_2<r> callback;

  /**
   * Static accessor for the private callback. It returns null until setCallback has been called.
   */
  public static final g.f.a.a_2 getCallback(BehindScheduleStep step) {
    return step.callback;
  }

  public final void bindSaveConfirmation(g.f.a.a_2<r> onClick) {
    k.b(onClick, "onClick");
    // Stops the ticker before the button is wired up.
    t.a_2.a(tickerChannel, null, 1, null);
    Button saveButton = (Button) findCachedView(MemberResourceIds.im_save_confirmation_button);
    k.a(saveButton, "im_save_confirmation_button");
    ViewExtensions.setOnClick(saveButton, onClick);
  }

  public final void bindHelpRequire(g.f.a.a_2<r> onClick) {
    k.b(onClick, "onClick");
    // Stops the ticker before the button is wired up.
    t.a_2.a(tickerChannel, null, 1, null);
    Button helpRequiredButton = (Button) findCachedView(MemberResourceIds.help_require_button);
    k.a(helpRequiredButton, "help_require_button");
    ViewExtensions.setOnClick(helpRequiredButton, onClick);
  }

  public final t<r> getTickerChannel() {
    return this.tickerChannel;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Launches the countdown coroutine on the main dispatcher.
    kotlinx.coroutines.d_2.b(L.a(da.c()), null, null, new AutoHelpCountdown(this, null), 3, null);
  }

  public BehindScheduleStep(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    k.b(context, "context");
    int layoutId = R.layout.tmj_behind_schedule_step;
    // The layout is inflated without a parent and then added, so the FrameLayout default params
    // (match_parent both ways) apply to its root.
    View view = inflate(context, layoutId, null);
    this.addView(view);
  }

  // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
  public BehindScheduleStep(Context context, AttributeSet attrs, int defStyleAttr, int mask, g_2 marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public final void setCallback(g.f.a.a_2<r> callback) {
    k.b(callback, "callback");
    this.callback = callback;
  }

  // Looks up a child view once and caches it by id.
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A null lookup result is cached as well, and since get returns null for it, a missing id is
    // searched again on every call.
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
