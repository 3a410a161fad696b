/*
 * Receives a location picked on the map and submits a new support case for it. The entry point a
 * casts its argument to LatLng and delegates to onLocationPicked, which passes the location's a
 * and b fields, in that order, to submitSupportCase.
 */
package com.garvebex.member.android.ui.support;

import com.google.android.gms.maps.model.LatLng;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

final class LocationHandler extends l implements b_2 {
    final SupportCaseActivity activity;

    @Override // g.f.a.b_2
    public Object a(Object obj) {
        onLocationPicked((LatLng) obj);
        return r.a;
    }

    LocationHandler(SupportCaseActivity supportCaseActivity) {
        super(1);
        this.activity = supportCaseActivity;
    }

    public final void onLocationPicked(LatLng latLng) {
        // A null location is rejected here, before its fields are read.
        k.b(latLng, "location");
        SupportCaseActivity.submitSupportCase(this.activity, latLng.a, latLng.b);
    }
}
