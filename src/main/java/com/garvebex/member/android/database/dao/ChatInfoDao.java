package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.ChatInfo;

import java.util.List;

public interface ChatInfoDao {

    void insert(ChatInfo chatInfo);

    long insertAndReturnId(ChatInfo chatInfo);

    void insertAll(List<ChatInfo> chatInfo);

    /**
     * Returns the same a_2 type that ChatInfoDataSourceFactory extends.
     */
    b.p.j_2.a_2<Integer, ChatInfo> getPagedBySupportCaseId(long supportCaseId);

}
