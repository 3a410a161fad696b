/*
 * Writes the preferences dependency into an activity's public prefs field for injection.
 */
package com.garvebex.member.android.ui.familiarisation;

import com.garvebex.member.android.binding.AppPreferences;

public abstract class FamiliarisationActivityInjector implements dagger.MembersInjector<FamiliarisationActivity>
{
	  public static void setPrefs(FamiliarisationActivity instance, AppPreferences prefs) {
	    instance.prefs = prefs;
	  }
}
