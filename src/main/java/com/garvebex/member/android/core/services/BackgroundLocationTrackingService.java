/*
 * Runs as a scheduled job that, each time it starts, checks whether fine or coarse location
 * permission is held, asks the location repository for a location only when one of them is, and
 * then tells the scheduler the job is finished and should be rescheduled. The repository and
 * config store are public fields that must be filled from outside before a job runs.
 * getLocationRepository throws instead of returning null when the repository was never set.
 * Creation and destruction are only logged before control passes to the base service.
 */
package com.garvebex.member.android.core.services;

import android.Manifest;
import android.app.job.JobParameters;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.config.ConfigStore;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Job service that requests a location update when a location permission is granted.
 */
public final class BackgroundLocationTrackingService extends BaseJobService {
    /**
     * Must be assigned before onStartJob reaches the permitted branch, or getLocationRepository
     * throws instead of returning a repository.
     */
    public LocationRepository locationRepository;

    public ConfigStore configStore;

    /** Returns {@link LocationRepository} */
    public final LocationRepository getLocationRepository() {
        LocationRepository repository = this.locationRepository;
        if (repository != null) {
            return repository;
        }
        // throws because the property was never initialized
        Intrinsics.throwUninitializedPropertyAccessException("locationRepository");
        // Not reached in practice, because the call above always throws; it exists only so the
        // method has a return statement.
        return null;
    }

    @Override
    public void onCreate() {
        Logger.log$default(Logger.INSTANCE, BackgroundLocationTrackingService.class, "BackgroundLocationTrackingService has been created", null, 4, null);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger.log$default(Logger.INSTANCE, BackgroundLocationTrackingService.class, "BackgroundLocationTrackingService has been destroyed", null, 4, null);
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Either permission is enough: fine is checked first, and coarse is checked only when fine
        // is denied, because of the short-circuit.
        boolean ifLocationPermissionsGranted = (
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) || (
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        );

        if (!ifLocationPermissionsGranted) {
            Logger.log$default(Logger.INSTANCE, BackgroundLocationTrackingService.class, "Permission isn't granted", null, 4, null);
        } else {
            Logger.log$default(Logger.INSTANCE, BackgroundLocationTrackingService.class, "Request location", null, 4, null);
            // Reached only with a permission held, so the repository is never asked for a location
            // without one.
            getLocationRepository().requestLocation();
        }

        // Tell the scheduler the job is done and should be rescheduled
        Logger.log$default(Logger.INSTANCE, BackgroundLocationTrackingService.class, "calling jobFinished", null, 4, null);
        // Passing true asks JobScheduler to reschedule the job under its retry and backoff policy,
        // on both the permitted and the denied path.
        jobFinished(jobParameters, true);
        // False reports that no work for this job is still running once this method returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False means a job stopped before it completes is not asked to be rescheduled from here.
        return false;
    }
}
