/*
 * Shows the detail of one incident, given as a JSON object, on a scrolling page: text fields, up
 * to three attachment thumbnails, a rating section for closed and rated incidents, and otherwise a
 * HERE map with the user's position, the lo_user's last position and a walking route between them.
 * initView binds views, calls fillData and starts a Timer that asks the host activity for the
 * incident every 30 seconds to move the lo_user marker. Once location permissions are present, it
 * calls initMapFragment, which starts the map engine and registers a position listener. The Timer
 * callback, the position listener and RouteListener all share the map, marker and route fields.
 * The host must forward onResume, onPause, onDestroy and permission results here, and onDestroy
 * nulls the map so late callbacks skip drawing.
 */
package com.garvebex.android.activity.page;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.common.view.BasePage;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.routing.RouteManager;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.activity.LOUserProfileHereActivity;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.domain.MyLatLng;
import com.garvebex.android.domain.SimpleAddress;
import com.garvebex.android.domain.Student;
import com.garvebex.android.net.JsonHelper;
import com.garvebex.android.utils.IncidentIdFormat;
import com.garvebex.android.view.MyScrollView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor needs an activity that is a SonderBaseActivity, because it casts it at once and
 * later calls requestIncident, getTypeText and gotoPicturePreview on it.
 */
@SuppressWarnings("deprecation")
public class PageRequestDetail extends BasePage {
    private MyScrollView scrollView;
    private ImageView imageViewArrow;
    private TextView textViewRequestIdSession;
    private RatingBar ratingBarSS, ratingBarSQ, ratingBarSA;
    private EditText editTextEditCommit;
    private TextView textViewSummary;
    private TextView textViewContentDesc;
    private TextView textViewRequestPerson;
    private TextView textViewRequestLocation;
    private TextView textViewOperator;

    private TextView textViewCommander;
    /**
     * Replaced by every fillData call; the click handler and the position listener read lo_user
     * from whatever object is held here at that moment.
     */
    JSONObject jsonObject;   //current activity json obj;
    private LinearLayout linearLayoutRating;
    private RelativeLayout relativeLayoutContentMap;

    private ImageView imageViewAddPhoto1, imageViewAddPhoto2, imageViewAddPhoto3;
    private LinearLayout linearLayoutCommander;

    private ImageView imageViewCallSSC;

    /**
     * Set by initMapFragment; map stays null until the engine reports success and is nulled again
     * in onDestroy, and each drawing path checks it before use.
     */
    private MapFragment mapFragment;
    private Map map = null;
    /**
     * Each marker and the route are kept so the next update can remove the old object before
     * adding the new one, which leaves at most one of each on the map.
     */
    private MapMarker myMapMarker;
    private MapMarker LoMapMarker;
    private MapRoute mapRoute;
    /**
     * Fires the incident refresh every 30 seconds from construction until onDestroy cancels it.
     */
    private Timer timer;
    private TimerTask timerTask;
    private String incidentId;
    /**
     * Lets addMyLocationAndLocation center and zoom only the first time it is asked to, so later
     * fixes do not undo the user's panning.
     */
    private boolean isFirstLocationToCurrent = true;
    /**
     * Set after the first zoom to fit both positions, so later refreshes only redraw markers and
     * the route without moving the camera.
     */
    private boolean isMove2LocationCenter = false;

    /**
     * The status string that marks an incident as closed: it hides the arrow, disables the
     * commander row and, with a rating_time, shows the rating section.
     */
    private final String STATUS_CLOSED = "2";  //already closed;

    private SonderBaseActivity sonderBaseActivity;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    /**
     * Both must be granted before initMapFragment runs; a single denial leaves the page without a
     * map.
     */
    private static final String[] REQUIRED_SDK_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private PositioningManager posManager;
    private PositioningManager.OnPositionChangedListener positionListener;

    /**
     * The three thumbnail slots, in order, that fillData fills from the attachments array by
     * index.
     */
    private ArrayList<ImageView> imageViews;

    public PageRequestDetail(Activity activity, JSONObject jsonObject) {
        super(activity);
        this.sonderBaseActivity = (SonderBaseActivity) activity;
        this.jsonObject = jsonObject;
        initView();
    }

    @Override
    public void initView() {
        // The layout is inflated only once, so a second initView call reuses the same views and
        // binds new listeners to them.
        if (rootView == null) {
            rootView = View.inflate(activity, R.layout.page_request_detail, null);
        }
        linearLayoutRating = findLinearLayout(R.id.linearlayoutRating);
        relativeLayoutContentMap = findRelativeLayout(R.id.relativeLayoutContentMap);
        scrollView = (MyScrollView) findViewById(R.id.scrollView);
        ratingBarSS = (RatingBar) findViewById(R.id.ratignBarSS);
        ratingBarSQ = (RatingBar) findViewById(R.id.ratignBarSQ);
        ratingBarSA = (RatingBar) findViewById(R.id.ratignBarSA);

        editTextEditCommit = findEditTextById(R.id.editTextEditCommit);


        textViewRequestIdSession = findTextViewById(R.id.textViewRequestIdSession);
        imageViewArrow = findImageViewById(R.id.imageViewArrow);
        textViewSummary = findTextViewById(R.id.textViewSumry);
        linearLayoutCommander = findLinearLayout(R.id.relatveLayoutCommander);

        // With no JSON object the arrow keeps its layout visibility and the commander row gets no
        // click handler.
        if (jsonObject != null) {
            String status = JsonHelper.getStringFromJson("status", jsonObject);
            if (STATUS_CLOSED.equals(status)) {   //is closed
                imageViewArrow.setVisibility(View.INVISIBLE);
            } else {  //not closed
                imageViewArrow.setVisibility(View.VISIBLE);

                linearLayoutCommander.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // lo_user and incident_id are passed through the App's temporary
                            // object store, not the Intent, so LOUserProfileHereActivity has to
                            // read them from there; a missing key lands in the catch and nothing
                            // starts.
                            JSONObject loUser = jsonObject.getJSONObject("lo_user");
                            App.getApp().putTemPObject("loUser", loUser);
                            App.getApp().putTemPObject("incident_id", jsonObject.getString("incident_id"));
                            Tool.startActivity(activity, LOUserProfileHereActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }


        textViewContentDesc = findTextViewById(R.id.textViewContentDesc);
        textViewRequestPerson = findTextViewById(R.id.textViewRequestPerson);
        textViewRequestLocation = findTextViewById(R.id.textVieweRequestLocation);
        textViewCommander = findTextViewById(R.id.textViewCommander);
        textViewOperator = findTextViewById(R.id.textViewOperator);
        imageViewAddPhoto1 = findImageViewById(R.id.imageViewAddPhoto1);
        imageViewAddPhoto2 = findImageViewById(R.id.imageViewAddPhoto2);
        imageViewAddPhoto3 = findImageViewById(R.id.imageViewAddPhoto3);

        imageViewCallSSC = findImageViewById(R.id.imageViewCallSSC);
        imageViewCallSSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In demo mode the call icon does nothing. ACTION_DIAL only opens the dialer with
                // the number filled in, so no CALL_PHONE permission is needed.
                if (!App.demo) {
                    Student student = App.getApp().getStudent();
                    if (student != null) {
                        String phone = student.getSonder_phone();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            }
        });

        // Each slot first shows the add-photo icon at the App's picture size; fillData then
        // replaces as many as there are attachments.
        Picasso.with(App.getApp()).load(R.drawable.icon_add_photo).resize(App.getApp().PIC_W, App.getApp().PIC_H).into(imageViewAddPhoto1);
        Picasso.with(App.getApp()).load(R.drawable.icon_add_photo).resize(App.getApp().PIC_W, App.getApp().PIC_H).into(imageViewAddPhoto2);
        Picasso.with(App.getApp()).load(R.drawable.icon_add_photo).resize(App.getApp().PIC_W, App.getApp().PIC_H).into(imageViewAddPhoto3);

        imageViews = new ArrayList<>();
        imageViews.add(imageViewAddPhoto1);
        imageViews.add(imageViewAddPhoto2);
        imageViews.add(imageViewAddPhoto3);

        // The rating section replaces the map only when the incident is closed and has a non-empty
        // rating_time; in every other case the map container is shown and the rating section is
        // gone.
        if (jsonObject != null && STATUS_CLOSED.equals(JsonHelper.getStringFromJson("status", jsonObject)) && !StringUtils.isEmpty(JsonHelper.getStringFromJson("rating_time", jsonObject))) {
            linearLayoutRating.setVisibility(View.VISIBLE);
            relativeLayoutContentMap.setVisibility(View.GONE);

            String sa = JsonHelper.getStringFromJson("rating_attitude_score", jsonObject);

            // Empty scores are skipped so the bar keeps its default; a non-numeric string would
            // make Float.parseFloat throw out of initView.
            if (!StringUtils.isEmpty(sa)) {
                ratingBarSA.setRating(Float.parseFloat(sa));
            }


            String sq = JsonHelper.getStringFromJson("rating_quality_score", jsonObject);

            if (!StringUtils.isEmpty(sq)) {
                ratingBarSQ.setRating(Float.parseFloat(sq));
            }

            String rs = JsonHelper.getStringFromJson("rating_result_score", jsonObject);

            if (!StringUtils.isEmpty(rs)) {
                ratingBarSS.setRating(Float.parseFloat(rs));
            }


            editTextEditCommit.setText(JsonHelper.getStringFromJson("rating_comment", jsonObject));


        } else {
            linearLayoutRating.setVisibility(View.GONE);
            relativeLayoutContentMap.setVisibility(View.VISIBLE);
        }
        fillData(jsonObject);

        // Read once here, so every timer run asks for the same incident even if fillData later
        // gets another object.
        incidentId = JsonHelper.getStringFromJson("incident_id", jsonObject);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ((SonderBaseActivity) activity).requestIncident(incidentId, false, new NetCallBack() {
                    @Override
                    public void onFinish(NetResult result, BaseTask task) {
                        if (result != null && result.isOk()) {
                            LogUtil.i("sonder", "onfinish evenr seconds:");
                            try {
                                // Only the first element of the result data is read, and it must
                                // be a JSONObject or the cast throws into the catch below.
                                JSONObject dataObj = (JSONObject) result.getData()[0];
                                String louser = dataObj.getString("lo_user");
                                // A JSON null lo_user comes back from getString as the text
                                // "null", so an incident without an lo_user leaves the map
                                // untouched.
                                if (louser.equals("null")) {

                                } else {
                                    if (dataObj.has("lo_user") && dataObj.getJSONObject("lo_user") != null) {
                                        JSONObject lo_user = dataObj.getJSONObject("lo_user");
                                        if (lo_user != null) {
                                            // Both the map and a known current address are needed:
                                            // the route starts at the current address, and before
                                            // the engine is ready there is nothing to draw on.
                                            if ((map != null) & (App.getApp().getCurrentSimpleAddress() != null)) {
                                                double lat = lo_user.getDouble("last_location_lat");
                                                double lng = lo_user.getDouble("last_location_lon");
                                                MyLatLng latLngLo = new MyLatLng(lat, lng);
                                                addLoUserLocation(latLngLo);

                                                MyLatLng latLngCurr = App.getApp().getCurrentSimpleAddress().getLatLng();
                                                updateLocationMap(latLngCurr, latLngLo);
                                            }

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtil.e("sonder", "find lo location fail");
                            }
                        }
                    }
                });

            }
        };

        // Period in milliseconds; with a delay of 0 the first request goes out right away and then
        // every 30000 ms.
        int time = 30 * 1000;
        timer.schedule(timerTask, 0, time);


        /*check permissions*/
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermissions();
        } else {
            initMapFragment();
        }
    }

    /**
     * Fits the camera to the two points once, then asks for a new route on every call. Both points
     * must be non-null, or building the bounding box throws into the catch, which logs the error.
     */
    private void updateLocationMap(final MyLatLng myLocation, MyLatLng loLocation) {
        if (map == null) {
            return;
        }
        try {
            GeoBoundingBox geoBoundingBox = new GeoBoundingBox(new GeoCoordinate(myLocation.latitude, myLocation.longitude), new GeoCoordinate(loLocation.latitude, loLocation.longitude));

            int cw = relativeLayoutContentMap.getWidth();
            int ch = relativeLayoutContentMap.getHeight();
            if (!isMove2LocationCenter) {
                // The box is fitted into two thirds of the container in each direction, leaving a
                // margin around the points; for a 1080 by 960 container that is a 720 by 640
                // viewport.
                map.zoomTo(geoBoundingBox, (int) (cw * 2f / 3f), (int) (ch * 2f / 3f), Map.Animation.NONE, -1);
                isMove2LocationCenter = true;
            }


            // The callback is empty, so a failed route leaves the previous route on the map.
            routePlan(myLocation, loLocation, new NetCallBack() {
                @Override
                public void onFinish(NetResult result) {

                }
            });
        } catch (Exception e) {
            LogUtil.e("sonder", "update location map error:" + e.getLocalizedMessage());
        }

        LogUtil.i("sonder", "updateLocationMap======");


    }


    /**
     * Plans a walking, fastest-type route from the first point to the second; either point being
     * null skips routing. The result arrives later in RouteListener, which draws it.
     */
    private void routePlan(MyLatLng stu, MyLatLng lo, NetCallBack netCallBack) {
        if (stu == null || lo == null) {
            return;
        }
        RouteManager routeManager = new RouteManager();
        RoutePlan routePlan = new RoutePlan();
        routePlan.addWaypoint(new GeoCoordinate(stu.latitude, stu.longitude));
        routePlan.addWaypoint(new GeoCoordinate(lo.latitude, lo.longitude));

        RouteOptions routeOptions = new RouteOptions();
        routeOptions.setTransportMode(RouteOptions.TransportMode.PEDESTRIAN);
        routeOptions.setRouteType(RouteOptions.Type.FASTEST);
        routePlan.setRouteOptions(routeOptions);
        routeManager.calculateRoute(routePlan, new RouteListener(netCallBack));
    }

    private void initMapFragment() {

        // On every fix: record the current address only if none exists yet, always update the
        // current position, move the user's marker without recentering, then draw the lo_user from
        // the page's JSON object and route to it.
        positionListener = new PositioningManager.OnPositionChangedListener() {
            @Override
            public void onPositionUpdated(PositioningManager.LocationMethod locationMethod, GeoPosition geoPosition, boolean b) {
                GeoCoordinate coordinate = geoPosition.getCoordinate();
                MyLatLng latLngCurrent = new MyLatLng(coordinate.getLatitude(), coordinate.getLongitude());
                if (App.getApp().getCurrentSimpleAddress() == null) {
                    SimpleAddress simpleAddress = new SimpleAddress(latLngCurrent);
                    App.getApp().setCurrentSimpleAddress(simpleAddress);
                }
                App.getApp().setCurrentLatlng(latLngCurrent);
                addMyLocationAndLocation(latLngCurrent, false);
                try {

                    // This uses the lo_user saved in the page's JSON object, not the one polled by
                    // the timer, so each fix redraws the lo_user at its saved position until
                    // fillData replaces the object.
                    JSONObject lo_user = jsonObject.getJSONObject("lo_user");
                    if (lo_user != null && map != null) {
                        double lat = lo_user.getDouble("last_location_lat");
                        double lon = lo_user.getDouble("last_location_lon");
                        addLoUserLocation(new MyLatLng(lat, lon));
                        updateLocationMap(latLngCurrent, new MyLatLng(lat, lon));
                    }
                    LogUtil.i("sonder", "update location user info success");
                } catch (Exception e) {
                    LogUtil.e("sonder", "not found lo user location when update locaiton success");
                }
                LogUtil.i("sonder", "onPositionUpdated:");
            }

            @Override
            public void onPositionFixChanged(PositioningManager.LocationMethod locationMethod, PositioningManager.LocationStatus locationStatus) {
                LogUtil.i("sonder", "onPositionFixChanged:");


            }
        };


        mapFragment = (MapFragment) activity.getFragmentManager().findFragmentById(R.id.mapFragmentHomeDetail);
        // Engine setup is asynchronous; map, posManager and the gesture hooks exist only after
        // this callback reports Error.NONE, and on any other error the page has no map.
        mapFragment.init(new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(Error error) {
                if (error == OnEngineInitListener.Error.NONE) {
                    if (posManager == null) {
                        posManager = PositioningManager.getInstance();
                    }
                    if (posManager != null) {
                        // The manager holds the listener weakly; the positionListener field keeps
                        // it alive for as long as the page exists.
                        posManager.addListener(new WeakReference<PositioningManager.OnPositionChangedListener>((positionListener)));
                    }

                    if (mapFragment != null) {
                        map = mapFragment.getMap();

                        Point displaySize = Tool.getDisplayMetrics(activity);
                        // The map container is resized to the full display width and half its
                        // height, such as 1080 by 960 on a 1080 by 1920 display.
                        LinearLayout.LayoutParams mapContainerLayoutParams = new LinearLayout.LayoutParams(displaySize.x, (int) (displaySize.y * 1f / 2f));
                        relativeLayoutContentMap.setLayoutParams(mapContainerLayoutParams);
                        mapFragment.getMapGesture().addOnGestureListener(new MapGesture.OnGestureListener() {
                            @Override
                            public void onPanStart() {
                                // While the map is panned, the scroll view must not take over the
                                // touch stream; otherwise vertical drags would scroll the page
                                // instead of moving the map. onPanEnd gives touches back.
                                scrollView.requestDisallowInterceptTouchEvent(true);
                            }

                            @Override
                            public void onPanEnd() {
                                scrollView.requestDisallowInterceptTouchEvent(false);
                            }

                            @Override
                            public void onMultiFingerManipulationStart() {

                            }

                            @Override
                            public void onMultiFingerManipulationEnd() {

                            }

                            @Override
                            public boolean onMapObjectsSelected(List<ViewObject> list) {
                                return false;
                            }

                            @Override
                            public boolean onTapEvent(PointF pointF) {
                                return false;
                            }

                            @Override
                            public boolean onDoubleTapEvent(PointF pointF) {
                                return false;
                            }

                            @Override
                            public void onPinchLocked() {

                            }

                            @Override
                            public boolean onPinchZoomEvent(float v, PointF pointF) {
                                return false;
                            }

                            @Override
                            public void onRotateLocked() {

                            }

                            @Override
                            public boolean onRotateEvent(float v) {
                                return false;
                            }

                            @Override
                            public boolean onTiltEvent(float v) {
                                return false;
                            }

                            @Override
                            public boolean onLongPressEvent(PointF pointF) {
                                return false;
                            }

                            @Override
                            public void onLongPressRelease() {

                            }

                            @Override
                            public boolean onTwoFingerTapEvent(PointF pointF) {
                                return false;
                            }
                        });
                        // A position known from before the engine finished is shown at once, and
                        // this is the only caller that asks for center and zoom.
                        MyLatLng latLng = App.getApp().getCurrentLatlng();
                        if (latLng != null) {
                            addMyLocationAndLocation(latLng, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces the user's marker with one at latLng. Nothing happens if either the point or the
     * map is null; when setZoom is true, the camera also moves, but only the first time.
     */
    private void addMyLocationAndLocation(MyLatLng latLng, boolean setZoom) {
        if (latLng != null && map != null) {
            try {
                Image img = new Image();
                img.setImageResource(R.drawable.icon_location_now);
                if (myMapMarker != null) {
                    map.removeMapObject(myMapMarker);
                }
                myMapMarker = new MapMarker(new GeoCoordinate(latLng.latitude, latLng.longitude), img);
                map.addMapObject(myMapMarker);

            } catch (IOException e) {
                e.printStackTrace();
            }
            if (setZoom) {
                if (isFirstLocationToCurrent) {
                    // The altitude 0.0 is given so the coordinate has all three parts; the camera
                    // pans with linear animation, then takes the shared zoom level.
                    map.setCenter(new GeoCoordinate(latLng.latitude, latLng.longitude, 0.0), Map.Animation.LINEAR);
                    map.setZoomLevel(SonderBaseActivity.ZOOM_LEVEL);
                    isFirstLocationToCurrent = false;
                }


            }
        }
    }

    /**
     * Replaces the lo_user marker with one at latLng. It does not check map itself: every caller
     * checks that map is non-null first.
     */
    private void addLoUserLocation(MyLatLng latLng) {
        if (latLng != null) {
            try {
                Image img = new Image();
                img.setImageResource(R.drawable.icon_operator_location);
                if (LoMapMarker != null) {
                    map.removeMapObject(LoMapMarker);
                }
                LoMapMarker = new MapMarker(new GeoCoordinate(latLng.latitude, latLng.longitude), img);
                map.addMapObject(LoMapMarker);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stores the object and copies its fields into the views; a null object leaves the text views
     * as they are, and the lo_user, operator and attachments blocks then end in their catches or
     * checks.
     */
    public void fillData(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        textViewRequestIdSession.setText(IncidentIdFormat.formatIncidents(JsonHelper.getStringFromJson("incident_id", jsonObject)));
        if (jsonObject != null) {
            textViewSummary.setText(JsonHelper.getStringFromJson("summary", jsonObject));
            textViewContentDesc.setText(JsonHelper.getStringFromJson("description", jsonObject));
            textViewRequestPerson.setText(sonderBaseActivity.getTypeText(JsonHelper.getIntFromJson("request_person", jsonObject)));
            textViewRequestLocation.setText(JsonHelper.getStringFromJson("address", jsonObject));
        }
        // A missing lo_user or operator, or one without a name, throws and is swallowed, so that
        // field keeps its previous text.
        try {
            if (jsonObject.getJSONObject("lo_user") != null) {
                String name = jsonObject.getJSONObject("lo_user").getString("name");
                textViewCommander.setText(name);
            }
        } catch (Exception e) {

        }

        try {
            if (jsonObject.getJSONObject("operator") != null) {
                String name = jsonObject.getJSONObject("operator").getString("name");
                textViewOperator.setText(name);
            }
        } catch (Exception e) {

        }


        try {
            // The attachments key must be present, non-empty and not JSON null (which getString
            // returns as the text "null") before it is read as an array.
            if (jsonObject != null && jsonObject.has("attachments") && !StringUtils.isEmpty(jsonObject.getString("attachments"))
                    && !"null".equals(jsonObject.getString("attachments"))) {
                JSONArray imgs = jsonObject.getJSONArray("attachments");
                final String[] imgsUrls = new String[imgs.length()];
                if (imgs != null && imgs.length() > 0) {
                    for (int i = 0; i < imgs.length(); i++) {
                        JSONObject jo = imgs.getJSONObject(i);
                        String url = JsonHelper.getStringFromJson("attachment_url", jo);
                        imgsUrls[i] = url;
                    }
                }

                int i;
                // Slots are filled in order up to the smaller of the two counts. For example, one
                // attachment fills slot 0 and leaves i at 1, so slots 1 and 2 are hidden below;
                // with five attachments only the first three are shown.
                for (i = 0; i < imgs.length() && i < imageViews.size(); i++) {
                    // Copied into a final local so each click handler previews the URL of its own
                    // slot.
                    final String url = imgsUrls[i];

                    Picasso.with(App.getApp()).load(url).resize(App.getApp().PIC_W, App.getApp().PIC_H).centerCrop().placeholder(R.drawable.bg_default_loading).into(imageViews.get(i));
                    imageViews.get(i).setTag(String.valueOf(i));
                    imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sonderBaseActivity.gotoPicturePreview(url);

                        }
                    });

                }


                // Starts where the filling loop stopped, hiding unused slots; with no attachments
                // this block is skipped, so all three placeholder icons stay visible.
                for (; i < imageViews.size(); i++) {
                    imageViews.get(i).setVisibility(View.INVISIBLE);
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.i("sonder", "parse detail picture errors:" + e.getLocalizedMessage());
        }

    }

    /**
     * Requests any missing dangerous permissions, or goes on directly when all are granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void checkPermissions() {
        final List<String> missingPermissions = new ArrayList<String>();
        // check all required dynamic permissions
        for (final String permission : REQUIRED_SDK_PERMISSIONS) {
            // Collects only the permissions that are not granted yet, so the system dialog asks
            // just for those.
            final int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // request all missing permissions
            final String[] permissions = missingPermissions
                    .toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            // When nothing is missing, a result of all-granted is built by hand and passed to
            // onRequestPermissionsResult, so the map starts along the same path as after a real
            // grant.
            final int[] grantResults = new int[REQUIRED_SDK_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSIONS, REQUIRED_SDK_PERMISSIONS,
                    grantResults);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Walks from the last permission to the first; the first denial found shows a
                // toast and returns, so initMapFragment runs only if every entry was granted.
                for (int index = permissions.length - 1; index >= 0; --index) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        // stop if one permission is not granted
                        Toast.makeText(activity, "Required permission '" + permissions[index]
                                + "' not granted, exiting", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // all permissions were granted
                initMapFragment();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The listener, the timer and the fragment are released first, so no refresh, position fix
        // or route callback finds a live map after the page is gone.
        if (posManager != null) {
            posManager.removeListener(positionListener);
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (mapFragment != null && activity != null) {
            try {
                // The map fragment belongs to the activity's fragment manager, so it has to be
                // removed there; any failure is only logged and cleanup goes on.
                activity.getFragmentManager().beginTransaction().remove(mapFragment).commit();

                LogUtil.e("sonder", "remove map activity");
            } catch (Exception e) {
                LogUtil.e("sonder", "error for remove mapfragment:" + e.getMessage());

            }
        }

        map = null;
        mapFragment = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // Positioning stops while the page is paused; onResume adds the listener again and
        // restarts GPS and network positioning.
        if (posManager != null) {
            posManager.stop();
        }

    }

    @Override
    public void onResume() {
        // The manager is fetched here as well, in case the engine callback has not created it yet.
        if (posManager == null) {
            posManager = PositioningManager.getInstance();
        }
        if (posManager != null) {
            posManager.addListener(new WeakReference<PositioningManager.OnPositionChangedListener>((positionListener)));
            posManager.start(PositioningManager.LocationMethod.GPS_NETWORK);
        }
    }


    /**
     * Receives the result of routePlan and draws the first route it returns, in place of the
     * previous one. The callback gets a NetResult with no tag on success and with tag 0 on failure
     * or when the map has already been released.
     */
    private class RouteListener implements RouteManager.Listener {
        public NetCallBack netCallBack;

        public RouteListener(NetCallBack netCallback) {
            this.netCallBack = netCallback;
        }

        @Override
        public void onProgress(int i) {

        }

        @Override
        public void onCalculateRouteFinished(RouteManager.Error error, List<RouteResult> list) {
            // With no error the list is taken to hold at least one route; only its first entry is
            // drawn.
            if (error == RouteManager.Error.NONE && map != null) {
                if (mapRoute != null) {
                    map.removeMapObject(mapRoute);
                }
                mapRoute = new MapRoute(list.get(0).getRoute());
                map.addMapObject(mapRoute);
                if (netCallBack != null) {
                    NetResult netResult = new NetResult();
                    netCallBack.onFinish(netResult);
                }

            } else {
                if (netCallBack != null) {

                    NetResult netResult = new NetResult();
                    netResult.setTag(0);
                    netCallBack.onFinish(netResult);
                }
            }


        }
    }
}
