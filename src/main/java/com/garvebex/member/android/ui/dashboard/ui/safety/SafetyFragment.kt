/*
 * Drives a safety dashboard with TMJ and check-on-me cards, GPS and location-permission cards, and
 * a help button. LiveData from SafetyViewModel (member status, TMJ response, check-on-me) flows
 * into handlers that switch animations, title text, the map route and a countdown. onResume starts
 * GPS listening, redraws the permission cards and schedules a delayed refresh, and onPause stops
 * listening. Card clicks pass through checkPermissionsThen, then a battery-optimization request,
 * before an activity starts. The single countDownTimer field is shared by startCountdown and
 * updateCountdown and is cleared in onDestroyView.
 */
package com.garvebex.member.android.ui.dashboard.ui.safety

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvebex.member.android.R
import com.garvebex.member.android.database.entity.MemberStatus
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.GetTrackMyJourneyResponse
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.CommonDialogs
import com.garvebex.member.android.ui.common.FeatureType
import com.garvebex.member.android.ui.common.KeyboardUtils
import com.garvebex.member.android.ui.dashboard.ui.googlemap.GoogleMapUtils
import com.garvebex.member.android.ui.dashboard.ui.googlemap.RouteData
import com.garvebex.member.android.ui.setting.SettingsActivity
import com.garvebex.member.android.ui.tmj.TMJActivity
import base.BaseFragment
import battery.BatteryStatus
import databinding.FragmentSafetyBinding
import gps.GpsStatusProvider
import help.HelpAlertDialog
import logging.AppLogger
import permission.PermissionManager
import tracking.AnalyticsTracker
import util.AlertDialogFactory
import util.DimensionUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SafetyFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the listeners, observers and updatePermissionCards all assume the
     * view already exists.
     */
    private lateinit var binding: FragmentSafetyBinding

    @Inject
    lateinit var batteryStatus: BatteryStatus

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var gpsStatusProvider: GpsStatusProvider

    private val viewModel: SafetyViewModel by viewModels()
    /**
     * Holds at most one timer: startCountdown cancels the old one before replacing it, and
     * onDestroyView cancels it so no tick reaches a destroyed binding.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(false, R.color.safety_statusbar_color)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSafetyBinding.inflate(inflater, container, false)
        // Tying data binding to the view lifecycle lets LiveData expressions in the layout update,
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopListening in onPause, so GPS is watched only while the fragment is
        // resumed; the cast expects the host to be an AppCompatActivity.
        activity?.let { appCompatActivity ->
            gpsStatusProvider.startListening(appCompatActivity as AppCompatActivity)
        }
        // Recomputed on every resume because the user may have changed GPS or permissions in
        // system settings while away.
        updatePermissionCards()
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with the
        // fragment; each resume schedules its own refresh 3.5 s later.
        lifecycleScope.launch {
            delay(3500L)
            viewModel.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let { appCompatActivity ->
            gpsStatusProvider.stopListening(appCompatActivity as AppCompatActivity)
        }
    }

    override fun onDestroyView() {
        // Cancelled before super so no pending tick calls updateCountdown after the binding's view
        // is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here rather than in onCreateView because the observers use viewLifecycleOwner
        // and are dropped and re-added with each new view.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.tmjCard.setOnClickListener { onTmjClick(it) }
        binding.checkOnMeCard.setOnClickListener { onCheckOnMeClick(it) }
        binding.setSettingsClickListener(
            ClickListener {
                activity?.let {
                    SettingsActivity.start(it as AppCompatActivity)
                }
                analytics.trackSettingsClick()
            }
        )

        binding.setLocationSettingsClickListener(
            ClickListener {
                activity?.let {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // The system location screen opens as its own task; on return, onResume
                    // redraws the cards.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                analytics.trackLocationSettingsClick()
            }
        )

        // With LiveData, a value that is already set is delivered right away on registration, so
        // the cards render the current state at once.
        viewModel.memberStatus.observe(viewLifecycleOwner, ::onMemberStatus)
        viewModel.trackMyJourney.observe(viewLifecycleOwner, ::onTrackMyJourneyResponse)
        viewModel.checkOnMe.observe(viewLifecycleOwner, ::observeCheckOnMe)

        // Each GPS change toggles the GPS card and then redraws the permission cards, which sets
        // the GPS card again to the same state.
        gpsStatusProvider.observeGps { isGpsEnabled ->
            binding.cardGps.visibility = if (isGpsEnabled) View.GONE else View.VISIBLE
            updatePermissionCards()
        }

        binding.setHelpClickListener(
            ClickListener {
                AppLogger.log(SafetyFragment::class.java, "Inside the Help alert Click")
                observeBatteryOptimization()
                analytics.trackHelp("Safety")
            }
        )
    }

    private fun onCheckOnMeClick(view: View) {
        (activity as AppCompatActivity?)?.let { activity ->
            checkPermissionsThen(activity) {
                // The target activity starts only from the battery-optimization callback, after
                // the permission gate has passed.
                batteryStatus.requestOptimization(activity, FeatureType.COM) {
                    CheckOnMeActivity.start(activity)
                }
            }
        }
        // Tracked on every click, even when the gate shows a tip or there is no activity.
        analytics.trackCheckOnMeClick()
    }

    private fun onTrackMyJourneyResponse(data: GetTrackMyJourneyResponse?) {
        context?.let { ctx ->
            CommonDialogs.showDebugMessage(ctx, "TMJ details -Broadcast : ${data != null}")
            // A null response still builds RouteData with a null route.
            GoogleMapUtils.Helper.setRoute(ctx, RouteData(data?.route))
        }
    }

    private fun onTmjClick(view: View) {
        (activity as AppCompatActivity?)?.let { activity ->
            checkPermissionsThen(activity) {
                batteryStatus.requestOptimization(activity, FeatureType.TMJ) {
                    TMJActivity.start(activity)
                }
            }
        }
        analytics.trackTmjClick()
    }

    private fun onMemberStatus(data: MemberStatus?) {
        applyMemberStatus(data)
    }

    // Points the user at a visible GPS or permission card instead of running the action
    private fun checkPermissionsThen(activity: Activity, action: () -> Unit) {
        // The tip appears only when the card is visible. If GPS is off but cardGps is hidden, the
        // check falls through, and the action can still run.
        if (!gpsStatusProvider.isGpsEnabled()) {
            if (binding.cardGps.visibility == View.VISIBLE) {
                AlertDialogFactory.showPermissionTip(activity, binding.cardGps)
                return
            }
        }
        // Example: permission missing and the card visible: the tip points at the card and the
        // action is skipped.
        if (!permissionManager.hasLocationPermission(activity)) {
            if (binding.cardLocationPermission.visibility == View.VISIBLE) {
                AlertDialogFactory.showPermissionTip(activity, binding.cardLocationPermission)
                return
            }
        }
        action()
    }

    /**
     * The dialog's callback flag sets the overlay: true makes it INVISIBLE, which keeps its layout
     * space, and false makes it VISIBLE.
     */
    private fun observeBatteryOptimization() {
        (activity as AppCompatActivity?)?.let { activity ->
            HelpAlertDialog.show(
                activity,
                isSafetyScreen = true
            ) { isMIUIDeviceWithBackgroundActivityDisable ->
                binding.overlay.visibility = if (isMIUIDeviceWithBackgroundActivityDisable) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * The isAnimating guard keeps repeated emissions and 250 ms ticks from restarting the
     * animation; when disabled, it shows the static icon.
     */
    private fun updateCheckOnMeAnimation(isSafetyTrackingEnabled: Boolean) {
        if (isSafetyTrackingEnabled) {
            if (!binding.checkOnMeAnimation.isAnimating) {
                binding.checkOnMeAnimation.setAnimation(R.raw.com_animation)
                binding.checkOnMeAnimation.playAnimation()
            }
        } else {
            binding.checkOnMeAnimation.cancelAnimation()
            binding.checkOnMeAnimation.setImageResource(R.drawable.ic_check_on_me)
        }
    }

    private fun observeCheckOnMe(data: CheckOnMe?) {
        // Only a positive remaining time starts the timer. Null data or a value of zero or less
        // goes to updateCountdown with its default of -1L.
        if (data != null && data.remainingTimeMs > 0) {
            startCountdown(data.remainingTimeMs)
        } else {
            updateCountdown()
        }
    }

    /**
     * Like the check-on-me animation, but the title also switches between bold tracking text and
     * the plain link text.
     */
    private fun updateTmjView(isTmjEnabled: Boolean) {
        if (isTmjEnabled) {
            binding.tmjTitle.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tmjTitle.text = getString(R.string.track_my_journey_tracking)
            if (!binding.tmjAnimation.isAnimating) {
                binding.tmjAnimation.setAnimation(R.raw.tmj_animation)
                binding.tmjAnimation.playAnimation()
            }
        } else {
            binding.tmjTitle.setTypeface(Typeface.DEFAULT)
            binding.tmjTitle.text =
                getString(R.string.notification_menu_link_track_my_journey)
            binding.tmjAnimation.cancelAnimation()
            binding.tmjAnimation.setImageResource(R.drawable.ic_track_my_journey)
        }
    }

    private fun updatePermissionCards() {
        // With GPS off, the method returns early: only the GPS card shows, and the permission
        // status is not passed to the view model.
        if (!gpsStatusProvider.isGpsEnabled()) {
            binding.cardGps.visibility = View.VISIBLE
            binding.cardLocationPermission.visibility = View.GONE
            return
        }

        binding.cardGps.visibility = View.GONE
        activity?.let { activity ->
            val status = permissionManager.checkStatus(activity)
            
            // The view model gets the status before the card is chosen, so bound views can use it.
            viewModel.setPermissionStatus(status)

            when (status) {
                PermissionManager.Status.ALWAYS -> {
                    // perm is null when context is null, and isPrecise then becomes false.
                    val perm = context?.let { KeyboardUtils.getLocationPermission(it) }
                    val isPrecise = perm?.isPrecise() == true
                    
                    when {
                        // With ALWAYS plus precise location there is nothing to ask for, so the
                        // card is hidden; with ALWAYS but imprecise location, the card asks for
                        // precise location.
                        isPrecise -> {
                            binding.cardLocationPermission.visibility = View.GONE
                        }
                        else -> {
                            binding.cardLocationPermission.visibility = View.VISIBLE
                            binding.locationPermissionText.text = activity.getString(R.string.precise_location_permission_content)
                        }
                    }
                }
                PermissionManager.Status.WHILE_IN_USE -> {
                    // With WHILE_IN_USE the card always shows, and the text depends on whether
                    // location is precise.
                    binding.cardLocationPermission.visibility = View.VISIBLE
                    val perm = context?.let { KeyboardUtils.getLocationPermission(it) }
                    val isPrecise = perm?.isPrecise() == true
                    
                    when {
                        isPrecise -> {
                            binding.locationPermissionText.text = activity.getString(R.string.location_access_permission_partial)
                        }
                        else -> {
                            binding.locationPermissionText.text = activity.getString(R.string.precise_location_permission_content)
                        }
                    }
                }
                PermissionManager.Status.NEVER -> {
                    // With NEVER the card shows the text for denied access.
                    binding.cardLocationPermission.visibility = View.VISIBLE
                    binding.locationPermissionText.text = activity.getString(R.string.location_access_permission_never)
                }
            }
        }
    }

    /**
     * Writes the time to the view model so the bound layout shows it. When DimensionUtils.isActive
     * rejects the value, the animation stops and any timer is cancelled.
     */
    private fun updateCountdown(remainingTimeMs: Long = -1L) {
            viewModel.remainingTime.value = remainingTimeMs
            val isEnabled = DimensionUtils.isActive(remainingTimeMs)
            updateCheckOnMeAnimation(isEnabled)
            
        if (!isEnabled) {
            countDownTimer?.cancel()
        }
    }

    private fun startCountdown(remainingTimeMs: Long) {
        // Cancelling first stops two timers from writing remainingTime at once. Example: 60000 ms
        // ticks about every 250 ms, about 240 updates in all, then onFinish calls
        // updateCountdown() with -1L.
        countDownTimer?.cancel()
        countDownTimer = null

        countDownTimer = object : CountDownTimer(remainingTimeMs, 250L) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                updateCountdown()
            }
        }.start()
    }

    private fun applyMemberStatus(data: MemberStatus?) {
        data?.activeTmj?.let {
            // A present activeTmj is stored as a Long; when it is absent, the next check clears
            // the map route.
            viewModel.setActiveTmj(it.toLong())
        }
        if (data?.activeTmj == null) {
            GoogleMapUtils.Helper.setRoute(context, null)
        }
        // Both cards also change from countdown ticks and other handlers, so the last call decides
        // what is shown.
        updateTmjView(DimensionUtils.isActive(data?.activeTmj))
        updateCheckOnMeAnimation(DimensionUtils.isActive(data?.activeCom))
    }
}
