/*
 * Context helpers for a connectivity check and a no-internet alert whose buttons are tinted after
 * it is shown.
 */
package com.garvebex.member.android.ui.common

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.garvebex.member.android.R
import org.jetbrains.anko.alert

fun Context.isConnected(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns false when there is no active network.
    return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
}

fun Context.noInternet() {
    val message = getString(R.string.no_internet_message)
    val title = getString(R.string.no_internet_title)
    val dialog = alert(message, title, LocationDisabledDialogBuilder(this, this)).show() as AlertDialog

    // The buttons are looked up after show(); ?. skips any button the dialog lacks.
    val btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    btnPositive?.setTextColor(ContextCompat.getColor(this, R.color.btn_alert_text_color))

    val btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    btnNegative?.setTextColor(ContextCompat.getColor(this, R.color.btn_alert_text_color))
}
