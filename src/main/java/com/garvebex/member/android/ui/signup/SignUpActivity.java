/*
 * Sign-up screen started with an email and a token. onCreate injects dependencies, binds the
 * layout to SignUpViewModel, reads both extras, registers the observers from this package, then
 * calls signIn with the pair. Those observers turn view-model field changes into header changes,
 * error alerts and, once sign-in reaches DONE, an activation call that ends on the home screen.
 * The activity also fills a clickable back-to-login link and a subtitle containing the email.
 * Companion.launch builds the start intent with the extras onCreate requires.
 */
package com.garvebex.member.android.ui.signup;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.ObservableExtensionsKt;
import com.garvebex.member.android.databinding.SignupBinding;
import com.garvebex.member.android.places2.ActivationApi;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.ui.common.ClickableSpanFactory;

import java.util.Arrays;

import dagger.android.AndroidInjection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SignUpActivity extends AppCompatActivity {
    /**
     * Not assigned anywhere in this class, so it must be set before getSystemApi is called, which
     * happens once sign-in reaches DONE.
     */
    public ActivationApi systemApi;
    /**
     * Assigned from setContentView in onCreate; the observers read views through getBinding.
     */
    public SignupBinding binding;
    /**
     * Taken from the extra_email extra in onCreate and used for signIn, the subtitle and the
     * preference saved after sign-in.
     */
    public String email;
    /**
     * Taken from the extra_token extra and only passed to signIn.
     */
    public String token;
    public SonderApi apiService;
    public AWSMobileClient mobileClient;
    public AppPreferences prefs;
    /**
     * Never assigned in this class; each use re-reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public SignUpViewModel viewModel;
    public static final SignUpActivity.Companion companion = new SignUpActivity.Companion(null);

    /**
     * Like the other getters, throws UninitializedPropertyAccessException while the field is null
     * instead of returning null; the observer classes read these fields only through the getters.
     */
    public final ActivationApi getSystemApi() {
        ActivationApi systemApi = this.systemApi;
        if (systemApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemApi");
            throw null;
        }

        return systemApi;
    }

    /**
     * Throws if called before onCreate assigns binding. observeViewModel is called after that
     * assignment, so observer callbacks find it set.
     */
    public final SignupBinding getBinding() {
        SignupBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    public final String getEmail() {
        String email = this.email;
        if (email == null) {
            Intrinsics.throwUninitializedPropertyAccessException("email");
            throw null;
        }

        return email;
    }

    public final AppPreferences getPrefs() {
        AppPreferences prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        return prefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any read of viewModel, so fields filled by
        // injection are set by the time they are used.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.sign_up_activity);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte\u2026.layout.sign_up_activity)");
        this.binding = (SignupBinding) contentBinding;
        // initForm runs only on a fresh start; it is skipped when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            SignUpViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            viewModel.initForm();
        }

        SignupBinding signupBinding = this.binding;
        if (signupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SignUpViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Gives the layout's binding expressions access to the view model's fields.
        signupBinding.setViewModel(viewModel);
        String emailExtra = this.getIntent().getStringExtra("extra_email");
        // A missing extra makes getStringExtra return null and this check throw, so the activity
        // must be started with both extras, as Companion.launch does.
        Intrinsics.checkExpressionValueIsNotNull(emailExtra, "intent.getStringExtra(EXTRA_EMAIL)");
        this.email = emailExtra;
        String tokenExtra = this.getIntent().getStringExtra("extra_token");
        Intrinsics.checkExpressionValueIsNotNull(tokenExtra, "intent.getStringExtra(EXTRA_TOKEN)");
        this.token = tokenExtra;
        // Observers are registered before signIn is called, so state changes that signIn makes are
        // delivered to them.
        this.observeViewModel();
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        String email = this.email;
        if (email == null) {
            Intrinsics.throwUninitializedPropertyAccessException("email");
            throw null;
        }

        String token = this.token;
        if (token == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            throw null;
        }

        // Runs on every onCreate, recreation included, with the email and token read above.
        viewModel.signIn(email, token);
        signupBinding = this.binding;
        if (signupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView linkView = signupBinding.toolbarBinding.backToLoginLink;
        Intrinsics.checkExpressionValueIsNotNull(linkView, "binding.scene.linkBackToLogin");
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan set
        // below.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());
        String wrapBeginEnd = this.getString(R.string.link_sign_up_back_to_login);
        SpannableString spannable = new SpannableString(this.getString(R.string.link_sign_up_back_to_login));
        // The span covers the whole text, from 0 to its length.
        spannable.setSpan(ClickableSpanFactory.INSTANCE.createSpan(new LoginClickAction(this)), 0, wrapBeginEnd.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        signupBinding = this.binding;
        if (signupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        linkView = signupBinding.toolbarBinding.backToLoginLink;
        Intrinsics.checkExpressionValueIsNotNull(linkView, "binding.scene.linkBackToLogin");
        linkView.setText(spannable);
        signupBinding = this.binding;
        if (signupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView subtitleView = signupBinding.toolbarBinding.subTitle;
        Intrinsics.checkExpressionValueIsNotNull(subtitleView, "binding.scene.txtSignUpSubTitle");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // String.format fills the placeholder of sign_up_sub_title from the one-element args array
        // holding the email; a format needing more arguments would throw.
        String format = this.getString(R.string.sign_up_sub_title);
        Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.sign_up_sub_title)");
        Object[] args = new Object[1];
        email = this.email;
        if (email == null) {
            Intrinsics.throwUninitializedPropertyAccessException("email");
            throw null;
        }

        args[0] = email;
        String subtitle = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(subtitle, "java.lang.String.format(format, *args)");
        subtitleView.setText(subtitle);
    }

    /**
     * Wires view-model fields to the UI until this activity is destroyed: layout changes for the
     * button flag, two kinds of error alert, and activation once sign-in is DONE.
     */
    public final void observeViewModel() {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // This listener does nothing beyond a null check of the field.
        ObservableExtensionsKt.addOnPropertyChanged(viewModel.getNewPasswordRequired(), this, EmptyBooleanObserver.INSTANCE);
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // The button-enabled flag drives the header: true hides the image and title block, false
        // shows them again.
        ObservableExtensionsKt.addOnPropertyChanged(viewModel.getButtonEnabled(), this, new LoadingVisibilityObserver(this));
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Message changes show an alert with no buttons added, while errorMessage changes below
        // show one whose OK button finishes the activity.
        ObservableExtensionsKt.addOnPropertyChanged(viewModel.getMessage(), this, new ErrorToastObserver(this));
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        ObservableExtensionsKt.addOnPropertyChanged(viewModel.getErrorMessage(), this, new ErrorDialogObserver(this));
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Once the state is DONE, the email is saved and markActivated is sent; both success and
        // failure then open the home screen.
        ObservableExtensionsKt.addOnPropertyChanged(viewModel.getSignInState(), this, new SignInStateObserver(this));
    }

    @Override
    protected void onDestroy() {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Called on every destroy, configuration changes included, and before super.onDestroy.
        viewModel.clearFocusListener();
        super.onDestroy();
    }

    public static final class Companion {
        /**
         * Starts SignUpActivity with the two extras onCreate requires and a scene transition
         * animation shared with logoView.
         */
        public final void launch(AppCompatActivity activity, String email, String token, View logoView) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(email, "email");
            Intrinsics.checkParameterIsNotNull(token, "token");
            Intrinsics.checkParameterIsNotNull(logoView, "logoView");
            Intent intent = new Intent(activity, SignUpActivity.class);
            intent.putExtra("extra_email", email);
            intent.putExtra("extra_token", token);
            // The pair uses logoView's own transition name, so the sign-up layout needs a view
            // with that name for the shared-element animation.
            Pair[] pairs = {Pair.create(logoView, logoView.getTransitionName())};
            activity.startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation(activity, Arrays.copyOf(pairs, pairs.length))
                    .toBundle());
        }

        private Companion() {
        }

        /**
         * Takes a DefaultConstructorMarker that it ignores; the static companion field calls it
         * with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
