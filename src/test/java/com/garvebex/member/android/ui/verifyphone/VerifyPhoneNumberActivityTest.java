/*
 * Runs VerifyPhoneNumberActivity under Robolectric and checks it only through its views and
 * through the accounts JSON file named by the member.auth.accounts property. Setup rewrites the
 * stored verified flags to "false" before Splash starts, then follows the app from Home to the
 * verify screen. Each test works the fragment shown in R.id.container, reached through fragment
 * and view, and reads the outcome back from the file. The newest "outbox" entry gives the texted
 * code, and the first user's attributes give the number and its flag. The helpers reread the file
 * on every call, so they see what the activity wrote between steps, and StandIns.waitFor covers
 * steps that finish later.
 */
package com.garvebex.member.android.ui.verifyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.R;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;
import com.hbb20.CountryCodePicker;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Home asks a member whose phone number is unverified to verify it: number, texted code, resend, skip. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneNumberActivityTest {
    private Path accounts;
    private VerifyPhoneNumberActivity verify;

    @Before
    public void openFromHome() throws Exception {
        StandIns.server();
        StandIns.account("CONFIRMED", true);
        // The tests read this file directly, so it shows what the app's sign-in client really
        // stored.
        accounts = Paths.get(System.getProperty("member.auth.accounts"));
        // String.replace swaps every match, so any other *_verified attribute stored as "true"
        // becomes "false" too. Only the compact spelling, with no space around the colon, is
        // matched.
        Files.writeString(accounts, Files.readString(accounts).replace("verified\":\"true", "verified\":\"false"));
        // a member who has seen the walkthrough
        ApplicationProvider.getApplicationContext().getSharedPreferences("permanent_settings", 0).edit()
                .putBoolean("IS_FAMILIARISATION_SHOWN", true).commit();
        // The order matters: Splash runs with the walkthrough flag already set, then Home, which
        // leads on to the verify screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIns.started(HomeActivity.class);
        verify = (VerifyPhoneNumberActivity) StandIns.started(VerifyPhoneNumberActivity.class);
    }

    @Test
    public void textedCodeVerifiesTheNumber() throws Exception {
        // the member's number comes in with its country selected and the "+61" taken off
        assertEquals("AU", this.<CountryCodePicker>view(R.id.ccp).getSelectedCountryNameCode());
        // The stored +61400000000 is shown without its "+61", grouped by the picker's formatting.
        assertEquals("400 000 000", this.<EditText>view(R.id.txtCarrierNumber).getText().toString());
        type(R.id.txtCarrierNumber, "412345678");
        JSONObject sms = continueToCode();
        // The newest outbox entry joins the picked country's code to the typed number: "+61" +
        // "412345678".
        assertEquals("+61412345678 SMS", sms.getString("to") + " " + sms.getString("medium"));
        type(R.id.txtCode, sms.getString("code"));
        click(R.id.btnContinue);
        // Confirming finishes asynchronously, so wait for the activity to close before reading the
        // file.
        StandIns.waitFor(verify::isFinishing);
        // attribute reads users[0], so this relies on the member being the file's first user.
        assertEquals("+61412345678 true", attribute("phone_number") + " " + attribute("phone_number_verified"));
    }

    /** A short code can't be sent, a wrong one shows the service's message, Resend texts a new code. */
    @Test
    public void codeStepRulesAndResend() throws Exception {
        String first = continueToCode().getString("code");
        // Five digits, one short of a six-digit code: Continue stays disabled, yet tapping it
        // still shows txtError.
        type(R.id.txtCode, "12345");
        assertFalse(view(R.id.btnContinue).isEnabled());
        click(R.id.btnContinue);
        assertEquals(View.VISIBLE, view(R.id.txtError).getVisibility());
        // Any six-digit code other than the issued one: "000000", or "111111" when "000000" was
        // issued.
        type(R.id.txtCode, first.equals("000000") ? "111111" : "000000");
        click(R.id.btnContinue);
        // The answer arrives later as a Snackbar in the activity's view tree rather than the
        // fragment's, so it is looked up on the activity.
        StandIns.waitFor(() -> verify.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView snackbar = verify.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Invalid verification code provided, please try again.", snackbar.getText().toString());
        click(R.id.linkResendCode);
        // The test takes the link being enabled again as the resend having finished.
        StandIns.waitFor(() -> view(R.id.linkResendCode).isEnabled());
        // Two deliveries: the one from continueToCode and the resend. The wrong code sent none.
        assertEquals(2, outbox().length());
        assertEquals("false", attribute("phone_number_verified"));
    }

    /** Continue waits for a valid number (a tap before shows the error till the number changes); Close asks first. */
    @Test
    public void invalidNumberIsNotSentAndSkipAsksFirst() throws Exception {
        type(R.id.txtCarrierNumber, "123");
        assertFalse(view(R.id.btnContinue).isEnabled());
        click(R.id.btnContinue);
        assertEquals(View.VISIBLE, view(R.id.txtError).getVisibility());
        // Any change hides the error, even one that leaves the number still too short to send.
        type(R.id.txtCarrierNumber, "1234");
        assertEquals(View.GONE, view(R.id.txtError).getVisibility());
        // The Up item is handled (true), but the activity stays open behind a confirmation dialog.
        assertTrue(verify.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertFalse(verify.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.waitFor(verify::isFinishing);
        assertEquals("+61400000000 false", attribute("phone_number") + " " + attribute("phone_number_verified"));
        // With no outbox key at all, no code was ever delivered for this account.
        assertFalse(new JSONObject(Files.readString(accounts)).has("outbox"));
    }

    /**
     * Taps Continue, waits for VerifyCodeFragment to replace the number step, and returns the last
     * outbox entry, which is the newest because deliveries are appended.
     */
    private JSONObject continueToCode() throws Exception {
        click(R.id.btnContinue);
        StandIns.waitFor(() -> fragment() instanceof VerifyCodeFragment);
        return outbox().getJSONObject(outbox().length() - 1);
    }

    private Fragment fragment() {
        return verify.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private <T extends View> T view(int id) {
        // requireView throws when the fragment has no view, so call this only while a fragment is
        // shown in the container.
        return fragment().requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private void type(int id, String text) {
        this.<EditText>view(id).setText(text);
    }

    private JSONArray outbox() throws Exception {
        // getJSONArray throws JSONException while no code has been sent, because the file then has
        // no outbox.
        return new JSONObject(Files.readString(accounts)).getJSONArray("outbox");
    }

    private String attribute(String name) throws Exception {
        return new JSONObject(Files.readString(accounts)).getJSONArray("users").getJSONObject(0)
                .getJSONObject("attributes").getString(name);
    }
}
