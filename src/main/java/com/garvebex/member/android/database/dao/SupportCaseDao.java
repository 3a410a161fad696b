/*
 * Declares the support case operations. These are lookups by id or key, LiveData observers for one
 * id, a list of ids or an array of ids, single and bulk inserts, deletion by id or of everything,
 * and a paging source factory.
 */
package com.garvebex.member.android.database.dao;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.entity.SupportCase;

import java.util.List;

public interface SupportCaseDao {

    LiveData<SupportCase> observeByIds(String[] ids);

    SupportCase getById(long id);

    SupportCase getByKey(String key);

    void deleteAll();

    void insert(SupportCase supportCase);

    void insertAll(List<SupportCase> supportCases);

    LiveData<List<SupportCase>> observeListByIds(String[] ids);

    androidx.paging.DataSource.Factory<Integer, SupportCase> getPagedList();

    void deleteById(long id);

    LiveData<SupportCase> observeById(long id);

}
