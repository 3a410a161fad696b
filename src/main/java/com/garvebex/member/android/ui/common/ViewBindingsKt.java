/*
 * Static binding helpers that push values onto views. They cover field errors with a tinted icon,
 * checkboxes ticked by text rules, focus listeners, visibility and Glide image loading. Each
 * helper takes the target view first, then the value, and rejects a null view at once.
 */
package com.garvebex.member.android.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.ValidatorsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingsKt {
   /**
    * An empty error clears any error on the field. Any other value is shown together with the
    * tinted ic_input_error icon.
    */
   public static final void showFieldError(EditText editText, String error) {
      Intrinsics.checkParameterIsNotNull(editText, "editText");
      Intrinsics.checkParameterIsNotNull(error, "error");
      if(TextUtils.isEmpty(error)) {
         editText.setError(null);
      } else {
         String message;
         // The error may be given as a string resource id.
         try {
            // A numeric string is treated as a string resource id and looked up. Other text, such
            // as a plain message, fails to parse and is shown as given. A numeric string that is
            // not a valid id makes getString throw Resources.NotFoundException, which is not
            // caught here.
            message = editText.getContext().getString(Integer.parseInt(error));
         } catch (NumberFormatException e) {
            message = error;
         }

         Drawable icon = ContextCompat.getDrawable(editText.getContext(), R.drawable.ic_input_error);
         // If the drawable cannot be found, getDrawable returns null and this throws a
         // NullPointerException.
         if(icon == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Intrinsics.checkExpressionValueIsNotNull(icon, "ContextCompat.getDrawabl\u2026rawable.ic_input_error)!!");
         Context context = editText.getContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "editText.context");
         Resources resources = context.getResources();
         Context themeContext = editText.getContext();
         Intrinsics.checkExpressionValueIsNotNull(themeContext, "editText.context");
         // error_color is resolved against the field's own theme, so the icon tint follows
         // whatever theme the field is using.
         DrawableCompat.setTint(icon, ResourcesCompat.getColor(resources, R.color.error_color, themeContext.getTheme()));
         // setError with an icon needs the icon's bounds to be set already. Using the intrinsic
         // size draws the icon at its natural size.
         icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
         editText.setError(message, icon);
      }

   }

   /**
    * The box is ticked only when the text is non-null and ValidatorsKt.containsUppercase accepts
    * it; null text unticks it.
    */
   public static final void setCheckBoxValid(CheckBox view, String text) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      boolean checked;
      if(text != null && ValidatorsKt.containsUppercase(text)) {
         checked = true;
      } else {
         checked = false;
      }

      view.setChecked(checked);
   }

   /**
    * Same rule as above, but it uses ValidatorsKt.containsLowercase.
    */
   public static final void setCheckBoxAltValid(CheckBox view, String text) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      boolean checked;
      if(text != null && ValidatorsKt.containsLowercase(text)) {
         checked = true;
      } else {
         checked = false;
      }

      view.setChecked(checked);
   }

   /**
    * The box is ticked only for text longer than seven characters: seven characters unticks it and
    * eight ticks it.
    */
   public static final void setCheckBoxLongText(CheckBox view, String text) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      boolean checked;
      if(text != null && text.length() > 7) {
         checked = true;
      } else {
         checked = false;
      }

      view.setChecked(checked);
   }

   /**
    * An existing focus listener is kept, so binding again never replaces the first listener that
    * was set.
    */
   public static final void setFocusListenerIfNone(View view, View.OnFocusChangeListener onFocusChangeListener) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(onFocusChangeListener, "onFocusChangeListener");
      if(view.getOnFocusChangeListener() == null) {
         view.setOnFocusChangeListener(onFocusChangeListener);
      }

   }

   public static final void setVisible(View view, Boolean visible) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // A null visible throws NullPointerException instead of falling back to a default.
      if(visible == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      if(visible.booleanValue()) {
         // A hidden view is GONE, so it takes no layout space.
         view.setVisibility(View.VISIBLE);
      } else {
         view.setVisibility(View.GONE);
      }

   }

   /**
    * The box is ticked only when the text is non-null and ValidatorsKt.containsNumber accepts it.
    */
   public static final void setCheckBoxChecked(CheckBox view, String text) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      boolean checked;
      if(text != null && ValidatorsKt.containsNumber(text)) {
         checked = true;
      } else {
         checked = false;
      }

      view.setChecked(checked);
   }

   /**
    * Loads path into imageView with a cross-fade, and DiskCacheStrategy.ALL caches both the source
    * data and the decoded result on disk.
    */
   public static final void loadImage(ImageView imageView, String path) {
      Intrinsics.checkParameterIsNotNull(imageView, "imageView");
      // Glide.with on the view's context ties the request to the lifecycle of that context.
      RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(path);
      request.transition(new DrawableTransitionOptions().crossFade());
      request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
      request.listener(new NoOpDrawableListener());
      request.into(imageView);
   }
}
