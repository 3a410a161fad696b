package com.garvebex.member.android.ui.tmj;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.interactors.OnboardingChecker;
import com.garvebex.member.android.ui.tmj.navigation.TmjAction;
import com.garvebex.member.android.ui.tmj.navigation.TmjActionListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateful entity that manages the data for the UI controller.
 */
public final class TmjViewModel extends ViewModel {

    /**
     * Stays null until setNavigator is called; until then onContinue emits nothing.
     */
    private TmjActionListener navigator;

    private final OnboardingChecker flowInteractor;


    public TmjViewModel(OnboardingChecker tmjFlowSeeInteractor) {
        super();
        // Throws if the interactor is null, so flowInteractor is never null afterwards.
        Intrinsics.checkParameterIsNotNull(tmjFlowSeeInteractor, "tmjFlowSeeInteractor");
        this.flowInteractor = tmjFlowSeeInteractor;

    }

    public final void setNavigator(TmjActionListener navigator) {
        this.navigator = navigator;
    }

    // Sends the navigator to the instructions screen unless the interactor reports true.
    public final void onContinue() {

        // A true result from isFirstLaunchDone makes onContinue do nothing at all.
        if (flowInteractor.isFirstLaunchDone() == false ) {

            if (navigator != null) {
                navigator.onAction(TmjAction.MOVE_TO_INSTRICTIONS_SCREEN);
            }

        }

    }

}
