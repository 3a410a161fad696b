/*
 * Shows one support incident taken from the app's temporary object store, with a segmented control
 * switching between a detail page and a message-list page stacked in one container. initView picks
 * the starting page and shows or hides the rate and cancel actions from the incident's status,
 * priority and rating time. Each tab change calls refreshSupportDetails, which refetches the
 * incident and pushes it into both pages. While the list tab is selected and the activity is
 * visible, a Timer repeats that refresh every 30 seconds until onDestroy cancels it. Cancelling
 * goes through a confirm dialog, a background BaseTask and an offer to rate, and RateActivity
 * reports back through onActivityResult under SHORT_GO_RATING.
 */
package com.garvebex.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.DialogCallBackListener;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.common.view.BasePage;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.activity.page.PageRequestDetail;
import com.garvebex.android.activity.page.PageRequestList;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.dialog.CustomDialog;
import com.garvebex.android.domain.EventMessage;
import com.garvebex.android.flurry.FlurryUtils;
import com.garvebex.android.net.JsonHelper;
import com.garvebex.android.net.NetInterface;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class SupportDetailActivity extends SonderBaseActivity {
    /**
     * Page currently shown; permission and activity results are forwarded to it.
     */
    BasePage currentPage;
    /**
     * Stays empty unless initView finds both the incident and its posts array; refreshes and close
     * requests use whatever value it holds.
     */
    String incidentId = "";
    PageRequestDetail pageRequestDetail;
    PageRequestList pageRequestList;
    View viewRequestDetail, viewRequestList;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.relativelayoutContainer)
    RelativeLayout relativeLayoutContainer;
    @BindView(R.id.textViewCommit)
    TextView textViewCommit;
    @BindView(R.id.textViewCanceRequest)
    TextView textViewCancelRequest;
    private Timer timerRefresh;
    private TimerTask timerTaskMessage;
    /**
     * Request code for RateActivity, matched in onActivityResult.
     */
    private short SHORT_GO_RATING = 100;
    private boolean needBackResultOk = false;
    /**
     * Read from temporary storage in onCreate; selects the list tab first and stops the back
     * button from setting RESULT_OK.
     */
    private boolean fromApply=false;
    JSONObject jsonObjectIncident;
    /**
     * Checked radio-button id, or -1 before initView sets one. It is volatile because the timer
     * thread reads it, and static so it is shared by all instances, which is why onCreate resets
     * it.
     */
    static private volatile int currentIndex = -1;
    /**
     * Set in onResume and cleared in onStop, so a paused but not yet stopped activity still counts
     * as visible to the timer.
     */
    private volatile boolean isVisible = false;
    BaseTask baseTaskCloseIncident;
    CustomDialog customDialog;
    @BindView(R.id.textView_activityEdit_title)
    TextView textView_activityEdit_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApp().addActivity(this);
        setContentView(R.layout.activity_support_detail);
        ButterKnife.bind(this);
        jsonObjectIncident = (JSONObject) App.getApp().getTempObject("incident");
        try {
            // When no flag was stored, unboxing the null value throws, and the catch leaves
            // fromApply false.
            fromApply= (Boolean) App.getApp().getTempObject("fromApply");
        } catch (Exception e) {
        }

        currentIndex = -1;
        initView();
    }

    @Override
    public void initView() {
        // Demo mode only greys the two actions; their click handlers check App.demo again and do
        // nothing.
        if(App.demo){
            textViewCancelRequest.setTextColor(getResources().getColor(R.color.colorGray));
            textViewCommit.setTextColor(getResources().getColor(R.color.colorGray));

        }
        if (jsonObjectIncident != null) {
            String status = JsonHelper.getStringFromJson("status", jsonObjectIncident);
            // Status "2" hides cancel and shows the rate action only while rating_time is empty or
            // the literal text "null". For example, status "2" with rating_time "null" shows it,
            // while a real timestamp leaves it hidden.
            if ("2".equals(status)) {
                textViewCancelRequest.setVisibility(View.INVISIBLE);
                if (StringUtils.isEmpty(JsonHelper.getStringFromJson("rating_time", jsonObjectIncident)) || "null".equalsIgnoreCase(JsonHelper.getStringFromJson("rating_time", jsonObjectIncident))) {//not rated yet
                    textViewCommit.setVisibility(View.VISIBLE);
                }
            }

            String priority = JsonHelper.getStringFromJson("priority", jsonObjectIncident);
            // Priority "2" hides cancel whatever the status is.
            if ("2".equals(priority)) {
                textViewCancelRequest.setVisibility(View.INVISIBLE);
            }
        }

        if (pageRequestDetail == null)
            pageRequestDetail = new PageRequestDetail(this, jsonObjectIncident);

        try {
            // A null incident short-circuits the check; a missing posts or incident_id key throws
            // and is swallowed, leaving incidentId unchanged.
            if (!(jsonObjectIncident == null || jsonObjectIncident.getJSONArray("posts") == null)) {
                incidentId = jsonObjectIncident.getString("incident_id");
            }
        } catch (Exception e1) {
        }

        // Pages are built once and reused if initView runs again.
        if (pageRequestList == null)
            pageRequestList = new PageRequestList(this, jsonObjectIncident);
        viewRequestList = pageRequestList.getRootView();
        viewRequestDetail = pageRequestDetail.getRootView();

        RelativeLayout.LayoutParams lpp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Clearing first keeps a repeated initView from adding duplicate children. Both pages fill
        // the container and visibility decides which one shows.
        relativeLayoutContainer.removeAllViews();
        relativeLayoutContainer.addView(viewRequestDetail, lpp);
        relativeLayoutContainer.addView(viewRequestList, lpp);

        // The tab is checked before the listener is attached, so this first check triggers no
        // refresh; the page is shown directly instead.
        if(fromApply){
            segmentedGroup.check(R.id.radioButtonList);
            currentIndex=R.id.radioButtonList;
            showList();
        }else{
            segmentedGroup.check(R.id.radioButtonDetail);
            currentIndex=R.id.radioButtonDetail;
            showDetail();
        }

        // Every tab change refetches the incident. Switching to the list also starts the periodic
        // refresh, which settingForUpdate creates only once.
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                currentIndex = checkedId;
                refreshSupportDetails();
                if (checkedId == R.id.radioButtonDetail) {
                    showDetail();

                } else {
                    showList();
                    settingForUpdate();
                }
            }
        });
    }

    @Override
    public void onEventMessageReceived(final EventMessage eventMessage) {
        LogUtil.i("sonder", "onEventMessageReceived.SupportDetailActivity");
        // Events are handled only by the activity the app reports as current.
        if (!this.equals(App.getApp().getActivity()))
            return;
        // When the detail page is showing, the message is shown in a dialog, and dismissing it
        // switches to the list tab, which in turn fires the tab listener's refresh.
        if (pageRequestDetail.getRootView().getVisibility() == View.VISIBLE) {
            Tool.showMessageDialog(eventMessage.content, this, new DialogCallBackListener() {
                @Override
                public void onDone(boolean yesOrNo) {
                    segmentedGroup.check(R.id.radioButtonList);
                }
            });
        }

        // Fetches the incident named by the event. On success the first data element replaces the
        // held incident and updates the message list; otherwise the server message or a network
        // error is shown.
        requestIncident(eventMessage.requestId, false, new NetCallBack() {
            @Override
            public void onFinish(NetResult resutl, BaseTask baseTask) {
                if (resutl != null) {
                    if (resutl.isOk()) {
                        jsonObjectIncident = (JSONObject) resutl.getData()[0];
                        pageRequestList.updateMessageList(jsonObjectIncident);
                    } else {
                        Tool.showMessageDialog(resutl.getMessage(), SupportDetailActivity.this);
                    }
                } else
                    Tool.showMessageDialog(R.string.error_net, SupportDetailActivity.this);
            }
        });
    }

    //Periodically refresh the incident while the message list is shown
    private void settingForUpdate() {

        // The timer is created only on the first call; later calls do nothing. The task runs on
        // the timer's thread immediately and then every 30000 ms, refreshing only while the list
        // tab is selected and isVisible is true.
        if (timerRefresh == null) {
            timerRefresh = new Timer();
            if (timerTaskMessage == null) {
                timerTaskMessage = new TimerTask() {
                    @Override
                    public void run() {
                        LogUtil.i("sonder", "refresh message1:" + currentIndex);
                        if (currentIndex == R.id.radioButtonList && isVisible) {
                            refreshSupportDetails();
                            LogUtil.i("sonder", "refresh 2===:");
                        }
                    }
                };
            }

            timerRefresh.schedule(timerTaskMessage, 0, 30000);
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels the task and the timer and purges the queue so no refresh runs after the
        // activity is gone.
        if (timerTaskMessage != null)
            timerTaskMessage.cancel();
        if (timerRefresh != null) {
            timerRefresh.cancel();
            timerRefresh.purge();
            timerTaskMessage = null;
            timerRefresh = null;
        }
        if (pageRequestDetail != null)
            pageRequestDetail.onDestroy();

        super.onDestroy();
    }


    /**
     * Refetches the incident by incidentId and, on success, refills both pages; a null or failed
     * result is ignored without a message.
     */
    public void refreshSupportDetails() {
        requestIncident(incidentId, false, new NetCallBack() {
            @Override
            public void onFinish(NetResult resutl, BaseTask baseTask) {
                if (resutl != null && resutl.isOk()) {
                    jsonObjectIncident = (JSONObject) resutl.getData()[0];
                    if (pageRequestDetail != null)
                        pageRequestDetail.fillData(jsonObjectIncident);
                    if (pageRequestList != null)
                        pageRequestList.fillData(jsonObjectIncident);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        if (pageRequestDetail != null)
            pageRequestDetail.onResume();
    }

    @Override
    protected void onPause() {
        if (pageRequestDetail != null)
            pageRequestDetail.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        isVisible = false;
        super.onStop();
    }

    @OnClick(R.id.textViewCommit)
    public void onCLickCommit() {
        // Stores the id in the temporary store for RateActivity, which replies under
        // SHORT_GO_RATING.
        if (!App.demo) {
            App.getApp().putTemPObject("incidentId", incidentId);
            Tool.startActivityForResult(this, RateActivity.class, SHORT_GO_RATING);

        }
    }

    @OnClick(R.id.textViewCanceRequest)
    public void onCancelRequest() {
        if (!App.demo) {
            // Confirmation dialog; confirming logs the close event and starts the close request,
            // while cancelling only dismisses.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
            sweetAlertDialog.setTitleText(getResources().getString(R.string.dialog_request_title));
            sweetAlertDialog.setContentText(getResources().getString(R.string.dialog_request_content));
            sweetAlertDialog.setConfirmText(getString(R.string.dialog_close_incident_yes));
            sweetAlertDialog.setCancelText(getResources().getString(R.string.dialog_close_incident_no));

            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                    FlurryUtils.logEvent(FlurryUtils.EVENT_CLOSE_REQUEST);
                    requestCloseIncident(incidentId);
                }
            });
            sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                }
            });
            sweetAlertDialog.show();
            // The cancel button is looked up after show() and tinted red.
            Button btn = (Button) sweetAlertDialog.findViewById(R.id.cancel_button);
            btn.setTextColor(Color.RED);

            Tool.hideShowSoftKeyboard(false, SupportDetailActivity.this, textView_activityEdit_title);
        }
    }

    @OnClick(R.id.textViewRequestDetailBack)
    public void onClickBack() {
        // RESULT_OK is returned to the caller only when the screen was not opened from the apply
        // flow.
        if(!fromApply)
            setResult(RESULT_OK);
        this.finish();
    }

    /**
     * showDetail and showList flip the two stacked views, tell each page it was shown or hidden,
     * and record currentPage for result forwarding.
     */
    public void showDetail() {
        viewRequestDetail.setVisibility(View.VISIBLE);
        pageRequestDetail.onShow();

        viewRequestList.setVisibility(View.GONE);
        pageRequestList.onHide();
        currentPage = pageRequestDetail;
    }

    public void showList() {
        viewRequestDetail.setVisibility(View.GONE);
        pageRequestDetail.onHide();

        viewRequestList.setVisibility(View.VISIBLE);
        pageRequestList.onShow();
        currentPage = pageRequestList;
    }


    //close incident
    private void requestCloseIncident(final String incidentId) {
        // The previous close task is passed to BaseTask.resetTastk before a new one replaces it.
        BaseTask.resetTastk(baseTaskCloseIncident);
        baseTaskCloseIncident = new BaseTask(activity, new NetCallBack() {

            @Override
            public void onPreCall(BaseTask baseTask) {
                // A progress dialog is shown for the duration of the request and hidden in
                // onFinish.
                baseTask.showDialogForSelf(true);
            }

            @Override
            public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask baseTask) {
                NetResult result = null;
                try {
                    // Any exception is logged and a null result is returned, which onFinish
                    // reports as a network error.
                    result = NetInterface.closeIncident(incidentId);
                } catch (Exception e) {
                    LogUtil.e("sonder", "error:" + e.getLocalizedMessage());
                }

                return result;
            }

            @Override
            public void onFinish(NetResult resutl, BaseTask baseTask) {
                baseTask.hideDialogSelf();
                //back to login
                if (App.backTologinIfNeed(SupportDetailActivity.this, resutl))
                    return;

                if (resutl != null) {
                    // After a successful close the user is offered rating: confirm opens
                    // RateActivity, while cancel returns RESULT_OK and finishes.
                    if (resutl.isOk()) {
                        String title = activity.getResources().getString(R.string.apply_dialog_done_title);
                        String content = activity.getResources().getString(R.string.apply_dialog_done_desc);
                        String yes = activity.getResources().getString(R.string.apply_dialog_done_yes);
                        String no = activity.getResources().getString(R.string.apply_dialog_done_no);

                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SupportDetailActivity.this);
                        sweetAlertDialog.setTitleText(title);
                        sweetAlertDialog.setContentText(content);
                        sweetAlertDialog.setConfirmText(yes);
                        sweetAlertDialog.setCancelText(no);

                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                App.getApp().putTemPObject("incidentId", incidentId);
                                Tool.startActivityForResult(SupportDetailActivity.this, RateActivity.class, SHORT_GO_RATING);
                            }
                        });
                        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                setResult(RESULT_OK);
                                SupportDetailActivity.this.finish();
                            }
                        });
                        sweetAlertDialog.show();
                        Button btn = (Button) sweetAlertDialog.findViewById(R.id.cancel_button);
                        btn.setTextColor(Color.RED);

                    } else
                        Tool.showMessageDialog(resutl.getMessage(), SupportDetailActivity.this);
                } else
                    Tool.showMessageDialog(R.string.error_net, SupportDetailActivity.this);
            }
        });


        // The parameter map is empty; the close call uses the captured incidentId.
        baseTaskCloseIncident.execute(new HashMap<String, String>());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (currentPage != null)
            currentPage.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A completed rating hides the rate action, returns RESULT_OK and finishes. The check
        // below still runs afterwards.
        if (requestCode == SHORT_GO_RATING && resultCode == RESULT_OK) {
            textViewCommit.setVisibility(View.GONE);
            needBackResultOk = true;
            setResult(RESULT_OK);
            this.finish();
        }

        // A return from rating while the list is showing marks the list for refresh and reshows
        // it. Every other result goes to the current page, including a rating return while the
        // detail page is showing.
        if (requestCode == SHORT_GO_RATING && currentPage instanceof PageRequestList) {
            pageRequestList.needRefresh=true;
            currentPage.onShow();
        }
        else if (currentPage != null)
            currentPage.onActivityResult(requestCode, resultCode, data);
    }


}
