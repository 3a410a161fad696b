/*
 * Shows a Google map in a child SupportMapFragment, centres it on the device location and draws
 * route results as a polyline with markers. onViewCreated requests the map asynchronously, and
 * until onMapReady stores it every safe call on googleMap does nothing. A MapListener is
 * registered in onResume and unregistered in onPause, so route results and location changes only
 * arrive while the fragment is resumed. Location permission is checked on each use rather than
 * cached.
 */
package com.garvebex.member.android.ui.dashboard.ui.googlemap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.garvebex.member.android.R
import com.garvebex.member.android.ui.common.ClickListener
import databinding.GoogleMapBinding
import kotlinx.coroutines.launch
import location.LocationRepository
import permission.PermissionManager

class GoogleMapFragment : BaseMapFragment() {

    private val viewModel: GoogleMapViewModel by viewModels()

    lateinit var permissionManager: PermissionManager

    lateinit var analytics: GoogleMapAnalytics

    private lateinit var binding: GoogleMapBinding

    /**
     * Null until the getMapAsync callback delivers the map.
     */
    private var googleMap: GoogleMap? = null

    lateinit var locationRepository: LocationRepository

    private fun setupMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragmentViewMap) as SupportMapFragment
        mapFragment.getMapAsync { onMapReady(it) }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.clear()
        this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        // A detached fragment keeps the map but does no location work.
        val activity = activity ?: return
        if (permissionManager.hasLocationPermission(activity)) {
            showCurrentLocation()
        } else {
            this.googleMap?.enableMyLocation(activity)
        }
    }

    private fun showCurrentLocation() {
        val activity = activity ?: return
        if (!permissionManager.hasLocationPermission(activity)) return
        // The coroutine is bound to the fragment lifecycle, so a pending location fetch is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            val locationLatLng = locationRepository.getLocation().let {
                com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude)
            }
            animateCameraTo(locationLatLng)
        }
    }

    private fun setupClickListeners() {
        binding.clickHandler = ClickListener {
            showCurrentLocation()
            analytics.trackMyLocationClick()
        }
    }

    private val mapListener: MapListener = object : MapListener {
        override fun onRouteResult(result: RouteResult?) {
            val points = result?.points
                ?.map { com.google.android.gms.maps.model.LatLng(it.lat, it.lng) }
                ?.also { drawRoute(it) }
            // Only a null result or null point list clears the map. An empty list goes to
            // drawRoute, which ignores it, so the map is left as it was.
            if (points == null) googleMap?.clear()
        }

        override fun onMyLocationChanged() {
            updateMyLocationVisibility()
        }
    }

    private fun drawRoute(points: List<com.google.android.gms.maps.model.LatLng>) {
        // A line needs at least two points, so a single point draws neither a polyline nor
        // markers.
        if (points.size > 1) {
            val context = context ?: return
            googleMap?.addPolyline(context, points)
            googleMap?.addMarkers(context, points)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GoogleMapBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause. The visibility refresh catches permission changes
        // made while the fragment was paused.
        mapListener.register(context)
        updateMyLocationVisibility()
    }

    override fun onPause() {
        super.onPause()
        mapListener.unregister(context)
    }

    /**
     * isMyLocationEnabled is only set after the permission check below.
     */
    @SuppressLint("MissingPermission")
    private fun updateMyLocationVisibility() {
        val activity = activity ?: return
        // INVISIBLE keeps the button's space in the layout. The location layer is turned on as a
        // side effect and is never turned off here.
        binding.imageButtonMyLocation.visibility = if (permissionManager.hasLocationPermission(activity)) {
            googleMap?.isMyLocationEnabled = true
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    private fun animateCameraTo(latLng: com.google.android.gms.maps.model.LatLng) {
        // Zoom level 15 over 2000 ms, with no completion callback.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f), 2000, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the child map fragment and binding already exist.
        setupMap()
        setupClickListeners()
    }
}
