package com.garvebex.member.android.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.databinding.LoginFormBinding;
import com.garvebex.member.android.databinding.SignupLayoutBinding;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.main.MainActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

/** An invited member signs in with the invitation's temporary password and is asked for a first one. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    /** Signs in as an invited member with an email of its own, up to the first-password screen. */
    private static ActivityController<SignUpActivity> signUpScreen(String email) throws Exception {
        StandIns.server();
        StandIns.account("FORCE_CHANGE_PASSWORD", false);
        // The accounts file's path comes from a system property, and every occurrence of the
        // default email is replaced, so this test's member is kept apart from any other test's
        // member.
        Path accounts = Paths.get(System.getProperty("member.auth.accounts"));
        Files.writeString(accounts, Files.readString(accounts).replace(StandIns.EMAIL, email));
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((MainActivity) StandIns.started(MainActivity.class)).getBinding().btnLogin.performClick();
        LoginFormBinding login = ((LoginActivity) StandIns.started(LoginActivity.class)).getBinding().loginFormBinding;
        login.txtEmail.setText(email);
        login.passwordEdit.setText(StandIns.PASSWORD);
        login.btnLogin.performClick();
        // Runs 1.5 s of the main looper's scheduled work before looking for the sign-up screen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return StandIns.startedController(SignUpActivity.class);
    }

    private static SignupLayoutBinding form(ActivityController<SignUpActivity> screen) {
        SignupLayoutBinding form = screen.get().getBinding().toolbarBinding;
        // Returns only once the input container is visible, so text set on the field reaches a
        // shown form.
        StandIns.waitFor(() -> form.inputContainer.getVisibility() == View.VISIBLE);
        return form;
    }

    @Test
    public void firstPasswordActivatesTheMemberAndOpensHome() throws Exception {
        // an email of its own: the server's memberRecord(email) answers the first member with that email
        String email = "sue" + System.nanoTime() + "@example.com";
        SignupLayoutBinding form = form(signUpScreen(email));
        // the password rule of login: 8+ characters with upper and lower case and a digit
        form.inputField.setText("newpass1");
        // Lets pending work run once, so the button is read after the text without an upper-case
        // letter has been checked.
        StandIns.waitFor(() -> true);
        assertFalse(form.submitButton.isEnabled());
        form.inputField.setText("Newpass1");
        StandIns.waitFor(form.submitButton::isEnabled);
        form.submitButton.performClick();
        assertTrue(StandIns.started(HomeActivity.class) instanceof HomeActivity);
        // Activation at the server is asynchronous; activated_at stays JSON null until it lands.
        StandIns.waitFor(() -> !StandIns.server().memberRecord(email).get("activated_at").isJsonNull());
        String user = Files.readString(Paths.get(System.getProperty("member.auth.accounts")));
        // The accounts file is passed as the failure message, so a mismatch shows what was
        // written.
        assertTrue(user, user.contains("\"password\": \"Newpass1\"") && user.contains("\"status\": \"CONFIRMED\""));
    }

    /** A screen recreated (as on rotation) answers the sign-in once: one activation, one Home. */
    @Test
    public void aRecreatedScreenOpensHomeOnce() throws Exception {
        ActivityController<SignUpActivity> screen = signUpScreen("sue" + System.nanoTime() + "@example.com");
        // Waits for the first instance's form before recreating, so the recreate happens after the
        // screen is fully set up.
        form(screen);
        screen.recreate();
        SignupLayoutBinding form = form(screen);
        form.inputField.setText("Newpass1");
        StandIns.waitFor(form.submitButton::isEnabled);
        form.submitButton.performClick();
        // Takes the first Home start off the queue; after settling, the loop below fails on any
        // second one left.
        StandIns.started(HomeActivity.class);
        StandIns.settle();
        ShadowApplication app = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext());
        for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
            assertNotEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
