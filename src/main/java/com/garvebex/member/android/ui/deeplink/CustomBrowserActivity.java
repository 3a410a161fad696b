/*
 * Shows a web page inside the app. Navigator.start packs a URL and a back-to-home flag into an
 * intent. onCreate inflates the layout, routes the on-screen back button through onBackPressed,
 * enables JavaScript and content access on the WebView, and loads the URL. If the URL extra does
 * not convert to a URL, the activity finishes at once. When the flag is set, any back action first
 * opens the dashboard.
 */
package com.garvebex.member.android.ui.deeplink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvebex.member.android.ui.common.ClickListener;
import com.garvebex.member.android.ui.dashboard.DashboardActivity;

import eh.Function1;

import fh.DefaultConstructorMarker;
import fh.Intrinsics;
import fh.Lambda;

import lc.ActivityCustomBrowserBinding;

import tg.Unit;

import wf.StringUtils;

public final class CustomBrowserActivity extends BaseDeepLinkActivity {
    /**
     * Entry point that callers use to start this screen; the null marker only selects the public
     * constructor.
     */
    public static final Navigator companion = new Navigator(null);
    public ActivityCustomBrowserBinding binding;
    /**
     * Set from the intent in onCreate, and false unless the caller passed true.
     */
    private boolean navigateBackToHome;

    @Override
    public void onBackPressed() {
        // The dashboard is started before the default back handling finishes this screen, so both
        // happen on the same back action.
        if (navigateBackToHome) {
            DashboardActivity.Companion.start$default(DashboardActivity.Companion, this, false, null, 6, null);
        }
        super.onBackPressed();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomBrowserBinding inflate = ActivityCustomBrowserBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        // This key must match the one written by Navigator.start, and a missing extra reads as
        // false.
        this.navigateBackToHome = getIntent().getBooleanExtra("EXTRA_IS_NAVIGATE_BACK_TO_HOME", false);
        // Adapts a view click to the one-argument function that ClickListener takes. The on-screen
        // back button then goes through onBackPressed and honours navigateBackToHome in the same
        // way as system back.
        final class BackClickHandler extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CustomBrowserActivity.this.onBackPressed();
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }

            BackClickHandler() {
                super(1);
            }
        }
        getBinding().setOnBackClick(new ClickListener(new BackClickHandler()));
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setAllowContentAccess(true);
        // The article_id extra carries the URL itself. StringUtils converts it and gives null when
        // no URL results, which includes a missing extra.
        String articleUrl = StringUtils.toUrlOrNull$default(getIntent().getStringExtra("article_id"), null, 1, null);
        if (articleUrl != null) {
            getBinding().webView.loadUrl(articleUrl);
        }
        // With no URL there is nothing to show, so the screen closes instead of leaving an empty
        // WebView.
        if (articleUrl == null) {
            finish();
        }
    }

    /**
     * Must not be called before setBinding runs in onCreate, because the binding field is not yet
     * set and an uninitialized-property exception is thrown.
     */
    public final ActivityCustomBrowserBinding getBinding() {
        ActivityCustomBrowserBinding activityCustomBrowserBinding = this.binding;
        if (activityCustomBrowserBinding != null) {
            return activityCustomBrowserBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ActivityCustomBrowserBinding activityCustomBrowserBinding) {
        Intrinsics.checkNotNullParameter(activityCustomBrowserBinding, "<set-?>");
        this.binding = activityCustomBrowserBinding;
    }


    public static final class Navigator {
        private Navigator() {
        }

        public Navigator(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Mask bit 4 marks navigateBackToHome as omitted and defaults it to false. For example,
         * mask 4 with true passed still starts with false, while mask 0 keeps true.
         */
        public static void start$default(Navigator navigator, Activity activity, String url, boolean navigateBackToHome, int mask, Object marker) {
            navigator.start(activity, url, (mask & 4) != 0 ? false : navigateBackToHome);
        }

        public final void start(Activity activity, String url, boolean navigateBackToHome) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent newIntent = new Intent(activity, CustomBrowserActivity.class);
            // The URL is stored under the article_id key that onCreate reads back.
            newIntent.putExtra("article_id", url);
            newIntent.putExtra("EXTRA_IS_NAVIGATE_BACK_TO_HOME", navigateBackToHome);
            activity.startActivity(newIntent);
        }
    }
}
