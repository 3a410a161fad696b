/*
 * Drives the sign-up header from the view model's button-enabled flag. True hides the image and
 * the title block, false shows them again, and the change is animated inside the form container.
 */
package com.garvebex.member.android.ui.signup;

import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingVisibilityObserver extends Lambda implements Function1 {
    final SignUpActivity activity;

    LoadingVisibilityObserver(SignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        onLoadingChanged((ObservableField) o);
        return Unit.INSTANCE;
    }

    public final void onLoadingChanged(ObservableField<Boolean> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The transition is begun before any visibility change, so the next layout pass of the
        // container is animated rather than jumping.
        TransitionManager.beginDelayedTransition(this.activity.getBinding().toolbarBinding.formContainer);
        Object value = it.get();
        // A null flag throws NullPointerException after the transition has already begun, so the
        // field needs a value whenever a change is reported.
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(value, "it.get()!!");
        // For example, true sets both views to GONE; false sets both to VISIBLE, giving back the
        // space they had.
        if ((Boolean) value) {
            ImageView imageView = this.activity.getBinding().toolbarBinding.imageView;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.scene.imageView");
            // The hidden views are GONE, so they give up their layout space.
            imageView.setVisibility(View.GONE);
            LinearLayout titleContainer = this.activity.getBinding().toolbarBinding.titleContainer;
            Intrinsics.checkExpressionValueIsNotNull(titleContainer, "binding.scene.titleContainer");
            titleContainer.setVisibility(View.GONE);
        } else {
            ImageView imageView = this.activity.getBinding().toolbarBinding.imageView;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.scene.imageView");
            imageView.setVisibility(View.VISIBLE);
            LinearLayout titleContainer = this.activity.getBinding().toolbarBinding.titleContainer;
            Intrinsics.checkExpressionValueIsNotNull(titleContainer, "binding.scene.titleContainer");
            titleContainer.setVisibility(View.VISIBLE);
        }

    }
}
