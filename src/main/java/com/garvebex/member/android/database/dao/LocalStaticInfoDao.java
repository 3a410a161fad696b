/*
 * Contract for saving, reading and observing the stored LocalStaticInfo record.
 */
package com.garvebex.member.android.database.dao;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

public interface LocalStaticInfoDao {

    void save(LocalStaticInfo localStaticInfo);

    LocalStaticInfo get();

    LiveData<LocalStaticInfo> observeLocalStaticInfo();
}
