/*
 * Static helpers, each writing one dependency into the matching public field of App. The class is
 * abstract and declares no instance members, so only these statics are used. All of them must run
 * before App.onCreate reads awsClient.
 */
package com.garvebex.member.android;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.database.TheDatabase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.concurrent.ExecutorService;

public abstract class AppMembersInjector implements MembersInjector<App> {

    public static  void injectFragmentInjector(App instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.dispatchingAndroidFragmentInjector = fragmentInjector;
    }

    /**
     * The activity injector goes to dispatchingAndroidInjector, the field without a type suffix.
     */
    public static void injectActivityInjector(App instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.dispatchingAndroidInjector = activityInjector;
    }

    public static void injectServiceInjector(App instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.dispatchingAndroidServiceInjector = serviceInjector;
    }

    public static void injectAwsClient(App instance, AWSMobileClient awsClient) {
        instance.awsClient = awsClient;
    }

    public static void injectPrefs(App instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectRoomDatabase(App instance, TheDatabase roomDb) {
        instance.roomDatabase = roomDb;
    }

    public static void injectExecutor(App instance, ExecutorService executor) {
        instance.executor = executor;
    }
}
