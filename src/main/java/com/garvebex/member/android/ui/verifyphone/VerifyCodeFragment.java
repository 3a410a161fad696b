/*
 * Second step of phone verification: shows the phone number from its arguments, then confirms the
 * typed code or requests a new one through the AWS client. onAttach injects the client and
 * analytics and records the host. onViewCreated then attaches this package's listener classes,
 * which call back into findCachedView and setInputEnabled. Each request locks input and shows host
 * progress until its callback unlocks it. The view cache is emptied in onDestroyView so a
 * recreated view is looked up afresh.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

import java.util.HashMap;

public final class VerifyCodeFragment extends Fragment {
    /**
     * Builds instances through newInstance, which places the phone in the arguments that
     * setupViews reads.
     */
    public static final VerifyCodeFragmentFactory factory = new VerifyCodeFragmentFactory(null);
    /**
     * Set by VerifyCodeFragmentInjector during onAttach; read through getAwsClient, which throws
     * while it is null.
     */
    public AWSMobileClient awsClient;
    /**
     * Assigned in onAttach only when the context implements VerifyPhoneHost; otherwise it stays
     * null and host calls are skipped.
     */
    private VerifyPhoneHost host;
    public VerifyPhoneAnalytics verifyPhoneAnalytics;
    /**
     * Created lazily by findCachedView; maps a view id to the view found in the current layout.
     */
    private HashMap viewCache;

    public static final class VerifyCodeFragmentFactory {
        private VerifyCodeFragmentFactory() {
        }

        public VerifyCodeFragmentFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null phone, stored under "arg_phone", the key that setupViews reads back.
         */
        public final VerifyCodeFragment newInstance(String str) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "phone");
            VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("arg_phone", str);
            verifyCodeFragment.setArguments(bundle);
            return verifyCodeFragment;
        }
    }

    // Gives the listener classes of this package access to setInputEnabled.
    public static final void access$setInputEnabled(VerifyCodeFragment verifyCodeFragment, boolean enabled) {
        verifyCodeFragment.setInputEnabled(enabled);
    }

    /**
     * Enabled input and the host's progress bar are opposites: disabling shows progress and
     * enabling hides it. With no host, only the views change; with no view, nothing does.
     */
    private final void setInputEnabled(boolean enabled) {
        // Callbacks may run when there is no view; without this return, the null lookups below
        // would fail the not-null checks.
        if (getView() == null) {
            return;
        }
        TextView textView = (TextView) findCachedView(MemberResourceIds.linkResendCode);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "linkResendCode");
        textView.setEnabled(enabled);
        EditText editText = (EditText) findCachedView(MemberResourceIds.txtCode);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editText, "txtCode");
        editText.setEnabled(enabled);
        Button button = (Button) findCachedView(MemberResourceIds.btnContinue);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(button, "btnContinue");
        button.setEnabled(enabled);
        VerifyPhoneHost verifyPhoneHost = this.host;
        if (verifyPhoneHost != null) {
            verifyPhoneHost.setProgressVisible(!enabled);
        }
    }

    /**
     * Underlines the resend link and makes clicks on it request a new code through
     * ResendClickListener.
     */
    private final void setupResendLink() {
        TextView textView = (TextView) findCachedView(MemberResourceIds.linkResendCode);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "linkResendCode");
        TextView textView2 = (TextView) findCachedView(MemberResourceIds.linkResendCode);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView2, "linkResendCode");
        // 8 underlines the link text
        textView.setPaintFlags(textView2.getPaintFlags() | 8);
        ((TextView) findCachedView(MemberResourceIds.linkResendCode)).setOnClickListener(new ResendClickListener(this));
    }

    /**
     * Fills in the phone label and hooks up the code field and Continue button; onViewCreated
     * calls it once per created view.
     */
    private final void setupViews() {
        TextView textView = (TextView) findCachedView(MemberResourceIds.txtVerifyPhoneNumber);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "txtVerifyPhoneNumber");
        Bundle arguments = getArguments();
        // Missing arguments or a missing "arg_phone" value leave the label empty.
        String str = "";
        if (arguments != null) {
            String string = arguments.getString("arg_phone");
            if (string != null) {
                str = string;
            }
        }
        textView.setText(str);
        ((EditText) findCachedView(MemberResourceIds.txtCode)).addTextChangedListener(new CodeTextWatcher(this));
        ((EditText) findCachedView(MemberResourceIds.txtCode)).setOnEditorActionListener(new CodeEditorActionListener(this));
        ((Button) findCachedView(MemberResourceIds.btnContinue)).setOnClickListener(new ContinueClickListener(this));
    }

    /**
     * A null client throws an uninitialized-property exception naming awsClient; the throw null
     * after it is never reached.
     */
    public final AWSMobileClient getAwsClient() {
        AWSMobileClient client = this.awsClient;
        if (client != null) {
            return client;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("awsClient");
        throw null;
    }

    /**
     * Returns null when the context did not implement VerifyPhoneHost, and callers check for that.
     */
    public final VerifyPhoneHost getVerifyPhoneHost() {
        return this.host;
    }

    /**
     * Throws the same way as getAwsClient when analytics was never injected.
     */
    public final VerifyPhoneAnalytics getVerifyPhoneAnalytics() {
        VerifyPhoneAnalytics analytics = this.verifyPhoneAnalytics;
        if (analytics != null) {
            return analytics;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verifyPhoneAnalytics");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle step reads them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof VerifyPhoneHost) {
            this.host = (VerifyPhoneHost) context;
            VerifyPhoneHost verifyPhoneHost = this.host;
            if (verifyPhoneHost != null) {
                // Titles the shared toolbar for this step as soon as the fragment is attached to
                // the host.
                verifyPhoneHost.setToolbarTitle(R.string.title_activity_verify_phone_number);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.verify_phone_number_step2, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Both setups go through findCachedView, which needs getView to be non-null, as it is from
        // this point on.
        setupViews();
        setupResendLink();
    }

    // Looks up a view in the fragment's layout once and caches it by id.
    public View findCachedView(int id) {
        // The map is created on first use and survives clearViewCache, which only empties it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A cached null counts as a miss, so an id absent from the layout is searched again on
        // each call.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view, nothing is cached, so a later call made once the view exists still finds
        // it.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps a new view from being served the old view's widgets.
        clearViewCache();
    }
}
