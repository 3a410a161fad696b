/*
 * Turns a producer of a ViewModelStoreOwner into a producer of that owner's ViewModelStore, so the
 * lazy ViewModel lookup in SpareFragment resolves the store only when first asked.
 */
package com.garvebex.member.android.ui.dashboard.ui.spare;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import eh.Function0;

import fh.Intrinsics;
import fh.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore result = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(result, "ownerProducer().viewModelStore");
        return result;
    }
}
