/*
 * Fetches the fragment-scoped TmjViewModel through ViewModelProviders, then runs app-component
 * injection on it before returning it.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.ui.tmj.map.RouteFragment;
import com.garvebex.member.android.ui.tmj.map.TmjViewModel;

import org.jetbrains.annotations.NotNull;

public final class RouteViewModelProvider {

    @NotNull
    public final TmjViewModel provideViewModel(@NotNull ViewModelProvider.Factory factory, @NotNull RouteFragment target){

        // Repeat calls for the same fragment return the stored instance, so the factory builds the
        // model only on the first call.
        ViewModel viewModel = ViewModelProviders.of(target, factory).get(TmjViewModel.class);

        TmjViewModel returnViewModel = (TmjViewModel) viewModel;

        // Injection runs on every call, including for a view model that was already stored.
        App.Companion.getAppComponent().inject(returnViewModel);

        return returnViewModel;

    }

}
