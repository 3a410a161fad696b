/*
 * Converts a Places SDK autocomplete prediction into the app's Place by copying its place id,
 * primary text and secondary text. A Kotlin null check fails fast if the input or any of those
 * three values is null.
 */
package com.garvebex.member.android.ui.tmj.feature.search.mapper;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.mapping.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class AutocompletePredictionMapper implements Converter<AutocompletePrediction, Place> {
    @Override
    public Place map(AutocompletePrediction input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        String value = input.getPlaceId();
        Intrinsics.checkExpressionValueIsNotNull(value, "input.placeId");
        String id = value;
        // Passing null as the character style asks for the text without styling of matched parts,
        // and toString then keeps only the characters.
        value = input.getPrimaryText(null).toString();
        Intrinsics.checkExpressionValueIsNotNull(value, "input.getPrimaryText(null).toString()");
        String primaryText = value;
        value = input.getSecondaryText(null).toString();
        Intrinsics.checkExpressionValueIsNotNull(value, "input.getSecondaryText(null).toString()");
        String secondaryText = value;
        return new Place(id, primaryText, secondaryText);
    }
}
