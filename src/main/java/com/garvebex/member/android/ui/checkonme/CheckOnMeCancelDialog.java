/*
 * A full-screen dialog that can't be cancelled and asks whether to end a running check-on-me.
 * onCreate injects analytics and, when the no-argument constructor was used, borrows the view
 * model from the host CheckOnMeActivity; onCreateView inflates the layout and binds a
 * CheckOnMeDialogListener to act on the two buttons. While the dialog is up, the host screen's
 * root view is grayed (onActivityCreated) and then restored in onDismiss. It is closed by dismiss
 * in onEndConfirmed or by the activity's dismissEndDialog, which finds it under the tag
 * COMEndDialog.
 */
package com.garvebex.member.android.ui.checkonme;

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

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.databinding.ButtonPairBinding;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CheckOnMeCancelDialog extends DialogFragment {
    public CheckOnMeAnalytics comAnalytics;
    public ButtonPairBinding binding;
    /**
     * Either handed to the constructor or taken from the host activity in onCreate;
     * CheckOnMeDialogListener reads it through the static getViewModel.
     */
    private CheckOnMeViewModel viewModel;
    /**
     * Cleared in onDestroyView through _$_clearFindViewByIdCache; stays null until something fills
     * it.
     */
    private HashMap _$_findViewCache;
    public static final CheckOnMeCancelDialog.Companion Companion = new CheckOnMeCancelDialog.Companion((DefaultConstructorMarker)null);

    public static final CheckOnMeViewModel getViewModel(CheckOnMeCancelDialog dialog) {
        return dialog.viewModel;
    }

    public final CheckOnMeAnalytics getComAnalytics() {
        CheckOnMeAnalytics analytics = this.comAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("comAnalytics");
        }

        return analytics;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.check_on_me_cancel_countdown_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…dialog, container, false)");
        this.binding = (ButtonPairBinding)inflated;
        ButtonPairBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The listener holds this dialog so its callbacks can reach the view model and analytics
        // and can call dismiss.
        currentBinding.setCheckOnMe(new CheckOnMeDialogListener(this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = this.getActivity();
        if (activity != null) {
            View content = activity.findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup)) {
                content = null;
            }

            ViewGroup contentGroup = (ViewGroup)content;
            View rootView = contentGroup != null ? contentGroup.getChildAt(0) : null;
            if (rootView != null) {
                ViewUtilsKt.applyGrayFilter(rootView);
            }
        }

        CheckOnMeAnalytics analytics = this.comAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("comAnalytics");
        }

        analytics.logEnd();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Activity activity = this.getActivity();
        if (activity != null) {
            View content = activity.findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup)) {
                content = null;
            }

            ViewGroup contentGroup = (ViewGroup)content;
            View rootView = contentGroup != null ? contentGroup.getChildAt(0) : null;
            if (rootView != null) {
                ViewUtilsKt.removeColorFilters(rootView);
            }
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system has no view model, so it is taken from the host; the
        // host must be a CheckOnMeActivity or the cast throws ClassCastException.
        if (this.viewModel == null) {
            this.viewModel = ((CheckOnMeActivity)this.requireActivity()).getViewModel();
        }
        // Back presses and outside taps can't close it; onCreateDialog applies the same setting to
        // the Dialog itself.
        this.setCancelable(false);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar_FullScreen_Graphic);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The feature must be requested before content is added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background, so only the inflated layout is visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(sav…)\n            }\n        }");
        return dialog;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * For the fragment manager, which recreates the dialog after a configuration change or process
     * restore; onCreate then takes the check-on-me screen's view model.
     */
    public CheckOnMeCancelDialog() {
    }

    /**
     * The usual entry point, where the caller hands over the screen's view model; a null argument
     * throws before it is stored.
     */
    public CheckOnMeCancelDialog(CheckOnMeViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Callbacks for the dialog's two confirmations, implemented by CheckOnMeDialogListener.
     */
    public interface CancelDialogListener {
        void onCancelConfirmed();

        void onEndConfirmed();
    }
}
