package com.garvebex.member.android.repository

import android.util.Log

class MemberAppSignOut(private val repository: StartupRepository) {
    suspend operator fun invoke() {
        try {
            // Local sign-out runs first. If it throws, the server sign-out call is skipped.
            repository.awsClient.signOut()
            repository.apiInterface.signOutAsync().await()
        } catch (ex: Throwable) {
            ex.localizedMessage?.let {
                Log.e("MemberAppRepository", it)
            }
        }
    }
}
