/*
 * Hosts the two-step phone verification flow. onCreate injects dependencies, checks login, sets up
 * a toolbar with a close icon and shows VerifyPhoneFragment with the phone from the launch intent.
 * onPhoneSubmitted stacks VerifyCodeFragment on top, and onPhoneVerified finishes the activity. As
 * VerifyPhoneHost it serves the fragments' progress and title requests. The close icon opens a
 * skip dialog, and analytics records skip clicks and the screen in view when a call is requested.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;
import com.garvebex.member.android.ui.common.CallActionListener;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

import java.util.HashMap;

public final class VerifyPhoneNumberActivity extends AppCompatActivity implements VerifyPhoneHost, CallActionListener {
    /**
     * Entry point for other screens: launch starts this activity with the phone under
     * "extra_phone".
     */
    public static final VerifyPhoneNumberLauncher companion = new VerifyPhoneNumberLauncher(null);
    public AWSMobileClient awsClient;
    public VerifyPhoneAnalytics verifyPhoneAnalytics;
    /**
     * Filled lazily by findCachedView; setContentView runs once in onCreate, so cached views stay
     * valid for the activity's life.
     */
    private HashMap viewCache;

    public static final class VerifyPhoneNumberLauncher {
        private VerifyPhoneNumberLauncher() {
        }

        public VerifyPhoneNumberLauncher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(AppCompatActivity activity, String phone) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "activity");
            // A null phone is not rejected here; onCreate turns a missing extra into an empty
            // string.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, VerifyPhoneNumberActivity.class, new kotlin.Pair[]{kotlin.TuplesKt.to("extra_phone", phone)});
        }
    }

    @Override
    public void onPhoneSubmitted(String str) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "phoneFormattedForDisplay");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add, not replace, keeps VerifyPhoneFragment under the code screen; the back stack entry
        // lets Back pop the code step and return to it.
        transaction.add(R.id.container, VerifyCodeFragment.factory.newInstance(str));
        transaction.addToBackStack("ConfirmPhoneNumber");
        transaction.commit();
    }

    @Override
    public void onPhoneVerified() {
        // Ends the flow once VerifyCodeSuccessHandler reports a confirmed code.
        finish();
    }

    public final VerifyPhoneAnalytics getVerifyPhoneAnalytics() {
        VerifyPhoneAnalytics analytics = this.verifyPhoneAnalytics;
        if (analytics != null) {
            return analytics;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verifyPhoneAnalytics");
        throw null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection comes first so that awsClient and verifyPhoneAnalytics are set before any use
        // below.
        dagger.android.AndroidInjection.inject(this);
        AWSMobileClient client = this.awsClient;
        // A missing client throws an uninitialized-property exception before verifyLogin or
        // super.onCreate is reached.
        if (client != null) {
            ActivityExtensionsKt.verifyLogin(this, client);
            super.onCreate(bundle);
            setContentView(R.layout.verify_phone_number_activity);
            // The toolbar becomes the action bar, so the home item reaches onOptionsItemSelected
            // and setToolbarTitle can change its title.
            setSupportActionBar((Toolbar) findCachedView(MemberResourceIds.toolbar));
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                // The close icon replaces the up arrow; tapping it opens the skip prompt in
                // onOptionsItemSelected.
                supportActionBar2.setHomeAsUpIndicator(R.drawable.ic_close);
            }
            String stringExtra = getIntent().getStringExtra("extra_phone");
            if (stringExtra == null) {
                stringExtra = "";
            }
            // Runs only on a fresh start: after recreation the fragment manager restores its
            // fragments, and adding again would stack a duplicate.
            if (bundle == null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.container, VerifyPhoneFragment.Companion.newInstance(stringExtra));
                transaction.commit();
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("awsClient");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // Every item other than home goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        String string = getString(R.string.title_dialog_skip_verify_description);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.title…_skip_verify_description)");
        // Anko builds the dialog with the description as its message, the skip title, and the
        // buttons set by SkipDialogBuilder, then shows it.
        AlertDialog dialog = (AlertDialog) org.jetbrains.anko.AndroidDialogsKt.alert(this, string, getString(R.string.title_dialog_skip_verify), new SkipDialogBuilder(this)).show();
        // Buttons exist only once the dialog is shown, so recoloring the positive (-1) and
        // negative (-2) buttons follows show(); the null checks cover a missing button.
        Button button = dialog.getButton(-1);
        if (button != null) {
            button.setTextColor(ContextCompat.getColor(this, R.color.btn_alert_text_color));
        }
        Button button2 = dialog.getButton(-2);
        if (button2 != null) {
            button2.setTextColor(ContextCompat.getColor(this, R.color.btn_alert_text_color));
        }
        // The skip click is recorded after the dialog appears; returning true consumes the home
        // press.
        VerifyPhoneAnalytics analytics = this.verifyPhoneAnalytics;
        if (analytics != null) {
            analytics.trackSkipClicked();
            return true;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verifyPhoneAnalytics");
        throw null;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ProgressBar progressBar = (ProgressBar) findCachedView(MemberResourceIds.loading);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(progressBar, "loading");
        // 0 makes the bar visible and 8 removes it from the layout.
        progressBar.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void setToolbarTitle(int titleRes) {
        // Without an action bar the title request is ignored.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(titleRes);
        }
    }

    @Override
    public void onSonderCallRequested() {
        String str;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Maps whichever step fragment is in the container to its screen name; any other fragment,
        // or none, gives null and nothing is tracked.
        if (fragment instanceof VerifyPhoneFragment) {
            str = "CONFIRM_PHONE";
        } else if (fragment instanceof VerifyCodeFragment) {
            str = "VERIFY_PHONE";
        } else {
            str = null;
        }
        if (str != null) {
            VerifyPhoneAnalytics analytics = this.verifyPhoneAnalytics;
            if (analytics != null) {
                analytics.trackScreen(str);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verifyPhoneAnalytics");
                throw null;
            }
        }
    }

    // Looks up a view once and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A cached null is a miss, so an id absent from the layout is searched again on each call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }
}
