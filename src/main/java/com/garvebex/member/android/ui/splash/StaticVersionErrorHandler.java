package com.garvebex.member.android.ui.splash;

import g.r;

/**
 * Failure path of the static-version call. The throwable is not inspected, and the activity
 * decides what follows.
 */
final class StaticVersionErrorHandler extends g.f.b.l implements g.f.a.b_2 {
    final StaticVersionRequestConfigurer owner;

    public final void handleError(Throwable error) {
        SplashActivity.onVersionCheckFailed(this.owner.activity);
    }

    StaticVersionErrorHandler(StaticVersionRequestConfigurer staticVersionRequestConfigurer) {
        super(1);
        this.owner = staticVersionRequestConfigurer;
    }

    @Override
    public Object a(Object obj) {
        handleError((Throwable) obj);
        return r.a;
    }
}
