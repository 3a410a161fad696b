/*
 * Keeps the last Place given to setPrediction, which rejects null; getPrediction returns null
 * until that setter has been called.
 */
package com.garvebex.member.android.interactors;

import com.garvebex.member.android.places.Place;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionHolder {
    private Place prediction;

    public final void setPrediction(Place prediction) {
        Intrinsics.checkParameterIsNotNull(prediction, "prediction");
        this.prediction = prediction;
    }

    public final Place getPrediction() {
        return this.prediction;
    }
}
