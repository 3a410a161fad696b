/*
 * Headless fragment that checks and requests runtime permissions and reports the outcome to a host
 * implementing PermissionCallbacks. newInstance stores the permission list and request code in
 * arguments. onAttach captures the host, and onCreate reads the arguments, so both must run before
 * requestPermissionsIfNeeded. That method reports already-granted permissions, reports rationale
 * cases, and asks the system for the rest. onRequestPermissionsResult then splits the system's
 * answer into granted and denied lists.
 */
package com.garvebex.member.android.ui.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionFragment : Fragment() {
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var permissions: ArrayList<String>
    /**
     * Used when no arguments are supplied.
     */
    private var requestCode: Int = 101

    private var callbacks: PermissionCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context

        // For a non-Activity context, mActivity stays uninitialized and requestPermissionsIfNeeded
        // would throw.
        if (mContext is Activity) {
            mActivity = mContext as Activity
        }
        // Results reach the host only if it implements PermissionCallbacks; otherwise they are
        // dropped.
        if (context is PermissionCallbacks) {
            callbacks = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained across configuration changes, so the request code and permission list outlive
        // activity recreation.
        retainInstance = true

        val args = arguments
        if (args != null) {
            requestCode = args.getInt(ARG_REQUEST_CODE)
            // Arguments are expected to come from newInstance; a bundle without the list fails
            // this assertion.
            permissions = args.getStringArrayList(ARG_PERMISSIONS)!!
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, results are dropped rather than sent to the old host.
        callbacks = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for other request codes are ignored.
        if (requestCode != this.requestCode) return

        // An empty result, as when the request is interrupted, reports nothing. Otherwise the
        // permissions parameter and grantResults are read in parallel: for [CAMERA, RECORD_AUDIO]
        // with [GRANTED, DENIED], the host gets [CAMERA] as granted and [RECORD_AUDIO] as denied.
        if (grantResults.isNotEmpty()) {
            // Check if each permission has been granted
            val grantedPermissions = arrayListOf<String>().also {
                for ((i, permission) in permissions.withIndex()) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        it.add(permission)
                    }
                }
            }

            val deniedPermissions = arrayListOf<String>().also {
                for ((i, permission) in permissions.withIndex()) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        it.add(permission)
                    }
                }
            }

            // Both callbacks fire even when one of the lists is empty.
            callbacks?.apply {
                onPermissionsGranted(this@PermissionFragment.requestCode, grantedPermissions)
                onPermissionsDenied(this@PermissionFragment.requestCode, deniedPermissions)
            }
        }
    }

    /**
     * Each listed permission is checked. A denied permission goes to the rationale list when the
     * system asks for a rationale and skipRationale is false; otherwise it is requested. For
     * example, denied [A, B] with a rationale for A only reports A through
     * onPermissionsPermanentlyDenied and requests just B.
     */
    fun requestPermissionsIfNeeded(skipRationale: Boolean = false) {
        // The local iterator shadows the field; its initializer still reads the field.
        val permissions = permissions.iterator()

        // Check if each permission has been granted
        val grantedPermissions = arrayListOf<String>()
        val deniedPermissions = arrayListOf<String>()
        while (permissions.hasNext()) {
            permissions.next().let {
                if (ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED)
                    grantedPermissions.add(it)
                else
                    deniedPermissions.add(it)
            }
        }
        val rationalePermissions = arrayListOf<String>()
        val requestPermissions = arrayListOf<String>()
        deniedPermissions.forEach {
            if (skipRationale || !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, it)) {
                requestPermissions.add(it)
            } else {
                rationalePermissions.add(it)
            }
        }


        when {
            // Callbacks run in order: granted, then the rationale list, then the system request,
            // each only for a non-empty list.
            grantedPermissions.isNotEmpty() -> callbacks?.onPermissionsGranted(requestCode, grantedPermissions)
        }
        when {
            rationalePermissions.isNotEmpty() -> callbacks?.onPermissionsPermanentlyDenied(requestCode, rationalePermissions)
        }

        when {
            // The answer arrives in onRequestPermissionsResult under the same requestCode.
            requestPermissions.isNotEmpty() -> requestPermissions(requestPermissions.toTypedArray(), requestCode)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface PermissionCallbacks {
        fun onPermissionsGranted(requestCode: Int, permissions: List<String>)

        fun onPermissionsPermanentlyDenied(requestCode: Int, permissions: List<String>)

        fun onPermissionsDenied(requestCode: Int, permissions: List<String>)
    }

    companion object {
        private const val ARG_REQUEST_CODE = "request_id"
        private const val ARG_PERMISSIONS = "permissions"

        fun newInstance(permissions: ArrayList<String>, requestCode: Int) =
                PermissionFragment().apply {
                    arguments = Bundle().apply {
                        putStringArrayList(ARG_PERMISSIONS, permissions)
                        putInt(ARG_REQUEST_CODE, requestCode)
                    }
                }

        /**
         * Convenience overload that wraps a single permission in a one-element list.
         */
        fun newInstance(permission: String, requestCode: Int) =
                PermissionFragment().apply {
                    arguments = Bundle().apply {
                        putStringArrayList(ARG_PERMISSIONS, arrayListOf(permission))
                        putInt(ARG_REQUEST_CODE, requestCode)
                    }
                }
    }
}
