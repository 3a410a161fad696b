/*
 * Supplies the LocationRepository binding as a new DeviceLocationSource built on the Application
 * passed in each call.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.garvebex.member.android.repository.location.DeviceLocationSource;
import com.garvebex.member.android.repository.location.LocationRepository;

public final class StorageModule {
    public final LocationRepository provideStorage(Application context) {
        return new DeviceLocationSource(context);
    }

}
