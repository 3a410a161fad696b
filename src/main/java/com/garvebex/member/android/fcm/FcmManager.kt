/*
 * Stateless helpers for Firebase instance IDs and system notifications. Each call stands alone, so
 * callers can use them in any order.
 */
package com.garvebex.member.android.fcm

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import org.jetbrains.anko.doAsync

object FcmManager {

    fun refreshToken(refreshDone: (String)->Unit){
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenCallback<Any>(refreshDone))
    }


    /**
     * deleteInstanceId is a blocking call, so it runs on an Anko background thread. The caller
     * gets no result and no error.
     */
    fun runInBackground(){
        doAsync {
                FirebaseInstanceId.getInstance().deleteInstanceId()
        }
    }

    fun cancelNotification(context:Context, notificationId:Int) {
        val notificationManager = context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }
}
