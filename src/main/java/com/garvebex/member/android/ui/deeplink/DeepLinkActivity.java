/*
 * Routes an incoming link URI to the matching screen or action of the app, then closes itself.
 * onCreate sets up the window and attaches common analytics to a local broadcaster. It then hands
 * a DeepLinkRouter to AuthGate.runWhenSignedIn with the AWS client, so routing happens only
 * through that callback, and calls finish right after. The router compares the URI path with path
 * strings from resources and starts one activity, dialog or broadcast per path, tracking an
 * analytics event for most of them; unknown paths and links without data fall back to the
 * dashboard. Launcher builds the explicit intent that carries a URI here, and the getters throw
 * when a collaborator field was never assigned.
 */
package com.garvebex.member.android.ui.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.R;
import com.garvebex.member.android.net.model.DashboardConfig;
import com.garvebex.member.android.net.model.HomeScreenConfig;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.RemoteAppConfigData;
import com.garvebex.member.android.ui.about.AboutActivity;
import com.garvebex.member.android.ui.chat.ChatListActivity;
import com.garvebex.member.android.ui.chat.PrivateChatActivity;
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity;
import com.garvebex.member.android.ui.common.CommonDialogs;
import com.garvebex.member.android.ui.dashboard.DashboardActivity;
import com.garvebex.member.android.ui.feedback.FeedbackActivity;
import com.garvebex.member.android.ui.notification.SNNotificationActivity;
import com.garvebex.member.android.ui.setting.SettingsActivity;
import com.garvebex.member.android.ui.tmj.TMJActivity;

import repository.MemberStatusRepository;

import localbroadcastmanager.LocalBroadcastManager;

import functions.Function0;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;
import internal.Lambda;

import text.StringsKt;

import kotlin.Unit;

import analytics.CommonAnalytics;

import util.AlertDialogFactory;
import util.AppPreferences;
import util.AuthGate;
import util.StringUtils;

import broadcast.LocalBroadcaster;

import tracking.Analytics;

import intercom.IntercomManager;

/**
 * Its six collaborators sit in public fields; onCreate reads commonAnalytics and awsClient through
 * getters that throw when a field is null, so those two must be assigned by the time onCreate
 * reaches the sign-in gate.
 */
public final class DeepLinkActivity extends BaseActivity {
    /**
     * Static entry point for launching this activity with a URI; see Launcher.start.
     */
    public static final Launcher Companion = new Launcher(null);

    public Analytics analytics;

    public AWSMobileClient awsClient;

    public CommonAnalytics commonAnalytics;

    public IntercomManager intercomManager;

    public MemberStatusRepository memberStatusRepository;

    public AppPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait orientation (value 1) is requested on every API level except 26, where no
        // orientation is requested.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        setContentView(R.layout.activity_deep_link);
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false);

        getCommonAnalytics().attach(LocalBroadcaster.INSTANCE.of(this));
        // Routing runs only through the gate's callback, and AuthGate decides whether that happens
        // now or later; the finish call below does not wait for it.
        AuthGate.runWhenSignedIn(getAwsClient(), this, new DeepLinkRouter());
        finish();
    }

    /**
     * Adapts route to the zero-argument function type that AuthGate takes: super(0) sets the
     * arity, and invoke returns Unit because the function type needs a result.
     */
    private final class DeepLinkRouter extends Lambda implements Function0<Unit> {

        @Override
        public Unit invoke() {
            route();
            return Unit.INSTANCE;
        }

        DeepLinkRouter() {
            super(0);
        }

        // Opens the screen matching the deep link path; without a link the dashboard is shown.
        public final void route() {
            // Stays null when there is no intent or the intent has no data; the check at the end
            // uses this to fall back to the dashboard.
            Uri uri = null;

            if (getIntent() != null) {
                uri = getIntent().getData();
                if (uri != null) {
                    // String.valueOf turns a null path into the text "null", so onDeepLink always
                    // gets a non-null string, while the branches below compare the raw path, which
                    // matches none of them when null and ends on the dashboard.
                    String newDeepLinkHandle = String.valueOf(uri.getPath());

                    CommonDialogs.onDeepLink(DeepLinkActivity.this, newDeepLinkHandle);

                    Intent intent = new Intent();
                    // One intent is shared by the branches that start a plain activity; SINGLE_TOP
                    // reuses the target if it is already on top of the task instead of stacking a
                    // second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    final Uri data = uri;
                    final String path = data.getPath();

                    // Paths must equal the resource strings exactly, so a different case, a
                    // trailing slash or an extra segment falls through to later branches and
                    // usually to the dashboard.
                    if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_com))) {
                        intent.setClass(DeepLinkActivity.this, CheckOnMeActivity.class);
                        startActivity(intent);
                        getAnalytics().trackCheckOnMe();
                    } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_tmj))){
                        intent.setClass(DeepLinkActivity.this, TMJActivity.class);
                        startActivity(intent);
                        getAnalytics().trackTmj();
                    } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_start_chat))) {
                        ChatListActivity.Companion.start$default(ChatListActivity.Companion, DeepLinkActivity.this, null, false, null, null, null,60, null);
                        getAnalytics().trackStartChat();
                    } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_safety_notice))) {
                        final String v = data.getQueryParameter("id");
                        long lId;
                        try {
                            // A missing id becomes "-1" and a non-numeric or out-of-range one is
                            // caught, so both store -1; for example id=42 stores 42 and id=abc
                            // stores -1.
                            lId = Long.parseLong(v != null ? v : "-1");
                        } catch (NumberFormatException e) {
                            lId = -1L;
                        }
                        getMemberStatusRepository().setSafetyNoticeId(lId);
                        // Under Kotlin's default-argument convention the mask 6 (binary 110) marks
                        // the second and third arguments as defaulted, so the false and null
                        // passed here are placeholders and the dashboard starts with its own
                        // defaults.
                        DashboardActivity.Companion.start$default(DashboardActivity.Companion, DeepLinkActivity.this, false, null, 6, null);
                        getAnalytics().trackSafetyNotice();
                    } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_home))) {
                        DashboardActivity.Companion.start$default(DashboardActivity.Companion, DeepLinkActivity.this, false, null, 6, null);
                        getAnalytics().trackHome();
                    } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_call_sonder))) {
                        // Mask 4 (binary 100) defaults only the third argument, so the true flag
                        // is really passed to the dashboard.
                        DashboardActivity.Companion.start$default(DashboardActivity.Companion, DeepLinkActivity.this, true, null, 4, null);
                        getAnalytics().trackCall();
                    }  else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_feedback))) {
                        intent.setClass(DeepLinkActivity.this, FeedbackActivity.class);
                        startActivity(intent);
                        getAnalytics().trackFeedback();
                    } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_about))) {
                        intent.setClass(DeepLinkActivity.this, AboutActivity.class);
                        startActivity(intent);
                        getAnalytics().trackAbout();
                    } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_settings))) {
                        intent.setClass(DeepLinkActivity.this, SettingsActivity.class);
                        startActivity(intent);
                        getAnalytics().trackSettings();
                    } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_notifications))) {
                        intent.setClass(DeepLinkActivity.this, SNNotificationActivity.class);
                        startActivity(intent);
                        getAnalytics().trackNotifications();
                    } else {
                        // Either of two resource paths leads to the same help branch.
                        if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_help_centre)) || Intrinsics.areEqual(path, getString(R.string.deep_link_path_help_center))) {
                            // A null result from nullIfBlank opens the general help centre instead
                            // of an article.
                            final String v = StringUtils.nullIfBlank$default(data.getQueryParameter("article_id"), null, 1, null);
                            String vx;
                            if (v != null &&
                                    (vx = StringsKt.replace$default(v, '.', ' ', false, 4, null)) != null &&
                                    StringsKt.trim(vx) != null) {


                                // Dots become spaces and both ends are trimmed, so "123." becomes
                                // "123", while a dot inside, as in "12.3", turns into "12 3".
                                final String articleId = StringsKt.trim(vx).toString();
                                IntercomArticleActivity.Companion.start(DeepLinkActivity.this, articleId);

                            } else {
                                getIntercomManager().openHelpCenter();
                                getAnalytics().trackNotifications();
                            }
                        } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_open_url))) {
                            // Without a url value that survives nullIfBlank, the link falls back
                            // to the dashboard.
                            final String v = StringUtils.nullIfBlank$default(data.getQueryParameter("url"), null, 1, null);
                            if (v != null) {
                                String chatType = StringUtils.nullIfBlank$default(data.getQueryParameter("type") ,null, 1,null);
                                String chatId = data.getQueryParameter("sc_id");

                                // Only the type private_chat opens the in-app private chat, with
                                // the url as its argument; sc_id goes only to analytics and may be
                                // null. Any other or missing type hands the url to
                                // AlertDialogFactory.openUrl.
                                if (Intrinsics.areEqual(chatType, "private_chat")) {
                                    getAnalytics().trackPrivateChat(chatId);
                                    PrivateChatActivity.Companion.start(DeepLinkActivity.this, v);
                                } else {
                                    AlertDialogFactory.INSTANCE.openUrl(DeepLinkActivity.this, v);
                                }

                            } else {
                                DashboardActivity.Companion.start$default(DashboardActivity.Companion, DeepLinkActivity.this, false, null, 6, null);
                            }
                        } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_close_private_chat))) {
                            // Starts no screen; it only sends a local broadcast with the action
                            // ACTION_CLOSE_PRIVATE_CHAT, which reaches receivers registered for it
                            // in this process.
                            LocalBroadcastManager.getInstance(DeepLinkActivity.this).sendBroadcast(new Intent("ACTION_CLOSE_PRIVATE_CHAT"));
                        } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_partner_info))) {
                            getAnalytics().trackPartnerInfo();
                            // A page opens only when the remote config, its home-screen config and
                            // the partner-info string are all present; otherwise the event is
                            // still tracked and nothing is started.
                            final RemoteAppConfigData remoteConfig = getPrefs().getRemoteAppConfig();
                            if (remoteConfig != null) {
                                final HomeScreenConfig homeScreenConfig = remoteConfig.getHomeScreenConfig();
                                if (homeScreenConfig != null) {
                                    final String partnerInfoUrl = homeScreenConfig.getPartnerInfoContent();
                                    if (partnerInfoUrl != null) {
                                        CustomBrowserActivity.Companion.start(DeepLinkActivity.this, partnerInfoUrl, true);
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_sso))) {
                            // Mask 2 (binary 10) defaults the flag but keeps the third argument,
                            // so the dashboard receives the user_already_logged_in_message
                            // resource id.
                            DashboardActivity.Companion.start$default(DashboardActivity.Companion, DeepLinkActivity.this, false, Integer.valueOf(R.string.user_already_logged_in_message), 2, null);
                        } else if (Intrinsics.areEqual(path, getString(R.string.deep_link_path_share_msg))) {
                            getAnalytics().trackShareMessage();
                            // A missing subject is passed through orEmpty and then used as the
                            // share title.
                            final String title = StringUtils.orEmpty$default(data.getQueryParameter("subject"), null, 1, null);
                            String text = data.getQueryParameter("body");

                            // Fill the placeholders of the shared message body
                            if (text != null) {
                                // The tokens are plain substrings, so every first_name, last_name
                                // and app_link in the body is replaced; with no stored member the
                                // first name falls back to a fixed default text and the last name
                                // to an empty string. The member is read again before the second
                                // replacement.
                                Member member = getPrefs().getMember();
                                text = StringsKt.replace$default(text, "first_name", StringUtils.orDefault(member == null ? null : member.getFirstName(), "A Northwind user"), false, 4, null);
                                if (text != null) {
                                    member = getPrefs().getMember();
                                    text = StringsKt.replace$default(text, "last_name", StringUtils.orDefault(member == null ? null : member.getLastName(), ""), false, 4, null);
                                    if (text != null) {
                                        text = StringsKt.replace$default(text, "app_link", "https://play.google.com/store/apps/details?id=com.garvebex.member.android", false, 4, null);
                                    }
                                }
                            }

                            // A missing body reaches here as null and goes through orEmpty, so
                            // shareText is called for every share link.
                            text = StringUtils.orEmpty$default(text, null, 1, null);
                            AlertDialogFactory.INSTANCE.shareText(DeepLinkActivity.this, text, title);

                        } else {
                            // Any path not matched so far, other than the referral path, ends on
                            // the dashboard.
                            if (!Intrinsics.areEqual(path, getString(R.string.deep_link_referral))) {
                                DashboardActivity.Companion.start$default(DashboardActivity.Companion, DeepLinkActivity.this, false, null, 6, null);
                            } else {
                                String url = null;
                                // The referral link needs a share-info string in the dashboard
                                // config that toUrlOrNull accepts; only then is the event tracked
                                // and the page opened in CustomBrowserActivity with true as its
                                // flag.
                                final RemoteAppConfigData remoteConfig = getPrefs().getRemoteAppConfig();
                                if (remoteConfig != null) {
                                    final DashboardConfig dashboardConfig = remoteConfig.getDashboardConfig();
                                    if (dashboardConfig != null) {
                                        final String v = dashboardConfig.getShareInfoContent();
                                        if (v != null) {
                                            url = StringUtils.toUrlOrNull(v, null);
                                            if (url != null) {
                                                getAnalytics().trackReferral();

                                                CustomBrowserActivity.Companion.start(DeepLinkActivity.this, url, true);
                                            }
                                        }
                                    }
                                }

                                // url stays null when any config step above is missing or
                                // toUrlOrNull rejects the string, and then the dashboard is
                                // started instead.
                                if (url == null) {
                                    DashboardActivity.Companion.start$default(DashboardActivity.Companion, DeepLinkActivity.this, false, null, 6, null);
                                }
                            }
                        }
                    }
                }
            }

            // uri is null here only when there is no intent or no data on it; a link with data was
            // fully handled by the branches above.
            if (uri == null) {
                DashboardActivity.Companion.start$default(DashboardActivity.Companion, DeepLinkActivity.this, false, null, 6, null);
            }
        }
    }

    /**
     * Exposed as the static Companion; the constructor taking DefaultConstructorMarker only
     * forwards to the private one.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit intent to this activity with the URI as its data, which route later
         * reads through getIntent().getData(); a null uri is accepted and leads to the dashboard,
         * but a null context throws at once.
         */
        public final void start(Context context, Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, DeepLinkActivity.class);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * Each getter returns its field or throws an uninitialized-property exception naming it, so
     * the return null after the throw is never reached.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    /**
     * Read in onCreate to pass the client to the sign-in gate.
     */
    public final AWSMobileClient getAwsClient() {
        AWSMobileClient awsClient = this.awsClient;
        if (awsClient != null) {
            return awsClient;
        }
        Intrinsics.throwUninitializedPropertyAccessException("awsClient");
        return null;
    }

    /**
     * Read in onCreate before routing, to attach to the local broadcaster.
     */
    public final CommonAnalytics getCommonAnalytics() {
        CommonAnalytics commonAnalytics = this.commonAnalytics;
        if (commonAnalytics != null) {
            return commonAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonAnalytics");
        return null;
    }

    /**
     * Used only by the help branch when no article id is given.
     */
    public final IntercomManager getIntercomManager() {
        IntercomManager intercomManager = this.intercomManager;
        if (intercomManager != null) {
            return intercomManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intercomManager");
        return null;
    }

    /**
     * Used only by the safety-notice branch to store the parsed id, -1 when none is valid.
     */
    public final MemberStatusRepository getMemberStatusRepository() {
        MemberStatusRepository memberStatusRepository = this.memberStatusRepository;
        if (memberStatusRepository != null) {
            return memberStatusRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("memberStatusRepository");
        return null;
    }

    /**
     * Supplies the remote config for the partner-info and referral branches and the stored member
     * for the share-message placeholders.
     */
    public final AppPreferences getPrefs() {
        AppPreferences appPreferences = this.prefs;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }
}
