/*
 * Declares how the member record is written, read once, observed for changes and cleared.
 */
package com.garvebex.member.android.database.dao;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.net.model.Member;

public interface MemberDao {
    void insert(Member member);

    Member getMember();

    LiveData<Member> observeMember();

    void clear();
}
