/*
 * Shows a full-screen dialog that cannot be cancelled, asking the member to respond to a safety
 * notice confirmation passed in its arguments. Factory.newInstance puts the Confirmation into the
 * arguments and sets the view model. onCreate reads the Confirmation back, inflateLayout binds the
 * layout to DialogActionListener and the view model, and onResume subscribes to the view model's
 * dialog-shown flag and support case list, either of which can dismiss the dialog. Both actions
 * send the confirmation id to the view model, show a loading indicator and cancel a notification.
 * While the dialog is up, the first child of an activity view is grayed out.
 */
package com.garvebex.member.android.safetynotice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.databinding.AbstractDialogBinding;
import com.garvebex.member.android.fcm.FcmManager;
import com.garvebex.member.android.net.model.Confirmation;
import com.garvebex.member.android.ui.common.LoadingDialogKt;
import com.garvebex.member.android.ui.common.alerts.AlertViewModel;

import java.util.HashMap;

public final class SafetyNoticeDialog extends DialogFragment {
    public static final Factory factory = new Factory(null);
    /**
     * Set in inflateLayout and re-read there after each step; reading it while null throws an
     * uninitialized-property exception.
     */
    public AbstractDialogBinding binding;
    /**
     * Read from the arguments in onCreate. When it is null, both actions do nothing and
     * inflateLayout dismisses the dialog.
     */
    private Confirmation confirmation;
    private HashMap cachedViews;
    /**
     * Must be non-null before inflateLayout and onResume run, because both throw an
     * uninitialized-property exception otherwise; Factory.newInstance sets it.
     */
    public AlertViewModel viewModel;

    public interface SafetyNoticeDialogListener {
        void onDecline();

        void onAcknowledge();
    }

    /**
     * Runs on every resume. The dialog-shown flag is reset to false before it is observed, so a
     * true value left over from an earlier showing does not dismiss the dialog at once. Observers
     * from this fragment are removed first, so repeated resumes keep exactly one observer on the
     * flag and one on the support cases.
     */
    private final void observeViewModel() {
        AlertViewModel alertViewModel = this.viewModel;
        if (alertViewModel != null) {
            alertViewModel.getDialogShown().setValue(Boolean.valueOf(false));
            alertViewModel = this.viewModel;
            if (alertViewModel != null) {
                alertViewModel.getDialogShown().removeObservers(this);
                alertViewModel.getDialogShown().observe(this, new ShowDialogObserver(this));
                Confirmation confirmation = this.confirmation;
                if (confirmation != null) {
                    Integer root_source_id = confirmation.getRoot_source_id();
                    if (root_source_id != null) {
                        // The Integer root source id is widened to long before loadMemberStatus;
                        // for example, 17 becomes 17L.
                        long longValue = (long) root_source_id.intValue();
                        alertViewModel = this.viewModel;
                        if (alertViewModel != null) {
                            alertViewModel.loadMemberStatus(longValue);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
                alertViewModel = this.viewModel;
                if (alertViewModel != null) {
                    alertViewModel.getSupportCases().removeObservers(this);
                    alertViewModel.getSupportCases().observe(this, new SupportCaseObserver(this));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Cancelling is turned off on both the fragment and the created dialog, so back presses
        // and outside touches do not close it; it closes through dismiss().
        setCancelable(false);
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setCancelable(false);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // The no-title feature must be requested before content is set, which happens after
            // this method returns. The transparent background lets the layout's own shape show.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Intrinsics.checkExpressionValueIsNotNull(onCreateDialog, "super.onCreateDialog(sav…)\n            }\n        }");
        return onCreateDialog;
    }

    /**
     * Called through DialogActionListener.onAcknowledge. With no confirmation it does nothing;
     * otherwise it sends the confirmation id to acknowledgeConfirmation. Nothing here dismisses
     * the dialog; it closes through the observers set in observeViewModel.
     */
    public final void acknowledgeNotice() {
        Confirmation confirmation = this.confirmation;
        if (confirmation != null) {
            long longValue = confirmation.getId();
            LoadingDialogKt.showLoading(this);
            AlertViewModel alertViewModel = this.viewModel;
            if (alertViewModel != null) {
                alertViewModel.acknowledgeConfirmation(longValue);
                Context ctx = getContext();
                if (ctx != null) {
                    // Cancelled only after the view model call, and skipped when the fragment has
                    // no context.
                    FcmManager.INSTANCE.cancelNotification(ctx, 2002);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Called through DialogActionListener.onDecline; same steps as acknowledgeNotice, except that
     * the id goes to acknowledgeSafetyNotice.
     */
    public final void declineNotice() {
        Confirmation confirmation = this.confirmation;
        if (confirmation != null) {
            long longValue = confirmation.getId();
            LoadingDialogKt.showLoading(this);
            AlertViewModel alertViewModel = this.viewModel;
            if (alertViewModel != null) {
                alertViewModel.acknowledgeSafetyNotice(longValue);
                Context ctx = getContext();
                if (ctx != null) {
                    FcmManager.INSTANCE.cancelNotification(ctx, 2002);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Applies a gray filter to the first child of the activity view found by that id. onDismiss
     * looks up the same view to remove the filters, so both lookups must stay identical.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Activity activity = getActivity();
        if (activity != null) {
            View findViewById = activity.findViewById(16908290);
            // A result that is not a ViewGroup is treated like a missing view, so the cast below
            // cannot fail.
            if (!(findViewById instanceof ViewGroup)) {
                findViewById = null;
            }
            ViewGroup viewGroup = (ViewGroup) findViewById;
            if (viewGroup != null) {
                View childAt = viewGroup.getChildAt(0);
                if (childAt != null) {
                    ViewUtilsKt.applyGrayFilter(childAt);
                }
            }
        }
    }

    /**
     * The confirmation is read under the same key that Factory.newInstance writes; a fragment
     * created without arguments keeps a null confirmation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar_FullScreen_Graphic);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.confirmation = (Confirmation) arguments.getParcelable("safety_notice_confirmation");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return inflateLayout(layoutInflater, viewGroup);
    }

    /**
     * Filters are removed before super.onDismiss. If the fragment is already detached, getActivity
     * returns null and the gray filter stays on the view.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
        Activity activity = getActivity();
        if (activity != null) {
            View findViewById = activity.findViewById(16908290);
            if (!(findViewById instanceof ViewGroup)) {
                findViewById = null;
            }
            ViewGroup viewGroup = (ViewGroup) findViewById;
            if (viewGroup != null) {
                View childAt = viewGroup.getChildAt(0);
                if (childAt != null) {
                    ViewUtilsKt.removeColorFilters(childAt);
                }
            }
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
        observeViewModel();
    }

    /**
     * Inflates without attaching to the container, since the dialog attaches the view itself. It
     * then wires the action handler and the view model into the binding. Every later step depends
     * on viewModel having been set earlier.
     */
    public final View inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.safety_notice_dialog, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…dialog, container, false)");
        this.binding = (AbstractDialogBinding) inflated;
        AbstractDialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            dialogBinding.setLifecycleOwner(this);
            dialogBinding = this.binding;
            if (dialogBinding != null) {
                dialogBinding.setActionHandler(new DialogActionListener(this));
                dialogBinding = this.binding;
                if (dialogBinding != null) {
                    AlertViewModel alertViewModel = this.viewModel;
                    if (alertViewModel != null) {
                        dialogBinding.setDialogHandler(alertViewModel);
                        Confirmation confirmation = this.confirmation;
                        // When the confirmation or its root source id is null, dismiss() is called
                        // here, before the view is returned.
                        if ((confirmation != null ? confirmation.getRoot_source_id() : null) == null) {
                            dismiss();
                        }
                        dialogBinding = this.binding;
                        if (dialogBinding != null) {
                            View root = dialogBinding.getRoot();
                            Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Rejects null; Factory.newInstance calls this right after setArguments.
     */
    public final void setViewModel(AlertViewModel alertViewModel) {
        Intrinsics.checkParameterIsNotNull(alertViewModel, "<set-?>");
        this.viewModel = alertViewModel;
    }

    public void clearCachedViews() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Puts the confirmation into the arguments bundle, which is restored when the fragment is
         * re-created; the view model is only set on this instance.
         */
        public final SafetyNoticeDialog newInstance(Confirmation confirmation, AlertViewModel alertViewModel) {
            Intrinsics.checkParameterIsNotNull(confirmation, "confirmation");
            Intrinsics.checkParameterIsNotNull(alertViewModel, "memberStatusHelperViewModel");
            Bundle bundle = new Bundle();
            bundle.putParcelable("safety_notice_confirmation", confirmation);
            SafetyNoticeDialog safetyNoticeDialog = new SafetyNoticeDialog();
            safetyNoticeDialog.setArguments(bundle);
            safetyNoticeDialog.setViewModel(alertViewModel);
            return safetyNoticeDialog;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
