/*
 * Robolectric tests that run SplashActivity through create, start and resume, then ask
 * StandIns.started which activity it opened: MainActivity for a signed-out account, HomeActivity
 * for a signed-in one, and MaintenanceActivity while the StandIns server reports maintenance. The
 * account state is set before each launch, and the signed-in test also renders Home to a PNG.
 */
package com.garvebex.member.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.main.MainActivity;
import com.garvebex.member.android.ui.maintenance.MaintenanceActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The app's start: the launcher reads the static info and version, then routes by the sign-in state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Before
    public void servers() {
        // Called before every test so the StandIns server is up before the splash screen starts.
        StandIns.server();
    }

    @Test
    public void signedOutStartOpensTheLoggedOutScreen() {
        StandIns.account("CONFIRMED", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(StandIns.started(MainActivity.class) instanceof MainActivity);
    }

    /** Also the README's start: the Home screen it opens is saved as target/screenshots/start.png. */
    @Test
    public void signedInStartOpensHome() throws Exception {
        StandIns.account("CONFIRMED", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity home = StandIns.started(HomeActivity.class);
        View root = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void maintenanceStopsTheStart() {
        StandIns.account("CONFIRMED", true);
        StandIns.server().setMaintenance(true);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertTrue(StandIns.started(MaintenanceActivity.class) instanceof MaintenanceActivity);
        } finally {
            StandIns.server().setMaintenance(false);
        }
    }
}
