/*
 * Runs the signed-in home screen. onCreate injects dependencies, checks the login, starts
 * CheckOnMe tracking, binds the layout to HomeViewModel, then wires the map, drawer, bottom sheet,
 * support-case list and many LiveData observers. Helper classes such as observers, timers and
 * listeners reach back into the activity through the Launcher static functions, because most
 * members are private. Location runs as a chain: onMapReady or the familiarisation result asks
 * PermissionFragment for fine location, a grant enables the my-location layer and adds
 * LocationHelperFragment, and location callbacks move the camera and send the position. The
 * CheckOnMe countdown is drawn through restartCountdownTimer, updateCountdownView and
 * formatCountdown, which share countDownTimer.
 */
package com.garvebex.member.android.ui.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.BatteryManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvebex.member.android.R
import com.garvebex.member.android.binding.AppPreferences
import com.garvebex.member.android.binding.ObservableExtensionsKt.addOnPropertyChanged
import com.garvebex.member.android.binding.DateUtilsKt.formatDuration
import com.garvebex.member.android.permissions.PermissionRequester
import com.garvebex.member.android.permissions.PermissionRequester.Permission.COM_PERMISSION
import com.garvebex.member.android.permissions.PermissionRequester.Permission.TMJ_PERMISSION
import com.garvebex.member.android.databinding.HomeDrawerBinding
import com.garvebex.member.android.services.TrackingServiceController
import com.garvebex.member.android.services.TrackingServiceController.TrackingType.CheckOnMe
import com.garvebex.member.android.net.model.StaticInfo
import com.garvebex.member.android.places2.SonderApi
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity
import com.garvebex.member.android.ui.common.CallActionListener
import com.garvebex.member.android.ui.common.KeyboardAwareActivity
import com.garvebex.member.android.ui.common.LocationHelperFragment
import com.garvebex.member.android.ui.common.PermissionFragment
import com.garvebex.member.android.ui.common.customview.CustomBottomSheetBehavior
import com.garvebex.member.android.ui.common.getGooglePlayServicesErrorRequestCode
import com.garvebex.member.android.ui.common.isGooglePlayServicesAvailable
import com.garvebex.member.android.ui.common.verifyLogin
import com.garvebex.member.android.ui.familiarisation.FamiliarisationActivity
import com.garvebex.member.android.ui.home.analytics.HomeAnalytics
import com.garvebex.member.android.ui.home.supportchat.SupportChatFragment
import com.garvebex.member.android.ui.login.LoginActivity
import com.garvebex.member.android.ui.support.SupportCaseActivity
import com.garvebex.member.android.ui.support.cases.SupportCaseAdapter
import com.garvebex.member.android.ui.tmj.TMJActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.alert

class HomeActivity : KeyboardAwareActivity(), OnMapReadyCallback,
    PermissionFragment.PermissionCallbacks, LocationHelperFragment.OnLocationListener,
    HasSupportFragmentInjector, CallActionListener {

    /**
     * The bound class has a name, so Java calls these as HomeActivity.Launcher.start and so on.
     */
    companion object Launcher {
        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, HomeActivity::class.java)
            // Clearing the task and then finishing the caller means Back from the home screen
            // cannot return to the screen that launched it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }

        // Static entry points for the Java helpers of this screen (observers, timers, listeners).
        @JvmStatic fun onSessionExpired(activity: HomeActivity, time: Long, mask: Int, marker: Any?) =
            activity.updateCountdownView(if (mask and 1 != 0) -1 else time)
        /**
         * startCountdown drops any running timer before starting a new one. onSessionExpired above
         * checks only bit 0 of mask: with mask 3 it passes -1 and resets the view whatever time
         * holds, and with mask 2 it passes time through.
         */
        @JvmStatic fun startCountdown(activity: HomeActivity, countdown: Long) = activity.restartCountdownTimer(countdown)
        @JvmStatic fun updateCountdown(activity: HomeActivity, time: Long) = activity.updateCountdownView(time)
        @JvmStatic fun getLocationFragment(activity: HomeActivity) = activity.getLocationFragment()
        @JvmStatic fun triggerLogout(activity: HomeActivity) = activity.logout()
        @JvmStatic fun triggerSupportCase(activity: HomeActivity) = activity.openSupportCase()
        @JvmStatic fun triggerCheckOnMe(activity: HomeActivity) = activity.openCheckOnMe()
        @JvmStatic fun triggerTmj(activity: HomeActivity) = activity.openTrackMyJourney()
        @JvmStatic fun triggerTmjAnimation(activity: HomeActivity) = activity.playTmjAnimation()
        @JvmStatic fun triggerTrackJourneyIcon(activity: HomeActivity) = activity.showTrackJourneyIcon()
        /**
         * These getters and the setter expose private fields so the helper classes can read and
         * replace bottomSheet and staticInfo.
         */
        @JvmStatic fun getBottomSheet(activity: HomeActivity) = activity.bottomSheet
        @JvmStatic fun getStaticInfo(activity: HomeActivity) = activity.staticInfo
        @JvmStatic fun setStaticInfo(activity: HomeActivity, staticInfo: StaticInfo?) { activity.staticInfo = staticInfo }
    }

    /**
     * Read straight after AndroidInjection.inject in onCreate. Touching any of these before it is
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var dispatchingAndroidFragmentInjector: DispatchingAndroidInjector<Fragment>
    lateinit var awsClient: AWSMobileClient
    lateinit var viewModel: HomeViewModel
    lateinit var prefs: AppPreferences
    lateinit var executor: ExecutorService
    lateinit var permissionManager: PermissionRequester
    lateinit var apiInterface: SonderApi

    lateinit var checkOnMeInteractor: TrackingServiceController
    lateinit var homeAnalytics: HomeAnalytics

    /**
     * Set only in onMapReady. Other methods test ::mMap.isInitialized before using it, because
     * location callbacks can arrive first.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Stays null when the sheet's behavior is not a CustomBottomSheetBehavior, because it is
     * assigned through an as? cast.
     */
    private var bottomSheet: CustomBottomSheetBehavior<*>? = null
    /**
     * Becomes true once getMapAsync has been requested. onActivityResult reads it to decide
     * whether a successful Play Services resolution should retry setupMap.
     */
    private var mapInitialized = false
    lateinit var binding: HomeDrawerBinding
    private var staticInfo: StaticInfo? = null
    /**
     * At most one timer runs at a time. restartCountdownTimer and updateCountdownView cancel it,
     * and so does onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before verifyLogin, which reads the lateinit awsClient.
        AndroidInjection.inject(this)
        verifyLogin(awsClient)
        super.onCreate(savedInstanceState)
        checkOnMeInteractor.startTracking(CheckOnMe)

        binding = DataBindingUtil.setContentView<HomeDrawerBinding>(this,
            R.layout.home_activity
        )
        binding.apply {
            lifecycleOwner = this@HomeActivity
            // Home data is loaded only on a fresh start. When the activity is restored from saved
            // state, the load is skipped.
            if (savedInstanceState == null) {
                viewModel.loadHomeData()
            }
            setHomeViewModel(viewModel)
            setCommonViewModel(createClickHandler())
            setNavViewModel(createMenuHandler())
            setNavHeaderViewModel(createNavigationListener())

            setupMap()
            setupDrawer()
            observeAlerts()
            observeEvents()
            setupBottomSheet()
            observeLocation()
            observeViewModel()
            observeCommands()
            setupSupportCaseList()
            // The battery level is reported once per creation, not as it changes.
            updateBatteryLevel()
        }
        // Paired with the unregister in logout and onDestroy.
        application.registerActivityLifecycleCallbacks(viewModel.uiState)
        // Request code 103 brings the result back to onActivityResult, which then asks for
        // location permission. onMapReady asks only when the flag is already set, so a first
        // launch asks after familiarisation instead of over it.
        if (!prefs.isFamiliarisationShown) {
            startActivityForResult(
                Intent(this, FamiliarisationActivity::class.java),
                103
            )
        }
    }

    private fun createMenuHandler() = HomeSheetCallbacks(this)

    private fun createNavigationListener() = SupportCaseActionListener(this)

    private fun createClickHandler() = HomeNavigationListener(this)

    /**
     * Both keyboard callbacks act only when the chat container holds a SupportChatFragment: hiding
     * the keyboard calls onSheetExpanded, and showing it calls openSupportChat.
     */
    override fun onKeyboardHidden() {
        val fragment = supportFragmentManager.findFragmentById(R.id.chatFragmentContainer)
        if (fragment is SupportChatFragment) {
            fragment.onSheetExpanded()
        }
    }

    override fun onKeyboardShown() {
        val fragment = supportFragmentManager.findFragmentById(R.id.chatFragmentContainer)
        if (fragment is SupportChatFragment) {
            fragment.openSupportChat()
        }
    }

    override fun getRootViewGroup() = binding.root as ViewGroup

    private fun observeViewModel() {
        // The observer is registered before the fetch so the token it produces is delivered to
        // FcmTokenObserver.
        viewModel.fcmToken.observe(this, FcmTokenObserver(this))
        viewModel.fetchFcmToken()
    }

    private fun setupBottomSheet() {
        binding.appBarBinding.menuBottomBinding.let {
            bottomSheet =
                BottomSheetBehavior.from(it.scrollView) as? CustomBottomSheetBehavior<*>
            // The !! is reached only when bottomSheet is non-null, because the call before it uses
            // ?.
            bottomSheet?.addBottomSheetCallback(SheetStateCallback(bottomSheet!!, this))
            it.swipeBar.apply {
                setOnSwipeEvent {
                    // A swipe event value of 0 turns off sheet dragging, and any other value turns
                    // it back on.
                    bottomSheet?.isDraggable = it != 0
                }
                setOnSwipeToEndCallback(HelpCountdownAction(this@HomeActivity))
            }
            viewModel.staticInfo.observe(this, EmergencyNumberObserver(this))
        }
        // Called here, so the phone verification check is reached only through setupBottomSheet.
        checkFamiliarisation()
    }

    /**
     * The three open methods start their screen first and then record the matching analytics
     * event.
     */
    private fun openCheckOnMe() {
        startActivity(Intent(this, CheckOnMeActivity::class.java))
        homeAnalytics.trackCheckOnMeOpened()
    }

    private fun openSupportCase() {
        startActivity(Intent(this, SupportCaseActivity::class.java))
        homeAnalytics.trackSupportCaseOpened()
    }

    private fun openTrackMyJourney() {
        startActivity(Intent(this, TMJActivity::class.java))
        homeAnalytics.trackTmjOpened()
    }

    /**
     * The adapter is built once, and SupportCaseListObserver pushes each new supportCases value
     * into it.
     */
    private fun setupSupportCaseList() {
        binding.appBarBinding.menuBottomBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HomeActivity)
            val adapter =
                SupportCaseAdapter(
                    applicationContext,
                    OpenSupportCaseAction(this@HomeActivity)
                )
            viewModel.supportCases.observe(this@HomeActivity, SupportCaseListObserver(adapter))
            setAdapter(adapter)
        }
    }

    private fun observeCommands() {
        viewModel.notificationCaches.observe(this, NotificationsObserver(this))
    }

    private fun observeAlerts() {
        // observeCheckOnMe can return null, and then no CheckOnMe observer is attached.
        viewModel.checkOnMeRepository.observeCheckOnMe()?.observe(this, CheckOnMeObserver(this))
    }

    private fun observeLocation() {
        addOnPropertyChanged(viewModel.openedSupportCaseId, this, MessageCountObserver(this))
        viewModel.openedChatSupportCases.observe(this, SupportCaseObserver(this))
    }

    private fun observeEvents() {
        viewModel.memberStatus.observe(this, MemberStatusObserver(this))
    }

    /**
     * The isAnimating test stops repeated calls while counting down from restarting an animation
     * that is already playing.
     */
    private fun playCheckOnMeAnimation() {
        binding.appBarBinding.menuBottomBinding.communityAnimation.apply {
            if (!isAnimating) {
                setAnimation(R.raw.com_animation)
                playAnimation()
            }
        }
    }

    private fun playTmjAnimation() {
        binding.appBarBinding.menuBottomBinding.tmjAnimation.apply {
            if (!isAnimating) {
                setAnimation(R.raw.tmj_animation)
                playAnimation()
            }
        }
    }

    /**
     * Cancelling first stops a running countdown animation before the static icon replaces it.
     */
    private fun showCheckOnMeIcon() {
        binding.appBarBinding.menuBottomBinding.communityAnimation.apply {
            cancelAnimation()
            setImageResource(R.drawable.ic_check_on_me)
        }
    }

    private fun showTrackJourneyIcon() {
        binding.appBarBinding.menuBottomBinding.tmjAnimation.apply {
            cancelAnimation()
            setImageResource(R.drawable.ic_track_my_journey)
        }
    }

    /**
     * BATTERY_PROPERTY_CAPACITY is the remaining charge as a whole percentage.
     */
    private fun updateBatteryLevel() {
        val batteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        viewModel.updateMemberSetting(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
    }

    /**
     * Only RESULT_OK results are handled. Cancelled or failed results for any request code are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == getGooglePlayServicesErrorRequestCode()) {
            if (!mapInitialized) {
                setupMap()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            // Request 102 logs out only when its result carries a logout extra set to true. A
            // missing extra defaults to false.
            if (data?.getBooleanExtra("logout", false) == true) {
                logout()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            getLocationFragment().requestPermissionsIfNeeded()
        }
    }

    override fun onResume() {
        super.onResume()
        // A session that ended while the activity was in the background sends the user to login as
        // soon as it resumes.
        if (!awsClient.isSignedIn) logout()
    }

    override fun onDestroy() {
        // Cancelling first stops timer ticks from reaching views after destruction. The unregister
        // pairs with the register in onCreate.
        countDownTimer?.cancel()
        application.unregisterActivityLifecycleCallbacks(viewModel.uiState)
        super.onDestroy()
    }

    /**
     * An existing fragment is reused by its tag. A new one is added with commitNow so it is
     * attached before callers call requestPermissionsIfNeeded on it. Its code 101 is the one the
     * permission callbacks check.
     */
    private fun getLocationFragment(): PermissionFragment {
        var fragment: PermissionFragment? =
            supportFragmentManager.findFragmentByTag("location_permission") as PermissionFragment?
        if (null == fragment) { // new instance
            fragment = PermissionFragment.newInstance(ACCESS_FINE_LOCATION, 101)
            supportFragmentManager.beginTransaction()
                .add(fragment!!, "location_permission")
                .commitNow()
        }
        return fragment!!
    }

    /**
     * Any time of zero or less, including the default -1, counts as finished: it cancels the timer
     * and restores the plain icon and label. For example, time 5000 shows bold countdown text,
     * while time 0 resets the view.
     */
    private fun updateCountdownView(time: Long = -1) {
        if (time > 0) {
            playCheckOnMeAnimation()
            binding.appBarBinding.menuBottomBinding.communityText.apply {
                text = formatCountdown(time)
                setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            countDownTimer?.cancel()
            showCheckOnMeIcon()
            binding.appBarBinding.menuBottomBinding.communityText.apply {
                text = getString(R.string.notification_menu_link_check_on_me)
                setTypeface(Typeface.DEFAULT)
            }
        }
    }

    /**
     * The old timer is cancelled and cleared before a new HomeCountDownTimer is built and started,
     * so two timers never update the view together.
     */
    private fun restartCountdownTimer(countdown: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = HomeCountDownTimer(
            this,
            countdown,
            countdown,
            100
        ).start()
    }

    private fun setupDrawer() {
        // A transparent scrim leaves the map and sheet undimmed while the drawer is open.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        binding.drawerLayout.addDrawerListener(HomeDrawerToggle(binding,
            this,
            binding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close,
            this))
        binding.drawerLayout.addDrawerListener(DrawerStateListener(binding))
        addOnPropertyChanged(viewModel.drawerOpened, this, ToolbarModeObserver(this))
        viewModel.member.observe(this, AvatarObserver(this))
    }

    private fun setupMap() {
        // Without Play Services nothing is requested and mapInitialized stays false, so a later
        // successful resolution in onActivityResult can retry.
        if (isGooglePlayServicesAvailable()) {
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).apply {
                getMapAsync(this@HomeActivity)
            }
            mapInitialized = true
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidFragmentInjector

    override fun onSonderCallRequested() {
        homeAnalytics.trackCallRequested()
    }

    /**
     * Strings under one second show "..." in place of a time. Otherwise the colon blinks: 65400 ms
     * gives 65400/500 = 130, which is even, so colons become spaces, and at 1 or more minutes no
     * colour is added. 45700 ms gives 91, which is odd, so colons stay, and at 0 minutes the final
     * time.length characters of the text turn green.
     */
    private fun formatCountdown(countdown: Long): Spannable {
        if (countdown < 1000) {
            return SpannableString(getString(R.string.check_on_me_counting_down_home, "..."))
        }
        var time = formatDuration(countdown, false)
        val shouldBlinkColon = (countdown / 500) % 2 == 0L
        if (shouldBlinkColon) {
            time = time.replace(':', ' ')
        }
        val text = getString(R.string.check_on_me_counting_down_home, time)
        val span = SpannableString(text)
        val isLessThan1Min = TimeUnit.MILLISECONDS.toMinutes(countdown) < 1
        if (isLessThan1Min) {
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)),
                text.length - time.length,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {

        // The camera starts at the fixed point sydney. The bottom padding is the sheet's
        // peekHeight minus spaceX3, or 0 when there is no custom sheet, so map controls sit above
        // the peeking sheet.
        val sydney = LatLng(-34.0, 151.0)
        val padding = bottomSheet?.run {
            peekHeight - resources.getDimensionPixelSize(R.dimen.spaceX3)
        } ?: 0

        googleMap.setMinZoomPreference(10f)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15f))
        googleMap.setPadding(0, 0, 0, padding)

        val mapView = supportFragmentManager.findFragmentById(R.id.map)?.view

        // Find the "My Location" button (GoogleMapMyLocationButton tag)
        val locationButton = mapView?.findViewWithTag<View>("GoogleMapMyLocationButton")

        // Reposition the button to the bottom right
        val existingLayoutParams = locationButton?.layoutParams as? RelativeLayout.LayoutParams

        // Align the button to the bottom and right side
        existingLayoutParams?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        existingLayoutParams?.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0) // Remove top alignment
        existingLayoutParams?.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)

        // mMap is assigned only after setup. Location permission is asked here only when
        // familiarisation has already been shown. Otherwise the 103 result asks for it.
        mMap = googleMap
        if (prefs.isFamiliarisationShown) {
            getLocationFragment().requestPermissionsIfNeeded()
        }
    }

    override fun onLocationUpdated(loc: LatLng) {
        fetchLocationData(loc)
    }

    @SuppressLint("MissingPermission")
    override fun onPermissionsGranted(requestCode: Int, permissions: List<String>) {
        // 101 matches the code given to PermissionFragment in getLocationFragment.
        if (requestCode == 101) {
            if (permissions.contains(ACCESS_FINE_LOCATION)) {
                // Enabled only once mMap has been assigned in onMapReady.
                if (::mMap.isInitialized) mMap.isMyLocationEnabled = true
                // This adds the location helper fragment if it is absent. Its location callbacks
                // land in onLocationReceived and onLocationUpdated.
                getLocationHelper()
            }
        } else if (requestCode == TMJ_PERMISSION.requestCode) {
            // Each feature opens only when every permission in its set was granted. A partial
            // grant does nothing.
            if (permissions.containsAll(listOf(*TMJ_PERMISSION.permissions))) {
                openTrackMyJourney()
            }
        } else if (requestCode == COM_PERMISSION.requestCode) {
            if (permissions.containsAll(listOf(*COM_PERMISSION.permissions))) {
                openCheckOnMe()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun moveCamera(loc: LatLng) {
        if (::mMap.isInitialized) mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 15F))
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: List<String>) {
        // State 0 allows one more request, and setting 1 afterwards means later denials do not ask
        // again in a loop.
        if (viewModel.bottomSheetState.get() == 0) {
            getLocationFragment().requestPermissionsIfNeeded()
            viewModel.bottomSheetState.set(1)
        }
    }

    /**
     * Unlike getLocationFragment, this uses commit, so a newly added fragment is attached later
     * and may not be attached yet when it is returned.
     */
    fun getLocationHelper(): LocationHelperFragment {
        var fragment: LocationHelperFragment? =
            supportFragmentManager.findFragmentByTag("GoogleApiLocationHelper") as LocationHelperFragment?
        if (null == fragment) { // new instance
            fragment = LocationHelperFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(fragment!!, "GoogleApiLocationHelper")
                .commit()
        }
        return fragment
    }

    /**
     * A received location moves the camera and is sent. An updated location in onLocationUpdated
     * is only sent, so the map does not follow every update.
     */
    override fun onLocationReceived(loc: LatLng) {
        moveCamera(loc)
        fetchLocationData(loc)
    }

    /**
     * Only the location request (101) gets a rationale dialog. The button colours are set after
     * show() because AlertDialog creates its buttons only when it is shown.
     */
    override fun onPermissionsPermanentlyDenied(requestCode: Int, permissions: List<String>) {
        if (requestCode == 101) {
            val rationale = getString(R.string.rational_fine_location)
            val builder = alert(
                rationale,
                getString(R.string.rational_title_location),
                ConfirmDialogBuilder(this)
            )
            // show the dialog
            val alertDialog: AlertDialog = builder.show() as AlertDialog
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColorStateList(this, R.color.btn_alert_text_color))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColorStateList(this, R.color.btn_alert_text_color))
        }
    }

    private fun fetchLocationData(loc: LatLng) {
        // Each location starts its own coroutine on the main dispatcher to run sendLocation.
        CoroutineScope(Dispatchers.Main).launch {
            sendLocation(loc)
        }
    }

    private fun checkFamiliarisation() {
        // Nothing happens until familiarisation has been shown. After that, a check runs on the
        // executor once the stored verifyPhoneAfter time is in the past.
        if (!prefs.isFamiliarisationShown) {
        } else if (prefs.verifyPhoneAfter < System.currentTimeMillis()) {
            executor.execute(PhoneVerificationCheck(this))
        }
    }

    private fun logout() {
        // The lifecycle callbacks are unregistered before the view model logs out and the login
        // screen is launched.
        application.unregisterActivityLifecycleCallbacks(viewModel.uiState)
        viewModel.logout()
        LoginActivity.launcher.launch(this)
    }
}
