/*
 * Extension helpers used across screens: a Play services check that can show a fix-it dialog, a
 * loading dialog keyed by fragment tag, dialing and call-confirmation dialogs, navigation bar
 * measurement, status bar icon tint, and an AWS sign-in check that sends signed-out users to
 * login. The helpers share no state. showLoading and hideLoading coordinate only through the
 * "LoadingDialog" tag, so both must keep using the same string.
 */
package com.garvebex.member.android.ui.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.config.AWSConfiguration
import com.crashlytics.android.Crashlytics
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.garvebex.member.android.R
import com.garvebex.member.android.ui.common.customview.LoadingDialogFragment
import com.garvebex.member.android.ui.login.LoginActivity
import java.util.Locale

fun Activity.isGooglePlayServicesAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    // Any result other than SUCCESS returns false. A dialog appears only when the user can resolve
    // the problem, so an unresolvable error just returns false with nothing shown.
    if (result != ConnectionResult.SUCCESS) {
        if (googleAPI.isUserResolvableError(result)) {
            googleAPI.getErrorDialog(this, result, getGooglePlayServicesErrorRequestCode()).show()
        }
        return false
    }
    return true
}

fun AppCompatActivity.hideLoading() {
    (supportFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialogFragment)?.dismiss()
}

fun AppCompatActivity.showLoading() {
    // The elvis creates and shows a new dialog only when none is found under the tag, so repeated
    // calls still leave a single loading dialog.
    supportFragmentManager
            .findFragmentByTag("LoadingDialog") ?: LoadingDialogFragment().show(supportFragmentManager,
            "LoadingDialog")
}

fun Activity.dialNumber(number: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_DIAL
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; for
    // "123" the data URI becomes "tel:123".
    val formattedNumber = String.format(Locale.US, "tel:%s", number)
    intent.data = Uri.parse(formattedNumber)
    startActivity(intent)
}

fun Activity.showCallDialog(phoneNumber: String?) {
    // Null or blank numbers return without showing any dialog.
    if (phoneNumber.isNullOrBlank()) {
        return
    }

    val dialog: AlertDialog = AlertDialog.Builder(this)
            .setMessage(phoneNumber)
            .setPositiveButton(R.string.call, CallClickListener(this, phoneNumber))
            .setNegativeButton(R.string.cancel, DismissClickListener())
            .create()

    // Button styling runs from the show listener, once the dialog has built its button views.
    dialog.setOnShowListener(DialogButtonStyler(dialog, this))

    dialog.show()
}

/**
 * Compares the usable area with the full display size. For a real size of 1080x2220 and usable
 * 1080x2088 the widths match, so the bottom branch returns 1080x132. A side bar yields the extra
 * width with the usable height, and equal sizes yield Point(0, 0).
 */
fun Activity.getNavigationBarSize(): Point {
    val appUsableSize = Point()
    val realScreenSize = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.apply {
        getSize(appUsableSize)
        getRealSize(realScreenSize)
    }
    // navigation bar on the side
    if (appUsableSize.x < realScreenSize.x) {
        return Point(realScreenSize.x - appUsableSize.x, appUsableSize.y)
    }
    // navigation bar at the bottom
    if (appUsableSize.y < realScreenSize.y) {
        return Point(appUsableSize.x, realScreenSize.y - appUsableSize.y)
    }
    // navigation bar is not present
    return Point()
}

fun Activity.makeStatusBarIconsDark() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // OR sets the light-status-bar flag, which gives dark icons while keeping the other
        // visibility flags; below API 23 nothing changes.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Activity.makeStatusBarIconsLight() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // AND with the inverted flag clears only the light-status-bar bit, restoring light icons.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun Activity.verifyLogin(awsClient: AWSMobileClient?) {
    // A null client does nothing; otherwise a signed-out user is sent to LoginActivity and shown a
    // short toast.
    awsClient?.run {
        Crashlytics.log("Check if aws isSignedIn.")
        try {
            Crashlytics.setBool("awsClient.isSignedIn", isSignedIn)
            if (!isSignedIn) {
                Crashlytics.log("AWS initialized, user is not signed in.")
                LoginActivity.launcher.launch(this@verifyLogin)
                val toast = Toast.makeText(this@verifyLogin, "User has been signed out.", Toast.LENGTH_SHORT)
                toast.show()
            }
        } catch (e: NullPointerException) {
            Crashlytics.log("NPE likely because AWS is not initialized.")
            initialize(this@verifyLogin, AWSConfiguration(this@verifyLogin, R.raw.awsconfiguration, "prod"), AwsInitCallback(this@verifyLogin))
        }
    }
}

/**
 * Request code handed to the Play services error dialog in isGooglePlayServicesAvailable.
 */
fun Activity.getGooglePlayServicesErrorRequestCode() = 2404
