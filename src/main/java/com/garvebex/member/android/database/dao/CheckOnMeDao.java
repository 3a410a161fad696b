/*
 * Declares the CheckOnMe storage operations: insert, live observation, delete all, and lookup by
 * id.
 */
package com.garvebex.member.android.database.dao;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.net.model.CheckOnMe;

public interface CheckOnMeDao {

    void insert(CheckOnMe checkOnMe);

    LiveData<CheckOnMe> observeCheckOnMe();

    void deleteAll();

    CheckOnMe findById(long comId);

}
