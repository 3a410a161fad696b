package com.garvebex.member.android.binding;

import androidx.databinding.j_2;

import g.f.a.b_2;
import g.f.b.k;
import g.r;

public final class ObservableExtensionsKt {
    public static final <T extends j_2> j_2.a_2 addOnPropertyChanged(T receiver, b_2<? super T, r> callback) {
        k.b(receiver, "$this$addOnPropertyChanged");
        k.b(callback, "callback");
        // The adapter is returned so the caller can remove the listener later; nothing here
        // removes it.
        RebindCallbackAdapter adapter = new RebindCallbackAdapter(callback);
        receiver.a(adapter);
        return adapter;
    }
}
