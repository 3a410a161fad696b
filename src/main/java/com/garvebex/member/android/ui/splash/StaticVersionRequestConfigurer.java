/*
 * Sets up the RetrofitCallback for the static version request on a splash activity. It attaches
 * one handler for responses and one for failures, and both reach the activity through this
 * object's activity field.
 */
package com.garvebex.member.android.ui.splash;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.net.model.StaticVersion;

import kotlin.Unit;

final class StaticVersionRequestConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final SplashActivity activity;

    public final void configure(RetrofitCallback<StaticVersion> retrofitCallback) {
        // Both handlers keep this configurer as their owner, so they read the activity field only
        // when they fire.
        retrofitCallback.setResponseCallback(new StaticVersionResponseHandler(this));
        retrofitCallback.setFailureCallback(new StaticVersionErrorHandler(this));
    }

    StaticVersionRequestConfigurer(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke(Object obj) {
        configure((RetrofitCallback) obj);
        return Unit.INSTANCE;
    }
}
