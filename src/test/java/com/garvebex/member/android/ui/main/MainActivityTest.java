/*
 * Robolectric tests of the logged-out start screen, reached by running the splash with a confirmed
 * account that is not signed in. Each test presses one button and checks what it opens. The
 * register address comes from static info that arrives after the screen opens, so one test waits
 * for it and another clears it to check that Register then does nothing. shows() searches the Help
 * screen's view tree for an exact text.
 */
package com.garvebex.member.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.help.HelpActivity;
import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The logged-out start screen, reached from the launcher while signed out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        StandIns.server();
        StandIns.account("CONFIRMED", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // StandIns.started hands back the MainActivity that the splash started.
        main = (MainActivity) StandIns.started(MainActivity.class);
    }

    @Test
    public void loginOpensTheLoginScreen() {
        main.getBinding().btnLogin.performClick();
        assertTrue(StandIns.started(LoginActivity.class) instanceof LoginActivity);
    }

    @Test
    public void registerOpensTheRegisterPageInABrowserTab() {
        // The register address is taken from the static info, so the test waits for it to arrive.
        StandIns.waitFor(() -> main.getStaticInfo() != null);
        main.getBinding().btnRegister.performClick();
        Intent tab = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://member-app.example/register/", String.valueOf(tab.getData()));
    }

    @Test
    public void registerBeforeTheStaticInfoArrivesOpensNothing() {
        // Clearing the static info puts the screen in the state it is in before the info has
        // arrived.
        main.setStaticInfo(null);
        main.getBinding().btnRegister.performClick();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void needHelpShowsTheHelpNumbers() {
        main.getBinding().needHelpButton.performClick();
        View help = StandIns.started(HelpActivity.class).getWindow().getDecorView();
        // The help numbers arrive after the Help screen opens, so the test polls for both texts.
        StandIns.waitFor(() -> shows(help, "1800 000 000") && shows(help, "support@member-app.example"));
    }

    /**
     * Depth-first search that stops at the first match; contentEquals compares the characters
     * whatever CharSequence type the view holds, such as a Spanned.
     */
    private static boolean shows(View view, String text) {
        boolean found = view instanceof TextView && text.contentEquals(((TextView) view).getText());
        for (int i = 0; !found && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = shows(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
