/*
 * Shares one CheckOnMeService among the TrackingType values. startTracking records a type and
 * starts the service; stopTracking drops the type and stops the service only when the set is
 * empty. The set is separate from any other controller's, so only types registered here keep this
 * service alive.
 */
package com.garvebex.member.android.services;

import android.app.Application;
import android.content.Intent;

import com.garvebex.member.android.core.services.CheckOnMeService;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class TrackingServiceController {
    private final HashSet<TrackingType> activeTypes;
    private final Application application;

    public TrackingServiceController(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
        this.activeTypes = new HashSet<>();
    }

    public final void stopTracking(TrackingType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.activeTypes.remove(type);
        // Also true when stopping a type that was never started while nothing else is active, so
        // the stop is still sent in that case.
        if (this.activeTypes.isEmpty()) {
            this.application.stopService(new Intent(this.application, CheckOnMeService.class));
        }
    }

    public final void startTracking(TrackingType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Adding a type already present leaves the set unchanged, yet the service is still started
        // again below.
        this.activeTypes.add(type);
        Intent intent = new Intent(this.application, CheckOnMeService.class);
        this.application.startService(intent);
    }

    public enum TrackingType {
        TrackMyJourney,
        CheckOnMe
    }
}
