/*
 * Place search contract in Kotlin suspend form: the completion continuation receives a Deferred
 * list of places for the location text.
 */
package com.garvebex.member.android.places2;

import com.garvebex.member.android.places.Place;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface PlacesSearchSource {
	Object searchPlaces(String location, kotlin.coroutines.Continuation<? super Deferred<? extends List<Place>>> completion);
}
