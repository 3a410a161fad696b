/*
 * Reads and writes the saved commute mode and a flag marking first launch as done.
 */
package com.garvebex.member.android.preferences;

import com.garvebex.member.android.net.model.google.search.directions.Mode;

public interface PreferencesStore {
    Mode getCommuteMode();

    boolean isFirstLaunchDone();

    void markFirstLaunchDone();

    void setCommuteMode(Mode mode);
}
