/*
 * Shows the member's support cases in a paged list with swipe-to-refresh and opens a chat for a
 * chosen or newly created case. onCreate injects dependencies, binds the layout to the
 * SupportCaseViewModel, subscribes inner observer classes to its LiveData and only then attaches
 * the list adapter. A toolbar tap, or a null selected case, starts the new-case flow: the location
 * helper fragment is polled up to three times, then the case is submitted with coordinates or with
 * zeroes. Cases arriving from selectedCase or supportCaseStream, or tapped in the list, all open
 * through launchChat. onStart and onStop report foreground and background to the network status
 * observer.
 */
package com.garvebex.member.android.ui.support

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazonaws.mobile.client.AWSMobileClient
import com.garvebex.member.android.R
import com.garvebex.member.android.databinding.SupportBinding
import com.garvebex.member.android.net.model.NewSupportCaseRequest
import com.garvebex.member.android.database.entity.NotificationCache
import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.net.model.SupportType
import com.garvebex.member.android.places2.ForegroundObserver
import com.garvebex.member.android.ui.chat.ChatListActivity
import com.garvebex.member.android.ui.common.LocationHelperFragment
import com.garvebex.member.android.ui.common.verifyLogin
import com.garvebex.member.android.ui.support.analytics.SupportCaseEvents
import com.garvebex.member.android.ui.support.cases.SupportCaseAdapter
import com.garvebex.member.android.binding.AppPreferences
import com.google.android.gms.maps.model.LatLng
import androidx.paging.PagedList
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * An [AppCompatActivity] that lists the member's support cases through a [SupportCaseAdapter]
 * and opens a chat for an existing case or a newly created one.
 */
class SupportCaseActivity : AppCompatActivity() {


    @Inject lateinit var viewModelFactory: AppPreferences
    @Inject lateinit var viewModel: SupportCaseViewModel
    @Inject lateinit var awsClient: AWSMobileClient
    @Inject lateinit var supportCaseAnalytics: SupportCaseEvents
    @Inject lateinit var networkStatusObserver: ForegroundObserver

    /**
     * Assigned in initBinding; every observer that touches it relies on initBinding having run
     * first in onCreate.
     */
    lateinit var binding: SupportBinding

    companion object {
        /**
         * Intent key for the boolean that start writes and initBinding reads back to decide
         * whether to begin a new case at once.
         */
        private var extra = "CHAT_BUTTON_CLICKED"

        /**
         * With fromChat true, the new screen simulates a toolbar tap on first creation and so
         * starts creating a case.
         */
        fun start(activity: AppCompatActivity, fromChat: Boolean = false) {
            val intent = Intent(activity, SupportCaseActivity::class.java).apply {
                putExtra(extra, fromChat)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Created in setupRecyclerView before CaseListObserver is registered, because that observer
     * calls submitList on it.
     */
    private lateinit var adapter: SupportCaseAdapter



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that every @Inject field is set before any
        // later step reads it.
        AndroidInjection.inject(this)

        verifyLogin(awsClient)
        super.onCreate(savedInstanceState)
        // Binding must exist before observeViewModel, which sets the swipe-refresh listener on it.
        initBinding(savedInstanceState)
        observeViewModel()
        setupRecyclerView()
    }


    private fun observeViewModel() {

        viewModel.loading.observe(this, ReloadObserver())
        viewModel.selectedCase.observe(this, CurrentCaseObserver())
        viewModel.refreshing.observe(this, RefreshingObserver())
        viewModel.backRequested.observe(this, BackPressObserver())
        binding.swipeRefresh.setOnRefreshListener(RefreshListener())
        viewModel.supportCaseStream.observe(this, CaseIdObserver())
        viewModel.notifications.observe(this, NotificationObserver())

    }

    /**
     * Requests the location once the location helper is attached, retrying up to three
     * times before submitting a case without a location.
     */
    private fun scheduleLocationRetry(count: Int = 0){
        // The helper fragment's context stays null until it is attached. Example: with no context
        // at counts 0, 1 and 2, three 200 ms retries run and count 3 submits without a location.
        if (locationHelper.context != null) {
            locationHelper.fetchLocation(LocationHandler())
        }
        else if (count < 3) {

            // Posting on the decor view runs the retry on the main thread after the delay.
            window.decorView.postDelayed(
                    IncrementRunnable(count),
                    200L
            )

        } else {

            submitSupportCase()
        }
    }

    /**
     * Callback handed to the location helper; a fix submits the case with its coordinates.
     */
    inner class LocationHandler: (LatLng) -> Unit {

        override fun invoke(location: LatLng) {
            submitSupportCase(
                    location.latitude,
                    location.longitude
            )
        }
    }

    inner class IncrementRunnable (
            private val count: Int
    ): Runnable {

        override fun run() {

            scheduleLocationRetry(count + 1)
        }
    }

    /**
     * caseCreated becomes true when at least one notification is cached and false for an empty
     * list.
     */
    inner class NotificationObserver: Observer<List<NotificationCache>> {

        override fun onChanged(notifications: List<NotificationCache>) {
            viewModel.caseCreated.value = notifications.isNotEmpty()
        }
    }

    /**
     * Each non-null case on supportCaseStream opens its chat; a null emission is ignored.
     */
    inner class CaseIdObserver: Observer<SupportCase?> {

        override fun onChanged(caseId: SupportCase?) {

            caseId?.let { launchChat(it.id) }
        }

    }

    /**
     * Navigates back when the [SupportCaseViewModel] requests it.
     */
    inner class BackPressObserver: Observer<Boolean?> {

        override fun onChanged(handled: Boolean?) {

            // Any non-null value, true or false alike, triggers the back navigation.
            handled?.let {

                onBackPressed()
            }
        }

    }

    inner class RefreshingObserver: Observer<Boolean?> {

        override fun onChanged(isRefreshing: Boolean?) {

            // Only an explicit false stops the spinner; null or true leave it as it is.
            if (isRefreshing == false) binding.swipeRefresh.isRefreshing = false
        }
    }

    inner class RefreshListener: SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            viewModel.refreshSupportCases()
        }

    }

    /**
     * A non-null selected case opens its chat; null starts the new-case flow through the location
     * retry.
     */
    inner class CurrentCaseObserver: Observer<SupportCase?> {

        override fun onChanged(supportCase: SupportCase?) {

            binding.apply {

                supportCase?.let { launchChat(it.id) }
                        ?: scheduleLocationRetry()
            }
        }

    }

    inner class ReloadObserver: Observer<Boolean?> {

        override fun onChanged(loading: Boolean?) {
            // Any emission looks for the latest open case, which CurrentCaseObserver then opens.
            viewModel.fetchNotifications()

        }

    }

    inner class CaseListObserver: Observer<PagedList<SupportCase>?> {

        override fun onChanged(caseList: PagedList<SupportCase>?) {

            // Every emission also stops the refresh spinner.
            adapter.submitList(caseList)
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Row tap from the adapter: records the case id in analytics before opening the chat.
     */
    inner class CaseSelectedHandler: (SupportCase) -> Unit {

        override fun invoke(supportCase: SupportCase) {

            supportCaseAnalytics.gotoCase(supportCase.id)
            launchChat(supportCase.id)
        }
    }

    /**
     * Single route to ChatListActivity for list taps, streamed cases and selected cases.
     */
    private fun launchChat(caseId: Long) {

        ChatListActivity.start(this, caseId)
    }

    /**
     * Attached to the toolbar, so a toolbar tap, real or simulated, starts creating a case.
     */
    inner class SupportCaseClickListener: View.OnClickListener {

        override fun onClick(v: View?) {

            scheduleLocationRetry()
        }

    }


    /**
     * Finds the location helper fragment, adding a new one if it is not attached yet.
     */
    private val locationHelper: LocationHelperFragment
        get() {

            // The fixed tag lets later reads find the fragment added earlier instead of adding
            // another.
            val tag = "GoogleApiLocationHelper"
            val fragment = supportFragmentManager
                    .findFragmentByTag(tag) ?:
            LocationHelperFragment.newInstance().also {

                supportFragmentManager.beginTransaction().apply {

                    add(it, tag)
                    commit()
                }
            }
            // The cast assumes nothing else is stored under this tag.
            return fragment as LocationHelperFragment
        }

    /**
     * Instantiates the [SupportCaseAdapter], observes the support cases and sets the adapter
     * on the recycler view.
     */
    private fun setupRecyclerView() {

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = SupportCaseAdapter(

                applicationContext,
                CaseSelectedHandler()
        )

        // Observation starts only after the adapter exists, since each list emission is submitted
        // to it.
        viewModel.supportCases.observe(this, CaseListObserver())

        binding.recyclerView.adapter = adapter
    }

    /**
     * Defaults of 0.0 are sent when no location could be fetched.
     */
    private fun submitSupportCase (latitude: Double = 0.0, longitude: Double = 0.0) {

        val caseRequest = NewSupportCaseRequest(
            supportCaseType = SupportType.GENERAL.name.lowercase(),
            latitude = latitude,
            longitude = longitude

        )

        viewModel.createSupportCase(caseRequest)
    }

    /**
     * Binds the views to the [SupportCaseViewModel].
     */

    private fun initBinding(savedInstanceState: Bundle?) {

        /**
         * 1. Binding / layout inflation and assignment.
         */

        binding = DataBindingUtil.setContentView(
                this,
                R.layout.support_case_activity
        )

        /**
         * 2. Set up lifecycle awareness.
         */
        binding.lifecycleOwner = this

        /**
         * 3. Load the support cases.
         */
        if (savedInstanceState == null) {

            // Skipped when the activity is recreated from saved state, so cases load only on first
            // creation.
            viewModel.loadSupportCases()
        }

        /**
         * 4. Associate the ViewModel class with the binding object.
         */
        binding.setViewModel(this.viewModel)

        binding.toolbarBinding.toolbar.setOnClickListener(SupportCaseClickListener())

        val launchedFromChatButton= this.intent.getBooleanExtra(extra, false)

        if (launchedFromChatButton && savedInstanceState == null)
            // When opened from a chat button, a simulated toolbar tap starts the new-case flow
            // right away, once: a recreated screen has started it already.
            binding.toolbarBinding.toolbar.performClick()
    }

    /**
     * Navigates back when the home button is selected.
     * @param item the selected [MenuItem].
     * @return the result of [super.onOptionsItemSelected]
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home button both navigates back and still passes the item on to super.
        if (item?.itemId == android.R.id.home)

            onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        // Paired with onBackground in onStop, so the observer sees each visible period of this
        // screen.
        networkStatusObserver.onForeground(this)
    }

    override fun onStop() {
        super.onStop()

        networkStatusObserver.onBackground(this)
    }
}
