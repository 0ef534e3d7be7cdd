/*
 * Drives the first screens with Robolectric against a server started for each test instance: the
 * launcher path for a new user, the direct path for a returning guest, the swiped introduction,
 * and a guest's round trip from a member-only setting back to the sign-in choices. Each test seeds
 * preferences through SharedPreferenceUtil and builds an activity. It then alternates
 * StandIn.waitUntil, which polls for background network results, with idling the main looper,
 * which runs posted UI work. Finally it reads the intents the activity started from its shadow.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.prinotec.bella.BellaApp
import com.prinotec.bella.R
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StandIn.start()
    /**
     * A getter, so each use reads the application of the current test rather than one captured
     * when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** AU1: the launcher sends a new user to the introduction and stores the AWS settings. */
    @Test
    fun newUserFromTheLauncherReachesTheIntroWithAwsDataStored() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BellaApp)
        // Resolves the launcher activity from the manifest instead of naming SplashActivity, so
        // the test also checks the launcher entry; the !! fails at once when no launcher is
        // declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()

        // The AWS settings arrive from the server on a background call, so the test polls for them
        // before advancing the clock.
        StandIn.waitUntil { SharedPreferenceUtil.getAWSData(app, "AWS_DATA") != null }
        // Runs any main-looper work posted with a delay of up to three seconds, such as the
        // hand-off to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals("bella-media", SharedPreferenceUtil.getAWSData(app, "AWS_DATA").bucketName)
        // The introduction is started for a result, so it appears in the for-result queue, not in
        // nextStartedActivity.
        val intro = shadowOf(splash).nextStartedActivityForResult
        assertEquals(IntroductionActivity::class.java.name, intro.intent.component!!.className)
        assertTrue(intro.intent.getBooleanExtra("isFIRST", false))
    }

    /** AU1: a returning guest goes straight to the feed, with the device-level token stored. */
    @Test
    fun au1_returningGuestGoesToTheFeedWithTheDeviceToken() {
        // A completed intro plus isSkip marks a guest who has been here before; the stored device
        // token is part of that returning-guest state.
        SharedPreferenceUtil.putValue("isIntroComplete", true)
        SharedPreferenceUtil.putValue("isSkip", true)
        SharedPreferenceUtil.putValue("device_token", "device-7")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits for jwtTokenSecond to be non-empty, the sign that the token reply has been stored.
        StandIn.waitUntil { SharedPreferenceUtil.getString("jwtTokenSecond").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(FeedListActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /** AU2: the first-run introduction is swiped to its last page and marked complete. */
    @Test
    fun au2_introductionIsCompletedOnItsLastPage() {
        val intent = Intent(app, IntroductionActivity::class.java).putExtra("isFIRST", true)
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java, intent).setup().get()
        val label = intro.findViewById<TextView>(R.id.tvSkipDone)
        assertEquals(intro.getString(R.string.skipp), label.text.toString())
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)
        // Gives the pager an exact 1080 by 1920 size and lays it out, as a device would, before
        // jumping pages.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        // ViewPager clamps the index to the adapter's last item, so 3 lands on the final page
        // whenever the pager has four or fewer pages; the label then changes from skip to done.
        pager.setCurrentItem(3, false)
        assertEquals(intro.getString(R.string.done), label.text.toString())
        label.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(intro).resultCode)
        // Tapping the label on the last page both returns RESULT_OK and records the intro as
        // complete.
        assertTrue(SharedPreferenceUtil.getBoolean("isIntroComplete"))
    }

    /** AU3: a guest skips to the feed; a member action asks to log in and leads back to the choices. */
    @Test
    fun au3_guestSkipsAndIsAskedToLogInForMemberActions() {
        // Without isSkip, the splash stops at the choices panel (lnrBottom) rather than moving on.
        SharedPreferenceUtil.putValue("isIntroComplete", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, splash.binding.lnrBottom.visibility)
        splash.binding.txtSkip.performClick()
        assertTrue(SharedPreferenceUtil.getBoolean("isSkip"))
        assertEquals(FeedListActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // Still a guest here because isSkip was just set; the hidden imgTopMap and the login
        // dialog below both follow from that.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.GONE, settings.imgTopMap.visibility)
        settings.binding.rlNotification.performClick()
        assertEquals(settings.getString(R.string.login_to_continue), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogDesc).text.toString())
        // Confirming the dialog starts SplashActivity; building it from that intent checks that
        // the choices panel comes back for the guest.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtSubmit).performClick()
        val toSplash = shadowOf(settings).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash.component!!.className)
        val choices = Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup().get()
        assertEquals(View.VISIBLE, choices.binding.lnrBottom.visibility)
    }
}
