package com.garvebex.member.android.ui.tmj.route.di;

import com.garvebex.member.android.interactors.SupportCaseRepository;
import com.garvebex.member.android.places2.SonderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SupportCaseRepository through RouteModule.provideConfirmationInteractor.
 */
public final class ConfirmationInteractorFactory implements Factory<SupportCaseRepository> {
    private final RouteModule module;

    private final Provider<SonderApi> apiInterfaceProvider;

    public ConfirmationInteractorFactory(
            RouteModule module, Provider<SonderApi> apiInterfaceProvider) {
        this.module = module;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static ConfirmationInteractorFactory create(
            RouteModule module, Provider<SonderApi> apiInterfaceProvider) {
        return new ConfirmationInteractorFactory(module, apiInterfaceProvider);
    }

    /**
     * Static form for callers that already hold a SonderApi. A null result throws
     * NullPointerException with the message below.
     */
    public static SupportCaseRepository provideConfirmationInteractor(
            RouteModule instance, SonderApi apiInterface) {
        return Preconditions.checkNotNull(
                instance.provideConfirmationInteractor(apiInterface),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SupportCaseRepository get() {
        // The SonderApi is fetched on every call, so repositories share it only if that provider
        // is scoped.
        return provideConfirmationInteractor(module, apiInterfaceProvider.get());
    }
}
