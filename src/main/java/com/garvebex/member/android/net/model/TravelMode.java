/*
 * Plain enum with no serialized names, so Gson would use the constant names as written.
 */
package com.garvebex.member.android.net.model;

public enum TravelMode {
    WALKING,
    DRIVING,
    BICYCLING,
    TRANSIT
}
