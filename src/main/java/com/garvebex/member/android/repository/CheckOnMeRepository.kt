package com.garvebex.member.android.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.withContext
import com.garvebex.member.android.database.dao.CheckOnMeDao
import com.garvebex.member.android.database.dao.MemberStatusDao
import com.garvebex.member.android.database.entity.MemberStatus
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.CheckOnMeConfirmation
import com.garvebex.member.android.net.model.CheckOnMeEnd
import com.garvebex.member.android.net.model.CheckOnMeStart
import com.garvebex.member.android.net.model.Confirmation
import com.garvebex.member.android.places2.SonderApi as ApiInterface
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ExecutorService

class CheckOnMeRepository(
    val apiInterface: ApiInterface,
    val checkOnMeDao: CheckOnMeDao,
    val memberStatusDao: MemberStatusDao,
    private val executor: ExecutorService
) {

    /**
     * Failed calls below put the text from their error body here; getErrorMessage exposes this
     * same instance.
     */
    private val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Goes straight to the server and caches nothing, so the stored status is left as it was.
     */
    suspend fun getMemberStatus(): MemberStatus? = withContext(Dispatchers.IO) {
        val response = apiInterface.getMemberStatusAsync()
        response.await()
    }

    // reads the member status stored in the local database
    suspend fun getMemberStatusFromDb(): MemberStatus? = withContext(Dispatchers.IO) {
        memberStatusDao.get()
    }


    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

     fun observeCheckOnMe(): LiveData<CheckOnMe>? {
        return checkOnMeDao.observeCheckOnMe()
    }

    suspend fun getCOMFromDb(id: Long): CheckOnMe? = withContext(Dispatchers.IO) {
        checkOnMeDao.findById(id)
    }


    // whenever we get a new COM, we remove the existing COMs from the dao
    suspend fun fetchCheckOnMe(comId: Long): CheckOnMe? {
        // A null body leaves the stored COMs untouched; otherwise deleteAll runs before insert so
        // the fetched COM is the only one stored.
        val comResponse = apiInterface.getCheckOnMeAsync(comId).await()

        val com = comResponse.body()
        if (com != null) {
            with(checkOnMeDao) {
                deleteAll()
                insert(com)
            }
        }
        return com
    }

    // stores the fetched COM in the dao; returns null if there is an error
    suspend fun getCheckOnMe(comId: Long): CheckOnMe? = withContext(Dispatchers.IO) {
        val comResponse = apiInterface.getCheckOnMeAsync(comId).await()

        // Unlike fetchCheckOnMe, existing COMs are not deleted before the insert.
        if (comResponse.isSuccessful) {
            val com = comResponse.body()
            if (com != null) {
                checkOnMeDao.insert(com)
            }
            return@withContext com
        } else {
            // Get error message body, if any
            val errorBody = comResponse.errorBody()
            // A failure is reported only through errorMessage and returns null; nothing is written
            // to the database.
            if (errorBody != null) {
                errorMessage.postValue(errorBody.string())
            }

        }
        null
    }

    suspend fun loadActiveCheckOnMe(id: Long?): CheckOnMe? = withContext(Dispatchers.IO) {
        // if id is null or negative (which means the member's COM has ended), we need to erase any
        // COM stored in com dao table. And return null to the UI so it knows there are no active COMs
        if (id == null || id < 0) {
            checkOnMeDao.deleteAll()
            return@withContext null
        }
        // if there's no COM id sent with the member status, return null
        if (id == null) {
            return@withContext null
        }

        // if there's an id, check to see if the corresponding com is in the database. Otherwise,
        // we need to request com from service
        val storedCOM = getCOMFromDb(id)
        // A database hit is returned as it is; on a miss, fetchCheckOnMe replaces every stored COM
        // with the server result.
        storedCOM ?: fetchCheckOnMe(id)

    }

    suspend fun startComNewRequest(startCheckOnMe: CheckOnMeStart) : CheckOnMe? = withContext(Dispatchers.IO) {
        val response = apiInterface.startCheckOnMeAsync(startCheckOnMe)
        response.await().body()
    }

    suspend fun endCheckOnMe(id: Long, comEnd: CheckOnMeEnd): CheckOnMe? = withContext(Dispatchers.IO) {
        val comEndResponse = apiInterface.endCheckOnMeAsync(id, comEnd).await()

        // On success the table is cleared even when the body is null, so the ended COM is no
        // longer stored.
        if (comEndResponse.isSuccessful) {
            val com = comEndResponse.body()
            checkOnMeDao.deleteAll()
            return@withContext com
        } else {
            // Get error message body, if any

            val errorBody = comEndResponse.errorBody()
            if (errorBody != null) {
                errorMessage.postValue(errorBody.string())
            }

        }
        null
    }

    // returns null if there is an error
    suspend fun getConfirmation(comId: Long) : Confirmation? = withContext(Dispatchers.IO) {
        // The confirmation carries the same comId that is sent as the path argument.
        var checkOnMeConfirmation = CheckOnMeConfirmation()
        checkOnMeConfirmation.id = comId
        val confirmationResponse = apiInterface.sendConfirmationAsync(comId, checkOnMeConfirmation).await()

        if (confirmationResponse.isSuccessful) {
           return@withContext confirmationResponse.body()
        } else {
            // Get error message body, if any

            val errorBody = confirmationResponse.errorBody()
            if (errorBody != null) {
                errorMessage.postValue(errorBody.string())
            }

        }
        null
    }
    /**
     * Member status refreshed from the server and stored, with the check-on-me table brought in
     * line with it.
     */
    suspend fun refreshMemberStatus(): MemberStatus? = withContext(Dispatchers.IO) { CheckOnMeRefreshStatus(this@CheckOnMeRepository)() }

    val error: MutableLiveData<String>
        get() = errorMessage

    companion object

}
