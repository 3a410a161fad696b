/*
 * Login screen that collects email and password, enables the login button only for valid input,
 * and signs in through AWSMobileClient. A submit from the ViewModel hides the form behind a
 * spinner, waits, and then calls signIn. Its callback chain later restores the form and, on
 * failure, shows a clickable error message. While the activity is resumed, a global layout
 * listener detects the soft keyboard by comparing the visible frame with the root height and posts
 * delayed scene offsets. LaunchHelper starts the screen either with shared-element transitions or
 * as a fresh task.
 */
package com.garvebex.member.android.ui.login;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.material.textfield.TextInputEditText;
import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.CognitoExtensionsKt;
import com.garvebex.member.android.binding.ValidatorsKt;
import com.garvebex.member.android.databinding.LoginLayoutBinding;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.common.TextChangeListener;
import com.garvebex.member.android.ui.login.analytics.LoginAnalytics;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {
   /**
    * Shared starter for the two launch paths. The marker constructor lets it be built with a null
    * argument.
    */
   public static final LoginActivity.LaunchHelper launcher = new LoginActivity.LaunchHelper(null);
   /**
    * These service fields are read through checks that throw an uninitialized-property exception
    * while they are null. onCreate runs AndroidInjection.inject before any of them is used.
    */
   public SonderApi sessionStore;
   public AWSMobileClient awsClient;
   public AppPreferences prefs;
   public LoginViewModel viewModel;
   public StaticInfoRepository staticInfoRepo;
   public LoginAnalytics loginAnalytics;
   public ForegroundObserver networkStatusObserver;
   /**
    * Set in onCreate from setContentView. getBinding throws if it is read earlier.
    */
   public LoginLayoutBinding binding;
   /**
    * Cleared by resetSceneOffset and otherwise changed only through setKeyboardShown.
    * onGlobalLayout reads it so that a shift or reset is not started again while the state is
    * unchanged.
    */
   private boolean keyboardShown;
   /**
    * Map from view id to view, created on the first lookup.
    */
   private HashMap _$_findViewCache;

   /**
    * Static bridge that lets LoginSuccessAction call the private signIn.
    */
   public static final void access$signIn(LoginActivity activity, String email, String password) {
      activity.signIn(email, password);
   }

   /**
    * Static bridge to the private updateLoginButton, for helpers outside this class.
    */
   public static final void refreshLoginButton(LoginActivity activity) {
      activity.updateLoginButton();
   }

   public final void setKeyboardShown(boolean keyboardShown) {
      this.keyboardShown = keyboardShown;
   }

   public final LoginLayoutBinding getBinding() {
      LoginLayoutBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return binding;
   }

   public final AppPreferences getPrefs() {
      AppPreferences prefs = this.prefs;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
         throw null;
      }

      return prefs;
   }

   public final LoginAnalytics getLoginAnalytics() {
      LoginAnalytics loginAnalytics = this.loginAnalytics;
      if (loginAnalytics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginAnalytics");
         throw null;
      }

      return loginAnalytics;
   }

   public final LoginViewModel getViewModel() {
      LoginViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      return viewModel;
   }

   /**
    * Registers this activity as a global layout listener on the root's tree observer.
    * removeKeyboardListener undoes this in onPause.
    */
   private final void addKeyboardListener() {
      FrameLayout sceneRoot = this.getBinding().rootLayout;
      Intrinsics.checkExpressionValueIsNotNull(sceneRoot, "binding.sceneRoot");
      sceneRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);
   }

   @Override
   public void onBackPressed() {
      // Analytics is logged after the default back handling has run.
      super.onBackPressed();
      LoginAnalytics loginAnalytics = this.loginAnalytics;
      if (loginAnalytics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginAnalytics");
         throw null;
      }

      loginAnalytics.backToMainScreen();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection runs before super.onCreate, as dagger-android requires for activities, so every
      // injected field is set before the code below reads it.
      AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(window, "window");
      // The shared elements use the ChangeBounds transition from createSceneTransition. A null
      // exit transition means this window plays no exit animation when it starts another screen.
      window.setSharedElementEnterTransition(this.createSceneTransition());
      Window exitWindow = this.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(exitWindow, "window");
      exitWindow.setExitTransition(null);
      // The layout is inflated as the content view and its binding cast to LoginLayoutBinding.
      // Every later binding access depends on this assignment.
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.login_activity);
      Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte\u2026 R.layout.login_activity)");
      this.binding = (LoginLayoutBinding) contentBinding;
      ViewDataBinding lifecycleBinding = this.binding;
      if (lifecycleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Makes LiveData used in the layout follow this activity's lifecycle.
      lifecycleBinding.setLifecycleOwner(this);
      // initForm runs only on a fresh start, not when the activity is recreated from saved state.
      if (savedInstanceState == null) {
         LoginViewModel viewModel = this.viewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         viewModel.initForm();
         // LaunchHelper.launch sets this extra, and the inputs and forgot-password link are then
         // shown at once. Without it they are left to the shared-element transition path.
         if (this.getIntent().getBooleanExtra("no_shared_transition", false)) {
            LinearLayout inputContainer = this.getBinding().loginFormBinding.inputContainer;
            Intrinsics.checkExpressionValueIsNotNull(inputContainer, "binding.scene.inputContainer");
            inputContainer.setVisibility(View.VISIBLE);
            TextView linkForgotPassword = this.getBinding().loginFormBinding.linkForgotPassword;
            Intrinsics.checkExpressionValueIsNotNull(linkForgotPassword, "binding.scene.linkForgotPassword");
            linkForgotPassword.setVisibility(View.VISIBLE);
         }
      } else {
         // After recreation the inputs and link are made visible with no condition.
         LinearLayout inputContainer = this.getBinding().loginFormBinding.inputContainer;
         Intrinsics.checkExpressionValueIsNotNull(inputContainer, "binding.scene.inputContainer");
         inputContainer.setVisibility(View.VISIBLE);
         TextView linkForgotPassword = this.getBinding().loginFormBinding.linkForgotPassword;
         Intrinsics.checkExpressionValueIsNotNull(linkForgotPassword, "binding.scene.linkForgotPassword");
         linkForgotPassword.setVisibility(View.VISIBLE);
      }

      TextView txtError = this.getBinding().loginFormBinding.txtError;
      Intrinsics.checkExpressionValueIsNotNull(txtError, "binding.scene.txtError");
      // Clickable spans in the error text respond to taps only with this movement method set.
      txtError.setMovementMethod(LinkMovementMethod.getInstance());
      this.getBinding().setViewModel(this.getViewModel());
      this.observeViewModel();
      StaticInfoRepository staticInfoRepo = this.staticInfoRepo;
      if (staticInfoRepo == null) {
         Intrinsics.throwUninitializedPropertyAccessException("staticInfoRepo");
         throw null;
      }

      // Static info is fetched on every onCreate, recreations included.
      staticInfoRepo.fetch();
      ((EditText) this._$_findCachedViewById(MemberResourceIds.txtEmail)).addTextChangedListener(new TextChangeListener(new EmailPasswordChangedFunction(this)));
      ((TextInputEditText) this._$_findCachedViewById(MemberResourceIds.txtPassword)).addTextChangedListener(new TextChangeListener(new EmailPasswordWatcherFunction(this)));
   }

   /**
    * Hooks three ViewModel LiveData streams to observers tied to this activity's lifecycle. It
    * must run after viewModel is injected.
    */
   private final void observeViewModel() {
      LoginViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      // Each formErrors emission hides the error text and starts the loading-then-sign-in
      // sequence.
      viewModel.getFormErrors().observe(this, new LoginStateObserver(this));
      viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      viewModel.getSubmitEvent().observe(this, new HelpObserver(this));
      viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      viewModel.getForgotPasswordEvent().observe(this, new ForgotPasswordObserver(this));
   }

   /**
    * Builds a ChangeBounds transition with an accelerate-decelerate curve. TransitionEndListener
    * is attached so the activity hears when the shared-element move ends.
    */
   private final Transition createSceneTransition() {
      ChangeBounds transition = new ChangeBounds();
      // The system long animation time, in milliseconds.
      transition.setDuration(this.getResources().getInteger(android.R.integer.config_longAnimTime));
      transition.setInterpolator(new AccelerateDecelerateInterpolator());
      transition.addListener(new TransitionEndListener(this));
      return transition;
   }

   @Override
   public void onGlobalLayout() {
      Rect visibleFrame = new Rect();
      this.getBinding().rootLayout.getWindowVisibleDisplayFrame(visibleFrame);
      FrameLayout sceneRoot = this.getBinding().rootLayout;
      Intrinsics.checkExpressionValueIsNotNull(sceneRoot, "binding.sceneRoot");
      View rootView = sceneRoot.getRootView();
      Intrinsics.checkExpressionValueIsNotNull(rootView, "binding.sceneRoot.rootView");
      // Worked example: with a root height of 2000 px the threshold is 300 px. A visible bottom of
      // 1200 hides 800 px, so the keyboard counts as shown. A bottom of 1900 hides 100 px, so it
      // counts as hidden.
      int height = rootView.getHeight();
      // A visible frame more than 15% shorter than the root view means the soft keyboard is showing.
      if (height - visibleFrame.bottom > height * 0.15) {
         // The shift starts only when not already shifted. This method does not set keyboardShown
         // itself.
         if (!this.keyboardShown) {
            this.shiftSceneUp();
         }
      } else if (this.keyboardShown) {
         this.resetSceneOffset();
      }
   }

   /**
    * Posts the 75 dp offset, 150 px at density 2.0, to LoginImageOffsetRunnableAlt after 200 ms.
    * The flag is cleared right away, before the runnable runs.
    */
   private final void resetSceneOffset() {
      Resources resources = this.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
      int offset = (int)(75 * resources.getDisplayMetrics().density);
      this.getBinding().rootLayout.postDelayed(new LoginImageOffsetRunnableAlt(this, offset), 200L);
      this.keyboardShown = false;
   }

   private final void shiftSceneUp() {
      Resources resources = this.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
      // The offset is -170 dp, for example -510 px at density 3.0. It goes to
      // LoginImageOffsetRunnable after 200 ms, and keyboardShown is left unchanged here.
      int offset = (int)(-170 * resources.getDisplayMetrics().density);
      this.getBinding().rootLayout.postDelayed(new LoginImageOffsetRunnable(this, offset), 200L);
   }

   private final void removeKeyboardListener() {
      FrameLayout sceneRoot = this.getBinding().rootLayout;
      Intrinsics.checkExpressionValueIsNotNull(sceneRoot, "binding.sceneRoot");
      sceneRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
   }

   /**
    * The listener is added here and removed in onPause, so keyboard detection runs only while the
    * activity is resumed.
    */
   @Override
   protected void onPostResume() {
      super.onPostResume();
      this.addKeyboardListener();
   }

   @Override
   protected void onPause() {
      super.onPause();
      this.removeKeyboardListener();
   }

   /**
    * Enables the button only when the email is valid and the password is non-null and valid. The
    * password is not checked when the email already fails. For example, a valid email with a null
    * password disables the button.
    */
   private final void updateLoginButton() {
      Button btnLogin = (Button)this._$_findCachedViewById(MemberResourceIds.btnLogin);
      Intrinsics.checkExpressionValueIsNotNull(btnLogin, "btnLogin");
      EditText txtEmail = (EditText)this._$_findCachedViewById(MemberResourceIds.txtEmail);
      Intrinsics.checkExpressionValueIsNotNull(txtEmail, "txtEmail");
      Editable email = txtEmail.getText();
      Intrinsics.checkExpressionValueIsNotNull(email, "txtEmail.text");
      boolean validEmail = ValidatorsKt.isValidEmail(email);
      boolean enabled = true;
      if (validEmail) {
         AppCompatEditText txtPassword = (TextInputEditText)this._$_findCachedViewById(MemberResourceIds.txtPassword);
         Intrinsics.checkExpressionValueIsNotNull(txtPassword, "txtPassword");
         Editable password = txtPassword.getText();
         if (password == null || !ValidatorsKt.isValidPassword(password)) {
            enabled = false;
         }
      } else {
         enabled = false;
      }

      btnLogin.setEnabled(enabled);
   }

   /**
    * Clears the cached identity provider state before signing in. The result goes to
    * SignInCallback, which also receives the email and password.
    */
   private final void signIn(String email, String password) {
      AWSMobileClient client = this.awsClient;
      if (client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("awsClient");
         throw null;
      }

      CognitoExtensionsKt.clearCognitoIdentityProviderCache(client);
      AWSMobileClient signInClient = this.awsClient;
      if (signInClient == null) {
         Intrinsics.throwUninitializedPropertyAccessException("awsClient");
         throw null;
      }

      signInClient.signIn(email, password, null, new SignInCallback(this, email, password));
   }

   /**
    * Swaps the form for the spinner, then runs the function 1500 ms later on the UI thread.
    * LoginStateObserver uses this to start sign-in.
    */
   public final void showLoadingThen(Function0<Unit> function) {
      Intrinsics.checkParameterIsNotNull(function, "function");
      TransitionManager.beginDelayedTransition(this.getBinding().rootLayout);
      ProgressBar loading = this.getBinding().loading;
      Intrinsics.checkExpressionValueIsNotNull(loading, "binding.loading");
      loading.setVisibility(View.VISIBLE);
      RelativeLayout main = this.getBinding().loginFormBinding.main;
      Intrinsics.checkExpressionValueIsNotNull(main, "binding.scene.main");
      main.setVisibility(View.GONE);
      this.getBinding().loading.postDelayed(new InvokeRunnable(function), 1500L);
   }

   /**
    * Default-argument bridge: when bit 0 of mask is set, the delay argument is ignored and 1500 ms
    * is used. LoginErrorRunnable passes mask 1 with delay 0, so its action runs after 1500 ms.
    */
   public static void showContentThen$default(LoginActivity activity, long delay, Function0 function, int mask, Object marker) {
      activity.showContentThen((mask & 1) != 0 ? 1500L : delay, function);
   }

   /**
    * Reverse of showLoadingThen: hides the spinner, shows the form, then runs the function after
    * the given delay.
    */
   public final void showContentThen(long delay, Function0<Unit> function) {
      Intrinsics.checkParameterIsNotNull(function, "function");
      TransitionManager.beginDelayedTransition(this.getBinding().rootLayout);
      ProgressBar loading = this.getBinding().loading;
      Intrinsics.checkExpressionValueIsNotNull(loading, "binding.loading");
      loading.setVisibility(View.GONE);
      RelativeLayout main = this.getBinding().loginFormBinding.main;
      Intrinsics.checkExpressionValueIsNotNull(main, "binding.scene.main");
      main.setVisibility(View.VISIBLE);
      this.getBinding().loading.postDelayed(new InvokeRunnable(function), delay);
   }

   // Looks views up by id once and caches them.
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      View view = (View)this._$_findViewCache.get(id);
      // A miss calls findViewById and stores the result. A stored null still reads as a miss, so
      // an absent id is searched again on each call.
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected void onStart() {
      super.onStart();
      ForegroundObserver networkStatusObserver = this.networkStatusObserver;
      if (networkStatusObserver == null) {
         Intrinsics.throwUninitializedPropertyAccessException("networkStatusObserver");
         throw null;
      }

      // The observer hears about foreground in onStart and background in onStop, matching the
      // visible lifecycle.
      networkStatusObserver.onForeground(this);
   }

   @Override
   protected void onStop() {
      super.onStop();
      ForegroundObserver networkStatusObserver = this.networkStatusObserver;
      if (networkStatusObserver == null) {
         Intrinsics.throwUninitializedPropertyAccessException("networkStatusObserver");
         throw null;
      }

      networkStatusObserver.onBackground(this);
   }

   public static final class LaunchHelper {
      /**
       * Starts the login screen with four views shared under their own transition names. No
       * no_shared_transition extra is set, so onCreate leaves the inputs to the transition path.
       */
      public final void startWithTransitions(AppCompatActivity activity, View logoView, View buttonView, View buttonView2, View buttonView3) {
         Intrinsics.checkParameterIsNotNull(activity, "activity");
         Intrinsics.checkParameterIsNotNull(logoView, "logoView");
         Intrinsics.checkParameterIsNotNull(buttonView, "buttonView");
         Intrinsics.checkParameterIsNotNull(buttonView2, "buttonView2");
         Intrinsics.checkParameterIsNotNull(buttonView3, "buttonView3");
         Intent intent = new Intent(activity, LoginActivity.class);
         Pair[] pairs = {Pair.create(logoView, logoView.getTransitionName()),
               Pair.create(buttonView, buttonView.getTransitionName()),
               Pair.create(buttonView2, buttonView2.getTransitionName()),
               Pair.create(buttonView3, buttonView3.getTransitionName())};
         activity.startActivity(intent,
               ActivityOptions.makeSceneTransitionAnimation(activity, Arrays.copyOf(pairs, pairs.length))
               .toBundle());
      }

      /**
       * Plain launch without shared elements. It sets the no_shared_transition extra so onCreate
       * shows the inputs at once.
       */
      public final void launch(Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, LoginActivity.class);
         intent.putExtra("no_shared_transition", true);
         // The back stack is cleared and login becomes the task root.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         context.startActivity(intent);
      }

      /**
       * The private constructor is reached only through the marker overload, which the static
       * launcher field calls with null.
       */
      private LaunchHelper() {
      }

      public LaunchHelper(DefaultConstructorMarker marker) {
         this();
      }
   }
}
