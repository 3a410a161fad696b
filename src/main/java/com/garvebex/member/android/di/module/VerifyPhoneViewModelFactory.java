/*
 * Supplies a VerifyPhoneAnalytics by passing an AnalyticsSender, read from its provider on each
 * get(), to AnalyticsModule.provideVerifyPhoneAnalytics; a null from the module throws. The
 * factory is built through its public constructor.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyPhoneViewModelFactory implements Factory<VerifyPhoneAnalytics> {

    private final AnalyticsModule module;

    private final Provider<AnalyticsSender> senderProvider;

    public VerifyPhoneViewModelFactory(AnalyticsModule module, Provider<AnalyticsSender> senderProvider) {
        this.module = module;
        this.senderProvider = senderProvider;
    }

    /**
     * Static so the same call and null check can run without a factory object; get() below uses
     * it.
     */
    public static VerifyPhoneAnalytics provideVerifyPhoneAnalytics(AnalyticsModule instance, AnalyticsSender sender) {
        return Preconditions.checkNotNull(
                instance.provideVerifyPhoneAnalytics(sender),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VerifyPhoneAnalytics get() {
        return provideVerifyPhoneAnalytics(module, senderProvider.get());
    }
}
