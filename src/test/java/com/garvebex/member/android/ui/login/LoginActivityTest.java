/*
 * Robolectric tests of the login screen, reached as a member would reach it: the splash runs with
 * a signed-out account, and the Login button on MainActivity opens the screen. The form field
 * holds the included login form binding, which the helpers type, submit and clickSpan all work on.
 * submit waits 1.5 s of main-looper time because the screen shows its spinner for that long before
 * it signs in. The sign-in error text carries clickable spans, and clickSpan fires them by phrase
 * to follow the Forgot password and Help links.
 */
package com.garvebex.member.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.LoginFormBinding;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.forgot.ForgotPasswordActivity;
import com.garvebex.member.android.ui.help.HelpActivity;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.main.MainActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/** Signing in on the login screen, opened from the logged-out start's Login button. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;
    /**
     * The included form, holding the email and password fields, the Log in button, the error text
     * and the Need help link.
     */
    private LoginFormBinding form;

    @Before
    public void openLogin() {
        StandIns.server();
        // The account exists and is confirmed but is not signed in, so the right email and
        // password succeed.
        StandIns.account("CONFIRMED", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((MainActivity) StandIns.started(MainActivity.class)).getBinding().btnLogin.performClick();
        login = (LoginActivity) StandIns.started(LoginActivity.class);
        form = login.getBinding().loginFormBinding;
    }

    @Test
    public void signInOpensHome() {
        submit(StandIns.EMAIL, StandIns.PASSWORD);
        assertTrue(StandIns.started(HomeActivity.class) instanceof HomeActivity);
        assertTrue(AWSMobileClient.getInstance().isSignedIn());
        // The email is remembered in the blank_settings preferences under EMAIL; mode 0 is private
        // mode.
        assertEquals(StandIns.EMAIL, login.getSharedPreferences("blank_settings", 0).getString("EMAIL", null));
    }

    /** Log in waits for a valid email and a password of 8+ characters with upper and lower case and a digit. */
    @Test
    public void loginButtonNeedsAValidEmailAndPassword() {
        // Each entry is an email and a password split on the one space; they fail in turn for a
        // missing @, no upper case, no lower case, no digit, and only 7 characters (Pass0rd).
        for (String entry : new String[] {"ann.example.com Passw0rd", "ann@example.com password1",
                "ann@example.com PASSWORD1", "ann@example.com Password", "ann@example.com Pass0rd"}) {
            type(entry.split(" ")[0], entry.split(" ")[1]);
            assertFalse(entry, form.btnLogin.isEnabled());
        }
        // Passw0rd is 8 characters with upper case, lower case and a digit, the smallest password
        // the rules let through.
        type(StandIns.EMAIL, "Passw0rd");
        assertTrue(form.btnLogin.isEnabled());
    }

    /** Wrong password and unknown member: the same inline error, whose links open Forgot password and Help (as Need help does). */
    @Test
    public void signInErrorsShowInlineWithForgotAndHelpLinks() {
        // The first pass uses the known email with a wrong password and the second an unknown
        // email with the right one; both must show the same message.
        for (String email : new String[] {StandIns.EMAIL, "bob@example.com"}) {
            // Cleared so the check reads the error from this pass and not the one left by the
            // previous pass.
            form.txtError.setText("");
            submit(email, email.equals(StandIns.EMAIL) ? "Wrong-pass1" : StandIns.PASSWORD);
            // the error comes back, the form shows again, and 1.5 s later the message
            StandIns.waitFor(() -> login.getBinding().loading.getVisibility() == View.GONE);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals(login.getString(R.string.error_login_incorrect), form.txtError.getText().toString());
            assertEquals(View.VISIBLE, form.txtError.getVisibility());
        }
        assertFalse(AWSMobileClient.getInstance().isSignedIn());
        // The Forgot password screen opens with the last email typed, which is the unknown one
        // from the second pass.
        clickSpan(login.getString(R.string.error_login_incorrect_reset));
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) StandIns.started(ForgotPasswordActivity.class);
        assertEquals("bob@example.com", forgot.getTxtEmail().getText().toString());
        clickSpan(login.getString(R.string.error_login_incorrect_contact));
        assertTrue(StandIns.started(HelpActivity.class) instanceof HelpActivity);
        form.needHelpLink.performClick(); // the Need help link under the form
        assertTrue(StandIns.started(HelpActivity.class) instanceof HelpActivity);
    }

    private void type(String email, String password) {
        form.txtEmail.setText(email);
        form.passwordEdit.setText(password);
    }

    /** Types and taps Log in; the screen shows its spinner for 1.5 s before it signs in. */
    private void submit(String email, String password) {
        type(email, password);
        form.btnLogin.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /**
     * Finds the phrase in the error text, takes the spans over its range, requires exactly one,
     * and calls its onClick directly.
     */
    private void clickSpan(String phrase) {
        Spanned text = (Spanned) form.txtError.getText();
        int start = text.toString().indexOf(phrase);
        ClickableSpan[] spans = text.getSpans(start, start + phrase.length(), ClickableSpan.class);
        assertEquals(phrase, 1, spans.length);
        spans[0].onClick(form.txtError);
    }
}
