/*
 * Shows a read-only subscription summary screen, bound through data binding to a Hilt-provided
 * view model and titled from navigation arguments. onCreateView inflates and binds the layout.
 * onViewCreated then sets up the toolbar, hides the detail-row indicators and starts observing
 * subscription state. Each observed state value is passed to a shared dialog helper.
 */
package com.garvebex.member.android.ui.profile.home.nav.subscriptiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.CommonDialogs
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProfileSummarySubscriptionDetailsBinding

@AndroidEntryPoint
class ProfileSummarySubscriptionDetailsFragment: Fragment() {

    private val viewModel: ProfileSummarySubscriptionDetailsViewModel by viewModels()
    private val navArgs: UpdateProfileFormData by navArgs()
    /**
     * Assigned in inflateView, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileSummarySubscriptionDetailsBinding

    private fun observeState() {
        // Loading is requested before the observer is attached, and the observer is tied to the
        // view lifecycle rather than the fragment's own.
        viewModel.loadSubscriptionState()
        viewModel.subscriptionState.observe(viewLifecycleOwner) { isSubscribed ->
            onSubscriptionStateChanged(isSubscribed)
        }
    }

    private fun onSubscriptionStateChanged(isSubscribed: Boolean?) {
        // The host activity must be an AppCompatActivity because this cast throws otherwise, and a
        // null state is passed on unchanged.
        CommonDialogs.showSubscriptionDialog(activity as AppCompatActivity, isSubscribed)
    }

    private fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = ProfileSummarySubscriptionDetailsBinding.inflate(inflater, container, false)
        // Lets layout expressions that read viewModel update for as long as the view's lifecycle
        // is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    private fun setupViews() {
        binding.toolbar.setTitle(navArgs.title)
        binding.toolbar.setOnBackClickListener(ClickListener {
            activity?.onBackPressed()
        })
        hideBanners()
        observeState()
    }

    // The detail rows are read-only here, so their indicators are hidden
    private fun hideBanners(){
        binding.secondDetailItem.indicator.visibility = View.GONE
        binding.firstDetailItem.indicator.visibility = View.GONE
        binding.fourthDetailItem.indicator.visibility = View.GONE
        binding.fifthDetailItem.indicator.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already assigned when setupViews uses it.
        setupViews()
    }
}
