/*
 * Full-screen, non-cancelable dialog that reports network status, kept as one shared instance for
 * the process. getOrCreate hands out that instance. onCreate injects dependencies and starts
 * observing static info so the action presenter can read phone numbers, and onCreateView binds the
 * layout to NetworkStatusDialogActions. While the dialog is up, the activity's first content view
 * is grayed in onActivityCreated and restored in onDismiss. An isShown flag keeps repeated show
 * calls from adding it twice.
 */
package com.garvebex.member.android.ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.databinding.ButtonBarBaseBinding;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkStatusDialogFragment extends DialogFragment {
   public CheckOnMeAnalytics comAnalytics;
   public StaticInfoRepository staticInfoRepository;
   public ButtonBarBaseBinding binding;
   /**
    * True from a successful show until onDismiss; guards against adding the dialog twice.
    */
   private boolean isShown;
   /**
    * Filled by NetworkStaticInfoObserver and null until the repository emits.
    */
   private StaticInfo staticInfo;
   private HashMap viewCache;
   public static final NetworkStatusDialogFragment.Companion Companion = new NetworkStatusDialogFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Shared across the process through getOrCreate and setInstance; cleared when this fragment is
    * destroyed.
    */
   private static NetworkStatusDialogFragment instance;

   /**
    * Static accessors let the observer and the presenter reach the private field.
    */
   public static final StaticInfo getStaticInfo(NetworkStatusDialogFragment fragment) {
      return fragment.staticInfo;
   }

   public static final void setStaticInfo(NetworkStatusDialogFragment fragment, StaticInfo staticInfo) {
      fragment.staticInfo = staticInfo;
   }

   public static final void setInstance(NetworkStatusDialogFragment fragment) {
      instance = fragment;
   }

   public static final NetworkStatusDialogFragment getInstance() {
      return instance;
   }

   public static NetworkStatusDialogFragment getOrCreate() {
      return Companion.getOrCreate();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Injection must come before observing, because staticInfoRepository is null until it runs.
      AndroidSupportInjection.inject(this);
      super.onCreate(savedInstanceState);
      this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar_FullScreen_Graphic);
      // With cancelling off, back presses and outside touches do not dismiss the dialog.
      this.setCancelable(false);
      // Using this fragment as lifecycle owner ties the observation to it, so updates stop once it
      // is destroyed.
      this.staticInfoRepository.getStaticInfo().observe(this, new NetworkStaticInfoObserver<>(this));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.network_status_dialog, container, false);
      // The cast requires the layout's generated binding to be a ButtonBarBaseBinding; any other
      // type throws ClassCastException.
      this.binding = (ButtonBarBaseBinding)inflated;
      this.binding.setPresenter(new NetworkStatusDialogActions(this));
      return this.binding.getRoot();
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Activity activity = this.getActivity();
      if (activity != null) {
         View content = activity.findViewById(android.R.id.content);
         ViewGroup view = content instanceof ViewGroup ? (ViewGroup)content : null;
         if (view != null) {
            // Only the first child of the content view is touched, the same view grayed in
            // onActivityCreated.
            View child = view.getChildAt(0);
            if (child != null) {
               ViewUtilsKt.removeColorFilters(child);
            }
         }
      }

      // Reset before the superclass call so that the next show is not ignored.
      this.isShown = false;
      super.onDismiss(dialog);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      dialog.setCancelable(false);
      Window window = dialog.getWindow();
      if (window != null) {
         // requestFeature must run before the dialog's content is set.
         window.requestFeature(Window.FEATURE_NO_TITLE);
         window.setBackgroundDrawableResource(android.R.color.transparent);
      }

      return dialog;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Activity activity = this.getActivity();
      if (activity != null) {
         View content = activity.findViewById(android.R.id.content);
         ViewGroup group = content instanceof ViewGroup ? (ViewGroup)content : null;
         View child = group != null ? group.getChildAt(0) : null;
         // Grey out the screen behind the dialog; undone in onDismiss.
         if (child != null) {
            ViewUtilsKt.applyGrayFilter(child);
         }
      }

      // comAnalytics must already be set here, which the injection in onCreate does.
      this.comAnalytics.trackScreen();
   }

   @Override
   public void show(FragmentManager manager, String tag) {
      // A call while isShown is true does nothing, so the shared instance is never added twice at
      // once.
      if (!this.isShown) {
         super.show(manager, tag);
         this.isShown = true;
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cleared only while it still points at this fragment, so a newer instance installed through
      // setInstance or getOrCreate is kept.
      if (instance == this) {
         instance = null;
      }
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the cached instance, or creates and caches a new one; the cache lasts until that
       * fragment's onDestroy.
       */
      public final NetworkStatusDialogFragment getOrCreate() {
         NetworkStatusDialogFragment result = NetworkStatusDialogFragment.instance;
         if (result != null) {
            return result;
         } else {
            NetworkStatusDialogFragment fragment = new NetworkStatusDialogFragment();
            NetworkStatusDialogFragment.instance = fragment;
            return fragment;
         }
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public interface NetworkStatusActions {
      void onEmergencyCall();

      void onSonderCall();

      void onWifiSettings();
   }
}
