/*
 * Callback pair for an activity moving to the foreground or to the background.
 */
package com.garvebex.member.android.places2;

public interface ForegroundObserver {
	void onForeground(androidx.appcompat.app.AppCompatActivity owner);

	void onBackground(androidx.appcompat.app.AppCompatActivity owner);
}
