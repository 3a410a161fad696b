/*
 * Holds one fixed spare-screen caption in LiveData, exposed read-only through getText, which
 * SpareFragment binds and observes.
 */
package com.garvebex.member.android.ui.dashboard.ui.spare;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SpareViewModel extends ViewModel {

    private final MutableLiveData<String> _text = new MutableLiveData<>("This is SPARE Fragment");
    private final LiveData<String> text = _text;
    public final LiveData<String> getText() { return text; }

}
