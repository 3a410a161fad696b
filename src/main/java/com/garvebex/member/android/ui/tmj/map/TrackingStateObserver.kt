/*
 * Applies each screen state to the hosting TMJActivity's toolbar and resets the map padding from
 * the fragment. It then hands the state to the matching RouteFragment handler, or finishes the
 * activity on an exit step, and finally hides the loading indicator.
 */
package com.garvebex.member.android.ui.tmj.map

import androidx.lifecycle.Observer
import com.garvebex.member.android.ui.tmj.TMJActivity
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState

internal class TrackingStateObserver(private val routeFragment: RouteFragment) :
    Observer<ScreenState> {

    override fun onChanged(t: ScreenState) {

        // The safe cast skips toolbar updates when the fragment has no TMJActivity host.
        val activity = (routeFragment.activity as? TMJActivity)
        activity?.setToolbarColor(t.toolbarColor)
        activity?.setToolbarTitle(t.toolbarTitle)
        activity?.updateActionVisibility(t.actionVisibility)
        // Padding is reapplied on every state, so the map follows the fragment's current top and
        // bottom padding.
        routeFragment.map?.setPadding(
            0,
            routeFragment.paddingTop,
            0,
            routeFragment.paddingBottom
        )
        // Only ExitStepEvent bypasses the fragment and closes the activity directly.
        when (t) {
            is ScreenState.ScreenStateUpdate -> routeFragment.handleScreenStateUpdate(t)
            is ScreenState.ArrivalStepEvent -> routeFragment.handleArrivalStep(t)
            is ScreenState.DepartureStepEvent -> routeFragment.handleDepartureStep(t)
            is ScreenState.WalkingStepEvent -> routeFragment.handleWalkingStep(t)
            is ScreenState.BoardingStepEvent -> routeFragment.handleBoardingStep(t)
            is ScreenState.TrackingStepEvent -> routeFragment.handleTrackingStep(t)
            is ScreenState.ExitStepEvent -> routeFragment.activity?.finish()
        }

        (routeFragment.activity as TMJActivity).hideLoading()
    }
}
