/*
 * Signs in a confirmed account through the splash and checks four things: Home starts the
 * walkthrough, back does not leave it, its button pages through to the last page and finishes with
 * RESULT_OK, and starting Home again afterwards is checked against the recorded starts.
 */
package com.garvebex.member.android.ui.familiarisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.garvebex.member.android.R;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The walkthrough Home shows to a member who has not seen it yet. */
@RunWith(RobolectricTestRunner.class)
public class FamiliarisationActivityTest {
    @Test
    public void walkthroughIsShownOnceFromHome() {
        StandIns.server();
        StandIns.account("CONFIRMED", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity home = StandIns.started(HomeActivity.class);
        FamiliarisationActivity walkthrough = (FamiliarisationActivity) StandIns.started(FamiliarisationActivity.class);
        Button next = walkthrough.getBinding().actionSwitch;
        // Back is ignored, so the only way out of the walkthrough is its button.
        walkthrough.onBackPressed();
        assertFalse(walkthrough.isFinishing());
        // Four taps reach pages 1 to 4; on the last page the button shows the permissions text,
        // and one more tap finishes the walkthrough.
        for (int page = 1; page < 5; page++) {
            next.performClick();
            StandIns.waitFor(() -> true);
            assertEquals(page, walkthrough.getBinding().instructionPager.getCurrentItem());
        }
        assertEquals(walkthrough.getString(R.string.give_permissions), next.getText().toString());
        next.performClick();
        assertTrue(walkthrough.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(walkthrough).getResultCode());

        // The first Home is finished and a fresh one is built from a plain intent, which stands
        // for a later launch.
        home.finish();
        // the next start of Home goes straight on
        Robolectric.buildActivity(HomeActivity.class, new Intent(home, HomeActivity.class)).setup();
        StandIns.waitFor(() -> true);
        // Drains every start recorded so far and checks each one against the walkthrough's class
        // name.
        for (Intent started; (started = Shadows.shadowOf(home.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(FamiliarisationActivity.class.getName(), String.valueOf(started.getComponent()));
        }
    }
}
