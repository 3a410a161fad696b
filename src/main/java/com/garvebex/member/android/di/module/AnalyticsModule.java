/*
 * Builds the analytics objects for the screens. provideAnalyticsEvent wraps the application
 * context in a FirebaseAnalyticsSender, and every other method wraps a given AnalyticsSender in a
 * screen-specific tracker returned as its interface type. Each tracker needs a sender, so a sender
 * must exist before any tracker method is called. Each method rejects a null argument through
 * Kotlin's Intrinsics before constructing anything. No state is kept, so calling a method twice
 * yields two separate objects.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;
import android.content.Context;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.analytics.FirebaseAnalyticsSender;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.checkonme.a.ComAnalyticsImpl;
import com.garvebex.member.android.ui.forgot.analytics.ForgotPasswordTracker;
import com.garvebex.member.android.ui.forgot.analytics.ForgotPasswordTrackerImpl;
import com.garvebex.member.android.ui.home.analytics.HomeAnalytics;
import com.garvebex.member.android.ui.home.analytics.HomeAnalyticsTracker;
import com.garvebex.member.android.ui.login.analytics.LoginAnalytics;
import com.garvebex.member.android.ui.login.analytics.LoginAnalyticsTracker;
import com.garvebex.member.android.ui.main.analytics.MainAnalytics;
import com.garvebex.member.android.ui.main.analytics.MainAnalyticsTracker;
import com.garvebex.member.android.ui.profile.analytics.ProfileScreenAnalytics;
import com.garvebex.member.android.ui.profile.analytics.ProfileScreenAnalyticsImpl;
import com.garvebex.member.android.ui.setting.analytics.SettingsAnalytics;
import com.garvebex.member.android.ui.setting.analytics.SettingsAnalyticsImpl;
import com.garvebex.member.android.ui.splash.analytics.SplashAnalytics;
import com.garvebex.member.android.ui.splash.analytics.SplashAnalyticsImpl;
import com.garvebex.member.android.ui.support.analytics.SupportCaseEvents;
import com.garvebex.member.android.ui.support.analytics.SupportCaseEventsImpl;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalyticsImpl;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalyticsImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class has no fields and its methods are final, so one instance can serve every factory that
 * takes it, and subclasses cannot change what it builds.
 */
public final class AnalyticsModule {

  public final AnalyticsSender provideAnalyticsEvent(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    // The sender gets the application context, which lives as long as the process, so keeping it
    // inside a long-lived sender holds no activity in memory.
    Context applicationContext = application.getApplicationContext();
    // getApplicationContext is a Java call whose nullability Kotlin cannot see, so this check
    // fails fast, naming the expression, if it ever yields null.
    Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
    return new FirebaseAnalyticsSender(applicationContext);
  }

  /**
   * This method and those below follow one pattern: reject a null sender, then wrap it in a new
   * tracker. Callers depend only on the interface type, such as ForgotPasswordTracker, not on the
   * implementation.
   */
  public final ForgotPasswordTracker provideForgotAnalytics(
      AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new ForgotPasswordTrackerImpl(analyticsEvent);
  }

  public final HomeAnalytics provideHomeAnalytics(AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new HomeAnalyticsTracker(analyticsEvent);
  }

  public final LoginAnalytics provideLoginAnalytics(AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new LoginAnalyticsTracker(analyticsEvent);
  }

  public final MainAnalytics provideMainAnalytics(
      AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new MainAnalyticsTracker(analyticsEvent);
  }

  public final ProfileScreenAnalytics provideProfileAnalytics(
      AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new ProfileScreenAnalyticsImpl(analyticsEvent);
  }

  public final SettingsAnalytics provideSettingAnalytics(AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new SettingsAnalyticsImpl(analyticsEvent);
  }

  public final SplashAnalytics provideSplashAnalytics(AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new SplashAnalyticsImpl(analyticsEvent);
  }

  public final SupportCaseEvents provideSupportAnalytics(AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new SupportCaseEventsImpl(analyticsEvent);
  }

  public final TmjAnalytics provideTmjAnalytics(AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new TmjAnalyticsImpl(analyticsEvent);
  }

  public final VerifyPhoneAnalytics provideVerifyPhoneAnalytics(
      AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new VerifyPhoneAnalyticsImpl(analyticsEvent);
  }

  /**
   * Returns a ComAnalyticsImpl under the CheckOnMeAnalytics interface, built the same way as the
   * other trackers.
   */
  public final CheckOnMeAnalytics provideCheckOnMeAnalytics(
      AnalyticsSender analyticsEvent) {
    Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
    return new ComAnalyticsImpl(analyticsEvent);
  }
}
