/*
 * Builds and holds the app's object graph. The private constructor takes thirty-two module objects
 * and the Application and turns them into Provider fields, most wrapped in DoubleCheck so one
 * instance is shared across the whole app. It then serves them in three ways. Public inject
 * methods cover App and the view models. A class-keyed map of subcomponent factories feeds
 * DispatchingAndroidInjector, so activities, fragments and services are filled when they ask. A
 * class-keyed map of view-model providers feeds a ViewModelProvider.Factory that each screen
 * subcomponent uses to look up its view model.
 */
package com.garvebex.member.android.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.ui.debug.DebugHelper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.gson.Gson;
import com.garvebex.member.android.App;
import com.garvebex.member.android.AppMembersInjector;
import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.places2.DirectionsApi;
import com.garvebex.member.android.places2.ActivationApi;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.places2.PlacesSearchSource;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.places2.StaticInfoApi;
import com.garvebex.member.android.config.ApiKeyProvider;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.core.services.CheckOnMeService;
import com.garvebex.member.android.core.services.CheckOnMeServiceMembersInjector;
import com.garvebex.member.android.core.services.LocationTrackingService;
import com.garvebex.member.android.core.services.LocationTrackingServiceMembersInjector;
import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.ChatInfoDao;
import com.garvebex.member.android.database.dao.CheckOnMeDao;
import com.garvebex.member.android.database.dao.MemberDao;
import com.garvebex.member.android.database.dao.MemberStatusDao;
import com.garvebex.member.android.database.dao.NotificationCacheDao;
import com.garvebex.member.android.database.dao.RecentPlaceDao;
import com.garvebex.member.android.database.dao.SupportCaseDao;
import com.garvebex.member.android.database.dao.FavoritePlaceDao;
import com.garvebex.member.android.database.dao.LocalStaticInfoDao;
import com.garvebex.member.android.di.module.AlertDialogFragmentSubcomponent;
import com.garvebex.member.android.di.module.AnalyticsModule;
import com.garvebex.member.android.di.module.AnalyticsEventFactory;
import com.garvebex.member.android.di.module.ApiInterfaceFactory;
import com.garvebex.member.android.di.module.ApplicationContextFactory;
import com.garvebex.member.android.di.module.AppDataModule;
import com.garvebex.member.android.di.module.AppModule;
import com.garvebex.member.android.di.module.AwsClientFactory;
import com.garvebex.member.android.di.module.AwsClientModule;
import com.garvebex.member.android.di.module.AwsUserRepositoryFactory;
import com.garvebex.member.android.di.module.CallSonderRoundButtonFragmentSubcomponent;
import com.garvebex.member.android.di.module.ChatInfoDaoFactory;
import com.garvebex.member.android.di.module.CheckOnMeActivityFragmentSubcomponent;
import com.garvebex.member.android.di.module.CheckOnMeAnalyticsFactory;
import com.garvebex.member.android.di.module.CheckOnMeDaoFactory;
import com.garvebex.member.android.di.module.CheckOnMeRepositoryFactory;
import com.garvebex.member.android.di.module.CheckOnMeServiceSubcomponent;
import com.garvebex.member.android.di.module.ConfirmEscortDialogFragmentSubcomponent;
import com.garvebex.member.android.di.module.DatabaseFactory;
import com.garvebex.member.android.di.module.DatabaseModule;
import com.garvebex.member.android.di.module.DatabaseNameFactory;
import com.garvebex.member.android.di.module.DebugHelperFactory;
import com.garvebex.member.android.di.module.DebugModule;
import com.garvebex.member.android.di.module.ExecutorServiceFactory;
import com.garvebex.member.android.di.module.FirebaseMessagingServiceSubcomponent;
import com.garvebex.member.android.di.module.ForgotAnalyticsFactory;
import com.garvebex.member.android.di.module.GoogleDirectionsApiFactory;
import com.garvebex.member.android.di.module.GoogleMapsRetrofitFactory;
import com.garvebex.member.android.di.module.GsonFactory;
import com.garvebex.member.android.di.module.HomeAnalyticsFactory;
import com.garvebex.member.android.di.module.HttpCacheFactory;
import com.garvebex.member.android.di.module.ApplicationServiceFactory;
import com.garvebex.member.android.di.module.LocationTrackingServiceSubcomponent;
import com.garvebex.member.android.di.module.LoginAnalyticsFactory;
import com.garvebex.member.android.di.module.MainAnalyticsFactory;
import com.garvebex.member.android.di.module.MemberDaoFactory;
import com.garvebex.member.android.di.module.MemberProfileActivitySubcomponent;
import com.garvebex.member.android.di.module.SupportApiFactory;
import com.garvebex.member.android.di.module.SystemRetrofitFactory;
import com.garvebex.member.android.di.module.SyncRepositoryFactory;
import com.garvebex.member.android.di.module.MemberRetrofitFactory;
import com.garvebex.member.android.di.module.MemberStatusDaoFactory;
import com.garvebex.member.android.di.module.NetModule;
import com.garvebex.member.android.di.module.DataSourceFactory;
import com.garvebex.member.android.di.module.NotificationCacheDaoFactory;
import com.garvebex.member.android.di.module.OkHttpClientFactory;
import com.garvebex.member.android.di.module.PlacesRepositoryFactory;
import com.garvebex.member.android.di.module.PlacesAdapterModule;
import com.garvebex.member.android.di.module.RepositoryFactory;
import com.garvebex.member.android.di.module.PlacesAdapterFactory;
import com.garvebex.member.android.di.module.PreferencesFactory;
import com.garvebex.member.android.di.module.PreferencesModule;
import com.garvebex.member.android.di.module.ProfileAnalyticsFactory;
import com.garvebex.member.android.di.module.RecentPlaceDaoFactory;
import com.garvebex.member.android.di.module.RepositoryModule;
import com.garvebex.member.android.di.module.ContextHelperFactory;
import com.garvebex.member.android.di.module.ResourcesFactory;
import com.garvebex.member.android.di.module.S3RetrofitFactory;
import com.garvebex.member.android.di.module.WriteRepositoryFactory;
import com.garvebex.member.android.ui.setting.di.SettingsViewModelDaggerFactory;
import com.garvebex.member.android.ui.profile.di.ProfileDialogManagerFactory;
import com.garvebex.member.android.di.module.SettingsFragmentSubcomponent;
import com.garvebex.member.android.di.module.SplashActivitySubcomponent;
import com.garvebex.member.android.di.module.SplashViewModelFactory;
import com.garvebex.member.android.di.module.ApiServiceFactory;
import com.garvebex.member.android.di.module.ServiceFactory;
import com.garvebex.member.android.di.module.StorageFactory;
import com.garvebex.member.android.di.module.StorageModule;
import com.garvebex.member.android.di.module.SupportViewModelFactory;
import com.garvebex.member.android.di.module.SupportCaseDaoFactory;
import com.garvebex.member.android.di.module.TmjAnalyticsFactory;
import com.garvebex.member.android.di.module.BankRepositoryFactory;
import com.garvebex.member.android.preferences.PreferencesStore;
import com.garvebex.member.android.di.module.AccountDaoFactory;
import com.garvebex.member.android.di.module.LocalStaticInfoDaoFactory;
import com.garvebex.member.android.di.module.VerifyPhoneViewModelFactory;
import com.garvebex.member.android.di.module.ViewModelFactoryProvider;
import com.garvebex.member.android.di.module.ViewModelModule;
import com.garvebex.member.android.services.TrackingServiceController;
import com.garvebex.member.android.interactors.OnboardingChecker;
import com.garvebex.member.android.interactors.LocationTrackingController;
import com.garvebex.member.android.interactors.TmjEventHandler;
import com.garvebex.member.android.interactors.DirectionsInteractor;
import com.garvebex.member.android.interactors.FavouriteManageInteractor;
import com.garvebex.member.android.interactors.RecentPlacesRepository;
import com.garvebex.member.android.interactors.TrackMyJourneyRepository;
import com.garvebex.member.android.interactors.PredictionHolder;
import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.flow.StateMachineFactory;
import com.garvebex.member.android.fcm.SonderFirebaseMessagingService;
import com.garvebex.member.android.fcm.ServiceInjector;
import com.garvebex.member.android.safetynotice.dialog.SafetyNoticeDialog;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Bounds;
import com.garvebex.member.android.net.model.google.search.directions.Polyline;
import com.garvebex.member.android.repository.StartupRepository;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.ui.chat.ChatListActivity;
import com.garvebex.member.android.ui.chat.ChatListActivityMembersInjector;
import com.garvebex.member.android.ui.chat.ChatListViewModel;
import com.garvebex.member.android.ui.chat.ChatListViewModel_MembersInjector;
import com.garvebex.member.android.ui.chat.ChatListFragment;
import com.garvebex.member.android.ui.chat.di.ChatListActivityModule;
import com.garvebex.member.android.ui.chat.di.ChatListActivitySubcomponent;
import com.garvebex.member.android.ui.chat.di.ChatViewModelFactory;
import com.garvebex.member.android.ui.chat.di.ChatViewModelModule;
import com.garvebex.member.android.ui.chat.di.ViewModelProviderFactory;
import com.garvebex.member.android.ui.chat.di.ChatMapFragmentSubcomponent;
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity;
import com.garvebex.member.android.ui.checkonme.CheckOnMeInstructionDialog;
import com.garvebex.member.android.ui.checkonme.CheckOnMeInstructionDialogInjector;
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivityInjector;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModelInjector;
import com.garvebex.member.android.ui.checkonme.CheckOnMeCancelDialog;
import com.garvebex.member.android.ui.checkonme.CheckOnMeCancelDialog_MembersInjector;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.checkonme.confirmation.CheckOnMeConfirmationDialog;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationDialogFragmentMembersInjector;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationViewModel;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationViewModelMembersInjector;
import com.garvebex.member.android.ui.checkonme.di.viewmodel.ConfirmationDialogFragmentSubcomponent;
import com.garvebex.member.android.ui.checkonme.di.viewmodel.ConfirmationModule;
import com.garvebex.member.android.ui.checkonme.di.viewmodel.ViewModelInstanceFactory;
import com.garvebex.member.android.ui.checkonme.di.viewmodel.ViewModelHolderModule;
import com.garvebex.member.android.ui.checkonme.di.viewmodel.ViewModelClassFactory;
import com.garvebex.member.android.ui.checkonme.di.activity.CheckOnMeViewModelProvider;
import com.garvebex.member.android.ui.checkonme.di.activity.CheckOnMeActivitySubcomponent;
import com.garvebex.member.android.ui.checkonme.di.activity.CheckOnMeViewModelInstanceFactory;
import com.garvebex.member.android.ui.checkonme.di.activity.CheckOnMeViewModelHolderModule;
import com.garvebex.member.android.ui.checkonme.di.activity.CheckOnMeProviderFactory;
import com.garvebex.member.android.ui.common.NetworkStatusDialogFragment;
import com.garvebex.member.android.ui.common.NetworkStatusDialogFragmentMembersInjector;
import com.garvebex.member.android.ui.common.KeyboardAwareActivityMembersInjector;
import com.garvebex.member.android.ui.common.CallSonderRoundButtonFragment;
import com.garvebex.member.android.ui.common.CallSonderRoundButtonFragmentMembersInjector;
import com.garvebex.member.android.ui.common.alerts.AlertFragment;
import com.garvebex.member.android.ui.common.alerts.AlertFragmentMembersInjector;
import com.garvebex.member.android.ui.common.alerts.AlertViewModel;
import com.garvebex.member.android.ui.common.alerts.AlertViewModelMembersInjector;
import com.garvebex.member.android.ui.common.viewmodel.AlertHelperFragmentSubcomponent;
import com.garvebex.member.android.ui.common.viewmodel.AlertModule;
import com.garvebex.member.android.ui.common.viewmodel.ProvidedViewModelFactory;
import com.garvebex.member.android.ui.common.viewmodel.ViewModelStoreFactory;
import com.garvebex.member.android.ui.familiarisation.FamiliarisationActivity;
import com.garvebex.member.android.ui.familiarisation.FamiliarisationActivityInjector;
import com.garvebex.member.android.ui.familiarisation.injection.FamiliarisationActivitySubcomponent;
import com.garvebex.member.android.ui.feedback.FeedbackActivity;
import com.garvebex.member.android.ui.feedback.FeedbackActivityInjector;
import com.garvebex.member.android.ui.feedback.FeedbackViewModel;
import com.garvebex.member.android.ui.feedback.FeedbackViewModelInjector;
import com.garvebex.member.android.ui.feedback.di.FeedbackActivityModule;
import com.garvebex.member.android.ui.feedback.injection.FeedbackActivitySubcomponent;
import com.garvebex.member.android.ui.feedback.di.FeedbackViewModelFactory;
import com.garvebex.member.android.ui.feedback.injection.FeedbackViewModelModule;
import com.garvebex.member.android.ui.feedback.di.FeedbackViewModelProviderFactory;
import com.garvebex.member.android.ui.forgot.ForgotPasswordActivity;
import com.garvebex.member.android.ui.forgot.ForgotPasswordMembersInjector;
import com.garvebex.member.android.ui.forgot.ResetPasswordActivity;
import com.garvebex.member.android.ui.forgot.ResetPasswordMembersInjector;
import com.garvebex.member.android.ui.forgot.analytics.ForgotPasswordTracker;
import com.garvebex.member.android.ui.forgot.di.ForgotPasswordActivitySubcomponent;
import com.garvebex.member.android.ui.forgot.di.ResetPasswordActivitySubcomponent;
import com.garvebex.member.android.ui.help.HelpActivity;
import com.garvebex.member.android.ui.help.HelpActivity_MembersInjector;
import com.garvebex.member.android.ui.help.HelpViewModel;
import com.garvebex.member.android.ui.help.HelpViewModel_MembersInjector;
import com.garvebex.member.android.ui.help.di.HelpViewModelProvider;
import com.garvebex.member.android.ui.help.di.HelpActivitySubcomponent;
import com.garvebex.member.android.ui.help.di.HelpViewModelFactoryProvider;
import com.garvebex.member.android.ui.help.di.HelpViewModelModule;
import com.garvebex.member.android.ui.help.di.HelpViewModelProviderFactory;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeActivity_MembersInjector;
import com.garvebex.member.android.ui.home.HomeViewModel;
import com.garvebex.member.android.ui.home.HomeViewModel_MembersInjector;
import com.garvebex.member.android.ui.home.analytics.HomeAnalytics;
import com.garvebex.member.android.ui.home.supportchat.SupportChatFragment;
import com.garvebex.member.android.ui.home.supportchat.SupportChatFragmentInjector;
import com.garvebex.member.android.ui.home.chat.CheckpointFragmentSubcomponent;
import com.garvebex.member.android.ui.home.chat.CheckpointModule;
import com.garvebex.member.android.ui.home.di.HomeModule;
import com.garvebex.member.android.ui.home.di.HomeActivitySubcomponent;
import com.garvebex.member.android.ui.home.di.HomeViewModelFactory;
import com.garvebex.member.android.ui.home.di.HomeViewModelModule;
import com.garvebex.member.android.ui.home.di.ViewModelBaseFactory;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownInjector;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownViewModel;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownViewModelInjector;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownDialogFragmentSubcomponent;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownModule;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownViewModelProvidesFactory;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownViewModelProvider;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownFactoryProvidesFactory;
import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.login.LoginActivityInjector;
import com.garvebex.member.android.ui.login.LoginViewModel;
import com.garvebex.member.android.ui.login.LoginViewModelInjector;
import com.garvebex.member.android.ui.login.analytics.LoginAnalytics;
import com.garvebex.member.android.ui.login.di.LoginActivityModule;
import com.garvebex.member.android.ui.login.di.LoginActivitySubcomponent;
import com.garvebex.member.android.ui.login.di.LoginViewModelFactory;
import com.garvebex.member.android.ui.login.di.ViewModelBaseProvider;
import com.garvebex.member.android.ui.main.MainActivity;
import com.garvebex.member.android.ui.main.MainActivityMembersInjector;
import com.garvebex.member.android.ui.main.analytics.MainAnalytics;
import com.garvebex.member.android.ui.main.di.MainActivitySubcomponent;
import com.garvebex.member.android.ui.profile.ProfileActivity;
import com.garvebex.member.android.ui.profile.ProfileActivityInjector;
import com.garvebex.member.android.ui.profile.ProfileViewModel;
import com.garvebex.member.android.ui.profile.ProfileViewModelInjector;
import com.garvebex.member.android.ui.profile.analytics.ProfileScreenAnalytics;
import com.garvebex.member.android.ui.profile.di.ProfileModule;
import com.garvebex.member.android.ui.profile.di.ProfileActivitySubcomponent;
import com.garvebex.member.android.ui.profile.di.ProfileViewModelFactory;
import com.garvebex.member.android.ui.profile.di.ProfileViewModelStoreFactory;
import com.garvebex.member.android.ui.setting.SettingsActivity;
import com.garvebex.member.android.ui.setting.SettingsActivity_MembersInjector;
import com.garvebex.member.android.ui.setting.SettingsFragment;
import com.garvebex.member.android.ui.setting.SettingsFragment_MembersInjector;
import com.garvebex.member.android.ui.setting.SettingsViewModel;
import com.garvebex.member.android.ui.setting.SettingsViewModel_MembersInjector;
import com.garvebex.member.android.ui.setting.analytics.SettingsAnalytics;
import com.garvebex.member.android.ui.setting.di.SettingsViewModelProvider;
import com.garvebex.member.android.ui.setting.di.SettingsActivitySubcomponent;
import com.garvebex.member.android.di.module.SettingsAnalyticsFactory;
import com.garvebex.member.android.ui.setting.di.SettingsViewModelModule;
import com.garvebex.member.android.ui.setting.di.ProvideViewModelFactory;
import com.garvebex.member.android.ui.setting.di.SupportCaseViewModelProvider;
import com.garvebex.member.android.ui.setting.di.SupportCaseActivitySubcomponent;
import com.garvebex.member.android.ui.setting.di.SupportCaseViewModelDaggerFactory;
import com.garvebex.member.android.ui.setting.di.SupportCaseViewModelModule;
import com.garvebex.member.android.ui.setting.di.ProvideSupportViewModelFactory;
import com.garvebex.member.android.ui.signup.SignUpActivity;
import com.garvebex.member.android.ui.signup.SignUpActivityInjector;
import com.garvebex.member.android.ui.signup.SignUpViewModel;
import com.garvebex.member.android.ui.signup.SignUpViewModelInjector;
import com.garvebex.member.android.ui.signup.a.SignUpViewModelProvider;
import com.garvebex.member.android.ui.signup.a.SignUpActivitySubcomponent;
import com.garvebex.member.android.ui.signup.a.SignUpViewModelFactory;
import com.garvebex.member.android.ui.splash.SplashActivity;
import com.garvebex.member.android.ui.splash.SplashActivityInjector;
import com.garvebex.member.android.ui.splash.analytics.SplashAnalytics;
import com.garvebex.member.android.ui.support.SupportCaseActivity;
import com.garvebex.member.android.ui.support.SupportCaseMembersInjector;
import com.garvebex.member.android.ui.support.SupportCaseViewModel;
import com.garvebex.member.android.ui.support.SupportCaseViewModelMembersInjector;
import com.garvebex.member.android.ui.support.analytics.SupportCaseEvents;
import com.garvebex.member.android.ui.tmj.TMJActivity;
import com.garvebex.member.android.ui.tmj.TMJActivityInjector;
import com.garvebex.member.android.ui.tmj.search.AddressSearchFragment;
import com.garvebex.member.android.ui.tmj.search.AddressSearchFragment_MembersInjector;
import com.garvebex.member.android.ui.tmj.search.AddressSearchViewModel;
import com.garvebex.member.android.ui.tmj.di.TmjViewModelProvider;
import com.garvebex.member.android.ui.tmj.di.ActiveTMJFragmentSubcomponent;
import com.garvebex.member.android.ui.tmj.di.SelectedPlaceModule;
import com.garvebex.member.android.ui.tmj.di.TmjViewModelFactory;
import com.garvebex.member.android.ui.tmj.di.TmjModule;
import com.garvebex.member.android.ui.tmj.di.PlacesViewModelFactory;
import com.garvebex.member.android.ui.tmj.di.FavouritePlaceManageFactory;
import com.garvebex.member.android.ui.tmj.di.RecentPlaceManageFactory;
import com.garvebex.member.android.ui.tmj.di.SelectedPlaceFactory;
import com.garvebex.member.android.ui.tmj.map.RouteFragment;
import com.garvebex.member.android.ui.tmj.map.TmjViewModelInjector;
import com.garvebex.member.android.ui.tmj.map.TmjViewModel;
import com.garvebex.member.android.ui.tmj.route.di.RouteViewModelProvider;
import com.garvebex.member.android.ui.tmj.route.di.ActiveTMJMapFragmentSubcomponent;
import com.garvebex.member.android.ui.tmj.route.di.ProvideRouteViewModelFactory;
import com.garvebex.member.android.ui.tmj.route.di.RouteModule;
import com.garvebex.member.android.ui.tmj.route.di.BoundsMapperFactory;
import com.garvebex.member.android.ui.tmj.route.di.LocationTrackingInteractorFactory;
import com.garvebex.member.android.ui.tmj.route.di.PolylineMapperFactory;
import com.garvebex.member.android.ui.tmj.route.di.StateInteractorFactory;
import com.garvebex.member.android.ui.tmj.route.di.FindRouteInteractorFactory;
import com.garvebex.member.android.ui.tmj.route.di.RouteTrackerFactory;
import com.garvebex.member.android.ui.tmj.route.di.ConfirmationInteractorFactory;
import com.garvebex.member.android.ui.tmj.route.di.TmjRepositoryInteractorFactory;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;
import com.garvebex.member.android.ui.tmj.injection.TMJActivityModule;
import com.garvebex.member.android.ui.tmj.injection.TMJActivitySubcomponent;
import com.garvebex.member.android.ui.tmj.injection.ProvideFlowInteractorFactory;
import com.garvebex.member.android.ui.tmj.injection.ProvideTmjViewModelFactory;
import com.garvebex.member.android.ui.verifyphone.VerifyCodeFragment;
import com.garvebex.member.android.ui.verifyphone.VerifyCodeFragmentInjector;
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneFragment;
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneInjector;
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneNumberActivity;
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneNumberInjector;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;
import com.garvebex.member.android.ui.verifyphone.di.InputPhoneFragmentSubcomponent;
import com.garvebex.member.android.ui.verifyphone.di.VerifyPhoneFragmentSubcomponent;
import com.garvebex.member.android.ui.verifyphone.di.VerifyPhoneNumberActivitySubcomponent;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger component that wires the application's dependency graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider of a subcomponent Factory, like this one, is set in initialize to an anonymous
   * provider whose get() returns a new factory object. androidInjectorFactoriesMap hands these
   * providers to DispatchingAndroidInjector. That injector calls get() only when an instance of
   * the keyed class asks to be injected, so no factory exists until then.
   */
  private Provider<HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;

  /**
   * Each Provider<ViewModel> field like this one is built from its screen's module without a
   * DoubleCheck wrapper, so this class caches nothing for it. viewModelMap keys it by view-model
   * class, and viewModelFactory passes that map on to ViewModelFactoryProvider.
   */
  private Provider<ViewModel> feedbackViewModelProvider;

  private Provider<CheckOnMeActivitySubcomponent.Factory> checkOnMeActivitySubcomponentFactoryProvider;

  private Provider<ViewModel> supportCaseViewModelProvider;

  private Provider<TMJActivitySubcomponent.Factory> tmjActivitySubcomponentFactoryProvider;

  private Provider<ViewModel> signUpViewModelProvider;

  private Provider<ActiveTMJFragmentSubcomponent.Factory> activeTMJFragmentSubcomponentFactoryProvider;

  private Provider<ViewModel> homeViewModelProvider;

  private Provider<ActiveTMJMapFragmentSubcomponent.Factory> activeTMJMapFragmentSubcomponentFactoryProvider;

  private Provider<ViewModel> profileViewModelProvider;

  private Provider<ChatListActivitySubcomponent.Factory> chatListActivitySubcomponentFactoryProvider;

  private Provider<ViewModel> helpViewModelProvider;

  private Provider<ChatMapFragmentSubcomponent.Factory> chatMapFragmentSubcomponentFactoryProvider;

  private Provider<ViewModel> checkOnMeViewModelProvider;

  private Provider<VerifyPhoneNumberActivitySubcomponent.Factory> verifyPhoneNumberActivitySubcomponentFactoryProvider;

  /**
   * PreferencesStore singleton from PreferencesModule. It is captured by the flow interactor that
   * the TMJ activity view model needs and by the route view model, so both read and write the same
   * object.
   */
  private Provider<PreferencesStore> providePreferencesProvider;

  private Provider<VerifyPhoneFragmentSubcomponent.Factory> verifyPhoneFragmentSubcomponentFactoryProvider;

  /**
   * Not DoubleCheck-wrapped, so each get() goes back to ProvideFlowInteractorFactory. It depends
   * on the preferences singleton, and its only consumer here is tmjViewModelProvider.
   */
  private Provider<OnboardingChecker> provideFlowInteractorProvider;

  private Provider<InputPhoneFragmentSubcomponent.Factory> inputPhoneFragmentSubcomponentFactoryProvider;

  /**
   * View-model provider for the ui.tmj TmjViewModel, the class spelled out in full in
   * viewModelMap. It is the only view-model provider in initialize that takes another provider,
   * the flow interactor, besides its module.
   */
  private Provider<ViewModel> tmjViewModelProvider;

  private Provider<AlertHelperFragmentSubcomponent.Factory> alertHelperFragmentSubcomponentFactoryProvider;

  /**
   * ApiKeyProvider singleton from RepositoryModule. It is shared by the place search source and
   * the route interactor, so both use one key source.
   */
  private Provider<ApiKeyProvider> providePlacesClientProvider;

  private Provider<CheckpointFragmentSubcomponent.Factory> checkpointFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped mapper from AutocompletePrediction to Place. Its only consumer is the place search
   * source.
   */
  private Provider<Mapper<AutocompletePrediction, Place>> providePredictionMapperProvider;

  private Provider<FamiliarisationActivitySubcomponent.Factory> familiarisationActivitySubcomponentFactoryProvider;

  private Provider<PlacesSearchSource> providePlaceSearchServiceProvider;

  private Provider<CountdownDialogFragmentSubcomponent.Factory> countdownDialogFragmentSubcomponentFactoryProvider;

  /**
   * RecentPlaceDao singleton read from the one database. RecentPlaceManageFactory is its only
   * reader and wraps it into provideTmjInteractorProvider.
   */
  private Provider<RecentPlaceDao> provideTmjDaoProvider;

  private Provider<ConfirmationDialogFragmentSubcomponent.Factory> confirmationDialogFragmentSubcomponentFactoryProvider;

  private Provider<RecentPlacesRepository> provideTmjInteractorProvider;

  private Provider<FirebaseMessagingServiceSubcomponent.Factory> firebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * FavoritePlaceDao singleton, built by AccountDaoFactory from the same database instance.
   * FavouritePlaceManageFactory wraps it into provideTmjCheckpointInteractorProvider.
   */
  private Provider<FavoritePlaceDao> provideTmjCheckpointDaoProvider;

  private Provider<LocationTrackingServiceSubcomponent.Factory> locationTrackingServiceSubcomponentFactoryProvider;

  private Provider<FavouriteManageInteractor> provideTmjCheckpointInteractorProvider;

  private Provider<CheckOnMeServiceSubcomponent.Factory> checkOnMeServiceSubcomponentFactoryProvider;

  /**
   * DoubleCheck-scoped, so the address search view model and the route view model receive the same
   * PredictionHolder instance. Whatever state it holds is visible to both.
   */
  private Provider<PredictionHolder> provideTmjStateInteractorProvider;

  /**
   * One AWSMobileClient for the whole graph. OkHttp, the startup repository, App and many screens
   * and view models all take it from here, so any state it holds is shared among them.
   */
  private Provider<AWSMobileClient> provideAwsClientProvider;

  private Provider<TmjAnalytics> provideTmjAnalyticsProvider;

  /**
   * Wraps the Application passed to Builder, and every get() returns that same object. Context,
   * database, storage, preferences, location client and analytics providers are all rooted in it.
   */
  private Provider<Application> applicationProvider;

  private Provider<ViewModel> activeTMJViewModelProvider;

  /**
   * Context singleton derived from the Application through AppModule. It is read by the
   * AppPreferences provider, the HTTP cache, the unscoped DebugHelper provider, debugHelper() and
   * resources().
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> provideGoogleRetrofitProvider;

  /**
   * AppPreferences singleton built from the app context. It is injected into App and into many
   * screens, services and view models, so all of them work on one object.
   */
  private Provider<AppPreferences> provideResourceHelperProvider;

  private Provider<DirectionsApi> provideGoogleMapsApiProvider;

  /**
   * Not DoubleCheck-wrapped. Its only consumer in this class is DatabaseFactory.
   */
  private Provider<String> databaseNameProvider;

  private Provider<DirectionsInteractor> provideRouteInteractorProvider;

  /**
   * The single TheDatabase instance. Every DAO provider reads it, and App and HomeViewModel also
   * receive it directly.
   */
  private Provider<TheDatabase> provideDatabaseProvider;

  private Provider<Mapper<Polyline, List<LatLng>>> providePolylineMapperProvider;

  /**
   * Gson singleton from NetModule. It is shared by all four Retrofit instances and by the static
   * info repository.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Mapper<Bounds, LatLngBounds>> provideBoundsMapperProvider;

  /**
   * HTTP cache singleton built from the app context. It is handed to the one OkHttpClient.
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<StateMachineFactory> provideRouteOptionsProvider;

  private Provider<TmjEventHandler> provideRouteDrawingInteractorProvider;

  /**
   * The single OkHttpClient, built from the cache and the AWS client. All four Retrofit instances
   * are built on it, so they share one client object.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TrackMyJourneyRepository> provideTmjLocationInteractorProvider;

  /**
   * Retrofit from MemberRetrofitFactory. provideApiInterfaceProvider turns it into SonderApi.
   */
  private Provider<Retrofit> provideMemberRetrofitProvider;

  private Provider<com.garvebex.member.android.interactors.SupportCaseRepository> provideTmjApiInteractorProvider;

  /**
   * SonderApi singleton and the dependency injected most widely here. The first get() works
   * through the captured providers: it builds the member Retrofit, which needs Gson and OkHttp,
   * which in turn need the cache (and so the context and Application) and the AWS client. All of
   * these are then cached. For example, a later CheckOnMeViewModel injection after a HomeViewModel
   * injection gets the same SonderApi without rebuilding any of that chain.
   */
  private Provider<SonderApi> provideApiInterfaceProvider;

  private Provider<DebugHelper> provideDebugHelperProvider;

  /**
   * MemberDao singleton. The member repository is its only reader.
   */
  private Provider<MemberDao> provideMemberDaoProvider;

  private Provider<ViewModel> activeTMJMapViewModelProvider;

  /**
   * Not DoubleCheck-wrapped, so each get() asks AppDataModule again. Several repositories capture
   * this provider. App, HomeViewModel, HomeActivity and VerifyPhoneFragment instead call
   * ExecutorServiceFactory.provideExecutorService directly. Whether all these callers share one
   * ExecutorService depends on the module, not on this class.
   */
  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<ViewModel> chatListViewModelProvider;

  /**
   * MemberRepository singleton built from SonderApi, MemberDao and the executor provider. It is
   * shared by the settings, feedback, home and profile view models.
   */
  private Provider<MemberRepository> provideMemberRepositoryProvider;

  private Provider<ViewModel> alertViewModelProvider;

  /**
   * TrackingServiceController singleton built from the Application. It is injected as the
   * check-on-me interactor into the settings, home and check-on-me view models and into
   * HomeActivity.
   */
  private Provider<TrackingServiceController> provideLocationClientProvider;

  private Provider<ViewModel> countdownViewModelProvider;

  /**
   * Retrofit from S3RetrofitFactory, on the shared Gson and OkHttp. provideStaticApiProvider
   * builds StaticInfoApi from it.
   */
  private Provider<Retrofit> provideS3RetrofitProvider;

  private Provider<ViewModel> confirmationViewModelProvider;

  /**
   * StaticInfoApi singleton. It is used by the static info repository and is also injected
   * directly into SplashActivity.
   */
  private Provider<StaticInfoApi> provideStaticApiProvider;

  /**
   * ForegroundObserver singleton, set in initialize2. It is injected into the keyboard-aware
   * activities and into the TMJ, check-on-me, support case and login screens.
   */
  private Provider<ForegroundObserver> provideNetworkStateHelperProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * Holds the LocalStaticInfoDao singleton. Its only reader is the static info repository.
   */
  private Provider<LocalStaticInfoDao> provideRecentPlaceDaoProvider;

  /**
   * Retrofit from SystemRetrofitFactory, set in initialize2 after Gson and OkHttp exist.
   * provideMemberRegisterApiProvider builds ActivationApi from it.
   */
  private Provider<Retrofit> provideMemberRegisterRetrofitProvider;

  private Provider<MemberProfileActivitySubcomponent.Factory> memberProfileActivitySubcomponentFactoryProvider;

  private Provider<StaticInfoRepository> provideStaticInfoRepositoryProvider;

  /**
   * ActivationApi singleton. It is injected only into SignUpActivity.
   */
  private Provider<ActivationApi> provideMemberRegisterApiProvider;

  private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<SupportCaseDao> provideSupportCaseDaoProvider;

  private Provider<CallSonderRoundButtonFragmentSubcomponent.Factory> callSonderRoundButtonFragmentSubcomponentFactoryProvider;

  private Provider<ChatInfoDao> provideChatInfoDaoProvider;

  private Provider<CheckOnMeActivityFragmentSubcomponent.Factory> checkOnMeActivityFragmentSubcomponentFactoryProvider;

  private Provider<NotificationCacheDao> provideNotificationCacheDaoProvider;

  private Provider<ConfirmEscortDialogFragmentSubcomponent.Factory> confirmEscortDialogFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped AnalyticsSender provider used inside the graph by the support and TMJ analytics
   * providers. analyticsSender() is the direct-call counterpart used when injecting members.
   */
  private Provider<AnalyticsSender> provideAnalyticsEventProvider;

  private Provider<AlertDialogFragmentSubcomponent.Factory> alertDialogFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped SupportCaseEvents provider. The support case repository is its only consumer.
   */
  private Provider<SupportCaseEvents> provideSupportAnalyticsProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * SupportCaseRepository singleton. Chat, alert, countdown, confirmation, home, profile and
   * check-on-me code, CheckOnMeService and the Firebase messaging service all receive this one
   * instance.
   */
  private Provider<SupportCaseRepository> provideSupportCaseRepositoryProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * StartupRepository singleton built from SonderApi and the AWS client. HomeViewModel is its only
   * consumer here.
   */
  private Provider<StartupRepository> provideAuthRepositoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<MemberStatusDao> provideMemberStatusDaoProvider;

  private Provider<FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  private Provider<CheckOnMeDao> provideCheckOnMeDaoProvider;

  private Provider<SupportCaseActivitySubcomponent.Factory> supportCaseActivitySubcomponentFactoryProvider;

  /**
   * SafetyNoticeRepository singleton. It is injected as the member-status repository into the
   * home, check-on-me, alert and confirmation view models and into TMJActivity.
   */
  private Provider<SafetyNoticeRepository> provideSafetyNoticeRepositoryProvider;

  private Provider<SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  /**
   * CheckOnMeRepository singleton, shared by several view models and by CheckOnMeService.
   */
  private Provider<CheckOnMeRepository> provideCheckOnMeRepositoryProvider;

  private Provider<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  /**
   * LocationTrackingController singleton from the route module. Both the route view model and
   * HomeViewModel receive it.
   */
  private Provider<LocationTrackingController> provideLocationTrackingInteractorProvider;

  private Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * LocationRepository singleton from StorageModule. It is used by place search, the route
   * interactor, the TMJ repository interactor, CheckOnMeViewModel and LocationTrackingService.
   */
  private Provider<LocationRepository> provideStorageProvider;

  private Provider<ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ViewModel> loginViewModelProvider;

  private Provider<ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ViewModel> settingsViewModelProvider;

  /**
   * Only these modules and the Application are kept as fields, because methods that run after
   * construction still need them: the analytics helpers, debugHelper, resources, viewModelFactory,
   * the direct executor calls and the dialog view-model lookups. Every other module is used only
   * while initialize builds providers and is not stored.
   */
  private final AppDataModule appDataModule;

  private final Application application;

  private final AnalyticsModule analyticsModule;

  private final AppModule appModule;

  private final ViewModelModule viewModelModule;

  private final AlertModule alertModule;

  /**
   * Typed CountdownViewModelProvider and kept for CountdownViewModelProvidesFactory in the
   * countdown dialog subcomponent. It is separate from countdownViewModelModule, which only feeds
   * countdownViewModelProvider.
   */
  private final CountdownViewModelProvider countdownModule;

  private final ConfirmationModule confirmationModule;

  private final DebugModule debugModule;

  /**
   * Private, so Builder.build is the only way in. It receives every module instance and the
   * Application, keeps the few that are needed later, and assigns every provider field before
   * returning.
   */
  private DaggerAppComponent(RepositoryModule repositoryModule, NetModule netModule,
      AppModule appModule, AwsClientModule awsClientModule,
      AppDataModule appDataModule, PlacesAdapterModule placesAdapterModule,
      StorageModule storageModule, PreferencesModule preferencesModule,
      DatabaseModule databaseModule, ViewModelModule viewModelModule,
      com.garvebex.member.android.ui.login.di.ViewModelModule loginViewModelModule, SettingsViewModelModule settingsViewModelModule,
      FeedbackViewModelModule feedbackViewModelModule,
      SupportCaseViewModelModule supportCaseViewModelModule,
      com.garvebex.member.android.ui.signup.a.ViewModelModule signUpViewModelModule, HomeViewModelModule homeViewModelModule,
      com.garvebex.member.android.ui.profile.di.ViewModelModule profileViewModelModule, HelpViewModelModule helpViewModelModule,
      CheckOnMeViewModelHolderModule checkOnMeViewModelModule, com.garvebex.member.android.ui.tmj.injection.TmjModule tmjViewModelModule,
      SelectedPlaceModule activeTMJStateModule, TmjModule activeTMJViewModelModule,
      RouteModule activeTMJMapViewModelModule,
      ChatViewModelModule chatListViewModelModule,
      com.garvebex.member.android.ui.common.viewmodel.ViewModelModule alertViewModelModule, AlertModule alertModule,
      CountdownModule countdownViewModelModule,
      CountdownViewModelProvider countdownModule,
      ViewModelHolderModule confirmationViewModelModule,
      ConfirmationModule confirmationModule,
      AnalyticsModule analyticsModule, DebugModule debugModule, Application application) {
    // Module fields are stored before the provider wiring starts. Nothing in initialize calls the
    // helper methods that read them; those run only once injection begins.
    this.appDataModule = appDataModule;
    this.application = application;
    this.analyticsModule = analyticsModule;
    this.appModule = appModule;
    this.viewModelModule = viewModelModule;
    this.alertModule = alertModule;
    this.countdownModule = countdownModule;
    this.confirmationModule = confirmationModule;
    this.debugModule = debugModule;
    // initialize wires the subcomponent factory providers and most of the graph. It must run first
    // because initialize2 reads provideGsonProvider and provideOkHttpClientProvider. Were the
    // calls swapped, those fields would still be null when the Retrofit factories captured them.
    initialize(repositoryModule, netModule, appModule, awsClientModule, appDataModule, placesAdapterModule,
        storageModule, preferencesModule, databaseModule, viewModelModule, loginViewModelModule,
        settingsViewModelModule, feedbackViewModelModule, supportCaseViewModelModule, signUpViewModelModule,
        homeViewModelModule, profileViewModelModule, helpViewModelModule, checkOnMeViewModelModule,
        tmjViewModelModule, activeTMJStateModule, activeTMJViewModelModule, activeTMJMapViewModelModule,
        chatListViewModelModule, alertViewModelModule, alertModule, countdownViewModelModule, countdownModule,
        confirmationViewModelModule, confirmationModule, analyticsModule, debugModule, application);
    // initialize2 sets the remaining four view-model providers, the network observer and the
    // ActivationApi chain. Only the order relative to initialize matters.
    initialize2(repositoryModule, netModule, appModule, awsClientModule, appDataModule, placesAdapterModule,
        storageModule, preferencesModule, databaseModule, viewModelModule, loginViewModelModule,
        settingsViewModelModule, feedbackViewModelModule, supportCaseViewModelModule, signUpViewModelModule,
        homeViewModelModule, profileViewModelModule, helpViewModelModule, checkOnMeViewModelModule,
        tmjViewModelModule, activeTMJStateModule, activeTMJViewModelModule, activeTMJMapViewModelModule,
        chatListViewModelModule, alertViewModelModule, alertModule, countdownViewModelModule, countdownModule,
        confirmationViewModelModule, confirmationModule, analyticsModule, debugModule, application);
  }

  /**
   * Public entry point. Callers set the Application on the returned builder and then call build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds an AnalyticsSender from analyticsModule and the Application on every call. Nothing is
   * cached, so each helper below and each injection that calls this asks AnalyticsEventFactory
   * again.
   */
  private AnalyticsSender analyticsSender() {
    return AnalyticsEventFactory.provideAnalyticsEvent(analyticsModule, application);
  }

  /**
   * Check-on-me analytics over a fresh analyticsSender(). Used by CheckOnMeViewModel,
   * ConfirmationViewModel, CheckOnMeActivity, NetworkStatusDialogFragment, CheckOnMeCancelDialog
   * and CheckOnMeInstructionDialog.
   */
  private CheckOnMeAnalytics checkOnMeAnalytics() {
    return CheckOnMeAnalyticsFactory.provideCheckOnMeAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Builds a DebugHelper from DebugModule and the context singleton on each call. Only
   * LocationTrackingService's logger is filled through this method; the route view model gets its
   * DebugHelper through the unscoped provideDebugHelperProvider.
   */
  private DebugHelper debugHelper() {
    return DebugHelperFactory.provideDebugHelper(debugModule, provideAppContextProvider.get());
  }

  /**
   * Each call builds a fresh factory map and a new DispatchingAndroidInjector. The Activity,
   * Fragment and Service variants all receive the same 35-entry map, and the empty second map
   * means there are no string-keyed bindings.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoriesMap(), Collections.emptyMap());
  }

  /**
   * Fragment variant, injected into App, ChatListActivity and HomeActivity so that fragments
   * hosted there can request injection. SplashActivity gets its own copy from its subcomponent.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoriesMap(), Collections.emptyMap());
  }

  /**
   * Service variant, injected into App. It lets the Firebase messaging, location tracking and
   * check-on-me services find their subcomponent factories.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoriesMap(), Collections.emptyMap());
  }

  /**
   * Forgot-password analytics over a fresh sender. ForgotPasswordActivity and
   * ResetPasswordActivity each receive the result of a separate call.
   */
  private ForgotPasswordTracker forgotHelper() {
    return ForgotAnalyticsFactory.provideForgotAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Home analytics over a fresh sender, used by HomeActivity and HelpCountdownDialogFragment.
   */
  private HomeAnalytics homeHelper() {
    return HomeAnalyticsFactory.provideHomeAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Login analytics, used only by LoginActivity.
   */
  private LoginAnalytics loginHelper() {
    return LoginAnalyticsFactory.provideLoginAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Main-screen analytics, used only by MainActivity.
   */
  private MainAnalytics mainHelper() {
    return MainAnalyticsFactory.provideMainAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Maps each injectable Android class to the provider of its subcomponent factory.
   * DispatchingAndroidInjector looks up the exact runtime class of the instance, so a subclass of
   * a listed class finds no entry. A new screen needs its key here. If its fragments are
   * dispatched through SplashActivity, the key must also go into SplashActivitySubcomponentImpl's
   * copy.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoriesMap() {
    // Capacity hint that matches the 35 puts below. Keep it in step when entries are added or
    // removed.
    MapBuilder builder = MapBuilder.newMapBuilder(35);
    builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    // The key decides dispatch, not the factory's name: SafetyNoticeDialog instances are served by
    // the memberProfileActivity factory, whose create signature takes a SafetyNoticeDialog.
    builder.put(SafetyNoticeDialog.class, memberProfileActivitySubcomponentFactoryProvider);
    builder.put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider);
    builder.put(CallSonderRoundButtonFragment.class, callSonderRoundButtonFragmentSubcomponentFactoryProvider);
    // The same rule applies to the next three entries. CheckOnMeInstructionDialog,
    // CheckOnMeCancelDialog and NetworkStatusDialogFragment go to factories named after other
    // classes. Each factory's create parameter type is what matches the key.
    builder.put(CheckOnMeInstructionDialog.class, checkOnMeActivityFragmentSubcomponentFactoryProvider);
    builder.put(CheckOnMeCancelDialog.class, confirmEscortDialogFragmentSubcomponentFactoryProvider);
    builder.put(NetworkStatusDialogFragment.class, alertDialogFragmentSubcomponentFactoryProvider);
    // Activity keys start here. App's activity injector reaches them, while the fragment keys are
    // reached through the fragment injectors handed to App, ChatListActivity, HomeActivity and
    // SplashActivity.
    builder.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
    builder.put(LoginActivity.class, loginActivitySubcomponentFactoryProvider);
    builder.put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider);
    builder.put(FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider);
    builder.put(SupportCaseActivity.class, supportCaseActivitySubcomponentFactoryProvider);
    builder.put(SignUpActivity.class, signUpActivitySubcomponentFactoryProvider);
    builder.put(HomeActivity.class, homeActivitySubcomponentFactoryProvider);
    builder.put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider);
    builder.put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider);
    builder.put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
    builder.put(HelpActivity.class, helpActivitySubcomponentFactoryProvider);
    builder.put(CheckOnMeActivity.class, checkOnMeActivitySubcomponentFactoryProvider);
    builder.put(TMJActivity.class, tmjActivitySubcomponentFactoryProvider);
    // The two TMJ fragments: AddressSearchFragment gets the activeTMJ subcomponent and
    // RouteFragment gets the activeTMJMap one. These match the AddressSearchViewModel and
    // ui.tmj.map TmjViewModel keys in viewModelMap.
    builder.put(AddressSearchFragment.class, activeTMJFragmentSubcomponentFactoryProvider);
    builder.put(RouteFragment.class, activeTMJMapFragmentSubcomponentFactoryProvider);
    builder.put(ChatListActivity.class, chatListActivitySubcomponentFactoryProvider);
    builder.put(ChatListFragment.class, chatMapFragmentSubcomponentFactoryProvider);
    builder.put(VerifyPhoneNumberActivity.class, verifyPhoneNumberActivitySubcomponentFactoryProvider);
    builder.put(VerifyPhoneFragment.class, verifyPhoneFragmentSubcomponentFactoryProvider);
    // VerifyCodeFragment is served by the inputPhone factory, whose create method takes a
    // VerifyCodeFragment.
    builder.put(VerifyCodeFragment.class, inputPhoneFragmentSubcomponentFactoryProvider);
    builder.put(AlertFragment.class, alertHelperFragmentSubcomponentFactoryProvider);
    // SupportChatFragment is served by the checkpoint factory, which builds a fresh
    // CheckpointModule for each fragment.
    builder.put(SupportChatFragment.class, checkpointFragmentSubcomponentFactoryProvider);
    builder.put(FamiliarisationActivity.class, familiarisationActivitySubcomponentFactoryProvider);
    builder.put(HelpCountdownDialogFragment.class, countdownDialogFragmentSubcomponentFactoryProvider);
    builder.put(CheckOnMeConfirmationDialog.class, confirmationDialogFragmentSubcomponentFactoryProvider);
    // The last three keys are Services, reached through App's service injector.
    builder.put(SonderFirebaseMessagingService.class, firebaseMessagingServiceSubcomponentFactoryProvider);
    builder.put(LocationTrackingService.class, locationTrackingServiceSubcomponentFactoryProvider);
    builder.put(CheckOnMeService.class, checkOnMeServiceSubcomponentFactoryProvider);
    return builder.build();
  }

  /**
   * Maps each view-model class to its unscoped provider. viewModelFactory rebuilds this map on
   * every call, so the providers are shared but the map objects are not.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
    // Capacity 16, one slot for each put below.
    MapBuilder builder = MapBuilder.newMapBuilder(16);
    builder.put(LoginViewModel.class, loginViewModelProvider);
    builder.put(SettingsViewModel.class, settingsViewModelProvider);
    builder.put(FeedbackViewModel.class, feedbackViewModelProvider);
    builder.put(SupportCaseViewModel.class, supportCaseViewModelProvider);
    builder.put(SignUpViewModel.class, signUpViewModelProvider);
    builder.put(HomeViewModel.class, homeViewModelProvider);
    builder.put(ProfileViewModel.class, profileViewModelProvider);
    builder.put(HelpViewModel.class, helpViewModelProvider);
    builder.put(CheckOnMeViewModel.class, checkOnMeViewModelProvider);
    // Two different classes share the name TmjViewModel. The fully qualified ui.tmj one maps to
    // tmjViewModelProvider; the imported ui.tmj.map one maps to activeTMJMapViewModelProvider two
    // entries down. Swapping the keys would hand each screen the other's view model.
    builder.put(com.garvebex.member.android.ui.tmj.TmjViewModel.class, tmjViewModelProvider);
    builder.put(AddressSearchViewModel.class, activeTMJViewModelProvider);
    builder.put(TmjViewModel.class, activeTMJMapViewModelProvider);
    builder.put(ChatListViewModel.class, chatListViewModelProvider);
    builder.put(AlertViewModel.class, alertViewModelProvider);
    builder.put(HelpCountdownViewModel.class, countdownViewModelProvider);
    builder.put(ConfirmationViewModel.class, confirmationViewModelProvider);
    return builder.build();
  }

  /**
   * Profile analytics over a fresh sender, injected into ProfileViewModel.
   */
  private ProfileScreenAnalytics profileAnalytics() {
    return ProfileAnalyticsFactory.provideProfileAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Resources obtained from the context singleton on each call. Used only by SignUpViewModel.
   */
  private Resources resources() {
    return ResourcesFactory.provideResources(appModule, provideAppContextProvider.get());
  }

  /**
   * Settings analytics, used by SettingsActivity and SettingsFragment, each through a separate
   * call.
   */
  private SettingsAnalytics settingsAnalytics() {
    return SettingsAnalyticsFactory.provideSettingAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Splash analytics, used by SplashActivity only.
   */
  private SplashAnalytics splashAnalytics() {
    return SplashViewModelFactory.provideSplashAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Support analytics for SupportCaseActivity. The support case repository gets its
   * SupportCaseEvents through provideSupportAnalyticsProvider instead.
   */
  private SupportCaseEvents supportAnalytics() {
    return SupportViewModelFactory.provideSupportAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * TMJ analytics for TMJActivity. The address search and route view models use
   * provideTmjAnalyticsProvider instead.
   */
  private TmjAnalytics tmjAnalytics() {
    return TmjAnalyticsFactory.provideTmjAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Verify-phone analytics, used by VerifyPhoneNumberActivity, VerifyPhoneFragment and
   * VerifyCodeFragment.
   */
  private VerifyPhoneAnalytics verifyPhoneAnalytics() {
    return VerifyPhoneViewModelFactory.provideVerifyPhoneAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Builds a new ViewModelProvider.Factory over a freshly built 16-entry map on each call. Every
   * screen subcomponent calls this once per view-model lookup, so factory objects are not shared
   * between screens, though the providers inside them are.
   */
  private ViewModelProvider.Factory viewModelFactory() {
    return ViewModelFactoryProvider.provideViewModelFactory(viewModelModule, viewModelMap());
  }

  /**
   * Wires the graph in dependency order. Each factory captures the provider fields passed to it at
   * that moment, so a field must be assigned before any later statement reads it. For example,
   * provideAppContextProvider is set before the AppPreferences and HTTP cache lines read it;
   * moving it below them would pass null to ContextHelperFactory and HttpCacheFactory.
   */
  private void initialize(RepositoryModule repositoryModule, NetModule netModule,
      AppModule appModule, AwsClientModule awsClientModule,
      AppDataModule appDataModule, PlacesAdapterModule placesAdapterModule,
      StorageModule storageModule, PreferencesModule preferencesModule,
      DatabaseModule databaseModule, ViewModelModule viewModelModule,
      com.garvebex.member.android.ui.login.di.ViewModelModule loginViewModelModule, SettingsViewModelModule settingsViewModelModule,
      FeedbackViewModelModule feedbackViewModelModule,
      SupportCaseViewModelModule supportCaseViewModelModule,
      com.garvebex.member.android.ui.signup.a.ViewModelModule signUpViewModelModule, HomeViewModelModule homeViewModelModule,
      com.garvebex.member.android.ui.profile.di.ViewModelModule profileViewModelModule, HelpViewModelModule helpViewModelModule,
      CheckOnMeViewModelHolderModule checkOnMeViewModelModule, com.garvebex.member.android.ui.tmj.injection.TmjModule tmjViewModelModule,
      SelectedPlaceModule activeTMJStateModule, TmjModule activeTMJViewModelModule,
      RouteModule activeTMJMapViewModelModule,
      ChatViewModelModule chatListViewModelModule,
      com.garvebex.member.android.ui.common.viewmodel.ViewModelModule alertViewModelModule, AlertModule alertModule,
      CountdownModule countdownViewModelModule,
      CountdownViewModelProvider countdownModule,
      ViewModelHolderModule confirmationViewModelModule,
      ConfirmationModule confirmationModule,
      AnalyticsModule analyticsModule, DebugModule debugModule, Application application) {
    // The subcomponent factory providers come first. Creating them reads no other field, so their
    // position relative to the graph wiring below does not matter; the map reads these fields only
    // later, when an injector is built.
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.memberProfileActivitySubcomponentFactoryProvider = new Provider<MemberProfileActivitySubcomponent.Factory>() {
      @Override
      public MemberProfileActivitySubcomponent.Factory get() {
        return new MemberProfileActivitySubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.callSonderRoundButtonFragmentSubcomponentFactoryProvider = new Provider<CallSonderRoundButtonFragmentSubcomponent.Factory>() {
      @Override
      public CallSonderRoundButtonFragmentSubcomponent.Factory get() {
        return new CallSonderRoundButtonFragmentSubcomponentFactory();
      }
    };
    this.checkOnMeActivityFragmentSubcomponentFactoryProvider = new Provider<CheckOnMeActivityFragmentSubcomponent.Factory>() {
      @Override
      public CheckOnMeActivityFragmentSubcomponent.Factory get() {
        return new CheckOnMeActivityFragmentSubcomponentFactory();
      }
    };
    this.confirmEscortDialogFragmentSubcomponentFactoryProvider = new Provider<ConfirmEscortDialogFragmentSubcomponent.Factory>() {
      @Override
      public ConfirmEscortDialogFragmentSubcomponent.Factory get() {
        return new ConfirmEscortDialogFragmentSubcomponentFactory();
      }
    };
    this.alertDialogFragmentSubcomponentFactoryProvider = new Provider<AlertDialogFragmentSubcomponent.Factory>() {
      @Override
      public AlertDialogFragmentSubcomponent.Factory get() {
        return new AlertDialogFragmentSubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.feedbackActivitySubcomponentFactoryProvider = new Provider<FeedbackActivitySubcomponent.Factory>() {
      @Override
      public FeedbackActivitySubcomponent.Factory get() {
        return new FeedbackActivitySubcomponentFactory();
      }
    };
    this.supportCaseActivitySubcomponentFactoryProvider = new Provider<SupportCaseActivitySubcomponent.Factory>() {
      @Override
      public SupportCaseActivitySubcomponent.Factory get() {
        return new SupportCaseActivitySubcomponentFactory();
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<SignUpActivitySubcomponent.Factory>() {
      @Override
      public SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<HomeActivitySubcomponent.Factory>() {
      @Override
      public HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ForgotPasswordActivitySubcomponent.Factory get() {
        return new ForgotPasswordActivitySubcomponentFactory();
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ProfileActivitySubcomponent.Factory>() {
      @Override
      public ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.helpActivitySubcomponentFactoryProvider = new Provider<HelpActivitySubcomponent.Factory>() {
      @Override
      public HelpActivitySubcomponent.Factory get() {
        return new HelpActivitySubcomponentFactory();
      }
    };
    this.checkOnMeActivitySubcomponentFactoryProvider = new Provider<CheckOnMeActivitySubcomponent.Factory>() {
      @Override
      public CheckOnMeActivitySubcomponent.Factory get() {
        return new CheckOnMeActivitySubcomponentFactory();
      }
    };
    this.tmjActivitySubcomponentFactoryProvider = new Provider<TMJActivitySubcomponent.Factory>() {
      @Override
      public TMJActivitySubcomponent.Factory get() {
        return new TMJActivitySubcomponentFactory();
      }
    };
    this.activeTMJFragmentSubcomponentFactoryProvider = new Provider<ActiveTMJFragmentSubcomponent.Factory>() {
      @Override
      public ActiveTMJFragmentSubcomponent.Factory get() {
        return new ActiveTMJFragmentSubcomponentFactory();
      }
    };
    this.activeTMJMapFragmentSubcomponentFactoryProvider = new Provider<ActiveTMJMapFragmentSubcomponent.Factory>() {
      @Override
      public ActiveTMJMapFragmentSubcomponent.Factory get() {
        return new ActiveTMJMapFragmentSubcomponentFactory();
      }
    };
    this.chatListActivitySubcomponentFactoryProvider = new Provider<ChatListActivitySubcomponent.Factory>() {
      @Override
      public ChatListActivitySubcomponent.Factory get() {
        return new ChatListActivitySubcomponentFactory();
      }
    };
    this.chatMapFragmentSubcomponentFactoryProvider = new Provider<ChatMapFragmentSubcomponent.Factory>() {
      @Override
      public ChatMapFragmentSubcomponent.Factory get() {
        return new ChatMapFragmentSubcomponentFactory();
      }
    };
    this.verifyPhoneNumberActivitySubcomponentFactoryProvider = new Provider<VerifyPhoneNumberActivitySubcomponent.Factory>() {
      @Override
      public VerifyPhoneNumberActivitySubcomponent.Factory get() {
        return new VerifyPhoneNumberActivitySubcomponentFactory();
      }
    };
    this.verifyPhoneFragmentSubcomponentFactoryProvider = new Provider<VerifyPhoneFragmentSubcomponent.Factory>() {
      @Override
      public VerifyPhoneFragmentSubcomponent.Factory get() {
        return new VerifyPhoneFragmentSubcomponentFactory();
      }
    };
    this.inputPhoneFragmentSubcomponentFactoryProvider = new Provider<InputPhoneFragmentSubcomponent.Factory>() {
      @Override
      public InputPhoneFragmentSubcomponent.Factory get() {
        return new InputPhoneFragmentSubcomponentFactory();
      }
    };
    this.alertHelperFragmentSubcomponentFactoryProvider = new Provider<AlertHelperFragmentSubcomponent.Factory>() {
      @Override
      public AlertHelperFragmentSubcomponent.Factory get() {
        return new AlertHelperFragmentSubcomponentFactory();
      }
    };
    this.checkpointFragmentSubcomponentFactoryProvider = new Provider<CheckpointFragmentSubcomponent.Factory>() {
      @Override
      public CheckpointFragmentSubcomponent.Factory get() {
        return new CheckpointFragmentSubcomponentFactory();
      }
    };
    this.familiarisationActivitySubcomponentFactoryProvider = new Provider<FamiliarisationActivitySubcomponent.Factory>() {
      @Override
      public FamiliarisationActivitySubcomponent.Factory get() {
        return new FamiliarisationActivitySubcomponentFactory();
      }
    };
    this.countdownDialogFragmentSubcomponentFactoryProvider = new Provider<CountdownDialogFragmentSubcomponent.Factory>() {
      @Override
      public CountdownDialogFragmentSubcomponent.Factory get() {
        return new CountdownDialogFragmentSubcomponentFactory();
      }
    };
    this.confirmationDialogFragmentSubcomponentFactoryProvider = new Provider<ConfirmationDialogFragmentSubcomponent.Factory>() {
      @Override
      public ConfirmationDialogFragmentSubcomponent.Factory get() {
        return new ConfirmationDialogFragmentSubcomponentFactory();
      }
    };
    this.firebaseMessagingServiceSubcomponentFactoryProvider = new Provider<FirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public FirebaseMessagingServiceSubcomponent.Factory get() {
        return new FirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.locationTrackingServiceSubcomponentFactoryProvider = new Provider<LocationTrackingServiceSubcomponent.Factory>() {
      @Override
      public LocationTrackingServiceSubcomponent.Factory get() {
        return new LocationTrackingServiceSubcomponentFactory();
      }
    };
    this.checkOnMeServiceSubcomponentFactoryProvider = new Provider<CheckOnMeServiceSubcomponent.Factory>() {
      @Override
      public CheckOnMeServiceSubcomponent.Factory get() {
        return new CheckOnMeServiceSubcomponentFactory();
      }
    };
    // From here on, DoubleCheck.provider caches the first get() result and returns it for the life
    // of this component, using a lock so that concurrent first calls still produce one instance.
    // Providers without the wrapper call through on every get().
    this.provideAwsClientProvider = DoubleCheck.provider(AwsClientFactory.create(awsClientModule));
    // The Application is the root for everything that needs Android state. It is set before any
    // provider that captures applicationProvider.
    this.applicationProvider = InstanceFactory.create(application);
    // Context singleton. It must come before the AppPreferences and HTTP cache lines that capture
    // it.
    this.provideAppContextProvider = DoubleCheck.provider(ApplicationContextFactory.create(appModule, applicationProvider));
    this.provideResourceHelperProvider = DoubleCheck.provider(ContextHelperFactory.create(appModule, provideAppContextProvider));
    // Unscoped name supplier, placed before the database line that captures it.
    this.databaseNameProvider = DatabaseNameFactory.create(databaseModule);
    // Database singleton. Every DAO line below captures this provider, so it must come before
    // them.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModule, applicationProvider, databaseNameProvider));
    // Gson does not depend on any other provider, so only its position before the Retrofit lines
    // matters.
    this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(netModule));
    this.provideHttpCacheProvider = DoubleCheck.provider(HttpCacheFactory.create(appModule, provideAppContextProvider));
    // OkHttpClient is built from the cache and the AWS client, both assigned above. The first
    // get() on any Retrofit built on it pulls both into existence.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(netModule, provideHttpCacheProvider, provideAwsClientProvider));
    // Member Retrofit, built from the Gson and OkHttp providers captured just above.
    this.provideMemberRetrofitProvider = DoubleCheck.provider(MemberRetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    // SonderApi from the member Retrofit. Eight later providers in initialize capture it: the
    // member, support case, startup, safety notice and check-on-me repositories, place search, the
    // TMJ repository interactor and the confirmation interactor.
    this.provideApiInterfaceProvider = DoubleCheck.provider(ApiInterfaceFactory.create(netModule, provideMemberRetrofitProvider));
    // MemberDao singleton from the one database.
    this.provideMemberDaoProvider = DoubleCheck.provider(MemberDaoFactory.create(appDataModule, provideDatabaseProvider));
    // Unscoped executor provider. The repositories below capture the provider itself, not an
    // ExecutorService.
    this.provideExecutorServiceProvider = ExecutorServiceFactory.create(appDataModule);
    // MemberRepository built from the API, DAO and executor providers.
    this.provideMemberRepositoryProvider = DoubleCheck.provider(SyncRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideMemberDaoProvider, provideExecutorServiceProvider));
    // TrackingServiceController built from the Application, not from the context singleton.
    this.provideLocationClientProvider = DoubleCheck.provider(ApplicationServiceFactory.create(appDataModule, applicationProvider));
    // Second Retrofit on the shared Gson and OkHttp. It backs StaticInfoApi.
    this.provideS3RetrofitProvider = DoubleCheck.provider(S3RetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideStaticApiProvider = DoubleCheck.provider(ApiServiceFactory.create(netModule, provideS3RetrofitProvider));
    // LocalStaticInfoDao singleton. It must come before the static info repository that captures
    // it.
    this.provideRecentPlaceDaoProvider = DoubleCheck.provider(LocalStaticInfoDaoFactory.create(appDataModule, provideDatabaseProvider));
    // StaticInfoRepository takes five providers: the static API, the local DAO, the executor, Gson
    // and AppPreferences. All are assigned above.
    this.provideStaticInfoRepositoryProvider = DoubleCheck.provider(ServiceFactory.create(appDataModule, provideStaticApiProvider, provideRecentPlaceDaoProvider, provideExecutorServiceProvider, provideGsonProvider, provideResourceHelperProvider));
    // This DAO and the next two come from the same database and feed the support case repository;
    // the support case DAO also feeds the safety notice repository.
    this.provideSupportCaseDaoProvider = DoubleCheck.provider(SupportCaseDaoFactory.create(appDataModule, provideDatabaseProvider));
    this.provideChatInfoDaoProvider = DoubleCheck.provider(ChatInfoDaoFactory.create(appDataModule, provideDatabaseProvider));
    this.provideNotificationCacheDaoProvider = DoubleCheck.provider(NotificationCacheDaoFactory.create(appDataModule, provideDatabaseProvider));
    // Unscoped AnalyticsSender provider. The support and TMJ analytics providers wrap it.
    this.provideAnalyticsEventProvider = AnalyticsEventFactory.create(analyticsModule, applicationProvider);
    this.provideSupportAnalyticsProvider = SupportViewModelFactory.create(analyticsModule, provideAnalyticsEventProvider);
    // SupportCaseRepository takes SonderApi, three DAOs, the executor and SupportCaseEvents. Each
    // of these must be assigned above this statement.
    this.provideSupportCaseRepositoryProvider = DoubleCheck.provider(BankRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideSupportCaseDaoProvider, provideChatInfoDaoProvider, provideNotificationCacheDaoProvider, provideExecutorServiceProvider, provideSupportAnalyticsProvider));
    // StartupRepository, built from SonderApi and the AWS client.
    this.provideAuthRepositoryProvider = DoubleCheck.provider(AwsUserRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideAwsClientProvider));
    // Member status and check-on-me DAOs, each shared by the safety notice and check-on-me
    // repositories built next.
    this.provideMemberStatusDaoProvider = DoubleCheck.provider(MemberStatusDaoFactory.create(appDataModule, provideDatabaseProvider));
    this.provideCheckOnMeDaoProvider = DoubleCheck.provider(CheckOnMeDaoFactory.create(appDataModule, provideDatabaseProvider));
    // SafetyNoticeRepository shares the support case, member status and check-on-me DAO instances
    // with the other repositories that take them.
    this.provideSafetyNoticeRepositoryProvider = DoubleCheck.provider(WriteRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideMemberStatusDaoProvider, provideSupportCaseDaoProvider, provideCheckOnMeDaoProvider, provideExecutorServiceProvider));
    // CheckOnMeRepository built from SonderApi, the check-on-me and member status DAOs, and the
    // executor.
    this.provideCheckOnMeRepositoryProvider = DoubleCheck.provider(CheckOnMeRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideCheckOnMeDaoProvider, provideMemberStatusDaoProvider, provideExecutorServiceProvider));
    // Comes from the route view-model module but is a DoubleCheck singleton, so HomeViewModel and
    // the route view model hold the same LocationTrackingController.
    this.provideLocationTrackingInteractorProvider = DoubleCheck.provider(LocationTrackingInteractorFactory.create(activeTMJMapViewModelModule, applicationProvider));
    // LocationRepository singleton. It must come before place search, the route interactor, the
    // TMJ repository interactor and the route view model, which all capture it.
    this.provideStorageProvider = DoubleCheck.provider(StorageFactory.create(storageModule, applicationProvider));
    // These nine view-model providers take only their own module and no other provider, so their
    // position among the graph wiring does not matter.
    this.loginViewModelProvider = ViewModelBaseProvider.create(loginViewModelModule);
    this.settingsViewModelProvider = ProvideViewModelFactory.create(settingsViewModelModule);
    this.feedbackViewModelProvider = FeedbackViewModelProviderFactory.create(feedbackViewModelModule);
    this.supportCaseViewModelProvider = ProvideSupportViewModelFactory.create(supportCaseViewModelModule);
    this.signUpViewModelProvider = com.garvebex.member.android.ui.signup.a.ViewModelProviderFactory.create(signUpViewModelModule);
    this.homeViewModelProvider = ViewModelBaseFactory.create(homeViewModelModule);
    this.profileViewModelProvider = ProfileViewModelStoreFactory.create(profileViewModelModule);
    this.helpViewModelProvider = HelpViewModelProviderFactory.create(helpViewModelModule);
    this.checkOnMeViewModelProvider = CheckOnMeProviderFactory.create(checkOnMeViewModelModule);
    // Preferences singleton, set before the flow interactor that captures it.
    this.providePreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModule, applicationProvider));
    // Unscoped OnboardingChecker provider from the ui.tmj.injection TmjModule, built over the
    // preferences singleton.
    this.provideFlowInteractorProvider = ProvideFlowInteractorFactory.create(tmjViewModelModule, providePreferencesProvider);
    // TMJ activity view-model provider. It captures the flow interactor provider, which is
    // unscoped.
    this.tmjViewModelProvider = com.garvebex.member.android.ui.tmj.injection.ProvideViewModelFactory.create(tmjViewModelModule, provideFlowInteractorProvider);
    // ApiKeyProvider singleton from RepositoryModule. Place search and the route interactor
    // capture it below.
    this.providePlacesClientProvider = DoubleCheck.provider(RepositoryFactory.create(repositoryModule));
    // Prediction mapper, unscoped and used only by place search.
    this.providePredictionMapperProvider = PlacesAdapterFactory.create(placesAdapterModule);
    // Place search source built from the Application, key provider, prediction mapper, storage and
    // SonderApi. As a singleton, one instance serves every address search view model.
    this.providePlaceSearchServiceProvider = DoubleCheck.provider(PlacesRepositoryFactory.create(appDataModule, applicationProvider, providePlacesClientProvider, providePredictionMapperProvider, provideStorageProvider, provideApiInterfaceProvider));
    // Recent-place DAO singleton. It must come before the manager that wraps it.
    this.provideTmjDaoProvider = DoubleCheck.provider(RecentPlaceDaoFactory.create(appDataModule, provideDatabaseProvider));
    // Recent-place manager, unscoped, over the recent-place DAO singleton.
    this.provideTmjInteractorProvider = RecentPlaceManageFactory.create(activeTMJViewModelModule, provideTmjDaoProvider);
    this.provideTmjCheckpointDaoProvider = DoubleCheck.provider(AccountDaoFactory.create(appDataModule, provideDatabaseProvider));
    // Favourite-place manager, unscoped, over the DAO built by AccountDaoFactory.
    this.provideTmjCheckpointInteractorProvider = FavouritePlaceManageFactory.create(activeTMJViewModelModule, provideTmjCheckpointDaoProvider);
    // PredictionHolder singleton, captured by both the address search and route view-model
    // providers.
    this.provideTmjStateInteractorProvider = DoubleCheck.provider(SelectedPlaceFactory.create(activeTMJStateModule));
    // Unscoped TMJ analytics over the unscoped AnalyticsSender provider.
    this.provideTmjAnalyticsProvider = TmjAnalyticsFactory.create(analyticsModule, provideAnalyticsEventProvider);
    // Address search view-model provider built from place search, the recent and favourite
    // managers, the shared PredictionHolder and TMJ analytics.
    this.activeTMJViewModelProvider = PlacesViewModelFactory.create(activeTMJViewModelModule, providePlaceSearchServiceProvider, provideTmjInteractorProvider, provideTmjCheckpointInteractorProvider, provideTmjStateInteractorProvider, provideTmjAnalyticsProvider);
    // Fourth Retrofit, from GoogleMapsRetrofitFactory, again on the shared Gson and OkHttp.
    this.provideGoogleRetrofitProvider = DoubleCheck.provider(GoogleMapsRetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    // DirectionsApi singleton from that Retrofit. The route interactor is its only consumer.
    this.provideGoogleMapsApiProvider = DoubleCheck.provider(GoogleDirectionsApiFactory.create(netModule, provideGoogleRetrofitProvider));
    // Unscoped route interactor built from the directions API, the key provider and storage.
    this.provideRouteInteractorProvider = FindRouteInteractorFactory.create(activeTMJMapViewModelModule, provideGoogleMapsApiProvider, providePlacesClientProvider, provideStorageProvider);
    // The polyline and bounds mappers are unscoped and feed only the route view model.
    this.providePolylineMapperProvider = PolylineMapperFactory.create(activeTMJMapViewModelModule);
    this.provideBoundsMapperProvider = BoundsMapperFactory.create(activeTMJMapViewModelModule);
    // StateMachineFactory from the route module. The drawing interactor on the next line is its
    // only consumer.
    this.provideRouteOptionsProvider = RouteTrackerFactory.create(activeTMJMapViewModelModule);
    this.provideRouteDrawingInteractorProvider = StateInteractorFactory.create(activeTMJMapViewModelModule, provideRouteOptionsProvider);
    // The TMJ repository interactor and the confirmation interactor are singletons over SonderApi.
    // The mappers and drawing interactor above are not.
    this.provideTmjLocationInteractorProvider = DoubleCheck.provider(TmjRepositoryInteractorFactory.create(activeTMJMapViewModelModule, provideApiInterfaceProvider, provideStorageProvider));
    this.provideTmjApiInteractorProvider = DoubleCheck.provider(ConfirmationInteractorFactory.create(activeTMJMapViewModelModule, provideApiInterfaceProvider));
    // Unscoped DebugHelper provider for the route view model. It is separate from debugHelper(),
    // which serves LocationTrackingService.
    this.provideDebugHelperProvider = DebugHelperFactory.create(debugModule, provideAppContextProvider);
    // Route view-model provider with twelve provider inputs. It is the last statement because
    // every one of them must already be assigned.
    this.activeTMJMapViewModelProvider = com.garvebex.member.android.ui.tmj.route.di.TmjViewModelFactory.create(activeTMJMapViewModelModule, provideTmjStateInteractorProvider, provideRouteInteractorProvider, provideStorageProvider, providePolylineMapperProvider, provideBoundsMapperProvider, provideRouteDrawingInteractorProvider, providePreferencesProvider, provideLocationTrackingInteractorProvider, provideTmjLocationInteractorProvider, provideTmjAnalyticsProvider, provideTmjApiInteractorProvider, provideDebugHelperProvider);
  }

  /**
   * Second half of the wiring. It receives the same arguments but reads only netModule and four
   * view-model modules, plus the Gson and OkHttp providers set by initialize.
   */
  private void initialize2(RepositoryModule repositoryModule, NetModule netModule,
      AppModule appModule, AwsClientModule awsClientModule,
      AppDataModule appDataModule, PlacesAdapterModule placesAdapterModule,
      StorageModule storageModule, PreferencesModule preferencesModule,
      DatabaseModule databaseModule, ViewModelModule viewModelModule,
      com.garvebex.member.android.ui.login.di.ViewModelModule loginViewModelModule, SettingsViewModelModule settingsViewModelModule,
      FeedbackViewModelModule feedbackViewModelModule,
      SupportCaseViewModelModule supportCaseViewModelModule,
      com.garvebex.member.android.ui.signup.a.ViewModelModule signUpViewModelModule, HomeViewModelModule homeViewModelModule,
      com.garvebex.member.android.ui.profile.di.ViewModelModule profileViewModelModule, HelpViewModelModule helpViewModelModule,
      CheckOnMeViewModelHolderModule checkOnMeViewModelModule, com.garvebex.member.android.ui.tmj.injection.TmjModule tmjViewModelModule,
      SelectedPlaceModule activeTMJStateModule, TmjModule activeTMJViewModelModule,
      RouteModule activeTMJMapViewModelModule,
      ChatViewModelModule chatListViewModelModule,
      com.garvebex.member.android.ui.common.viewmodel.ViewModelModule alertViewModelModule, AlertModule alertModule,
      CountdownModule countdownViewModelModule,
      CountdownViewModelProvider countdownModule,
      ViewModelHolderModule confirmationViewModelModule,
      ConfirmationModule confirmationModule,
      AnalyticsModule analyticsModule, DebugModule debugModule, Application application) {
    // These four view-model providers take only their modules. viewModelMap reads the fields
    // later, when a screen asks for a view model.
    this.chatListViewModelProvider = ViewModelProviderFactory.create(chatListViewModelModule);
    this.alertViewModelProvider = ViewModelStoreFactory.create(alertViewModelModule);
    this.countdownViewModelProvider = CountdownFactoryProvidesFactory.create(countdownViewModelModule);
    this.confirmationViewModelProvider = ViewModelClassFactory.create(confirmationViewModelModule);
    // ForegroundObserver singleton from NetModule, read by many activity injectors.
    this.provideNetworkStateHelperProvider = DoubleCheck.provider(DataSourceFactory.create(netModule));
    // Retrofit for ActivationApi. It depends on the Gson and OkHttp providers assigned in
    // initialize, which is why initialize must run first.
    this.provideMemberRegisterRetrofitProvider = DoubleCheck.provider(SystemRetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    // ActivationApi singleton over that Retrofit.
    this.provideMemberRegisterApiProvider = DoubleCheck.provider(SupportApiFactory.create(netModule, provideMemberRegisterRetrofitProvider));
  }

  /**
   * Fills App's members. The three dispatching injectors, built fresh here, let App route
   * activity, service and fragment injection to the factory map. The remaining members are
   * singletons, except the executor, which is taken from the module directly.
   */
  private App injectApp(App instance) {
    AppMembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AppMembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    AppMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // The AWS client, AppPreferences and database are singletons, so App holds the same objects
    // that every later injection receives.
    AppMembersInjector.injectAwsClient(instance, provideAwsClientProvider.get());
    AppMembersInjector.injectPrefs(instance, provideResourceHelperProvider.get());
    AppMembersInjector.injectRoomDatabase(instance, provideDatabaseProvider.get());
    // Calls the module method directly rather than through provideExecutorServiceProvider. Either
    // way, nothing in this class caches the executor.
    AppMembersInjector.injectExecutor(instance, ExecutorServiceFactory.provideExecutorService(appDataModule));
    return instance;
  }

  /**
   * LoginViewModel receives SonderApi and a fresh AnalyticsSender.
   */
  private LoginViewModel injectViewModelLogin(LoginViewModel instance) {
    LoginViewModelInjector.injectRepository(instance, provideApiInterfaceProvider.get());
    LoginViewModelInjector.injectAnalytics(instance, analyticsSender());
    return instance;
  }

  /**
   * SettingsViewModel receives four singletons: the AWS client, the member repository,
   * AppPreferences and the tracking controller.
   */
  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    SettingsViewModel_MembersInjector.injectAwsClient(instance, provideAwsClientProvider.get());
    SettingsViewModel_MembersInjector.injectMemberRepository(instance, provideMemberRepositoryProvider.get());
    SettingsViewModel_MembersInjector.injectPrefs(instance, provideResourceHelperProvider.get());
    SettingsViewModel_MembersInjector.injectCheckOnMeInteractor(instance, provideLocationClientProvider.get());
    return instance;
  }

  /**
   * FeedbackViewModel receives the member and static info repository singletons.
   */
  private FeedbackViewModel injectViewModelFeedback(FeedbackViewModel instance) {
    FeedbackViewModelInjector.setRepository(instance, provideMemberRepositoryProvider.get());
    FeedbackViewModelInjector.setStaticInfoRepository(instance, provideStaticInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * SupportCaseViewModel needs only the support case repository.
   */
  private SupportCaseViewModel injectSupportCaseViewModel(SupportCaseViewModel instance) {
    SupportCaseViewModelMembersInjector.injectSupportCaseRepository(instance, provideSupportCaseRepositoryProvider.get());
    return instance;
  }

  /**
   * ChatListViewModel receives the AWS client, the support case repository and AppPreferences.
   */
  private ChatListViewModel injectChatViewModel(ChatListViewModel instance) {
    ChatListViewModel_MembersInjector.injectMobileClient(instance, provideAwsClientProvider.get());
    ChatListViewModel_MembersInjector.injectChatRepository(instance, provideSupportCaseRepositoryProvider.get());
    ChatListViewModel_MembersInjector.injectPreferences(instance, provideResourceHelperProvider.get());
    return instance;
  }

  /**
   * SignUpViewModel receives the AWS client and Resources taken fresh from the context.
   */
  private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
    SignUpViewModelInjector.injectAwsClient(instance, provideAwsClientProvider.get());
    SignUpViewModelInjector.injectResources(instance, resources());
    return instance;
  }

  /**
   * HomeViewModel receives eleven members. All are singletons except the executor, which comes
   * straight from the module.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectMemberRepository(instance, provideMemberRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectMemberAppRepository(instance, provideAuthRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectSupportCaseRepository(instance, provideSupportCaseRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectStaticInfoRepository(instance, provideStaticInfoRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectMemberStatusRepository(instance, provideSafetyNoticeRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectCheckOnMeRepository(instance, provideCheckOnMeRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectCheckOnMeInteractor(instance, provideLocationClientProvider.get());
    HomeViewModel_MembersInjector.injectRoomDatabase(instance, provideDatabaseProvider.get());
    HomeViewModel_MembersInjector.injectExecutor(instance, ExecutorServiceFactory.provideExecutorService(appDataModule));
    HomeViewModel_MembersInjector.injectPrefs(instance, provideResourceHelperProvider.get());
    HomeViewModel_MembersInjector.injectLocationTrackingInteractor(instance, provideLocationTrackingInteractorProvider.get());
    return instance;
  }

  /**
   * ProfileViewModel receives fresh profile analytics plus the member repository, support case
   * repository and SonderApi singletons.
   */
  private ProfileViewModel injectMemberProfileViewModel(ProfileViewModel instance) {
    ProfileViewModelInjector.injectAnalytics(instance, profileAnalytics());
    ProfileViewModelInjector.injectMemberRepository(instance, provideMemberRepositoryProvider.get());
    ProfileViewModelInjector.injectPreferences(instance, provideSupportCaseRepositoryProvider.get());
    ProfileViewModelInjector.injectApiService(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  /**
   * HelpViewModel needs only the static info repository.
   */
  private HelpViewModel injectHelpViewModel(HelpViewModel instance) {
    HelpViewModel_MembersInjector.injectRepository(instance, provideStaticInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Eight members, all singletons except check-on-me analytics, which is built anew on each call.
   */
  private CheckOnMeViewModel injectViewModelCheckOnMe(CheckOnMeViewModel instance) {
    CheckOnMeViewModelInjector.injectMemberStatusRepository(instance, provideSafetyNoticeRepositoryProvider.get());
    CheckOnMeViewModelInjector.injectSupportCaseRepository(instance, provideSupportCaseRepositoryProvider.get());
    CheckOnMeViewModelInjector.injectCheckOnMeRepository(instance, provideCheckOnMeRepositoryProvider.get());
    CheckOnMeViewModelInjector.injectLocationRepository(instance, provideStorageProvider.get());
    CheckOnMeViewModelInjector.injectCheckOnMeInteractor(instance, provideLocationClientProvider.get());
    CheckOnMeViewModelInjector.injectApiService(instance, provideApiInterfaceProvider.get());
    CheckOnMeViewModelInjector.injectPrefs(instance, provideResourceHelperProvider.get());
    CheckOnMeViewModelInjector.injectComAnalytics(instance, checkOnMeAnalytics());
    return instance;
  }

  /**
   * AlertViewModel receives five singletons: the three repositories, AppPreferences and SonderApi.
   */
  private AlertViewModel injectAlertViewModel(AlertViewModel instance) {
    AlertViewModelMembersInjector.injectMemberStatusRepository(instance, provideSafetyNoticeRepositoryProvider.get());
    AlertViewModelMembersInjector.injectSupportCaseRepository(instance, provideSupportCaseRepositoryProvider.get());
    AlertViewModelMembersInjector.injectCheckOnMeRepository(instance, provideCheckOnMeRepositoryProvider.get());
    AlertViewModelMembersInjector.injectAppPreferences(instance, provideResourceHelperProvider.get());
    AlertViewModelMembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  /**
   * HelpCountdownViewModel needs only the support case repository.
   */
  private HelpCountdownViewModel injectCountdownViewModel(HelpCountdownViewModel instance) {
    HelpCountdownViewModelInjector.injectRepository(instance, provideSupportCaseRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets five members through one overloaded inject method. Java picks each overload from the
   * static type of the second argument, so the calls may be reordered, but two members of the same
   * type could not be told apart this way.
   */
  private ConfirmationViewModel injectConfirmationViewModel(ConfirmationViewModel instance) {
    ConfirmationViewModelMembersInjector.inject(instance, provideSafetyNoticeRepositoryProvider.get());
    ConfirmationViewModelMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
    ConfirmationViewModelMembersInjector.inject(instance, provideApiInterfaceProvider.get());
    ConfirmationViewModelMembersInjector.inject(instance, provideResourceHelperProvider.get());
    ConfirmationViewModelMembersInjector.inject(instance, checkOnMeAnalytics());
    return instance;
  }

  /**
   * Public inject methods delegate to the private injectors above and ignore the returned
   * instance, which is the same object that was passed in.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(LoginViewModel viewModelLogin) {
    injectViewModelLogin(viewModelLogin);
  }

  @Override
  public void inject(SettingsViewModel settingsViewModel) {
    injectSettingsViewModel(settingsViewModel);
  }

  @Override
  public void inject(FeedbackViewModel viewModelFeedback) {
    injectViewModelFeedback(viewModelFeedback);
  }

  @Override
  public void inject(SupportCaseViewModel supportCaseViewModel) {
    injectSupportCaseViewModel(supportCaseViewModel);
  }

  @Override
  public void inject(ChatListViewModel chatViewModel) {
    injectChatViewModel(chatViewModel);
  }

  @Override
  public void inject(SignUpViewModel signUpViewModel) {
    injectSignUpViewModel(signUpViewModel);
  }

  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectHomeViewModel(homeViewModel);
  }

  @Override
  public void inject(ProfileViewModel memberProfileViewModel) {
    injectMemberProfileViewModel(memberProfileViewModel);
  }

  @Override
  public void inject(HelpViewModel helpViewModel) {
    injectHelpViewModel(helpViewModel);
  }

  @Override
  public void inject(CheckOnMeViewModel viewModelCheckOnMe) {
    injectViewModelCheckOnMe(viewModelCheckOnMe);
  }

  @Override
  public void inject(AlertViewModel alertViewModel) {
    injectAlertViewModel(alertViewModel);
  }

  @Override
  public void inject(HelpCountdownViewModel countdownViewModel) {
    injectCountdownViewModel(countdownViewModel);
  }

  @Override
  public void inject(ConfirmationViewModel confirmationViewModel) {
    injectConfirmationViewModel(confirmationViewModel);
  }

  @Override
  public void inject(AddressSearchViewModel activeTMJViewModel) {
  }

  @Override
  public void inject(TmjViewModel activeTMJMapViewModel) {
  }

  @Override
  public void inject(com.garvebex.member.android.ui.tmj.TmjViewModel tmjViewModel) {
  }

  /**
   * Fills CheckOnMeService's four members from outer singletons. As a non-static inner class it
   * reads the outer provider fields directly and holds no state of its own.
   */
  private final class CheckOnMeServiceSubcomponentImpl implements CheckOnMeServiceSubcomponent {
    private CheckOnMeService injectCheckOnMeService(CheckOnMeService instance) {
      CheckOnMeServiceMembersInjector.injectCheckOnMeRepository(instance, provideCheckOnMeRepositoryProvider.get());
      CheckOnMeServiceMembersInjector.injectSettings(instance, provideSupportCaseRepositoryProvider.get());
      CheckOnMeServiceMembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
      CheckOnMeServiceMembersInjector.injectLogger(instance, provideResourceHelperProvider.get());
      return instance;
    }

    /**
     * The service argument is not stored; every member comes from the outer graph.
     */
    private CheckOnMeServiceSubcomponentImpl(CheckOnMeService checkOnMeService) {
    }

    @Override
    public void inject(CheckOnMeService instance) {
      injectCheckOnMeService(instance);
    }
  }

  /**
   * Reached through the service injector's map when a CheckOnMeService requests injection. A new
   * factory is created for each lookup.
   */
  final class CheckOnMeServiceSubcomponentFactory implements CheckOnMeServiceSubcomponent.Factory {
    @Override
    public CheckOnMeServiceSubcomponent create(CheckOnMeService instance) {
      // Throws NullPointerException from Dagger's Preconditions on a null service, before any
      // subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new CheckOnMeServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Location tracking service members: storage, SonderApi twice (as api service and api client,
   * the same singleton object), and a DebugHelper from debugHelper().
   */
  private final class LocationTrackingServiceSubcomponentImpl implements LocationTrackingServiceSubcomponent {
    private LocationTrackingService injectLocationTrackingService(LocationTrackingService instance) {
      LocationTrackingServiceMembersInjector.injectLocationRepository(instance, provideStorageProvider.get());
      LocationTrackingServiceMembersInjector.injectApiService(instance, provideApiInterfaceProvider.get());
      LocationTrackingServiceMembersInjector.injectApiClient(instance, provideApiInterfaceProvider.get());
      LocationTrackingServiceMembersInjector.injectLogger(instance, debugHelper());
      return instance;
    }

    private LocationTrackingServiceSubcomponentImpl(LocationTrackingService locationTrackingService) {
    }

    @Override
    public void inject(LocationTrackingService instance) {
      injectLocationTrackingService(instance);
    }
  }

  /**
   * Same pattern as the other service factories: check for null, then return a subcomponent that
   * keeps nothing.
   */
  final class LocationTrackingServiceSubcomponentFactory implements LocationTrackingServiceSubcomponent.Factory {
    @Override
    public LocationTrackingServiceSubcomponent create(LocationTrackingService instance) {
      Preconditions.checkNotNull(instance);
      return new LocationTrackingServiceSubcomponentImpl(instance);
    }
  }

  /**
   * The Firebase messaging service receives the support case repository and AppPreferences
   * singletons.
   */
  private final class FirebaseMessagingServiceSubcomponentImpl implements FirebaseMessagingServiceSubcomponent {
    private SonderFirebaseMessagingService injectFirebaseService(SonderFirebaseMessagingService instance) {
      ServiceInjector.injectHandler(instance, provideSupportCaseRepositoryProvider.get());
      ServiceInjector.injectMonitor(instance, provideResourceHelperProvider.get());
      return instance;
    }

    private FirebaseMessagingServiceSubcomponentImpl(SonderFirebaseMessagingService firebaseService) {
    }

    @Override
    public void inject(SonderFirebaseMessagingService instance) {
      injectFirebaseService(instance);
    }
  }

  final class FirebaseMessagingServiceSubcomponentFactory implements FirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public FirebaseMessagingServiceSubcomponent create(SonderFirebaseMessagingService instance) {
      Preconditions.checkNotNull(instance);
      return new FirebaseMessagingServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Keeps the dialog so it can be passed as the owner argument of the view-model lookup.
   */
  private final class ConfirmationDialogFragmentSubcomponentImpl implements ConfirmationDialogFragmentSubcomponent {
    private final CheckOnMeConfirmationDialog dialogFragment;

    private CheckOnMeConfirmationDialog injectConfirmationDialogFragment(CheckOnMeConfirmationDialog instance) {
      ConfirmationDialogFragmentMembersInjector.inject(instance, confirmationViewModel());
      return instance;
    }

    private ConfirmationDialogFragmentSubcomponentImpl(CheckOnMeConfirmationDialog dialogFragment) {
      this.dialogFragment = dialogFragment;
    }

    /**
     * Passes confirmationModule, a new factory from viewModelFactory() and the dialog to
     * ViewModelInstanceFactory. The map inside that factory keys ConfirmationViewModel to
     * confirmationViewModelProvider.
     */
    private ConfirmationViewModel confirmationViewModel() {
      return ViewModelInstanceFactory.provideViewModel(confirmationModule, viewModelFactory(), dialogFragment);
    }

    @Override
    public void inject(CheckOnMeConfirmationDialog instance) {
      injectConfirmationDialogFragment(instance);
    }
  }

  /**
   * Creates one subcomponent per dialog instance, so each dialog's lookup uses its own owner.
   */
  final class ConfirmationDialogFragmentSubcomponentFactory implements ConfirmationDialogFragmentSubcomponent.Factory {
    @Override
    public ConfirmationDialogFragmentSubcomponent create(CheckOnMeConfirmationDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ConfirmationDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Countdown dialog members: SonderApi, a view model looked up with the dialog as owner, a fresh
   * AnalyticsSender and home analytics.
   */
  private final class CountdownDialogFragmentSubcomponentImpl implements CountdownDialogFragmentSubcomponent {
    private final HelpCountdownDialogFragment dialogFragment;

    private HelpCountdownDialogFragment injectCountdownDialogFragment(HelpCountdownDialogFragment instance) {
      HelpCountdownInjector.injectApi(instance, provideApiInterfaceProvider.get());
      HelpCountdownInjector.injectViewModel(instance, countdownViewModel());
      HelpCountdownInjector.injectTracker(instance, analyticsSender());
      HelpCountdownInjector.injectHomeAnalytics(instance, homeHelper());
      return instance;
    }

    private CountdownDialogFragmentSubcomponentImpl(HelpCountdownDialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
    }

    /**
     * Uses the outer countdownModule field (typed CountdownViewModelProvider), not the
     * CountdownModule that feeds countdownViewModelProvider.
     */
    private HelpCountdownViewModel countdownViewModel() {
      return CountdownViewModelProvidesFactory.provideCountdownViewModel(countdownModule, viewModelFactory(), dialogFragment);
    }

    @Override
    public void inject(HelpCountdownDialogFragment instance) {
      injectCountdownDialogFragment(instance);
    }
  }

  final class CountdownDialogFragmentSubcomponentFactory implements CountdownDialogFragmentSubcomponent.Factory {
    @Override
    public CountdownDialogFragmentSubcomponent create(HelpCountdownDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CountdownDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The familiarisation screen needs only AppPreferences.
   */
  private final class FamiliarisationActivitySubcomponentImpl implements FamiliarisationActivitySubcomponent {
    private FamiliarisationActivity injectFamiliarisationActivity(FamiliarisationActivity instance) {
      FamiliarisationActivityInjector.setPrefs(instance, provideResourceHelperProvider.get());
      return instance;
    }

    private FamiliarisationActivitySubcomponentImpl(FamiliarisationActivity familiarisationActivity) {
    }

    @Override
    public void inject(FamiliarisationActivity activity) {
      injectFamiliarisationActivity(activity);
    }
  }

  final class FamiliarisationActivitySubcomponentFactory implements FamiliarisationActivitySubcomponent.Factory {
    @Override
    public FamiliarisationActivitySubcomponent create(FamiliarisationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FamiliarisationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds the fragment and a CheckpointModule that the factory below builds per fragment. Both are
   * used only for the chat view-model lookup.
   */
  private final class CheckpointFragmentSubcomponentImpl implements CheckpointFragmentSubcomponent {
    private final SupportChatFragment fragment;
    private final CheckpointModule module;

    private SupportChatFragment injectFragment(SupportChatFragment instance) {
      SupportChatFragmentInjector.injectChatListViewModel(instance, chatListViewModel());
      return instance;
    }

    private CheckpointFragmentSubcomponentImpl(CheckpointModule module, SupportChatFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }

    /**
     * This ChatViewModelFactory is the ui.home.chat one, spelled out because
     * ChatListActivitySubcomponentImpl uses the imported ui.chat.di class of the same name.
     */
    private ChatListViewModel chatListViewModel() {
      return com.garvebex.member.android.ui.home.chat.ChatViewModelFactory.provideViewModel(module, viewModelFactory(), fragment);
    }

    @Override
    public void inject(SupportChatFragment instance) {
      injectFragment(instance);
    }
  }

  final class CheckpointFragmentSubcomponentFactory implements CheckpointFragmentSubcomponent.Factory {
    @Override
    public CheckpointFragmentSubcomponent create(SupportChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Builds a new CheckpointModule for every fragment, so no module state carries over between
      // fragments.
      return new CheckpointFragmentSubcomponentImpl(new CheckpointModule(), fragment);
    }
  }

  /**
   * Alert fragment members: AppPreferences, plus an AlertViewModel looked up through alertModule
   * with the fragment as owner.
   */
  private final class AlertHelperFragmentSubcomponentImpl implements AlertHelperFragmentSubcomponent {
    private final AlertFragment fragment;

    private AlertFragment injectAlertHelperFragment(AlertFragment instance) {
      AlertFragmentMembersInjector.injectPrefs(instance, provideResourceHelperProvider.get());
      AlertFragmentMembersInjector.injectViewModel(instance, alertViewModel());
      return instance;
    }

    private AlertHelperFragmentSubcomponentImpl(AlertFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Uses the outer alertModule field; the map inside the factory keys AlertViewModel to
     * alertViewModelProvider.
     */
    private AlertViewModel alertViewModel() {
      return ProvidedViewModelFactory.provide(alertModule, viewModelFactory(), fragment);
    }

    @Override
    public void inject(AlertFragment instance) {
      injectAlertHelperFragment(instance);
    }
  }

  final class AlertHelperFragmentSubcomponentFactory implements AlertHelperFragmentSubcomponent.Factory {
    @Override
    public AlertHelperFragmentSubcomponent create(AlertFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlertHelperFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * VerifyCodeFragment, keyed to this inputPhone subcomponent, receives the AWS client and fresh
   * verify-phone analytics.
   */
  private final class InputPhoneFragmentSubcomponentImpl implements InputPhoneFragmentSubcomponent {
    private VerifyCodeFragment injectInputPhoneFragment(VerifyCodeFragment instance) {
      VerifyCodeFragmentInjector.injectAwsClient(instance, provideAwsClientProvider.get());
      VerifyCodeFragmentInjector.injectVerifyPhoneAnalytics(instance, verifyPhoneAnalytics());
      return instance;
    }

    private InputPhoneFragmentSubcomponentImpl(VerifyCodeFragment fragment) {
    }

    @Override
    public void inject(VerifyCodeFragment fragment) {
      injectInputPhoneFragment(fragment);
    }
  }

  final class InputPhoneFragmentSubcomponentFactory implements InputPhoneFragmentSubcomponent.Factory {
    @Override
    public InputPhoneFragmentSubcomponent create(VerifyCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InputPhoneFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * VerifyPhoneFragment receives the AWS client, an executor taken from the module directly, and
   * verify-phone analytics.
   */
  private final class VerifyPhoneFragmentSubcomponentImpl implements VerifyPhoneFragmentSubcomponent {
    private VerifyPhoneFragment injectVerifyPhoneFragment(VerifyPhoneFragment instance) {
      VerifyPhoneInjector.injectAwsClient(instance, provideAwsClientProvider.get());
      VerifyPhoneInjector.injectExecutor(instance, ExecutorServiceFactory.provideExecutorService(appDataModule));
      VerifyPhoneInjector.injectAnalytics(instance, verifyPhoneAnalytics());
      return instance;
    }

    private VerifyPhoneFragmentSubcomponentImpl(VerifyPhoneFragment fragment) {
    }

    @Override
    public void inject(VerifyPhoneFragment fragment) {
      injectVerifyPhoneFragment(fragment);
    }
  }

  final class VerifyPhoneFragmentSubcomponentFactory implements VerifyPhoneFragmentSubcomponent.Factory {
    @Override
    public VerifyPhoneFragmentSubcomponent create(VerifyPhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyPhoneFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * VerifyPhoneNumberActivity receives the AWS client and its own verify-phone analytics instance.
   */
  private final class VerifyPhoneNumberActivitySubcomponentImpl implements VerifyPhoneNumberActivitySubcomponent {
    private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(VerifyPhoneNumberActivity instance) {
      VerifyPhoneNumberInjector.injectAwsClient(instance, provideAwsClientProvider.get());
      VerifyPhoneNumberInjector.injectVerifyPhoneAnalytics(instance, verifyPhoneAnalytics());
      return instance;
    }

    private VerifyPhoneNumberActivitySubcomponentImpl(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
    }

    @Override
    public void inject(VerifyPhoneNumberActivity activity) {
      injectVerifyPhoneNumberActivity(activity);
    }
  }

  final class VerifyPhoneNumberActivitySubcomponentFactory implements VerifyPhoneNumberActivitySubcomponent.Factory {
    @Override
    public VerifyPhoneNumberActivitySubcomponent create(VerifyPhoneNumberActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyPhoneNumberActivitySubcomponentImpl(instance);
    }
  }

  private final class ChatMapFragmentSubcomponentImpl implements ChatMapFragmentSubcomponent {
    private ChatMapFragmentSubcomponentImpl(ChatListFragment chatMapFragment) {
    }

    @Override
    public void inject(ChatListFragment fragment) {
    }
  }

  final class ChatMapFragmentSubcomponentFactory implements ChatMapFragmentSubcomponent.Factory {
    @Override
    public ChatMapFragmentSubcomponent create(ChatListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatMapFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps the activity and a ChatListActivityModule created per activity, for its view-model
   * lookup.
   */
  private final class ChatListActivitySubcomponentImpl implements ChatListActivitySubcomponent {
    private final ChatListActivity activity;
    private final ChatListActivityModule module;

    private ChatListActivity injectChatListActivity(ChatListActivity instance) {
      // The shared KeyboardAware injector sets the network observer before the chat-list-specific
      // members are set; both write to the same instance.
      KeyboardAwareActivityMembersInjector.injectNetworkStatusObserver(instance, provideNetworkStateHelperProvider.get());
      // A fresh fragment injector over the full 35-entry map lets fragments hosted here request
      // injection.
      ChatListActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChatListActivityMembersInjector.injectAwsMobileClient(instance, provideAwsClientProvider.get());
      ChatListActivityMembersInjector.injectViewModelFactory(instance, chatListViewModel());
      return instance;
    }

    private ChatListActivitySubcomponentImpl(ChatListActivityModule module, ChatListActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    /**
     * Looks up ChatListViewModel with the activity as owner. The shared map keys ChatListViewModel
     * to chatListViewModelProvider.
     */
    private ChatListViewModel chatListViewModel() {
      return ChatViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(ChatListActivity instance) {
      injectChatListActivity(instance);
    }
  }

  final class ChatListActivitySubcomponentFactory implements ChatListActivitySubcomponent.Factory {
    @Override
    public ChatListActivitySubcomponent create(ChatListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatListActivitySubcomponentImpl(new ChatListActivityModule(), instance);
    }
  }

  /**
   * Route fragment subcomponent. The factory creates a RouteViewModelProvider per fragment, and it
   * is used together with the fragment for the lookup.
   */
  private final class ActiveTMJMapFragmentSubcomponentImpl implements ActiveTMJMapFragmentSubcomponent {
    private final RouteFragment fragment;
    private final RouteViewModelProvider module;

    private RouteFragment injectActiveTMJMapFragment(RouteFragment instance) {
      TmjViewModelInjector.injectViewModel(instance, activeTMJMapViewModel());
      return instance;
    }

    private ActiveTMJMapFragmentSubcomponentImpl(RouteViewModelProvider module, RouteFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }

    /**
     * Resolves the ui.tmj.map TmjViewModel, which viewModelMap keys to
     * activeTMJMapViewModelProvider with its twelve inputs.
     */
    private TmjViewModel activeTMJMapViewModel() {
      return ProvideRouteViewModelFactory.provideRouteViewModel(module, viewModelFactory(), fragment);
    }

    @Override
    public void inject(RouteFragment instance) {
      injectActiveTMJMapFragment(instance);
    }
  }

  final class ActiveTMJMapFragmentSubcomponentFactory implements ActiveTMJMapFragmentSubcomponent.Factory {
    @Override
    public ActiveTMJMapFragmentSubcomponent create(RouteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActiveTMJMapFragmentSubcomponentImpl(new RouteViewModelProvider(), fragment);
    }
  }

  /**
   * Address search fragment subcomponent, following the same pattern with a per-fragment
   * TmjViewModelProvider.
   */
  private final class ActiveTMJFragmentSubcomponentImpl implements ActiveTMJFragmentSubcomponent {
    private final AddressSearchFragment fragment;
    private final TmjViewModelProvider module;

    private AddressSearchFragment injectActiveTMJFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectViewModel(instance, activeTMJViewModel());
      return instance;
    }

    private ActiveTMJFragmentSubcomponentImpl(TmjViewModelProvider module, AddressSearchFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }

    /**
     * Resolves AddressSearchViewModel, which viewModelMap keys to activeTMJViewModelProvider.
     */
    private AddressSearchViewModel activeTMJViewModel() {
      return TmjViewModelFactory.provideTmjViewModel(module, viewModelFactory(), fragment);
    }

    @Override
    public void inject(AddressSearchFragment instance) {
      injectActiveTMJFragment(instance);
    }
  }

  final class ActiveTMJFragmentSubcomponentFactory implements ActiveTMJFragmentSubcomponent.Factory {
    @Override
    public ActiveTMJFragmentSubcomponent create(AddressSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActiveTMJFragmentSubcomponentImpl(new TmjViewModelProvider(), fragment);
    }
  }

  /**
   * TMJ activity members: its view model, the SafetyNoticeRepository, the static info repository,
   * fresh TMJ analytics and the network observer.
   */
  private final class TMJActivitySubcomponentImpl implements TMJActivitySubcomponent {
    private final TMJActivity activity;
    private final TMJActivityModule module;

    private TMJActivity injectTMJActivity(TMJActivity instance) {
      TMJActivityInjector.setViewModel(instance, tmjViewModel());
      TMJActivityInjector.setMemberStatusRepository(instance, provideSafetyNoticeRepositoryProvider.get());
      TMJActivityInjector.setStaticInfoRepository(instance, provideStaticInfoRepositoryProvider.get());
      TMJActivityInjector.setAnalytics(instance, tmjAnalytics());
      TMJActivityInjector.setNetworkStatusObserver(instance, provideNetworkStateHelperProvider.get());
      return instance;
    }

    private TMJActivitySubcomponentImpl(TMJActivityModule module, TMJActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    /**
     * Returns the ui.tmj TmjViewModel, the one keyed to tmjViewModelProvider, with the activity as
     * owner.
     */
    private com.garvebex.member.android.ui.tmj.TmjViewModel tmjViewModel() {
      return ProvideTmjViewModelFactory.proxyProvideTmjViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(TMJActivity instance) {
      injectTMJActivity(instance);
    }
  }

  final class TMJActivitySubcomponentFactory implements TMJActivitySubcomponent.Factory {
    @Override
    public TMJActivitySubcomponent create(TMJActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TMJActivitySubcomponentImpl(new TMJActivityModule(), instance);
    }
  }

  /**
   * Check-on-me activity members: the AWS client, AppPreferences, its view model, fresh
   * check-on-me analytics and the network observer.
   */
  private final class CheckOnMeActivitySubcomponentImpl implements CheckOnMeActivitySubcomponent {
    private final CheckOnMeActivity activity;
    private final CheckOnMeViewModelProvider module;

    private CheckOnMeActivity injectCheckOnMeActivity(CheckOnMeActivity instance) {
      CheckOnMeActivityInjector.injectAwsClient(instance, provideAwsClientProvider.get());
      CheckOnMeActivityInjector.injectPrefs(instance, provideResourceHelperProvider.get());
      CheckOnMeActivityInjector.injectViewModel(instance, checkOnMeViewModel());
      CheckOnMeActivityInjector.injectComAnalytics(instance, checkOnMeAnalytics());
      CheckOnMeActivityInjector.injectNetworkStatusObserver(instance, provideNetworkStateHelperProvider.get());
      return instance;
    }

    private CheckOnMeActivitySubcomponentImpl(CheckOnMeViewModelProvider module, CheckOnMeActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private CheckOnMeViewModel checkOnMeViewModel() {
      return CheckOnMeViewModelInstanceFactory.provideCheckOnMeViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(CheckOnMeActivity instance) {
      injectCheckOnMeActivity(instance);
    }
  }

  final class CheckOnMeActivitySubcomponentFactory implements CheckOnMeActivitySubcomponent.Factory {
    @Override
    public CheckOnMeActivitySubcomponent create(CheckOnMeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CheckOnMeActivitySubcomponentImpl(new CheckOnMeViewModelProvider(), instance);
    }
  }

  /**
   * The help activity needs only its view model, looked up with the activity as owner.
   */
  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent {
    private final HelpActivity activity;
    private final HelpViewModelProvider module;

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectViewModel(instance, helpViewModel());
      return instance;
    }

    private HelpActivitySubcomponentImpl(HelpViewModelProvider module, HelpActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private HelpViewModel helpViewModel() {
      return HelpViewModelFactoryProvider.provideHelpViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(HelpActivity instance) {
      injectHelpActivity(instance);
    }
  }

  final class HelpActivitySubcomponentFactory implements HelpActivitySubcomponent.Factory {
    @Override
    public HelpActivitySubcomponent create(HelpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HelpActivitySubcomponentImpl(new HelpViewModelProvider(), instance);
    }
  }

  /**
   * Keeps the activity and a per-activity ProfileModule. Both its view model and its
   * PermissionRequester come from that module.
   */
  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private final ProfileActivity activity;
    private final ProfileModule module;

    private ProfileViewModel profileViewModel() {
      return ProfileViewModelFactory.proxyProvideViewModel(module, viewModelFactory(), activity);
    }

    private ProfileActivitySubcomponentImpl(ProfileModule module, ProfileActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    /**
     * Builds a PermissionRequester from the module and the activity on each call.
     */
    private PermissionRequester dialogManager() {
      return ProfileDialogManagerFactory.proxyProvideAnalytics(module, activity);
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    /**
     * Four members: the view model and the permission requester are built fresh, and the other two
     * are singletons.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivityInjector.injectPreferences(instance, provideResourceHelperProvider.get());
      ProfileActivityInjector.injectViewModel(instance, profileViewModel());
      ProfileActivityInjector.injectApiService(instance, provideApiInterfaceProvider.get());
      ProfileActivityInjector.injectPermissionManager(instance, dialogManager());
      return instance;
    }
  }

  final class ProfileActivitySubcomponentFactory implements ProfileActivitySubcomponent.Factory {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileActivitySubcomponentImpl(new ProfileModule(), instance);
    }
  }

  /**
   * Reset password members: the network observer first, then the AWS client, AppPreferences and
   * forgot-password analytics.
   */
  private final class ResetPasswordActivitySubcomponentImpl implements ResetPasswordActivitySubcomponent {
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      KeyboardAwareActivityMembersInjector.injectNetworkStatusObserver(instance, provideNetworkStateHelperProvider.get());
      ResetPasswordMembersInjector.injectMobileClient(instance, provideAwsClientProvider.get());
      ResetPasswordMembersInjector.injectAccountRepository(instance, provideResourceHelperProvider.get());
      ResetPasswordMembersInjector.injectPresenter(instance, forgotHelper());
      return instance;
    }

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity resetPasswordActivity) {
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }
  }

  final class ResetPasswordActivitySubcomponentFactory implements ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ResetPasswordActivitySubcomponent create(ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Forgot password members: the network observer first, then the AWS client, SonderApi and
   * forgot-password analytics.
   */
  private final class ForgotPasswordActivitySubcomponentImpl implements ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      KeyboardAwareActivityMembersInjector.injectNetworkStatusObserver(instance, provideNetworkStateHelperProvider.get());
      ForgotPasswordMembersInjector.injectMobileClient(instance, provideAwsClientProvider.get());
      ForgotPasswordMembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
      ForgotPasswordMembersInjector.injectPresenter(instance, forgotHelper());
      return instance;
    }

    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }
  }

  final class ForgotPasswordActivitySubcomponentFactory implements ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForgotPasswordActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Home activity subcomponent. The per-activity HomeModule supplies both the PermissionRequester
   * and the view-model lookup.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private final HomeActivity activity;
    private final HomeModule module;

    /**
     * This HomeAnalyticsFactory is the ui.home.di one, spelled out because the di.module class of
     * that name is imported for analytics. This one yields a PermissionRequester.
     */
    private PermissionRequester dialogManager() {
      return com.garvebex.member.android.ui.home.di.HomeAnalyticsFactory.provideAnalytics(module, activity);
    }

    private HomeActivitySubcomponentImpl(HomeModule module, HomeActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private HomeViewModel homeViewModel() {
      return HomeViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
    }

    /**
     * Sets ten members in order. The network observer comes from the shared KeyboardAware
     * injector, and HomeActivity also gets a fragment injector so that its fragments can be
     * injected.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      KeyboardAwareActivityMembersInjector.injectNetworkStatusObserver(instance, provideNetworkStateHelperProvider.get());
      HomeActivity_MembersInjector.injectFragmentSource(instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectAwsClient(instance, provideAwsClientProvider.get());
      HomeActivity_MembersInjector.injectViewModel(instance, homeViewModel());
      HomeActivity_MembersInjector.injectPrefs(instance, provideResourceHelperProvider.get());
      HomeActivity_MembersInjector.injectExecutor(instance, ExecutorServiceFactory.provideExecutorService(appDataModule));
      HomeActivity_MembersInjector.injectPermissionManager(instance, dialogManager());
      HomeActivity_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
      HomeActivity_MembersInjector.injectCheckOnMeInteractor(instance, provideLocationClientProvider.get());
      HomeActivity_MembersInjector.injectHomeAnalytics(instance, homeHelper());
      return instance;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }
  }

  /**
   * Example for a HomeActivity: App's activity injector finds HomeActivity.class in the map and
   * calls get() to obtain a new instance of this factory. create() checks for null and pairs a new
   * HomeModule with the activity, and inject then fills the ten members.
   */
  final class HomeActivitySubcomponentFactory implements HomeActivitySubcomponent.Factory {
    @Override
    public HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(new HomeModule(), instance);
    }
  }

  /**
   * Sign-up activity members: ActivationApi, SonderApi, the AWS client, its view model and
   * AppPreferences.
   */
  private final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    private final SignUpActivity activity;
    private final SignUpViewModelProvider module;

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivityInjector.injectRepository(instance, provideMemberRegisterApiProvider.get());
      SignUpActivityInjector.injectSettings(instance, provideApiInterfaceProvider.get());
      SignUpActivityInjector.injectAwsClient(instance, provideAwsClientProvider.get());
      SignUpActivityInjector.injectViewModel(instance, signUpViewModel());
      SignUpActivityInjector.injectNavigator(instance, provideResourceHelperProvider.get());
      return instance;
    }

    private SignUpActivitySubcomponentImpl(SignUpViewModelProvider module, SignUpActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private SignUpViewModel signUpViewModel() {
      return SignUpViewModelFactory.provideSignUpViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(SignUpActivity instance) {
      injectSignUpActivity(instance);
    }
  }

  final class SignUpActivitySubcomponentFactory implements SignUpActivitySubcomponent.Factory {
    @Override
    public SignUpActivitySubcomponent create(SignUpActivity signUpActivity) {
      Preconditions.checkNotNull(signUpActivity);
      return new SignUpActivitySubcomponentImpl(new SignUpViewModelProvider(), signUpActivity);
    }
  }

  /**
   * Support case activity members: AppPreferences, its view model, the AWS client, fresh support
   * analytics and the network observer.
   */
  private final class SupportCaseActivitySubcomponentImpl implements SupportCaseActivitySubcomponent {
    private final SupportCaseActivity activity;
    private final SupportCaseViewModelProvider module;

    private SupportCaseActivity injectSupportCaseActivity(SupportCaseActivity instance) {
      SupportCaseMembersInjector.injectViewModelFactory(instance, provideResourceHelperProvider.get());
      SupportCaseMembersInjector.injectViewModel(instance, supportCaseViewModel());
      SupportCaseMembersInjector.injectMobileClient(instance, provideAwsClientProvider.get());
      SupportCaseMembersInjector.injectAnalytics(instance, supportAnalytics());
      SupportCaseMembersInjector.injectPreferences(instance, provideNetworkStateHelperProvider.get());
      return instance;
    }

    private SupportCaseActivitySubcomponentImpl(SupportCaseViewModelProvider module, SupportCaseActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private SupportCaseViewModel supportCaseViewModel() {
      return SupportCaseViewModelDaggerFactory.provideSupportCaseViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(SupportCaseActivity instance) {
      injectSupportCaseActivity(instance);
    }
  }

  final class SupportCaseActivitySubcomponentFactory implements SupportCaseActivitySubcomponent.Factory {
    @Override
    public SupportCaseActivitySubcomponent create(SupportCaseActivity supportCaseActivity) {
      Preconditions.checkNotNull(supportCaseActivity);
      return new SupportCaseActivitySubcomponentImpl(new SupportCaseViewModelProvider(), supportCaseActivity);
    }
  }

  /**
   * Feedback activity members: the network observer first, then the AWS client and its view model.
   */
  private final class FeedbackActivitySubcomponentImpl implements FeedbackActivitySubcomponent {
    private final FeedbackActivity activity;
    private final FeedbackActivityModule module;

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      KeyboardAwareActivityMembersInjector.injectNetworkStatusObserver(instance, provideNetworkStateHelperProvider.get());
      FeedbackActivityInjector.setAwsMobileClient(instance, provideAwsClientProvider.get());
      FeedbackActivityInjector.setViewModel(instance, feedbackViewModel());
      return instance;
    }

    private FeedbackActivitySubcomponentImpl(FeedbackActivityModule module, FeedbackActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private FeedbackViewModel feedbackViewModel() {
      return FeedbackViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(FeedbackActivity instance) {
      injectFeedbackActivity(instance);
    }
  }

  final class FeedbackActivitySubcomponentFactory implements FeedbackActivitySubcomponent.Factory {
    @Override
    public FeedbackActivitySubcomponent create(FeedbackActivity feedbackActivity) {
      Preconditions.checkNotNull(feedbackActivity);
      return new FeedbackActivitySubcomponentImpl(new FeedbackActivityModule(), feedbackActivity);
    }
  }

  /**
   * Settings activity members: its view model and fresh settings analytics.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private final SettingsActivity activity;
    private final SettingsViewModelProvider module;

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectViewModel(instance, settingsViewModel());
      SettingsActivity_MembersInjector.injectSettingsAnalytics(instance, settingsAnalytics());
      return instance;
    }

    private SettingsActivitySubcomponentImpl(SettingsViewModelProvider module, SettingsActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private SettingsViewModel settingsViewModel() {
      return SettingsViewModelDaggerFactory.provideSettingsViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }
  }

  final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Factory {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity settingsActivity) {
      Preconditions.checkNotNull(settingsActivity);
      return new SettingsActivitySubcomponentImpl(new SettingsViewModelProvider(), settingsActivity);
    }
  }

  /**
   * Login activity members, seven in all: SonderApi, the AWS client, AppPreferences, its view
   * model, the static info repository, fresh login analytics and the network observer.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final LoginActivity activity;
    private final LoginActivityModule module;

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivityInjector.injectSessionStore(instance, provideApiInterfaceProvider.get());
      LoginActivityInjector.injectMobileClient(instance, provideAwsClientProvider.get());
      LoginActivityInjector.injectRouter(instance, provideResourceHelperProvider.get());
      LoginActivityInjector.injectViewModel(instance, loginViewModel());
      LoginActivityInjector.injectPreferences(instance, provideStaticInfoRepositoryProvider.get());
      LoginActivityInjector.injectAnalytics(instance, loginHelper());
      LoginActivityInjector.injectNetwork(instance, provideNetworkStateHelperProvider.get());
      return instance;
    }

    private LoginActivitySubcomponentImpl(LoginActivityModule module, LoginActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private LoginViewModel loginViewModel() {
      return LoginViewModelFactory.provideLoginViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }
  }

  final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity act) {
      Preconditions.checkNotNull(act);
      return new LoginActivitySubcomponentImpl(new LoginActivityModule(), act);
    }
  }

  /**
   * Main activity members: the static info repository and main analytics; it has no view model.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityMembersInjector.injectStaticInfoRepo(instance, provideStaticInfoRepositoryProvider.get());
      MainActivityMembersInjector.injectMainAnalytics(instance, mainHelper());
      return instance;
    }

    private MainActivitySubcomponentImpl(MainActivity mainActivity) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * NetworkStatusDialogFragment, keyed to this alertDialog subcomponent, receives check-on-me
   * analytics and the static info repository.
   */
  private final class AlertDialogFragmentSubcomponentImpl implements AlertDialogFragmentSubcomponent {
    private NetworkStatusDialogFragment injectAlertDialogFragment(NetworkStatusDialogFragment instance) {
      NetworkStatusDialogFragmentMembersInjector.injectComAnalytics(instance, checkOnMeAnalytics());
      NetworkStatusDialogFragmentMembersInjector.injectStaticInfoRepository(instance, provideStaticInfoRepositoryProvider.get());
      return instance;
    }

    private AlertDialogFragmentSubcomponentImpl(NetworkStatusDialogFragment alertDialogFragment) {
    }

    @Override
    public void inject(NetworkStatusDialogFragment alertDialogFragment) {
      injectAlertDialogFragment(alertDialogFragment);
    }
  }

  final class AlertDialogFragmentSubcomponentFactory implements AlertDialogFragmentSubcomponent.Factory {
    @Override
    public AlertDialogFragmentSubcomponent create(NetworkStatusDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlertDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * CheckOnMeCancelDialog, keyed to this confirmEscort subcomponent, receives only check-on-me
   * analytics.
   */
  private final class ConfirmEscortDialogFragmentSubcomponentImpl implements ConfirmEscortDialogFragmentSubcomponent {
    private CheckOnMeCancelDialog injectConfirmEscortFragment(CheckOnMeCancelDialog instance) {
      CheckOnMeCancelDialog_MembersInjector.injectComAnalytics(instance, checkOnMeAnalytics());
      return instance;
    }

    private ConfirmEscortDialogFragmentSubcomponentImpl(CheckOnMeCancelDialog fragment) {
    }

    @Override
    public void inject(CheckOnMeCancelDialog fragment) {
      injectConfirmEscortFragment(fragment);
    }
  }

  final class ConfirmEscortDialogFragmentSubcomponentFactory implements ConfirmEscortDialogFragmentSubcomponent.Factory {
    @Override
    public ConfirmEscortDialogFragmentSubcomponent create(CheckOnMeCancelDialog fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmEscortDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * CheckOnMeInstructionDialog receives only check-on-me analytics.
   */
  private final class CheckOnMeActivityFragmentSubcomponentImpl implements CheckOnMeActivityFragmentSubcomponent {
    private CheckOnMeInstructionDialog injectCheckOnMeActivityFragment(CheckOnMeInstructionDialog instance) {
      CheckOnMeInstructionDialogInjector.injectComAnalytics(instance, checkOnMeAnalytics());
      return instance;
    }

    private CheckOnMeActivityFragmentSubcomponentImpl(CheckOnMeInstructionDialog fragment) {
    }

    @Override
    public void inject(CheckOnMeInstructionDialog fragment) {
      injectCheckOnMeActivityFragment(fragment);
    }
  }

  final class CheckOnMeActivityFragmentSubcomponentFactory implements CheckOnMeActivityFragmentSubcomponent.Factory {
    @Override
    public CheckOnMeActivityFragmentSubcomponent create(CheckOnMeInstructionDialog fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckOnMeActivityFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The call button fragment receives a fresh AnalyticsSender and the static info repository.
   */
  private final class CallSonderRoundButtonFragmentSubcomponentImpl implements CallSonderRoundButtonFragmentSubcomponent {
    private CallSonderRoundButtonFragment injectCallSonderRoundButtonFragment(CallSonderRoundButtonFragment instance) {
      CallSonderRoundButtonFragmentMembersInjector.injectAnalytics(instance, analyticsSender());
      CallSonderRoundButtonFragmentMembersInjector.injectStaticInfoRepository(instance, provideStaticInfoRepositoryProvider.get());
      return instance;
    }

    private CallSonderRoundButtonFragmentSubcomponentImpl(CallSonderRoundButtonFragment callSonderRoundButtonFragment) {
    }

    @Override
    public void inject(CallSonderRoundButtonFragment fragment) {
      injectCallSonderRoundButtonFragment(fragment);
    }
  }

  final class CallSonderRoundButtonFragmentSubcomponentFactory implements CallSonderRoundButtonFragmentSubcomponent.Factory {
    @Override
    public CallSonderRoundButtonFragmentSubcomponent create(CallSonderRoundButtonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CallSonderRoundButtonFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Settings fragment members: AppPreferences and fresh settings analytics.
   */
  private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPrefs(instance, provideResourceHelperProvider.get());
      SettingsFragment_MembersInjector.injectSettingsAnalytics(instance, settingsAnalytics());
      return instance;
    }

    private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }
  }

  final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MemberProfileActivitySubcomponentImpl implements MemberProfileActivitySubcomponent {
    private MemberProfileActivitySubcomponentImpl(SafetyNoticeDialog memberProfileActivity) {
    }

    @Override
    public void inject(SafetyNoticeDialog activity) {
    }
  }

  final class MemberProfileActivitySubcomponentFactory implements MemberProfileActivitySubcomponent.Factory {
    @Override
    public MemberProfileActivitySubcomponent create(SafetyNoticeDialog activity) {
      Preconditions.checkNotNull(activity);
      return new MemberProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps its own copy of the 35-entry factory map so that SplashActivity's fragment injector can
   * dispatch fragments. The copy reads the outer provider fields, so it points at the same
   * factories as the outer map.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    /**
     * Must list the same keys as the outer androidInjectorFactoriesMap. A class added only there
     * is unknown to fragments dispatched through SplashActivity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoriesMap() {
      MapBuilder builder = MapBuilder.newMapBuilder(35);
      builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
      builder.put(SafetyNoticeDialog.class, memberProfileActivitySubcomponentFactoryProvider);
      builder.put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider);
      builder.put(CallSonderRoundButtonFragment.class, callSonderRoundButtonFragmentSubcomponentFactoryProvider);
      builder.put(CheckOnMeInstructionDialog.class, checkOnMeActivityFragmentSubcomponentFactoryProvider);
      builder.put(CheckOnMeCancelDialog.class, confirmEscortDialogFragmentSubcomponentFactoryProvider);
      builder.put(NetworkStatusDialogFragment.class, alertDialogFragmentSubcomponentFactoryProvider);
      builder.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
      builder.put(LoginActivity.class, loginActivitySubcomponentFactoryProvider);
      builder.put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider);
      builder.put(FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider);
      builder.put(SupportCaseActivity.class, supportCaseActivitySubcomponentFactoryProvider);
      builder.put(SignUpActivity.class, signUpActivitySubcomponentFactoryProvider);
      builder.put(HomeActivity.class, homeActivitySubcomponentFactoryProvider);
      builder.put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider);
      builder.put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider);
      builder.put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
      builder.put(HelpActivity.class, helpActivitySubcomponentFactoryProvider);
      builder.put(CheckOnMeActivity.class, checkOnMeActivitySubcomponentFactoryProvider);
      builder.put(TMJActivity.class, tmjActivitySubcomponentFactoryProvider);
      builder.put(AddressSearchFragment.class, activeTMJFragmentSubcomponentFactoryProvider);
      builder.put(RouteFragment.class, activeTMJMapFragmentSubcomponentFactoryProvider);
      builder.put(ChatListActivity.class, chatListActivitySubcomponentFactoryProvider);
      builder.put(ChatListFragment.class, chatMapFragmentSubcomponentFactoryProvider);
      builder.put(VerifyPhoneNumberActivity.class, verifyPhoneNumberActivitySubcomponentFactoryProvider);
      builder.put(VerifyPhoneFragment.class, verifyPhoneFragmentSubcomponentFactoryProvider);
      builder.put(VerifyCodeFragment.class, inputPhoneFragmentSubcomponentFactoryProvider);
      builder.put(AlertFragment.class, alertHelperFragmentSubcomponentFactoryProvider);
      builder.put(SupportChatFragment.class, checkpointFragmentSubcomponentFactoryProvider);
      builder.put(FamiliarisationActivity.class, familiarisationActivitySubcomponentFactoryProvider);
      builder.put(HelpCountdownDialogFragment.class, countdownDialogFragmentSubcomponentFactoryProvider);
      builder.put(CheckOnMeConfirmationDialog.class, confirmationDialogFragmentSubcomponentFactoryProvider);
      builder.put(SonderFirebaseMessagingService.class, firebaseMessagingServiceSubcomponentFactoryProvider);
      builder.put(LocationTrackingService.class, locationTrackingServiceSubcomponentFactoryProvider);
      builder.put(CheckOnMeService.class, checkOnMeServiceSubcomponentFactoryProvider);
      return builder.build();
    }

    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    /**
     * Inside this class, this method shadows the outer one of the same name, so
     * injectSplashActivity uses this copy's map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoriesMap(), Collections.emptyMap());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Six members: the AWS client, the fragment injector, StaticInfoApi, the static info
     * repository, splash analytics and AppPreferences.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectMobileClient(instance, provideAwsClientProvider.get());
      SplashActivityInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivityInjector.injectSessionStore(instance, provideStaticApiProvider.get());
      SplashActivityInjector.injectRepository(instance, provideStaticInfoRepositoryProvider.get());
      SplashActivityInjector.injectAnalytics(instance, splashAnalytics());
      SplashActivityInjector.injectNavigator(instance, provideResourceHelperProvider.get());
      return instance;
    }
  }

  final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Collects only the Application and creates every module itself with no-argument constructors,
   * so callers cannot supply their own modules.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Delegates to setApplication, so the null check lives in one place.
     */
    @Override
    public AppComponent.Builder application(Application application) {
      setApplication(application);
      return this;
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement if no Application was set, then
     * builds every module. Each build() call yields an independent graph with its own DoubleCheck
     * singletons, so two components never share instances.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new RepositoryModule(), new NetModule(),
          new AppModule(), new AwsClientModule(),
          new AppDataModule(), new PlacesAdapterModule(),
          new StorageModule(), new PreferencesModule(), new DatabaseModule(),
          new ViewModelModule(), new com.garvebex.member.android.ui.login.di.ViewModelModule(),
          new SettingsViewModelModule(), new FeedbackViewModelModule(),
          new SupportCaseViewModelModule(), new com.garvebex.member.android.ui.signup.a.ViewModelModule(),
          new HomeViewModelModule(), new com.garvebex.member.android.ui.profile.di.ViewModelModule(),
          new HelpViewModelModule(), new CheckOnMeViewModelHolderModule(),
          new com.garvebex.member.android.ui.tmj.injection.TmjModule(), new SelectedPlaceModule(),
          new TmjModule(), new RouteModule(),
          new ChatViewModelModule(), new com.garvebex.member.android.ui.common.viewmodel.ViewModelModule(),
          new AlertModule(),
          new CountdownModule(),
          new CountdownViewModelProvider(),
          new ViewModelHolderModule(),
          new ConfirmationModule(), new AnalyticsModule(),
          new DebugModule(), application);
    }

    /**
     * A null Application is rejected at once with NullPointerException, so build() only has to
     * handle the case where it was never set.
     */
    public Builder setApplication(Application application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }
}
