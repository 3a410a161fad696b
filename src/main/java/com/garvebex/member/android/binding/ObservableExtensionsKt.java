package com.garvebex.member.android.binding;

import androidx.databinding.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableExtensionsKt {
    public static final <T extends Observable> Observable.OnPropertyChangedCallback addOnPropertyChanged(T receiver, Function1<? super T, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$addOnPropertyChanged");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The adapter is returned so the caller can remove the listener later; nothing here
        // removes it.
        RebindCallbackAdapter adapter = new RebindCallbackAdapter(callback);
        receiver.addOnPropertyChangedCallback(adapter);
        return adapter;
    }
}
