/*
 * Keeps a headless AlertFragment, tagged MemberStatusHelper, attached to the AppCompat activity in
 * the foreground. As activity lifecycle callbacks, it adds the fragment on resume unless one with
 * that tag is already there and removes it on pause. The fragment is therefore present only
 * between those two events. Activities of other types, and every other lifecycle event, are
 * ignored.
 */
package com.garvebex.member.android.binding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvebex.member.android.ui.common.alerts.AlertFragment;

import kotlin.Unit;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Unit;

/**
 * Adds the member status helper fragment to an AppCompat activity when it resumes
 * and removes it again when the activity pauses.
 */
public final class MemberStatusLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Only resume and pause do work; the remaining callbacks do nothing.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Activities that are not AppCompatActivity are turned into null here and skipped.
     */
    public void onActivityPaused(Activity activity) {
        if (!(activity instanceof AppCompatActivity)) {
            activity = null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        if (appCompatActivity != null) {
            FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                Fragment fragment = supportFragmentManager.findFragmentByTag("MemberStatusHelper");
                if (fragment != null) {
                    // commitNow removes the fragment synchronously, so it is gone before the pause
                    // finishes rather than whenever a queued commit would run.
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitNow();
                }
            }
        }
    }

    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof AppCompatActivity)) {
            activity = null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        if (appCompatActivity != null) {
            FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
            // The tag check stops a second copy being added, for example when the fragment manager
            // has restored one with this tag.
            if (supportFragmentManager != null && supportFragmentManager.findFragmentByTag("MemberStatusHelper") == null) {
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(new AlertFragment(), "MemberStatusHelper");
                // Committing now makes the fragment findable by tag at once, so a pause that
                // quickly follows can find and remove it.
                transaction.commitNow();
                Unit unit = Unit.INSTANCE;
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
