/*
 * Exercises the owner profile editor: saving edited fields, changing and verifying a phone number,
 * resending an e-mail link from the e-mail field's icon, and deleting the account. Each test logs
 * in, builds EditProfileActivity through open() and drives its views or dialogs. It then waits for
 * the screen to finish, or to start the next screen, before reading server rows through user() or
 * the stored preferences. answerYes compares the latest AlertDialog's message with a string
 * resource before pressing the positive button, so an unexpected dialog fails the test.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.phonenumberui.PhoneNumberActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * single throws if the users table holds zero or several rows with that id, so after a
     * deletion the check uses none instead.
     */
    private fun user(id: Int) = ChatFixtures.rows(server, "users").single { it["user_id"].asInt == id }

    private fun open() = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()

    private fun answerYes(message: Int, activity: Activity) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** AC8: an owner edits name, website and bio; the location is kept. */
    @Test
    fun ac8_ownerEditsTheProfile() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        val activity = open()
        // The e-mail field is disabled for this account, so the test never edits it.
        assertTrue(!activity.binding.edtEditOwnerEmail.isEnabled)
        activity.binding.edtEditOwnerFullName.setText("Anna Berg-Lund")
        activity.binding.edtEditOwnerWebsite.setText("anna.example")
        activity.binding.edtEditOwnerBio.setText("Two dogs now.")
        activity.imgTopMap.performClick()

        StandIn.waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val row = user(me)
        assertEquals("Anna Berg-Lund", row["first_name"].asString)
        assertEquals("http://anna.example", row["website"].asString)
        assertEquals("Two dogs now.", row["bio"].asString)
        assertEquals(52.5163, row["latitude"].asDouble, 1e-9)
        // The user JSON cached in preferences must carry the new name as well, not only the server
        // row.
        assertTrue(SharedPreferenceUtil.getString("user_data").contains("Anna Berg-Lund"))
    }

    /** AC10: a new number is checked, verified on the phone, then stored as verified. */
    @Test
    fun ac10_phoneNumberIsChangedAndVerified() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        val activity = open()
        activity.binding.edtEditOwnerMobile.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val number = sheet.findViewById<EditText>(R.id.edtPhoneNumber)
        // "123" is rejected locally with a toast, before any request is sent.
        number.setText("123")
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals("Please Enter valid phone number", ShadowToast.getTextOfLatestToast())
        // This number already belongs to another user, so the server rejects it; the reply arrives
        // asynchronously, hence the wait on the toast.
        number.setText("4915187654321")
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "This phone number is already registered" }

        number.setText("4915199988877")
        StandIn.drainStartedActivities() // Robolectric also lists plain starts as "for result"
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        // PhoneNumberActivity is started for a result only after the server accepts the number,
        // which is why the test polls for it.
        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val verify = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PhoneNumberActivity::class.java.name, verify.component!!.className)
        // The verify screen's OK reply carries the number in PHONE_NUMBER, and the editor then
        // saves it and finishes.
        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, Intent().putExtra("PHONE_NUMBER", "4915199988877"))
        StandIn.waitUntil { activity.isFinishing }
        assertEquals("4915199988877", user(me)["phone"].asString)
        assertEquals(1, user(me)["is_phone_verified"].asInt)
    }

    /** AC11: a phone-registered owner has the unverified e-mail's link sent again from its icon. */
    @Test
    fun ac11_unverifiedEmailLinkIsSentAgain() {
        // The users row with id 2 is changed while the server object is locked, so a request being
        // served never sees a half-updated row; the new values make the account phone-registered
        // with an unverified e-mail.
        synchronized(server) { server.rows("users").single { it["user_id"].asInt == 2 }.apply {
            addProperty("registered_with", 1); addProperty("is_phone_verified", 1); addProperty("is_email_verified", 0)
        } }
        StandIn.logIn("ben@example.com", "ben123")
        val activity = open()
        val email = activity.binding.edtEditOwnerEmail
        // Sends only an ACTION_UP at x, halfway down the field, so the position where the touch is
        // released decides what gets hit.
        fun tapAt(x: Float) {
            val time = SystemClock.uptimeMillis()
            email.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, email.height / 2f, 0))
        }
        // Clears the recorded dialogs, so the null check below sees only what the first tap opens.
        ShadowDialog.reset()
        // A tap at the left edge misses the icon and must open no dialog.
        tapAt(1f)
        assertEquals(null, ShadowDialog.getLatestDialog())
        // Two pixels in from the right edge lands on the trailing icon and brings up the resend
        // warning.
        tapAt(email.width - 2f)
        answerYes(R.string.resend_warning, activity)

        // A mails row addressed to the account shows that the server sent the link again.
        StandIn.waitUntil { ChatFixtures.rows(server, "mails").any { it["to"].asString == "ben@example.com" } }
        StandIn.waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtSubmit) != null } // the reply's sheet
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        // Submitting the reply's sheet closes the editor.
        assertTrue(activity.isFinishing)
    }

    /** AC12: deleting the account removes it on the server and leaves the app logged out. */
    @Test
    fun ac12_accountIsDeleted() {
        val me = StandIn.logIn("anna@example.com", "anna123")
        // The remember flag is set to 1 first, so the test can show that deletion resets it to 0.
        SharedPreferenceUtil.putValue("is_remember", 1)
        val activity = open()
        activity.binding.rlDeleteAccount.performClick()
        answerYes(R.string.delete_warning, activity)

        // The next screen starts only after the delete reply arrives, so the test polls until a
        // started activity is recorded.
        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(ChatFixtures.rows(server, "users").none { it["user_id"].asInt == me })
        // An empty user_data and an is_remember of 0 together mean the app is left logged out.
        assertEquals("", SharedPreferenceUtil.getString("user_data"))
        assertEquals(0, SharedPreferenceUtil.getInt("is_remember"))
    }
}
