/*
 * Shows the settings preference list and keeps its switches in line with the real state. The
 * location switch mirrors the fine-location grant, and tapping it opens the app's system details
 * page. The master notification switch is on when any of four notification types is enabled in
 * AppPreferences. It also pushes its state to those four sub-switches and enables or disables
 * them. Syncing runs when preferences are bound and on each resume, analytics records the screen
 * view and toggles, and a custom adapter adjusts each row.
 */
package com.garvebex.member.android.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.UiHelper;
import com.garvebex.member.android.ui.setting.analytics.SettingsAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Injected, and read only by syncNotificationPreference to decide the master switch state.
     */
    public AppPreferences prefs;

    public SettingsAnalytics settingsAnalytics;

    /**
     * Master notification switch, found in onBindPreferences, and null when its key is missing
     * from the preference resource.
     */
    private SwitchPreferenceCompat notificationPref;
    private SwitchPreferenceCompat locationPref;
    /**
     * The four notification sub-switches, checked and enabled from the master switch.
     */
    private SwitchPreferenceCompat comPref;
    private SwitchPreferenceCompat tmjPref;
    private SwitchPreferenceCompat messagePref;
    private SwitchPreferenceCompat safetyNoticePref;
    /**
     * Last recorded location switch state. syncLocationPreference compares it with the switch so
     * analytics gets a toggle event only when the two differ.
     */
    private boolean locationEnabled;
    private HashMap viewCache;

    /**
     * Static bridge that lets SettingsPreferenceAdapter reach the private removePadding.
     */
    public static final void removePaddingFor(SettingsFragment settingsFragment, View businessView) {
        settingsFragment.removePadding(businessView);
    }

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    private boolean hasLocationPermission() {
        boolean granted;
        // Only fine location counts, so a coarse-only grant shows as off.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        } else {
            granted = false;
        }

        return granted;
    }

    /**
     * Works in two steps. First, if the switch differs from locationEnabled, it sends the switch
     * state to analytics and records it. Then it sets the switch from the actual permission and
     * records that too. Example: locationEnabled is false and a tap left the switch checked.
     * Analytics gets toggleBackgroundTracking(true), then the switch is set from
     * hasLocationPermission().
     */
    private void syncLocationPreference() {
        boolean previousLocationEnabled = this.locationEnabled;
        TwoStatePreference location = this.locationPref;
        // A missing location preference counts as a changed state
        if (location == null || previousLocationEnabled != location.isChecked()) {
            SettingsAnalytics analytics = this.settingsAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settingsAnalytics");
            }

            boolean trackingEnabled;
            if (this.locationPref != null) {
                trackingEnabled = this.locationPref.isChecked();
            } else {
                trackingEnabled = false;
            }

            // A missing switch reports false.
            analytics.toggleBackgroundTracking(trackingEnabled);
            boolean checked;
            if (this.locationPref != null) {
                checked = this.locationPref.isChecked();
            } else {
                checked = false;
            }

            this.locationEnabled = checked;
        }

        SwitchPreferenceCompat locationSwitch = this.locationPref;
        if (locationSwitch != null) {
            // The real grant overrides the user's tap, so the switch stays on only while fine
            // location is granted. locationEnabled then matches it, so the next sync reports only
            // new taps.
            locationSwitch.setChecked(this.hasLocationPermission());
            this.locationEnabled = locationSwitch.isChecked();
        }

    }

    /**
     * Checks the com, tmj, message and safety-notice flags in that order, and the first true one
     * stops the chain. Example: com is false and tmj is true, so the master switch is checked
     * without reading the last two. If no master switch exists, its state is left alone, but the
     * tint call below still runs.
     */
    private void syncNotificationPreference() {
        if (this.notificationPref != null) {
            AppPreferences appPreferences = this.prefs;
            if (appPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
            }

            boolean enabled = appPreferences.isComNotificationEnabled();
            boolean anyEnabled;
            if (!enabled) {
                appPreferences = this.prefs;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                }

                if (!appPreferences.isTmjNotificationEnabled()) {
                    appPreferences = this.prefs;
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    }

                    if (!appPreferences.isMessageNotificationEnabled()) {
                        appPreferences = this.prefs;
                        if (appPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        }

                        anyEnabled = appPreferences.isSafetyNoticeNotificationEnabled();
                        if (anyEnabled) {
                            anyEnabled = true;
                        } else {
                            anyEnabled = false;
                        }
                    } else {
                        anyEnabled = true;
                    }
                } else {
                    anyEnabled = true;
                }
            } else {
                anyEnabled = true;
            }

            this.notificationPref.setChecked(anyEnabled);
        }

        UiHelper uiHelper = UiHelper.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        uiHelper.applySwitchTint(context, this.notificationPref);
    }

    /**
     * Passes the master switch state to each of the four sub-switches through setEnabled. Nothing happens
     * if the master switch is missing.
     */
    private void syncSubPreferences() {
        TwoStatePreference notification = this.notificationPref;
        Boolean notificationChecked;
        if (notification != null) {
            notificationChecked = notification.isChecked();
        } else {
            notificationChecked = null;
        }

        // A null master switch gives a null Boolean here, and the whole block is skipped. The
        // sub-switches' own checked values are not touched.
        if (notificationChecked != null) {
            boolean enabled = notificationChecked;
            Preference subPreference = this.comPref;
            if (subPreference != null) {
                subPreference.setEnabled(enabled);
            }

            subPreference = this.tmjPref;
            if (subPreference != null) {
                subPreference.setEnabled(enabled);
            }

            subPreference = this.messagePref;
            if (subPreference != null) {
                subPreference.setEnabled(enabled);
            }

            subPreference = this.safetyNoticePref;
            if (subPreference != null) {
                subPreference.setEnabled(enabled);
            }
        }
    }

    /**
     * Handles a tap by preference key. Taps on location and on the master notification switch are
     * handled here and return true. Any other tap first rederives the master switch from
     * AppPreferences, then goes to the default handling, whose result is returned. A matching key
     * on something that is not a SwitchPreferenceCompat does nothing but still returns true.
     */
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        String key;
        if (preference != null) {
            key = preference.getKey();
        } else {
            key = null;
        }

        boolean handled = true;
        // areEqual returns false for a null key, so a null preference falls through to the last
        // branch.
        if (Intrinsics.areEqual(key, this.getString(R.string.key_location_pref))) {
            if (preference instanceof SwitchPreferenceCompat) {
                UiHelper uiHelper = UiHelper.INSTANCE;
                Context context = this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                uiHelper.applySwitchTint(context, (SwitchPreferenceCompat)preference);
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    // Sends the user to the system page where the permission can be changed. The
                    // switch is set from the actual grant when onResume syncs it.
                    this.openAppSettings(activity);
                }
            }
        } else if (Intrinsics.areEqual(key, this.getString(R.string.key_notification_pref))) {
            if (preference instanceof SwitchPreferenceCompat) {
                SettingsAnalytics analytics = this.settingsAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsAnalytics");
                }

                boolean checked;
                if (this.notificationPref != null) {
                    checked = this.notificationPref.isChecked();
                } else {
                    checked = false;
                }

                // Reports the master switch's current checked state, or false if it was not found.
                analytics.toggleNotifications(checked);
                UiHelper uiHelper = UiHelper.INSTANCE;
                Context context = this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                SwitchPreferenceCompat switchPreference = (SwitchPreferenceCompat)preference;
                uiHelper.applySwitchTint(context, switchPreference);
                // All four sub-switches take the master's state, then syncSubPreferences enables
                // or disables them to match. Example: turning the master off unchecks each
                // sub-switch and disables it.
                checked = switchPreference.isChecked();
                if (this.comPref != null) {
                    this.comPref.setChecked(checked);
                }

                if (this.tmjPref != null) {
                    this.tmjPref.setChecked(checked);
                }

                if (this.messagePref != null) {
                    this.messagePref.setChecked(checked);
                }

                if (this.safetyNoticePref != null) {
                    this.safetyNoticePref.setChecked(checked);
                }

                this.syncSubPreferences();
            }
        } else {
            // Runs before the default handling, so the master switch reflects AppPreferences as
            // they are when the tap arrives.
            this.syncNotificationPreference();
            handled = super.onPreferenceTreeClick(preference);
        }

        return handled;
    }

    /**
     * Finds every switch by its string-resource key, which gives null when a key is missing. A key
     * bound to another preference type makes the cast throw. It then seeds locationEnabled, syncs
     * the sub-switches and location, and logs one screen view.
     */
    @Override
    protected void onBindPreferences() {
        super.onBindPreferences();
        this.notificationPref = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.key_notification_pref));
        this.locationPref = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.key_location_pref));
        boolean locationChecked;
        if (this.locationPref != null) {
            locationChecked = this.locationPref.isChecked();
        } else {
            locationChecked = false;
        }

        // Seeded just before syncLocationPreference, so that call sends no toggle event unless the
        // switch is missing.
        this.locationEnabled = locationChecked;
        this.comPref = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.key_notification_com));
        this.tmjPref = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.key_notification_tmj));
        this.messagePref = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.key_notification_message));
        this.safetyNoticePref = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.key_notification_safety_notice));
        this.syncSubPreferences();
        this.syncLocationPreference();
        SettingsAnalytics analytics = this.settingsAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsAnalytics");
        }

        boolean locationOn;
        if (this.locationPref != null) {
            locationOn = this.locationPref.isChecked();
        } else {
            locationOn = false;
        }

        boolean notificationsOn;
        if (this.notificationPref != null) {
            notificationsOn = this.notificationPref.isChecked();
        } else {
            notificationsOn = false;
        }

        // Logged after the syncs, so the location value is the one set from the permission, not
        // the stored one.
        analytics.showSettings(locationOn, notificationsOn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls onCreatePreferences, and the later binding reads the injected
        // fields, so injection comes first.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the fragment, for example back from the system settings page, so
        // a permission or notification change there shows up.
        this.syncNotificationPreference();
        this.syncLocationPreference();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager preferenceManager = this.getPreferenceManager();
        Intrinsics.checkExpressionValueIsNotNull(preferenceManager, "preferenceManager");
        // Switches save their values to this named shared-preferences file instead of the default
        // one. It must be set before the resource is inflated.
        preferenceManager.setSharedPreferencesName("blank_settings");
        this.setPreferencesFromResource(R.xml.root_preferences, rootKey);
    }

    private void openAppSettings(Activity activity) {
        // The package: URI selects this app's details page, and FLAG_ACTIVITY_NEW_TASK starts it
        // in its own task.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Views that are not ViewGroups return at once, so only groups lose padding, and a group with
     * no children keeps its own. Each child is handled before the group's padding is zeroed, and
     * that happens once per child.
     */
    private void removePadding(View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }

        ViewGroup group = (ViewGroup)view;
        int count = group.getChildCount();

        for(int i = 0; i < count; ++i) {
            View childView = group.getChildAt(i);
            Intrinsics.checkExpressionValueIsNotNull(childView, "view.getChildAt(i)");
            this.removePadding(childView);
            view.setPadding(0, 0, 0, 0);
        }

    }

    @Override
    protected RecyclerView.Adapter<?> onCreateAdapter(PreferenceScreen preferenceScreen) {
        // Uses the custom adapter so each bound row gets the tint and layout changes.
        return new SettingsPreferenceAdapter(this, preferenceScreen, preferenceScreen);
    }

    /**
     * Does nothing if the map was never created.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
