package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Control whether the bottom sheet can respond to touch events or NestedScroll events.
 *
 * @param <V> The View.
 */
public final class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
  private boolean touchEnabled = true;
  private boolean nestedScrollLocked;

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    // The inherited handling always runs first, even while touch is disabled. Only its result is
    // replaced with false.
    boolean handled = super.onInterceptTouchEvent(parent, child, event);

    if (!touchEnabled) return false;

    return handled;
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
      int[] consumed, int type) {
    // While locked, this returns before the inherited handling, so consumed is left exactly as
    // passed in.
    if (nestedScrollLocked) return;
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
  }

  @Override
  public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
      float velocityY) {
    // While locked, this answers false without reaching the inherited handling.
    if (nestedScrollLocked) return false;
    return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
  }

  public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Set the bottom sheet touch event enable status.
   *
   * @param enabled true or false.
   */
  public final void setTouchEnabled(boolean enabled) {
    touchEnabled = enabled;
  }

  /**
   * Set the bottom sheet NestedScroll event enable status.
   *
   * @param locked true or false.
   */
  public final void setNestedScrollLocked(boolean locked) {
    nestedScrollLocked = locked;
  }

  /**
   * These four checks differ only in which BottomSheetBehavior state constant they compare
   * against.
   */
  public final boolean isHalfExpanded() {
    return getState() == BottomSheetBehavior.STATE_HALF_EXPANDED;
  }

  public final boolean isHidden() {
    return getState() == BottomSheetBehavior.STATE_HIDDEN;
  }

  public final boolean isCollapsed() {
    return getState() == BottomSheetBehavior.STATE_COLLAPSED;
  }

  public final boolean isExpanded() {
    return getState() == BottomSheetBehavior.STATE_EXPANDED;
  }
}
