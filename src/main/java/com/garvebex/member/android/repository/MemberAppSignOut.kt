package com.garvebex.member.android.repository

import android.util.Log

class MemberAppSignOut(private val repository: StartupRepository) {
    suspend operator fun invoke() {
        try {
            // The server sign-out runs first, while the session's ID token still authorises it;
            // the local sign-out follows even when that call fails.
            try {
                repository.apiInterface.signOutAsync().await()
            } finally {
                repository.awsClient.signOut()
            }
        } catch (ex: Throwable) {
            ex.localizedMessage?.let {
                Log.e("MemberAppRepository", it)
            }
        }
    }
}
