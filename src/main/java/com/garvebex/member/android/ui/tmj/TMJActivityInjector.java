package com.garvebex.member.android.ui.tmj;

import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;

/**
 * Static field setters taking the activity instance. Each must run before TMJActivity.onCreate
 * reads its field, or onCreate finds the field null.
 */
public final class TMJActivityInjector implements d.b_2<TMJActivity> {
    public static void setViewModel(TMJActivity instance, TmjViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public TMJActivityInjector() {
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
