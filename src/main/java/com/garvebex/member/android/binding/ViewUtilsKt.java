/*
 * View extension helpers: gray out a view tree by putting one shared grayscale colour filter on
 * backgrounds and image content, strip colour filters from a tree, show error text in a long
 * Snackbar, and capture a view into a drawable, optionally grayed. applyGrayFilter and
 * removeColorFilters walk the same tree recursively; showApiErrorMessage falls back to a generic
 * message and then uses showErrorMessage.
 */
package com.garvebex.member.android.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewGroupKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;
import com.garvebex.member.android.R;

import java.util.Iterator;

public final class ViewUtilsKt {
    // Luminance-weighted grayscale color matrix.
    private static final ColorMatrixColorFilter grayFilter = new ColorMatrixColorFilter(new float[]{0.3f, 0.59f, 0.11f, 0.0f, 0.0f, 0.3f, 0.59f, 0.11f, 0.0f, 0.0f, 0.3f, 0.59f, 0.11f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});

    /**
     * The root gets only its background filtered, so a root ImageView keeps its image colours;
     * nested groups recurse and filter their own background, and ImageView children get both
     * background and image filtered.
     */
    public static final void applyGrayFilter(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$applyGrayFilter");
        Drawable background = view.getBackground();
        if (background != null) {
            background.setColorFilter(grayFilter);
        }
        if (view instanceof ViewGroup) {
            for (Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator(); iterator.hasNext();) {
                View view2 = iterator.next();
                if (view2 instanceof ViewGroup) {
                    applyGrayFilter(view2);
                } else if (view2 instanceof ImageView) {
                    ImageView imageView = (ImageView) view2;
                    Drawable background2 = imageView.getBackground();
                    if (background2 != null) {
                        background2.setColorFilter(grayFilter);
                    }
                    imageView.setColorFilter(grayFilter);
                } else {
                    Drawable background3 = view2.getBackground();
                    if (background3 != null) {
                        background3.setColorFilter(grayFilter);
                    }
                }
            }
        }
    }

    /**
     * Clears every background filter in the tree, including ones not set by applyGrayFilter;
     * nested groups have their background cleared twice, here and in the recursive call, which is
     * harmless.
     */
    public static final void removeColorFilters(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$removeColorFilters");
        Drawable background = view.getBackground();
        if (background != null) {
            background.setColorFilter(null);
        }
        if (view instanceof ViewGroup) {
            for (Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator(); iterator.hasNext();) {
                View view2 = iterator.next();
                Drawable background2 = view2.getBackground();
                if (background2 != null) {
                    background2.setColorFilter(null);
                }
                if (view2 instanceof ViewGroup) {
                    removeColorFilters(view2);
                } else if (view2 instanceof ImageView) {
                    ((ImageView) view2).setColorFilter(null);
                }
            }
        }
    }

    public static final void showApiErrorMessage(View view, String str) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showAPIErrorMessage");
        // A null or empty message is replaced by the generic error_unexpected text, so an API
        // error always shows something.
        if (str == null || str.length() == 0) {
            str = view.getContext().getString(R.string.error_unexpected);
        }
        Intrinsics.checkExpressionValueIsNotNull(str, "msg");
        showErrorMessage(view, str);
    }

    public static final void showErrorMessage(View view, String str) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showErrorMessage");
        Intrinsics.checkParameterIsNotNull(str, "message");
        // An empty message shows no Snackbar.
        if (str.length() > 0) {
            Snackbar.make(view, str, Snackbar.LENGTH_LONG).show();
        }
    }

    public static final Drawable captureScreenshot(View view, boolean z) {
        Intrinsics.checkParameterIsNotNull(view, "$this$captureScreenshot");
        // The bitmap takes four bytes per pixel, so a 1080 by 1920 view needs 8,294,400 bytes; a
        // view not yet laid out has width or height 0, and createBitmap throws for that.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), createBitmap);
        // The filter is set on the drawable, so the captured bitmap pixels keep their colours.
        if (z) {
            bitmapDrawable.setColorFilter(grayFilter);
        }
        return bitmapDrawable;
    }
}
