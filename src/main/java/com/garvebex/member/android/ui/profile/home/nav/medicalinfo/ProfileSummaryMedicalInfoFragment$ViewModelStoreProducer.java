/*
 * Resolves a ViewModelStore on demand by calling the owner producer and reading that owner's
 * store. The lookup therefore happens only when the view model is first requested, not when the
 * fragment is constructed.
 */
package com.garvebex.member.android.ui.profile.home.nav.medicalinfo;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSummaryMedicalInfoFragment$ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 val$ownerProducer;

    public ProfileSummaryMedicalInfoFragment$ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.val$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer's result is cast to ViewModelStoreOwner, so a producer returning anything
        // else throws ClassCastException; a null store fails the check below.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.val$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
