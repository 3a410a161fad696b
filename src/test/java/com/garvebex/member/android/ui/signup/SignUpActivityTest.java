package com.garvebex.member.android.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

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

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

/** An invited member signs in with the invitation's temporary password and is asked for a first one. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    @Test
    public void firstPasswordActivatesTheMemberAndOpensHome() throws Exception {
        StandIns.server();
        StandIns.account("FORCE_CHANGE_PASSWORD", false);
        // an email of its own: the server's memberRecord(email) answers the first member with that email
        String email = "sue" + System.nanoTime() + "@example.com";
        Path accounts = Paths.get(System.getProperty("member.auth.accounts"));
        Files.writeString(accounts, Files.readString(accounts).replace(StandIns.EMAIL, email));
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((MainActivity) StandIns.started(MainActivity.class)).getBinding().btnLogin.performClick();
        LoginFormBinding login = ((LoginActivity) StandIns.started(LoginActivity.class)).getBinding().loginFormBinding;
        login.txtEmail.setText(email);
        login.passwordEdit.setText(StandIns.PASSWORD);
        login.btnLogin.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        SignupLayoutBinding form = ((SignUpActivity) StandIns.started(SignUpActivity.class)).getBinding().toolbarBinding;
        StandIns.waitFor(() -> form.inputContainer.getVisibility() == View.VISIBLE);
        // the password rule of login: 8+ characters with upper and lower case and a digit
        form.inputField.setText("newpass1");
        StandIns.waitFor(() -> true);
        assertFalse(form.submitButton.isEnabled());
        form.inputField.setText("Newpass1");
        StandIns.waitFor(form.submitButton::isEnabled);
        form.submitButton.performClick();
        assertTrue(StandIns.started(HomeActivity.class) instanceof HomeActivity);
        StandIns.waitFor(() -> !StandIns.server().memberRecord(email).get("activated_at").isJsonNull());
        String user = Files.readString(accounts);
        assertTrue(user, user.contains("\"password\": \"Newpass1\"") && user.contains("\"status\": \"CONFIRMED\""));
    }
}
