/*
 * Shares one LocationTrackingService among the tracking types in LocationTrackingType. Each
 * startTracking records its type and starts the service; stopTracking drops the type and stops the
 * service only when no type is left. The set only counts distinct types, so the two methods must
 * be paired per type, not per call.
 */
package com.garvebex.member.android.interactors;

import android.app.Application;
import android.content.Intent;

import com.garvebex.member.android.core.services.LocationTrackingService;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class LocationTrackingController {
    /**
     * Types currently using the service; a HashSet, so starting the same type twice still needs
     * only one stop.
     */
    private final HashSet<LocationTrackingType> activeTypes;
    private final Application application;

    public LocationTrackingController(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
        this.activeTypes = new HashSet<>();
    }

    public final void stopTracking(LocationTrackingType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.activeTypes.remove(type);
        // Example: start TrackMyJourney and CheckOnMe, then stop TrackMyJourney; the set still
        // holds CheckOnMe, so the service keeps running until that one stops too.
        if (this.activeTypes.isEmpty()) {
            this.application.stopService(new Intent(this.application, LocationTrackingService.class));
        }
    }

    public final void startTracking(LocationTrackingType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.activeTypes.add(type);
        Intent intent = new Intent(this.application, LocationTrackingService.class);
        // The service is started on every call, even when the type was already in the set.
        this.application.startService(intent);
    }

    public enum LocationTrackingType {
        TrackMyJourney,
        CheckOnMe
    }
}
