package com.garvebex.member.android.binding;

import androidx.databinding.Observable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableExtensionsKt {
    public static final <T extends Observable> Observable.OnPropertyChangedCallback addOnPropertyChanged(T receiver, Function1<? super T, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$addOnPropertyChanged");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The adapter is returned so the caller can remove the listener later; this form never
        // removes it.
        RebindCallbackAdapter adapter = new RebindCallbackAdapter(callback);
        receiver.addOnPropertyChangedCallback(adapter);
        return adapter;
    }

    /**
     * For a receiver that outlives the owner, such as a screen's view model: the callback is
     * removed when the owner is destroyed, so it neither keeps the owner nor acts for it after.
     */
    public static final <T extends Observable> void addOnPropertyChanged(T receiver, LifecycleOwner owner, Function1<? super T, Unit> callback) {
        Observable.OnPropertyChangedCallback adapter = addOnPropertyChanged(receiver, callback);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                receiver.removeOnPropertyChangedCallback(adapter);
            }
        });
    }
}
