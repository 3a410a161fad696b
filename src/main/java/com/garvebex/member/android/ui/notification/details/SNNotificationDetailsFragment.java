/*
 * Shows one notification passed in through navigation arguments. onCreateView inflates the binding
 * and makes the root focusable, so a key listener can record hardware back presses. onViewCreated
 * records a screen view, fills the notification's display date and type label, binds it, and wires
 * the toolbar back, call and chat buttons. Call and chat clicks go to SNNotificationAnalytics with
 * the notification id and type name. Call passes getSscNumberValue from the stored remote config
 * to CommonDialogs.callNumber, and chat opens ChatListActivity with the notification's details
 * title.
 */
package com.garvebex.member.android.ui.notification.details;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.NotificationDetails;
import com.garvebex.member.android.database.entity.SNNotification;
import com.garvebex.member.android.net.model.EmergencyContactInfo;
import com.garvebex.member.android.net.model.RemoteAppConfigData;
import com.garvebex.member.android.ui.chat.ChatListActivity;
import com.garvebex.member.android.ui.common.ClickListener;
import com.garvebex.member.android.ui.common.CommonDialogs;

import dagger.hilt.android.AndroidEntryPoint;

import databinding.FragmentSnNotificationDetailsBinding;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import notificationanalytics.SNNotificationAnalytics;

import types.NotificationType;

import util.AppPreferences;
import util.DateFormatter;

@AndroidEntryPoint
public final class SNNotificationDetailsFragment extends BaseFragment {

    /**
     * Despite the field name, this parses the navigation arguments from getArguments on the first
     * getValue; ArgumentsProvider throws if the fragment was created without them.
     */
    private final NavArgsLazy<SNNotificationDetailsFragmentArgs> viewModel = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(SNNotificationDetailsFragmentArgs.class), new ArgumentsProvider(this));
    public FragmentSnNotificationDetailsBinding binding;

    @Inject
    public SNNotificationAnalytics analytics;

    @Inject
    public AppPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each analytics call passes the notification id and the type's enum name, or null when
        // the type is null.
        NotificationType screenType = getViewModel().getNotification().getNotificationType();
        getAnalytics().trackScreenView(getViewModel().getNotification().getNotificationId(),
                screenType == null ? null : screenType.name());
        // Hands the toolbar back button to the activity's back handling, and does nothing when the
        // fragment has no activity.
        getBinding().topAppBar.setBackClickListener(new ClickListener(it -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        }));
        FragmentSnNotificationDetailsBinding detailsBinding = getBinding();
        SNNotification notification = getViewModel().getNotification();
        String createdAt = notification.getCreatedAt();
        // Fills derived display fields on the notification object held by the arguments before it
        // is handed to the binding, so the layout sees the parsed date and the label. A null
        // createdAt leaves the date null.
        notification.setDateTimeValue(createdAt != null ? DateFormatter.parseDate(createdAt) : null);
        NotificationType notificationType = notification.getNotificationType();
        // Only RR and FYI get the safety-notice label; any other type, including null, shows the
        // generic label.
        if (notificationType == NotificationType.RR || notificationType == NotificationType.FYI) {
            notification.setNotificationTypeText(getString(R.string.sn_notification_label_safety_notice));
        } else {
            notification.setNotificationTypeText(getString(R.string.other));
        }
        detailsBinding.setNotification(notification);
        getBinding().setCallClickListener(new ClickListener(it -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // If the remote config or its emergency numbers are missing, null is passed to
                // callNumber.
                RemoteAppConfigData remoteAppConfig = getPrefs().getRemoteAppConfig();
                EmergencyContactInfo emergencyNumbers = remoteAppConfig == null ? null : remoteAppConfig.getEmergencyNumbers();
                CommonDialogs.callNumber(activity, emergencyNumbers == null ? null : emergencyNumbers.getSscNumberValue());
            }
            // Call clicks are recorded even when the fragment has no activity.
            NotificationType type = getViewModel().getNotification().getNotificationType();
            getAnalytics().trackCallClick(getViewModel().getNotification().getNotificationId(),
                    type == null ? null : type.name());
            return Unit.INSTANCE;
        }));
        getBinding().setChatClickListener(new ClickListener(it -> {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                // Unlike the call handler, the chat click is recorded only when an activity is
                // present.
                NotificationType type = getViewModel().getNotification().getNotificationType();
                getAnalytics().trackChatClick(getViewModel().getNotification().getNotificationId(),
                        type == null ? null : type.name());
                NotificationDetails details = getViewModel().getNotification().getNotification();
                if (details != null) {
                    // Chat opens only when the notification has details with a non-null title.
                    // That title fills both title arguments, and the whole notification is passed
                    // along too.
                    String chatTitle = details.getTitle();
                    if (chatTitle != null) {
                        ChatListActivity.Companion.start$default(ChatListActivity.Companion, activity, null, false,
                                chatTitle, chatTitle, getViewModel().getNotification(), 4, null);
                    }
                }
            }
            return Unit.INSTANCE;
        }));
    }

    private SNNotificationDetailsFragmentArgs getViewModel() {
        return viewModel.getValue();
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        setBinding(FragmentSnNotificationDetailsBinding.inflate(inflater, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The root must be focusable in touch mode and hold focus, or key events would not reach
        // the OnKeyListener set below and back presses would go unrecorded.
        getBinding().getRoot().setFocusableInTouchMode(true);
        getBinding().getRoot().requestFocus();
        getBinding().getRoot().setOnKeyListener((rootView, keyCode, event) -> onKeyBack(this, keyCode, event));
        return getBinding().getRoot();
    }

    private static boolean onKeyBack(SNNotificationDetailsFragment fragment, int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN records one event per back press rather than one for down and one
        // for up; other keys are ignored.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            NotificationType type = fragment.getViewModel().getNotification().getNotificationType();
            fragment.getAnalytics().trackBackPressed(fragment.getViewModel().getNotification().getNotificationId(),
                    type == null ? null : type.name());
        }
        // Returning false never consumes the key, so the back press still reaches the activity and
        // navigates as usual.
        return false;
    }

    /**
     * Same injection guard as the other getters: reading the field before Hilt injects it throws.
     */
    public final SNNotificationAnalytics getAnalytics() {
        SNNotificationAnalytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final FragmentSnNotificationDetailsBinding getBinding() {
        FragmentSnNotificationDetailsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final AppPreferences getPrefs() {
        AppPreferences prefs = this.prefs;
        if (prefs != null) {
            return prefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    public final void setBinding(FragmentSnNotificationDetailsBinding binding) {
        this.binding = binding;
    }
}
