/*
 * Success handler for the static version request. It stores the response body on the splash
 * activity and then checks the activity's static info. If the localized data flags maintenance, it
 * opens the maintenance screen and finishes the splash activity; otherwise it continues the normal
 * startup.
 */
package com.garvebex.member.android.ui.splash;

import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;
import com.garvebex.member.android.net.model.StaticVersion;
import com.garvebex.member.android.ui.maintenance.MaintenanceActivity;

import kotlin.Unit;

import retrofit2.Response;

final class StaticVersionResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final StaticVersionRequestConfigurer owner;

    public final void handleResponse(Response<StaticVersion> response) {
        // response.body() is stored unchecked; Retrofit returns null for a non-2xx response, so
        // the stored static version can be null.
        this.owner.activity.setStaticVersion(response.body());
        StaticInfo staticInfo = SplashActivity.getStaticInfo(this.owner.activity);
        if (staticInfo != null) {
            StaticInfoData localizedData = staticInfo.getLocalizedData();
            // In maintenance mode the maintenance screen replaces the normal startup.
            if (localizedData != null && localizedData.getMaintenance()) {
                // The static info is read again before launching. If it or its localized data is
                // missing at that point, the method returns without continuing startup or
                // finishing the activity.
                staticInfo = SplashActivity.getStaticInfo(this.owner.activity);
                if (staticInfo != null) {
                    localizedData = staticInfo.getLocalizedData();
                    if (localizedData != null) {
                        MaintenanceActivity.Launcher companion = MaintenanceActivity.Companion;
                        SplashActivity splashActivity = this.owner.activity;
                        companion.launch(splashActivity, localizedData);
                        // Finishing the activity keeps the splash screen from staying behind the
                        // maintenance screen.
                        this.owner.activity.finish();
                        return;
                    }
                }
                return;
            }
        }
        // This line is reached when there is no static info, no localized data, or the maintenance
        // flag is false.
        SplashActivity.continueStartup(this.owner.activity);
    }

    StaticVersionResponseHandler(StaticVersionRequestConfigurer staticVersionRequestConfigurer) {
        super(1);
        this.owner = staticVersionRequestConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        handleResponse((Response) obj);
        return Unit.INSTANCE;
    }
}
