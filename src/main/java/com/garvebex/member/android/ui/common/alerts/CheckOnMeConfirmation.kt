/*
 * Shows the check-on-me dialog from an intent's extras, but only when it carries both a positive
 * confirmation id and a CheckOnMe payload.
 */
package com.garvebex.member.android.ui.common.alerts

import android.content.Intent
import com.garvebex.member.android.net.model.CheckOnMe

internal fun showCheckOnMeFromIntent(intent: Intent, fragment: AlertFragment) {
    // The -1 default makes a missing id fail the positive check, so no dialog is shown.
    val confirmationId = intent.getLongExtra("MemberStatusHelper.KEY_CONFIRMATION_ID", -1)
    val checkOnMe = intent.getParcelableExtra<CheckOnMe>("MemberStatusHelper.KEY_CHECK_ON_ME")
    if (confirmationId > 0 && checkOnMe != null) AlertFragment.showCheckOnMeDialog(fragment, confirmationId, checkOnMe)
}
