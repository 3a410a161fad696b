/*
 * Declares one profile-screen analytics call carrying photo and phone flags.
 */
package com.garvebex.member.android.ui.profile.analytics;

public interface ProfileScreenAnalytics {

    void trackShowProfile(boolean hasPhoto, boolean hasPhone);

}
