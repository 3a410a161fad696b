/*
 * Shows a member profile screen bound to a ProfileViewModel through data binding, with buttons
 * that open EditProfileActivity and go back. The constructor only sets up a lazy view model
 * holder. onCreate then inflates the layout, stores the binding, gives it the lifecycle owner and
 * view model, and finally wires clicks. bindClickListeners therefore depends on the binding
 * already being set. The view model comes from the activity's ViewModelStore, so the same instance
 * is returned across configuration changes.
 */
package com.garvebex.member.android.ui.profile.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.ClickListener;
import com.garvebex.member.android.ui.profile.nav.EditProfileActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lc.ProfileActivityBinding;

public final class ProfileActivity extends BaseProfileActivity {
    /**
     * Holds a ViewModelLazy that getViewModel casts. It is first read in onCreate, after the
     * activity can supply its store and factory.
     */
    private final Lazy viewModel;

    /**
     * Assigned in onCreate; reading it through getBinding any earlier throws an
     * uninitialized-property exception.
     */
    public ProfileActivityBinding binding;


    /**
     * Besides wiring clicks, this loads the profile and sends profile analytics. Both are skipped
     * when the activity is recreated for a configuration change, since the view model survives it.
     */
    private final void bindClickListeners() {
        if (getLastNonConfigurationInstance() == null) {
            getViewModel().loadProfile();
            getViewModel().sendProfileAnalytics();
        }

        // Each listener is a one-argument Kotlin function, which ClickListener adapts so it can be
        // set as a view's click listener.
        final class EditProfileClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                startActivity(new Intent(ProfileActivity.this, EditProfileActivity.class));
            }

            EditProfileClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                // Function1 callers expect a value back, so the click handler's result is reported
                // as Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
        getBinding().editProfileButton.setOnClickListener(new ClickListener(new EditProfileClickListener()));

        final class BackClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The on-screen back button takes the same path as the system back key.
                ProfileActivity.this.onBackPressed();
            }

            BackClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        getBinding().backButton.setOnClickListener(new ClickListener(new BackClickListener()));
        }


    private final ProfileViewModel getViewModel() {
        return ((ProfileViewModel) this.viewModel.getValue());
    }

    public ProfileActivity() {
        super();
        ComponentActivity activity = this;
        Function0 factoryProducer = new DefaultViewModelFactoryProvider(activity);
        Function0 storeProducer = new ViewModelStoreProvider(activity);
        // ViewModelLazy takes the store producer before the factory producer. Neither is called
        // until getValue, so building it in the constructor does not need the activity to be
        // attached yet.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), storeProducer, factoryProducer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.profile_activity);

        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.profile_activity)");
        this.setBinding((ProfileActivityBinding) contentBinding);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        this.getBinding().setLifecycleOwner(this);
        this.getBinding().setViewModel(this.getViewModel());
        // Must follow setBinding, since the listeners are attached through getBinding.
        this.bindClickListeners();
    }



    public final ProfileActivityBinding getBinding() {
        ProfileActivityBinding binding = this.binding;
        // Throws instead of returning null, so any use before onCreate fails with the property
        // name "binding".
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    public final void setBinding(ProfileActivityBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
