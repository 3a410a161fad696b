/*
 * Supplies a PredictionHolder by calling SelectedPlaceModule's provide method, which takes no
 * inputs, and rejecting a null result.
 */
package com.garvebex.member.android.ui.tmj.di;

import com.garvebex.member.android.interactors.PredictionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedPlaceFactory implements Factory<PredictionHolder> {
    private final SelectedPlaceModule module;

    public SelectedPlaceFactory(SelectedPlaceModule module) {
        this.module = module;
    }

    @Override
    public PredictionHolder get() {
        // Each call reaches the module anew, and the module constructs a fresh holder each time,
        // so this factory never hands out the same holder twice.
        return provideSelectedPlaceManageInteractor(this.module);
    }

    public static SelectedPlaceFactory create(SelectedPlaceModule module) {
        return new SelectedPlaceFactory(module);
    }

    public static PredictionHolder provideSelectedPlaceManageInteractor(SelectedPlaceModule instance) {
        PredictionHolder holder = instance.provideSelectedPlaceManageInteractor();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
