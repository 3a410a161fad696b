package com.garvebex.member.android.net.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garvebex.member.android.binding.DateUtilsKt
import kotlinx.parcelize.Parcelize
import java.util.TimeZone

/**
 * count_down_time is in minutes, so 15 gives countDownTimeMs 900000. Every time getter parses
 * startTime, so startTime must be in the server's UTC "yyyy-MM-dd HH:mm:ss" form.
 */
@Parcelize
data class CheckOnMe (
    @SerializedName("id")
    val id : Long,
    @SerializedName("acknowledged_by")
    val acknowledgedBy : Int? = null,
    @SerializedName("count_down_time")
    val countDownTime : Int,
    @SerializedName("description")
    val description : String? = null,
    @SerializedName("end_address")
    val endAddress : String? = null,
    @SerializedName("end_lat")
    val endLat : Double,
    @SerializedName("end_lng")
    val endLng : Double,
    @SerializedName("end_time")
    val endTime : String? = null,
    @SerializedName("member")
    val member : Member,
    @SerializedName("sc_id")
    val supportCaseID : Long,
    @SerializedName("start_address")
    val startAddress : String? = null,
    @SerializedName("start_lat")
    val startLat : Double? = null,
    @SerializedName("start_lng")
    val startLng : Double? = null,
    @SerializedName("start_time")
    val startTime : String


) :Parcelable {

    // count down time in milliseconds
    val countDownTimeMs :Long
    get() = countDownTime * 60 * 1000L

    // milliseconds elapsed since countdown start
    val elapsedTimeMs
    get() = countDownTimeMs - remainingTimeMs

    // get end countdown time
    val totalCountDownTimeMs
    get() = DateUtilsKt.toDate(startTime, "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC")).time + countDownTimeMs

    // adds 1 min grace period to the end of the countdown
    val expireCountDownTimeMs
    get() = totalCountDownTimeMs + (60 * 1000)

    // calculates the time remaining in milliseconds until countdown end
    val remainingTimeMs
    get() = totalCountDownTimeMs - (System.currentTimeMillis())

    // calculates the time remaining in milliseconds from COM expire time
    val remainingExpireTimeMs
    get() = expireCountDownTimeMs - (System.currentTimeMillis())


    // determine the current state of COM
    val cOMState: COMState
        get() {
            // The clock is read once so every branch compares against the same instant.
            val currentTimeMillis = System.currentTimeMillis()
            // With count_down_time 10 and a start at t, the state is COUNT_DOWN before t+10 min
            // and CONFIRMATION from t+10 up to t+11. It is DEFAULT only at exactly t+11, and
            // EXPIRE after that.
            return when {
                ( currentTimeMillis < totalCountDownTimeMs ) -> {
                    COMState.COUNT_DOWN
                }
                ( currentTimeMillis > expireCountDownTimeMs) -> {
                    COMState.EXPIRE
                }
                ((totalCountDownTimeMs <= currentTimeMillis && expireCountDownTimeMs > currentTimeMillis)) -> {
                    COMState.CONFIRMATION
                }
                else -> {
                    COMState.DEFAULT
                }
            }
        }

    enum class COMState
    {
        COUNT_DOWN,
        CONFIRMATION,
        EXPIRE,
        DEFAULT
    }
}
