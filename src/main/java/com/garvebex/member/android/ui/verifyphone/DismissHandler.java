/*
 * A one-argument Kotlin function which, given a DialogInterface, dismisses it, finishes the
 * owner's activity and then records a dismissal event. invoke casts its argument and returns Unit
 * so Kotlin callers can treat it as a lambda.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissHandler extends Lambda implements Function1
{
	final SkipDialogBuilder owner;

	@Override
	public Object invoke(Object value)
	{
		this.dismissAndFinish((DialogInterface)value);
		return Unit.INSTANCE;
	}

	public final void dismissAndFinish(DialogInterface it)
	{
		Intrinsics.checkParameterIsNotNull(it, "it");
		it.dismiss();
		this.owner.activity.finish();
		this.owner.activity.getVerifyPhoneAnalytics().trackDismissed();
	}

	DismissHandler(SkipDialogBuilder owner)
	{
		// The arity passed to Lambda is 1, matching Function1.
		super(1);
		this.owner = owner;
	}
}
