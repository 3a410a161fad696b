// Stand-in for com.google.android.libraries.places.api.model.TypeFilter of the Google Places SDK: the kind of
// results asked for (the stand-in PlacesClient sends the lower-case name as the web API's types).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    GEOCODE
}
