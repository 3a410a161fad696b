/*
 * Shows the support screen: it inflates a data-binding layout bound to SupportViewModel, then in
 * onViewCreated observes the support case and help topics, wires the layout's button callbacks and
 * builds the horizontal resource carousel. Clicks open chat, browser, deep-link or help-topic
 * activities or Intercom, and most also log an analytics event. The chat button's tint shows
 * whether a support case exists. When the live help topics are null, topics cached in preferences
 * are shown instead.
 */
package com.garvebex.member.android.ui.dashboard.ui.support

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.member.android.R
import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.net.model.EmployeeResources
import com.garvebex.member.android.net.model.HelpTopic
import com.garvebex.member.android.net.model.ResourceItem
import com.garvebex.member.android.ui.chat.ChatListActivity
import com.garvebex.member.android.ui.chat.HelpTopicActivity
import com.garvebex.member.android.ui.common.CommonDialogs
import com.garvebex.member.android.ui.deeplink.CustomBrowserActivity
import com.garvebex.member.android.ui.deeplink.DeepLinkActivity
import dialog.DialogHelper
import javax.inject.Inject
import binding.FragmentSupportBinding
import analytics.AnalyticsTracker
import support.BaseSupportFragment
import support.HelpTopicAdapter
import support.SupportActions
import support.SupportResourceAdapter
import util.AppPreferences
import util.StringUtils
import util.isVisible
import intercom.IntercomManager

class SupportFragment : BaseSupportFragment() {

    /**
     * The injected fields are used by click and scroll handlers, so they must be set before
     * onViewCreated runs.
     */
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var intercomManager: IntercomManager
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var dashboardAnalytics: AnalyticsTracker

    /**
     * Assigned in onCreateView; every helper that touches it must run after that.
     */
    private lateinit var binding: FragmentSupportBinding
    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<SupportViewModel>()

    companion object

    private fun showPanel() {
        (activity as AppCompatActivity?)?.let {
            // If the fragment has no activity, nothing is shown; a true isSafe from the callback
            // hides the safety button but keeps its space.
            DialogHelper.show(it, enableFailSafe = true) { isSafe ->
                binding.btnSafety.visibility = if (isSafe) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    private fun openChat() {
        (activity as AppCompatActivity?)?.let {
            // Reads the case at click time; the id passed is null when no case has loaded.
            val supportCase = viewModel.supportCase.value
            ChatListActivity.start(it, supportCase?.id)
        }
    }

    private fun openResource(item: ResourceItem) {
        // Records whether a valid URL was found; a null result from validUrl sends the user to
        // Intercom instead. An activity is not needed to set it.
        var redirected: String? = null

        StringUtils.validUrl(item.articleUrl)?.let { url ->
            redirected = url
            activity?.let { DeepLinkActivity.start(it, Uri.parse(url)) }
        }

        if (redirected == null) {
            intercomManager.openIntercom()
        }
    }

    private fun setupResources(context: Context) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = SupportResourceAdapter(context) {
            openResource(it)
            analytics.trackResourceClicked(it.logoTitle, it.name)
        }

        binding.layoutResources.rvResources.layoutManager = layoutManager
        binding.layoutResources.rvResources.adapter = adapter

        // Track scroll position
        var lastPosition = 0
        // Scroll-state changes fire several times per gesture (dragging, settling, idle). Only a
        // change in the first visible item is logged: a swipe from item 0 to item 2 logs once, and
        // later state changes that still show item 2 log nothing.
        binding.layoutResources.rvResources.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This cast holds because a LinearLayoutManager was set on this list above.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = manager.findFirstVisibleItemPosition()
                if (lastPosition != firstPosition) {
                    analytics.trackScroll()
                    lastPosition = firstPosition
                }
            }
        })

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.employeeResources.observe(viewLifecycleOwner) { updateResources(adapter, it) }
    }

    private fun updateResources(
        adapter: SupportResourceAdapter,
        resources: EmployeeResources?
    ) {
        // If this check fails or the list is null, setItems is skipped, so the adapter keeps the
        // items it already had.
        if (resources?.visibility.isVisible()) {
            resources?.resources?.let {
                adapter.setItems(it)
            }
        }
    }

    private fun setupHelpTopics(helpTopics: ArrayList<HelpTopic>?) {
        // A non-null list is shown even when empty, and a new adapter and layout manager are built
        // on each change. With no activity, the list is made visible but its adapter is not
        // replaced.
        if (helpTopics != null) {
            binding.rvHelpTopics.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )

            (activity as AppCompatActivity?)?.let { compatActivity ->
                val adapter = HelpTopicAdapter(compatActivity, helpTopics) { topic ->
                    HelpTopicActivity.start(compatActivity, topic = topic)
                    // The help-topic event is logged only for topics that have a card title.
                    topic.cardTitle?.let { title -> dashboardAnalytics.trackHelpTopic(title)}
                }

                binding.rvHelpTopics.layoutManager = layoutManager
                binding.rvHelpTopics.adapter = adapter
            }
        }

        if (helpTopics == null) {
            binding.rvHelpTopics.visibility = View.GONE
        }
    }

    /**
     * With no case the tint is sb_100, and with a case it is gr_100. The tint is applied with
     * SRC_ATOP to every non-null compound drawable on the button.
     */
    private fun updateChatButtonTint(context: Context, supportCase: SupportCase?) {
        val drawables = binding.btnChatTxtView.compoundDrawables
        val tintColor = ContextCompat.getColor(
            context,
            if (supportCase == null) R.color.sb_100 else R.color.gr_100
        )
        for (drawable in drawables) {
            drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                tintColor, BlendModeCompat.SRC_ATOP
            )
        }
    }

    private fun setupButtons() {
        // The layout calls these handlers through data binding. Each handler logs its event even
        // when a missing activity or config value means it opens nothing.
        binding.listener = object : SupportActions {
            override fun onShareInfoClicked(view: View) {
                activity?.let { activity ->
                    viewModel.dashboardConfig.value?.shareInfoContent?.let {
                        CustomBrowserActivity.start(activity, it)
                    }
                }
                dashboardAnalytics.trackShareInfo()
            }

            override fun onSafetyClicked(view: View) {
                showPanel()
                dashboardAnalytics.trackScreen("Support")
            }

            override fun onPartnerInfoClicked(view: View) {
                activity?.let { activity ->
                    viewModel.dashboardConfig.value?.partnerInfoContent?.let {
                        CustomBrowserActivity.start(activity, it)
                    }
                }
                dashboardAnalytics.trackPartnerInfo()
            }

            override fun onIntercomClicked(view: View) {
                intercomManager.openIntercom()
                dashboardAnalytics.trackIntercomOpened()
            }

            override fun onChatClicked(view: View) {
                openChat()
                dashboardAnalytics.trackChatOpened()
            }

            override fun onEmergencyClicked(view: View) {
                activity?.let {
                    // May be null; it is passed on to the dialog unchanged.
                    val phoneNumber = viewModel.remoteAppConfig.value?.emergencyNumbers?.sscNumberValue
                    CommonDialogs.showEmergencyNumbers(it, phoneNumber)
                }
                dashboardAnalytics.trackEmergencyNumbers()
            }
        }
    }

    private fun observeData() {
        viewModel.supportCase.observe(viewLifecycleOwner) {
            onCaseChanged(it)
        }

        viewModel.helpTopics.observe(viewLifecycleOwner) {
            onHelpTopicsChanged(it)
        }
    }

    private fun onCaseChanged(supportCase: SupportCase?) {
        context?.let {
            updateChatButtonTint(it, supportCase)
        }
    }

    private fun onHelpTopicsChanged(helpTopics: ArrayList<HelpTopic>?) {
        if (helpTopics != null) {
            setupHelpTopics(helpTopics)
        } else {
            // If the cache is also null, setupHelpTopics hides the list.
            setupHelpTopics(prefs.cachedHelpTopics())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        // Binding expressions that observe LiveData update only while the fragment's view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the status bar colour is set again when the user returns to
        // this screen.
        setStatusBarColor(pushBelow = true, statusBackgroundColor = R.color.sb_10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three rely on the binding from onCreateView; the resource carousel is skipped when
        // there is no context.
        observeData()
        setupButtons()
        context?.let { setupResources(it) }
    }
}
