package com.garvebex.member.android.places2

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import com.garvebex.member.android.ui.common.NetworkStatusDialogFragment

class NetworkStatusMonitor : ForegroundObserver {

    /**
     * Set in onForeground and cleared in its onBackground; without it updateDialog has no fragment
     * manager and does nothing.
     */
    private var activity: AppCompatActivity? = null
    private var receiver: ConnectivityReceiver? = null

    init {
        receiver = ConnectivityReceiver(this)
    }

    private val filter : IntentFilter = IntentFilter().apply { addAction(ConnectivityManager.CONNECTIVITY_ACTION) }

    override fun onBackground(activity: AppCompatActivity) {
        activity.unregisterReceiver(receiver)
        // The monitor is shared: it lets go of this activity, unless another has come to the
        // foreground since.
        if (this.activity === activity) this.activity = null
    }

    override fun onForeground(activity: AppCompatActivity) {
        this.activity = activity
        activity.registerReceiver(receiver, filter)
    }

    fun updateDialog(context: Context) {
        if (!isConnected(context)) {
            // A dialog already added under this tag is not shown a second time.
            activity?.supportFragmentManager?.let {
                (it.findFragmentByTag("NetworkStatusDialog") as? NetworkStatusDialogFragment)
                    ?: run {
                        val dialog = NetworkStatusDialogFragment.getOrCreate()
                        dialog.show(it, "NetworkStatusDialog")
                    }
            }
        } else {
            // The tag must match the one used when showing, or the dialog is never found for dismiss().
            val dialog = activity?.supportFragmentManager?.findFragmentByTag("NetworkStatusDialog") as? NetworkStatusDialogFragment
            dialog?.dismiss()
        }
    }

    /**
     * No active network counts as not connected.
     */
    private fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected)
    }

    companion object
}
