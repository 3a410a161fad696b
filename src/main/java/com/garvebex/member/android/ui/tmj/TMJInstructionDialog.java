/*
 * Shows the journey instructions as a full-screen dialog that the user can only close through its
 * dismiss action. onCreate sets the style before the dialog exists, and onCreateDialog adjusts the
 * window. onCreateView inflates the layout and binds a TMJInstructionDialogListener as its view
 * model, and that listener dismisses the fragment.
 */
package com.garvebex.member.android.ui.tmj;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.TmjBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TMJInstructionDialog extends DialogFragment {
    private HashMap viewCache;
    public TmjBinding binding;
    public static final com.garvebex.member.android.ui.tmj.TMJInstructionDialog.Companion Companion =
            new com.garvebex.member.android.ui.tmj.TMJInstructionDialog.Companion(null);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back and outside touches do not close the dialog. Closing is left to
        // TMJInstructionDialogListener.onDismissClicked.
        this.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Window features have to be requested before content is set, which holds here because
            // onCreateDialog runs before the view is attached.
            window.requestFeature(1);
            window.setBackgroundDrawableResource(17170445);
        }

        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(sav…)\n            }\n        }");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog runs, so it is set here in onCreate.
        this.setStyle(1, R.style.AppTheme_NoActionBar_FullScreen_Graphic);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                R.layout.track_my_journey_instruction_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…dialog, container, false)");
        this.binding = (TmjBinding) inflated;
        TmjBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The listener keeps a reference to this fragment in order to dismiss it.
        dialogBinding.setViewModel(new TMJInstructionDialogListener(this));
        inflated = this.binding;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return inflated.getRoot();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so a view recreated later starts with no cached lookups.
        this.clearViewCache();
    }
    /**
     * Implemented by TMJInstructionDialogListener.
     */
    public interface DismissListener {
        void onDismissClicked();
    }

    public static final class Companion {


        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
