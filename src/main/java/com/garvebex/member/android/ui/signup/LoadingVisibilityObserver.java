package com.garvebex.member.android.ui.signup;

import android.transition.TransitionManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the image and title while the observed flag is true, and shows them again when it is
 * false.
 */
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
        // This must run before the visibility changes so they animate within sceneContainer.
        TransitionManager.beginDelayedTransition(this.activity.getBinding().toolbarBinding.formContainer);
        Object value = it.get();
        // A null value throws NullPointerException rather than being treated as false.
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(value, "it.get()!!");
        if ((Boolean) value) {
            ImageView imageView = this.activity.getBinding().toolbarBinding.imageView;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.scene.imageView");
            // 8 is View.GONE, so the hidden views give up their layout space.
            imageView.setVisibility(8);
            LinearLayout titleContainer = this.activity.getBinding().toolbarBinding.titleContainer;
            Intrinsics.checkExpressionValueIsNotNull(titleContainer, "binding.scene.titleContainer");
            titleContainer.setVisibility(8);
        } else {
            ImageView imageView = this.activity.getBinding().toolbarBinding.imageView;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.scene.imageView");
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
            LinearLayout titleContainer = this.activity.getBinding().toolbarBinding.titleContainer;
            Intrinsics.checkExpressionValueIsNotNull(titleContainer, "binding.scene.titleContainer");
            titleContainer.setVisibility(0);
        }

    }
}
