/*
 * Failure callback for the static version request. Whatever the error is, it hands control to
 * SplashActivity.onVersionCheckFailed for the activity of its owning configurer, and it neither
 * inspects nor logs the Throwable.
 */
package com.garvebex.member.android.ui.splash;

import kotlin.Unit;

final class StaticVersionErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final StaticVersionRequestConfigurer owner;

    public final void handleError(Throwable error) {
        SplashActivity.onVersionCheckFailed(this.owner.activity);
    }

    StaticVersionErrorHandler(StaticVersionRequestConfigurer staticVersionRequestConfigurer) {
        super(1);
        this.owner = staticVersionRequestConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
