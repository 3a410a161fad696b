/*
 * Plain enum of three route modes; unlike TravelMode it has no TRANSIT constant.
 */
package com.garvebex.member.android.net.model.google.search.directions;

public enum Mode {
    DRIVING,
    WALKING,
    BICYCLING
}
