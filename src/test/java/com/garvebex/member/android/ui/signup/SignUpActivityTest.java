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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** An invited member signs in with the invitation's temporary password and sets a first one. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private SignUpActivity signUp;
    private SignupLayoutBinding form;

    @Before
    public void openSignUpFromLogin() {
        StandIns.server();
        StandIns.account("FORCE_CHANGE_PASSWORD", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((MainActivity) StandIns.started(MainActivity.class)).getBinding().btnLogin.performClick();
        LoginFormBinding login = ((LoginActivity) StandIns.started(LoginActivity.class)).getBinding().loginFormBinding;
        login.txtEmail.setText(StandIns.EMAIL);
        login.passwordEdit.setText(StandIns.PASSWORD);
        login.btnLogin.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        signUp = (SignUpActivity) StandIns.started(SignUpActivity.class);
        form = signUp.getBinding().toolbarBinding;
        StandIns.waitFor(() -> form.inputContainer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void firstPasswordActivatesTheMemberAndOpensHome() throws Exception {
        form.inputField.setText("Newpass1");
        form.submitButton.performClick();
        assertTrue(StandIns.started(HomeActivity.class) instanceof HomeActivity);
        StandIns.waitFor(() -> StandIns.server().memberRecord(StandIns.EMAIL).has("activated_at")
                && !StandIns.server().memberRecord(StandIns.EMAIL).get("activated_at").isJsonNull());
        JSONObject user = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("member.auth.accounts")))))
                .getJSONArray("users").getJSONObject(0);
        assertEquals("CONFIRMED", user.getString("status"));
        assertEquals("Newpass1", user.getString("password"));
    }

    /** The same password rule as login: 8+ characters with upper and lower case and a digit. */
    @Test
    public void createAccountWaitsForAStrongPassword() {
        for (String weak : new String[] {"newpass1", "NEWPASS1", "Newpasss", "Newpas1"}) {
            form.inputField.setText(weak);
            StandIns.waitFor(() -> true);
            assertFalse(weak, form.submitButton.isEnabled());
        }
        form.inputField.setText("Newpass1");
        StandIns.waitFor(form.submitButton::isEnabled);
    }
}
