/*
 * Posts a default RequestAppVersionDTO to the server; any Throwable from the call is caught and
 * its message logged, so the caller never sees a failure.
 */
package com.garvebex.member.android.repository

import android.util.Log
import com.garvebex.member.android.net.model.RequestAppVersionDTO

class MemberAppPostVersion(private val repository: StartupRepository) {
    suspend operator fun invoke() {
        try {
            repository.apiInterface.postAppVersionAsync(RequestAppVersionDTO()).await()
        } catch (ex: Throwable) {
            ex.localizedMessage?.let {
                Log.e("MemberAppRepository", it)
            }
        }
    }
}
