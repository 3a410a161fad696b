package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

/* package */ final class MapReadyCallback implements OnMapReadyCallback {

    final RouteFragment fragment;

    MapReadyCallback(RouteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs once the map is ready.
     */
    @Override
    public final void onMapReady(GoogleMap it) {
        Context context = this.fragment.getContext();
        // The argument is true only when a context exists and coarse location permission is
        // granted; a detached fragment counts as not granted.
        it.setMyLocationEnabled(
                context != null && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
        );
        UiSettings uiSettings = it.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        // Fragment setup runs after these settings, so it can override them.
        RouteFragment.configureMap(this.fragment, it);
    }
}
