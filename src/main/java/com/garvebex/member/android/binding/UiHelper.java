package com.garvebex.member.android.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.preference.SwitchPreferenceCompat;

import com.garvebex.member.android.R;

public final class UiHelper {
    public static final UiHelper INSTANCE = new UiHelper();

    private UiHelper() {
    }

    /**
     * Does nothing when the preference or its icon is null. Otherwise the icon is tinted
     * sonder_blue or gray_light depending on the preference's state.
     */
    public final void applySwitchTint(Context context, SwitchPreferenceCompat switchPreferenceCompat) {
        g.f.b.k.b(context, "context");
        if (switchPreferenceCompat != null) {
            Drawable icon = switchPreferenceCompat.u();
            if (icon != null) {
                icon.setTint(androidx.core.content.a_2.a(context, switchPreferenceCompat.X() ? R.color.sonder_blue : R.color.gray_light));
            }
        }
    }

    /**
     * Bit 4 of the mask drops the listener to null, so the image loads with no callback.
     */
    public static void loadImage$default(UiHelper uiHelper, String str, ImageView imageView, c.b.a.g.f_2 listener, int i, Object obj) {
        if ((i & 4) != 0) {
            listener = null;
        }
        uiHelper.loadImage(str, imageView, listener);
    }

    /**
     * Only imageView is null-checked here; the address string is passed through as given.
     */
    public final void loadImage(String str, ImageView imageView, c.b.a.g.f_2<Drawable> listener) {
        g.f.b.k.b(imageView, "imageView");
        c.b.a.l<Drawable> requestBuilder = c.b.a.c_2.b(imageView.getContext()).a(str);
        requestBuilder.a(c.b.a.g.g_2.f());
        requestBuilder.b(listener);
        requestBuilder.a(imageView);
    }

    public final void openUrl(Context context, String str) {
        g.f.b.k.b(context, "context");
        g.f.b.k.b(str, "url");
        Uri uri;
        // Addresses without a scheme are opened over https.
        if (!g.j.g_2.a((CharSequence) str, (CharSequence) "https://", false, 2, (Object) null)
                && !g.j.g_2.a((CharSequence) str, (CharSequence) "http://", false, 2, (Object) null)) {
            uri = Uri.parse("https://" + str);
        } else {
            uri = Uri.parse(str);
        }
        g.f.b.k.a(uri, "uri");
        openCustomTab(context, uri);
    }

    /**
     * Styles the tab toolbar with colorPrimary and a back-arrow icon. If the drawable cannot be
     * loaded, the icon step is skipped and the tab still opens.
     */
    public final void openCustomTab(Context context, Uri uri) {
        g.f.b.k.b(context, "context");
        g.f.b.k.b(uri, "uri");
        int color = androidx.core.content.a_2.a(context, R.color.colorPrimary);
        b.c.a.i_2.a_2 builder = new b.c.a.i_2.a_2();
        builder.a(color);
        builder.a(true);
        Drawable drawable = androidx.core.content.a_2.c(context, R.drawable.ic_arrow_back_black_24dp);
        if (drawable != null) {
            // -1 is 0xFFFFFFFF, opaque white, so the arrow shows on the coloured toolbar.
            drawable.setTint(-1);
            if (drawable != null) {
                g.f.b.k.a((Object) drawable, "it");
                builder.a(androidx.core.graphics.drawable.b_2.a(drawable, 0, 0, null, 7, (Object) null));
            }
        }
        builder.a().a(context, uri);
    }
}
