/*
 * Routes a tap on a push notification to the right screen. The behavior depends on whether the app
 * is visible and how many activities App is tracking. A visible app only refreshes its current
 * view. With more than one tracked activity, it trims the stack, brings the task forward and asks
 * MainActivity to open the request. Otherwise it leaves a sticky event with the request id and
 * restarts from SplashActivity.
 */
package com.garvebex.android.receiver;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.util.ListUtiles;
import com.common.util.LogUtil;
import com.garvebex.android.App;
import com.garvebex.android.activity.LoginActivity;
import com.garvebex.android.activity.MainActivity;
import com.garvebex.android.activity.SplashActivity;
import com.garvebex.android.activity.SupportDetailActivity;
import com.garvebex.android.domain.EventMessage;

import java.util.ArrayList;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.i("sonder", "NotificationClickReceiver========");

        // When the app is on screen, it refreshes the detail or list through App instead of
        // navigating.
        if (App.getApp().isAppVisible()) {
            App.getApp().refreshDetailOrTrigger();
        } else {
            // With more than one tracked activity the app is still alive in the background, so its
            // existing task is reused instead of relaunched.
            if (ListUtiles.getListSize(App.getApp().getAllActivitys()) > 1) {
                clearTask2MainActivity(App.getApp().getAllActivitys());

                ActivityManager am = (ActivityManager) context.getSystemService(Context
                        .ACTIVITY_SERVICE);
                // This is read after trimming, so it is the topmost activity that survived
                // clearTask2MainActivity.
                Activity activity = App.getApp().getAllActivitys().getLast();
                String requestId = intent.getStringExtra("requestId");
                int taskId = activity.getTaskId();
                LogUtil.i("sonder", "task info:" + activity.toString() + " taskid:" + requestId);
                // MOVE_TASK_WITH_HOME places the home screen beneath the task, so that leaving it
                // returns to home.
                am.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME);

                // Only MainActivity is told to open the request. Any other surviving top activity
                // is just brought forward.
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.showListAndGoDetail(requestId, "NotificationClickReceiver.onReceive");
                }

            } else {
                // With zero or one tracked activity, the request id is left as a sticky event for
                // whichever screen subscribes after SplashActivity starts.
                try {
                    String requestId = intent.getStringExtra("requestId");
                    EventMessage eventMessage = new EventMessage(requestId);
                    eventMessage.isSticky = true;
                    EventBus.getDefault().postSticky(eventMessage);
                    LogUtil.i("sonder", "NotificationClickReceiver========**=");
                } catch (Exception e) {
                    LogUtil.e("sonder", "NotificationClickReceiver:" + e.getLocalizedMessage());
                }

                Intent i = new Intent(context, SplashActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            }
        }
    }

    /**
     * Finishes and untracks every activity above index 0 that is not MainActivity, LoginActivity,
     * SplashActivity or SupportDetailActivity. For example, [Main, Settings, SupportDetail, X]
     * becomes [Main, SupportDetail], with X and Settings finished.
     */
    private void clearTask2MainActivity(LinkedList<Activity> allActivitys) {
        if (allActivitys != null && !allActivitys.isEmpty()) {
            ArrayList<Activity> needToDeletesActivity = new ArrayList<>();
            int isize = allActivitys.size();
            // The loop stops at index 1, so the bottom activity is always kept whatever its type.
            for (int i = isize - 1; i > 0; i--) {
                Activity activity = allActivitys.get(i);
                if (!(activity instanceof MainActivity) && !(activity instanceof LoginActivity) &&
                        !(activity instanceof SplashActivity) && !(activity instanceof SupportDetailActivity)) {
                    activity.finish();
                    needToDeletesActivity.add(activity);
                }
            }
            LogUtil.i("sonder", "total:" + ListUtiles.getListSize(allActivitys) + " delete & " +
                    "close " + needToDeletesActivity.size() + " activitys");
            // Matches are collected during the scan and removed in one step afterwards, so the
            // indices stay valid while looping.
            allActivitys.removeAll(needToDeletesActivity);
            LogUtil.i("sonder", "leave:" + ListUtiles.getListSize(allActivitys));
        }
    }


}
