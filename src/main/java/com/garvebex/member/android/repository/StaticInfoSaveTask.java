/*
 * Runnable run after a successful static info response that saves the info as the row with id 1,
 * stamped with the current time and an empty message instead of error text, then writes its
 * localized support number to preferences.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

import java.util.Calendar;

final class StaticInfoSaveTask implements Runnable {
    final StaticInfo staticInfo;
    final StaticInfoCallback parent;

    @Override
    public final void run() {
        StaticInfoRepository.getStaticInfoDao(parent.repository).save(new LocalStaticInfo(
                1,
                staticInfo,
                Calendar.getInstance().getTime(),
                ""));
        // Preferences are written after the row is saved, on the same executor thread.
        AppPreferences prefs = StaticInfoRepository.getPrefs(parent.repository);
        StaticInfoData data = staticInfo.getLocalizedData();
        prefs.setSupportNumber(data != null ? data.getSonder_number() : null);
    }

    StaticInfoSaveTask(StaticInfo staticInfo, StaticInfoCallback staticInfoCallback) {
        this.staticInfo = staticInfo;
        this.parent = staticInfoCallback;
    }
}
