/*
 * A clickable text span that covers one index range of a text, opens that range as a URL through a
 * URLSpan when tapped, then shows a message dialog. It is drawn underlined in the sb_100 color.
 * TextViewLink creates it with the same sequence and range it marks, and passes itself as the view
 * whose context is used.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Range;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.CommonDialogs;

public final class ClickLinkSpan extends ClickableSpan {
   final CharSequence sequence;
    final Range<Integer> range;
    final TextViewLink link;
   ClickLinkSpan(CharSequence sequence,  Range<Integer> range, TextViewLink link) {
      this.sequence = sequence;
      this.range = range;
      this.link = link;
   }

   @Override
   public void onClick( View widget) {
      // subSequence treats the range as start-inclusive and end-exclusive, so a range of [10, 25)
      // yields the 15 characters from index 10 through 24.
      CharSequence text = this.sequence;
      Comparable bound = this.range.getLower();
      int start = ((Number)bound).intValue();
      bound = this.range.getUpper();
      int end = ((Number)bound).intValue();
      URLSpan urlSpan = new URLSpan(text.subSequence(start, end).toString());
      // URLSpan.onClick opens the URL with an ACTION_VIEW intent, and the message dialog is shown
      // afterwards.
      urlSpan.onClick(widget);
      Context context = this.link.getContext();
      CommonDialogs.showMessage(context, "Link Clicked !!");
   }

   @Override
   public void updateDrawState( TextPaint ds) {
      ds.setUnderlineText(true);
      ds.setColor(ContextCompat.getColor(this.link.getContext(), R.color.sb_100));
   }
}
