/*
 * Shows the paged notification list and drives its refresh, empty and loading states from the view
 * model's LiveData, along with a location-permission warning banner and a title that restyles as
 * the app bar collapses. onCreateView creates the binding. onViewCreated then sets up the warning
 * and settings listeners, logs the screen view and builds the list. onResume checks permissions
 * again, so the banner and unread visibility follow changes made outside the app. Tapping an item
 * logs the click, marks it read through the view model and navigates to the directions the
 * navigator builds from it.
 */
package com.garvebex.member.android.ui.notification.list

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvebex.member.android.R
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.CommonDialogs
import com.garvebex.member.android.ui.setting.SettingsActivity
import databinding.SnNotificationListBinding
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import notificationanalytics.SNNotificationAnalytics
import notificationlist.BaseFragment
import notificationlist.SNNotificationAdapter
import notificationlist.SNNotificationNavigator
import permission.PermissionManager
import util.AlertDialogFactory
import util.nullIfEmpty
import util.setMultipleLinks

class SNNotificationListFragment : BaseFragment() {

    @Inject
    lateinit var analytics: SNNotificationAnalytics

    @Inject
    lateinit var permissionManager: PermissionManager

    private val viewModel: SNNotificationListViewModel by viewModels()
    /**
     * Assigned in inflateView. Reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SnNotificationListBinding

    private fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = SnNotificationListBinding.inflate(inflater, container, false).apply {
            // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SNNotificationListFragment.viewModel
        }
        setupAppBarListener()
        return binding.root
    }

    private fun setupList() {
        // Kept as a local so the unreadCount observer can scroll with it.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.notificationListView.layoutManager = layoutManager
        // Each click runs analytics first, then the read update, then navigation through the root
        // view's NavController.
        val adapter = SNNotificationAdapter(requireContext()) {
            analytics.logNotificationClick(
                it.notificationId,
                it.notificationType?.name
            )
            viewModel.markNotificationRead(it)
            val snNotificationNav = SNNotificationNavigator.navigationDirections(it)
            findNavController(binding.root).navigate(snNotificationNav)

        }

        binding.notificationListView.adapter = adapter

        // Every observer uses viewLifecycleOwner, so each one is removed with the view and added
        // again when a new view is created.
        viewModel.pagedList.observe(viewLifecycleOwner) { pagedList ->
            adapter.submitList(pagedList)
        }

        viewModel.unreadCount.observe(viewLifecycleOwner) { count: Int ->
            context?.let { context ->
                CommonDialogs.showToast(context, "Force refreshed : $count")
            }

            // A positive count scrolls smoothly to position 0 after 1000 ms. Zero leaves the
            // scroll position alone.
            if (count > 0) {
                lifecycleScope.launch {
                    delay(1000)
                    layoutManager.smoothScrollToPosition(binding.notificationListView, null, 0)
                }
            }
        }

        viewModel.networkError.observe(viewLifecycleOwner) { error: String? ->
            if (nullIfEmpty(error) != null) {
                AppLogger.w(javaClass, "Error Loading SN_notification list!!")
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isRefreshing: Boolean ->
            binding.pullToRefreshLayout.isRefreshing = isRefreshing
            // Once refreshing stops, the empty view is decided 500 ms later from the adapter
            // count. For example, 0 items shows it and 3 items hides it.
            if (!isRefreshing) {
                lifecycleScope.launch {
                    delay(500L)
                    binding.emptyView.setVisibility(
                        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    )
                }
            }
        }

        binding.pullToRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading: Boolean ->
            binding.loadingLabel.visibility =
                if (isLoading && adapter.itemCount <= 0
                    && binding.emptyView.visibility != View.VISIBLE
                ) View.VISIBLE else View.GONE
        }

    }

    private fun showLocationShareDesc() {
        val fullText = getString(R.string.share_location_permission_notifications)
        val linkText = getString(R.string.allow_location_access)

        // Makes the linkText part of fullText a link in the given color.
        setMultipleLinks(
            binding.locationShareDesc,
            fullText,
            linkText,
            R.color.sonder_blue
        )
    }

    private fun updateLocationWarning() {
        // Does nothing when the fragment has no activity.
        activity?.let {
            // On API 29 (Q) and above, both background and fine location must be granted. Below
            // that, fine location alone is enough.
            val shareLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionManager.hasPermission(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    it
                ) &&
                        permissionManager.hasPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            it
                        )
            } else {
                permissionManager.hasPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    it
                )
            }

            // Passes true when location is not shared and false when it is.
            viewModel.setUnreadVisibility(!shareLocation)

            // This method only hides the banner and never shows it.
            if (shareLocation) {
                AlertDialogFactory.hideView(binding.backgroundLocationPermissionWarningNotifications)
            }
        }
    }


    private fun setupClickListeners() {
        updateLocationWarning()
        showLocationShareDesc()
        // Dismissing hides the banner only for the current view.
        binding.setWarningDismissListener(ClickListener {
            binding.backgroundLocationPermissionWarningNotifications.visibility = View.GONE
        })
        binding.setSettingsListener(ClickListener {

            activity?.let {
                // The cast throws ClassCastException if the host is not an AppCompatActivity.
                SettingsActivity.start(it as AppCompatActivity)
            }
        })
    }

    private fun setupAppBarListener() {
        binding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Handle the offset change
            appBarLayout.post {
                // Offsets between the two ends match neither branch, so the label keeps whichever
                // style was applied last. With totalScrollRange 200, offset 0 applies the heading
                // style, -200 applies the body style and -100 changes nothing.
                when {
                    verticalOffset == 0 -> {
                        // Fully expanded
                        binding.notificationsLabel.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        binding.notificationsLabel.setTextAppearance(R.style.TextStyleV2_heading_h1)
                    }

                    abs(verticalOffset) >= binding.appbarLayout.totalScrollRange -> {
                        // Fully collapsed
                        binding.notificationsLabel.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        binding.notificationsLabel.setTextAppearance(R.style.TextStyleV2_body_strong)
                        binding.notificationsLabel.setTextColor(
                            ContextCompat.getColor(binding.notificationsLabel.context, R.color.n_100)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateView(inflater, container)
    }

    /**
     * Runs on every resume, for example after returning from system settings.
     */
    override fun onResume() {
        super.onResume()
        // Update warning visibility status
        updateLocationWarning()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupClickListeners runs before setupList. Both rely on binding, which onCreateView has
        // already set.
        setupClickListeners()
        analytics.trackScreenView()
        setupList()
    }
}
