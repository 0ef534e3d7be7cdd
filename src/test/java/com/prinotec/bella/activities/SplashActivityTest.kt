package com.prinotec.bella.activities

import android.app.Activity
import android.os.Looper
import com.prinotec.bella.BellaApp
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** AU1: the launcher sends a new user to the introduction and stores the AWS settings. */
    @Test
    fun newUserFromTheLauncherReachesTheIntroWithAwsDataStored() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BellaApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()

        StandIn.waitUntil { SharedPreferenceUtil.getAWSData(app, "AWS_DATA") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals("bella-media", SharedPreferenceUtil.getAWSData(app, "AWS_DATA").bucketName)
        val intro = shadowOf(splash).nextStartedActivityForResult
        assertEquals(IntroductionActivity::class.java.name, intro.intent.component!!.className)
        assertTrue(intro.intent.getBooleanExtra("isFIRST", false))
    }
}
