package com.garvebex.member.android.binding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.o;
import androidx.fragment.app.E;
import androidx.fragment.app.i_2;
import androidx.fragment.app.p;

import com.garvebex.member.android.ui.common.alerts.AlertFragment;

import g.r;

/**
 * Adds the member status helper fragment to an AppCompat activity when it resumes
 * and removes it again when the activity pauses.
 */
public final class MemberStatusLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Activities not of type o are turned into null here and skipped.
     */
    public void onActivityPaused(Activity activity) {
        if (!(activity instanceof o)) {
            activity = null;
        }
        o appCompatActivity = (o) activity;
        if (appCompatActivity != null) {
            p supportFragmentManager = appCompatActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // This tag must match the one used in onActivityResumed, or the fragment is never
                // removed.
                i_2 fragment = supportFragmentManager.a("MemberStatusHelper");
                if (fragment != null) {
                    E transaction = supportFragmentManager.a();
                    transaction.a(fragment);
                    transaction.c();
                }
            }
        }
    }

    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof o)) {
            activity = null;
        }
        o appCompatActivity = (o) activity;
        if (appCompatActivity != null) {
            p supportFragmentManager = appCompatActivity.getSupportFragmentManager();
            // The tag check stops a second fragment from being added if one is still attached when
            // the activity resumes.
            if (supportFragmentManager != null && supportFragmentManager.a("MemberStatusHelper") == null) {
                E transaction = supportFragmentManager.a();
                // Because it is removed on pause and added on resume, each activity holds at most
                // one such fragment, and only while it is in the foreground.
                transaction.a(new AlertFragment(), "MemberStatusHelper");
                transaction.c();
                r unit = r.a;
            }
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }
}
