/*
 * Click action for a dialog button that opens the dialer with the number from getSonder_number in
 * the splash activity's static info and then finishes that activity. UpgradeDialogConfigurer
 * creates it as a one-argument Kotlin function, and invoke casts the argument to DialogInterface.
 */
package com.garvebex.member.android.ui.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

import kotlin.Unit;

final class SupportCallHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UpgradeDialogConfigurer owner;

    public final void onDialogClick(DialogInterface dialogInterface) {
        StaticInfo staticInfo = SplashActivity.getStaticInfo(this.owner.activity);
        // If the static info or its localized data is missing, no dialer opens, but the activity
        // is still finished below.
        if (staticInfo != null) {
            StaticInfoData localizedData = staticInfo.getLocalizedData();
            if (localizedData != null) {
                // ACTION_DIAL only fills in the number; it does not place the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("tel:");
                stringBuilder.append(localizedData.getSonder_number());
                intent.setData(Uri.parse(stringBuilder.toString()));
                this.owner.activity.startActivity(intent);
            }
        }
        this.owner.activity.finish();
    }

    SupportCallHandler(UpgradeDialogConfigurer upgradeDialogConfigurer) {
        super(1);
        this.owner = upgradeDialogConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        onDialogClick((DialogInterface) obj);
        return Unit.INSTANCE;
    }
}
