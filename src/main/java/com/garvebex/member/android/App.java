/*
 * Application singleton that holds the app-wide services: AWS mobile client, preferences, Room
 * database, executor and the Dagger injectors for activities, fragments and services. onCreate
 * builds the Dagger component, injects these public fields, then registers a UserStateHandler on
 * the AWS client and an activity lifecycle callback. Sign-out events reach logout, which wipes
 * stored user data, cancels background work and calls the FCM manager. The static instance, the
 * component and the Companion accessors return null until onCreate has run.
 */
package com.garvebex.member.android;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.crashlytics.android.Crashlytics;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.MemberStatusLifecycleCallbacks;
import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.di.component.AppComponent;
import com.garvebex.member.android.di.component.DaggerAppComponent;
import com.garvebex.member.android.fcm.FcmManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.ExecutorService;

public final class App extends Application implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {

    /**
     * Assigned only in onCreate, so getAppComponent() returns null before then.
     */
    private static AppComponent appComponent;
    public static App instance;

    public AWSMobileClient awsClient;
    public AppPreferences prefs;
    public TheDatabase roomDatabase;
    public ExecutorService executor;

    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    public DispatchingAndroidInjector<Service> dispatchingAndroidServiceInjector;

    public DispatchingAndroidInjector<Fragment> dispatchingAndroidFragmentInjector;

    /**
     * Clears the signed-in user's data. The database is cleared on the executor.
     */
    private void clearUserData() {
        // Only the table wipe runs on the executor, so it may still be running after this method
        // returns; the steps below run on the calling thread.
        executor.execute(new AppCleanupTask(App.this));
        // Nulling the token lets UserStateHandler skip repeat logouts on federated-token expiry
        // until a new sign-in stores a token again.
        prefs.setAccessToken(null);
        prefs.clearSettings();
        // Cancels every job queued in WorkManager, not just this user's.
        WorkManager.getInstance().cancelAllWork();
        FcmManager.INSTANCE.runInBackground();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidFragmentInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    public AWSMobileClient getAwsClient() {
        return awsClient;
    }

    public AppPreferences getPrefs() {
        return prefs;
    }

    public TheDatabase getRoomDatabase() {
        return roomDatabase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before injection, so getInstance() is non-null from here on.
        instance = this;

        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(this);
        appComponent = builder.build();

        // Fills awsClient, prefs, roomDatabase, executor and the three injectors; every use of
        // awsClient below depends on this call coming first.
        appComponent.inject(this);

        Fabric.with(this, new Crashlytics());

        // Registered after inject, since awsClient is null before it.
        awsClient.addUserStateListener(new UserStateHandler(this));
        registerActivityLifecycleCallbacks(new MemberStatusLifecycleCallbacks());
        initialize();
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingAndroidServiceInjector;
    }

    private void initialize() {
    }

    /**
     * Static entry point used by UserStateHandler on sign-out states.
     */
    public static void logout(App app) {
        app.clearUserData();
    }

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        private Companion() {
        }            
        
        public App getApp() {
            return App.getInstance();
        }        
        
        public final AppComponent getAppComponent() {
            return App.getAppComponent();
        }   
        
        public final Context getContext() {
            // Returns the base context, not the Application object itself.
            return App.Companion.getApp().getBaseContext();
        }        
    }
}
