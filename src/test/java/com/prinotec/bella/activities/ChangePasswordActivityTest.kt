/*
 * Checks ChangePasswordActivity against the server's users table and the stored log-in. A valid
 * change updates user 1's password in both places and closes the screen. Each broken rule shows
 * its own message, and a wrong current password changes nothing. submit() refills all three fields
 * and clicks imgTopMap, the view these tests use to send the form.
 */
package com.prinotec.bella.activities

import com.prinotec.bella.ChatFixtures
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

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * single throws unless exactly one row has user_id 1, so the check also fails on a missing or
     * duplicated user.
     */
    private fun password() = ChatFixtures.rows(server, "users").single { it["user_id"].asInt == 1 }["password"].asString

    private fun ChangePasswordActivity.submit(current: String, new: String, confirm: String) {
        binding.edtCurrentPassword.setText(current)
        binding.edtNewPassword.setText(new)
        binding.edtConfirmNewPassword.setText(confirm)
        imgTopMap.performClick()
    }

    /** AC7: the password is changed on the server and in the stored log-in. */
    @Test
    fun ac7_passwordIsChanged() {
        StandIn.logIn("anna@example.com", "anna123")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.submit("anna123", "anna456", "anna456")
        StandIn.waitUntil { activity.isFinishing }
        assertEquals("anna456", password())
        assertEquals("anna456", SharedPreferenceUtil.getString("auto_password"))
    }

    @Test
    fun passwordChangeChecksEachFieldAndTheCurrentPassword() {
        StandIn.logIn("anna@example.com", "anna123")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // Each entry pairs the expected message with [current, new, confirm]. The second entry
        // also leaves confirm empty yet expects the new-password message, so the new field is
        // checked before confirm. "ann" (3 characters) trips the length rule instead of a
        // mismatch.
        val expected = mapOf(
            R.string.please_enter_current_password to arrayOf("", "anna456", "anna456"),
            R.string.please_enter_new_password to arrayOf("anna123", "", ""),
            R.string.new_password_length_validation to arrayOf("anna123", "ann", "ann"),
            R.string.please_enter_confirm_password to arrayOf("anna123", "anna456", ""),
            R.string.new_password_does_not_match to arrayOf("anna123", "anna456", "anna457"),
        )
        for ((message, input) in expected) {
            activity.submit(input[0], input[1], input[2])
            assertEquals(activity.getString(message), StandIn.alertText(activity))
        }
        // These values pass every local check, so the refusal can only come after the request; the
        // stored password stays and the screen stays open.
        activity.submit("wrong12", "anna456", "anna456")
        StandIn.waitUntil { StandIn.alertText(activity) == "Your current password is incorrect" }
        assertEquals("anna123", password())
        assertTrue(!activity.isFinishing)
    }
}
