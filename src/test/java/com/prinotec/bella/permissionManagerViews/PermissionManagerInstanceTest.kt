/*
 * Requests two permissions through PermissionManagerInstance on a bare FragmentActivity, then
 * feeds the activity a granted and a denied answer for the request Robolectric recorded. The
 * listener must get both results only after that answer, and once the main looper runs, no
 * fragment remains on the activity.
 */
package com.prinotec.bella.permissionManagerViews

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionManagerInstanceTest {

    /** The screen forwards nothing: the system's answer reaches the listener through the instance. */
    @Test
    fun deliversTheSystemAnswerWithoutTheScreenForwardingIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var got: Array<Permission>? = null
        var allGranted = true
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        PermissionManagerInstance(activity).requestForPermissions(perms) { _, results, all ->
            got = results; allGranted = all
        }
        // Nothing is reported until the system answers.
        assertNull(got)
        val request = shadowOf(activity).lastRequestedPermission
        // Answered on the activity itself with the recorded code: camera granted, audio denied.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )

        // A denied answer is expected to map to PERMANENTLY_DENIED here.
        assertEquals(listOf(Permission.GRANTED, Permission.PERMANENTLY_DENIED), got!!.toList())
        assertFalse(allGranted)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }
}
