/*
 * Gates a callback behind runtime permissions. Each public entry picks an activity and a fragment
 * manager and passes them to request. If nothing is missing, request runs the callback at once;
 * otherwise it shows an explanatory dialog. Its confirm button adds a headless
 * PermissionRequestFragment that asks for the missing permissions and calls back only when all are
 * granted. Cancelling the dialog or denying any permission runs nothing.
 */
package com.torvato.lib_base.utils.permissionUtilXX

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Runs a callback once the permissions it needs are granted: granted ones run it at once, others
 * are explained in a dialog (title, message) and then asked for.
 */
object AllowPermissionUseCase {

    @JvmStatic
    fun useCamera(fragment: Fragment, title: String, msg: String, granted: () -> Unit) {
        requestWithPreviewDialogMulti(fragment, listOf(Manifest.permission.CAMERA), title, msg, granted)
    }

    @JvmStatic
    fun useGallery(fragment: Fragment, title: String, msg: String, granted: () -> Unit) {
        requestWithPreviewDialogMulti(fragment, galleryPermissions(), title, msg, granted)
    }

    @JvmStatic
    fun useGallery(activity: FragmentActivity, title: String, msg: String, granted: () -> Unit) {
        requestWithPreviewDialogMulti(activity, galleryPermissions(), title, msg, granted)
    }

    @JvmStatic
    fun requestWithPreviewDialogMulti(fragment: Fragment, permissions: List<String>, title: String, msg: String, granted: () -> Unit) {
        // The fragment's activity checks the permissions and hosts the dialog, while the request
        // fragment goes into the caller's child fragment manager.
        request(fragment.requireActivity(), fragment.childFragmentManager, permissions, title, msg, granted)
    }

    @JvmStatic
    fun requestWithPreviewDialogMulti(activity: FragmentActivity, permissions: List<String>, title: String, msg: String, granted: () -> Unit) {
        request(activity, activity.supportFragmentManager, permissions, title, msg, granted)
    }

    /**
     * Android 13 and up use READ_MEDIA_IMAGES, 9 and below also ask for write access, and 10 to 12
     * ask only for read.
     */
    private fun galleryPermissions(): List<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ->
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun request(activity: FragmentActivity, fragmentManager: FragmentManager, permissions: List<String>,
                        title: String, msg: String, granted: () -> Unit) {
        // Only permissions not yet granted are requested; with read granted on Android 9, only
        // write is asked for.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val request = PermissionRequestFragment()
                // Both fields are set before the add, because onCreate reads permissions as soon
                // as commitNow attaches the fragment.
                request.permissions = missing.toTypedArray()
                request.granted = granted
                // Tagged with the class name and attached synchronously inside the click.
                fragmentManager.beginTransaction().add(request, PermissionRequestFragment::class.java.name).commitNow()
            }
            .show()
    }

    /** Headless fragment that asks for the permissions and runs the callback if all are granted. */
    class PermissionRequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var granted: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // The fragment removes itself whatever the outcome.
            parentFragmentManager.beginTransaction().remove(this).commit()
            // An empty result, as when the request is interrupted, counts as a refusal, just as a
            // single denial does.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                granted?.invoke()
            }
        }
    }
}
