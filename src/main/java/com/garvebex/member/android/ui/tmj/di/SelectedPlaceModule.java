/*
 * Dagger module with one dependency-free provide method that returns a newly constructed
 * PredictionHolder on every call.
 */
package com.garvebex.member.android.ui.tmj.di;

import com.garvebex.member.android.interactors.PredictionHolder;

import dagger.Module;
import dagger.Provides;

@Module
public final class SelectedPlaceModule {
    @Provides
    public final PredictionHolder provideSelectedPlaceManageInteractor() {
        return new PredictionHolder();
    }

}
