/*
 * Member-status access: observe one row as LiveData, read one row once, insert with replace, or
 * delete all rows.
 */
package com.garvebex.member.android.database.dao;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.entity.MemberStatus;

public interface MemberStatusDao {
    LiveData<MemberStatus> observe();

    void insert(MemberStatus status);

    MemberStatus get();

    void deleteAll();
}
