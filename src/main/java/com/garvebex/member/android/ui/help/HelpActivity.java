/*
 * Shows the help screen. The injected HelpViewModel supplies static help info and an error message
 * to the data-bound layout, and an ActionListener turns taps into going back, a call dialog or an
 * email intent. Injection must run before super.onCreate so that viewModel is set when onCreate
 * reads it. Each checked read of binding or viewModel throws an uninitialized-property exception
 * if that field is still null. Error text placed in the view model's errorMessage appears as a
 * Snackbar through HelpErrorObserver. Companion.start is the entry point that other activities use
 * to open this screen.
 */
package com.garvebex.member.android.ui.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.ObservableExtensionsKt;
import com.garvebex.member.android.databinding.HelpBaseBinding;
import com.garvebex.member.android.ui.common.ActionListener;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

import dagger.android.AndroidInjection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate from the inflated layout; getBinding throws until then.
     */
    public HelpBaseBinding binding;

    /**
     * HelpActivity_MembersInjector writes this field directly, which is why it is not private.
     */
    public HelpViewModel viewModel;
    public static final HelpActivity.Companion Companion = new HelpActivity.Companion((DefaultConstructorMarker) null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and before every viewModel read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Inflates need_help_activity and makes it the content view; the cast below requires that
        // layout's binding class to be HelpBaseBinding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.need_help_activity);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.setConte…ayout.need_help_activity)");
        this.binding = (HelpBaseBinding) binding;
        HelpBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Lets LiveData expressions in the layout update the views by following this activity's
        // lifecycle.
        currentBinding.setLifecycleOwner(this);
        // Loads only on first creation; a restore from saved state skips the load and relies on
        // the view model's existing staticInfoData.
        if (savedInstanceState == null) {
            HelpViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            currentViewModel.loadStaticInfo();
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        HelpViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        currentBinding.setHelpViewModel(currentViewModel);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        currentBinding.setCommonViewModel(this.createClickHandler());
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Any non-empty text that StaticInfoMapper writes into errorMessage is then shown by
        // HelpErrorObserver.
        ObservableExtensionsKt.addOnPropertyChanged(currentViewModel.getErrorMessage(), this, new HelpErrorObserver(this));
    }

    public final HelpBaseBinding getBinding() {
        HelpBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return currentBinding;
    }

    public final HelpViewModel getViewModel() {
        HelpViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return currentViewModel;
    }

    /**
     * Close and OK go back; a number opens the call dialog and an email address the mail app.
     */
    private final ActionListener createClickHandler() {
        // Each call builds a new listener bound to this activity; onCreate hands it to the layout
        // as commonViewModel.
        return new ActionListener() {
            @Override
            public void onClose() {
                HelpActivity.this.onBackPressed();
            }

            @Override
            public void onRetry() {
                HelpActivity.this.onBackPressed();
            }

            @Override
            public void onNumberSelected(String number) {
                ActivityExtensionsKt.showCallDialog(HelpActivity.this, number);
            }

            @Override
            public void onMessageSelected(String message) {
                // Appends the address unencoded after mailto:, and ACTION_SENDTO with a mailto URI
                // limits the choice to apps that handle email.
                HelpActivity.this.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + message)));
            }
        };
    }

    public static final class Companion {

        /**
         * Opens HelpActivity on top of the caller; throws if activity is null.
         */
        public final void start(AppCompatActivity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            activity.startActivity(new Intent(activity, HelpActivity.class));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
