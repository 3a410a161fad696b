/*
 * Reacts to cached static info by storing it on HomeActivity and then filling the bottom bar's
 * emergency call button and its description text with the emergency number. Both texts are built
 * from what HomeActivity holds after the store, read back through getStaticInfo, rather than
 * straight from the observed value. A null value, or one without static info, changes nothing, so
 * earlier texts stay on screen.
 */
package com.garvebex.member.android.ui.home;

import android.widget.Button;
import android.widget.TextView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

final class EmergencyNumberObserver implements androidx.lifecycle.Observer<LocalStaticInfo> {
    final HomeActivity activity;

    EmergencyNumberObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(LocalStaticInfo localStaticInfo) {
        if ((localStaticInfo != null ? localStaticInfo.getStaticInfo() : null) != null) {
            // Storing first matters, because both lookups below read the number back from the
            // activity and would otherwise see the previous info.
            HomeActivity.setStaticInfo(this.activity, localStaticInfo.getStaticInfo());
            Button button = this.activity.getBinding().appBarBinding.menuBottomBinding.emergencyButton;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(button, "binding.includeAppBar.in\u2026ottomNav.btnEmergencyCall");
            HomeActivity homeActivity = this.activity;
            Object[] objArr = new Object[1];
            StaticInfoData localizedData;
            StaticInfo staticInfo = HomeActivity.getStaticInfo(this.activity);
            if (staticInfo != null) {
                localizedData = staticInfo.getLocalizedData();
            } else {
                localizedData = null;
            }
            String str;
            if (localizedData != null) {
                str = localizedData.getEmergency_number();
            } else {
                str = null;
            }
            // This is null when the static info has no localized data, and both texts are then
            // left as they are.
            objArr[0] = str;
            if (str != null) {
                // The number is the single format argument of the string resource, so it appears
                // wherever that resource places its placeholder.
                button.setText(homeActivity.getString(R.string.action_call_num_in_an_emergency, objArr));
            }
            TextView textView = this.activity.getBinding().appBarBinding.menuBottomBinding.emergencyText;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "binding.includeAppBar.in\u2026ergencyServiceDescription");
            HomeActivity homeActivity2 = this.activity;
            Object[] objArr2 = new Object[1];
            // Same lookup as for the button, done again so the description uses the number the
            // activity holds at this point.
            String str2 = null;
            StaticInfo staticInfo2 = HomeActivity.getStaticInfo(this.activity);
            if (staticInfo2 != null) {
                StaticInfoData localizedData2 = staticInfo2.getLocalizedData();
                if (localizedData2 != null) {
                    str2 = localizedData2.getEmergency_number();
                }
            }
            objArr2[0] = str2;
            if (str2 != null) {
                // Set only when a number exists, like the button text, so the two stay consistent
                // with each other.
                textView.setText(homeActivity2.getString(R.string.label_emergency_services, objArr2));
            }
        }
    }
}
