/*
 * Handles each incoming OneSignal push and decides how to present it, based on whether the app is
 * visible and on the "type", "action" and "request_id" fields of the payload's additional data. In
 * the foreground it shows an overlay dialog on the main thread for safe, check-in and other
 * message pushes. If overlay drawing is not permitted, it posts a status-bar notification instead.
 * In the background it stores or broadcasts the payload through App fields or a sticky EventBus
 * event, and it always posts a status-bar notification. Tapping any of these notifications
 * broadcasts to NotificationClickReceiver. Returning true tells the OneSignal SDK that the push
 * was handled here.
 */
package com.garvebex.android.onesignal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

import com.common.net.NetResult;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.activity.SupportDetailActivity;
import com.garvebex.android.domain.EventMessage;
import com.garvebex.android.net.JsonHelper;
import com.garvebex.android.net.NetInterface;
import com.garvebex.android.receiver.NotificationClickReceiver;
import com.wenming.library.NotifyUtil;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NotificationService extends NotificationExtenderService {
    /**
     * Created on the main looper the first time a push arrives. Every dialog path posts through
     * it, because dialogs must be built and shown on that thread. onDestroy clears any work still
     * queued on it.
     */
    Handler handler = null;

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult notification) {
        String title = notification.payload.title;
        String body = notification.payload.body;
        LogUtil.i("sonder", "=========================receive background service push info:" + title + " -:" +
                body);

        if (handler == null) {
            handler = new Handler(App.getApp().getApplicationContext().getMainLooper());
        }

        LogUtil.i("sonder", "is app visible:" + App.getApp().isAppVisible());
        // The foreground path reacts immediately with a dialog where it can. The else branch below
        // handles background delivery.
        if (App.getApp().isAppVisible()) {
            JSONObject additionalData = notification.payload.additionalData;

            /**
             * Deal with the push notifications when application is in foreground
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays
                    (this)) {

                // pop up windows is not allowed
                String requestId = "";
                // If the lookup throws, requestId stays the empty string and the notification is
                // still posted.
                try {
                    requestId = JsonHelper.getStringFromJson("request_id", additionalData);
                } catch (Exception e) {
                    LogUtil.e("sonder", "requestId error:" + e.getLocalizedMessage());
                }
                notification(getApplicationContext(), body, "", requestId);
            } else {
                String type = JsonHelper.getStringFromJson("type", additionalData);
                if ("safe".equalsIgnoreCase(type)) {

                    // For "safe" pushes the "action" field holds a numeric safe id. The dialog is
                    // skipped when App already records a response for that id, so a repeated push
                    // for the same id shows nothing.
                    String safeId = JsonHelper.getStringFromJson("action", additionalData);
                    if (!App.getApp().isSafeRequestResponse(Integer.parseInt(safeId))) {
                        App.getApp().showSafeDialog(body, safeId);
                    }
                } else if ("checkin".equalsIgnoreCase(title)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                    // The dialog is built on the application context rather than an activity. That
                    // is why its window type is set to an overlay type before show.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getApplicationContext());
                    dialog.setMessage(R.string.check_in_alarm);
                    dialog.setCancelable(false);
                    dialog.setIcon(R.drawable.icon_support_location);
                    dialog.setPositiveButton(R.string.common_postive, new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtil.i("sonder", "dialog ok click");
                            // The report runs off the main thread because it is a network call.
                            // backTologinIfNeed gets the current activity and the result, and
                            // success is logged only when it returns false.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        NetResult netResult = NetInterface.notificationClick();
                                        if (!App.backTologinIfNeed(App.getApp().getActivity(),
                                                netResult)) {
                                            LogUtil.i("sonder", "notifyclick success");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        LogUtil.e("sonder", "notifyclick error");
                                    }
                                }
                            }).start();
                        }
                    });
                    AlertDialog checkInDialog = dialog.create();
                    // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlay
                    // windows, while older versions use TYPE_SYSTEM_ALERT.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        checkInDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    } else {
                        checkInDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    }
                    checkInDialog.show();
                        }
                    });
                } else {
                    // Any other push with overlay permission is shown as a message dialog tied to
                    // its request_id.
                    final String requstId = JsonHelper.getStringFromJson("request_id",
                            additionalData);
                    LogUtil.i("sonder", "@@@request type:" + type + "123 requestId:" + requstId);
                    showMessageDialog(body, requstId);
                }
            }
        } else {
            // In the background nothing is drawn. The payload is kept for later, and a status-bar
            // notification is posted after the try block.
            JSONObject additionalData = notification.payload.additionalData;
            String requestId = "";
            try {
                String type = JsonHelper.getStringFromJson("type", additionalData);
                requestId = JsonHelper.getStringFromJson("request_id", additionalData);

                if ("safe".equalsIgnoreCase(type)) {
                    String safeId = JsonHelper.getStringFromJson("action", additionalData);

                    // These static App fields hold only the newest safe push, so a later safe push
                    // overwrites the id and message of an earlier one.
                    App.newestRequestIdForDialogSow = safeId;
                    App.newestRequestMsgForDialogSow = body;
                } else if ("message".equalsIgnoreCase(type)) {
                    LogUtil.e("sonder", "receive message in background..");
                    EventMessage eventMessage = new EventMessage(requestId);
                    eventMessage.content = body;
                    eventMessage.isSticky = true;
                    // A sticky post stays with EventBus, so a subscriber that registers after the
                    // app returns to the foreground still receives this message.
                    EventBus.getDefault().postSticky(eventMessage);
                }
            } catch (Exception e) {
                LogUtil.e("sonder", "requestId error:" + e.getLocalizedMessage());
            }

            // This runs even if parsing failed. In that case requestId is empty, or whatever was
            // read before the exception.
            notification(getApplicationContext(), body, "", requestId);
        }
        return true;
    }

    /**
     * Shows the push body as an overlay dialog with OK and dismiss buttons, unless a support
     * detail screen is already open.
     */
    private void showMessageDialog(final String message, final String requestId) {
        // If in the detail view, then do not show push prompt information
        if (App.getApp().getActivity() != null && App.getApp().getActivity() instanceof SupportDetailActivity) {
            LogUtil.i("sonder", "not show message dialog when in detail");
            if (!StringUtils.isEmpty(requestId))
            {
                EventMessage eventMessage = new EventMessage(requestId);
                eventMessage.content = message;
                EventBus.getDefault().post(eventMessage);
            }
            return;
        }

        // Push prompt information
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i("sonder", "new request message from onesignal:" + message);
                AlertDialog.Builder dialog = new AlertDialog.Builder(getApplicationContext());
                dialog.setMessage(message);
                dialog.setPositiveButton(R.string.ok, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK refreshes the current detail or list through App first, then
                        // announces the request id so subscribers can open or reload it.
                        App.getApp().refreshDetailOrTrigger();

                        if (!StringUtils.isEmpty(requestId)) {
                          EventBus.getDefault().post(new EventMessage(requestId));
                        }
                    }
                });
                dialog.setNeutralButton(getResources().getString(R.string.dismiss), new
                        DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // Only one message dialog exists at a time: an earlier one still on screen is
                // dismissed before the new one replaces it in the field.
                if (NotificationService.this.dialog != null) {
                    NotificationService.this.dialog.dismiss();
                }
                NotificationService.this.dialog = dialog.create();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationService.this.dialog.getWindow().setType
                            (WindowManager.LayoutParams
                                    .TYPE_APPLICATION_OVERLAY);
                } else {
                    NotificationService.this.dialog.getWindow().setType
                            (WindowManager.LayoutParams
                                    .TYPE_SYSTEM_ALERT);
                }
                NotificationService.this.dialog.show();

            }
        });
    }

    /**
     * The message dialog currently shown, if any. It is read and written only inside runnables run
     * on the main-thread handler.
     */
    Dialog dialog;

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending runnable, so no dialog is built after the service
            // has been destroyed.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    /**
     * Posts a multi-line status-bar notification whose tap broadcasts the notification id and
     * request id to NotificationClickReceiver.
     */
    private void notification(Context context, String content, String alert, String requestId) {

        Intent intent = new Intent(context, NotificationClickReceiver.class);

        Random r = new Random();
        // A random value from 0 to 9999 serves as both the notification id and the PendingIntent
        // request code. As a result, two pushes that draw, say, 42 and 713 keep separate
        // notifications with their own requestId extras.
        int notifyId = r.nextInt(10000);
        intent.putExtra("notifyId", notifyId);
        intent.putExtra("requestId", requestId);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), notifyId,
                intent, PendingIntent.FLAG_ONE_SHOT);

        NotifyUtil notifyUtils = new NotifyUtil(App.getApp(), notifyId);

        String ticker = "New messasge";
        String title = "";
        String text = content;
        int smallIcon = getNotificationIcon();
        notifyUtils.notify_normail_moreline(pendingIntent, smallIcon, ticker, title, text,
                 true, true, false);

        LogUtil.e("sonder", "recenotify with push");
    }

    private int getNotificationIcon() {
        // Lollipop and later get the OneSignal default status icon resource, while older versions
        // get the launcher mipmap.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_stat_onesignal_default : R.mipmap
                .ic_launcher;
    }
}
