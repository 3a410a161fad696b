/*
 * Callback interface that receives one NavigationEvent per onNavigationEvent call.
 */
package com.garvebex.member.android.ui.tmj.events;

public interface NavigationListener {
    void onNavigationEvent(NavigationEvent event);
}
