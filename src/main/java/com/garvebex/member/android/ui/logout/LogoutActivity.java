/*
 * Shows the logout screen in one of two modes, chosen by a boolean intent extra that
 * Companion.start writes and setupViews reads: a logout the user asked for, or a forced one.
 * onCreate inflates the layout and binds the LogoutViewModel. setupViews then picks the button
 * texts and the subtitle from the mode and the view model's MemberStatus. Continue calls
 * performLogout only in the user-requested mode. Back in forced mode and continue in either mode
 * open EntryScreenActivity, and each of back, continue and logout reports to LogoutAnalytics with
 * the current MemberStatus.
 */
package com.garvebex.member.android.ui.logout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.MemberStatus;
import com.garvebex.member.android.ui.entry.EntryScreenActivity;

import dagger.hilt.android.AndroidEntryPoint;

import databinding.ActivityLogoutBinding;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logoutanalytics.LogoutAnalytics;

import util.BooleanUtils;
import util.StringUtils;

@AndroidEntryPoint
public final class LogoutActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Intent extra key shared by Companion.start and setupViews; both must use this same constant
     * or the mode silently falls back to false.
     */
    private static final String KEY_FORCED_LOGOUT = "KEY_FORCED_LOGOUT";

    /**
     * Resolved on the first getValue, which happens in setupBinding during onCreate; the store and
     * factory lambdas are not called before then.
     */
    private final Lazy<LogoutViewModel> viewModel;
    public ActivityLogoutBinding binding;
    /**
     * Copied from the intent in setupViews and false until then, so onBackPressed and the click
     * handlers rely on setupViews having run in onCreate.
     */
    private boolean forcedLogout;

    @Inject
    public LogoutAnalytics logoutAnalytics;

    public LogoutActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // ViewModelLazy takes the LogoutViewModel from this activity's ViewModelStore and builds
        // it with the default factory only when none is stored yet, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LogoutViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider);
    }

    @Override
    public void onBackPressed() {
        // In forced mode, back opens the entry screen before the normal back handling closes this
        // activity; otherwise back only closes it. Analytics is recorded in both modes.
        if (forcedLogout) {
            EntryScreenActivity.Companion.start(this);
        }
        getLogoutAnalytics().trackBackPressed(getViewModel().getMemberStatus());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding();
    }

    private LogoutViewModel getViewModel() {
        return viewModel.getValue();
    }

    private void setupBinding() {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_logout));
        getBinding().setLifecycleOwner(this);
        getBinding().setViewModel(getViewModel());
        setupViews();
    }

    private void setupViews() {
        forcedLogout = getIntent().getBooleanExtra(KEY_FORCED_LOGOUT, false);
        // Forced mode hides the logout button, so onLogoutClick can fire only in the
        // user-requested mode.
        if (forcedLogout) {
            getBinding().continueTextView.setText(getString(R.string.action_continue));
            getBinding().logoutTextView.setVisibility(View.GONE);
            getBinding().logoutTitleTextView.setText(getString(R.string.logout_forced_title));
        }
        getBinding().continueTextView.setOnClickListener(view -> onContinueClick(this, view));
        getBinding().logoutTextView.setOnClickListener(view -> onLogoutClick(this, view));
        MemberStatus memberStatus = getViewModel().getMemberStatus();
        // Subtitle depends on whether the logout is forced and on the member's active services
        String subtitle;
        // Checks run in priority order: getActiveCom or getActiveTmj first, then a non-empty
        // getActiveSupCasesId, then the default. For example, forced with getActiveCom null and
        // getActiveTmj true gives logout_forced_subtitle_com_tmj even when a case id is also set.
        // A null memberStatus passes null to every check.
        if (forcedLogout && (BooleanUtils.isTrue(memberStatus == null ? null : memberStatus.getActiveCom())
                || BooleanUtils.isTrue(memberStatus == null ? null : memberStatus.getActiveTmj()))) {
            subtitle = getString(R.string.logout_forced_subtitle_com_tmj);
        } else if (forcedLogout && StringUtils.isNotEmpty(memberStatus == null ? null : memberStatus.getActiveSupCasesId())) {
            subtitle = getString(R.string.logout_forced_subtitle_active_sc);
        } else if (forcedLogout) {
            subtitle = getString(R.string.logout_forced_subtitle_default);
        } else if (BooleanUtils.isTrue(memberStatus == null ? null : memberStatus.getActiveCom())
                || BooleanUtils.isTrue(memberStatus == null ? null : memberStatus.getActiveTmj())) {
            subtitle = getString(R.string.logout_subtitle_com_tmj);
        } else if (StringUtils.isNotEmpty(memberStatus == null ? null : memberStatus.getActiveSupCasesId())) {
            subtitle = getString(R.string.logout_subtitle_active_sc);
        } else {
            subtitle = getString(R.string.logout_subtitle_default);
        }
        getBinding().logoutSubtitleTextView.setText(subtitle);
    }

    /**
     * Forced mode only records the continue event. The user-requested mode calls performLogout
     * first and records the logout after it, so the MemberStatus sent to analytics is read after
     * performLogout returns. Both modes then open the entry screen without finishing this activity
     * here.
     */
    private static void onContinueClick(LogoutActivity logoutActivity, View view) {
        if (logoutActivity.forcedLogout) {
            logoutActivity.getLogoutAnalytics().trackForcedContinue(logoutActivity.getViewModel().getMemberStatus());
        } else {
            logoutActivity.getViewModel().performLogout();
            logoutActivity.getLogoutAnalytics().trackLogout(logoutActivity.getViewModel().getMemberStatus());
        }
        EntryScreenActivity.Companion.start(logoutActivity);
    }

    /**
     * Records the click and closes the screen without calling performLogout.
     */
    private static void onLogoutClick(LogoutActivity logoutActivity, View view) {
        logoutActivity.getLogoutAnalytics().trackLogoutClick(logoutActivity.getViewModel().getMemberStatus());
        logoutActivity.finish();
    }

    /**
     * Throws UninitializedPropertyAccessException when read before Hilt has injected the field, so
     * the null return is never reached.
     */
    public final LogoutAnalytics getLogoutAnalytics() {
        LogoutAnalytics logoutAnalytics = this.logoutAnalytics;
        if (logoutAnalytics != null) {
            return logoutAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logoutAnalytics");
        return null;
    }

    /**
     * Same guard for the binding that setupBinding sets; reading it before onCreate throws.
     */
    public final ActivityLogoutBinding getBinding() {
        ActivityLogoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ActivityLogoutBinding binding) {
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The extra is always written, so setupViews reads the passed value rather than its false
         * default.
         */
        public final void start(Activity activity, boolean forcedLogout) {
            Intent intent = new Intent(activity, LogoutActivity.class);
            intent.putExtra(KEY_FORCED_LOGOUT, forcedLogout);
            activity.startActivity(intent);
        }

        // Falls back to forcedLogout = false when the mask marks it as omitted
        public static void start$default(Companion companion, Activity activity, boolean forcedLogout, int mask, Object marker) {
            companion.start(activity, (mask & 2) != 0 ? false : forcedLogout);
        }
    }
}
