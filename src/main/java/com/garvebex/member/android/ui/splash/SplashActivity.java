package com.garvebex.member.android.ui.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.CallExtensionsKt;
import com.garvebex.member.android.databinding.OverlayBinding;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticVersion;
import com.garvebex.member.android.places2.StaticInfoApi;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.splash.analytics.SplashAnalytics;

import org.jetbrains.anko.AndroidDialogsKt;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The launcher. It keeps the static info current, checks version.json (maintenance, forced
 * upgrade), then routes by sign-in state: home when signed in, the logged-out start screen
 * otherwise, or sign-up when it was opened with an invitation's email and token.
 */
public final class SplashActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    /**
     * The version this build reports, as the analytics events and the app-version request send it.
     */
    private static final String APP_VERSION = "3.0.3 21dcfa4";

    public AWSMobileClient mobileClient;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public StaticInfoApi staticInfoApi;
    public StaticInfoRepository staticInfoRepository;
    public SplashAnalytics analytics;
    public AppPreferences prefs;
    private OverlayBinding binding;
    private StaticInfo staticInfo;
    private StaticVersion staticVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        this.analytics.trackAppLaunch();
        this.analytics.trackPermissions(ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        // A stored version that differs from this build's means the app was upgraded since the
        // last start.
        String previousVersion = this.prefs.getAppVersion();
        if (previousVersion != null && !previousVersion.equals(APP_VERSION)) {
            this.analytics.trackUpgrade(previousVersion, APP_VERSION);
        }
        this.prefs.setAppVersion(APP_VERSION);
        this.staticInfoRepository.getStaticInfo().observe(this, new LocalStaticInfoObserver(this));
    }

    /**
     * Once the next screen covers the splash it leaves the back stack, so back from there exits.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.fragmentInjector;
    }

    public final OverlayBinding getBinding() {
        return this.binding;
    }

    public final void setStaticVersion(StaticVersion staticVersion) {
        this.staticVersion = staticVersion;
    }

    public static final StaticInfo getStaticInfo(SplashActivity activity) {
        return activity.staticInfo;
    }

    /**
     * The version check starts once the static info is known, so its maintenance flag is read from
     * the stored info (the bundled one when nothing could be fetched).
     */
    public static final void setStaticInfo(SplashActivity activity, StaticInfo staticInfo) {
        boolean first = activity.staticInfo == null;
        activity.staticInfo = staticInfo;
        if (first) {
            CallExtensionsKt.enqueue(activity.staticInfoApi.getVersion(), new StaticVersionRequestConfigurer(activity));
        }
    }

    /**
     * Without version.json the app cannot tell maintenance or a forced upgrade, so it starts as
     * usual.
     */
    public static final void onVersionCheckFailed(SplashActivity activity) {
        continueStartup(activity);
    }

    /**
     * A newer version in version.json blocks the app behind the upgrade dialog. Otherwise an
     * invitation (email and token in the launch link) opens sign-up, and anything else waits for
     * the sign-in state.
     */
    public static final void continueStartup(SplashActivity activity) {
        String availableVersion = activity.staticVersion != null ? activity.staticVersion.getVersion() : null;
        if (availableVersion != null && isNewer(availableVersion, APP_VERSION)) {
            activity.analytics.trackUpgradeAvailable(availableVersion);
            AndroidDialogsKt.alert(activity, activity.getString(R.string.upgrade_required),
                    activity.getString(R.string.upgrade_app), new UpgradeDialogConfigurer(activity)).show();
            return;
        }
        Uri link = activity.getIntent().getData();
        String email = link != null ? link.getQueryParameter("email") : null;
        String token = link != null ? link.getQueryParameter("token") : null;
        if (email != null && token != null) {
            // Sign-up signs in with the invitation, so the client starts first here too.
            Runnable signUp = new SignUpTransitionRunnable(activity, email, token, activity, email, token);
            activity.mobileClient.initialize(activity.getApplicationContext(),
                    new AWSConfiguration(activity, R.raw.awsconfiguration, "prod"), new Callback<UserStateDetails>() {
                        @Override
                        public void onResult(UserStateDetails details) {
                            activity.runOnUiThread(signUp);
                        }

                        @Override
                        public void onError(Exception e) {
                            activity.runOnUiThread(signUp);
                        }
                    });
            return;
        }
        activity.mobileClient.initialize(activity.getApplicationContext(),
                new AWSConfiguration(activity, R.raw.awsconfiguration, "prod"), new UserStateCallback(activity));
    }

    // The sign-in state arrives on the client's thread; the screens open on the UI thread.
    public final void onSignedIn() {
        runOnUiThread(new HomeNavigationRunnable(this));
    }

    public final void onSignedOut() {
        runOnUiThread(new MainTransitionRunnable(this));
    }

    /**
     * Compares the numbers of two dotted versions ("3.0.3 21dcfa4" counts as 3.0.3), part by part.
     */
    private static boolean isNewer(String available, String current) {
        String[] a = available.trim().split("[ ]")[0].split("\\.");
        String[] c = current.trim().split("[ ]")[0].split("\\.");
        for (int i = 0; i < Math.max(a.length, c.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < c.length ? parsePart(c[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parsePart(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
