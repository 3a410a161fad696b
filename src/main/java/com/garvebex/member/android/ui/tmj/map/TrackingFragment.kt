/*
 * Shows the journey screen: a map plus one step panel chosen by the view model's screen state. On
 * attach the view model is injected and given the host activity, and a receiver for arrival and
 * delay broadcasts is registered until detach. Once the view exists, a map fragment is added and
 * the map, screen and toast states are observed through observer objects in this package. Each
 * handle method keeps one step view in the steps container, and the companion lets the package's
 * actions, map callbacks and receiver reach private members.
 */
package com.garvebex.member.android.ui.tmj.map

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.garvebex.member.android.R
import com.garvebex.member.android.flow.FlowEvent
import com.garvebex.member.android.ui.tmj.TMJActivity
import com.garvebex.member.android.ui.tmj.TMJView
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState
import com.garvebex.member.android.ui.tmj.behindschedule.BehindScheduleStep
import com.garvebex.member.android.ui.tmj.fragments.tracking.steps.boarding.BoardingStep
import com.garvebex.member.android.ui.tmj.commute.CommuteStep
import com.garvebex.member.android.ui.tmj.endtracking.EndTrackingStep
import com.garvebex.member.android.ui.tmj.fragments.tracking.steps.starttracking.StartTrackingStep
import com.garvebex.member.android.ui.tmj.tracking.TrackingStep
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RouteFragment : Fragment() {

    /**
     * Set by injection in onAttach before super, so it is ready for every later lifecycle call.
     */
    @Inject
    lateinit var viewModel: TmjViewModel

    internal var map: GoogleMap? = null

    /**
     * Resolved on first read through a provider built with this fragment, then kept; reads go
     * through the companion getters.
     */
    private val mapPadding: Int by lazy(BoundsPaddingProvider(this) as () -> Int)

    private val polylineWidth: Float by lazy(PolylineWidthProvider(this) as () -> Float)

    private val routeStartColor: Int by lazy(RouteStartColorProvider(this) as () -> Int)

    private val routeEndColor: Int by lazy(RouteEndColorProvider(this) as () -> Int)

    /**
     * One lazily built instance, so the receiver unregistered in onDetach is the same object
     * registered in onAttach.
     */
    private val tmjArrivalReceiver by lazy(TmjArrivalReceiverFactory(this))

    /**
     * Height of a spacer view in the layout; 0 when there is no view yet or the spacer has not
     * been laid out.
     */
    internal val paddingTop: Int
        get() = view?.findViewById<View>(R.id.top_map_padding)?.height ?: 0

    internal val paddingBottom: Int
        get() = view?.findViewById<View>(R.id.bottom_map_padding)?.height
            ?: 0

    /**
     * Throws through requireView when the view is gone, so the handle methods must run only while
     * the view exists.
     */
    private val stepsContainer: FrameLayout
        get() = requireView().findViewById<FrameLayout>(R.id.steps_container)!!

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach and before the view model is used on the next
        // line.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that is not a TMJView passes null, leaving the view model without a view.
        viewModel.setView(activity as? TMJView)
        // One filter carries both the arrival and the delay action; not exported, so only
        // broadcasts from within the app reach the receiver.
        activity?.let { host ->
            ContextCompat.registerReceiver(
                host, tmjArrivalReceiver, IntentFilter("TMJ_ARRIVED_INTENT_KEY").apply { addAction("TMJ_DELAYED_INTENT_KEY") },
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.routing_fragment, null)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the view reference keeps the view model from holding the detached activity.
        viewModel.setView(null)
        activity?.unregisterReceiver(tmjArrivalReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as TMJActivity).showLoading()
        setUpMapAndObservers()
        // Bundle.getLong gives 0 for a missing key, so caseId is null only when the fragment has
        // no arguments at all; then the stored travel mode is restored instead of loading a case.
        val caseId = arguments?.getLong("CASE_ID")
        val conf = arguments?.getLong("CONFIRMATION")
        if (caseId != null) {
            viewModel.loadRoute(caseId, conf)
        } else {
            viewModel.restoreTravelMode()
        }
    }

    private fun setUpMapAndObservers() {
        val fragManager = fragmentManager
        fragManager?.let {
            val mapFragment = SupportMapFragment()
            // Registered before the commit; the map arrives asynchronously, so map states observed
            // before then find the map field still null.
            mapFragment.getMapAsync(MapReadyCallback(this))
            it.beginTransaction()?.let { transaction ->
                transaction.replace(R.id.map_container, mapFragment)
                transaction.commit()
            }
        }

        // Bound to the view's lifecycle, so observers stop with the view and are added again when
        // onViewCreated runs for a new view.
        viewModel.mapState.observe(viewLifecycleOwner, MapStateObserver(this))
        viewModel.screenState.observe(viewLifecycleOwner, TrackingStateObserver(this))
        viewModel.toastMessage.observe(viewLifecycleOwner, ToastObserver(this))

    }

    private fun clearSteps() {
        stepsContainer.removeAllViews()
    }

    /**
     * Reuses the first child of the container when it is already a StartTrackingStep; any other
     * panel is removed and a new StartTrackingStep is created and added.
     */
    internal fun handleTrackingStep(step: ScreenState.TrackingStepEvent) {
        context?.let {
            var existingView: View? = null
            if(stepsContainer.childCount>0) {
                existingView = stepsContainer.getChildAt(0)
                if(existingView !is StartTrackingStep){
                    existingView = null
                    clearSteps()
                }
            }
            val trackingView: StartTrackingStep =
                existingView as? StartTrackingStep ?: StartTrackingStep(it).apply {
                    stepsContainer.addView(this)
            }
        }
    }

    /**
     * Same reuse rule as the tracking step; the three actions are bound only when a new panel is
     * created, so a reused panel keeps its earlier actions.
     */
    internal fun handleWalkingStep(step: ScreenState.WalkingStepEvent) {
        context?.let {
            var existingView: View? = null
            if(stepsContainer.childCount>0) {
                existingView = stepsContainer.getChildAt(0)
                if(existingView !is BehindScheduleStep){
                    existingView = null
                    clearSteps()
                }
            }
            val walkingStep: BehindScheduleStep = existingView as? BehindScheduleStep ?:
                BehindScheduleStep(it).apply {
                    setCallback(PlaceUnselectedAction(it, this@RouteFragment))
                    bindSaveConfirmation(ReturnToListAction(it, this@RouteFragment))
                    bindHelpRequire(RouteDismissedAction(it, this@RouteFragment))
                    stepsContainer.addView(this)
                }
        }
    }

    /**
     * Same reuse rule, for the boarding panel and its three actions.
     */
    internal fun handleBoardingStep(step: ScreenState.BoardingStepEvent) {
        context?.let {
            var existingView: View? = null
            if(stepsContainer.childCount>0) {
                existingView = stepsContainer.getChildAt(0)
                if(existingView !is BoardingStep){
                    existingView = null
                    clearSteps()
                }
            }
            val boardingStep: BoardingStep = existingView as? BoardingStep ?:
            BoardingStep(it)
                .apply {
            setCallback(PlaceClearedAction(it, this@RouteFragment))
            bindSaveConfirmation(RouteCancelledAction(it, this@RouteFragment))
            bindHelpRequire(RouteFailedAction(it, this@RouteFragment))
            stepsContainer.addView(this)
            }
        }
    }

    /**
     * Same reuse rule; the continue and end buttons are bound to the actions named for location
     * denied and granted.
     */
    internal fun handleDepartureStep(step: ScreenState.DepartureStepEvent) {
        context?.let {
            var existingView: View? = null
            if(stepsContainer.childCount>0) {
                existingView = stepsContainer.getChildAt(0)
                if(existingView !is EndTrackingStep){
                    existingView = null
                    clearSteps()
                }
            }
            val endTrackingStep : EndTrackingStep = existingView as? EndTrackingStep ?:
            EndTrackingStep(it).apply {
                bindContinueTracking(LocationDeniedAction(it, this@RouteFragment))
                    bindEndTracking(LocationGrantedAction(it, this@RouteFragment))
                    stepsContainer.addView(this)
            }
        }
    }

    /**
     * The actions capture the screenStateUpdate from when the panel was created, while
     * bindCommuteInfo below refreshes the shown route details on every update, such as the time
     * and distance set by fetchRoute.
     */
    internal fun handleScreenStateUpdate(screenStateUpdate: ScreenState.ScreenStateUpdate) {
        context?.let {
            val routeDetails = screenStateUpdate.routeDetails
            var existingView: View? = null
            if(stepsContainer.childCount>0) {
                existingView = stepsContainer.getChildAt(0)
                if(existingView !is CommuteStep){
                    existingView = null
                    clearSteps()
                }
            }
            val commuteStep = existingView as? CommuteStep ?: CommuteStep(it).apply {
                setOnRouteTypeChanged(TravelModeAction(it, this@RouteFragment, screenStateUpdate))
                bindSearchAddressPanel(TrackingScreenAction(it, this@RouteFragment, screenStateUpdate))
                bindStartTracking(MapResetAction(it, this@RouteFragment, screenStateUpdate))
                stepsContainer.addView(this)
            }
            commuteStep.bindCommuteInfo(routeDetails)
        }
    }

    /**
     * Forwards panel and map events to the view model; outside callers reach it through
     * dispatchEvent.
     */
    private fun onFlowEvent(flowEvent: FlowEvent) {
        viewModel.onUiEvent(flowEvent)
    }

    /** For the step actions, the map callbacks and the arrival receiver (Java) in this package. */
    companion object {
        @JvmStatic
        fun dispatchEvent(fragment: RouteFragment, flowEvent: FlowEvent) = fragment.onFlowEvent(flowEvent)

        /**
         * Null until the map is ready.
         */
        @JvmStatic
        fun getMap(fragment: RouteFragment): GoogleMap? = fragment.map

        /** Keeps the map once it is ready; route states delivered from then on are drawn on it. */
        @JvmStatic
        fun configureMap(fragment: RouteFragment, map: GoogleMap) {
            fragment.map = map
        }

        /**
         * Reading any of these getters forces the matching lazy value on first use.
         */
        @JvmStatic
        fun getMapPadding(fragment: RouteFragment): Int = fragment.mapPadding

        @JvmStatic
        fun getPolylineWidth(fragment: RouteFragment): Float = fragment.polylineWidth

        @JvmStatic
        fun getRouteStartColor(fragment: RouteFragment): Int = fragment.routeStartColor

        @JvmStatic
        fun getRouteEndColor(fragment: RouteFragment): Int = fragment.routeEndColor
    }

    /**
     * Same reuse rule as the commute panel: RouteInitCallback keeps the step event it was built
     * with, and bindTrackingInfo refreshes the details each time.
     */
    internal fun handleArrivalStep(step: ScreenState.ArrivalStepEvent) {
        context?.let {
            val routeDetails = step.routeDetails
            var existingView: View? = null
            if(stepsContainer.childCount>0) {
                existingView = stepsContainer.getChildAt(0)
                if(existingView !is TrackingStep){
                    existingView = null
                    clearSteps()
                }
            }
            val arrivalStep = existingView as? TrackingStep ?: TrackingStep(it).apply {
                bindEndTracking(RouteInitCallback(it, this@RouteFragment, step))
                stepsContainer.addView(this)
            }
            arrivalStep.bindTrackingInfo(routeDetails)
        }
    }
}
