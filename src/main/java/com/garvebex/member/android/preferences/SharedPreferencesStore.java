/*
 * Keeps the commute mode and a first-launch flag in the app's default SharedPreferences. The mode
 * is stored as its enum name and parsed back with Mode.valueOf. The flag only ever goes from unset
 * to true, through markFirstLaunchDone.
 */
package com.garvebex.member.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garvebex.member.android.net.model.google.search.directions.Mode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore implements PreferencesStore {
    @Deprecated
    public static final Companion Companion = new Companion(null);
    /**
     * Used both when no mode is stored and when the stored string is null, so a fresh install
     * reads WALKING.
     */
    private static final String DEFAULT_COMMUTE_MODE = Mode.WALKING.name();
    private static final String PREF_COMMUTE_MODE = "tmjCommuteModeKey";
    private static final String PREF_FIRST_LAUNCH = "tmjFirstLaunchKey";
    private final SharedPreferences preferences;

    public SharedPreferencesStore(Context context, Function1<? super SharedPreferencesStore, Unit> decorator) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(decorator, "decorator");
        // The decorator runs before preferences is assigned, so it must not call this store's read
        // or write methods.
        decorator.invoke(this);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDef…ltSharedPreferences(this)");
        this.preferences = defaultSharedPreferences;
    }

    @Override
    public void markFirstLaunchDone() {
        // apply writes to disk asynchronously while the in-memory value changes at once, so a
        // following isFirstLaunchDone already sees true.
        this.preferences.edit().putBoolean(PREF_FIRST_LAUNCH, true).apply();
    }

    @Override
    public Mode getCommuteMode() {
        String name = this.preferences.getString(PREF_COMMUTE_MODE, DEFAULT_COMMUTE_MODE);
        // A stored string that is not a Mode name makes valueOf throw IllegalArgumentException.
        return Mode.valueOf(name == null ? DEFAULT_COMMUTE_MODE : name);
    }

    @Override
    public boolean isFirstLaunchDone() {
        return this.preferences.getBoolean(PREF_FIRST_LAUNCH, false);
    }

    @Override
    public void setCommuteMode(Mode mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        this.preferences.edit().putString(PREF_COMMUTE_MODE, mode.name()).apply();
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
