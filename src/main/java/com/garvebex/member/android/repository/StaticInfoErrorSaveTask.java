/*
 * Runnable run after a non-2xx static info response that records the HTTP status message. An
 * existing stored row only gets its error text replaced and is saved again; with no row, the
 * bundled info resource is parsed with the repository's Gson, its localized support number goes to
 * preferences, and a new row with id 1, the current time and the message is saved.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.RawJsonLoaderKt;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

final class StaticInfoErrorSaveTask implements Runnable {
    final StaticInfoCallback parent;
    final String message;

    @Override
    public final void run() {
        LocalStaticInfo localInfo = StaticInfoRepository.getStaticInfoDao(parent.repository).get();
        if (localInfo != null) {
            localInfo.setLastErrorMessage(message);
            if (localInfo != null) {
                StaticInfoRepository.getStaticInfoDao(parent.repository).save(localInfo);
                return;
            }
        }
        // Reached only when no row was stored; the bundled resource seeds the first row.
        StaticInfo info = RawJsonLoaderKt.loadJsonResource(R.raw.info, StaticInfoRepository.getGson(parent.repository), StaticInfo.class);
        AppPreferences prefs = StaticInfoRepository.getPrefs(parent.repository);
        StaticInfoData staticInfo = info.getLocalizedData();
        prefs.setSupportNumber(staticInfo != null ? staticInfo.getSonder_number() : null);
        localInfo = new LocalStaticInfo(1, info, new java.util.Date(), message);
        StaticInfoRepository.getStaticInfoDao(parent.repository).save(localInfo);
    }

    StaticInfoErrorSaveTask(StaticInfoCallback staticInfoCallback, String str) {
        this.parent = staticInfoCallback;
        this.message = str;
    }
}
