/*
 * Provides the mapper that turns Places autocomplete predictions into the app's Place type: get()
 * calls the static proxy, which asks PlacesAdapterModule for a mapper and fails with
 * NullPointerException if it returns null.
 */
package com.garvebex.member.android.di.module;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.places.Place;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesAdapterFactory implements Factory<Mapper<AutocompletePrediction, Place>> {
  private final PlacesAdapterModule module;

  public PlacesAdapterFactory(PlacesAdapterModule module) {
    this.module = module;
  }

  public static PlacesAdapterFactory create(PlacesAdapterModule module) {
    return new PlacesAdapterFactory(module);
  }

  public static Mapper<AutocompletePrediction, Place> proxyProvideAutocompletePredictionMapper(
      PlacesAdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideAutocompletePredictionMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper<AutocompletePrediction, Place> get() {
    // The module constructs a new AutocompletePredictionMapper each time, so every get() yields a
    // separate mapper instance.
    return proxyProvideAutocompletePredictionMapper(module);
  }
}
