/*
 * Navigation events for NavigationListener; MOVE_TO_TRACKING_SCREEN is the only value.
 */
package com.garvebex.member.android.ui.tmj.events;

public enum NavigationEvent {
    MOVE_TO_TRACKING_SCREEN;
}
