/*
 * Turns an owner producer into a store producer. Each invoke calls the wrapped function, treats
 * the result as a ViewModelStoreOwner and returns its ViewModelStore.
 */
package com.garvebex.member.android.ui.profile.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OwnerStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    @NotNull
    @Override
    public final ViewModelStore invoke() {
        // The owner is looked up on every call, not cached. A producer that returns something
        // other than a ViewModelStoreOwner makes the cast throw ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
