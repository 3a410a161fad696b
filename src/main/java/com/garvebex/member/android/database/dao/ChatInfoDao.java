/*
 * Declares chat entry storage: single, batch and id-returning inserts, deleting one entry, and a
 * paging factory scoped to one support case.
 */
package com.garvebex.member.android.database.dao;

import androidx.paging.DataSource.Factory;

import com.garvebex.member.android.database.entity.ChatInfo;

import java.util.List;

public interface ChatInfoDao {

    void insert(ChatInfo chatInfo);

    void insertAll(List<ChatInfo> list);

    long insertAndReturnId(ChatInfo chatInfo);

    void delete(ChatInfo chatInfo);

    /**
     * Returns the same Factory type that ChatInfoDataSourceFactory extends.
     */
    Factory<Integer, ChatInfo> getPagedBySupportCaseId(long supportCaseId);
}
