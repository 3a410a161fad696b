/*
 * Inflates the end-tracking confirmation layout and lets the host attach handlers to its continue
 * and end buttons. It keeps no state beyond a lazily built cache of child views found by id.
 */
package com.garvebex.member.android.ui.tmj.endtracking;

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

public final class EndTrackingStep extends FrameLayout {

  private HashMap viewCache;

  /**
   * Only registers onClick on the continue button. The view does nothing else on the click, so the
   * caller decides what continuing means.
   */
  public final void bindContinueTracking(Function0 onClick) {
    Intrinsics.checkParameterIsNotNull(onClick, "onClick");
    Button continueTrackingButton = (Button) findCachedView(MemberResourceIds.continue_track_my_journey);
    Intrinsics.checkExpressionValueIsNotNull(continueTrackingButton, "continue_track_my_journey");
    ViewExtensions.setOnClick(continueTrackingButton, onClick);
  }

  /**
   * Same as the continue button, for the end button; the two handlers are independent.
   */
  public final void bindEndTracking(Function0 onClick) {
    Intrinsics.checkParameterIsNotNull(onClick, "onClick");
    Button endTrackingButton = (Button) findCachedView(MemberResourceIds.end_track_my_journey);
    Intrinsics.checkExpressionValueIsNotNull(endTrackingButton, "end_track_my_journey");
    ViewExtensions.setOnClick(endTrackingButton, onClick);
  }

  /**
   * Inflated without a parent and then added, so the layout root gets FrameLayout's default
   * MATCH_PARENT params.
   */
  public EndTrackingStep(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    int layoutId = R.layout.tmj_end_tracking_confrmation_step;
    View view = inflate(context, layoutId, null);
    this.addView(view);
  }

  // For callers that pass only a context.

  public EndTrackingStep(Context context) {

    this(context, null, 0);

  }


  // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
  public EndTrackingStep(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Example: mask 6 ignores both given values and passes null attrs and style 0.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  // Looks up a child view once and caches it by id.
  public View findCachedView(int id) {
    // The map is only allocated on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    // Null lookups are stored too and so are retried on the next call.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
