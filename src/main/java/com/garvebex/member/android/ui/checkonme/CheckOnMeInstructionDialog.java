/*
 * Full-screen, non-cancelable dialog fragment that shows the check-on-me instructions. onCreate
 * injects comAnalytics before anything else. onCreateView inflates the layout into a
 * SingleActionBinding, gives it a callback that dismisses this dialog, logs that the info screen
 * opened and returns the root view. onCreateDialog removes the title and the window background, so
 * the inflated layout is the only visible frame. onDestroyView empties the view cache.
 */
package com.garvebex.member.android.ui.checkonme;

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
import com.garvebex.member.android.databinding.SingleActionBinding;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CheckOnMeInstructionDialog extends DialogFragment {
    /**
     * Set by CheckOnMeInstructionDialogInjector during onCreate; onCreateView throws
     * UninitializedPropertyAccessException naming comAnalytics if it is still null.
     */
    public CheckOnMeAnalytics comAnalytics;
    public static final InstructionDialogCompanion COMPANION = new InstructionDialogCompanion(null);
    private HashMap viewCache;
    /**
     * Null until onCreateView assigns it; a read while it is null throws naming binding rather
     * than returning a null view.
     */
    public SingleActionBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so comAnalytics is already set when the framework
        // goes on to create the view.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
        // No title bar is drawn over the full-screen theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar_FullScreen_Graphic);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root itself; the cast
        // throws ClassCastException if the layout's binding is not a SingleActionBinding.
        ViewDataBinding viewDataBindingA = DataBindingUtil.inflate(inflater, R.layout.check_on_me_instruction_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBindingA, "DataBindingUtil.inflate(…dialog, container, false)");
        this.binding = (SingleActionBinding) viewDataBindingA;
        SingleActionBinding singleActionBinding = this.binding;
        if (singleActionBinding != null) {
            // Whatever the layout wires to onDismissRequested closes this dialog.
            singleActionBinding.setCheckOnMeItem(new InstructionDialogCallback(this));
            CheckOnMeAnalytics checkOnMeAnalytics = this.comAnalytics;
            if (checkOnMeAnalytics != null) {
                // Logged on every view creation, so recreating the view, for example after
                // rotation, logs the event again.
                checkOnMeAnalytics.logGotoInfo();
                SingleActionBinding singleActionBinding2 = this.binding;
                if (singleActionBinding2 != null) {
                    return singleActionBinding2.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("comAnalytics");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Does nothing when the cache map was never created.
     */
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        // Marks the fragment and the dialog itself as not cancelable.
        setCancelable(false);
        dialogOnCreateDialog.setCancelable(false);
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            // The feature is requested here because requestFeature must come before the dialog's
            // content is set.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own drawing show without the
            // default dialog frame behind it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Intrinsics.checkExpressionValueIsNotNull(dialogOnCreateDialog, "super.onCreateDialog(sav…)\n            }\n        }");
        return dialogOnCreateDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
    }

    /**
     * Single-method callback the binding receives; InstructionDialogCallback implements it by
     * dismissing this dialog.
     */
    public interface InstructionDialogListener {
        void onDismissRequested();
    }

    public static final class InstructionDialogCompanion {
        private InstructionDialogCompanion() {
        }

        public InstructionDialogCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
