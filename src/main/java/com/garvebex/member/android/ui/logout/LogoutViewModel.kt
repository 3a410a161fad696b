/*
 * Logs the member out in the background. It reads the stored member status from preferences and,
 * if one exists, records analytics and leaves any active TMJ and then any active COM by its id
 * converted to Long. It then calls the repository logout.
 */
package com.garvebex.member.android.ui.logout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvebex.member.android.database.entity.MemberStatus
import coroutine.AppDispatchers
import interactor.TmjRepositoryInteractor
import kotlinx.coroutines.launch
import logoutanalytics.LogoutAnalytics
import repository.CheckOnMeRepository
import repository.MemberAppRepository
import util.AppPreferences

class LogoutViewModel(
    private val memberAppRepository: MemberAppRepository,
    private val tmjRepositoryInteractor: TmjRepositoryInteractor,
    private val checkOnMeRepository: CheckOnMeRepository,
    private val prefs: AppPreferences,
    private val logoutAnalytics: LogoutAnalytics
) : ViewModel() {

    init {
        // Unused LiveData instance
        MutableLiveData("")
    }

    fun getMemberStatus(): MemberStatus? {
        return prefs.getMemberStatus()
    }

    fun performLogout() {
        AppDispatchers.scope.launch {

            // With no stored status, both leave calls and their analytics are skipped and only the
            // repository logout below runs.
            getMemberStatus()?.let { memberStatus ->
                // Log TMJ logout first
                memberStatus.activeTmj?.let { tmjId ->
                    logoutAnalytics.logTmjLogout(memberStatus)
                    tmjRepositoryInteractor.leaveTmj(tmjId.toLong())
                }

                // Then log COM logout
                memberStatus.activeCom?.let { comId ->
                    logoutAnalytics.logComLogout(memberStatus)
                    checkOnMeRepository.leaveCom(comId.toLong())
                }
            }

            // Runs after the leave calls in the same coroutine, whether or not any were made.
            memberAppRepository.logout()
        }

    }
}
