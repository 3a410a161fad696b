/*
 * Stateless singleton of UI helpers: tints a switch preference icon by its checked state, loads an
 * image circle-cropped into an ImageView with Glide, and opens web addresses in a Chrome Custom
 * Tab. openUrl normalises the address and hands the Uri to openCustomTab, which styles the tab
 * with the primary colour and a white back-arrow close button.
 */
package com.garvebex.member.android.binding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.preference.SwitchPreferenceCompat;

import com.garvebex.member.android.R;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UiHelper {
    public static final UiHelper INSTANCE = new UiHelper();

    private UiHelper() {
    }

    /**
     * Reads isChecked once, so it must be called again after the switch changes; a null switch or
     * a switch without an icon is left as is.
     */
    public final void applySwitchTint(Context context, SwitchPreferenceCompat switchPreferenceCompat) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (switchPreferenceCompat != null) {
            Drawable icon = switchPreferenceCompat.getIcon();
            if (icon != null) {
                icon.setTint(ContextCompat.getColor(context, switchPreferenceCompat.isChecked() ? R.color.sonder_blue : R.color.gray_light));
            }
        }
    }

    /**
     * Bit 4 corresponds to the third parameter, so that mask replaces the listener with null
     * before loading.
     */
    public static void loadImage$default(UiHelper uiHelper, String str, ImageView imageView, RequestListener listener, int i, Object obj) {
        if ((i & 4) != 0) {
            listener = null;
        }
        uiHelper.loadImage(str, imageView, listener);
    }

    public final void loadImage(String str, ImageView imageView, RequestListener<Drawable> listener) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // The request is bound to the ImageView's context, so Glide ties the load to that
        // context's lifecycle.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(str);
        requestBuilder.apply(RequestOptions.circleCropTransform());
        requestBuilder.listener(listener);
        // into must come last: it starts the load with the options and listener set above.
        requestBuilder.into(imageView);
    }

    public final void openUrl(Context context, String str) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(str, "url");
        Uri uri;
        // Addresses without a scheme are opened over https.
        if (!StringsKt.startsWith(str, "https://", true)
                && !StringsKt.startsWith(str, "http://", true)) {
            uri = Uri.parse("https://" + str);
        } else {
            uri = Uri.parse(str).normalizeScheme();
        }
        Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
        openCustomTab(context, uri);
    }

    public final void openCustomTab(Context context, Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(color);
        builder.setShowTitle(true);
        // If the drawable cannot be loaded, the builder keeps the default close button.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_black_24dp);
        if (drawable != null) {
            // White, so the arrow shows on the coloured toolbar.
            drawable.setTint(Color.WHITE);
            if (drawable != null) {
                Intrinsics.checkExpressionValueIsNotNull(drawable, "it");
                // The builder takes a Bitmap, so the arrow is rendered at its intrinsic size.
                builder.setCloseButtonIcon(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));
            }
        }
        // Starts the tab activity from the given context.
        builder.build().launchUrl(context, uri);
    }
}
