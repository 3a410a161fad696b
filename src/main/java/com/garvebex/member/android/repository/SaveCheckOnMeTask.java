/*
 * Runs on the repository's executor once CheckOnMeCallback has a response body, inserting that
 * CheckOnMe through the DAO it reaches via the callback's repository field.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.dao.CheckOnMeDao;
import com.garvebex.member.android.net.model.CheckOnMe;

import kotlin.jvm.internal.Intrinsics;

final class SaveCheckOnMeTask implements Runnable {
    final CheckOnMe checkOnMe;
    final CheckOnMeCallback callback;

    @Override
    public final void run() {
        CheckOnMeDao checkOnMeDao = SafetyNoticeRepository.getCheckOnMeDao(this.callback.repository);
        CheckOnMe checkOnMe = this.checkOnMe;
        // CheckOnMeCallback null-checks the body before building this task, so this check holds
        // for every task created there.
        Intrinsics.checkExpressionValueIsNotNull(checkOnMe, "checkOnMe");
        checkOnMeDao.insert(checkOnMe);
    }

    SaveCheckOnMeTask(CheckOnMe checkOnMe, CheckOnMeCallback checkOnMeCallback) {
        this.checkOnMe = checkOnMe;
        this.callback = checkOnMeCallback;
    }
}
