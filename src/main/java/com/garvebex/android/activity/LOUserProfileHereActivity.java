/*
 * Shows a liaison officer's name, phone and avatar, and plots the officer and the device on a HERE
 * map with a route between them. onCreate reads the officer JSON and the incident id from App's
 * temporary store, and initView fills the views and builds the position listener. After the
 * permission check, initMapFragment runs, and once the engine is ready it places both markers,
 * asks the HERE routing REST service for a travel time, draws a walking route and starts a
 * 30-second refresh timer. Position updates write the device location into App only while the
 * screen is resumed. onDestroy nulls the map so late route callbacks are dropped.
 */
package com.garvebex.android.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.google.android.gms.common.api.GoogleApiClient;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.routing.RouteManager;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.domain.MyLatLng;
import com.garvebex.android.domain.SimpleAddress;
import com.garvebex.android.net.JsonHelper;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LOUserProfileHereActivity extends SonderBaseActivity {

    @BindView(R.id.imageViewHeader)
    ImageView imageViewHeader;

    @BindView(R.id.textViewName)
    TextView textViewName;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindView(R.id.textViewPhone)
    TextView textViewPhone;


    String incidentId;
    /**
     * Officer JSON read for name, phone, avatar and last_location_lat/lon; each successful timer
     * refresh replaces it with the incident's "lo_user" object.
     */
    JSONObject jsonObjectLiaison;
    @BindView(R.id.liearLayoutHeaderContainer)
    LinearLayout linearLayoutHeaderConainer;
    @BindView(R.id.textViewDuration)
    TextView textViewDuration;
    MapFragment mapFragment;
    Map map = null;
    String phone = "";
    /**
     * The one distance task; requestDistanceWithHere returns early while it is RUNNING, so
     * overlapping requests are dropped rather than queued.
     */
    BaseTask requestDistanceCompute;
    @BindView(R.id.imageViewLoLocation)
    ImageView imageViewLoLocation;
    /**
     * Device marker, recreated rather than moved on each update by addMyLocationMarker.
     */
    MapMarker myMapMarker;
    /**
     * Officer marker, removed and recreated on each refreshMap so only one is on the map.
     */
    MapMarker operatorMarker;
    /**
     * Permissions that need to be explicitly requested from end user.
     */
    private static final String[] REQUIRED_SDK_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Code used in requesting runtime permissions.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApp().addActivity(this);
        setContentView(R.layout.activity_lo_here_user);
        ButterKnife.bind(this);
        // The launching code must store the officer JSON under "loUser" and the incident id under
        // "incident_id" before this activity starts, because initView reads the JSON at once.
        jsonObjectLiaison = (JSONObject) App.getApp().getTempObject("loUser");
        incidentId = (String) App.getApp().getTempObject("incident_id");

        initView();
    }

    @Override
    public void initView() {
        // The officer's name is shown in both the name and title views.
        textViewName.setText(JsonHelper.getStringFromJson("name", jsonObjectLiaison));
        phone = JsonHelper.getStringFromJson("phone", jsonObjectLiaison);
        textViewPhone.setText(phone);
        textViewTitle.setText(JsonHelper.getStringFromJson("name", jsonObjectLiaison));
        String avatar = JsonHelper.getStringFromJson("avatar", jsonObjectLiaison);
        LogUtil.i("sonder", "louser avatar:" + avatar);
        if (!StringUtils.isEmpty(avatar)) {
            // Remote avatar loaded as a 150x150 RGB_565 center crop; with no avatar URL the
            // default drawable goes through the same pipeline, so both cases get the same size.
            Picasso.with(App.getApp()).load(avatar).config(Bitmap.Config.RGB_565).resize(150, 150).centerCrop().placeholder(R.drawable.icon_default_header).into(imageViewHeader);
        } else {
            Picasso.with(App.getApp()).load(R.drawable.icon_default_header).config(Bitmap.Config.RGB_565).resize(150, 150).centerCrop().placeholder(R.drawable.icon_default_header).into(imageViewHeader);
        }


        // The listener is only built here; it is registered in onResume and after engine init,
        // wrapped in a WeakReference, so this field is the strong reference that keeps it alive.
        positionListener = new PositioningManager.OnPositionChangedListener() {
            public void onPositionUpdated(PositioningManager.LocationMethod method,
                                          GeoPosition position, boolean isMapMatched) {
                // update the stored location only while the screen is in the foreground
                if (!paused) {

                    GeoCoordinate gt = position.getCoordinate();
                    MyLatLng latLng = new MyLatLng(gt.getLatitude(), gt.getLongitude());
                    // The shared SimpleAddress is created lazily so the string lat/lng can be
                    // stored alongside the MyLatLng copy in App.
                    if (App.getApp().getCurrentSimpleAddress() == null) {
                        SimpleAddress simpleAddress = new SimpleAddress();
                        App.getApp().setCurrentSimpleAddress(simpleAddress);
                    }
                    App.getApp().setCurrentLatlng(latLng);
                    App.getApp().getCurrentSimpleAddress().setLat(String.valueOf(gt.getLatitude()));
                    App.getApp().getCurrentSimpleAddress().setLng(String.valueOf(gt.getLongitude()));
                }
                LogUtil.i("sonder", "onPositionUpdated:");
            }

            public void onPositionFixChanged(PositioningManager.LocationMethod method,
                                             PositioningManager.LocationStatus status) {
                LogUtil.i("sonder", "onPositionFixChanged:");
            }
        };
        // Posted so it runs after layout, when the container height is known; the avatar becomes a
        // square three quarters of that height, e.g. 200 px gives 200/4*3 = 150, and 202 also
        // gives 150 because the division is integer.
        linearLayoutHeaderConainer.post(new Runnable() {
            @Override
            public void run() {
                int height = linearLayoutHeaderConainer.getHeight() / 4 * 3;
                LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(height, height);
                imageViewHeader.setLayoutParams(lpp);
            }
        });
        // On API 23 and above the map waits for runtime permissions; older versions grant them at
        // install, so the map starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        } else {
            initMapFragment();
        }
    }

    private TimerTask timerTask;

    /**
     * Timer tasks run on the timer's background thread, so the request is posted to the UI thread.
     * Without a dialog, the incident is fetched again; on an OK result the first data element's
     * "lo_user" replaces the officer JSON. If that parse fails, refreshMap still runs with the
     * previous JSON.
     */
    private void startRefreshTimer() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        requestIncident(incidentId, false, new NetCallBack() {
                            @Override
                            public void onFinish(NetResult result, BaseTask baseTask) {
                                if (result != null && !isFinishing() && result.isOk()) {
                                    try {
                                        jsonObjectLiaison = ((JSONObject) result.getData()[0]).getJSONObject("lo_user");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    refreshMap();
                                }
                            }
                        });
                    }
                });


            }
        };
        // First run 30000 ms after the map is ready, then every 30000 ms until onDestroy cancels
        // it.
        timer.schedule(timerTask, 30000, 30000);
    }

    /**
     * Re-centres on a fresh device marker, swaps the officer marker, re-tags the location button
     * and redraws only the on-map route; the duration text from the first REST request is not
     * recomputed. Any exception, such as a missing coordinate or a null map, is logged and skips
     * the remaining steps.
     */
    public void refreshMap() {

        try {
            MyLatLng latLng = App.getApp().getCurrentLatlng();
            if (latLng != null) {
                addMyLocationMarker(latLng);
            }
            if (operatorMarker != null) {
                map.removeMapObject(operatorMarker);
            }
            // getDouble throws if the key is missing or not numeric; by then the old officer
            // marker is already removed, so no officer marker shows until a later refresh
            // succeeds.
            double lat = jsonObjectLiaison.getDouble("last_location_lat");
            double lon = jsonObjectLiaison.getDouble("last_location_lon");
            MyLatLng liaisonOfficerLatLng = new MyLatLng(lat, lon);
            // The tag is read by clickLiaisonOfficerLocation to centre on the officer.
            imageViewLoLocation.setTag(liaisonOfficerLatLng);
            Image image = new Image();
            image.setImageResource(R.drawable.icon_operator_location);

            operatorMarker = new MapMarker(new GeoCoordinate(liaisonOfficerLatLng.latitude, liaisonOfficerLatLng.longitude), image);
            map.addMapObject(operatorMarker);
            if (latLng != null && liaisonOfficerLatLng != null) {
                routePlan(latLng, liaisonOfficerLatLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("sonder", "not found lo user location");
        }
    }

    @OnClick(R.id.imageViewLoLocation)
    public void clickLiaisonOfficerLocation() {
        // The tag is set each time the officer's position parses, so taps before that do
        // nothing.
        MyLatLng latLng = (MyLatLng) imageViewLoLocation.getTag();
        if (latLng != null) {
            map.setCenter(new GeoCoordinate(latLng.latitude, latLng.longitude, 0.0), Map.Animation.LINEAR);
        }

    }

    @OnClick(R.id.imageViewMyLocation)
    public void clickMyLocation() {
        // Guards both cases: no position fix stored yet, and a map engine not yet ready or already
        // released.
        if (App.getApp().getCurrentLatlng() == null || map == null) {
            Tool.ToastShow(this, R.string.location_fail);
            return;
        }
        MyLatLng latLng = App.getApp().getCurrentLatlng();
        GeoCoordinate geoCoordinate = new GeoCoordinate(latLng.latitude, latLng.longitude);
        map.setCenter(geoCoordinate, Map.Animation.LINEAR);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before positioning starts, so the first updates are stored.
        paused = false;

        if (posManager == null) {
            posManager = PositioningManager.getInstance();
        }
        if (posManager != null) {
            posManager.addListener(
                    new WeakReference<PositioningManager.OnPositionChangedListener>(positionListener));

            // Positioning uses GPS plus network while resumed; onPause stops it so no updates
            // arrive in the background.
            posManager.start(PositioningManager.LocationMethod.GPS_NETWORK);
        }
    }

    @Override
    protected void onPause() {
        if (posManager != null) {
            posManager.stop();
        }
        super.onPause();
        // Set after super.onPause; the listener checks it, so any update delivered late is logged
        // but not stored.
        paused = true;
    }

    @Override
    protected void onDestroy() {
        if (posManager != null) {
            posManager.removeListener(positionListener);
        }
        // Nulling the map makes RouteListener drop results that arrive after the screen is gone.
        map = null;
        // Both the task and the Timer thread are cancelled, so no refresh requests run after
        // destroy.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Timer runs its tasks on a single background thread, which is why startRefreshTimer posts to
     * the UI thread.
     */
    private Timer timer = new Timer();


    private void initMapFragment() {

        // Requires a MapFragment with id map in the layout; the map is usable only inside the init
        // callback.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.init(new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(OnEngineInitListener.Error error) {
                // Only on success are the map, markers and timer set up; on error only a log line
                // is written, so no refresh ever runs.
                if (error == OnEngineInitListener.Error.NONE) {
                    if (posManager == null) {
                        posManager = PositioningManager.getInstance();
                    }
                    if (posManager != null) {
                        posManager.addListener(
                                new WeakReference<PositioningManager.OnPositionChangedListener>(positionListener));
                    }
                    map = mapFragment.getMap();
                    // The built-in indicator is hidden because the device is drawn with its own
                    // marker.
                    map.getPositionIndicator().setVisible(false);
                    MyLatLng latLng = App.getApp().getCurrentLatlng();
                    if (latLng != null) {
                        addMyLocationMarker(latLng);
                    }
                    try {
                        double lat = jsonObjectLiaison.getDouble("last_location_lat");
                        double lon = jsonObjectLiaison.getDouble("last_location_lon");
                        MyLatLng latLnglo = new MyLatLng(lat, lon);
                        Image image = new Image();
                        image.setImageResource(R.drawable.icon_operator_location);

                        operatorMarker = new MapMarker(new GeoCoordinate(latLnglo.latitude, latLnglo.longitude), image);
                        map.addMapObject(operatorMarker);
                        // The travel-time request (with dialog) and route are started only if the
                        // device location is already known; otherwise the first route waits for a
                        // timer refresh.
                        if (latLnglo != null) {
                            imageViewLoLocation.setTag(latLnglo);
                            if (App.getApp().getCurrentLatlng() != null) {
                                requestDistanceWithHere(true, App.getApp().getCurrentLatlng(), latLnglo);
                                isroutePlaned = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("sonder", "not found lo user location");
                    }
                    // The timer starts even when the officer's location failed to parse, so a
                    // later refresh can supply it.
                    startRefreshTimer();
                } else {
                    LogUtil.e("sonder", "Cannot initialize MapFragment (" + error + ")");
                }
            }
        });
    }

    /**
     * Removes the old marker, if any, and adds a new one at latLng, then re-centres and resets
     * zoom. setImageResource can throw IOException; then no marker is added (the old one may
     * already be removed) but the map is still re-centred.
     */
    private void addMyLocationMarker(MyLatLng latLng) {
        if (latLng == null) {
            return;
        }
        try {
            if (myMapMarker == null) {
                Image img = new Image();
                img.setImageResource(R.drawable.icon_location_now);
                myMapMarker = new MapMarker(new GeoCoordinate(
                        latLng.latitude, latLng.longitude), img);
            } else {
                map.removeMapObject(myMapMarker);
                Image img = new Image();
                img.setImageResource(R.drawable.icon_location_now);
                myMapMarker = new MapMarker(new GeoCoordinate(
                        latLng.latitude, latLng.longitude), img);
            }
            map.addMapObject(myMapMarker);
        } catch (IOException e) {
            e.printStackTrace();
        }
        map.setCenter(new GeoCoordinate(latLng.latitude, latLng.longitude, 0.0), Map.Animation.LINEAR);

        // Zoom is set to the midpoint of the map's range, e.g. min 0 and max 20 give 10.
        map.setZoomLevel((map.getMaxZoomLevel() + map.getMinZoomLevel()) / 2);

    }


    @OnClick(R.id.imageViewMessage)
    public void onClickImageViewMessage() {
        // In demo mode neither the message nor the call button does anything.
        if (!App.demo) {
            Uri smsToUri = Uri.parse("smsto:" + phone);
            Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            mIntent.putExtra("sms_body", "I need help:");
            startActivity(mIntent);
        }
    }

    @OnClick(R.id.imageViewPhone)
    public void onClickPhone() {
        if (!App.demo) {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @OnClick(R.id.imageViewBack)
    public void onClickBack() {
        finish();
    }

    GoogleApiClient apiClient;

    @Override
    protected void onStart() {
        super.onStart();

        // Connects only when a client exists and is not already connected; onStop disconnects it.
        if (apiClient != null && !apiClient.isConnected()) {
            apiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onStop();
    }

    MapRoute mapRoute = null;

    private PositioningManager posManager;
    // Receives position updates
    private PositioningManager.OnPositionChangedListener positionListener;
    // flag that indicates whether the screen is paused
    private boolean paused;
    private boolean isroutePlaned = false;

    /**
     * Builds a HERE routing request from the officer (waypoint0) to the device (waypoint1) for the
     * fastest car route with traffic, departing now, with credentials from the manifest meta-data.
     * The fetch runs in the background, onFinish reads the first route's summary, and the on-map
     * route is started right away, independent of this request.
     */
    private void requestDistanceWithHere(boolean showDialog, MyLatLng studentLocation, MyLatLng liaisonOfficerLocation) {
        if (requestDistanceCompute != null && requestDistanceCompute.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        BaseTask.resetTastk(requestDistanceCompute);
        LogUtil.e("sonder", "calculate route and time...");
        String wat0 = liaisonOfficerLocation.latitude + "," + liaisonOfficerLocation.longitude;
        String wat1 = studentLocation.latitude + "," + studentLocation.longitude;
        LogUtil.e("sonder", "route plane:" + wat0 + "|" + wat1);

        String appId = "", token = "";

        try {
            // If the package lookup throws, appId and token keep their initial values.
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            appId = appInfo.metaData.getString("com.here.android.maps.appid");
            token = appInfo.metaData.getString("com.here.android.maps.apptoken");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String lang = Locale.getDefault().getLanguage();
        final String urlText = "https://route.cit.api.here.com/routing/7.2/calculateroute.json?" +
                "waypoint0=" + wat0 +
                "&waypoint1=" + wat1 +
                "&mode=fastest;car;traffic:enabled" +
                "&app_id=" + appId +
                "&app_code=" + token +
                "&departure=now";

        requestDistanceCompute = new BaseTask(this, new NetCallBack() {

            @Override
            public void onPreCall(BaseTask baseTask) {
                if (showDialog) {
                    baseTask.showDialogForSelf(true);
                }

            }

            @Override
            public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask baseTask) {
                NetResult netResult = null;
                try {
                    URL url = new URL(urlText);
                    LogUtil.i("sonder", "distance matrix:" + url.getHost() + url.getPath());

                    // Any network or JSON failure leaves netResult null, which onFinish shows as
                    // the can-not-compute message.
                    String json = JsonHelper.getJsonFromInputStream(url.openStream());
                    JSONObject jsonObject = new JSONObject(json);
                    netResult = new NetResult();
                    netResult.setTag(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("sonder", "compute distance route error:" + e.getLocalizedMessage());
                }
                return netResult;
            }

            @Override
            public void onFinish(NetResult result, BaseTask baseTask) {
                if (showDialog) {
                    baseTask.hideDialogSelf();
                }
                // No view is touched once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                if (result != null) {
                    JSONObject router = (JSONObject) result.getTag();
                    LogUtil.i("sonder", "router json:" + router);
                    try {
                        String text = router.getJSONObject("response")
                                .getJSONArray("route")
                                .getJSONObject(0)
                                .getJSONObject("summary")
                                .getString("text");
                        // The summary text is shown first and then replaced by the formatted
                        // traffic time; if trafficTime is missing, getInt throws and the catch
                        // replaces it with the can-not-compute text.
                        textViewDuration.setText(Html.fromHtml(text));
                        int time = router.getJSONObject("response")
                                .getJSONArray("route")
                                .getJSONObject(0)
                                .getJSONObject("summary")
                                .getInt("trafficTime");
                        // trafficTime is read as whole seconds, passed through secToTime and
                        // inserted into the arrival-time string.
                        String tm = String.format(LOUserProfileHereActivity.this.getResources().getString(R.string.afeter_time_arrival), secToTime(time));
                        LOUserProfileHereActivity.this.textViewDuration.setText(tm);


                        LogUtil.i("sonder", "router:" + router);
                    } catch (Exception e) {
                        LogUtil.e("sonder", "get router error:" + e.getLocalizedMessage());
                        textViewDuration.setText(R.string.can_not_compute_time);
                    }

                } else {
                    textViewDuration.setText(R.string.can_not_compute_time);
                }
            }
        });
        requestDistanceCompute.execute(new HashMap<String, String>());

        // Started in parallel with the REST task, so the drawn route can appear before the
        // duration text.
        routePlan(studentLocation, liaisonOfficerLocation);

    }

    /**
     * Plans a route from the device to the officer on foot, fastest type; the REST request above
     * uses car mode, so the drawn route and the duration text can describe different trips. The
     * result arrives asynchronously in RouteListener.
     */
    private void routePlan(MyLatLng studentLocation, MyLatLng liaisonOfficerLocation) {

        RouteManager rm = new RouteManager();
        RoutePlan routePlan = new RoutePlan();
        routePlan.addWaypoint(new GeoCoordinate(studentLocation.latitude, studentLocation.longitude));
        routePlan.addWaypoint(new GeoCoordinate(liaisonOfficerLocation.latitude, liaisonOfficerLocation.longitude));

        // Select transport mode via RouteOptions
        RouteOptions routeOptions = new RouteOptions();
        routeOptions.setTransportMode(RouteOptions.TransportMode.PEDESTRIAN);
        // Select route type via route type
        routeOptions.setRouteType(RouteOptions.Type.FASTEST);
        // Finally set the route option
        routePlan.setRouteOptions(routeOptions);

        // Calculate the route
        rm.calculateRoute(routePlan, new RouteListener());

    }

    private class RouteListener implements RouteManager.Listener {
        // Method defined in Listener
        public void onProgress(int percentage) {
        }

        // Method defined in Listener
        public void onCalculateRouteFinished(RouteManager.Error error, List<RouteResult> routeResult) {
            // The map is null before engine init and after onDestroy; the result is then dropped.
            if (map == null) {
                return;
            }
            // If the route was calculated successfully
            if (error == RouteManager.Error.NONE) {

                // Render the route on the map, replacing the previous one
                if (mapRoute != null) {
                    map.removeMapObject(mapRoute);
                }
                // Only the first result is drawn; the previous route was removed first, so at most
                // one route is on the map.
                mapRoute = new MapRoute(routeResult.get(0).getRoute());
                map.addMapObject(mapRoute);

            } else {
                LogUtil.e("sonder", "onCalculateRouteFinished:" + error);
                // On a routing error the markers stay and only a toast is shown.
                Tool.ToastShow(LOUserProfileHereActivity.this, R.string.can_not_find_route);
            }
        }
    }

    /**
     * Asks the Google Distance Matrix service for a bicycling duration between orgin and dst and
     * shows the first row's first element's duration text. Unlike requestDistanceWithHere, it
     * neither checks for a running task nor checks isFinishing before updating the view.
     */
    private void requestDistance(boolean showDialog, String orgin, final String dst) {


        BaseTask.resetTastk(requestDistanceCompute);
        requestDistanceCompute = new BaseTask(this, new NetCallBack() {

            @Override
            public void onPreCall(BaseTask baseTask) {
                if (showDialog) {
                    baseTask.showDialogForSelf(true);
                }

            }

            @Override
            public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask baseTask) {
                NetResult netResult = null;
                try {
                    String lang = Locale.getDefault().getLanguage();
                    String key = "YOUR_GOOGLE_MAPS_API_KEY";
                    URL url = new URL("https://maps.googleapis.com/maps/api/distancematrix/json?origins="
                            + orgin + "&destinations=" + dst + "&mode=bicycling&language=" + lang + "&key=" + key);
                    LogUtil.i("sonder", "disntace matrix:" + url.getHost() + url.getPath());
                    String json = JsonHelper.getJsonFromInputStream(url.openStream());
                    JSONObject jsonObject = new JSONObject(json);
                    netResult = new NetResult();
                    netResult.setTag(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return netResult;
            }

            @Override
            public void onFinish(NetResult result, BaseTask baseTask) {
                if (showDialog) {
                    baseTask.hideDialogSelf();
                }
                // With a null result, empty rows or a parse error, the duration text is left
                // unchanged.
                if (result != null) {
                    JSONObject tag = (JSONObject) result.getTag();
                    try {
                        JSONArray array = tag.getJSONArray("rows");
                        if (array != null && array.length() > 0) {
                            String label = array.getJSONObject(0).getJSONArray("elements").getJSONObject(0).getJSONObject("duration").getString("text");
                            textViewDuration.setText(label);
                        }
                    } catch (Exception e) {
                        LogUtil.e("sonder", "get router error:" + e.getLocalizedMessage());
                    }

                }

            }
        });
        requestDistanceCompute.execute(new HashMap<String, String>());

    }

    /**
     * Checks the dynamically controlled permissions and requests missing permissions from end user.
     */
    protected void checkPermissions() {
        // Collects every required permission not yet granted; when none are missing it calls
        // onRequestPermissionsResult itself with an all-granted array, so both paths reach
        // initMapFragment through the same method.
        final List<String> missingPermissions = new ArrayList<String>();
        // check all required dynamic permissions
        for (final String permission : REQUIRED_SDK_PERMISSIONS) {
            final int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // request all missing permissions
            final String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            final int[] grantResults = new int[REQUIRED_SDK_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSIONS, REQUIRED_SDK_PERMISSIONS,
                    grantResults);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Any single denial shows a toast naming that permission and closes the screen
                // before the map is initialised. If the arrays arrive empty, the loop is skipped
                // and the map is initialised.
                for (int index = permissions.length - 1; index >= 0; --index) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        // close the screen if one permission is not granted
                        Toast.makeText(this, "Required permission '" + permissions[index]
                                + "' not granted, exiting", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                }
                // all permissions were granted
                initMapFragment();
                break;
        }
    }
}
