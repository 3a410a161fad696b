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
import com.garvebex.member.android.api.GoogleMapsApi;
import com.garvebex.member.android.api.MemberRegisterApi;
import com.garvebex.member.android.api.NetworkStateHelper;
import com.garvebex.member.android.api.PlaceSearchService;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.places2.StaticInfoApi;
import com.garvebex.member.android.common.places.PlacesClientProvider;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.common.ui.dialog.DialogManager;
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
import com.garvebex.member.android.database.dao.TmjCheckpointDao;
import com.garvebex.member.android.database.dao.TmjDao;
import com.garvebex.member.android.di.module.AlertDialogFragmentSubcomponent;
import com.garvebex.member.android.di.module.AnalyticsModule;
import com.garvebex.member.android.di.module.AnalyticsSenderFactory;
import com.garvebex.member.android.di.module.ApiInterfaceFactory;
import com.garvebex.member.android.di.module.AppContextFactory;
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
import com.garvebex.member.android.di.module.GoogleMapsApiFactory;
import com.garvebex.member.android.di.module.GoogleRetrofitFactory;
import com.garvebex.member.android.di.module.GsonFactory;
import com.garvebex.member.android.di.module.HomeAnalyticsFactory;
import com.garvebex.member.android.di.module.HttpCacheFactory;
import com.garvebex.member.android.di.module.LocationClientServiceFactory;
import com.garvebex.member.android.di.module.LocationTrackingServiceSubcomponent;
import com.garvebex.member.android.di.module.LoginAnalyticsFactory;
import com.garvebex.member.android.di.module.MainAnalyticsFactory;
import com.garvebex.member.android.di.module.MemberDaoFactory;
import com.garvebex.member.android.di.module.MemberProfileActivitySubcomponent;
import com.garvebex.member.android.di.module.MemberRegisterApiFactory;
import com.garvebex.member.android.di.module.MemberRegisterRetrofitFactory;
import com.garvebex.member.android.di.module.MemberRepositoryFactory;
import com.garvebex.member.android.di.module.MemberRetrofitFactory;
import com.garvebex.member.android.di.module.MemberStatusDaoFactory;
import com.garvebex.member.android.di.module.NetModule;
import com.garvebex.member.android.di.module.NetworkStateHelperFactory;
import com.garvebex.member.android.di.module.NotificationCacheDaoFactory;
import com.garvebex.member.android.di.module.OkHttpClientFactory;
import com.garvebex.member.android.di.module.PlaceSearchServiceFactory;
import com.garvebex.member.android.di.module.PlacesAdapterModule;
import com.garvebex.member.android.di.module.PlacesClientProviderFactory;
import com.garvebex.member.android.di.module.PredictionMapperFactory;
import com.garvebex.member.android.di.module.PreferencesFactory;
import com.garvebex.member.android.di.module.PreferencesModule;
import com.garvebex.member.android.ui.profile.di.ProfileAnalyticsFactory;
import com.garvebex.member.android.di.module.RecentPlaceDaoFactory;
import com.garvebex.member.android.di.module.RepositoryModule;
import com.garvebex.member.android.di.module.ResourceHelperFactory;
import com.garvebex.member.android.di.module.ResourcesFactory;
import com.garvebex.member.android.di.module.S3RetrofitFactory;
import com.garvebex.member.android.di.module.SafetyNoticeRepositoryFactory;
import com.garvebex.member.android.di.module.SettingsAnalyticsFactory;
import com.garvebex.member.android.di.module.SettingsFragmentSubcomponent;
import com.garvebex.member.android.di.module.SplashActivitySubcomponent;
import com.garvebex.member.android.di.module.SplashAnalyticsFactory;
import com.garvebex.member.android.di.module.StaticInfoApiFactory;
import com.garvebex.member.android.di.module.StaticInfoRepositoryFactory;
import com.garvebex.member.android.di.module.StorageFactory;
import com.garvebex.member.android.di.module.StorageModule;
import com.garvebex.member.android.di.module.SupportAnalyticsFactory;
import com.garvebex.member.android.di.module.SupportCaseDaoFactory;
import com.garvebex.member.android.di.module.SupportCaseRepositoryFactory;
import com.garvebex.member.android.di.module.TmjAnalyticsFactory;
import com.garvebex.member.android.di.module.TmjCheckpointDaoFactory;
import com.garvebex.member.android.di.module.TmjDaoFactory;
import com.garvebex.member.android.di.module.VerifyPhoneAnalyticsFactory;
import com.garvebex.member.android.di.module.ViewModelFactoryFactory;
import com.garvebex.member.android.di.module.ViewModelModule;
import com.garvebex.member.android.domain.interactor.location.LocationClientService;
import com.garvebex.member.android.domain.interactor.tmj.FlowInteractor;
import com.garvebex.member.android.domain.interactor.tmj.LocationTrackingInteractor;
import com.garvebex.member.android.domain.interactor.tmj.RouteDrawingInteractor;
import com.garvebex.member.android.domain.interactor.tmj.RouteInteractor;
import com.garvebex.member.android.domain.interactor.tmj.TmjApiInteractor;
import com.garvebex.member.android.domain.interactor.tmj.TmjCheckpointInteractor;
import com.garvebex.member.android.domain.interactor.tmj.TmjInteractor;
import com.garvebex.member.android.domain.interactor.tmj.TmjLocationInteractor;
import com.garvebex.member.android.domain.interactor.tmj.TmjStateInteractor;
import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.domain.route.drawing.RouteOptions;
import com.garvebex.member.android.fcm.SonderFirebaseMessagingService;
import com.garvebex.member.android.fcm.SonderFirebaseMessagingServiceMembersInjector;
import com.garvebex.member.android.feature.member.MemberProfileActivity;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Bounds;
import com.garvebex.member.android.net.model.google.search.directions.Polyline;
import com.garvebex.member.android.repository.AwsUserRepository;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.repository.storage.Storage;
import com.garvebex.member.android.ui.chat.ChatListActivity;
import com.garvebex.member.android.ui.chat.ChatListActivityMembersInjector;
import com.garvebex.member.android.ui.chat.ChatListViewModel;
import com.garvebex.member.android.ui.chat.ChatListViewModelMembersInjector;
import com.garvebex.member.android.ui.chat.ChatMapFragment;
import com.garvebex.member.android.ui.chat.di.ChatListActivityModule;
import com.garvebex.member.android.ui.chat.di.ChatListActivitySubcomponent;
import com.garvebex.member.android.ui.chat.di.ChatListViewModelFactory;
import com.garvebex.member.android.ui.chat.di.ChatListViewModelModule;
import com.garvebex.member.android.ui.chat.di.ChatListViewModelProviderFactory;
import com.garvebex.member.android.ui.chat.di.ChatMapFragmentSubcomponent;
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity;
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivityFragment;
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivityFragmentMembersInjector;
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivityMembersInjector;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModelMembersInjector;
import com.garvebex.member.android.ui.checkonme.ConfirmEscortDialogFragment;
import com.garvebex.member.android.ui.checkonme.ConfirmEscortDialogFragmentMembersInjector;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationDialogFragment;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationDialogFragmentMembersInjector;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationViewModel;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationViewModelMembersInjector;
import com.garvebex.member.android.ui.checkonme.confirmation.di.ConfirmationDialogFragmentSubcomponent;
import com.garvebex.member.android.ui.checkonme.confirmation.di.ConfirmationModule;
import com.garvebex.member.android.ui.checkonme.confirmation.di.ConfirmationViewModelFactory;
import com.garvebex.member.android.ui.checkonme.confirmation.di.ConfirmationViewModelModule;
import com.garvebex.member.android.ui.checkonme.confirmation.di.ConfirmationViewModelProviderFactory;
import com.garvebex.member.android.ui.checkonme.di.CheckOnMeActivityModule;
import com.garvebex.member.android.di.module.CheckOnMeActivitySubcomponent;
import com.garvebex.member.android.ui.checkonme.di.CheckOnMeViewModelFactory;
import com.garvebex.member.android.ui.checkonme.di.CheckOnMeViewModelModule;
import com.garvebex.member.android.ui.checkonme.di.CheckOnMeViewModelProviderFactory;
import com.garvebex.member.android.ui.common.AlertDialogFragment;
import com.garvebex.member.android.ui.common.AlertDialogFragmentMembersInjector;
import com.garvebex.member.android.ui.common.BaseActivityMembersInjector;
import com.garvebex.member.android.ui.common.CallSonderRoundButtonFragment;
import com.garvebex.member.android.ui.common.CallSonderRoundButtonFragmentMembersInjector;
import com.garvebex.member.android.ui.common.alert.AlertHelperFragment;
import com.garvebex.member.android.ui.common.alert.AlertHelperFragmentMembersInjector;
import com.garvebex.member.android.ui.common.alerts.AlertViewModel;
import com.garvebex.member.android.ui.common.alert.AlertViewModelMembersInjector;
import com.garvebex.member.android.ui.common.alert.di.AlertHelperFragmentSubcomponent;
import com.garvebex.member.android.ui.common.alert.di.AlertModule;
import com.garvebex.member.android.ui.common.alert.di.AlertViewModelFactory;
import com.garvebex.member.android.ui.common.alert.di.AlertViewModelModule;
import com.garvebex.member.android.ui.common.alert.di.AlertViewModelProviderFactory;
import com.garvebex.member.android.ui.familiarisation.FamiliarisationActivity;
import com.garvebex.member.android.ui.familiarisation.FamiliarisationActivityMembersInjector;
import com.garvebex.member.android.ui.familiarisation.di.FamiliarisationActivitySubcomponent;
import com.garvebex.member.android.ui.feedback.FeedbackActivity;
import com.garvebex.member.android.ui.feedback.FeedbackActivityMembersInjector;
import com.garvebex.member.android.ui.feedback.FeedbackViewModel;
import com.garvebex.member.android.ui.feedback.FeedbackViewModelMembersInjector;
import com.garvebex.member.android.ui.feedback.di.FeedbackActivityModule;
import com.garvebex.member.android.ui.feedback.injection.FeedbackActivitySubcomponent;
import com.garvebex.member.android.ui.feedback.di.FeedbackViewModelFactory;
import com.garvebex.member.android.ui.feedback.injection.FeedbackViewModelModule;
import com.garvebex.member.android.ui.feedback.di.FeedbackViewModelProviderFactory;
import com.garvebex.member.android.ui.forgot.ForgotPasswordActivity;
import com.garvebex.member.android.ui.forgot.ForgotPasswordActivityMembersInjector;
import com.garvebex.member.android.ui.forgot.ResetPasswordActivity;
import com.garvebex.member.android.ui.forgot.ResetPasswordActivityMembersInjector;
import com.garvebex.member.android.ui.forgot.analytics.ForgotAnalytics;
import com.garvebex.member.android.ui.forgot.di.ForgotPasswordActivitySubcomponent;
import com.garvebex.member.android.ui.forgot.di.ResetPasswordActivitySubcomponent;
import com.garvebex.member.android.ui.help.HelpActivity;
import com.garvebex.member.android.ui.help.HelpActivityMembersInjector;
import com.garvebex.member.android.ui.help.HelpViewModel;
import com.garvebex.member.android.ui.help.HelpViewModelMembersInjector;
import com.garvebex.member.android.ui.help.di.HelpActivityModule;
import com.garvebex.member.android.ui.help.di.HelpActivitySubcomponent;
import com.garvebex.member.android.ui.help.di.HelpViewModelFactory;
import com.garvebex.member.android.ui.help.di.HelpViewModelModule;
import com.garvebex.member.android.ui.help.di.HelpViewModelProviderFactory;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeActivityMembersInjector;
import com.garvebex.member.android.ui.home.HomeViewModel;
import com.garvebex.member.android.ui.home.HomeViewModelMembersInjector;
import com.garvebex.member.android.ui.home.analytics.HomeAnalytics;
import com.garvebex.member.android.ui.home.checkpoint.CheckpointFragment;
import com.garvebex.member.android.ui.home.checkpoint.CheckpointFragmentMembersInjector;
import com.garvebex.member.android.ui.home.checkpoint.di.CheckpointFragmentSubcomponent;
import com.garvebex.member.android.ui.home.checkpoint.di.CheckpointModule;
import com.garvebex.member.android.ui.home.checkpoint.di.CheckpointViewModelFactory;
import com.garvebex.member.android.ui.home.di.HomeActivityModule;
import com.garvebex.member.android.ui.home.di.HomeActivitySubcomponent;
import com.garvebex.member.android.ui.home.di.HomeDialogManagerFactory;
import com.garvebex.member.android.ui.home.di.HomeViewModelFactory;
import com.garvebex.member.android.ui.home.di.HomeViewModelModule;
import com.garvebex.member.android.ui.home.di.HomeViewModelProviderFactory;
import com.garvebex.member.android.ui.home.helpcountdown.CountdownDialogFragment;
import com.garvebex.member.android.ui.home.helpcountdown.CountdownDialogFragmentMembersInjector;
import com.garvebex.member.android.ui.home.helpcountdown.CountdownViewModel;
import com.garvebex.member.android.ui.home.helpcountdown.CountdownViewModelMembersInjector;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownDialogFragmentSubcomponent;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownModule;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownViewModelFactory;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownViewModelModule;
import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownViewModelProviderFactory;
import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.login.LoginActivityMembersInjector;
import com.garvebex.member.android.ui.login.LoginViewModel;
import com.garvebex.member.android.ui.login.LoginViewModelMembersInjector;
import com.garvebex.member.android.ui.login.analytics.LoginAnalytics;
import com.garvebex.member.android.ui.login.di.LoginActivityModule;
import com.garvebex.member.android.ui.login.di.LoginActivitySubcomponent;
import com.garvebex.member.android.ui.login.di.LoginViewModelFactory;
import com.garvebex.member.android.ui.login.di.LoginViewModelModule;
import com.garvebex.member.android.ui.login.di.LoginViewModelProviderFactory;
import com.garvebex.member.android.ui.main.MainActivity;
import com.garvebex.member.android.ui.main.MainActivityMembersInjector;
import com.garvebex.member.android.ui.main.analytics.MainAnalytics;
import com.garvebex.member.android.ui.main.di.MainActivitySubcomponent;
import com.garvebex.member.android.ui.profile.ProfileActivity;
import com.garvebex.member.android.ui.profile.ProfileActivityMembersInjector;
import com.garvebex.member.android.ui.profile.ProfileViewModel;
import com.garvebex.member.android.ui.profile.ProfileViewModelMembersInjector;
import com.garvebex.member.android.ui.profile.analytics.ProfileAnalytics;
import com.garvebex.member.android.ui.profile.di.ProfileActivityModule;
import com.garvebex.member.android.ui.profile.di.ProfileActivitySubcomponent;
import com.garvebex.member.android.ui.profile.di.ProfileDialogManagerFactory;
import com.garvebex.member.android.ui.profile.di.ProfileViewModelFactory;
import com.garvebex.member.android.ui.profile.di.ProfileViewModelModule;
import com.garvebex.member.android.ui.profile.di.ProfileViewModelProviderFactory;
import com.garvebex.member.android.ui.setting.SettingsActivity;
import com.garvebex.member.android.ui.setting.SettingsActivityMembersInjector;
import com.garvebex.member.android.ui.setting.SettingsFragment;
import com.garvebex.member.android.ui.setting.SettingsFragmentMembersInjector;
import com.garvebex.member.android.ui.setting.SettingsViewModel;
import com.garvebex.member.android.ui.setting.SettingsViewModelMembersInjector;
import com.garvebex.member.android.ui.setting.analytics.SettingsAnalytics;
import com.garvebex.member.android.ui.setting.di.SettingsActivityModule;
import com.garvebex.member.android.ui.setting.di.SettingsActivitySubcomponent;
import com.garvebex.member.android.di.module.SettingsViewModelFactory;
import com.garvebex.member.android.ui.setting.di.SettingsViewModelModule;
import com.garvebex.member.android.ui.setting.di.SettingsViewModelProviderFactory;
import com.garvebex.member.android.ui.setting.di.SupportCaseActivityModule;
import com.garvebex.member.android.ui.setting.di.SupportCaseActivitySubcomponent;
import com.garvebex.member.android.ui.setting.di.SupportCaseViewModelFactory;
import com.garvebex.member.android.ui.setting.di.SupportCaseViewModelModule;
import com.garvebex.member.android.ui.setting.di.SupportCaseViewModelProviderFactory;
import com.garvebex.member.android.ui.signup.SignUpActivity;
import com.garvebex.member.android.ui.signup.SignUpActivityMembersInjector;
import com.garvebex.member.android.ui.signup.SignUpViewModel;
import com.garvebex.member.android.ui.signup.SignUpViewModelMembersInjector;
import com.garvebex.member.android.ui.signup.di.SignUpActivityModule;
import com.garvebex.member.android.ui.signup.di.SignUpActivitySubcomponent;
import com.garvebex.member.android.ui.signup.a.SignUpViewModelFactory;
import com.garvebex.member.android.ui.signup.di.SignUpViewModelModule;
import com.garvebex.member.android.ui.signup.di.SignUpViewModelProviderFactory;
import com.garvebex.member.android.ui.splash.SplashActivity;
import com.garvebex.member.android.ui.splash.SplashActivityMembersInjector;
import com.garvebex.member.android.ui.splash.analytics.SplashAnalytics;
import com.garvebex.member.android.ui.support.SupportCaseActivity;
import com.garvebex.member.android.ui.support.SupportCaseActivityMembersInjector;
import com.garvebex.member.android.ui.support.SupportCaseViewModel;
import com.garvebex.member.android.ui.support.SupportCaseViewModelMembersInjector;
import com.garvebex.member.android.ui.support.analytics.SupportAnalytics;
import com.garvebex.member.android.ui.tmj.TMJActivity;
import com.garvebex.member.android.ui.tmj.TMJActivityMembersInjector;
import com.garvebex.member.android.ui.tmj.TMJViewModel;
import com.garvebex.member.android.ui.tmj.active.details.ActiveTMJFragment;
import com.garvebex.member.android.ui.tmj.active.details.ActiveTMJFragmentMembersInjector;
import com.garvebex.member.android.ui.tmj.active.details.ActiveTMJViewModel;
import com.garvebex.member.android.ui.tmj.active.details.di.ActiveTMJFragmentModule;
import com.garvebex.member.android.ui.tmj.active.details.di.ActiveTMJFragmentSubcomponent;
import com.garvebex.member.android.ui.tmj.active.details.di.ActiveTMJStateModule;
import com.garvebex.member.android.ui.tmj.active.details.di.ActiveTMJViewModelFactory;
import com.garvebex.member.android.ui.tmj.active.details.di.ActiveTMJViewModelModule;
import com.garvebex.member.android.ui.tmj.active.details.di.ActiveTMJViewModelProviderFactory;
import com.garvebex.member.android.ui.tmj.active.details.di.TmjCheckpointInteractorFactory;
import com.garvebex.member.android.ui.tmj.active.details.di.TmjInteractorFactory;
import com.garvebex.member.android.ui.tmj.active.details.di.TmjStateInteractorFactory;
import com.garvebex.member.android.ui.tmj.active.map.ActiveTMJMapFragment;
import com.garvebex.member.android.ui.tmj.active.map.ActiveTMJMapFragmentMembersInjector;
import com.garvebex.member.android.ui.tmj.active.map.ActiveTMJMapViewModel;
import com.garvebex.member.android.ui.tmj.active.map.di.ActiveTMJMapFragmentModule;
import com.garvebex.member.android.ui.tmj.active.map.di.ActiveTMJMapFragmentSubcomponent;
import com.garvebex.member.android.ui.tmj.active.map.di.ActiveTMJMapViewModelFactory;
import com.garvebex.member.android.ui.tmj.active.map.di.ActiveTMJMapViewModelModule;
import com.garvebex.member.android.ui.tmj.active.map.di.ActiveTMJMapViewModelProviderFactory;
import com.garvebex.member.android.ui.tmj.route.di.BoundsMapperFactory;
import com.garvebex.member.android.ui.tmj.route.di.LocationTrackingInteractorFactory;
import com.garvebex.member.android.ui.tmj.route.di.PolylineMapperFactory;
import com.garvebex.member.android.ui.tmj.active.map.di.RouteDrawingInteractorFactory;
import com.garvebex.member.android.ui.tmj.active.map.di.RouteInteractorFactory;
import com.garvebex.member.android.ui.tmj.active.map.di.RouteOptionsFactory;
import com.garvebex.member.android.ui.tmj.active.map.di.TmjApiInteractorFactory;
import com.garvebex.member.android.ui.tmj.active.map.di.TmjLocationInteractorFactory;
import com.garvebex.member.android.ui.tmj.analytics.TmjAnalytics;
import com.garvebex.member.android.ui.tmj.di.TMJActivityModule;
import com.garvebex.member.android.ui.tmj.di.TMJActivitySubcomponent;
import com.garvebex.member.android.ui.tmj.di.TMJFlowInteractorFactory;
import com.garvebex.member.android.ui.tmj.di.TMJViewModelFactory;
import com.garvebex.member.android.ui.tmj.di.TMJViewModelModule;
import com.garvebex.member.android.ui.tmj.di.TMJViewModelProviderFactory;
import com.garvebex.member.android.ui.verifyphone.InputPhoneFragment;
import com.garvebex.member.android.ui.verifyphone.InputPhoneFragmentMembersInjector;
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneFragment;
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneFragmentMembersInjector;
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneNumberActivity;
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneNumberActivityMembersInjector;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;
import com.garvebex.member.android.ui.verifyphone.di.InputPhoneFragmentSubcomponent;
import com.garvebex.member.android.ui.verifyphone.di.VerifyPhoneFragmentSubcomponent;
import com.garvebex.member.android.ui.verifyphone.di.VerifyPhoneNumberActivitySubcomponent;
import com.garvebex.member.android.util.ResourceHelper;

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
   * Provider fields are written once, while the component is being constructed, by initialize and
   * initialize2, and are never reassigned afterwards. They cannot be final because Java lets a
   * final field be assigned only in the constructor body or an initializer, not in a helper method
   * the constructor calls.
   */
  private Provider<HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;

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

  private Provider<AppPreferences> providePreferencesProvider;

  private Provider<VerifyPhoneFragmentSubcomponent.Factory> verifyPhoneFragmentSubcomponentFactoryProvider;

  private Provider<FlowInteractor> provideFlowInteractorProvider;

  private Provider<InputPhoneFragmentSubcomponent.Factory> inputPhoneFragmentSubcomponentFactoryProvider;

  private Provider<ViewModel> tmjViewModelProvider;

  private Provider<AlertHelperFragmentSubcomponent.Factory> alertHelperFragmentSubcomponentFactoryProvider;

  private Provider<PlacesClientProvider> providePlacesClientProvider;

  private Provider<CheckpointFragmentSubcomponent.Factory> checkpointFragmentSubcomponentFactoryProvider;

  private Provider<Mapper<AutocompletePrediction, Place>> providePredictionMapperProvider;

  private Provider<FamiliarisationActivitySubcomponent.Factory> familiarisationActivitySubcomponentFactoryProvider;

  private Provider<PlaceSearchService> providePlaceSearchServiceProvider;

  private Provider<CountdownDialogFragmentSubcomponent.Factory> countdownDialogFragmentSubcomponentFactoryProvider;

  private Provider<TmjDao> provideTmjDaoProvider;

  private Provider<ConfirmationDialogFragmentSubcomponent.Factory> confirmationDialogFragmentSubcomponentFactoryProvider;

  private Provider<TmjInteractor> provideTmjInteractorProvider;

  private Provider<FirebaseMessagingServiceSubcomponent.Factory> firebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<TmjCheckpointDao> provideTmjCheckpointDaoProvider;

  private Provider<LocationTrackingServiceSubcomponent.Factory> locationTrackingServiceSubcomponentFactoryProvider;

  private Provider<TmjCheckpointInteractor> provideTmjCheckpointInteractorProvider;

  private Provider<CheckOnMeServiceSubcomponent.Factory> checkOnMeServiceSubcomponentFactoryProvider;

  private Provider<TmjStateInteractor> provideTmjStateInteractorProvider;

  private Provider<AWSMobileClient> provideAwsClientProvider;

  private Provider<TmjAnalytics> provideTmjAnalyticsProvider;

  private Provider<Application> applicationProvider;

  private Provider<ViewModel> activeTMJViewModelProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> provideGoogleRetrofitProvider;

  private Provider<ResourceHelper> provideResourceHelperProvider;

  private Provider<GoogleMapsApi> provideGoogleMapsApiProvider;

  private Provider<String> databaseNameProvider;

  private Provider<RouteInteractor> provideRouteInteractorProvider;

  private Provider<TheDatabase> provideDatabaseProvider;

  private Provider<Mapper<Polyline, List<LatLng>>> providePolylineMapperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Mapper<Bounds, LatLngBounds>> provideBoundsMapperProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<RouteOptions> provideRouteOptionsProvider;

  private Provider<RouteDrawingInteractor> provideRouteDrawingInteractorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TmjLocationInteractor> provideTmjLocationInteractorProvider;

  private Provider<Retrofit> provideMemberRetrofitProvider;

  private Provider<TmjApiInteractor> provideTmjApiInteractorProvider;

  private Provider<SonderApi> provideApiInterfaceProvider;

  private Provider<DebugHelper> provideDebugHelperProvider;

  private Provider<MemberDao> provideMemberDaoProvider;

  private Provider<ViewModel> activeTMJMapViewModelProvider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<ViewModel> chatListViewModelProvider;

  private Provider<MemberRepository> provideMemberRepositoryProvider;

  private Provider<ViewModel> alertViewModelProvider;

  private Provider<LocationClientService> provideLocationClientProvider;

  private Provider<ViewModel> countdownViewModelProvider;

  private Provider<Retrofit> provideS3RetrofitProvider;

  private Provider<ViewModel> confirmationViewModelProvider;

  private Provider<StaticInfoApi> provideStaticApiProvider;

  private Provider<NetworkStateHelper> provideNetworkStateHelperProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<RecentPlaceDao> provideRecentPlaceDaoProvider;

  private Provider<Retrofit> provideMemberRegisterRetrofitProvider;

  private Provider<MemberProfileActivitySubcomponent.Factory> memberProfileActivitySubcomponentFactoryProvider;

  private Provider<StaticInfoRepository> provideStaticInfoRepositoryProvider;

  private Provider<MemberRegisterApi> provideMemberRegisterApiProvider;

  private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<SupportCaseDao> provideSupportCaseDaoProvider;

  private Provider<CallSonderRoundButtonFragmentSubcomponent.Factory> callSonderRoundButtonFragmentSubcomponentFactoryProvider;

  private Provider<ChatInfoDao> provideChatInfoDaoProvider;

  private Provider<CheckOnMeActivityFragmentSubcomponent.Factory> checkOnMeActivityFragmentSubcomponentFactoryProvider;

  private Provider<NotificationCacheDao> provideNotificationCacheDaoProvider;

  private Provider<ConfirmEscortDialogFragmentSubcomponent.Factory> confirmEscortDialogFragmentSubcomponentFactoryProvider;

  private Provider<AnalyticsSender> provideAnalyticsEventProvider;

  private Provider<AlertDialogFragmentSubcomponent.Factory> alertDialogFragmentSubcomponentFactoryProvider;

  private Provider<SupportAnalytics> provideSupportAnalyticsProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<SupportCaseRepository> provideSupportCaseRepositoryProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AwsUserRepository> provideAuthRepositoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<MemberStatusDao> provideMemberStatusDaoProvider;

  private Provider<FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  private Provider<CheckOnMeDao> provideCheckOnMeDaoProvider;

  private Provider<SupportCaseActivitySubcomponent.Factory> supportCaseActivitySubcomponentFactoryProvider;

  private Provider<SafetyNoticeRepository> provideSafetyNoticeRepositoryProvider;

  private Provider<SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<CheckOnMeRepository> provideCheckOnMeRepositoryProvider;

  private Provider<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<LocationTrackingInteractor> provideLocationTrackingInteractorProvider;

  private Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<Storage> provideStorageProvider;

  private Provider<ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ViewModel> loginViewModelProvider;

  private Provider<ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ViewModel> settingsViewModelProvider;

  /**
   * These nine modules are kept as fields because per-call methods such as analyticsSender(),
   * resources(), debugHelper() and viewModelFactory() call into them on every request, long after
   * construction. The other modules are needed only while providers are wired in initialize and
   * initialize2, so they are not retained.
   */
  private final AppDataModule appDataModule;

  private final Application application;

  private final AnalyticsModule analyticsModule;

  private final AppModule appModule;

  private final ViewModelModule viewModelModule;

  private final AlertModule alertModule;

  private final CountdownModule countdownModule;

  private final ConfirmationModule confirmationModule;

  private final DebugModule debugModule;

  /**
   * Private, so the graph can only be built through builder(), which has already rejected a
   * missing or null Application. The module arguments arrive in a fixed order that initialize and
   * initialize2 repeat exactly. Adding a module means changing all three parameter lists and the
   * call in Builder.build together.
   */
  private DaggerAppComponent(RepositoryModule repositoryModule, NetModule netModule,
      AppModule appModule, AwsClientModule awsClientModule,
      AppDataModule appDataModule, PlacesAdapterModule placesAdapterModule,
      StorageModule storageModule, PreferencesModule preferencesModule,
      DatabaseModule databaseModule, ViewModelModule viewModelModule,
      LoginViewModelModule loginViewModelModule, SettingsViewModelModule settingsViewModelModule,
      FeedbackViewModelModule feedbackViewModelModule,
      SupportCaseViewModelModule supportCaseViewModelModule,
      SignUpViewModelModule signUpViewModelModule, HomeViewModelModule homeViewModelModule,
      ProfileViewModelModule profileViewModelModule, HelpViewModelModule helpViewModelModule,
      CheckOnMeViewModelModule checkOnMeViewModelModule, TMJViewModelModule tmjViewModelModule,
      ActiveTMJStateModule activeTMJStateModule, ActiveTMJViewModelModule activeTMJViewModelModule,
      ActiveTMJMapViewModelModule activeTMJMapViewModelModule,
      ChatListViewModelModule chatListViewModelModule,
      AlertViewModelModule alertViewModelModule, AlertModule alertModule,
      CountdownViewModelModule countdownViewModelModule,
      CountdownModule countdownModule,
      ConfirmationViewModelModule confirmationViewModelModule,
      ConfirmationModule confirmationModule,
      AnalyticsModule analyticsModule, DebugModule debugModule, Application application) {
    this.appDataModule = appDataModule;
    this.application = application;
    this.analyticsModule = analyticsModule;
    this.appModule = appModule;
    this.viewModelModule = viewModelModule;
    this.alertModule = alertModule;
    this.countdownModule = countdownModule;
    this.confirmationModule = confirmationModule;
    this.debugModule = debugModule;
    initialize(repositoryModule, netModule, appModule, awsClientModule, appDataModule, placesAdapterModule,
        storageModule, preferencesModule, databaseModule, viewModelModule, loginViewModelModule,
        settingsViewModelModule, feedbackViewModelModule, supportCaseViewModelModule, signUpViewModelModule,
        homeViewModelModule, profileViewModelModule, helpViewModelModule, checkOnMeViewModelModule,
        tmjViewModelModule, activeTMJStateModule, activeTMJViewModelModule, activeTMJMapViewModelModule,
        chatListViewModelModule, alertViewModelModule, alertModule, countdownViewModelModule, countdownModule,
        confirmationViewModelModule, confirmationModule, analyticsModule, debugModule, application);
    // initialize2 must run after initialize. It passes provideGsonProvider and
    // provideOkHttpClientProvider into new factories, and only initialize assigns those fields. If
    // the two calls were swapped, those factories would capture null and fail on their first
    // get().
    initialize2(repositoryModule, netModule, appModule, awsClientModule, appDataModule, placesAdapterModule,
        storageModule, preferencesModule, databaseModule, viewModelModule, loginViewModelModule,
        settingsViewModelModule, feedbackViewModelModule, supportCaseViewModelModule, signUpViewModelModule,
        homeViewModelModule, profileViewModelModule, helpViewModelModule, checkOnMeViewModelModule,
        tmjViewModelModule, activeTMJStateModule, activeTMJViewModelModule, activeTMJMapViewModelModule,
        chatListViewModelModule, alertViewModelModule, alertModule, countdownViewModelModule, countdownModule,
        confirmationViewModelModule, confirmationModule, analyticsModule, debugModule, application);
  }

  /**
   * Entry point for building the graph. The returned builder must be given an Application before
   * build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not cached. Each call asks the module again, so one injection that calls this several times
   * may hand out distinct senders. The analytics helpers below inherit this because each wraps a
   * fresh call.
   */
  private AnalyticsSender analyticsSender() {
    return AnalyticsSenderFactory.provideAnalyticsSender(analyticsModule, application);
  }

  /**
   * Wraps a fresh analyticsSender() on every call. This method never reuses an earlier result.
   */
  private CheckOnMeAnalytics checkOnMeAnalytics() {
    return CheckOnMeAnalyticsFactory.provideCheckOnMeAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Reads provideAppContextProvider, so it may only be called after initialize has assigned that
   * field. Each call builds a new DebugHelper.
   */
  private DebugHelper debugHelper() {
    return DebugHelperFactory.provideDebugHelper(debugModule, provideAppContextProvider.get());
  }

  /**
   * All three dispatching-injector getters use the same class-keyed map, which holds activities,
   * fragments and services together. DispatchingAndroidInjector picks an entry by the runtime
   * class of the instance it is given, so the type parameter does not narrow the map. Each call
   * builds a new map and a new injector. The empty second map is the string-keyed variant, which
   * this component leaves unused.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoriesMap(), Collections.emptyMap());
  }

  /**
   * Same map as the activity injector. HomeActivity, ChatListActivity and App each get their own
   * instance from this method.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoriesMap(), Collections.emptyMap());
  }

  /**
   * Services resolve through the same 35-entry map. Only the last three entries are Service
   * classes.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoriesMap(), Collections.emptyMap());
  }

  /**
   * Builds ForgotAnalytics on a fresh sender each call. Reset and forgot password activities each
   * get their own.
   */
  private ForgotAnalytics forgotHelper() {
    return ForgotAnalyticsFactory.provideForgotAnalytics(analyticsModule, analyticsSender());
  }

  private HomeAnalytics homeHelper() {
    return HomeAnalyticsFactory.provideHomeAnalytics(analyticsModule, analyticsSender());
  }

  private LoginAnalytics loginHelper() {
    return LoginAnalyticsFactory.provideLoginAnalytics(analyticsModule, analyticsSender());
  }

  private MainAnalytics mainHelper() {
    return MainAnalyticsFactory.provideMainAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * The expected size 35 equals the number of put calls below. It only sizes the map, so keep it
   * in step when a screen or service is added or removed. Lookups are by the instance's exact
   * class, so a subclass without its own entry gets no injector, and injecting it through the
   * dispatching injector throws. SplashActivitySubcomponentImpl repeats this map and must list the
   * same entries.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoriesMap() {
    MapBuilder builder = MapBuilder.newMapBuilder(35);
    builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    builder.put(MemberProfileActivity.class, memberProfileActivitySubcomponentFactoryProvider);
    builder.put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider);
    builder.put(CallSonderRoundButtonFragment.class, callSonderRoundButtonFragmentSubcomponentFactoryProvider);
    builder.put(CheckOnMeActivityFragment.class, checkOnMeActivityFragmentSubcomponentFactoryProvider);
    builder.put(ConfirmEscortDialogFragment.class, confirmEscortDialogFragmentSubcomponentFactoryProvider);
    builder.put(AlertDialogFragment.class, alertDialogFragmentSubcomponentFactoryProvider);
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
    builder.put(ActiveTMJFragment.class, activeTMJFragmentSubcomponentFactoryProvider);
    builder.put(ActiveTMJMapFragment.class, activeTMJMapFragmentSubcomponentFactoryProvider);
    builder.put(ChatListActivity.class, chatListActivitySubcomponentFactoryProvider);
    builder.put(ChatMapFragment.class, chatMapFragmentSubcomponentFactoryProvider);
    builder.put(VerifyPhoneNumberActivity.class, verifyPhoneNumberActivitySubcomponentFactoryProvider);
    builder.put(VerifyPhoneFragment.class, verifyPhoneFragmentSubcomponentFactoryProvider);
    builder.put(InputPhoneFragment.class, inputPhoneFragmentSubcomponentFactoryProvider);
    builder.put(AlertHelperFragment.class, alertHelperFragmentSubcomponentFactoryProvider);
    builder.put(CheckpointFragment.class, checkpointFragmentSubcomponentFactoryProvider);
    builder.put(FamiliarisationActivity.class, familiarisationActivitySubcomponentFactoryProvider);
    builder.put(CountdownDialogFragment.class, countdownDialogFragmentSubcomponentFactoryProvider);
    builder.put(ConfirmationDialogFragment.class, confirmationDialogFragmentSubcomponentFactoryProvider);
    // Services share this map with activities and fragments. App receives it through
    // getDispatchingAndroidInjectorOfService.
    builder.put(SonderFirebaseMessagingService.class, firebaseMessagingServiceSubcomponentFactoryProvider);
    builder.put(LocationTrackingService.class, locationTrackingServiceSubcomponentFactoryProvider);
    builder.put(CheckOnMeService.class, checkOnMeServiceSubcomponentFactoryProvider);
    return builder.build();
  }

  /**
   * The expected size 16 equals the number of entries. Each value is a provider field assigned in
   * initialize or initialize2, so this map must not be built before both have run, because the
   * fields are still null then. viewModelFactory() hands the result to ViewModelFactoryFactory.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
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
    builder.put(TMJViewModel.class, tmjViewModelProvider);
    // Both TMJ view model providers capture the scoped provideTmjStateInteractorProvider, so
    // ActiveTMJViewModel and ActiveTMJMapViewModel share one TmjStateInteractor.
    builder.put(ActiveTMJViewModel.class, activeTMJViewModelProvider);
    builder.put(ActiveTMJMapViewModel.class, activeTMJMapViewModelProvider);
    builder.put(ChatListViewModel.class, chatListViewModelProvider);
    builder.put(AlertViewModel.class, alertViewModelProvider);
    builder.put(CountdownViewModel.class, countdownViewModelProvider);
    builder.put(ConfirmationViewModel.class, confirmationViewModelProvider);
    return builder.build();
  }

  private ProfileAnalytics profileAnalytics() {
    return ProfileAnalyticsFactory.provideProfileAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * Resolved from the application context on every call, not cached. Used only by SignUpViewModel
   * injection.
   */
  private Resources resources() {
    return ResourcesFactory.provideResources(appModule, provideAppContextProvider.get());
  }

  private SettingsAnalytics settingsAnalytics() {
    return SettingsAnalyticsFactory.provideSettingsAnalytics(analyticsModule, analyticsSender());
  }

  private SplashAnalytics splashAnalytics() {
    return SplashAnalyticsFactory.provideSplashAnalytics(analyticsModule, analyticsSender());
  }

  private SupportAnalytics supportAnalytics() {
    return SupportAnalyticsFactory.provideSupportAnalytics(analyticsModule, analyticsSender());
  }

  private TmjAnalytics tmjAnalytics() {
    return TmjAnalyticsFactory.provideTmjAnalytics(analyticsModule, analyticsSender());
  }

  private VerifyPhoneAnalytics verifyPhoneAnalytics() {
    return VerifyPhoneAnalyticsFactory.provideVerifyPhoneAnalytics(analyticsModule, analyticsSender());
  }

  /**
   * A new map and a new factory are built on every call. Each subcomponent view model method calls
   * this afresh, so the component keeps no view model instances of its own.
   */
  private ViewModelProvider.Factory viewModelFactory() {
    return ViewModelFactoryFactory.provideViewModelFactory(viewModelModule, viewModelMap());
  }

  /**
   * Assignment order matters. DoubleCheck.provider and every Factory.create capture the Provider
   * objects passed in at that moment, so each provider field must be set before any line that
   * passes it on. For example, provideAppContextProvider is set before ResourceHelperFactory and
   * HttpCacheFactory use it, and provideDatabaseProvider before every DAO factory.
   */
  private void initialize(RepositoryModule repositoryModule, NetModule netModule,
      AppModule appModule, AwsClientModule awsClientModule,
      AppDataModule appDataModule, PlacesAdapterModule placesAdapterModule,
      StorageModule storageModule, PreferencesModule preferencesModule,
      DatabaseModule databaseModule, ViewModelModule viewModelModule,
      LoginViewModelModule loginViewModelModule, SettingsViewModelModule settingsViewModelModule,
      FeedbackViewModelModule feedbackViewModelModule,
      SupportCaseViewModelModule supportCaseViewModelModule,
      SignUpViewModelModule signUpViewModelModule, HomeViewModelModule homeViewModelModule,
      ProfileViewModelModule profileViewModelModule, HelpViewModelModule helpViewModelModule,
      CheckOnMeViewModelModule checkOnMeViewModelModule, TMJViewModelModule tmjViewModelModule,
      ActiveTMJStateModule activeTMJStateModule, ActiveTMJViewModelModule activeTMJViewModelModule,
      ActiveTMJMapViewModelModule activeTMJMapViewModelModule,
      ChatListViewModelModule chatListViewModelModule,
      AlertViewModelModule alertViewModelModule, AlertModule alertModule,
      CountdownViewModelModule countdownViewModelModule,
      CountdownModule countdownModule,
      ConfirmationViewModelModule confirmationViewModelModule,
      ConfirmationModule confirmationModule,
      AnalyticsModule analyticsModule, DebugModule debugModule, Application application) {
    // The subcomponent factory providers return a new, stateless factory on each get(). The
    // factories are inner classes, so the subcomponents they create reach this component's scoped
    // providers directly. These providers depend on no other field, which is why they can be
    // assigned first.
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
    // DoubleCheck memoises a factory. The first get() creates the object, and later calls, from
    // any thread, return that same instance. Providers without it build a new object on every
    // get(). This AWSMobileClient is shared by the OkHttp client, the user repository and every
    // screen that injects it.
    this.provideAwsClientProvider = DoubleCheck.provider(AwsClientFactory.create(awsClientModule));
    // InstanceFactory returns the given Application unchanged on every get(). Builder has already
    // ensured it is not null.
    this.applicationProvider = InstanceFactory.create(application);
    // Set early because the resource helper, HTTP cache, debug helper and resources() all read it.
    this.provideAppContextProvider = DoubleCheck.provider(AppContextFactory.create(appModule, applicationProvider));
    this.provideResourceHelperProvider = DoubleCheck.provider(ResourceHelperFactory.create(appModule, provideAppContextProvider));
    // Unscoped, but its only reader is the scoped database provider on the next line, so the name
    // is requested once per component.
    this.databaseNameProvider = DatabaseNameFactory.create(databaseModule);
    // One TheDatabase per component. Every DAO provider below is built from it and is scoped
    // itself, so each DAO type exists once. The first get() happens in injectApp, so the database
    // is created when App is injected.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModule, applicationProvider, databaseNameProvider));
    // One Gson is shared by the member, S3, Google and register Retrofit instances, so a change
    // here affects parsing for all four.
    this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(netModule));
    this.provideHttpCacheProvider = DoubleCheck.provider(HttpCacheFactory.create(appModule, provideAppContextProvider));
    // One OkHttpClient, built from one HTTP cache and the shared AWS client, backs every Retrofit
    // below. It must come after both providers it captures.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(netModule, provideHttpCacheProvider, provideAwsClientProvider));
    this.provideMemberRetrofitProvider = DoubleCheck.provider(MemberRetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideApiInterfaceProvider = DoubleCheck.provider(ApiInterfaceFactory.create(netModule, provideMemberRetrofitProvider));
    this.provideMemberDaoProvider = DoubleCheck.provider(MemberDaoFactory.create(appDataModule, provideDatabaseProvider));
    // Unscoped: every get() calls the module again. Several injectors also call
    // ExecutorServiceFactory.provideExecutorService(appDataModule) directly. Whether these return
    // one executor or several is decided in AppDataModule, not here.
    this.provideExecutorServiceProvider = ExecutorServiceFactory.create(appDataModule);
    // Scoped repository. It reads the executor, API interface and DAO once, when first built, and
    // keeps them for the life of the component.
    this.provideMemberRepositoryProvider = DoubleCheck.provider(MemberRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideMemberDaoProvider, provideExecutorServiceProvider));
    this.provideLocationClientProvider = DoubleCheck.provider(LocationClientServiceFactory.create(appDataModule, applicationProvider));
    // The S3 Retrofit shares Gson and OkHttpClient with the member Retrofit above. Only the static
    // info API is built on it.
    this.provideS3RetrofitProvider = DoubleCheck.provider(S3RetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideStaticApiProvider = DoubleCheck.provider(StaticInfoApiFactory.create(netModule, provideS3RetrofitProvider));
    this.provideRecentPlaceDaoProvider = DoubleCheck.provider(RecentPlaceDaoFactory.create(appDataModule, provideDatabaseProvider));
    // Captures six providers, all assigned above. The StaticInfoApi it receives is the same scoped
    // instance that SplashActivity gets directly.
    this.provideStaticInfoRepositoryProvider = DoubleCheck.provider(StaticInfoRepositoryFactory.create(appDataModule, provideStaticApiProvider, provideRecentPlaceDaoProvider, provideExecutorServiceProvider, provideGsonProvider, provideResourceHelperProvider));
    this.provideSupportCaseDaoProvider = DoubleCheck.provider(SupportCaseDaoFactory.create(appDataModule, provideDatabaseProvider));
    this.provideChatInfoDaoProvider = DoubleCheck.provider(ChatInfoDaoFactory.create(appDataModule, provideDatabaseProvider));
    this.provideNotificationCacheDaoProvider = DoubleCheck.provider(NotificationCacheDaoFactory.create(appDataModule, provideDatabaseProvider));
    // Unscoped analytics sender provider. It feeds SupportAnalyticsFactory and
    // TmjAnalyticsFactory, and each of their gets asks the module again.
    this.provideAnalyticsEventProvider = AnalyticsSenderFactory.create(analyticsModule, applicationProvider);
    // Unscoped, but its only consumer is the scoped support case repository, which therefore holds
    // a single SupportAnalytics.
    this.provideSupportAnalyticsProvider = SupportAnalyticsFactory.create(analyticsModule, provideAnalyticsEventProvider);
    // Needs three DAOs, the executor and support analytics already assigned. It is shared by nine
    // injection sites, including two services.
    this.provideSupportCaseRepositoryProvider = DoubleCheck.provider(SupportCaseRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideSupportCaseDaoProvider, provideChatInfoDaoProvider, provideNotificationCacheDaoProvider, provideExecutorServiceProvider, provideSupportAnalyticsProvider));
    this.provideAuthRepositoryProvider = DoubleCheck.provider(AwsUserRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideAwsClientProvider));
    this.provideMemberStatusDaoProvider = DoubleCheck.provider(MemberStatusDaoFactory.create(appDataModule, provideDatabaseProvider));
    this.provideCheckOnMeDaoProvider = DoubleCheck.provider(CheckOnMeDaoFactory.create(appDataModule, provideDatabaseProvider));
    // Shares the member status, support case and check-on-me DAOs with other repositories, because
    // those DAO providers are scoped.
    this.provideSafetyNoticeRepositoryProvider = DoubleCheck.provider(SafetyNoticeRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideMemberStatusDaoProvider, provideSupportCaseDaoProvider, provideCheckOnMeDaoProvider, provideExecutorServiceProvider));
    this.provideCheckOnMeRepositoryProvider = DoubleCheck.provider(CheckOnMeRepositoryFactory.create(appDataModule, provideApiInterfaceProvider, provideCheckOnMeDaoProvider, provideMemberStatusDaoProvider, provideExecutorServiceProvider));
    // Scoped, so HomeViewModel and ActiveTMJMapViewModel receive the same
    // LocationTrackingInteractor.
    this.provideLocationTrackingInteractorProvider = DoubleCheck.provider(LocationTrackingInteractorFactory.create(activeTMJMapViewModelModule, applicationProvider));
    this.provideStorageProvider = DoubleCheck.provider(StorageFactory.create(storageModule, applicationProvider));
    // These nine view model providers capture only their own module and no dependency provider.
    // The fields of these view models are filled by the matching inject(...) methods further down.
    this.loginViewModelProvider = LoginViewModelProviderFactory.create(loginViewModelModule);
    this.settingsViewModelProvider = SettingsViewModelProviderFactory.create(settingsViewModelModule);
    this.feedbackViewModelProvider = FeedbackViewModelProviderFactory.create(feedbackViewModelModule);
    this.supportCaseViewModelProvider = SupportCaseViewModelProviderFactory.create(supportCaseViewModelModule);
    this.signUpViewModelProvider = SignUpViewModelProviderFactory.create(signUpViewModelModule);
    this.homeViewModelProvider = HomeViewModelProviderFactory.create(homeViewModelModule);
    this.profileViewModelProvider = ProfileViewModelProviderFactory.create(profileViewModelModule);
    this.helpViewModelProvider = HelpViewModelProviderFactory.create(helpViewModelModule);
    this.checkOnMeViewModelProvider = CheckOnMeViewModelProviderFactory.create(checkOnMeViewModelModule);
    // Scoped preferences shared by the flow interactor and ActiveTMJMapViewModel. Must precede
    // TMJFlowInteractorFactory on the next line.
    this.providePreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModule, applicationProvider));
    // Unscoped: every TMJViewModel creation asks for a new FlowInteractor.
    this.provideFlowInteractorProvider = TMJFlowInteractorFactory.create(tmjViewModelModule, providePreferencesProvider);
    this.tmjViewModelProvider = TMJViewModelProviderFactory.create(tmjViewModelModule, provideFlowInteractorProvider);
    // One PlacesClientProvider shared by place search and route lookup.
    this.providePlacesClientProvider = DoubleCheck.provider(PlacesClientProviderFactory.create(repositoryModule));
    this.providePredictionMapperProvider = PredictionMapperFactory.create(placesAdapterModule);
    // Scoped place search service. ActiveTMJViewModel captures this provider, so every such view
    // model shares one service.
    this.providePlaceSearchServiceProvider = DoubleCheck.provider(PlaceSearchServiceFactory.create(appDataModule, applicationProvider, providePlacesClientProvider, providePredictionMapperProvider, provideStorageProvider, provideApiInterfaceProvider));
    this.provideTmjDaoProvider = DoubleCheck.provider(TmjDaoFactory.create(appDataModule, provideDatabaseProvider));
    // TmjInteractor and TmjCheckpointInteractor are unscoped, so each ActiveTMJViewModel gets its
    // own. TmjStateInteractor below is scoped and therefore shared.
    this.provideTmjInteractorProvider = TmjInteractorFactory.create(activeTMJViewModelModule, provideTmjDaoProvider);
    this.provideTmjCheckpointDaoProvider = DoubleCheck.provider(TmjCheckpointDaoFactory.create(appDataModule, provideDatabaseProvider));
    this.provideTmjCheckpointInteractorProvider = TmjCheckpointInteractorFactory.create(activeTMJViewModelModule, provideTmjCheckpointDaoProvider);
    this.provideTmjStateInteractorProvider = DoubleCheck.provider(TmjStateInteractorFactory.create(activeTMJStateModule));
    this.provideTmjAnalyticsProvider = TmjAnalyticsFactory.create(analyticsModule, provideAnalyticsEventProvider);
    // Built after every provider it captures. TmjAnalytics comes from the unscoped provider, so
    // each view model gets a fresh one.
    this.activeTMJViewModelProvider = ActiveTMJViewModelProviderFactory.create(activeTMJViewModelModule, providePlaceSearchServiceProvider, provideTmjInteractorProvider, provideTmjCheckpointInteractorProvider, provideTmjStateInteractorProvider, provideTmjAnalyticsProvider);
    // The Google Retrofit shares Gson and OkHttpClient with the other Retrofit instances.
    this.provideGoogleRetrofitProvider = DoubleCheck.provider(GoogleRetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideGoogleMapsApiProvider = DoubleCheck.provider(GoogleMapsApiFactory.create(netModule, provideGoogleRetrofitProvider));
    // Unscoped route interactor. Each ActiveTMJMapViewModel gets a new one, built on the shared
    // Maps API, places client and storage.
    this.provideRouteInteractorProvider = RouteInteractorFactory.create(activeTMJMapViewModelModule, provideGoogleMapsApiProvider, providePlacesClientProvider, provideStorageProvider);
    // Both mappers and the route options are unscoped, so each get() asks the module again.
    this.providePolylineMapperProvider = PolylineMapperFactory.create(activeTMJMapViewModelModule);
    this.provideBoundsMapperProvider = BoundsMapperFactory.create(activeTMJMapViewModelModule);
    this.provideRouteOptionsProvider = RouteOptionsFactory.create(activeTMJMapViewModelModule);
    this.provideRouteDrawingInteractorProvider = RouteDrawingInteractorFactory.create(activeTMJMapViewModelModule, provideRouteOptionsProvider);
    // Scoped location and API interactors. Every ActiveTMJMapViewModel shares them.
    this.provideTmjLocationInteractorProvider = DoubleCheck.provider(TmjLocationInteractorFactory.create(activeTMJMapViewModelModule, provideApiInterfaceProvider, provideStorageProvider));
    this.provideTmjApiInteractorProvider = DoubleCheck.provider(TmjApiInteractorFactory.create(activeTMJMapViewModelModule, provideApiInterfaceProvider));
    // Unscoped: each get() builds a DebugHelper from the application context, as debugHelper()
    // does.
    this.provideDebugHelperProvider = DebugHelperFactory.create(debugModule, provideAppContextProvider);
    // Last line of initialize because it captures 13 providers assigned above, including
    // provideDebugHelperProvider from the previous line.
    this.activeTMJMapViewModelProvider = ActiveTMJMapViewModelProviderFactory.create(activeTMJMapViewModelModule, provideTmjStateInteractorProvider, provideRouteInteractorProvider, provideStorageProvider, providePolylineMapperProvider, provideBoundsMapperProvider, provideRouteDrawingInteractorProvider, providePreferencesProvider, provideLocationTrackingInteractorProvider, provideTmjLocationInteractorProvider, provideTmjAnalyticsProvider, provideTmjApiInteractorProvider, provideDebugHelperProvider);
  }

  /**
   * Second half of the wiring. It takes the same parameter list as initialize so both are called
   * alike, and it reads fields initialize has set, so it must run second.
   */
  private void initialize2(RepositoryModule repositoryModule, NetModule netModule,
      AppModule appModule, AwsClientModule awsClientModule,
      AppDataModule appDataModule, PlacesAdapterModule placesAdapterModule,
      StorageModule storageModule, PreferencesModule preferencesModule,
      DatabaseModule databaseModule, ViewModelModule viewModelModule,
      LoginViewModelModule loginViewModelModule, SettingsViewModelModule settingsViewModelModule,
      FeedbackViewModelModule feedbackViewModelModule,
      SupportCaseViewModelModule supportCaseViewModelModule,
      SignUpViewModelModule signUpViewModelModule, HomeViewModelModule homeViewModelModule,
      ProfileViewModelModule profileViewModelModule, HelpViewModelModule helpViewModelModule,
      CheckOnMeViewModelModule checkOnMeViewModelModule, TMJViewModelModule tmjViewModelModule,
      ActiveTMJStateModule activeTMJStateModule, ActiveTMJViewModelModule activeTMJViewModelModule,
      ActiveTMJMapViewModelModule activeTMJMapViewModelModule,
      ChatListViewModelModule chatListViewModelModule,
      AlertViewModelModule alertViewModelModule, AlertModule alertModule,
      CountdownViewModelModule countdownViewModelModule,
      CountdownModule countdownModule,
      ConfirmationViewModelModule confirmationViewModelModule,
      ConfirmationModule confirmationModule,
      AnalyticsModule analyticsModule, DebugModule debugModule, Application application) {
    this.chatListViewModelProvider = ChatListViewModelProviderFactory.create(chatListViewModelModule);
    this.alertViewModelProvider = AlertViewModelProviderFactory.create(alertViewModelModule);
    this.countdownViewModelProvider = CountdownViewModelProviderFactory.create(countdownViewModelModule);
    this.confirmationViewModelProvider = ConfirmationViewModelProviderFactory.create(confirmationViewModelModule);
    // Scoped NetworkStateHelper. Every activity that takes it shares one instance.
    this.provideNetworkStateHelperProvider = DoubleCheck.provider(NetworkStateHelperFactory.create(netModule));
    // A separate Retrofit for registration, on the shared Gson and OkHttpClient. SignUpActivity is
    // its only consumer through the API below.
    this.provideMemberRegisterRetrofitProvider = DoubleCheck.provider(MemberRegisterRetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideMemberRegisterApiProvider = DoubleCheck.provider(MemberRegisterApiFactory.create(netModule, provideMemberRegisterRetrofitProvider));
  }

  /**
   * The three dispatching injectors are set first, then the rest. The
   * provideAwsClientProvider.get() and provideDatabaseProvider.get() calls here create the AWS
   * client and the database when App is injected, not on a screen's first use. The executor comes
   * straight from the module rather than the unscoped provider field, though both go through the
   * same module method.
   */
  private App injectApp(App instance) {
    // The activity, service and fragment injectors are built from the same 35-entry map, but each
    // is a separate instance.
    AppMembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AppMembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    AppMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    AppMembersInjector.inject(instance, provideAwsClientProvider.get());
    AppMembersInjector.inject(instance, provideResourceHelperProvider.get());
    AppMembersInjector.inject(instance, provideDatabaseProvider.get());
    AppMembersInjector.inject(instance, ExecutorServiceFactory.provideExecutorService(appDataModule));
    return instance;
  }

  /**
   * Sets members on a LoginViewModel the caller already created and never creates one. The sender
   * is obtained anew per call.
   */
  private LoginViewModel injectViewModelLogin(LoginViewModel instance) {
    LoginViewModelMembersInjector.inject(instance, provideApiInterfaceProvider.get());
    LoginViewModelMembersInjector.inject(instance, analyticsSender());
    return instance;
  }

  /**
   * All four dependencies are scoped, so a SettingsViewModel shares them with the rest of the app.
   */
  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    SettingsViewModelMembersInjector.inject(instance, provideAwsClientProvider.get());
    SettingsViewModelMembersInjector.inject(instance, provideMemberRepositoryProvider.get());
    SettingsViewModelMembersInjector.inject(instance, provideResourceHelperProvider.get());
    SettingsViewModelMembersInjector.inject(instance, provideLocationClientProvider.get());
    return instance;
  }

  private FeedbackViewModel injectViewModelFeedback(FeedbackViewModel instance) {
    FeedbackViewModelMembersInjector.inject(instance, provideMemberRepositoryProvider.get());
    FeedbackViewModelMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * The support case repository is scoped, so this view model sees the same instance as the chat
   * list and the services.
   */
  private SupportCaseViewModel injectSupportCaseViewModel(SupportCaseViewModel instance) {
    SupportCaseViewModelMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
    return instance;
  }

  /**
   * Same three scoped dependencies as ChatListActivity's view model path. Nothing here is per
   * call.
   */
  private ChatListViewModel injectChatViewModel(ChatListViewModel instance) {
    ChatListViewModelMembersInjector.inject(instance, provideAwsClientProvider.get());
    ChatListViewModelMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
    ChatListViewModelMembersInjector.inject(instance, provideResourceHelperProvider.get());
    return instance;
  }

  /**
   * resources() is resolved afresh for each injection through the application context.
   */
  private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
    SignUpViewModelMembersInjector.inject(instance, provideAwsClientProvider.get());
    SignUpViewModelMembersInjector.inject(instance, resources());
    return instance;
  }

  /**
   * The repositories, database, location client, resource helper and location tracking interactor
   * are all scoped and shared. Only the executor comes from a direct module call.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModelMembersInjector.inject(instance, provideMemberRepositoryProvider.get());
    HomeViewModelMembersInjector.inject(instance, provideAuthRepositoryProvider.get());
    HomeViewModelMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
    HomeViewModelMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
    HomeViewModelMembersInjector.inject(instance, provideSafetyNoticeRepositoryProvider.get());
    HomeViewModelMembersInjector.inject(instance, provideCheckOnMeRepositoryProvider.get());
    HomeViewModelMembersInjector.inject(instance, provideLocationClientProvider.get());
    HomeViewModelMembersInjector.inject(instance, provideDatabaseProvider.get());
    HomeViewModelMembersInjector.inject(instance, ExecutorServiceFactory.provideExecutorService(appDataModule));
    HomeViewModelMembersInjector.inject(instance, provideResourceHelperProvider.get());
    HomeViewModelMembersInjector.inject(instance, provideLocationTrackingInteractorProvider.get());
    return instance;
  }

  /**
   * ProfileAnalytics is built per call on a new sender. Everything else is a scoped instance.
   */
  private ProfileViewModel injectMemberProfileViewModel(ProfileViewModel instance) {
    ProfileViewModelMembersInjector.inject(instance, profileAnalytics());
    ProfileViewModelMembersInjector.inject(instance, provideMemberRepositoryProvider.get());
    ProfileViewModelMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
    ProfileViewModelMembersInjector.inject(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private HelpViewModel injectHelpViewModel(HelpViewModel instance) {
    HelpViewModelMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * CheckOnMeAnalytics is built per call on a fresh sender. The seven other members are scoped.
   */
  private CheckOnMeViewModel injectViewModelCheckOnMe(CheckOnMeViewModel instance) {
    CheckOnMeViewModelMembersInjector.inject(instance, provideSafetyNoticeRepositoryProvider.get());
    CheckOnMeViewModelMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
    CheckOnMeViewModelMembersInjector.inject(instance, provideCheckOnMeRepositoryProvider.get());
    CheckOnMeViewModelMembersInjector.inject(instance, provideStorageProvider.get());
    CheckOnMeViewModelMembersInjector.inject(instance, provideLocationClientProvider.get());
    CheckOnMeViewModelMembersInjector.inject(instance, provideApiInterfaceProvider.get());
    CheckOnMeViewModelMembersInjector.inject(instance, provideResourceHelperProvider.get());
    CheckOnMeViewModelMembersInjector.inject(instance, checkOnMeAnalytics());
    return instance;
  }

  /**
   * Five scoped dependencies, none created per call.
   */
  private AlertViewModel injectAlertViewModel(AlertViewModel instance) {
    AlertViewModelMembersInjector.inject(instance, provideSafetyNoticeRepositoryProvider.get());
    AlertViewModelMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
    AlertViewModelMembersInjector.inject(instance, provideCheckOnMeRepositoryProvider.get());
    AlertViewModelMembersInjector.inject(instance, provideResourceHelperProvider.get());
    AlertViewModelMembersInjector.inject(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private CountdownViewModel injectCountdownViewModel(CountdownViewModel instance) {
    CountdownViewModelMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
    return instance;
  }

  /**
   * Shares repositories and the API interface with CheckOnMeViewModel. Only the analytics object
   * is new.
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
   * Public entry points delegate to the private inject methods and discard the returned instance.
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
  public void inject(CountdownViewModel countdownViewModel) {
    injectCountdownViewModel(countdownViewModel);
  }

  @Override
  public void inject(ConfirmationViewModel confirmationViewModel) {
    injectConfirmationViewModel(confirmationViewModel);
  }

  /**
   * Sets nothing. ActiveTMJViewModel receives its dependencies as provider arguments in
   * activeTMJViewModelProvider, so calling this has no effect.
   */
  @Override
  public void inject(ActiveTMJViewModel activeTMJViewModel) {
  }

  /**
   * Sets nothing. ActiveTMJMapViewModel's dependencies are captured by
   * activeTMJMapViewModelProvider.
   */
  @Override
  public void inject(ActiveTMJMapViewModel activeTMJMapViewModel) {
  }

  /**
   * Sets nothing. TMJViewModel gets its FlowInteractor through tmjViewModelProvider.
   */
  @Override
  public void inject(TMJViewModel tmjViewModel) {
  }

  /**
   * Holds no state. The constructor argument is ignored, and every member comes from the enclosing
   * component's scoped providers.
   */
  private final class CheckOnMeServiceSubcomponentImpl implements CheckOnMeServiceSubcomponent {
    private CheckOnMeService injectCheckOnMeService(CheckOnMeService instance) {
      CheckOnMeServiceMembersInjector.inject(instance, provideCheckOnMeRepositoryProvider.get());
      CheckOnMeServiceMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
      CheckOnMeServiceMembersInjector.inject(instance, provideApiInterfaceProvider.get());
      CheckOnMeServiceMembersInjector.inject(instance, provideResourceHelperProvider.get());
      return instance;
    }

    private CheckOnMeServiceSubcomponentImpl(CheckOnMeService checkOnMeService) {
    }

    @Override
    public void inject(CheckOnMeService instance) {
      injectCheckOnMeService(instance);
    }
  }

  /**
   * Rejects a null service with NullPointerException before building. A new subcomponent is made
   * for every injection.
   */
  final class CheckOnMeServiceSubcomponentFactory implements CheckOnMeServiceSubcomponent.Factory {
    @Override
    public CheckOnMeServiceSubcomponent create(CheckOnMeService instance) {
      Preconditions.checkNotNull(instance);
      return new CheckOnMeServiceSubcomponentImpl(instance);
    }
  }

  /**
   * debugHelper() gives a new DebugHelper on each injection. Storage and the API interface are
   * shared, scoped instances.
   */
  private final class LocationTrackingServiceSubcomponentImpl implements LocationTrackingServiceSubcomponent {
    private LocationTrackingService injectLocationTrackingService(LocationTrackingService instance) {
      LocationTrackingServiceMembersInjector.inject(instance, provideStorageProvider.get());
      LocationTrackingServiceMembersInjector.injectApiService(instance, provideApiInterfaceProvider.get());
      LocationTrackingServiceMembersInjector.inject(instance, provideApiInterfaceProvider.get());
      LocationTrackingServiceMembersInjector.inject(instance, debugHelper());
      return instance;
    }

    private LocationTrackingServiceSubcomponentImpl(LocationTrackingService locationTrackingService) {
    }

    @Override
    public void inject(LocationTrackingService instance) {
      injectLocationTrackingService(instance);
    }
  }

  final class LocationTrackingServiceSubcomponentFactory implements LocationTrackingServiceSubcomponent.Factory {
    @Override
    public LocationTrackingServiceSubcomponent create(LocationTrackingService instance) {
      Preconditions.checkNotNull(instance);
      return new LocationTrackingServiceSubcomponentImpl(instance);
    }
  }

  private final class FirebaseMessagingServiceSubcomponentImpl implements FirebaseMessagingServiceSubcomponent {
    private SonderFirebaseMessagingService injectFirebaseService(SonderFirebaseMessagingService instance) {
      SonderFirebaseMessagingServiceMembersInjector.inject(instance, provideSupportCaseRepositoryProvider.get());
      SonderFirebaseMessagingServiceMembersInjector.inject(instance, provideResourceHelperProvider.get());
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
   * Keeps the dialog fragment because confirmationViewModel() passes it to
   * ConfirmationViewModelFactory together with a freshly built view model factory.
   */
  private final class ConfirmationDialogFragmentSubcomponentImpl implements ConfirmationDialogFragmentSubcomponent {
    private final ConfirmationDialogFragment dialogFragment;

    private ConfirmationDialogFragment injectConfirmationDialogFragment(ConfirmationDialogFragment instance) {
      ConfirmationDialogFragmentMembersInjector.inject(instance, confirmationViewModel());
      return instance;
    }

    private ConfirmationDialogFragmentSubcomponentImpl(ConfirmationDialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
    }

    /**
     * Resolved on every call. The subcomponent does not cache the result.
     */
    private ConfirmationViewModel confirmationViewModel() {
      return ConfirmationViewModelFactory.provideViewModel(confirmationModule, viewModelFactory(), dialogFragment);
    }

    @Override
    public void inject(ConfirmationDialogFragment instance) {
      injectConfirmationDialogFragment(instance);
    }
  }

  final class ConfirmationDialogFragmentSubcomponentFactory implements ConfirmationDialogFragmentSubcomponent.Factory {
    @Override
    public ConfirmationDialogFragmentSubcomponent create(ConfirmationDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConfirmationDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Keeps the fragment for countdownViewModel(), the same way the confirmation subcomponent does.
   */
  private final class CountdownDialogFragmentSubcomponentImpl implements CountdownDialogFragmentSubcomponent {
    private final CountdownDialogFragment dialogFragment;

    /**
     * Mixes the scoped API interface with a per-call sender and per-call HomeAnalytics. The sender
     * here and the one inside HomeAnalytics come from separate module calls.
     */
    private CountdownDialogFragment injectCountdownDialogFragment(CountdownDialogFragment instance) {
      CountdownDialogFragmentMembersInjector.inject(instance, provideApiInterfaceProvider.get());
      CountdownDialogFragmentMembersInjector.inject(instance, countdownViewModel());
      CountdownDialogFragmentMembersInjector.inject(instance, analyticsSender());
      CountdownDialogFragmentMembersInjector.inject(instance, homeHelper());
      return instance;
    }

    private CountdownDialogFragmentSubcomponentImpl(CountdownDialogFragment dialogFragment) {
      this.dialogFragment = dialogFragment;
    }

    private CountdownViewModel countdownViewModel() {
      return CountdownViewModelFactory.provideViewModel(countdownModule, viewModelFactory(), dialogFragment);
    }

    @Override
    public void inject(CountdownDialogFragment instance) {
      injectCountdownDialogFragment(instance);
    }
  }

  final class CountdownDialogFragmentSubcomponentFactory implements CountdownDialogFragmentSubcomponent.Factory {
    @Override
    public CountdownDialogFragmentSubcomponent create(CountdownDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CountdownDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Needs only the shared resource helper. The activity argument is not kept.
   */
  private final class FamiliarisationActivitySubcomponentImpl implements FamiliarisationActivitySubcomponent {
    private FamiliarisationActivity injectFamiliarisationActivity(FamiliarisationActivity instance) {
      FamiliarisationActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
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
   * Keeps both the module and the fragment because chatListViewModel() needs them on each call.
   */
  private final class CheckpointFragmentSubcomponentImpl implements CheckpointFragmentSubcomponent {
    private final CheckpointFragment fragment;
    private final CheckpointModule module;

    /**
     * CheckpointViewModelFactory supplies a ChatListViewModel here, with this fragment passed as
     * the owner argument.
     */
    private CheckpointFragment injectFragment(CheckpointFragment instance) {
      CheckpointFragmentMembersInjector.inject(instance, chatListViewModel());
      return instance;
    }

    private CheckpointFragmentSubcomponentImpl(CheckpointModule module, CheckpointFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }

    private ChatListViewModel chatListViewModel() {
      return CheckpointViewModelFactory.provideViewModel(module, viewModelFactory(), fragment);
    }

    @Override
    public void inject(CheckpointFragment instance) {
      injectFragment(instance);
    }
  }

  /**
   * A new CheckpointModule is created for each fragment, so no module state is shared between
   * fragments.
   */
  final class CheckpointFragmentSubcomponentFactory implements CheckpointFragmentSubcomponent.Factory {
    @Override
    public CheckpointFragmentSubcomponent create(CheckpointFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckpointFragmentSubcomponentImpl(new CheckpointModule(), fragment);
    }
  }

  /**
   * Keeps the fragment so alertViewModel() can pass it with the outer alertModule to
   * AlertViewModelFactory.
   */
  private final class AlertHelperFragmentSubcomponentImpl implements AlertHelperFragmentSubcomponent {
    private final AlertHelperFragment fragment;

    private AlertHelperFragment injectAlertHelperFragment(AlertHelperFragment instance) {
      AlertHelperFragmentMembersInjector.inject(instance, provideResourceHelperProvider.get());
      AlertHelperFragmentMembersInjector.inject(instance, alertViewModel());
      return instance;
    }

    private AlertHelperFragmentSubcomponentImpl(AlertHelperFragment fragment) {
      this.fragment = fragment;
    }

    private AlertViewModel alertViewModel() {
      return AlertViewModelFactory.provideViewModel(alertModule, viewModelFactory(), fragment);
    }

    @Override
    public void inject(AlertHelperFragment instance) {
      injectAlertHelperFragment(instance);
    }
  }

  final class AlertHelperFragmentSubcomponentFactory implements AlertHelperFragmentSubcomponent.Factory {
    @Override
    public AlertHelperFragmentSubcomponent create(AlertHelperFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlertHelperFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless. The AWS client is shared, and VerifyPhoneAnalytics is built per injection.
   */
  private final class InputPhoneFragmentSubcomponentImpl implements InputPhoneFragmentSubcomponent {
    private InputPhoneFragment injectInputPhoneFragment(InputPhoneFragment instance) {
      InputPhoneFragmentMembersInjector.inject(instance, provideAwsClientProvider.get());
      InputPhoneFragmentMembersInjector.inject(instance, verifyPhoneAnalytics());
      return instance;
    }

    private InputPhoneFragmentSubcomponentImpl(InputPhoneFragment fragment) {
    }

    @Override
    public void inject(InputPhoneFragment fragment) {
      injectInputPhoneFragment(fragment);
    }
  }

  final class InputPhoneFragmentSubcomponentFactory implements InputPhoneFragmentSubcomponent.Factory {
    @Override
    public InputPhoneFragmentSubcomponent create(InputPhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InputPhoneFragmentSubcomponentImpl(fragment);
    }
  }

  private final class VerifyPhoneFragmentSubcomponentImpl implements VerifyPhoneFragmentSubcomponent {
    private VerifyPhoneFragment injectVerifyPhoneFragment(VerifyPhoneFragment instance) {
      VerifyPhoneFragmentMembersInjector.inject(instance, provideAwsClientProvider.get());
      // The executor comes straight from the module, not through provideExecutorServiceProvider.
      VerifyPhoneFragmentMembersInjector.inject(instance, ExecutorServiceFactory.provideExecutorService(appDataModule));
      VerifyPhoneFragmentMembersInjector.inject(instance, verifyPhoneAnalytics());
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
   * Same members as the phone fragments apart from the executor. The activity argument is
   * discarded.
   */
  private final class VerifyPhoneNumberActivitySubcomponentImpl implements VerifyPhoneNumberActivitySubcomponent {
    private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(VerifyPhoneNumberActivity instance) {
      VerifyPhoneNumberActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      VerifyPhoneNumberActivityMembersInjector.inject(instance, verifyPhoneAnalytics());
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

  /**
   * Holds nothing and injects nothing. Its entry in the injector map still matters, because
   * without a factory for ChatMapFragment the dispatching injector throws instead of doing
   * nothing.
   */
  private final class ChatMapFragmentSubcomponentImpl implements ChatMapFragmentSubcomponent {
    private ChatMapFragmentSubcomponentImpl(ChatMapFragment chatMapFragment) {
    }

    @Override
    public void inject(ChatMapFragment fragment) {
    }
  }

  final class ChatMapFragmentSubcomponentFactory implements ChatMapFragmentSubcomponent.Factory {
    @Override
    public ChatMapFragmentSubcomponent create(ChatMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatMapFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps the module and activity for chatListViewModel(). The activity also receives a fragment
   * dispatching injector built from the full map.
   */
  private final class ChatListActivitySubcomponentImpl implements ChatListActivitySubcomponent {
    private final ChatListActivity activity;
    private final ChatListActivityModule module;

    private ChatListActivity injectChatListActivity(ChatListActivity instance) {
      // The BaseActivity member is set before ChatListActivity's own, the same order used for
      // every BaseActivity subclass here.
      BaseActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      ChatListActivityMembersInjector.inject(instance, getDispatchingAndroidInjectorOfFragment());
      ChatListActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      ChatListActivityMembersInjector.inject(instance, chatListViewModel());
      return instance;
    }

    private ChatListActivitySubcomponentImpl(ChatListActivityModule module, ChatListActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private ChatListViewModel chatListViewModel() {
      return ChatListViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
    }

    @Override
    public void inject(ChatListActivity instance) {
      injectChatListActivity(instance);
    }
  }

  /**
   * A new ChatListActivityModule is made per activity instance.
   */
  final class ChatListActivitySubcomponentFactory implements ChatListActivitySubcomponent.Factory {
    @Override
    public ChatListActivitySubcomponent create(ChatListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatListActivitySubcomponentImpl(new ChatListActivityModule(), instance);
    }
  }

  /**
   * Keeps the module and fragment so activeTMJMapViewModel() can pass both, with a fresh view
   * model factory, on each call.
   */
  private final class ActiveTMJMapFragmentSubcomponentImpl implements ActiveTMJMapFragmentSubcomponent {
    private final ActiveTMJMapFragment fragment;
    private final ActiveTMJMapFragmentModule module;

    private ActiveTMJMapFragment injectActiveTMJMapFragment(ActiveTMJMapFragment instance) {
      ActiveTMJMapFragmentMembersInjector.inject(instance, activeTMJMapViewModel());
      return instance;
    }

    private ActiveTMJMapFragmentSubcomponentImpl(ActiveTMJMapFragmentModule module, ActiveTMJMapFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }

    private ActiveTMJMapViewModel activeTMJMapViewModel() {
      return ActiveTMJMapViewModelFactory.provideViewModel(module, viewModelFactory(), fragment);
    }

    @Override
    public void inject(ActiveTMJMapFragment instance) {
      injectActiveTMJMapFragment(instance);
    }
  }

  final class ActiveTMJMapFragmentSubcomponentFactory implements ActiveTMJMapFragmentSubcomponent.Factory {
    @Override
    public ActiveTMJMapFragmentSubcomponent create(ActiveTMJMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActiveTMJMapFragmentSubcomponentImpl(new ActiveTMJMapFragmentModule(), fragment);
    }
  }

  /**
   * Same shape as the map fragment subcomponent, resolving ActiveTMJViewModel instead.
   */
  private final class ActiveTMJFragmentSubcomponentImpl implements ActiveTMJFragmentSubcomponent {
    private final ActiveTMJFragment fragment;
    private final ActiveTMJFragmentModule module;

    private ActiveTMJFragment injectActiveTMJFragment(ActiveTMJFragment instance) {
      ActiveTMJFragmentMembersInjector.inject(instance, activeTMJViewModel());
      return instance;
    }

    private ActiveTMJFragmentSubcomponentImpl(ActiveTMJFragmentModule module, ActiveTMJFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }

    private ActiveTMJViewModel activeTMJViewModel() {
      return ActiveTMJViewModelFactory.provideViewModel(module, viewModelFactory(), fragment);
    }

    @Override
    public void inject(ActiveTMJFragment instance) {
      injectActiveTMJFragment(instance);
    }
  }

  final class ActiveTMJFragmentSubcomponentFactory implements ActiveTMJFragmentSubcomponent.Factory {
    @Override
    public ActiveTMJFragmentSubcomponent create(ActiveTMJFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActiveTMJFragmentSubcomponentImpl(new ActiveTMJFragmentModule(), fragment);
    }
  }

  /**
   * tmjAnalytics() builds a new TmjAnalytics per injection rather than reading
   * provideTmjAnalyticsProvider. Both paths end in the same module method.
   */
  private final class TMJActivitySubcomponentImpl implements TMJActivitySubcomponent {
    private final TMJActivity activity;
    private final TMJActivityModule module;

    private TMJActivity injectTMJActivity(TMJActivity instance) {
      TMJActivityMembersInjector.inject(instance, tmjViewModel());
      TMJActivityMembersInjector.inject(instance, provideSafetyNoticeRepositoryProvider.get());
      TMJActivityMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
      TMJActivityMembersInjector.inject(instance, tmjAnalytics());
      TMJActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      return instance;
    }

    private TMJActivitySubcomponentImpl(TMJActivityModule module, TMJActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private TMJViewModel tmjViewModel() {
      return TMJViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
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
   * The activity receives both a view model and a separate CheckOnMeAnalytics. The analytics
   * object is not shared with the one inside CheckOnMeViewModel.
   */
  private final class CheckOnMeActivitySubcomponentImpl implements CheckOnMeActivitySubcomponent {
    private final CheckOnMeActivity activity;
    private final CheckOnMeActivityModule module;

    private CheckOnMeActivity injectCheckOnMeActivity(CheckOnMeActivity instance) {
      CheckOnMeActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      CheckOnMeActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
      CheckOnMeActivityMembersInjector.inject(instance, checkOnMeViewModel());
      CheckOnMeActivityMembersInjector.inject(instance, checkOnMeAnalytics());
      CheckOnMeActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      return instance;
    }

    private CheckOnMeActivitySubcomponentImpl(CheckOnMeActivityModule module, CheckOnMeActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private CheckOnMeViewModel checkOnMeViewModel() {
      return CheckOnMeViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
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
      return new CheckOnMeActivitySubcomponentImpl(new CheckOnMeActivityModule(), instance);
    }
  }

  /**
   * Keeps the module and activity only to resolve HelpViewModel.
   */
  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent {
    private final HelpActivity activity;
    private final HelpActivityModule module;

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivityMembersInjector.inject(instance, helpViewModel());
      return instance;
    }

    private HelpActivitySubcomponentImpl(HelpActivityModule module, HelpActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private HelpViewModel helpViewModel() {
      return HelpViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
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
      return new HelpActivitySubcomponentImpl(new HelpActivityModule(), instance);
    }
  }

  /**
   * dialogManager() builds a DialogManager from this subcomponent's own module and activity on
   * each call. It is never shared with HomeActivity's.
   */
  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private final ProfileActivity activity;
    private final ProfileActivityModule module;

    private ProfileViewModel profileViewModel() {
      return ProfileViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
    }

    private ProfileActivitySubcomponentImpl(ProfileActivityModule module, ProfileActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private DialogManager dialogManager() {
      return ProfileDialogManagerFactory.provideDialogManager(module, activity);
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    /**
     * The resource helper is injected first, then the view model, API interface and dialog
     * manager. Only the view model and dialog manager are built per call.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
      ProfileActivityMembersInjector.inject(instance, profileViewModel());
      ProfileActivityMembersInjector.inject(instance, provideApiInterfaceProvider.get());
      ProfileActivityMembersInjector.inject(instance, dialogManager());
      return instance;
    }
  }

  final class ProfileActivitySubcomponentFactory implements ProfileActivitySubcomponent.Factory {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileActivitySubcomponentImpl(new ProfileActivityModule(), instance);
    }
  }

  /**
   * Stateless. The activity argument is ignored, and BaseActivity's member is injected before the
   * subclass's own.
   */
  private final class ResetPasswordActivitySubcomponentImpl implements ResetPasswordActivitySubcomponent {
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      ResetPasswordActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      ResetPasswordActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
      ResetPasswordActivityMembersInjector.inject(instance, forgotHelper());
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
   * Same pattern as reset password, with the API interface in place of the resource helper.
   */
  private final class ForgotPasswordActivitySubcomponentImpl implements ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      ForgotPasswordActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      ForgotPasswordActivityMembersInjector.inject(instance, provideApiInterfaceProvider.get());
      ForgotPasswordActivityMembersInjector.inject(instance, forgotHelper());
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
   * Keeps the module and activity for the per-call dialog manager and view model.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private final HomeActivity activity;
    private final HomeActivityModule module;

    private DialogManager dialogManager() {
      return HomeDialogManagerFactory.provideDialogManager(module, activity);
    }

    private HomeActivitySubcomponentImpl(HomeActivityModule module, HomeActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private HomeViewModel homeViewModel() {
      return HomeViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
    }

    /**
     * Takes a fragment dispatching injector, so the fragments it hosts resolve through the shared
     * map. The dialog manager, view model and HomeAnalytics are new per injection. Everything else
     * is scoped, apart from the executor, which comes straight from the module.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      HomeActivityMembersInjector.inject(instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      HomeActivityMembersInjector.inject(instance, homeViewModel());
      HomeActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
      HomeActivityMembersInjector.inject(instance, ExecutorServiceFactory.provideExecutorService(appDataModule));
      HomeActivityMembersInjector.inject(instance, dialogManager());
      HomeActivityMembersInjector.inject(instance, provideApiInterfaceProvider.get());
      HomeActivityMembersInjector.inject(instance, provideLocationClientProvider.get());
      HomeActivityMembersInjector.inject(instance, homeHelper());
      return instance;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }
  }

  final class HomeActivitySubcomponentFactory implements HomeActivitySubcomponent.Factory {
    @Override
    public HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(new HomeActivityModule(), instance);
    }
  }

  /**
   * The only activity given MemberRegisterApi, alongside the main API interface.
   */
  private final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    private final SignUpActivity activity;
    private final SignUpActivityModule module;

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivityMembersInjector.inject(instance, provideMemberRegisterApiProvider.get());
      SignUpActivityMembersInjector.inject(instance, provideApiInterfaceProvider.get());
      SignUpActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      SignUpActivityMembersInjector.inject(instance, signUpViewModel());
      SignUpActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
      return instance;
    }

    private SignUpActivitySubcomponentImpl(SignUpActivityModule module, SignUpActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private SignUpViewModel signUpViewModel() {
      return SignUpViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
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
      return new SignUpActivitySubcomponentImpl(new SignUpActivityModule(), signUpActivity);
    }
  }

  /**
   * supportAnalytics() creates a new SupportAnalytics per injection, separate from the one held by
   * the scoped repository.
   */
  private final class SupportCaseActivitySubcomponentImpl implements SupportCaseActivitySubcomponent {
    private final SupportCaseActivity activity;
    private final SupportCaseActivityModule module;

    private SupportCaseActivity injectSupportCaseActivity(SupportCaseActivity instance) {
      SupportCaseActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
      SupportCaseActivityMembersInjector.inject(instance, supportCaseViewModel());
      SupportCaseActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      SupportCaseActivityMembersInjector.inject(instance, supportAnalytics());
      SupportCaseActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      return instance;
    }

    private SupportCaseActivitySubcomponentImpl(SupportCaseActivityModule module, SupportCaseActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private SupportCaseViewModel supportCaseViewModel() {
      return SupportCaseViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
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
      return new SupportCaseActivitySubcomponentImpl(new SupportCaseActivityModule(), supportCaseActivity);
    }
  }

  private final class FeedbackActivitySubcomponentImpl implements FeedbackActivitySubcomponent {
    private final FeedbackActivity activity;
    private final FeedbackActivityModule module;

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      FeedbackActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      FeedbackActivityMembersInjector.inject(instance, feedbackViewModel());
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
   * Both members are built per injection: the view model through viewModelFactory() and
   * SettingsAnalytics on a fresh sender.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private final SettingsActivity activity;
    private final SettingsActivityModule module;

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivityMembersInjector.inject(instance, settingsViewModel());
      SettingsActivityMembersInjector.inject(instance, settingsAnalytics());
      return instance;
    }

    private SettingsActivitySubcomponentImpl(SettingsActivityModule module, SettingsActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private SettingsViewModel settingsViewModel() {
      return SettingsViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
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
      return new SettingsActivitySubcomponentImpl(new SettingsActivityModule(), settingsActivity);
    }
  }

  /**
   * Seven members. The view model and LoginAnalytics are per call, and the rest are scoped.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final LoginActivity activity;
    private final LoginActivityModule module;

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivityMembersInjector.inject(instance, provideApiInterfaceProvider.get());
      LoginActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      LoginActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
      LoginActivityMembersInjector.inject(instance, loginViewModel());
      LoginActivityMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
      LoginActivityMembersInjector.inject(instance, loginHelper());
      LoginActivityMembersInjector.inject(instance, provideNetworkStateHelperProvider.get());
      return instance;
    }

    private LoginActivitySubcomponentImpl(LoginActivityModule module, LoginActivity activity) {
      this.activity = activity;
      this.module = module;
    }

    private LoginViewModel loginViewModel() {
      return LoginViewModelFactory.provideViewModel(module, viewModelFactory(), activity);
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
   * Stateless. StaticInfoRepository is scoped, and MainAnalytics is built per injection.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
      MainActivityMembersInjector.inject(instance, mainHelper());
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
   * The alert dialog gets CheckOnMeAnalytics, like the other check-on-me dialogs, plus the scoped
   * static info repository.
   */
  private final class AlertDialogFragmentSubcomponentImpl implements AlertDialogFragmentSubcomponent {
    private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
      AlertDialogFragmentMembersInjector.inject(instance, checkOnMeAnalytics());
      AlertDialogFragmentMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
      return instance;
    }

    private AlertDialogFragmentSubcomponentImpl(AlertDialogFragment alertDialogFragment) {
    }

    @Override
    public void inject(AlertDialogFragment alertDialogFragment) {
      injectAlertDialogFragment(alertDialogFragment);
    }
  }

  final class AlertDialogFragmentSubcomponentFactory implements AlertDialogFragmentSubcomponent.Factory {
    @Override
    public AlertDialogFragmentSubcomponent create(AlertDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlertDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ConfirmEscortDialogFragmentSubcomponentImpl implements ConfirmEscortDialogFragmentSubcomponent {
    private ConfirmEscortDialogFragment injectConfirmEscortFragment(ConfirmEscortDialogFragment instance) {
      ConfirmEscortDialogFragmentMembersInjector.inject(instance, checkOnMeAnalytics());
      return instance;
    }

    private ConfirmEscortDialogFragmentSubcomponentImpl(ConfirmEscortDialogFragment fragment) {
    }

    @Override
    public void inject(ConfirmEscortDialogFragment fragment) {
      injectConfirmEscortFragment(fragment);
    }
  }

  final class ConfirmEscortDialogFragmentSubcomponentFactory implements ConfirmEscortDialogFragmentSubcomponent.Factory {
    @Override
    public ConfirmEscortDialogFragmentSubcomponent create(ConfirmEscortDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmEscortDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CheckOnMeActivityFragmentSubcomponentImpl implements CheckOnMeActivityFragmentSubcomponent {
    private CheckOnMeActivityFragment injectCheckOnMeActivityFragment(CheckOnMeActivityFragment instance) {
      CheckOnMeActivityFragmentMembersInjector.inject(instance, checkOnMeAnalytics());
      return instance;
    }

    private CheckOnMeActivityFragmentSubcomponentImpl(CheckOnMeActivityFragment fragment) {
    }

    @Override
    public void inject(CheckOnMeActivityFragment fragment) {
      injectCheckOnMeActivityFragment(fragment);
    }
  }

  final class CheckOnMeActivityFragmentSubcomponentFactory implements CheckOnMeActivityFragmentSubcomponent.Factory {
    @Override
    public CheckOnMeActivityFragmentSubcomponent create(CheckOnMeActivityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckOnMeActivityFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Receives the raw sender rather than a screen analytics wrapper.
   */
  private final class CallSonderRoundButtonFragmentSubcomponentImpl implements CallSonderRoundButtonFragmentSubcomponent {
    private CallSonderRoundButtonFragment injectCallSonderRoundButtonFragment(CallSonderRoundButtonFragment instance) {
      CallSonderRoundButtonFragmentMembersInjector.inject(instance, analyticsSender());
      CallSonderRoundButtonFragmentMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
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

  private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragmentMembersInjector.inject(instance, provideResourceHelperProvider.get());
      SettingsFragmentMembersInjector.inject(instance, settingsAnalytics());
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

  /**
   * Holds and injects nothing. It is registered only so the dispatching injector finds a factory
   * for MemberProfileActivity instead of throwing.
   */
  private final class MemberProfileActivitySubcomponentImpl implements MemberProfileActivitySubcomponent {
    private MemberProfileActivitySubcomponentImpl(MemberProfileActivity memberProfileActivity) {
    }

    @Override
    public void inject(MemberProfileActivity activity) {
    }
  }

  final class MemberProfileActivitySubcomponentFactory implements MemberProfileActivitySubcomponent.Factory {
    @Override
    public MemberProfileActivitySubcomponent create(MemberProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MemberProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds its own copy of the injector map instead of calling the outer
   * androidInjectorFactoriesMap(). It reads the enclosing component's fields, so its entries must
   * stay identical to the outer map, or fragments in SplashActivity would resolve differently from
   * everywhere else.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoriesMap() {
      // The expected size 35 must match the entries here too.
      MapBuilder builder = MapBuilder.newMapBuilder(35);
      builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
      builder.put(MemberProfileActivity.class, memberProfileActivitySubcomponentFactoryProvider);
      builder.put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider);
      builder.put(CallSonderRoundButtonFragment.class, callSonderRoundButtonFragmentSubcomponentFactoryProvider);
      builder.put(CheckOnMeActivityFragment.class, checkOnMeActivityFragmentSubcomponentFactoryProvider);
      builder.put(ConfirmEscortDialogFragment.class, confirmEscortDialogFragmentSubcomponentFactoryProvider);
      builder.put(AlertDialogFragment.class, alertDialogFragmentSubcomponentFactoryProvider);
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
      builder.put(ActiveTMJFragment.class, activeTMJFragmentSubcomponentFactoryProvider);
      builder.put(ActiveTMJMapFragment.class, activeTMJMapFragmentSubcomponentFactoryProvider);
      builder.put(ChatListActivity.class, chatListActivitySubcomponentFactoryProvider);
      builder.put(ChatMapFragment.class, chatMapFragmentSubcomponentFactoryProvider);
      builder.put(VerifyPhoneNumberActivity.class, verifyPhoneNumberActivitySubcomponentFactoryProvider);
      builder.put(VerifyPhoneFragment.class, verifyPhoneFragmentSubcomponentFactoryProvider);
      builder.put(InputPhoneFragment.class, inputPhoneFragmentSubcomponentFactoryProvider);
      builder.put(AlertHelperFragment.class, alertHelperFragmentSubcomponentFactoryProvider);
      builder.put(CheckpointFragment.class, checkpointFragmentSubcomponentFactoryProvider);
      builder.put(FamiliarisationActivity.class, familiarisationActivitySubcomponentFactoryProvider);
      builder.put(CountdownDialogFragment.class, countdownDialogFragmentSubcomponentFactoryProvider);
      builder.put(ConfirmationDialogFragment.class, confirmationDialogFragmentSubcomponentFactoryProvider);
      builder.put(SonderFirebaseMessagingService.class, firebaseMessagingServiceSubcomponentFactoryProvider);
      builder.put(LocationTrackingService.class, locationTrackingServiceSubcomponentFactoryProvider);
      builder.put(CheckOnMeService.class, checkOnMeServiceSubcomponentFactoryProvider);
      return builder.build();
    }

    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    /**
     * Shadows the outer getDispatchingAndroidInjectorOfFragment for code inside this subcomponent,
     * so SplashActivity's injector comes from the local map copy.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoriesMap(), Collections.emptyMap());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * StaticInfoApi and StaticInfoRepository are both scoped, and the repository captures the same
     * API provider. SplashActivity therefore holds the very StaticInfoApi the repository uses.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityMembersInjector.inject(instance, provideAwsClientProvider.get());
      SplashActivityMembersInjector.inject(instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivityMembersInjector.inject(instance, provideStaticApiProvider.get());
      SplashActivityMembersInjector.inject(instance, provideStaticInfoRepositoryProvider.get());
      SplashActivityMembersInjector.inject(instance, splashAnalytics());
      SplashActivityMembersInjector.inject(instance, provideResourceHelperProvider.get());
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
   * Holds only the Application. build() constructs every module with its no-argument constructor,
   * so this builder offers no way to substitute a module.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Delegates so a null Application is rejected here, not later in build().
     */
    @Override
    public AppComponent.Builder application(Application application) {
      setApplication(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every call to build() creates a separate component with its own scoped instances, for
      // example a second TheDatabase object and a second OkHttpClient. The arguments follow the
      // constructor's order, and every module type is distinct, so a misplaced argument fails to
      // compile.
      return new DaggerAppComponent(new RepositoryModule(), new NetModule(),
          new AppModule(), new AwsClientModule(),
          new AppDataModule(), new PlacesAdapterModule(),
          new StorageModule(), new PreferencesModule(), new DatabaseModule(),
          new ViewModelModule(), new LoginViewModelModule(),
          new SettingsViewModelModule(), new FeedbackViewModelModule(),
          new SupportCaseViewModelModule(), new SignUpViewModelModule(),
          new HomeViewModelModule(), new ProfileViewModelModule(),
          new HelpViewModelModule(), new CheckOnMeViewModelModule(),
          new TMJViewModelModule(), new ActiveTMJStateModule(),
          new ActiveTMJViewModelModule(), new ActiveTMJMapViewModelModule(),
          new ChatListViewModelModule(), new AlertViewModelModule(),
          new AlertModule(),
          new CountdownViewModelModule(),
          new CountdownModule(),
          new ConfirmationViewModelModule(),
          new ConfirmationModule(), new AnalyticsModule(),
          new DebugModule(), application);
    }

    /**
     * Rejects null with NullPointerException. A later call replaces the Application set earlier.
     */
    public Builder setApplication(Application application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }
}
