/*
 * Settings screen that shows a fingerprint toggle only on devices that can use it, along with the
 * app version and rows for acknowledgements, the tutorial, terms, password reset and logout.
 * ButterKnife wires views and handlers in onCreateView, so every bound field is null before then.
 * The toggle state is persisted through SharePersistent under one key; it is read when the row is
 * shown and written on each change. App.demo decides whether the subscribe label is shown in
 * onResume, and it also blocks password reset.
 */
package com.garvebex.android.fragment;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.common.fragment.BaseFragment;
import com.common.util.LogUtil;
import com.common.util.SharePersistent;
import com.common.util.Tool;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.activity.AcknowledgementsActivity;
import com.garvebex.android.activity.GuildActivity;
import com.garvebex.android.activity.ResetPasswordActivity;
import com.garvebex.android.base.SonderBaseActivity;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.lienarlayoutTouchId)
    View lienarlayoutTouchId;

    @BindView(R.id.viewSplitTouchId)
    View viewSplitTouchId;

    @BindView(R.id.switchTouchId)
    Switch switchTouchId;
    @BindView(R.id.textViewVersionLabel)
    TextView textViewVersionLabel;

    @BindView(R.id.textViewSubScrible)
    TextView textViewSubScribe;



    /**
     * Attaches an empty argument bundle, so getArguments() returns non-null.
     */
    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on every checked-state change, including the setChecked call in showTouchIdSetting when
     * the stored value differs from the current state. It saves the new state under the same key
     * that showTouchIdSetting reads.
     */
    @OnCheckedChanged(R.id.switchTouchId)
    public void onChangedChange() {
        LogUtil.i("sonder", "chagne switch:" + switchTouchId.isChecked());
        SharePersistent.saveBoolean(getActivity(), "ascasd", switchTouchId.isChecked());
    }

    @OnClick(R.id.textViewSubScrible)
    public void onClickSubscribe() {

    }


    @OnClick(R.id.linearlayoutAcknowledgements)
    public void onClickAcknowledgements(){
        Tool.startActivity(getActivity(), AcknowledgementsActivity.class);
    }
    @OnClick(R.id.lienarLayoutTuturial)
    public void onTtClick(){
        // The flag goes into the app-wide temporary store before the activity starts, so it is
        // already present when GuildActivity runs.
        App.getApp().putTemPObject("isFromSetting", true);
        Tool.startActivity(getActivity(), GuildActivity.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's root parameters are not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_setting, null);
        // Binding must come first, because everything below uses the bound fields.
        ButterKnife.bind(this, view);
        // FingerprintManager exists from API 23 on. The row shows only if the service is
        // available, hardware is detected and at least one fingerprint is enrolled; otherwise the
        // row and its separator are hidden. For example, an API 23 device with a sensor but no
        // enrolled finger takes the hide branch.
        if (Build.VERSION.SDK_INT >= 23 && isSupportFingerPrint()) {
            FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(android.content.Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                showTouchIdSetting();
            } else {
                hideTouchIdSetting();
            }
        } else {
            hideTouchIdSetting();
        }
        // For a version name of 2.1, the label reads "Version 2.1".
        textViewVersionLabel.setText("Version " + Tool.getVersionName(getActivity()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the label follows the current App.demo value. In demo mode
        // the listener set here replaces the one installed by binding and sends taps to the host
        // activity's onSubscribeClick. That requires the host to be a SonderBaseActivity.
        if (App.demo){
            textViewSubScribe.setVisibility(View.VISIBLE);
            textViewSubScribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SonderBaseActivity)getActivity()).onSubscribeClick();
                }
            });
        }else{
            // INVISIBLE keeps the label's space in the layout, unlike the GONE used for the
            // fingerprint row.
            textViewSubScribe.setVisibility(View.INVISIBLE);
        }
    }

    private void hideTouchIdSetting() {
        viewSplitTouchId.setVisibility(View.GONE);
        lienarlayoutTouchId.setVisibility(View.GONE);
    }

    private void showTouchIdSetting() {
        viewSplitTouchId.setVisibility(View.VISIBLE);
        lienarlayoutTouchId.setVisibility(View.VISIBLE);
        switchTouchId.setChecked(SharePersistent.getBoolean(getActivity(), "ascasd"));
    }

    /**
     * Returns true when the FingerprintManager class loads by name and false on
     * ClassNotFoundException. It checks only that the class exists, not hardware or enrollment.
     */
    public boolean isSupportFingerPrint() {
        boolean isSupport = false;
        try {
            Class.forName("android.hardware.fingerprint.FingerprintManager");
            isSupport = true;
        } catch (ClassNotFoundException e) {
            isSupport = false;
        }
        return isSupport;
    }

    @OnClick(R.id.linearlayoutLogout)
    public void onClickLogout() {
        // Login state is cleared before the activity closes. Result code 0 equals
        // Activity.RESULT_CANCELED.
        App.getApp().clearLogin();
        getActivity().setResult(0);
        getActivity().finish();
    }

    @OnClick(R.id.lienarlayoutTc)
    public void onCLickTc() {
        // The URL comes from the tc_link string resource.
        Tool.startUrl(getActivity(), getString(R.string.tc_link));
    }

    @OnClick(R.id.linearlayoutResetPwd)
    public void onClickResetPassword() {
        // In demo mode the tap is ignored.
        if (!App.demo){
            Tool.startActivity(getActivity(), ResetPasswordActivity.class);
        }
    }

}
