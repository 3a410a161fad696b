/*
 * Full-screen, non-cancelable dialog that runs a six-second help countdown. When its view is
 * created, it enqueues a one-shot HelpCountdownWorker delayed 5.2 seconds and starts a
 * HelpCountdownTimer that redraws the countdown text and progress; dismissing the dialog cancels
 * the timer. From attach to detach it listens, through CreateHelpReceiver, for the worker's local
 * ACTION_CREATE_HELP broadcast. The view model, injected in onCreate, tracks the open support
 * case. Cancelling a help request either reports that case through the API with
 * ConfigureCaseCallbacks or asks HomeActivity for a location through HelpCountdownLocationHandler.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.garvebex.member.android.R;
import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.binding.CallExtensionsKt;
import com.garvebex.member.android.databinding.HelpCountdownBinding;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.analytics.HomeAnalytics;

import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class HelpCountdownDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    public SonderApi api;
    public HelpCountdownBinding binding;
    /**
     * Created and started in onViewCreated and cancelled in onDismiss; null until the view exists.
     */
    private CountDownTimer countDownTimer;
    public HomeAnalytics homeAnalytics;
    private HashMap viewCache;
    public HelpCountdownViewModel viewModel;
    public AnalyticsSender tracker;
    /**
     * Created with the fragment, so the same receiver instance is registered in onAttach and
     * unregistered in onDetach.
     */
    private final CreateHelpReceiver helpReceiver = new CreateHelpReceiver(this);

    /**
     * Injected fields such as this one stay null until onCreate runs AndroidSupportInjection.
     * Reading one earlier throws UninitializedPropertyAccessException naming the field instead of
     * returning null.
     */
    public final HelpCountdownViewModel getViewModel() {
        HelpCountdownViewModel helpCountdownViewModel = this.viewModel;
        if (helpCountdownViewModel != null) {
            return helpCountdownViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * These static bridges let the callback classes in this package reach the private methods
     * cancelHelpRequest, clearSupportCase and onFlowFinished.
     */
    public static final void access$cancelHelpRequest(HelpCountdownDialogFragment $this) {
        $this.cancelHelpRequest();
    }

    public static final void access$clearSupportCase(HelpCountdownDialogFragment $this) {
        $this.clearSupportCase();
    }

    public static final void access$onFlowFinished(HelpCountdownDialogFragment $this) {
        $this.onFlowFinished();
    }

    public final SonderApi getApi() {
        SonderApi apiService = this.api;
        if (apiService != null) {
            return apiService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("api");
        throw null;
    }

    public final HomeAnalytics getHomeAnalytics() {
        HomeAnalytics homeAnalytics = this.homeAnalytics;
        if (homeAnalytics != null) {
            return homeAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeAnalytics");
        throw null;
    }

    /**
     * The binding is set in onCreateView, so callers such as HelpCountdownTimer must not use this
     * before the view exists.
     */
    public final HelpCountdownBinding getBinding() {
        HelpCountdownBinding helpCountdownBinding = this.binding;
        if (helpCountdownBinding != null) {
            return helpCountdownBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Registering with the attaching context means the broadcast HelpCountdownWorker sends
        // reaches this fragment for as long as it stays attached, including before its view
        // exists. The action string must match the one the worker sends.
        super.onAttach(context);
        LocalBroadcastManager.getInstance(context).registerReceiver(this.helpReceiver, new IntentFilter("com.garvebex.member.android.ui.home.helpcountdown.ACTION_CREATE_HELP"));
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // If getContext returns null here, unregistering is skipped.
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.helpReceiver);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first because the view model is read right after it; a missing binding
        // throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        HelpCountdownViewModel helpCountdownViewModel = this.viewModel;
        if (helpCountdownViewModel != null) {
            // loadOpenCase must run before the LiveData getter, which throws until the field is
            // assigned. Observing with the fragment as owner keeps selectedCase in step with the
            // repository's active case while the fragment is at least started.
            helpCountdownViewModel.loadOpenCase();
            HelpCountdownViewModel helpCountdownViewModel2 = this.viewModel;
            if (helpCountdownViewModel2 != null) {
                helpCountdownViewModel2.getOpenCOMorTMJLiveData().observe(this, new CaseObserver(this));
                // The full-screen style is applied here, before onCreateDialog builds the dialog.
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar_FullScreen_Graphic);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.home_initial_help_service_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(bind, "DataBindingUtil.inflate(\u2026dialog, container, false)");
        this.binding = (HelpCountdownBinding) bind;
        HelpCountdownBinding helpCountdownBinding = this.binding;
        if (helpCountdownBinding != null) {
            // Making the fragment the binding's lifecycle owner lets LiveData expressions in the
            // layout update while it is active. The handler sends the layout's cancel action to
            // CancelListenerImpl.
            helpCountdownBinding.setLifecycleOwner(this);
            HelpCountdownBinding helpCountdownBinding2 = this.binding;
            if (helpCountdownBinding2 != null) {
                helpCountdownBinding2.setHandler(new CancelListenerImpl(this));
                HelpCountdownBinding helpCountdownBinding3 = this.binding;
                if (helpCountdownBinding3 != null) {
                    return helpCountdownBinding3.getRoot();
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

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The worker is enqueued with a 5200 ms delay, while the timer counts 6000 ms in 30 ms
        // ticks. So the broadcast cannot fire before about 0.8 s remain on the displayed
        // countdown.
        scheduleHelpWorker();
        this.countDownTimer = new HelpCountdownTimer(this, 6000L, 30L);
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelability is turned off on both the fragment and the dialog, so back presses and
        // outside touches cannot close it; only the explicit dismissal paths do.
        setCancelable(false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(17170445);
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(sav\u2026)\n            }\n        }");
        return dialog;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        // Cancelling here stops further ticks from touching the binding after the dialog closes.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private final void scheduleHelpWorker() {
        // REPLACE under a fixed unique name means a newer dialog's request replaces any
        // still-pending one, so at most one of these workers is queued. Without a context, nothing
        // is scheduled.
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(HelpCountdownWorker.class).setInitialDelay(5200L, TimeUnit.MILLISECONDS).build();
        Context it = getContext();
        if (it != null) {
            WorkManager instance = WorkManager.getInstance(it);
            instance.enqueueUniqueWork("com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownWorker ", ExistingWorkPolicy.REPLACE, build);
        }
    }

    private final void observeHomeActivity() {
        FragmentActivity activity = getActivity();
        // The cast is guarded, so a hosting activity other than HomeActivity simply skips the
        // location fetch.
        HomeActivity homeActivity = (HomeActivity) (activity instanceof HomeActivity ? activity : null);
        if (homeActivity != null) {
            homeActivity.getLocationHelper().fetchLocation(new HelpCountdownLocationHandler(this));
        }
    }

    private final void cancelHelpRequest() {
        Long id;
        HelpCountdownViewModel helpCountdownViewModel = this.viewModel;
        if (helpCountdownViewModel != null) {
            SupportCase selectedCase = helpCountdownViewModel.getSelectedCase();
            // With a selected case, that case is reported through the API and the local cache is
            // cleared at once, without waiting for the response. With none, a location fetch
            // through HomeActivity starts instead.
            if (selectedCase == null || (id = Long.valueOf(selectedCase.getId())) == null) {
                observeHomeActivity();
                return;
            } else {
                cancelRequest(id.longValue());
                clearSupportCase();
                onFlowFinished();
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    private final void cancelRequest(long id) {
        SonderApi apiService = this.api;
        if (apiService != null) {
            // The call is enqueued to run asynchronously. ConfigureCaseCallbacks attaches the
            // handlers that update storage and dismiss the dialog when the call completes.
            CallExtensionsKt.enqueue(apiService.reportSupportCaseUnsafe(id), new ConfigureCaseCallbacks(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
    }

    private final void clearSupportCase() {
        HelpCountdownViewModel helpCountdownViewModel = this.viewModel;
        if (helpCountdownViewModel != null) {
            helpCountdownViewModel.clearCase();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    private final void onFlowFinished() {
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Implemented by CancelListenerImpl and set as the binding's handler, so the layout can
     * trigger dismissal.
     */
    public interface CancelListener {
        void onCancel();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
