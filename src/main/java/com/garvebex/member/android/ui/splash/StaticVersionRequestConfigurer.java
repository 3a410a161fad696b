package com.garvebex.member.android.ui.splash;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.net.model.StaticVersion;

import g.r;

/**
 * Wires the response and failure callbacks of the static-version call. Both handlers reach the
 * activity through this instance.
 */
final class StaticVersionRequestConfigurer extends g.f.b.l implements g.f.a.b_2 {
    final SplashActivity activity;

    public final void configure(RetrofitCallback<StaticVersion> retrofitCallback) {
        retrofitCallback.setResponseCallback(new StaticVersionResponseHandler(this));
        retrofitCallback.setFailureCallback(new StaticVersionErrorHandler(this));
    }

    StaticVersionRequestConfigurer(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object a(Object obj) {
        configure((RetrofitCallback) obj);
        return r.a;
    }
}
