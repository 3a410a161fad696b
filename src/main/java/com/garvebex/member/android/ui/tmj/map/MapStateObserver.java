/*
 * Redraws the Google map from each RouteState it is given: it clears the map, frames the camera,
 * then draws the route as an animated polyline with start and end markers. The map comes from
 * RouteFragment.getMap, and the padding, line width and two route colors come from RouteFragment's
 * static helpers, so the fragment must already have its map when states arrive. An update that
 * finds no map is dropped, not queued for later.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.tmj.map.route.AnimatedPolyline;
import com.garvebex.member.android.ui.tmj.screens.map.state.RouteState;

import kotlin.collections.CollectionsKt;

import java.util.List;

/* package */ final class MapStateObserver implements Observer<RouteState> {

    final RouteFragment fragment;

    MapStateObserver(RouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(RouteState it) {
        GoogleMap map = RouteFragment.getMap(this.fragment);

        if (map != null) {
            // Clearing first removes the previous state's polyline and markers, so each state is
            // drawn from scratch rather than on top of the last one.
            map.clear();

            LatLngBounds bounds = it.getBounds();
            // With bounds the camera jumps at once to fit them inside the padding; without bounds
            // it animates to the state's center point at zoom level 17.
            if (bounds != null) {
                map.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                RouteFragment.getMapPadding(
                                        this.fragment
                                )
                        )
                );
            } else {
                map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                it.getCenter(),
                                17.0F
                        )
                );
            }

            List<LatLng> points = it.getPath();
            // A line needs at least two points: a null path, an empty one or a single point draws
            // neither polyline nor markers. For a path of 3 points the line runs through all
            // three, the start marker sits on point 0 and the end marker on point 2.
            if (points != null && points.size() > 1) {
                (new AnimatedPolyline.Builder(
                        map,
                        points,
                        RouteFragment.getPolylineWidth(
                                this.fragment
                        ),
                        false,
                        RouteFragment.getRouteStartColor(
                                this.fragment
                        ),
                        RouteFragment.getRouteEndColor(
                                this.fragment
                        )
                ))
                        .build();
                // The polyline is already built at this point; only the markers need a context, so
                // a detached fragment still gets the line but no end markers.
                Context context = this.fragment.getContext();

                if (context != null) {
                    // marker at the first point of the route
                    MarkerOptions marker = new MarkerOptions();
                    marker.position(CollectionsKt.first(points));

                    // The drawable is drawn into a bitmap at its intrinsic width and height; the
                    // null config argument leaves the bitmap config to toBitmap.
                    Drawable drawable = context.getDrawable(
                            R.drawable.tmj_from_circle
                    );

                    marker.icon(
                            BitmapDescriptorFactory.fromBitmap(
                                    drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null
                            )
                    );
                    map.addMarker(marker);

                    // marker at the last point of the route
                    marker = new MarkerOptions();
                    marker.position(
                            CollectionsKt.last(points)
                    );

                    drawable = context.getDrawable(
                            R.drawable.tmj_to_circle
                    );

                    marker.icon(
                            BitmapDescriptorFactory.fromBitmap(
                                    drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null
                            )
                    );
                    map.addMarker(marker);
                }
            }
        }
    }
}
