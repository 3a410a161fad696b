/*
 * A text view that checks every setText call. When g_2.G accepts the text's string form together
 * with linkStartFlag, the text is rebuilt as a SpannableString with one ClickLinkSpan over the
 * range that findLinkRange returns. LinkMovementMethod is enabled so taps reach that span. Any
 * other text is passed through unchanged.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Range;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import nh.g_2;

public final class TextViewLink extends AppCompatTextView {
   private static final String linkStartFlag = "memberapp://";

   static {
      new Companion(null);
   }

   public TextViewLink(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

    // The link runs from the first match of subString up to the next space or line break
    private final Range<Integer> findLinkRange(CharSequence sequence, String subString) {
        int startIndex = g_2.R(sequence, subString, 0, false, 6, null);
        // If no space or line break follows, the link runs to the end of the text.
        int endIndex = sequence.length();
        int lastIndex = g_2.L(sequence);
        // The scan starts at startIndex and stops at the first space or '\n'. For example, with
        // startIndex 3 and the first space at 15, the range is [3, 15).
        if (startIndex <= lastIndex) {
            for (int i = startIndex; ; ++i) {
                if (sequence.charAt(i) == ' ' || sequence.charAt(i) == '\n') {
                    endIndex = i;
                    break;
                }
                if (i == lastIndex) {
                    break;
                }
            }
        }
        return new Range<>(startIndex, endIndex);
    }
   private final SpannableString linkify(CharSequence str) {
      boolean isEmpty;
      if (str != null && str.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      // Null or empty input yields null, which is then passed on to super.setText.
      if (isEmpty) {
         return null;
      } else {
         SpannableString spannedString = new SpannableString(str);
          Range<Integer> range = findLinkRange(str, linkStartFlag);
         ClickLinkSpan linkSpan = new ClickLinkSpan(str, range, this);
         Comparable bound = range.getLower();
         int start = ((Number)bound).intValue();
         bound = range.getUpper();
         int end = ((Number)bound).intValue();
         // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the link is
         // not covered by the span.
         spannedString.setSpan(linkSpan, start, end, 33);
         // Without a link movement method, a ClickableSpan never receives taps.
         this.setMovementMethod(LinkMovementMethod.getInstance());
         return spannedString;
      }
   }

   @Override
   public void setText(CharSequence text, TextView.BufferType type) {
      if (g_2.G(String.valueOf(text), linkStartFlag, false, 2, null)) {
         // The caller's buffer type is replaced with SPANNABLE so that the attached span is kept.
         super.setText(this.linkify(text), TextView.BufferType.SPANNABLE);
      } else {
         super.setText(text, type);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
