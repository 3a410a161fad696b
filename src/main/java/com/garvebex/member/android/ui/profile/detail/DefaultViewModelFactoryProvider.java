/*
 * Supplies the activity's default ViewModel factory when invoked, as a no-argument function.
 * ProfileActivity passes it to ViewModelLazy as the factory producer, so the factory is fetched
 * only when the view model is first needed.
 */
package com.garvebex.member.android.ui.profile.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    @NotNull
    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read at each invoke rather than at construction, so building this in the activity
        // constructor does not touch the factory early.
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
