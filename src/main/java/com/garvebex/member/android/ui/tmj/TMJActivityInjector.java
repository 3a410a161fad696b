/*
 * Sets the five dependencies of TMJActivity by assigning its public fields. injectMembers takes
 * one value from each provider in turn and passes it to the matching static setter. The setters
 * can also be called on their own for a single field.
 */
package com.garvebex.member.android.ui.tmj;

import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;

import javax.inject.Provider;

public final class TMJActivityInjector implements dagger.MembersInjector<TMJActivity> {
    public static void setViewModel(TMJActivity instance, TmjViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Providers passed to the five-argument constructor, read on each injectMembers call.
     */
    private Provider<TmjViewModel> viewModelProvider;
    private Provider<SafetyNoticeRepository> memberStatusRepositoryProvider;
    private Provider<StaticInfoRepository> staticInfoRepositoryProvider;
    private Provider<TmjAnalytics> analyticsProvider;
    private Provider<ForegroundObserver> networkStatusObserverProvider;

    public TMJActivityInjector() {
    }

    public TMJActivityInjector(Provider<TmjViewModel> viewModelProvider, Provider<SafetyNoticeRepository> memberStatusRepositoryProvider,
            Provider<StaticInfoRepository> staticInfoRepositoryProvider, Provider<TmjAnalytics> analyticsProvider,
            Provider<ForegroundObserver> networkStatusObserverProvider) {
        this.viewModelProvider = viewModelProvider;
        this.memberStatusRepositoryProvider = memberStatusRepositoryProvider;
        this.staticInfoRepositoryProvider = staticInfoRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkStatusObserverProvider = networkStatusObserverProvider;
    }

    @Override
    public void injectMembers(TMJActivity instance) {
        // Each provider's get is called once per field per injection. The view model is set first.
        setViewModel(instance, viewModelProvider.get());
        setMemberStatusRepository(instance, memberStatusRepositoryProvider.get());
        setStaticInfoRepository(instance, staticInfoRepositoryProvider.get());
        setAnalytics(instance, analyticsProvider.get());
        setNetworkStatusObserver(instance, networkStatusObserverProvider.get());
    }

    public static void setMemberStatusRepository(TMJActivity instance, SafetyNoticeRepository memberStatusRepository) {
        instance.memberStatusRepository = memberStatusRepository;
    }

    public static void setStaticInfoRepository(TMJActivity instance, StaticInfoRepository staticInfoRepository) {
        instance.staticInfoRepository = staticInfoRepository;
    }

    public static void setAnalytics(TMJActivity instance, TmjAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void setNetworkStatusObserver(TMJActivity instance, ForegroundObserver networkStatusObserver) {
        instance.networkStatusObserver = networkStatusObserver;
    }

}
