/*
 * Keeps the app's settings in two private SharedPreferences files: "blank_settings" holds the
 * token, email, version, phone-check time, push token and notification toggles, and clearSettings
 * wipes it; "permanent_settings" holds the two intro flags and survives that wipe. Each public
 * getter or setter names a key and delegates to a static $default helper, whose int mask swaps in
 * defaultSettings and, for reads, a fixed fallback before calling the typed get or put method.
 * Writes use apply, so later reads in the same process see the new value at once while the disk
 * write finishes in the background.
 */
package com.garvebex.member.android.binding;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvebex.member.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    /**
     * Backs the "blank_settings" file; every helper call whose mask has bit 1 set is redirected
     * here, whatever preferences object was passed.
     */
    private final SharedPreferences defaultSettings;
    /**
     * Backs "permanent_settings"; it is read and written only by passing it explicitly, so
     * clearSettings never reaches it.
     */
    private final SharedPreferences permanentSettings;

    /**
     * Opens both files once, up front; the context is kept so the notification getters can resolve
     * their keys from string resources later.
     */
    public AppPreferences(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("blank_settings", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        this.defaultSettings = sharedPreferences;
        SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("permanent_settings", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences2, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        this.permanentSettings = sharedPreferences2;
    }

    /**
     * Removes every key in defaultSettings, which includes the access token, email, app version,
     * phone-check time, push token and any notification toggles stored there; the intro flags in
     * permanentSettings are kept.
     */
    public final void clearSettings() {
        SharedPreferences.Editor edit = this.defaultSettings.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.clear();
        edit.apply();
    }

    public final void setAppVersion(String str) {
        // Mask 1 stores into defaultSettings; passing null makes SharedPreferences drop the key,
        // so getAppVersion then returns null.
        putString$default(this, (SharedPreferences) null, "APP_VERSION", str, 1, (Object) null);
    }

    public final void setVerifyPhoneAfter(long j) {
        // Read back by getVerifyPhoneAfter, which yields 0 while nothing has been stored.
        putLong$default(this, (SharedPreferences) null, "VERIFY_PHONE_AFTER_LONG", j, 1, (Object) null);
    }

    public final void setEmail(String str) {
        putString$default(this, (SharedPreferences) null, "EMAIL", str, 1, (Object) null);
    }

    public final void setAccessToken(String str) {
        // Writes the same "ACCESS_TOKEN" key as storeAccessToken, so the two calls are
        // interchangeable and the last one wins.
        putString$default(this, (SharedPreferences) null, "ACCESS_TOKEN", str, 1, (Object) null);
    }

    public final void storeAccessToken(String str) {
        putString$default(this, (SharedPreferences) null, "ACCESS_TOKEN", str, 1, (Object) null);
    }

    public final void setSupportNumber(String str) {
        putString$default(this, (SharedPreferences) null, "SONDER_SUPPORT_NUMBER", str, 1, (Object) null);
    }

    public final void setFamiliarisationShown(boolean z) {
        // Passes permanentSettings directly rather than through a $default helper, so the flag
        // stays set after clearSettings.
        putBoolean(this.permanentSettings, "IS_FAMILIARISATION_SHOWN", z);
    }

    public final void setComIntroductionShown(boolean z) {
        putBoolean(this.permanentSettings, "IS_COM_INTRODUCTION_SHOWN", z);
    }

    // Bit 1 of the mask selects the default preferences, bit 4 the default value.
    public static long getLong$default(AppPreferences appPreferences, SharedPreferences sharedPreferences, String str, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            sharedPreferences = appPreferences.defaultSettings;
        }
        if ((i & 4) != 0) {
            j = 0;
        }
        return appPreferences.getLong(sharedPreferences, str, j);
    }

    public final long getVerifyPhoneAfter() {
        // Mask 5 is 1 plus 4: the null preferences becomes defaultSettings and the fallback is
        // forced to 0, so the 0 passed here is overwritten anyway.
        return getLong$default(this, (SharedPreferences) null, "VERIFY_PHONE_AFTER_LONG", 0, 5, (Object) null);
    }

    public final String getSavedAccessToken() {
        // Returns the same value as getAccessToken; with mask 5 the result is null when no token
        // has been stored or it was cleared.
        return getString$default(this, (SharedPreferences) null, "ACCESS_TOKEN", (String) null, 5, (Object) null);
    }

    public static String getString$default(AppPreferences appPreferences, SharedPreferences sharedPreferences, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            sharedPreferences = appPreferences.defaultSettings;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        return appPreferences.getString(sharedPreferences, str, str2);
    }

    public final String getAccessToken() {
        return getString$default(this, (SharedPreferences) null, "ACCESS_TOKEN", (String) null, 5, (Object) null);
    }

    /**
     * The push token last sent to the member API. It lives in defaultSettings, so clearSettings on
     * logout forgets it and the next sign-in registers the token again.
     */
    public final void saveFcmToken(String str) {
        putString$default(this, (SharedPreferences) null, "FCM_TOKEN", str, 1, (Object) null);
    }

    public final String getSavedFcmToken() {
        return getString$default(this, (SharedPreferences) null, "FCM_TOKEN", (String) null, 5, (Object) null);
    }

    public final boolean isMessageNotificationEnabled() {
        // The key comes from a string resource, so renaming that resource changes which stored
        // value is read; mask 1 keeps the fallback true, so the toggle counts as enabled until
        // false is stored.
        String string = this.context.getString(R.string.key_notification_message);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…key_notification_message)");
        return getBoolean$default(this, (SharedPreferences) null, string, true, 1, (Object) null);
    }

    public final boolean isComNotificationEnabled() {
        String string = this.context.getString(R.string.key_notification_com);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.key_notification_com)");
        return getBoolean$default(this, (SharedPreferences) null, string, true, 1, (Object) null);
    }

    public final boolean isTmjNotificationEnabled() {
        String string = this.context.getString(R.string.key_notification_tmj);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.key_notification_tmj)");
        return getBoolean$default(this, (SharedPreferences) null, string, true, 1, (Object) null);
    }

    public static boolean getBoolean$default(AppPreferences appPreferences, SharedPreferences sharedPreferences, String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            sharedPreferences = appPreferences.defaultSettings;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        return appPreferences.getBoolean(sharedPreferences, str, z);
    }

    public final boolean isSafetyNoticeNotificationEnabled() {
        String string = this.context.getString(R.string.key_notification_safety_notice);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…tification_safety_notice)");
        return getBoolean$default(this, (SharedPreferences) null, string, true, 1, (Object) null);
    }

    public final String getAppVersion() {
        return getString$default(this, (SharedPreferences) null, "APP_VERSION", (String) null, 5, (Object) null);
    }

    public final boolean isFamiliarisationShown() {
        // Mask 4 keeps the permanentSettings passed in but forces the fallback to false, so a
        // first launch reads false.
        return getBoolean$default(this, this.permanentSettings, "IS_FAMILIARISATION_SHOWN", false, 4, (Object) null);
    }

    public final boolean isComIntroductionShown() {
        return getBoolean$default(this, this.permanentSettings, "IS_COM_INTRODUCTION_SHOWN", false, 4, (Object) null);
    }

    /**
     * Only bit 1 is checked here: a write has no fallback value to fill in.
     */
    public static void putLong$default(AppPreferences appPreferences, SharedPreferences sharedPreferences, String str, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            sharedPreferences = appPreferences.defaultSettings;
        }
        appPreferences.putLong(sharedPreferences, str, j);
    }

    public static void putString$default(AppPreferences appPreferences, SharedPreferences sharedPreferences, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            sharedPreferences = appPreferences.defaultSettings;
        }
        appPreferences.putString(sharedPreferences, str, str2);
    }

    /**
     * Rejects a null preferences object or key before reading; SharedPreferences throws
     * ClassCastException if the key holds a non-long value.
     */
    public final long getLong(SharedPreferences sharedPreferences, String str, long j) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "pref");
        Intrinsics.checkParameterIsNotNull(str, "key");
        return sharedPreferences.getLong(str, j);
    }

    /**
     * Each call opens its own editor and applies one key, so several puts are written as separate
     * commits rather than one batch.
     */
    public final void putString(SharedPreferences sharedPreferences, String str, String str2) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "pref");
        Intrinsics.checkParameterIsNotNull(str, "key");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putString(str, str2);
        edit.apply();
    }

    public final boolean getBoolean(SharedPreferences sharedPreferences, String str, boolean z) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "pref");
        Intrinsics.checkParameterIsNotNull(str, "key");
        return sharedPreferences.getBoolean(str, z);
    }

    public final void putBoolean(SharedPreferences sharedPreferences, String str, boolean z) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "pref");
        Intrinsics.checkParameterIsNotNull(str, "key");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putBoolean(str, z);
        edit.apply();
    }

    public final String getString(SharedPreferences sharedPreferences, String str, String str2) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "pref");
        Intrinsics.checkParameterIsNotNull(str, "key");
        return sharedPreferences.getString(str, str2);
    }

    public final void putLong(SharedPreferences sharedPreferences, String str, long j) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "pref");
        Intrinsics.checkParameterIsNotNull(str, "key");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putLong(str, j);
        edit.apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
