/*
 * Email field that lowercases its text once it forms a valid address containing uppercase letters,
 * and shows an end-side clear icon whenever it holds text. The constructor attaches a TextWatcher
 * whose afterTextChanged does both jobs: it saves the caret in selectionEnd, sets the lowercased
 * text and restores the caret, then shows or hides the icon through the static helpers. Clearing
 * is done by ClearTextAction, registered through CreateAccountState.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

import extensions.CreateAccountState;

import java.util.Locale;

import utils.StringUtils;

public final class EmailEditText extends AppCompatEditText {

   /**
    * Caret position saved across the lowercase rewrite, because setText does not keep the old
    * selection.
    */
   private int selectionEnd;

   public EmailEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setInputType(32);
      this.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            if (StringUtils.isEmailValid(String.valueOf(s))
                  && !String.valueOf(s).equals(String.valueOf(s).toLowerCase(Locale.getDefault()))) {
               EmailEditText.writeSelectionEnd(EmailEditText.this, EmailEditText.this.getSelectionEnd());
               EmailEditText editText = EmailEditText.this;
               String text = String.valueOf(s);
               Locale locale = Locale.getDefault();
               String lowerCaseText = text.toLowerCase(locale);
               editText.setText((CharSequence)lowerCaseText);
               editText = EmailEditText.this;
               editText.setSelection(EmailEditText.readSelectionEnd(EmailEditText.this));
            }

            if (s != null && s.length() != 0) {
               EmailEditText.showClearButtonOf(EmailEditText.this);
            } else {
               EmailEditText.hideClearButtonOf(EmailEditText.this);
            }

         }
      });
      // ClearTextAction sets empty text, which runs afterTextChanged and so hides the icon.
      CreateAccountState.setOnClearListener(this, ClearTextAction.INSTANCE);
   }

   private final void showClearButton() {
      Drawable clearIcon = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_baseline_cancel_24);
      if (clearIcon != null) {
         // setCompoundDrawables draws with the bounds already set, so the intrinsic size is
         // applied here; a null icon just leaves the end slot empty.
         clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
      }

      this.setCompoundDrawables((Drawable)null, (Drawable)null, clearIcon, (Drawable)null);
   }

   private final void hideClearButton() {
      // Clears all four compound drawable slots, not just the end one.
      this.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
   }

   public static final void showClearButtonOf(EmailEditText editText) {
      editText.showClearButton();
   }

   public static final void hideClearButtonOf(EmailEditText editText) {
      editText.hideClearButton();
   }

   public static final int readSelectionEnd(EmailEditText editText) {
      return editText.selectionEnd;
   }

   public static final void writeSelectionEnd(EmailEditText editText, int selectionEnd) {
      editText.selectionEnd = selectionEnd;
   }
}
