/*
 * Start screen that shows login, register and help buttons and tracks taps on them. onCreate
 * injects the analytics and repository fields, installs a shared-element enter transition,
 * inflates the layout, attaches the three click listeners, and observes the static info
 * repository. The observer stores the latest StaticInfo on the activity, and the register listener
 * reads it to find the URL it opens. The static launcher starts this screen from another activity
 * with a scene transition that shares a logo view and a button view.
 */
package com.garvebex.member.android.ui.main;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.StartScreenBinding;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.main.analytics.MainAnalytics;

import dagger.android.AndroidInjection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate; getBinding throws if it is read before then.
    */
   public StartScreenBinding binding;
   /**
    * Filled by MainActivityMembersInjector during AndroidInjection.inject; getMainAnalytics throws
    * if injection has not run.
    */
   public MainAnalytics mainAnalytics;
   public StaticInfoRepository staticInfoRepo;
   /**
    * Stays null until the repository emits a non-null value, so a register tap before that opens
    * nothing.
    */
   private StaticInfo staticInfo;
   public static final MainActivity.Launcher launcher = new MainActivity.Launcher((DefaultConstructorMarker)null);

   /**
    * Duration comes from the platform's long animation time, eased at both ends, with a
    * MainTransitionListener bound to this activity.
    */
   private final Transition createSharedElementTransition() {
      ChangeBounds bounds = new ChangeBounds();
      bounds.setDuration((long)this.getResources().getInteger(android.R.integer.config_longAnimTime));
      bounds.setInterpolator(new AccelerateDecelerateInterpolator());
      bounds.addListener(new MainTransitionListener(this));
      return bounds;
   }

   public final void setStaticInfo(StaticInfo staticInfo) {
      this.staticInfo = staticInfo;
   }

   /**
    * Accessor for a late-initialized field: the throw call always raises
    * UninitializedPropertyAccessException, so the throw null after it is never reached.
    */
   public final StartScreenBinding getBinding() {
      StartScreenBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   public final MainAnalytics getMainAnalytics() {
      MainAnalytics analytics = this.mainAnalytics;
      if (analytics != null) {
         return analytics;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mainAnalytics");
         throw null;
      }
   }

   public final StaticInfo getStaticInfo() {
      return this.staticInfo;
   }

   public void onBackPressed() {
      Window window = this.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(window, "window");
      // Turns off the shared-element overlay on the window and finishes directly, without calling
      // super.onBackPressed.
      window.setSharedElementsUseOverlay(false);
      this.finish();
   }

   protected void onCreate(Bundle savedInstanceState) {
      // Runs before super.onCreate, so the injected fields are set before any listener or observer
      // created below can read them.
      AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      // The enter transition is set on the window before the layout is inflated.
      this.getWindow().setSharedElementEnterTransition(this.createSharedElementTransition());
      ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
      Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.setConte…, R.layout.activity_main)");
      // The cast assumes activity_main generates a StartScreenBinding; another binding type would
      // throw ClassCastException here.
      this.binding = (StartScreenBinding)viewBinding;
      viewBinding = this.binding;
      // Each step re-reads the binding field and repeats the uninitialized-property check before
      // attaching the next listener.
      if (viewBinding != null) {
         ((StartScreenBinding)viewBinding).btnLogin.setOnClickListener(new LoginClickListener(this));
         viewBinding = this.binding;
         if (viewBinding != null) {
            ((StartScreenBinding)viewBinding).btnRegister.setOnClickListener(new RegisterClickListener(this));
            viewBinding = this.binding;
            if (viewBinding != null) {
               ((StartScreenBinding)viewBinding).needHelpButton.setOnClickListener(new HelpClickListener(this));
               StaticInfoRepository repository = this.staticInfoRepo;
               if (repository != null) {
                  // Tied to this activity's lifecycle, so the observer gets values only while the
                  // activity is active and is removed when it is destroyed.
                  repository.getStaticInfo().observe(this, new StaticInfoObserver(this));
                  return;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("staticInfoRepo");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   public static final class Launcher {
      private Launcher() {
      }

      /**
       * All three arguments are null-checked before the intent is built.
       */
      public final void start(AppCompatActivity activity, View logoView, View buttonView) {
         Intrinsics.checkParameterIsNotNull(activity, "activity");
         Intrinsics.checkParameterIsNotNull(logoView, "logoView");
         Intrinsics.checkParameterIsNotNull(buttonView, "buttonView");
         Intent intent = new Intent(activity, MainActivity.class);
         // Each view is paired with its own transition name, so the target layout needs views with
         // the same names for the shared animation to match.
         ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, new Pair[]{Pair.create(logoView, logoView.getTransitionName()), Pair.create(buttonView, buttonView.getTransitionName())});
         activity.startActivity(intent, options.toBundle());
      }

      /**
       * Marker constructor used by the static launcher field; the no-argument constructor is
       * private.
       */
      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
