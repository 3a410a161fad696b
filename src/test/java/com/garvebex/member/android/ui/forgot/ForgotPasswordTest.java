/*
 * Before each test, walks from the splash to the login screen, enters the account's email, follows
 * the forgot-password link and keeps the forgot screen in a field. Requesting a code moves to the
 * reset screen. The tests then read what the auth service stored: a JSON file named by the
 * member.auth.accounts system property, holding users and an outbox of sent codes. The reset tests
 * type codes and passwords and watch the login button's enabled state, and error messages are read
 * from the newest AlertDialog.
 */
package com.garvebex.member.android.ui.forgot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.AbstractLoginBinding;
import com.garvebex.member.android.databinding.LoginFormBinding;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.main.MainActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Forgot password, from the login screen's link: the email gets a code, the code sets a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private ForgotPasswordActivity forgot;

    @Before
    public void openForgotFromLogin() {
        StandIns.server();
        StandIns.account("CONFIRMED", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((MainActivity) StandIns.started(MainActivity.class)).getBinding().btnLogin.performClick();
        LoginFormBinding login = ((LoginActivity) StandIns.started(LoginActivity.class)).getBinding().loginFormBinding;
        login.txtEmail.setText(StandIns.EMAIL);
        login.linkForgotPassword.performClick();
        forgot = (ForgotPasswordActivity) StandIns.started(ForgotPasswordActivity.class);
    }

    @Test
    public void emailedCodeSetsANewPasswordThenLogin() throws Exception {
        AbstractLoginBinding reset = requestCode();
        // The server records the code request as a reset attempt for this email.
        assertTrue(StandIns.server().passwordResetAttempts().contains(StandIns.EMAIL));
        // The last entry in the outbox is the code just sent.
        reset.tokenInput.setText(lastCode());
        reset.passwordInput.setText("Newpass1");
        reset.loginButton.performClick();
        assertTrue(StandIns.started(LoginActivity.class) instanceof LoginActivity);
        // The new password is read back from the first user in the accounts file.
        assertEquals("Newpass1", accounts().getJSONArray("users").getJSONObject(0).getString("password"));
    }

    /** Reset needs a code of 6+ characters and a strong password, and turns off when either stops being valid; a wrong code, resends and the hourly limit. */
    @Test
    public void resetScreenRulesAndErrors() throws Exception {
        AbstractLoginBinding reset = requestCode();
        // Five characters is one short of the six the code needs, so a strong password alone does
        // not enable the button.
        reset.tokenInput.setText("12345");
        reset.passwordInput.setText("Newpass1");
        assertFalse(reset.loginButton.isEnabled());
        reset.passwordInput.setText("newpass1");
        // The wrong code is a six-digit value that differs from the last code sent: 000000, or
        // 111111 if 000000 was the code.
        String wrongCode = "000000".equals(lastCode()) ? "111111" : "000000";
        reset.tokenInput.setText(wrongCode);
        // All lowercase fails the password rule, so a code of valid length does not enable the
        // button either.
        assertFalse(reset.loginButton.isEnabled());
        reset.passwordInput.setText("Newpass2");
        // The button follows each edit: it turns on when both fields are valid and off again as
        // soon as either becomes invalid.
        assertTrue(reset.loginButton.isEnabled());
        reset.passwordInput.setText("newpass2");
        assertFalse(reset.loginButton.isEnabled());
        reset.passwordInput.setText("Newpass2");
        reset.tokenInput.setText("12345");
        assertFalse(reset.loginButton.isEnabled());
        reset.tokenInput.setText(wrongCode);
        // A wrong but well-formed code passes the screen's checks and is refused by the service.
        reset.loginButton.performClick();
        assertEquals("Invalid verification code provided, please try again.", dialogMessage());
        // The first request was send 1, so resends 2 to 5 each add one entry to the outbox, and
        // each shows a toast.
        for (int sent = 2; sent <= 5; sent++) {
            // Clearing the toast record makes the wait see this resend's toast rather than the
            // previous one.
            ShadowToast.reset();
            reset.resendCodeLink.performClick();
            StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(forgot.getString(R.string.msg_resend_code_successful), ShadowToast.getTextOfLatestToast());
            assertEquals(sent, accounts().getJSONArray("outbox").length());
        }
        // A sixth send within the hour is refused with the limit message.
        reset.resendCodeLink.performClick();
        assertEquals("Attempt limit exceeded, please try after some time.", dialogMessage());
    }

    /** An invalid email sends nothing; an unknown one is recorded as an attempt, then the service's answer shows. */
    @Test
    public void forgotScreenRefusesBadEmails() {
        // An email without an @ is rejected before any request, so no dialog appears and no
        // attempt is recorded.
        forgot.getTxtEmail().setText("ann.example.com");
        forgot.findViewById(R.id.btnLogin).performClick();
        StandIns.waitFor(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A well-formed but unknown email is recorded as an attempt and the service's error shows
        // in a dialog, while the screen stays where it is.
        forgot.getTxtEmail().setText("bob@example.com");
        forgot.findViewById(R.id.btnLogin).performClick();
        assertEquals("Username/client id combination not found.", dialogMessage());
        assertTrue(StandIns.server().passwordResetAttempts().contains("bob@example.com"));
        assertFalse(StandIns.server().passwordResetAttempts().contains("ann.example.com"));
        assertNull(Shadows.shadowOf(forgot).getNextStartedActivity());
    }

    private AbstractLoginBinding requestCode() {
        forgot.findViewById(R.id.btnLogin).performClick();
        ResetPasswordActivity reset = (ResetPasswordActivity) StandIns.started(ResetPasswordActivity.class);
        // The reset screen carries the email entered on the forgot screen.
        assertEquals(StandIns.EMAIL, reset.getEmail());
        return reset.getBinding().scene;
    }

    /** The message of the next dialog, once it shows. */
    private static String dialogMessage() {
        // The current newest dialog is captured first, so the wait ends only when a newer one
        // shows and the message read is never a stale one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        StandIns.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static JSONObject accounts() throws Exception {
        // The file is read fresh on every call, so each result reflects the server's latest
        // writes.
        return new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("member.auth.accounts")))));
    }

    private static String lastCode() throws Exception {
        JSONArray outbox = accounts().getJSONArray("outbox");
        return outbox.getJSONObject(outbox.length() - 1).getString("code");
    }
}
