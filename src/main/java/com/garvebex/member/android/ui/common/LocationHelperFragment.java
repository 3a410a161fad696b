/*
 * A retained, view-less fragment that checks location settings and then reads locations through
 * the fused location provider, reporting them to an OnLocationListener. onAttach picks up the
 * listener from the host context and creates the client; the other location calls throw if
 * onAttach has not run first. onResume starts a settings check, and its success handler fetches
 * the last location and then requests periodic updates; onPause removes those updates. Failures of
 * the settings check and of the last-location lookup come to onFailure, which starts a settings
 * resolution when the error allows one. When neither location permission is granted, or a lookup
 * that was given a callback fails, ORIGIN is reported in place of a fix.
 */
package com.garvebex.member.android.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationHelperFragment extends Fragment implements OnFailureListener {
   public static final Companion Companion = new Companion(null);
   // Reported when no location permission is granted or the last location cannot be read.
   private static final LatLng ORIGIN = new LatLng(0.0, 0.0);
   /**
    * Replaced on every startLocationUpdates call; it is null when there was no request or no
    * context to check with.
    */
   private Task<LocationSettingsResponse> settingsTask;
   /**
    * Set to true by SettingsSuccessListener once a settings check succeeds, and reset to false by
    * every onFailure call.
    */
   private boolean locationRequested;
   /**
    * Stays null unless the host context implements OnLocationListener; results sent with no
    * callback are then dropped.
    */
   private OnLocationListener listener;
   /**
    * Assigned in onAttach. Every method that reads it throws an uninitialized-property exception
    * if it runs before attach.
    */
   private FusedLocationProviderClient fusedLocationClient;
   private HashMap cachedViews;
   private final LocationRequest locationRequest;
   /**
    * One instance is kept per fragment so that onPause removes the same callback object that
    * requestLocationUpdates registered.
    */
   private final LocationUpdatesCallback locationCallback;

   /**
    * These static accessors let the listener classes in this package read the private listener
    * field and set locationRequested.
    */
   public static final OnLocationListener getListener(LocationHelperFragment fragment) {
      return fragment.listener;
   }

   public static final void setLocationRequested(LocationHelperFragment fragment, boolean locationRequested) {
      fragment.locationRequested = locationRequested;
   }

   /**
    * Creates the fragment with no arguments bundle, so the instance needs no extra setup from the
    * caller.
    */
   public static LocationHelperFragment newInstance() {
      return Companion.create();
   }

   /**
    * Wraps locationRequest in a settings request and checks it. Success goes to
    * SettingsSuccessListener and failure goes to this fragment's onFailure. With no request or no
    * context, no check runs and settingsTask becomes null.
    */
   public final void startLocationUpdates() {
      LocationRequest locationRequest = this.locationRequest;
      Task task;
      if(locationRequest != null) {
         LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
         builder.addLocationRequest(locationRequest);
         if(this.getContext() != null) {
            Context context = this.getContext();
            if(context == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
         } else {
            task = null;
         }

         if(task != null) {
            task.addOnSuccessListener(new SettingsSuccessListener(this));
            if(task != null) {
               task.addOnFailureListener(this);
            } else {
               task = null;
            }
         } else {
            task = null;
         }
      } else {
         task = null;
      }

      this.settingsTask = task;
   }

   @SuppressLint({"MissingPermission"})
   public final void requestLocationUpdates() {
      FusedLocationProviderClient client = this.fusedLocationClient;
      if(client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
         throw null;
      }

      client.requestLocationUpdates(this.locationRequest, this.locationCallback, null);
   }

   @SuppressLint({"MissingPermission"})
   private final void requestLastLocation(Function1<? super LatLng, Unit> callback) {
      FusedLocationProviderClient client = this.fusedLocationClient;
      if(client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
         throw null;
      } else {
         Task task = client.getLastLocation();
         task.addOnSuccessListener(new LastLocationSuccessListener(this, callback));
         task.addOnFailureListener(this);
         task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
               if(callback != null) {
                  callback.invoke(ORIGIN);
               }
            }
         });
      }
   }

   /**
    * Does nothing while the fragment has no context. Either location permission is enough to look
    * up the last location. Results go to the callback when one is given, and otherwise to the
    * listener.
    */
   public final void fetchLocation(Function1<? super LatLng, Unit> callback) {
      Context context = this.getContext();
      if(context != null) {
         // Only when both fine and coarse are refused is ORIGIN reported in place of a fix.
         if(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            if(callback != null) {
               callback.invoke(ORIGIN);
            } else {
               OnLocationListener listener = this.listener;
               if(listener != null) {
                  listener.onLocationReceived(ORIGIN);
               }
            }

            Log.e("GoogleApiLocationHelper", "ERROR LOCATION PERMISSIONS NOT GRANTED");
         } else {
            this.requestLastLocation(callback);
         }
      }

   }

   /**
    * This bridge supplies the default argument: when bit 0 of mask is set, the caller left out
    * callback and null is used. For example, SettingsSuccessListener passes mask 1 so that results
    * go to the listener.
    */
   public static void fetchLocation$default(LocationHelperFragment fragment, Function1 callback, int mask, Object marker) {
      if((mask & 1) != 0) {
         callback = null;
      }

      fragment.fetchLocation(callback);
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      super.onAttach(context);
      // Only a host context that implements OnLocationListener becomes the listener; any other
      // host leaves the field unchanged.
      if(context instanceof OnLocationListener) {
         this.listener = (OnLocationListener)context;
      }

      // Creating the client here is what makes the later location calls possible.
      FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
      Intrinsics.checkExpressionValueIsNotNull(client, "LocationServices.getFuse\u2026onProviderClient(context)");
      this.fusedLocationClient = client;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retaining the instance keeps this fragment, and its request and callback, across
      // configuration changes instead of rebuilding it.
      this.setRetainInstance(true);
   }

   @Override
   public void onFailure(Exception exception) {
      Intrinsics.checkParameterIsNotNull(exception, "exception");
      // Any failure clears locationRequested, whether it came from the settings check or from a
      // last-location lookup.
      this.locationRequested = false;
      if(exception instanceof ResolvableApiException) {
         try {
            // Let the user fix the location settings.
            ResolvableApiException resolvable = (ResolvableApiException)exception;
            // The resolution result goes back to the activity under request code 201. If the
            // resolution cannot be started, the exception is caught and nothing else happens.
            resolvable.startResolutionForResult(this.getActivity(), 201);
         } catch (IntentSender.SendIntentException e) {
         }
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      FusedLocationProviderClient client = this.fusedLocationClient;
      if(client == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
         throw null;
      }

      // Updates stop while the fragment is paused. onResume restarts them only through a fresh
      // settings check.
      client.removeLocationUpdates(this.locationCallback);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Each resume repeats the settings check, and updates are requested again only after that
      // check succeeds.
      this.startLocationUpdates();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }

   public void clearCache() {
      HashMap cachedViews = this.cachedViews;
      if(cachedViews != null) {
         cachedViews.clear();
      }

   }

   public LocationHelperFragment() {
      // Asks for a fix about every 15 minutes (900000 ms), accepts fixes as often as every 5 s
      // (5000 ms) when they are available, delivers them only after at least 5 m of movement, and
      // uses high accuracy.
      LocationRequest request = LocationRequest.create();
      if(request != null) {
         request.setInterval(900000L);
         request.setFastestInterval(5000L);
         request.setSmallestDisplacement(5.0F);
         request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
      } else {
         request = null;
      }

      this.locationRequest = request;
      this.locationCallback = new LocationUpdatesCallback(this);
   }

   /**
    * onLocationReceived carries one-off last-location results, including ORIGIN. onLocationUpdated
    * carries each fix from the periodic updates.
    */
   public interface OnLocationListener {
      void onLocationReceived(LatLng location);

      void onLocationUpdated(LatLng location);
   }

   public static final class Companion {
      public final LocationHelperFragment create() {
         return new LocationHelperFragment();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
