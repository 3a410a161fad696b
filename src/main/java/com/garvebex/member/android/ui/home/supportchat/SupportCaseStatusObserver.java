/*
 * Restyles the support chat header each time the observed support case changes, then makes sure
 * the chat list is shown for that case. Avatar and title depend on whether an operator is
 * assigned; the back button, theme and colors depend on whether the status is OPEN. An open case
 * gets the dark blue background with white text and no back button. Any other status, including a
 * null case, gets a white background with dark blue text and a visible back button.
 */
package com.garvebex.member.android.ui.home.supportchat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.databinding.ChatBinding;
import com.garvebex.member.android.net.model.SupportStatus;

import kotlin.jvm.internal.Intrinsics;

final class SupportCaseStatusObserver implements Observer<SupportCase> {
    final SupportChatFragment fragment;

    SupportCaseStatusObserver(SupportChatFragment supportChatFragment) {
        this.fragment = supportChatFragment;
    }

    @Override
    public final void onChanged(SupportCase supportCase) {
        ChatBinding binding = this.fragment.getBinding();
        ImageView imageView = binding.avatarView;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.imgOperatorAvatar");
        // Avatar and title are GONE without an assigned operator and VISIBLE otherwise; a null case
        // counts as having no operator.
        imageView.setVisibility((supportCase != null ? supportCase.getOperator() : null) == null ? View.GONE : View.VISIBLE);
        TextView textView = binding.titleText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.txtOperatorInfo");
        textView.setVisibility((supportCase != null ? supportCase.getOperator() : null) == null ? View.GONE : View.VISIBLE);
        ImageView imageView2 = binding.backButton;
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.imgBack");
        // A null case also shows the button, because its null status is not OPEN.
        imageView2.setVisibility((supportCase != null ? supportCase.getStatus() : null) != SupportStatus.OPEN ? View.VISIBLE : View.GONE);
        // applyTheme runs first. The subtitle color it sets is then replaced by textColor below,
        // so a case that is not open ends with a dark blue subtitle rather than black.
        SupportChatFragment.onThemeChanged(this.fragment, (supportCase != null ? supportCase.getStatus() : null) != SupportStatus.OPEN);
        Context context = this.fragment.getContext();
        // Without a context no color is changed here; applyTheme also skips its colors in that
        // case.
        if (context != null) {
            int backgroundColorRes;
            if ((supportCase != null ? supportCase.getStatus() : null) == SupportStatus.OPEN) {
                backgroundColorRes = R.color.sonder_blue_dark;
            } else {
                backgroundColorRes = R.color.white;
            }
            int backgroundColor = ContextCompat.getColor(context, backgroundColorRes);
            int textColorRes;
            if ((supportCase != null ? supportCase.getStatus() : null) == SupportStatus.OPEN) {
                textColorRes = R.color.white;
            } else {
                textColorRes = R.color.sonder_blue_dark;
            }
            int textColor = ContextCompat.getColor(context, textColorRes);
            this.fragment.getBinding().rootLayout.setBackgroundColor(backgroundColor);
            this.fragment.getBinding().subtitleText.setTextColor(textColor);
            // The title color is set only here, not in applyTheme.
            this.fragment.getBinding().titleText.setTextColor(textColor);
        }
        SupportChatFragment supportChatFragment = this.fragment;
        // The case disappears from the database when a logout clears it; the chat list is then left alone.
        if (supportCase == null) return;
        // showChatList adds the chat list only once, so later updates restyle the header without
        // stacking fragments.
        SupportChatFragment.onSupportCaseChanged(supportChatFragment, supportCase);
    }
}
