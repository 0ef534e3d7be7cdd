/*
 * Robolectric tests for SignUpActivity covering e-mail, mobile and social sign-up and its field
 * checks, compared with the server's users and mails tables. signUp builds the screen, by default
 * with no extras. fill types name, login and password, sets the privacy box and presses sign up,
 * so each call is one complete attempt. newUser then finds the created row by its first_name.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.phonenumberui.PhoneNumberActivity
import com.prinotec.bella.ChatFixtures
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.requestResponse.LoginRequestResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun signUp(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SignUpActivity::class.java)) =
        Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get()

    private fun SignUpActivity.fill(name: String, login: String, password: String, accept: Boolean = true) {
        binding.edtFullName.setText(name)
        binding.edtEmail.setText(login)
        binding.edtPass.setText(password)
        binding.chkPrivacy.isChecked = accept
        binding.btnSignUp.performClick()
    }

    /**
     * single() throws unless exactly one user has that first_name, which holds the full name as
     * typed.
     */
    private fun newUser(name: String) = ChatFixtures.rows(server, "users").single { it["first_name"].asString == name }

    /** AU8: an owner signs up by e-mail and is asked to verify it; no session yet. */
    @Test
    fun au8_signUpByEmailOpensTheVerificationPage() {
        val activity = signUp()
        activity.fill("Cleo Park", "cleo@example.com", "cleo123")

        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EmailVerificationActivity::class.java.name, next.component!!.className)
        assertEquals("cleo@example.com", next.getStringExtra("emailAddress"))
        val row = newUser("Cleo Park")
        // An owner sign-up stores user_type 1 with the e-mail not yet verified. One mail goes to
        // the address given.
        assertEquals(1, row["user_type"].asInt)
        assertEquals(0, row["is_email_verified"].asInt)
        assertEquals("cleo@example.com", ChatFixtures.rows(server, "mails").single()["to"].asString)
        // No session is kept yet: user_data stays empty until the e-mail is verified.
        assertEquals("", SharedPreferenceUtil.getString("user_data"))
    }

    /** AU9: an organisation signs up by mobile; the verified number opens its gallery step. */
    @Test
    fun au9_organisationSignsUpByMobileAndVerifiesIt() {
        val activity = signUp()
        assertEquals(activity.getString(R.string.label_organization), activity.binding.txtOrganization.text.toString())
        // Tapping txtOrganization switches the form to an organisation, which changes the name
        // field's hint to organization_name.
        activity.binding.txtOrganization.performClick()
        assertEquals(activity.getString(R.string.organization_name), activity.binding.regularTextInputLayoutName.hint.toString())
        StandIn.drainStartedActivities() // Robolectric also lists plain starts as "for result"
        activity.fill("Happy Tails", "4917612345678", "tails123")
        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // A login of digits only is treated as a mobile number, so the activity starts
        // PhoneNumberActivity for a result, passing the number as PHONE_NUMBER.
        val verify = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PhoneNumberActivity::class.java.name, verify.component!!.className)
        assertEquals("4917612345678", verify.getStringExtra("PHONE_NUMBER"))
        StandIn.drainStartedActivities()
        // The drain before this ensures the wait that follows sees only the start triggered by
        // this verification result.
        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, Intent().putExtra("PHONE_NUMBER", "4917612345678"))

        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AddGalleryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val row = newUser("Happy Tails")
        // An organisation is user_type 2. Registering by mobile stores registered_with 1 and a
        // verified phone, and the session saved in user_data has the same user_id as the new row.
        assertEquals(2, row["user_type"].asInt)
        assertEquals(1, row["registered_with"].asInt)
        assertEquals(1, row["is_phone_verified"].asInt)
        val stored = Gson().fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData::class.java)
        assertEquals(row["user_id"].asInt, stored.user_id)
    }

    @Test
    fun signUpChecksEachFieldInTurn() {
        val activity = signUp()
        // Each message maps to the name, login and password that trigger it. "12345" counts as a
        // too-short mobile number, "cleo@" as an invalid e-mail, and a four-character password
        // fails the length check while "cleo123" passes.
        val expected = mapOf(
            R.string.please_enter_full_name to arrayOf("", "cleo@example.com", "cleo123"),
            R.string.please_enter_email_address to arrayOf("Cleo", "", "cleo123"),
            R.string.please_enter_valid_mobile_number to arrayOf("Cleo", "12345", "cleo123"),
            R.string.please_enter_valid_email to arrayOf("Cleo", "cleo@", "cleo123"),
            R.string.please_enter_password to arrayOf("Cleo", "cleo@example.com", ""),
            R.string.password_length_validation to arrayOf("Cleo", "cleo@example.com", "cleo"),
        )
        for ((message, input) in expected) {
            activity.fill(input[0], input[1], input[2])
            assertEquals(activity.getString(message), StandIn.alertText(activity))
        }
        // Every field is valid here but the privacy box is unchecked, which gives its own message.
        activity.fill("Cleo", "cleo@example.com", "cleo123", accept = false)
        assertEquals(activity.getString(R.string.please_accept_privacy_policy), StandIn.alertText(activity))
        // Ben's e-mail already exists, so this refusal comes from the server's answer and has to
        // be waited for.
        activity.fill("Ben", "ben@example.com", "ben1234")
        StandIn.waitUntil { StandIn.alertText(activity) == "This email is already registered" }
    }

    /** A social account that gave its e-mail signs up with the device-level token. */
    @Test
    fun socialSignUpWithAnEmailIsAccepted() {
        // loginType 1 with a social id, name and e-mail fills the form from the account and
        // disables the e-mail field.
        val intent = Intent(RuntimeEnvironment.getApplication(), SignUpActivity::class.java)
            .putExtra("loginType", 1).putExtra("socialId", "fb-77").putExtra("social_profile", "")
            .putExtra("social_name", "Fiona Lee").putExtra("social_email", "fiona@example.com")
        val activity = signUp(intent)
        assertFalse(activity.binding.edtEmail.isEnabled)
        activity.binding.chkPrivacy.isChecked = true
        activity.binding.btnSignUp.performClick()

        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // A social account with an e-mail skips verification and goes straight to
        // FeedListActivity, storing the social id on the new row.
        assertEquals(FeedListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val row = newUser("Fiona Lee")
        assertEquals("fiona@example.com", row["email"].asString)
        assertEquals("fb-77", row["social_id"].asString)
    }
}
