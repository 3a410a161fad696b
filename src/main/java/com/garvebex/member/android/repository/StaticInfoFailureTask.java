/*
 * Runnable run when the static info request fails without any HTTP response. It follows the same
 * steps as StaticInfoErrorSaveTask but takes its error text from the exception, which may be null:
 * an existing row gets that text and is saved again, otherwise the bundled info resource becomes a
 * new row with id 1, the current date and the text, and its localized support number is written to
 * preferences.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.RawJsonLoaderKt;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

final class StaticInfoFailureTask implements Runnable {
    final StaticInfoCallback parent;
    final Throwable error;

    @Override
    public final void run() {
        LocalStaticInfo localInfo = StaticInfoRepository.getStaticInfoDao(parent.repository).get();
        if (localInfo != null) {
            localInfo.setLastErrorMessage(error.getMessage());
            if (localInfo != null) {
                StaticInfoRepository.getStaticInfoDao(parent.repository).save(localInfo);
                return;
            }
        }
        StaticInfo info = RawJsonLoaderKt.loadJsonResource(R.raw.info, StaticInfoRepository.getGson(parent.repository), StaticInfo.class);
        AppPreferences prefs = StaticInfoRepository.getPrefs(parent.repository);
        StaticInfoData staticInfo = info.getLocalizedData();
        // With no localized data, the support number in preferences is set to null.
        prefs.setSupportNumber(staticInfo != null ? staticInfo.getSonder_number() : null);
        localInfo = new LocalStaticInfo(1, info, new java.util.Date(), error.getMessage());
        StaticInfoRepository.getStaticInfoDao(parent.repository).save(localInfo);
    }

    StaticInfoFailureTask(StaticInfoCallback staticInfoCallback, Throwable th) {
        this.parent = staticInfoCallback;
        this.error = th;
    }
}
