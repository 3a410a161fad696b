package com.garvebex.member.android.ui.tmj;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.o;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.E;
import androidx.fragment.app.i_2;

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

import g.f.b.k;

import java.util.HashMap;
import java.util.Set;

/**
 * Hosts the journey screens in R.id.container, switching between address search and route. The
 * toolbar, loading overlay and call/chat actions live here.
 */
public final class TMJActivity extends o implements TmjCallbacks, TmjActionListener, TMJView {
    /**
     * Created on first lookup and maps view id to view. Entries are never removed while the
     * activity lives.
     */
    private HashMap viewCache;
    private LocalStaticInfo localStaticInfo;
    public TmjAnalytics analytics;
    /**
     * These fields are set by TMJActivityInjector and must be present before onCreate reads them.
     */
    public SafetyNoticeRepository memberStatusRepository;
    public StaticInfoRepository staticInfoRepository;
    public TmjViewModel viewModel;
    public ForegroundObserver networkStatusObserver;
    public TrackMyJourneyFragmentBinding binding;

    public static final void onCallClick(TMJActivity activity) {
        activity.callSonderNumber();

    }

    public static final void onChatClick(TMJActivity activity) {
        activity.openSupportCase();

    }

    /**
     * Does nothing until LocalStaticInfoObserver has delivered static info. The dialog gets a null
     * number when there is no localized data.
     */
    private final void callSonderNumber() {
        analytics.trackCallClick();
        LocalStaticInfo info = this.localStaticInfo;
        if (info != null) {
            StaticInfoData localizedData = info.getStaticInfo().getLocalizedData();
            ActivityExtensionsKt.showCallDialog(this, localizedData != null ? localizedData.getSonder_number() : null);
        }
    }

    private final TMJToolbarActions createActionListener() {
        return new TMJToolbarActions(this);
    }

    private final void openSupportCase() {
        analytics.trackChatClick();
        SupportCaseActivity.Companion.start(this, true);
    }

    /**
     * color is a resource id. It sets the container background and is passed on for the status bar
     * colour.
     */
    public final void setToolbarColor(int color) {
        ((FrameLayout) this.findViewCached(MemberResourceIds.sonder_toolbar_container)).setBackgroundResource(
                color);
        Window window = this.getWindow();
        k.a(window, "window");
        window.setStatusBarColor(androidx.core.content.a_2.a(this, color));
    }

    public final void setToolbarTitle(int title) {
        ((TextView) this.findViewCached(MemberResourceIds.sonder_toolbar_title)).setText(title);
    }

    @Override
    public void onContinue() {
        // Search gets a back-stack entry, so Back returns to the screen shown before it.
        showFragment(new AddressSearchFragment(), true);
    }

    @Override
    public void onCancel() {
        getSupportFragmentManager().a(null, 1);
        // The route screen replaces the container without a back-stack entry.
        showFragment(new RouteFragment(), false);
    }

    @Override
    public void showContent() {
        LinearLayout content =
                (LinearLayout) this.findViewCached(MemberResourceIds.content);
        k.a(content, "content");
        content.setVisibility(0);
        FrameLayout loading = (FrameLayout) this.findViewCached(MemberResourceIds.loading);
        k.a(loading, "loading");
        loading.setVisibility(8);
    }

    @Override
    public void showLoading() {
        FrameLayout loading = (FrameLayout) this.findViewCached(MemberResourceIds.loading);
        k.a(loading, "loading");
        loading.setVisibility(0);
    }

    public final TmjAnalytics getAnalytics() {
        TmjAnalytics currentAnalytics =
                this.analytics;
        if (analytics == null) {
            k.c("analytics");
        }

        return currentAnalytics;
    }

    public final TmjViewModel getViewModel() {
        TmjViewModel currentViewModel = this.viewModel;
        if (viewModel == null) {
            k.c("viewModel");
        }

        return currentViewModel;
    }

    public void showInstructions() {
        analytics.trackInfoClick();
        TMJInstructionDialog dialog = new TMJInstructionDialog();
        dialog.a(this.getSupportFragmentManager(), "TMJInstructionDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        d.a.a_2.a(this);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = androidx.databinding.g_2.a(this, R.layout.tmj_activity);
        k.a(contentBinding, "DataBindingUtil.setConte…s, R.layout.tmj_activity)");
        this.binding = (TrackMyJourneyFragmentBinding) contentBinding;
        contentBinding = this.binding;
        if (contentBinding == null) {
            k.c("binding");
        }

        contentBinding.a(this);
        TrackMyJourneyFragmentBinding tmjBinding = this.binding;
        if (tmjBinding == null) {
            k.c("binding");
        }

        TmjViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            k.c("viewModel");
        }

        tmjBinding.setTmjViewModel(currentViewModel);
        tmjBinding = this.binding;
        if (tmjBinding == null) {
            k.c("binding");
        }

        tmjBinding.setActionListener(this.createActionListener());
        TmjViewModel navigatorViewModel = this.viewModel;
        if (navigatorViewModel == null) {
            k.c("viewModel");
        }

        // The view model navigates through this activity. It is set before the observers below,
        // whose delivery can call getViewModel().onContinue().
        navigatorViewModel.setNavigator(this);
        SafetyNoticeRepository statusRepository = this.memberStatusRepository;
        if (memberStatusRepository == null) {
            k.c("memberStatusRepository");
        }

        // Both observers are bound to this activity's lifecycle. The member status decides which
        // fragment fills the container.
        statusRepository.getMemberStatusLiveData().a(this, new MemberStatusObserver(this));
        StaticInfoRepository infoRepository = this.staticInfoRepository;
        if (staticInfoRepository == null) {
            k.c("staticInfoRepository");
        }

        infoRepository.getStaticInfo().a(this, new LocalStaticInfoObserver(this));
        // The overlay is hidden once the observers are registered, without waiting for their first
        // data.
        this.hideLoading();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ForegroundObserver observer = this.networkStatusObserver;
        if (networkStatusObserver == null) {
            k.c("networkStatusObserver");
        }

        observer.onBackground(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ForegroundObserver observer = this.networkStatusObserver;
        if (networkStatusObserver == null) {
            k.c("networkStatusObserver");
        }

        observer.onForeground(this);
    }

    public final void setLocalStaticInfo(LocalStaticInfo localStaticInfo) {
        this.localStaticInfo = localStaticInfo;
    }

    /**
     * Replaces whatever is in R.id.container. Only transactions with addToBackStack true can be
     * undone with Back.
     */
    final void showFragment(i_2 fragment, boolean addToBackStack) {
        E fragmentTransaction = getSupportFragmentManager().a();
        fragmentTransaction.a(R.id.container, fragment);
        if (addToBackStack) {
            fragmentTransaction.a((String) null);
        }

        fragmentTransaction.a();
    }

    @Override
    public void hideLoading() {
        FrameLayout loading = (FrameLayout) this.findViewCached(MemberResourceIds.loading);
        k.a(loading, "loading");
        loading.setVisibility(8);
    }

    @Override
    public void onRoutingAction(TmjAction routingActions) {
        k.b(routingActions, "routingActions");
        // Only the instructions action is handled. Every other action is ignored.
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

    /**
     * Each toolbar icon is shown only when its tab is in the set, so an empty set hides all three.
     */
    public final void updateActionVisibility(Set<? extends TmjTab> action) {
        k.b(action, "action");
        ImageView actionView = (ImageView) findViewCached(MemberResourceIds.imgInfo);
        k.a(actionView, "imgInfo");
        actionView.setVisibility(action.contains(TmjTab.INFO) ? 0 : 8);
        actionView = (ImageView) findViewCached(MemberResourceIds.imgCall);
        k.a(actionView, "imgCall");
        actionView.setVisibility(action.contains(TmjTab.CALL) ? 0 : 8);
        actionView = (ImageView) findViewCached(MemberResourceIds.imgChat);
        k.a(actionView, "imgChat");
        actionView.setVisibility(action.contains(TmjTab.CHAT) ? 0 : 8);
    }

    /**
     * A view that findViewById could not find is stored as null and looked up again on the next
     * call, because get returns null for it.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }


}
