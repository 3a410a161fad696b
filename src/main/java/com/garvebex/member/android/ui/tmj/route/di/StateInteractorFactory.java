/*
 * Dagger factory for TmjEventHandler that pulls a StateMachineFactory from its provider and passes
 * it to RouteModule.provideStateInteractor. The static provideStateInteractor does the same for
 * callers that already hold a StateMachineFactory, and both throw NullPointerException on a null
 * module result.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import com.garvebex.member.android.flow.StateMachineFactory;
import com.garvebex.member.android.interactors.TmjEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateInteractorFactory implements Factory<TmjEventHandler> {

    private final RouteModule module;

    private final Provider<StateMachineFactory> stateMachineFactoryProvider;

    public StateInteractorFactory(
            RouteModule module, Provider<StateMachineFactory> stateMachineFactoryProvider) {
        this.module = module;
        this.stateMachineFactoryProvider = stateMachineFactoryProvider;
    }

    public static StateInteractorFactory create(
            RouteModule module, Provider<StateMachineFactory> stateMachineFactoryProvider) {
        return new StateInteractorFactory(module, stateMachineFactoryProvider);
    }

    public static TmjEventHandler provideStateInteractor(
            RouteModule instance, StateMachineFactory factory) {
        return Preconditions.checkNotNull(
                instance.provideStateInteractor(factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TmjEventHandler get() {
        // The StateMachineFactory provider is read on every get, so handlers share a factory only
        // if that provider is scoped.
        return provideStateInteractor(module, stateMachineFactoryProvider.get());
    }
}
