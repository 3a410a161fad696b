package com.garvebex.member.android.ui.tmj.screens.map.state

import com.garvebex.member.android.R
import com.garvebex.member.android.ui.tmj.flow.journey.map.RouteDetails
import com.garvebex.member.android.ui.tmj.navigation.TmjTab

/**
 * The step the route screen shows, with the toolbar that goes with it: its colour (a colour resource), its
 * title (a string resource) and the toolbar actions shown.
 */
abstract class ScreenState(
    val toolbarColor: Int,
    val toolbarTitle: Int,
    val actionVisibility: Set<TmjTab>
) {
    /** Choosing the route: destination, estimate and travel mode. */
    class ScreenStateUpdate(val routeDetails: RouteDetails) :
        ScreenState(R.color.sonder_blue, R.string.title_track_my_journey, setOf(TmjTab.INFO))

    /** The journey is being tracked (the tracking step with its end button). */
    class ArrivalStepEvent(val routeDetails: RouteDetails) :
        ScreenState(R.color.green, R.string.track_my_journey_tracking, TRACKING_ACTIONS)

    /** Asks whether to end the journey or keep tracking. */
    class DepartureStepEvent : ScreenState(R.color.green, R.string.track_my_journey_tracking, TRACKING_ACTIONS)

    /** Behind schedule: help is sent when the countdown runs out. */
    class WalkingStepEvent : ScreenState(R.color.error_color, R.string.tmj_behind_schedule_title, HELP_ACTIONS)

    /** The member has arrived and confirms being safe or needing help. */
    class BoardingStepEvent : ScreenState(R.color.green, R.string.tmj_arrival_title, HELP_ACTIONS)

    class TrackingStepEvent : ScreenState(R.color.green, R.string.track_my_journey_tracking, TRACKING_ACTIONS)

    /** The journey is over: the screen closes. */
    class ExitStepEvent : ScreenState(R.color.sonder_blue, R.string.title_track_my_journey, emptySet())

    private companion object {
        val TRACKING_ACTIONS = setOf(TmjTab.INFO, TmjTab.CALL, TmjTab.CHAT)
        val HELP_ACTIONS = setOf(TmjTab.CALL, TmjTab.CHAT)
    }
}
