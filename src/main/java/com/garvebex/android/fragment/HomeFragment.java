/*
 * Runs the home screen of an alarm and check-in feature: a long press starts a countdown animation
 * that ends in a distress incident request, an emergency button dials a fixed number and files a
 * priority-1 incident, and other buttons dial a support number or open check-in and walk-with
 * screens. The flags hasDistress, isAnimateCountDown and isNeedVibrate keep the alarm icon, the
 * label, the shared static handler and server replies in step. Each onResume polls an index
 * endpoint through onIndexEventTrigger, which syncs the alarm state and switches
 * UpdateLocationService modes, then refreshes the static walkCurrent and angleCurrent in two
 * background tasks. Launched screens and permission prompts report back through onActivityResult
 * and onRequestPermissionsResult, matched on the short request codes.
 */
package com.garvebex.android.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.common.fragment.BaseFragment;
import com.common.net.FormFile;
import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.DialogCallBackListener;
import com.common.util.DialogUtils;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.activity.CheckInActivity;
import com.garvebex.android.activity.CheckInDetailActivity;
import com.garvebex.android.activity.MainActivity;
import com.garvebex.android.activity.WalkWithActivity;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.dialog.AngelDialog;
import com.garvebex.android.dialog.EmergentDialog;
import com.garvebex.android.dialog.EmergentDialogV2;
import com.garvebex.android.domain.Angel;
import com.garvebex.android.domain.SimpleAddress;
import com.garvebex.android.domain.Student;
import com.garvebex.android.domain.Walk;
import com.garvebex.android.flurry.FlurryUtils;
import com.garvebex.android.net.JsonHelper;
import com.garvebex.android.net.NetInterface;
import com.garvebex.android.service.UpdateLocationService;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Fragment whose views, listeners and network callbacks all run through the host
 * SonderBaseActivity, which onCreateView assumes and MainActivity-only calls cast further.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView, so these views are null until the first onCreateView
     * has run.
     */
    @BindView(R.id.imageView_fragmentHome_alarm)
    public ImageView imageViewAlarm;
    @BindView(R.id.textView_fragmentHome_alarm)
    public TextView textViewAlarm;
    /**
     * Visible only while a pending check-in exists; its tag holds that Angel for
     * gotoCheckInDetail.
     */
    @BindView(R.id.viewLeave)
    public View viewLeave;
    /**
     * Shows the flashing walk animation while checkWalk reports an active walk, and the
     * request-guide selector otherwise.
     */
    @BindView(R.id.imageViewWalkFash)
    ImageView imageViewWalkFash;
    /**
     * Shown in place of viewLeave whenever no pending check-in was returned.
     */
    @BindView(R.id.viewClickAngle)
    public View viewClickAngle;
    @BindView(R.id.textViewGuardinAngleLabel)
    TextView textViewGuardinAngleLabel;
    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult; the short values
     * widen to int in those comparisons, and the literals 1, 1003 and 809 used there must not
     * collide with them.
     */
    private short SHORT_REQUEST_LOCATION_SETTING = 20;
    private short SHORT_DO_CALL = 39;
    private short SHORT_DO_APPLY = 40;
    private short SHORT_CHECK_IN = 41;
    private short GO_ANGLE_DETAIL = 42;
    private short GO_WALK = 43;

    /**
     * Starts as a string resource and is overwritten by doCall when the call permission must first
     * be requested, so the grant callback redials the same number.
     */
    private String phone = "";
    /**
     * Static, so every HomeFragment instance posts to and clears the same queue; only postDelayed
     * runnables are used, and the empty handleMessage ignores any message.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {


        }
    };


    /**
     * Set once the server reports an active distress or a distress request succeeds; while true a
     * long press cannot start a new countdown and failures do not reset the icon.
     */
    private boolean hasDistress = false;
    /**
     * True from setAlarmCountdown until the delayed runnable fires or a second long press cancels;
     * while true the index poll is skipped.
     */
    private boolean isAnimateCountDown = false;
    /**
     * Read and reset by setAlarmNormal; false suppresses exactly one vibration.
     */
    private boolean isNeedVibrate = true;

    /**
     * Cached so a repeated onCreateView returns the same inflated tree without rebinding views or
     * recreating dialogs.
     */
    private View view;
    private SonderBaseActivity sonderBaseActivity;
    private AngelDialog angleDialog;

    private EmergentDialog emergentDialog;
    private EmergentDialogV2 emergentDialog2;

    /**
     * Static, so these survive fragment recreation: angleCurrent is the last pending check-in from
     * waitingCheckOut and walkCurrent the last active walk from checkWalk.
     */
    public static Angel angleCurrent;
    public static Walk walkCurrent;
    /**
     * Created lazily by checkAndOpenGps and reused for later settings requests.
     */
    SonderBaseActivity.StartLocationAlert startLocationAlert;

    /**
     * Kept so each refresh can hand the previous task to BaseTask.resetTastk before starting a new
     * one; requestWaitCheckIn and requestCheckInWithCallBack share the second field.
     */
    private BaseTask baseTaskWalking;
    private BaseTask baseTaskWaitCheckIn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and initView happen only on the first call; later calls reuse the
        // cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, null);
            // Cast throws ClassCastException if the host is not a SonderBaseActivity.
            sonderBaseActivity = (SonderBaseActivity) getActivity();
            phone = getString(R.string.ssc_phone);
            ButterKnife.bind(this, view);
            initView();
        }

        return view;
    }

    private void initView() {

        angleDialog = new AngelDialog(getActivity());

        emergentDialog = new EmergentDialog(getActivity());
        emergentDialog2 = new EmergentDialogV2(getActivity());

        // Clears the static walk so an earlier instance's walk is not resumed until checkWalk
        // reports one again.
        walkCurrent = null;

    }


    /**
     * Dismisses at most one dialog, checked in the order angel, emergent, emergent V2, and returns
     * true only when one was showing and got closed.
     */
    @Override
    public boolean onBackPressed() {
        boolean isHiden = false;
        if (angleDialog != null && angleDialog.isShowing()) {
            angleDialog.dismiss();
            isHiden = true;
        } else if (emergentDialog != null && emergentDialog.isShowing()) {
            emergentDialog.dismiss();
            isHiden = true;
        } else if (emergentDialog2 != null && emergentDialog2.isShowing()) {
            emergentDialog2.dismiss();
            isHiden = true;
        }
        return isHiden;
    }

    /**
     * Does nothing in demo mode or when the student or its sonder phone is missing or empty;
     * otherwise asks before opening the dialer with that number.
     */
    @OnClick(R.id.textView_fragmentHome_support)
    public void request() {
        if(!App.demo){
            Student student=App.getApp().getStudent();
            if(student!=null&&!StringUtils.isEmpty(student.getSonder_phone())){
                final String sonderPhone=student.getSonder_phone();
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity());
                sweetAlertDialog.setTitleText(getString(R.string.sonder_support_titlte));
                sweetAlertDialog.setContentText(sonderPhone);
                sweetAlertDialog.setCancelText(getString(R.string.cancel));
                sweetAlertDialog.setConfirmText(getString(R.string.sonder_support_call));
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if(!App.demo){
                            // ACTION_DIAL only fills in the dialer, so unlike doCall no CALL_PHONE
                            // permission is needed here.
                            Intent intent = new Intent(
                                    Intent.ACTION_DIAL, Uri.parse("tel:" + sonderPhone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                    }

                });
                sweetAlertDialog.show();
            }

        }

    }

    /**
     * Returns whether location services are on; when off it also fires a settings request and
     * returns false, so callers abort and the user has to repeat the action after enabling
     * location. The cast requires the host to be MainActivity.
     */
    private boolean checkAndOpenGps() {
        MainActivity activity = (MainActivity) getActivity();
        boolean isOpen = MainActivity.isOPenLocationService(activity);
        if (!isOpen) {
            if (startLocationAlert == null) {
                startLocationAlert = new SonderBaseActivity.StartLocationAlert(activity);
            }
            startLocationAlert.settingsRequest();
        }
        return isOpen;
    }

    @OnClick(R.id.textView_fragmentHome_leave)
    public void onCLickLeave() {

    }

    /**
     * Outside demo mode, location must be on. An active walk resumes the walk screen, a pending
     * check-in opens check-in, and only when neither exists does the chooser dialog appear.
     */
    @OnClick(R.id.textViewLeaveCall)
    public void angle() {
        if (!App.demo && !checkAndOpenGps()) {
            return;
        }
        if (walkCurrent != null) {
            gotoWalkWith(walkCurrent);

        } else if (angleCurrent != null) {
            gotoCheckIn();
        } else {
            angleDialog.show();
            angleDialog.setOnGuildDialogClickListener(new AngelDialog.OnGuildDialogClickListener() {
                @Override
                public void onClickCheck() {
                    gotoCheckIn();
                }

                @Override
                public void onClickWorkWith() {
                    // walkCurrent was null when this dialog opened unless a refresh has set it
                    // since, so normally a new walk is started.
                    gotoWalkWith(walkCurrent);

                }
            });
        }


    }

    /**
     * The launch uses SHORT_CHECK_IN, which onActivityResult matches to either start a walk or
     * refresh check-in state.
     */
    private void gotoCheckIn() {
        Tool.startActivityForResult(getActivity(), CheckInActivity.class, SHORT_CHECK_IN);
    }

    private void gotoWalkWith(Walk walk) {

        // The walk travels through the App temporary object store under the key "walk"; null means
        // no existing walk to resume.
        App.getApp().putTemPObject("walk", walk);
        Tool.startActivityForResult(getActivity(), WalkWithActivity.class, GO_WALK);
    }

    /**
     * Requires location to be on even in demo mode. Confirming either shows the demo dialog or
     * dials and files a priority-1 incident; cancel only closes the dialog.
     */
    @OnClick(R.id.textView_fragmentHome_emergency)
    public void emergentRequest() {
        if (!checkAndOpenGps()) {
            return;
        }

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity());
        sweetAlertDialog.setTitleText(getString(R.string.emergency_title));
        sweetAlertDialog.setContentText(getString(R.string.emergency_content));
        sweetAlertDialog.setConfirmText(getString(R.string.btn_phone));
        sweetAlertDialog.setCancelText(getString(R.string.cancel));
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                if (App.demo) {

                    SonderBaseActivity sat = (SonderBaseActivity) getActivity();
                    sat.showDemoDialog(R.string.demo_dialog_title_emergency, R.string.demo_dialog_title_content_emergency, new DialogCallBackListener() {
                        @Override
                        public void onDone(boolean yesOrNo) {

                        }
                    });
                } else {
                    doCall("000");
                    // These keys are merged over sendAlarm's defaults, so priority "1" replaces
                    // "2"; passing a non-null map also keeps a success from marking a distress as
                    // active.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("priority", "1");
                    params.put("summary", "Emergency request");
                    params.put("description", "Emergency request");
                    params.put("request_person", "1");
                    sendAlarm(params);
                }


            }
        });

        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();

            }
        });

        sweetAlertDialog.show();

        // Looked up only after show(), because a dialog builds its content view when first shown
        // and findViewById would return null before that.
        Button mButton;


        mButton = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);
        mButton.setTextColor(Color.RED);
        mButton.setBackgroundResource(R.drawable.selector_emergency_button);

        // Logged whenever the dialog is shown, whether or not the user confirms.
        FlurryUtils.logEvent(FlurryUtils.EVENT_REQUEST_EMERGENCY);
    }

    /**
     * An empty number falls back to a string resource. On Marshmallow and later CALL_PHONE is a
     * runtime permission: if it is missing the number is saved in the phone field and permission
     * is requested, and the call is placed later by onRequestPermissionsResult. On older versions
     * the call starts at once.
     */
    public void doCall(String phone) {
        if (StringUtils.isEmpty(phone)) {
            phone = getString(R.string.ssc_phone_call);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED){
                Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intentPhone);
            } else {
                this.phone = phone;
                ActivityCompat.requestPermissions(getActivity(), new String[]{ Manifest.permission.CALL_PHONE}, SHORT_DO_CALL);
            }
        } else {
            Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intentPhone);
        }
    }

    /**
     * A granted SHORT_DO_CALL redials the saved number if the fragment is still attached; a
     * granted 1003 connects the Google API client. A denial or empty result does nothing, so the
     * call is not placed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == SHORT_DO_CALL && grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
            if(getActivity() != null) {
                doCall(phone);
            }
        } else if (requestCode == 1003 && grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
            App.getApp().connectGoogleApiClient();
        }
    }

    /**
     * Opens the check-in detail for the pending check-in, fetching it first if needed.
     */
    @OnClick(R.id.textView_fragmentHome_leave)
    public void onClickLeanve() {
        gotoCheckInDetail();
    }

    /**
     * Uses the Angel tagged on viewLeave by an earlier refresh. Without one it fetches the pending
     * check-in first and opens the detail with angleCurrent, which the callback set before this
     * runs; a failed result shows the server message or a network error toast.
     */
    private void gotoCheckInDetail() {
        Angel angle = (Angel) viewLeave.getTag();
        if (angle != null) {
            App.getApp().putTemPObject("angle", angle);
            Tool.startActivityForResult(getActivity(), CheckInDetailActivity.class, GO_ANGLE_DETAIL);
        } else {
            requestCheckInWithCallBack(new NetCallBack() {
                @Override
                public void onFinish(NetResult netResult) {
                    if (netResult != null) {
                        if (netResult.isOk()) {
                            App.getApp().putTemPObject("angle", angleCurrent);
                            Tool.startActivityForResult(getActivity(), CheckInDetailActivity.class, GO_ANGLE_DETAIL);
                        } else {
                            Tool.ToastShow(sonderBaseActivity, netResult.getMessage());
                        }
                    } else {
                        if (netResult == null) {
                            Tool.ToastShow(sonderBaseActivity, R.string.error_net);
                        }
                    }
                }
            });
        }
    }

    /**
     * Toggles the countdown. A press during a countdown cancels it, and setAlarmNormal drops the
     * pending runnable, so no request is sent. Otherwise a countdown starts only if no distress is
     * active; outside demo mode location must also be on and a current address with text known.
     * Returns true to consume the long click.
     */
    @OnLongClick(R.id.imageView_fragmentHome_alarm)
    public boolean alarm() {

        if (App.demo) {
            if (isAnimateCountDown) {
                // The cast fails if the drawable is not an AnimationDrawable, so the catch still
                // resets the icon.
                try {
                    AnimationDrawable anmd = (AnimationDrawable) imageViewAlarm.getDrawable();
                    if (anmd != null) {
                        anmd.stop();
                        setAlarmNormal();
                    }
                } catch (Exception e) {
                    setAlarmNormal();
                }

                textViewAlarm.setText(R.string.long_click_for_sending_incident);
                isAnimateCountDown = false;
            } else {

                if (!hasDistress) {
                    setAlarmCountdown();
                    textViewAlarm.setText(R.string.long_click_for_cancel_incident);
                }
            }

        } else {
            if (isAnimateCountDown) {
                try {
                    AnimationDrawable anmd = (AnimationDrawable) imageViewAlarm.getDrawable();
                    if (anmd != null) {
                        anmd.stop();
                        setAlarmNormal();
                    }
                } catch (Exception e) {
                    setAlarmNormal();
                }

                textViewAlarm.setText(R.string.long_click_for_sending_incident);
                isAnimateCountDown = false;
            } else {
                // checkAndOpenGps may open the location settings request and return false, leaving
                // the icon unchanged.
                if (!hasDistress && checkAndOpenGps()) {
                    if (App.getApp().getCurrentSimpleAddress() != null && !StringUtils.isEmpty(App.getApp().getCurrentSimpleAddress().getAddress())) {
                        setAlarmCountdown();
                        textViewAlarm.setText(R.string.long_click_for_cancel_incident);
                    } else {
                        Tool.showMessageDialog(R.string.location_not_location, getActivity(), new DialogCallBackListener() {
                            @Override
                            public void onDone(boolean yesOrNo) {

                            }
                        });
                    }
                }

            }
        }

        return true;

    }

    /**
     * Restores the looping process animation when a distress was already known, then polls the
     * server on every resume to resync.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasDistress) {
            setAlarmProcess();
        }
        onIndexEventTrigger();

    }

    /**
     * Vibrates unless isNeedVibrate was cleared, by onIndexEventTrigger(false) or by an index reply
     * when no distress was active. That suppression lasts for
     * one call only, after which the flag is back to true. removeCallbacksAndMessages(null) drops
     * the pending countdown runnable. The handler is static, so this clears everything any
     * HomeFragment posted to it.
     */
    private void setAlarmNormal() {
        if (isNeedVibrate) {
            vibrate();
        } else {
            isNeedVibrate = true;
        }
        textViewAlarm.setText(R.string.long_click_for_sending_incident);
        imageViewAlarm.clearAnimation();
        imageViewAlarm.setImageResource(R.drawable.icon_alarm);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Loops the process animation, since setOneShot(false) repeats the frames; it changes no
     * flags, so callers set hasDistress themselves.
     */
    private void setAlarmProcess() {
        textViewAlarm.setText(R.string.sonder_active);
        imageViewAlarm.clearAnimation();
        imageViewAlarm.setImageResource(R.drawable.anim_process_ing);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageViewAlarm.getDrawable();
        animationDrawable.setOneShot(false);
        animationDrawable.start();

    }

    /**
     * Schedules the alarm to fire when the countdown animation would end. The delay is the sum of
     * all frame durations; for example 5 frames of 1000 ms give 5000 ms. Cancelling relies on
     * setAlarmNormal clearing the shared handler before that delay passes.
     */
    private void setAlarmCountdown() {
        imageViewAlarm.setImageResource(R.drawable.anim_cunt_down);
        AnimationDrawable anmd = (AnimationDrawable) imageViewAlarm.getDrawable();
        anmd.start();
        isAnimateCountDown = true;
        int duration = 0;
        for (int i = 0; i < anmd.getNumberOfFrames(); i++) {
            duration += anmd.getDuration(i);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared before sending so the next index poll is not skipped; null
                // keys make sendAlarm treat this as a distress.
                isAnimateCountDown = false;
                setAlarmProcess();
                sendAlarm(null);


            }
        }, duration);
    }


    /**
     * Skipped when detached. The pattern waits 0 ms, then vibrates for 90 ms, and the repeat index
     * -1 plays it once.
     */
    private void vibrate() {
        if (getActivity() != null) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
            long[] pattern = {0, 90}; // OFF/ON/OFF/ON...
            vibrator.vibrate(pattern, -1);
        }
    }


    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null keys mean a countdown distress, non-null keys an emergency request. Demo mode shows a
     * demo dialog after 5000 ms and resets the icon if the user declines, never setting
     * hasDistress. Otherwise it needs GPS on, location access and a current address with text; it
     * builds priority-2 defaults, merges keys over them, adds coordinates and address, and files
     * the incident.
     */
    private void sendAlarm(final HashMap<String, String> keys) {
        if (App.demo) {
            textViewAlarm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sonderBaseActivity.showDemoDialog(R.string.demo_dialog_title_distress, R.string.demo_dialog_title_content_distress, new DialogCallBackListener() {
                        @Override
                        public void onDone(boolean yesOrNo) {
                            if (!yesOrNo) {
                                hasDistress = false;
                                setAlarmNormal();
                            }
                        }
                    });
                }
            }, 5000);
        } else {
            // When GPS is off or location access is missing, the user is offered the GPS settings,
            // whose return is handled in onActivityResult under SHORT_REQUEST_LOCATION_SETTING.
            if (Tool.isOpenGPS(sonderBaseActivity) && sonderBaseActivity.isLocationAccess()) {
                if (App.getApp().getCurrentSimpleAddress() != null && !StringUtils.isEmpty(App.getApp().getCurrentSimpleAddress().getAddress())) {
                    // Unless a distress is active, resets the countdown UI, and may vibrate, before
                    // the request is sent. A successful distress reply then switches to the process
                    // animation.
                    if (!hasDistress) {
                        setAlarmNormal();
                    }
                    HashMap<String, String> hashMap = new HashMap();
                    hashMap.put("priority", "2");
                    hashMap.put("summary", "Help alert");
                    hashMap.put("description", " Help alert");
                    hashMap.put("request_person", "1");
                    if (keys != null) {
                        hashMap.putAll(keys);
                    }
                    SimpleAddress currentAddress = App.getApp().getCurrentSimpleAddress();
                    // These are put after putAll, so the current location always wins over any
                    // same-named entries in keys.
                    hashMap.put("location_lon", currentAddress.getLng());
                    hashMap.put("location_lat", currentAddress.getLat());
                    hashMap.put("address", currentAddress.getAddress());
                    ((SonderBaseActivity) getActivity()).requestCreateIncident(hashMap, new FormFile[]{}, true, new NetCallBack() {
                        @Override
                        public void onFinish(NetResult netResult, BaseTask baseTask) {
                            if (netResult != null) {
                                if (netResult.isOk()) {
                                    ((MainActivity)sonderBaseActivity).setApplyNeedRefresh();
                                    // Only a distress marks hasDistress and shows the process
                                    // animation; on any success the service is switched to
                                    // emergency reporting and the location is refreshed.
                                    if (keys == null) {
                                        hasDistress = true;
                                        setAlarmProcess();
                                    }
                                    //上传数据
                                    UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.EMERGENCY_REQUEST", true);
                                    App.getApp().updateLocation();
                                } else {
                                    // A server-side failure shows its message and resets the icon
                                    // unless a distress is already active.
                                    Tool.showMessageDialog(netResult.getMessage(), getActivity());
                                    if (!hasDistress) {
                                        setAlarmNormal();
                                    }
                                }
                            } else {
                                // A null result means the request itself failed, shown as a
                                // network error.
                                if (!hasDistress) {
                                    setAlarmNormal();
                                }
                                Tool.showMessageDialog(R.string.error_net, getActivity());
                            }
                        }
                    });
                    // Counted as a distress analytics event only for the countdown path, and
                    // logged as soon as the request is sent, before its result.
                    if (keys == null) {
                        FlurryUtils.logEvent(FlurryUtils.EVENT_REQUEST_DISTRESS);
                    }

                } else {
                    Tool.showMessageDialog(R.string.location_not_location, getActivity(), new DialogCallBackListener() {
                        @Override
                        public void onDone(boolean yesOrNo) {

                        }
                    });
                }

            } else {
                // A confirm opens the GPS settings; a cancel just closes the dialog.
                DialogUtils.showConfirmDialog(getActivity(), "", getString(R.string.location_notify), getString(R.string.confirm), getString(R.string.cancel), new DialogCallBackListener() {
                    @Override
                    public void onDone(boolean yesOrNo) {
                        if (yesOrNo) {
                            Tool.openGpsSettignWithResultCode(getActivity(), SHORT_REQUEST_LOCATION_SETTING);
                        }
                    }
                });

            }
        }


    }

    /**
     * Passing false makes the next setAlarmNormal skip its vibration, for example when the screen
     * is refreshed from outside.
     */
    public void onIndexEventTrigger(boolean isNeedViberate) {
        this.isNeedVibrate = isNeedViberate;
        onIndexEventTrigger();
    }


    /**
     * Skipped while the countdown runs. A server reply without an active distress calls
     * setAlarmNormal only if no countdown has started since, because it clears the shared handler.
     * The walk and check-in refresh at the end still runs either way.
     */
    public void onIndexEventTrigger() {
        LogUtil.i("sonder", "request incident request:======");
        // Called from outside too, possibly before onCreateView set the activity, so it is looked
        // up again; when detached nothing runs, not even the refresh.
        if (sonderBaseActivity == null) {
            sonderBaseActivity = (SonderBaseActivity) getActivity();
        }
        if (sonderBaseActivity == null) {
            return;
        }

        if (!isAnimateCountDown) {
            sonderBaseActivity.requestIndex(false, new NetCallBack() {
                @Override
                public void onFinish(NetResult netResult, BaseTask baseTask) {
                    // backTologinIfNeed returns true when it sent the user to log in; then the
                    // reply is ignored, as it is when the fragment detached or the result failed.
                    if (!App.backTologinIfNeed(getActivity(), netResult)) {
                        if (getActivity() == null || netResult == null || !netResult.isOk()) {
                            return;
                        }
                        JSONObject jsonObject = (JSONObject) netResult.getData()[0];
                        String angel_notification_status = JsonHelper.getStringFromJson("angel_notification_status", jsonObject);
                        // "0" shows a non-cancelable check-in prompt, "2" a check-out prompt that
                        // opens the check-in detail, and "1" or any other value shows nothing.
                        switch (angel_notification_status) {
                            case "0":
                                final AlertDialog.Builder builder_wait_confirm = new AlertDialog.Builder(getActivity());
                                builder_wait_confirm.setMessage(R.string.check_in_alarm);
                                builder_wait_confirm.setCancelable(false);
                                builder_wait_confirm.setIcon(R.drawable.icon_support_location);
                                builder_wait_confirm.setPositiveButton(R.string.common_postive, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //请求 backend 去除提示
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    NetInterface.notificationClick();
                                                    LogUtil.i("sonder", "notifyclick success");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    LogUtil.e("sonder", "notifyclick error");

                                                }
                                            }
                                        }).start();
                                    }
                                });
                                builder_wait_confirm.create().show();
                                break;
                            case "2":
                                final AlertDialog.Builder builder_checkout = new AlertDialog.Builder(getActivity());
                                builder_checkout.setMessage(R.string.check_finish_notify);
                                builder_checkout.setCancelable(false);
                                builder_checkout.setIcon(R.drawable.icon_support_location);
                                builder_checkout.setPositiveButton(R.string.common_postive, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        gotoCheckInDetail();
                                    }
                                });
                                builder_checkout.create().show();
                                break;
                            case "1":


                        }
                        //提示
                        String has_distress = JsonHelper.getStringFromJson("has_distress", jsonObject);
                        LogUtil.i("sonder", " index api call success:" + has_distress);
                        // Case-insensitive "1" means the server holds an active distress.
                        if ("1".equalsIgnoreCase(has_distress)) {
                            setAlarmProcess();
                            hasDistress = true;
                            textViewAlarm.setText(R.string.sonder_active);
                            //上传定位信息
                            UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.DISTRESS_REQUEST", true);

                        } else {
                            // Re-checked here because a countdown may have started while the
                            // request was in flight, and setAlarmNormal would drop its runnable.
                            // Vibration is suppressed when no distress was active, so only a
                            // change from active to cleared vibrates.
                            if (!isAnimateCountDown) {
                                if (!hasDistress) {
                                    isNeedVibrate = false;
                                }
                                setAlarmNormal();
                            }
                            hasDistress = false;
                            textViewAlarm.setVisibility(View.VISIBLE);
                            //上传定位信息
                            UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.DISTRESS_REQUEST", false);

                        }
                        // Each flag below switches one UpdateLocationService mode on or off to
                        // match the server.
                        String request = JsonHelper.getStringFromJson("has_request", jsonObject);
                        if ("1".equals(request)) {
                            //上传定位信息
                            UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.STAND_REQUEST", true);

                        } else {
                            //上传定位信息
                            UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.STAND_REQUEST", false);

                        }

                        String angel_flag = JsonHelper.getStringFromJson("angel_flag", jsonObject);
                        // Any value other than "0" counts as set, so a missing or empty value also
                        // turns guardian reporting on.
                        if (!"0".equals(angel_flag)) {
                            //上传定位信息
                            UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.GUARDIAN_REQUEST", true);

                        } else {
                            // The walk icon is reset only in this branch; otherwise
                            // requestCheckWalking sets it.
                            imageViewWalkFash.clearAnimation();
                            imageViewWalkFash.setImageResource(R.drawable.selector_request_guider);
                            //上传定位信息
                            UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.GUARDIAN_REQUEST", false);

                        }

                        String has_emergency = JsonHelper.getStringFromJson("has_emergency", jsonObject);
                        if (!"0".equals(has_emergency)) {
                            //上传定位信息
                            UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.EMERGENCY_REQUEST", true);

                        } else {
                            //上传定位信息
                            UpdateLocationService.requestServiceWithActionAndParam(getActivity(), "com.garvebex.android.EMERGENCY_REQUEST", false);

                        }

                    }
                }
            });

        }
        refreshGuardAndWalk();


    }

    /**
     * Two independent background requests; they may finish in either order.
     */
    private void refreshGuardAndWalk() {
        requestCheckWalking();
        requestWaitCheckIn();
    }

    /**
     * Hands the previous walk task to resetTastk, then fetches the active walk off the main
     * thread, where any exception becomes a null result. An OK result replaces walkCurrent,
     * flashing the icon if a walk exists. A failed non-null result leaves walkCurrent and the icon
     * unchanged.
     */
    private void requestCheckWalking() {
        BaseTask.resetTastk(baseTaskWalking);

        baseTaskWalking = new BaseTask(getActivity(), new NetCallBack() {
            @Override
            public void onPreCall(BaseTask baseTask) {

            }

            @Override
            public NetResult onDoInBack(HashMap<String, String> stringStringHashMap, BaseTask baseTask) {
                NetResult netResult = null;
                try {
                    netResult = NetInterface.checkWalk();
                } catch (Exception e) {
                    LogUtil.i("sonder", "error walking check:" + e.getLocalizedMessage());
                }
                return netResult;
            }

            @Override
            public void onFinish(NetResult netResult, BaseTask baseTask) {
                if (netResult != null) {
                    if (netResult.isOk()) {
                        walkCurrent = (Walk) netResult.getData()[0];

                        if (walkCurrent != null) {
                            imageViewWalkFash.setImageResource(R.drawable.anim_walk_flash);
                            AnimationDrawable ani = (AnimationDrawable) imageViewWalkFash.getDrawable();
                            ani.start();

                        } else {
                            imageViewWalkFash.setImageResource(R.drawable.selector_request_guider);
                        }
                    }
                } else {
                    if (!App.backTologinIfNeed(getActivity(), netResult)) {

                    }
                }

            }
        });
        baseTaskWalking.execute(new HashMap<String, String>());
    }

    /**
     * Fetches the pending check-in. With data, angleCurrent and the viewLeave tag are set and
     * viewLeave is shown; with no data, a failure or an exception, the request view is shown
     * instead. A login redirect stops all of this.
     */
    public void requestWaitCheckIn() {
        BaseTask.resetTastk(baseTaskWaitCheckIn);

        baseTaskWaitCheckIn = new BaseTask(getActivity(), new NetCallBack() {
            @Override
            public NetResult onDoInBack(HashMap<String, String> stringStringHashMap, BaseTask baseTask) {
                NetResult netResult = null;
                try {
                    netResult = NetInterface.waitingCheckOut();
                } catch (Exception e) {
                    LogUtil.e("sonder", "exception request wait check in:" + e.getLocalizedMessage());
                }
                return netResult;

            }

            @Override
            public void onFinish(NetResult netResult, BaseTask baseTask) {
                if (App.backTologinIfNeed(getActivity(), netResult)) return;
                if (netResult != null && netResult.isOk()) {
                    Object[] ret = netResult.getData();
                    if (ret != null) {
                        angleCurrent = (Angel) ret[0];
                        {
                            viewLeave.setVisibility(View.VISIBLE);
                            viewClickAngle.setVisibility(View.INVISIBLE);
                            viewLeave.setTag(angleCurrent);
                        }
                    } else {
                        viewLeave.setVisibility(View.INVISIBLE);
                        viewClickAngle.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewLeave.setVisibility(View.INVISIBLE);
                    viewClickAngle.setVisibility(View.VISIBLE);
                }
            }
        });
        baseTaskWaitCheckIn.execute(new HashMap<String, String>());


    }

    /**
     * Same request and view updates as requestWaitCheckIn, but it shares its task field, so each
     * call hands the other's pending task to resetTastk.
     */
    public void requestCheckInWithCallBack(final NetCallBack tempCallBack) {
        BaseTask.resetTastk(baseTaskWaitCheckIn);

        baseTaskWaitCheckIn = new BaseTask(getActivity(), new NetCallBack() {
            @Override
            public NetResult onDoInBack(HashMap<String, String> stringStringHashMap, BaseTask baseTask) {
                NetResult netResult = null;
                try {
                    netResult = NetInterface.waitingCheckOut();
                } catch (Exception e) {
                    LogUtil.e("sonder", "exception request wait check in:" + e.getLocalizedMessage());
                }
                return netResult;

            }

            @Override
            public void onFinish(NetResult netResult, BaseTask baseTask) {
                if (App.backTologinIfNeed(getActivity(), netResult)) return;
                if (netResult != null && netResult.isOk()) {
                    Object[] ret = netResult.getData();
                    if (ret != null) {
                        angleCurrent = (Angel) ret[0];
                        {
                            viewLeave.setVisibility(View.VISIBLE);
                            viewClickAngle.setVisibility(View.INVISIBLE);
                            viewLeave.setTag(angleCurrent);
                        }
                    } else {
                        viewLeave.setVisibility(View.INVISIBLE);
                        viewClickAngle.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewLeave.setVisibility(View.INVISIBLE);
                    viewClickAngle.setVisibility(View.VISIBLE);
                }
                // Runs after the views and angleCurrent are updated, so the caller can read
                // angleCurrent; it is skipped when a login redirect returned early.
                if (tempCallBack != null) {
                    tempCallBack.onFinish(netResult);
                }


            }
        });
        baseTaskWaitCheckIn.execute(new HashMap<String, String>());


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from the GPS settings nothing happens if GPS is still off. Otherwise the
        // Google API client connects, asking first for fine location on Marshmallow and later,
        // with the grant handled under 1003.
        if (requestCode == SHORT_REQUEST_LOCATION_SETTING) {
            if (!Tool.isOpenGPS(getActivity())) {
                return;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                        App.getApp().connectGoogleApiClient();
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{ Manifest.permission.ACCESS_FINE_LOCATION}, 1003);
                    }
                } else {
                    App.getApp().connectGoogleApiClient();
                }
            }
        } else if (requestCode == SHORT_DO_APPLY) {
            if (sonderBaseActivity != null) {
                // A BACK_TO_REQUESTS result makes MainActivity reload the requests.
                if (resultCode == sonderBaseActivity.BACK_TO_REQUESTS) {
                    //回到请求
                    ((MainActivity) sonderBaseActivity).checkApply();
                }

            }


        } else if (requestCode == SHORT_CHECK_IN || requestCode == GO_ANGLE_DETAIL) {
            // Result code 809 from the check-in screens opens the walk screen with no existing
            // walk; any other result refreshes the check-in state.
            short SELECT_BACK_WALK = 809;
            if (resultCode == SELECT_BACK_WALK) {
                gotoWalkWith(null);
            } else {
                requestWaitCheckIn();

            }
        } else if (requestCode == GO_WALK && resultCode == getActivity().RESULT_OK) {
            walkCurrent = null;
            gotoCheckIn();

        } else if (requestCode == 1 && resultCode == getActivity().RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                    App.getApp().connectGoogleApiClient();
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{ Manifest.permission.ACCESS_FINE_LOCATION}, 1003);
                }
            }
        }
    }
}
