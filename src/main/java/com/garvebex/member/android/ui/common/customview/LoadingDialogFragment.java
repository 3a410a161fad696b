/*
 * Shows a loading dialog that cannot be cancelled and fills the screen, with its content inflated
 * from loading_dialog through data binding. onCreate picks a no-title full-screen style.
 * onCreateDialog then drops the title feature and makes the window background transparent.
 * onCreateView stores the binding in the public binding field before returning its root.
 */
package com.garvebex.member.android.ui.common.customview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.ProgressBarBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingDialogFragment extends DialogFragment {
    private HashMap cachedViews;
    public ProgressBarBinding binding;
    public static final LoadingDialogFragment.Companion Companion = new LoadingDialogFragment.Companion((DefaultConstructorMarker)null);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and outside touches do not dismiss it, so whoever shows it must dismiss it.
        this.setCancelable(false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must run before the dialog content is set, so it stays here ahead
            // of any view.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, and onCreate runs
        // ahead of onCreateDialog.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar_FullScreen_Graphic);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.loading_dialog, container, false);
        // The cast requires loading_dialog's generated binding to be a ProgressBarBinding, and
        // binding stays null until this runs.
        this.binding = (ProgressBarBinding)inflated;
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

    /**
     * Empties cachedViews only if the map was ever created.
     */
    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
