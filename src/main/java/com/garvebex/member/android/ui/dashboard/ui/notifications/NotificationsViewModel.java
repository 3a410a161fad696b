/*
 * Holds one fixed notifications caption in LiveData and exposes it read-only through getText, so
 * observers cannot change it.
 */
package com.garvebex.member.android.ui.dashboard.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NotificationsViewModel extends ViewModel {

    private final MutableLiveData<String> _text = new MutableLiveData<>("This is NOTIFICATIONS Fragment");
    private final LiveData<String> text = _text;
    public final LiveData<String> getText() { return text; }

}
