package com.garvebex.member.android.ui.tmj.route.di;

import com.garvebex.member.android.interactors.SupportCaseRepository;
import com.garvebex.member.android.places2.MemberApi;

import com.garvebex.member.android.ui.tmj.route.di.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SupportCaseRepository through RouteModule.provideConfirmationInteractor.
 */
public final class ConfirmationInteractorFactory implements Factory<SupportCaseRepository> {
    private final RouteModule module;

    private final Provider<MemberApi> apiInterfaceProvider;

    public ConfirmationInteractorFactory(
            RouteModule module, Provider<MemberApi> apiInterfaceProvider) {
        this.module = module;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static ConfirmationInteractorFactory create(
            RouteModule module, Provider<MemberApi> apiInterfaceProvider) {
        return new ConfirmationInteractorFactory(module, apiInterfaceProvider);
    }

    /**
     * Static form for callers that already hold a MemberApi. A null result throws
     * NullPointerException with the message below.
     */
    public static SupportCaseRepository provideConfirmationInteractor(
            RouteModule instance, MemberApi apiInterface) {
        return Preconditions.checkNotNull(
                instance.provideConfirmationInteractor(apiInterface),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SupportCaseRepository get() {
        // The MemberApi is fetched on every call, so repositories share it only if that provider
        // is scoped.
        return provideConfirmationInteractor(module, apiInterfaceProvider.get());
    }
}
