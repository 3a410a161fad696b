/*
 * Handles the keyboard action on the carrier-number field. On the "next" action it either clicks
 * Continue or only moves focus to it, depending on the picker's enabled state, then hides the
 * keyboard and consumes the event.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.binding.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

final class EditorActionListener implements TextView.OnEditorActionListener
{
	final VerifyPhoneFragment fragment;

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		// 5 is EditorInfo.IME_ACTION_NEXT
		if (actionId == 5)
		{
            CountryCodePicker picker = (CountryCodePicker)this.fragment.findCachedView(MemberResourceIds.ccp);
			Intrinsics.checkExpressionValueIsNotNull(picker, "ccp");
			// applyControlsEnabled toggles the picker together with the other controls, so its
			// enabled state shows whether input is currently allowed.
			if (picker.isEnabled())
			{
				((Button)this.fragment.findCachedView(MemberResourceIds.btnContinue)).callOnClick();
			}
			else
			{
				((Button)this.fragment.findCachedView(MemberResourceIds.btnContinue)).requestFocus();
			}

			Intrinsics.checkExpressionValueIsNotNull(v, "v");
			KeyboardUtils.hideKeyboard(v);
			return true;
		}
		else
		{
			// Other actions are not consumed, so default editor handling still applies.
			return false;
		}
	}

	EditorActionListener(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
	}
}
