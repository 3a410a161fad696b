/*
 * Hosts the journey tracking screens. It swaps fragments into the container, drives the toolbar
 * with its info, call and chat actions, and switches the loading and content views. Dagger fills
 * its public fields at the start of onCreate. After inflating the layout, onCreate binds the view
 * model and a TMJToolbarActions, registers the activity as navigator, and observes member status
 * and static info. Those observers choose the fragment and store the info the call action needs.
 * Views are found through findViewCached, and the foreground observer is told about onStart and
 * onStop.
 */
package com.garvebex.member.android.ui.tmj;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.TrackMyJourneyFragmentBinding;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;
import com.garvebex.member.android.ui.support.SupportCaseActivity;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;
import com.garvebex.member.android.ui.tmj.callbacks.TmjCallbacks;
import com.garvebex.member.android.ui.tmj.navigation.TmjAction;
import com.garvebex.member.android.ui.tmj.navigation.TmjActionListener;
import com.garvebex.member.android.ui.tmj.navigation.TmjTab;
import com.garvebex.member.android.ui.tmj.map.RouteFragment;
import com.garvebex.member.android.ui.tmj.search.AddressSearchFragment;

import dagger.android.AndroidInjection;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Set;

public final class TMJActivity extends AppCompatActivity implements TmjCallbacks, TmjActionListener, TMJView {
    /**
     * Maps a view id to its View. It is created on the first lookup.
     */
    private HashMap viewCache;
    /**
     * Latest value from LocalStaticInfoObserver. It is null until the first value arrives.
     */
    private LocalStaticInfo localStaticInfo;
    public TmjAnalytics analytics;
    public SafetyNoticeRepository memberStatusRepository;
    public StaticInfoRepository staticInfoRepository;
    public TmjViewModel viewModel;
    public ForegroundObserver networkStatusObserver;
    public TrackMyJourneyFragmentBinding binding;

    /**
     * Static entry points that let TMJToolbarActions reach the private call and chat methods.
     */
    public static final void onCallClick(TMJActivity activity) {
        activity.callSonderNumber();

    }

    public static final void onChatClick(TMJActivity activity) {
        activity.openSupportCase();

    }

    private final void callSonderNumber() {
        analytics.trackCallSonder();
        LocalStaticInfo info = this.localStaticInfo;
        // Before any static info arrives, a call tap only records the analytics event.
        if (info != null) {
            StaticInfoData localizedData = info.getStaticInfo().getLocalizedData();
            // The number can be null when no localized data exists, and it is passed on as is.
            ActivityExtensionsKt.showCallDialog(this, localizedData != null ? localizedData.getSonder_number() : null);
        }
    }

    private final TMJToolbarActions createActionListener() {
        return new TMJToolbarActions(this);
    }

    private final void openSupportCase() {
        analytics.trackStartSupport();
        SupportCaseActivity.Companion.start(this, true);
    }

    public final void setToolbarColor(int color) {
        ((FrameLayout) this.findViewCached(MemberResourceIds.sonder_toolbar_container)).setBackgroundResource(
                color);
        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setStatusBarColor(ContextCompat.getColor(this, color));
    }

    public final void setToolbarTitle(int title) {
        ((TextView) this.findViewCached(MemberResourceIds.sonder_toolbar_title)).setText(title);
    }

    @Override
    public void onContinue() {
        // Added to the back stack, so back returns to the previous fragment.
        showFragment(new AddressSearchFragment(), true);
    }

    @Override
    public void onCancel() {
        // Pops the back stack, then shows RouteFragment without adding it.
        getSupportFragmentManager().popBackStack(null, 1);
        showFragment(new RouteFragment(), false);
    }

    @Override
    public void showContent() {
        LinearLayout content =
                (LinearLayout) this.findViewCached(MemberResourceIds.content);
        Intrinsics.checkExpressionValueIsNotNull(content, "content");
        // Shows the content and hides loading, whereas showLoading only shows loading and leaves
        // the content as it is.
        content.setVisibility(View.VISIBLE);
        FrameLayout loading = (FrameLayout) this.findViewCached(MemberResourceIds.loading);
        Intrinsics.checkExpressionValueIsNotNull(loading, "loading");
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        FrameLayout loading = (FrameLayout) this.findViewCached(MemberResourceIds.loading);
        Intrinsics.checkExpressionValueIsNotNull(loading, "loading");
        loading.setVisibility(View.VISIBLE);
    }

    public final TmjAnalytics getAnalytics() {
        TmjAnalytics currentAnalytics =
                this.analytics;
        // Throws when the field has not been injected yet.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return currentAnalytics;
    }

    public final TmjViewModel getViewModel() {
        TmjViewModel currentViewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return currentViewModel;
    }

    public void showInstructions() {
        analytics.trackGotoInfo();
        TMJInstructionDialog dialog = new TMJInstructionDialog();
        dialog.show(this.getSupportFragmentManager(), "TMJInstructionDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are set before any fragments
        // restored by super can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.tmj_activity);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte…s, R.layout.tmj_activity)");
        // The binding generated for tmj_activity must be a TrackMyJourneyFragmentBinding, or this
        // cast throws.
        this.binding = (TrackMyJourneyFragmentBinding) contentBinding;
        contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Lets LiveData used in the layout update the views while this activity is active.
        contentBinding.setLifecycleOwner(this);
        TrackMyJourneyFragmentBinding tmjBinding = this.binding;
        if (tmjBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TmjViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        tmjBinding.setTmjViewModel(currentViewModel);
        tmjBinding = this.binding;
        if (tmjBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        tmjBinding.setTrackViewModel(this.createActionListener());
        TmjViewModel navigatorViewModel = this.viewModel;
        if (navigatorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        navigatorViewModel.setNavigator(this);
        SafetyNoticeRepository statusRepository = this.memberStatusRepository;
        if (memberStatusRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberStatusRepository");
        }

        // Both observers are tied to this activity's lifecycle. The member status observer chooses
        // the first fragment.
        statusRepository.getMemberStatusLiveData().observe(this, new MemberStatusObserver(this));
        StaticInfoRepository infoRepository = this.staticInfoRepository;
        if (staticInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticInfoRepository");
        }

        infoRepository.getStaticInfo().observe(this, new LocalStaticInfoObserver(this));
        // Loading is hidden at once. Content then comes from whichever fragment the member status
        // selects.
        this.hideLoading();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ForegroundObserver observer = this.networkStatusObserver;
        if (networkStatusObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkStatusObserver");
        }

        observer.onForeground(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ForegroundObserver observer = this.networkStatusObserver;
        if (networkStatusObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkStatusObserver");
        }

        observer.onBackground(this);
    }

    public final void setLocalStaticInfo(LocalStaticInfo localStaticInfo) {
        this.localStaticInfo = localStaticInfo;
    }

    final void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container held. addToBackStack lets back undo the
        // swap.
        fragmentTransaction.replace(R.id.container, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack((String) null);
        }

        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }

    @Override
    public void hideLoading() {
        FrameLayout loading = (FrameLayout) this.findViewCached(MemberResourceIds.loading);
        Intrinsics.checkExpressionValueIsNotNull(loading, "loading");
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onAction(TmjAction routingActions) {
        Intrinsics.checkParameterIsNotNull(routingActions, "routingActions");
        // Only the instructions action is handled; every other action is ignored.
        switch (routingActions) {
            case MOVE_TO_INSTRICTIONS_SCREEN: {
                showInstructions();
                break;
            }
            default: {
                break;
            }
        }
    }

    public final void updateActionVisibility(Set<? extends TmjTab> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        ImageView actionView = (ImageView) findViewCached(MemberResourceIds.imgInfo);
        Intrinsics.checkExpressionValueIsNotNull(actionView, "imgInfo");
        // Each icon is visible only if its tab is in the set. For example, {INFO, CALL} shows info
        // and call and hides chat, and an empty set hides all three.
        actionView.setVisibility(action.contains(TmjTab.INFO) ? View.VISIBLE : View.GONE);
        actionView = (ImageView) findViewCached(MemberResourceIds.imgCall);
        Intrinsics.checkExpressionValueIsNotNull(actionView, "imgCall");
        actionView.setVisibility(action.contains(TmjTab.CALL) ? View.VISIBLE : View.GONE);
        actionView = (ImageView) findViewCached(MemberResourceIds.imgChat);
        Intrinsics.checkExpressionValueIsNotNull(actionView, "imgChat");
        actionView.setVisibility(action.contains(TmjTab.CHAT) ? View.VISIBLE : View.GONE);
    }

    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is boxed as the map key, and a cached view is returned without searching the
        // hierarchy.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }


}
