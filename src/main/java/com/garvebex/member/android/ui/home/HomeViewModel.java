/*
 * Holds the home screen's state and its entry points into repositories. Observable fields carry
 * the bottom-sheet state, the opened support case id and the drawer flag. LiveData streams for the
 * member, status, support cases and static info come from repositories once loadHomeData runs.
 * Dependencies arrive as public fields set by HomeViewModel_MembersInjector, so they must be
 * injected before loadHomeData, logout or any repository-backed call. SheetStateCallback reads
 * openedSupportCaseId and DrawerStateListener writes drawerOpened.
 */
package com.garvebex.member.android.ui.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.MemberStatusLifecycleCallbacks;
import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.database.entity.MemberStatus;
import com.garvebex.member.android.database.entity.NotificationCache;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.fcm.FcmManager;
import com.garvebex.member.android.interactors.LocationTrackingController;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.NewSupportCaseRequest;
import com.garvebex.member.android.net.model.NotificationRegisterRequest;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.StartupRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.services.TrackingServiceController;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class HomeViewModel extends ViewModel {

    /**
     * Resets to −1 first, so an empty list or a null value leaves no stale id; otherwise the first
     * case's id wins. For cases with ids 42 then 7, the field ends as 42.
     */
    public final void refreshOpenedSupportCase() {
        this.openedSupportCaseId.set(-1L);
        List<SupportCase> it = this.getOpenedChatSupportCases().getValue();
        if (it != null && !it.isEmpty()) {
            this.openedSupportCaseId.set(Long.valueOf(it.get(0).getId()));
        }

    }

    /**
     * −1 stands for no opened support case; SheetStateCallback treats any negative id, and null,
     * the same way.
     */
    private final ObservableField<Long> openedSupportCaseId;
    private final MemberStatusLifecycleCallbacks homeUiState = new MemberStatusLifecycleCallbacks();
    /**
     * Writable only inside the class and through fcmTokenOf; other callers get it as read-only
     * LiveData from getFcmToken.
     */
    private final MutableLiveData<String> fcmToken = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bannerVisible = new MutableLiveData<>();

    public final MemberStatusLifecycleCallbacks getUiState() {
        return this.homeUiState;
    }

    public final ObservableField<Long> getOpenedSupportCaseId() {
        return this.openedSupportCaseId;
    }

    /**
     * Unlike the other streams, this one is fetched from the repository on every call rather than
     * stored by loadHomeData.
     */
    public final LiveData<List<NotificationCache>> getNotificationCaches() {
        return this.supportCaseRepository.getNotificationCaches();
    }

    public final CheckOnMeRepository getCheckOnMeRepository() {
        return this.checkOnMeRepository;
    }

    public final void fetchFcmToken() {
        // The refresh result is handed to a HomeStringObserver built with this view model; nothing
        // is returned here.
        FcmManager.INSTANCE.refreshToken(new HomeStringObserver(this));
    }

    public final LiveData<String> getFcmToken() {
        return this.fcmToken;
    }

    public StartupRepository memberAppRepository;
    public SupportCaseRepository supportCaseRepository;
    public StaticInfoRepository staticInfoRepository;
    public MemberRepository memberRepository;
    public SafetyNoticeRepository memberStatusRepository;
    public CheckOnMeRepository checkOnMeRepository;
    public TrackingServiceController checkOnMeInteractor;
    public LocationTrackingController locationTrackingInteractor;
    public TheDatabase roomDatabase;
    public ExecutorService executor;
    public AppPreferences prefs;
    private final ObservableField<Integer> bottomSheetState;
    /**
     * These LiveData fields stay null from the constructor until loadHomeData assigns them, so
     * their getters return null before that call.
     */
    public LiveData<Member> member;
    public LiveData<MemberStatus> memberStatus;
    private final ObservableField<Boolean> drawerOpened;
    public LiveData<List<SupportCase>> openedChatSupportCases;
    public LiveData<LocalStaticInfo> staticInfo;
    public LiveData<androidx.paging.PagedList<SupportCase>> supportCases;

    public final ObservableField<Integer> getBottomSheetState() {
        return this.bottomSheetState;
    }

    public final LiveData<Member> getMember() {
        return this.member;
    }

    public final LiveData<MemberStatus> getMemberStatus() {
        return this.memberStatus;
    }

    public final ObservableField<Boolean> getDrawerOpened() {
        return this.drawerOpened;
    }

    public final LiveData<List<SupportCase>> getOpenedChatSupportCases() {
        return this.openedChatSupportCases;
    }

    public final TheDatabase getRoomDatabase() {
        return this.roomDatabase;
    }

    public final LiveData<LocalStaticInfo> getStaticInfo() {
        return this.staticInfo;
    }

    public final LiveData<androidx.paging.PagedList<SupportCase>> getSupportCases() {
        return this.supportCases;
    }

    public final MutableLiveData<Boolean> getBannerVisible() {
        return this.bannerVisible;
    }

    public final void loadHomeData() {
        // Each call replaces all five stored streams with the repositories' LiveData, then asks
        // the startup repository to refresh.
        this.member = this.memberRepository.observeMember();
        this.supportCases = this.supportCaseRepository.getPagedSupportCases();
        this.openedChatSupportCases = this.supportCaseRepository.getOpenedChatSupportCases();
        this.staticInfo = this.staticInfoRepository.getStaticInfo();
        this.memberStatus = this.memberStatusRepository.getMemberStatusLiveData();
        this.memberAppRepository.refresh();
    }

    public final void logout() {
        // The executor task is only queued, so it may run after the access token and settings
        // below have been cleared.
        this.executor.execute(new ScheduledRefreshTask(this));
        this.prefs.setAccessToken(null);
        this.prefs.clearSettings();
        androidx.work.WorkManager.getInstance().cancelAllWork();
        FcmManager.INSTANCE.runInBackground();
        this.memberAppRepository.clear();
        this.checkOnMeInteractor.stopTracking(TrackingServiceController.TrackingType.CheckOnMe);
        this.locationTrackingInteractor.stopTracking(LocationTrackingController.LocationTrackingType.TrackMyJourney);
    }

    public final void toggleDrawerOpened() {
        ObservableField<Boolean> drawerOpened = this.drawerOpened;
        Boolean opened = drawerOpened.get();
        // Flips the flag; drawerOpened starts as false in the constructor, so the first call sets
        // it to true.
        drawerOpened.set(!opened.booleanValue());
    }

    public final void registerNotificationToken(String token) {
        // The platform string "Android" is sent with every token.
        this.memberRepository.registerNotification(new NotificationRegisterRequest("Android", token));
    }

    public final void updateMemberSetting(int batteryLevel) {
        this.memberRepository.updateMemberSetting(batteryLevel);
    }

    public final void createSupportCase(NewSupportCaseRequest newSupportCaseRequest) {
        this.supportCaseRepository.createSupportCase(newSupportCaseRequest);
    }

    public HomeViewModel() {
        // Initial values: sheet state 0, no opened case (−1), drawer flag false.
        this.bottomSheetState = new ObservableField<>(0);
        this.openedSupportCaseId = new ObservableField<>(-1L);
        this.drawerOpened = new ObservableField<>(false);
    }

    // Gives classes of this package access to the writable token LiveData.
    public static final MutableLiveData fcmTokenOf(HomeViewModel viewModel) {
        return viewModel.fcmToken;
    }
}
