package com.garvebex.member.android.ui.tmj.map;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

/* package */ final class ToastObserver implements Observer<String> {

    final RouteFragment fragment;

    ToastObserver(RouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(
            String message) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // With no activity, as when the fragment is detached, the message is dropped.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
