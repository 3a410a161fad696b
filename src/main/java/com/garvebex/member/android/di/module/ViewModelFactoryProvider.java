/*
 * Dagger Factory for ViewModelProvider.Factory: each get() resolves the map from ViewModel classes
 * to their providers and passes it to ViewModelModule, which builds the factory from it.
 */
package com.garvebex.member.android.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, viewModelProvider.get());
    }

    private final ViewModelModule module;
    /**
     * Keys are ViewModel classes and values are providers, so resolving this map does not itself
     * build any ViewModel.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvider;

    public ViewModelFactoryProvider(ViewModelModule module, Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvider) {
        super();
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }


    public static ViewModelProvider.Factory provideViewModelFactory(ViewModelModule module, Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        ViewModelProvider.Factory factory = module.provideViewModelFactory(viewModels);
        // Null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
