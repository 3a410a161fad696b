package com.garvebex.member.android.ui.checkonme.confirmation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.AbstractCountdownButtonsBinding;
import com.garvebex.member.android.net.model.CheckOnMe;
import com.garvebex.member.android.ui.home.HomeActivity;

import dagger.android.support.AndroidSupportInjection;

/**
 * Full-screen, non-cancelable "are you OK?" dialog for a check-on-me whose countdown has run out.
 * Yes reports the member safe, No reports them unsafe, and the dialog's own countdown, which ends
 * with the grace minute, reports no response. Unsafe and no response go on to Home when a support
 * case came back; every other outcome only closes the dialog.
 */
public final class CheckOnMeConfirmationDialog extends DialogFragment {
    private static final String KEY_CHECK_ON_ME = "MemberStatusHelper.KEY_CHECK_ON_ME";
    public ConfirmationViewModel viewModel;
    public AbstractCountdownButtonsBinding binding;
    private CountDownTimer countdownTimer;

    /**
     * The confirmation id is not kept: each answer reads the active confirmation from a fresh member
     * status.
     */
    public static CheckOnMeConfirmationDialog newInstance(long confirmationId, CheckOnMe checkOnMe) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_CHECK_ON_ME, checkOnMe);
        CheckOnMeConfirmationDialog dialog = new CheckOnMeConfirmationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar_FullScreen_Graphic);
        this.setCancelable(false);
        this.viewModel.setCheckOnMe((CheckOnMe) this.requireArguments().getParcelable(KEY_CHECK_ON_ME));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout draws its own backdrop.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.com_confirmation_dialog, container, false);
        this.binding.setPresenter(new ConfirmationActionsImpl(this));
        this.countdownTimer = new ConfirmationCountdownTimer(this, this.viewModel.getRemainingTimeMs()).start();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        this.countdownTimer.cancel();
        super.onDestroyView();
    }

    /**
     * An answer can come back after the dialog has already gone with its host; then there is
     * nothing left to close.
     */
    public final void dismissDialog() {
        if (this.isAdded()) {
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * Starts Home as the only screen of a new task, as the other ways home do, and closes the
     * dialog.
     */
    public static final void navigateHomeOnClick(CheckOnMeConfirmationDialog dialog) {
        Context context = dialog.getContext();
        if (context != null) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        dialog.dismissDialog();
    }
}
