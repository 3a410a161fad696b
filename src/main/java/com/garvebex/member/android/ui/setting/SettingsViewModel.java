package com.garvebex.member.android.ui.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.services.TrackingServiceController;
import com.garvebex.member.android.fcm.FcmManager;
import com.garvebex.member.android.repository.MemberRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns logout. All four fields are field-injected, and a missing one that logout reads throws
 * when logout reaches it.
 */
public final class SettingsViewModel extends ViewModel
{
    public AWSMobileClient awsClient;

    public TrackingServiceController checkOnMeInteractor;

    public MemberRepository memberRepository;

    public AppPreferences prefs;
    private final MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();

    /**
     * Exposed as read-only LiveData so only logout can emit.
     */
    public final LiveData<Boolean> getLogoutEvent()
    {
        return this.logoutEvent;
    }

    /**
     * Steps run in order: repository cleared, session set to null, true on the event, then
     * CheckOnMe tracking stopped. If a later field is uninitialised, the earlier steps have already
     * run. The sign-in client is signed out by Home's logout, after the server has been told.
     */
    public final void logout()
    {
        MemberRepository repository = this.memberRepository;
        if (repository == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("memberRepository");
        }

        repository.clearMember();
        AppPreferences appPreferences = this.prefs;
        if (appPreferences == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
        }

        appPreferences.setAccessToken(null);
        FcmManager.INSTANCE.runInBackground();
        this.logoutEvent.setValue(true);
        TrackingServiceController interactor = this.checkOnMeInteractor;
        if (interactor == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("checkOnMeInteractor");
        }

        interactor.stopTracking(TrackingServiceController.TrackingType.CheckOnMe);
    }
}
