/*
 * Binds the Mapper from AutocompletePrediction to Place to its AutocompletePredictionMapper
 * implementation.
 */
package com.garvebex.member.android.di.module;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.ui.tmj.feature.search.mapper.AutocompletePredictionMapper;

public final class PlacesAdapterModule {
  public final Mapper<AutocompletePrediction, Place> provideAutocompletePredictionMapper() {
    // A new mapper is created per call; no instance is kept here.
    return new AutocompletePredictionMapper();
  }
}
