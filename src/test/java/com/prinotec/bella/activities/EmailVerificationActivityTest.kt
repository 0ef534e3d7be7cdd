/*
 * Creates an account by posting straight to the server's signup endpoint, which also records the
 * first mail, then opens EmailVerificationActivity with that address in the emailAddress extra.
 * Tapping resend must add a second mails row and show a toast naming the address. Pressing back
 * must then start SplashActivity with isFrom set to true.
 */
package com.prinotec.bella.activities

import android.content.Intent
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmailVerificationActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** AU11: the verification e-mail is sent again; back leads to the launcher's choices. */
    @Test
    fun au11_verificationEmailIsSentAgain() {
        // Posting directly creates the account without driving any signup screen.
        ChatFixtures.post(server, "user/signup", "first_name" to "Cleo", "email" to "cleo@example.com", "password" to "cleo123")
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailVerificationActivity::class.java)
            .putExtra("emailAddress", "cleo@example.com")
        val activity = Robolectric.buildActivity(EmailVerificationActivity::class.java, intent).setup().get()
        assertEquals("cleo@example.com", activity.binding.txtEmail.text.toString())
        assertEquals(activity.getString(R.string.label_resend), activity.binding.txtResend.text.toString())
        activity.binding.txtResend.performClick()

        // Two mails: one from signup and one from the resend tap.
        StandIn.waitUntil { ChatFixtures.rows(server, "mails").size == 2 }
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "A verification email has been sent to cleo@example.com" }
        activity.onBackPressed()
        // Pressing back starts an activity instead of only finishing, so the started intent is
        // inspected.
        val splash = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("isFrom", false))
    }
}
