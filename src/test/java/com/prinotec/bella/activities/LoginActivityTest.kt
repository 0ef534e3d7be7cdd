/*
 * Covers LoginActivity's e-mail, phone and social sign-in paths and its forgotten-password flows
 * against the seeded server. A successful login stores the user JSON under "user_data" in
 * SharedPreferenceUtil and starts FeedListActivity. A social account that the server does not know
 * goes to SignUpActivity instead. Because requests answer asynchronously, started() waits for an
 * activity to be queued before taking it. Server rows are read back through ChatFixtures.rows to
 * confirm what the server stored.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Each test instance gets its own server, so the users table starts from the seed state in
     * every test.
     */
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * first() throws NoSuchElementException when no user row has this e-mail.
     */
    private fun user(email: String) = ChatFixtures.rows(server, "users").first { it["email"].asString == email }

    /**
     * Peeking leaves the queued intent in place during the wait, and the return line then removes
     * it.
     */
    private fun started(activity: Activity): Intent {
        StandIn.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** AU4: a seed user logs in by e-mail; the session is stored and the feed opens. */
    @Test
    fun seedUserLogsInAndReachesTheFeed() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Both hint checks confirm that the fields carry the localized prompt strings before any
        // input is typed.
        assertEquals(login.getString(R.string.hint_email_or_mobile), login.binding.edtEmail.hint.toString())
        assertEquals(login.getString(R.string.hint_password), login.binding.edtPassword.hint.toString())
        login.binding.edtEmail.setText("anna@example.com")
        login.binding.edtPassword.setText("anna123")
        login.binding.btnLogin.performClick()

        StandIn.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(FeedListActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The stored session is the user object serialized with Gson, so parsing it back yields
        // the id of the user who logged in.
        val user = Gson().fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData::class.java)
        assertEquals(1, user.user_id)
        assertEquals("anna@example.com", SharedPreferenceUtil.getString("auto_email"))
        // An auto_login_type of 0 marks an e-mail login, while au10 expects 2 after a Twitter
        // login.
        assertEquals(0, SharedPreferenceUtil.getInt("auto_login_type"))
    }

    @Test
    fun loginRefusesBadInputAndAWrongPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each attempt overwrites both fields and clicks, then returns the alert text that the
        // click produced, if any.
        fun attempt(email: String, password: String): String? {
            login.binding.edtEmail.setText(email)
            login.binding.edtPassword.setText(password)
            login.binding.btnLogin.performClick()
            return StandIn.alertText(login)
        }
        // The checks run from first to last, and each input trips exactly one of them. An empty
        // identifier fails first. The all-digit "12345" is treated as a phone number and is too
        // short, and "anna@" fails the e-mail format check. A password of a single space counts as
        // missing.
        assertEquals(login.getString(R.string.please_enter_email_address), attempt("", "x"))
        assertEquals(login.getString(R.string.please_enter_valid_mobile_number), attempt("12345", "x"))
        assertEquals(login.getString(R.string.please_enter_valid_email), attempt("anna@", "x"))
        assertEquals(login.getString(R.string.please_enter_password), attempt("anna@example.com", " "))
        attempt("anna@example.com", "wrong1")
        // A wrong password passes the local checks, so the error comes from the server's reply and
        // has to be awaited.
        StandIn.waitUntil { StandIn.alertText(login) == "Invalid email/phone or password" }
        // user_data stays empty, meaning no session is stored after a failed login.
        assertEquals("", SharedPreferenceUtil.getString("user_data"))
    }

    @Test
    fun rememberedCredentialsFillTheForm() {
        val first = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        first.binding.edtEmail.setText("ben@example.com")
        first.binding.edtPassword.setText("ben123")
        assertEquals(first.getString(R.string.label_remember_me), first.binding.chkRememberMe.text.toString())
        // Remember-me is checked before login, and started(first) waits for the login to complete
        // before the second screen reads the saved values.
        first.binding.chkRememberMe.isChecked = true
        first.binding.btnLogin.performClick()
        started(first)

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("ben@example.com", again.binding.edtEmail.text.toString())
        assertEquals("ben123", again.binding.edtPassword.text.toString())
        assertTrue(again.binding.chkRememberMe.isChecked)
    }

    /** AU5: a Facebook account the server doesn't know goes on to sign-up with what the sign-in gave. */
    @Test
    fun au5_unknownFacebookAccountGoesOnToSignUp() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.imgFacebook.performClick()

        val signUp = started(login)
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        // A loginType of 1 is the value a Facebook sign-in sends to sign-up.
        assertEquals(1, signUp.getIntExtra("loginType", 0))
        assertTrue(signUp.getStringExtra("socialId")!!.isNotEmpty())
        assertEquals("", SharedPreferenceUtil.getString("user_data"))
    }

    /** AU10: a Twitter account signs up with the name it gave, then logs in with it alone. */
    @Test
    fun au10_twitterAccountSignsUpThenLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.imgTwitter.performClick()
        val toSignUp = started(login)

        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, toSignUp).setup().get()
        assertEquals("twitter_user", signUp.binding.edtFullName.text.toString())
        signUp.binding.chkPrivacy.isChecked = true
        signUp.binding.btnSignUp.performClick()
        assertEquals(FeedListActivity::class.java.name, started(signUp).component!!.className)
        // single() also confirms that only one user was created with social_type 2, the type a
        // Twitter sign-in stores.
        val row = ChatFixtures.rows(server, "users").single { it["social_type"].asInt == 2 }
        assertEquals(toSignUp.getStringExtra("socialId"), row["social_id"].asString)
        assertEquals(2, row["social_type"].asInt)
        assertEquals(row["user_id"].asInt, Gson().fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData::class.java).user_id)

        // The stored session is cleared so that the second screen logs in afresh with the same
        // Twitter account.
        SharedPreferenceUtil.putValue("user_data", "")
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        again.binding.imgTwitter.performClick()
        assertEquals(FeedListActivity::class.java.name, started(again).component!!.className)
        assertEquals(2, SharedPreferenceUtil.getInt("auto_login_type"))
        assertEquals(row["social_id"].asString, SharedPreferenceUtil.getString("auto_social_id"))
    }

    /** AU6: a new password is mailed to a registered e-mail address. */
    @Test
    fun au6_forgotPasswordByEmailMailsANewOne() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.edtEmail.setText("ben@example.com")
        login.binding.txtForgotPassword.performClick()
        // Opening the forgot-password form copies the login field's text into it.
        assertEquals("ben@example.com", login.binding.edtForgotEmail.text.toString())
        login.binding.btnSendForgot.performClick()

        StandIn.waitUntil { StandIn.alertText(login) == "A new password has been sent to your email address" }
        assertEquals(android.view.View.VISIBLE, login.binding.rlLogin.visibility)
        val mail = ChatFixtures.rows(server, "mails").single()
        assertEquals("ben@example.com", mail["to"].asString)
        // The mailed password equals the password now stored for Ben, so the reset was applied on
        // the server.
        assertEquals(mail["password"].asString, user("ben@example.com")["password"].asString)
    }

    /** AU7: a registered number is verified, then the account gets a new password. */
    @Test
    fun au7_forgotPasswordByPhoneSetsANewOne() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.txtForgotPassword.performClick()
        // An all-digit value takes the phone path, which first starts number verification for a
        // result.
        login.binding.edtForgotEmail.setText("4915187654321")
        login.binding.btnSendForgot.performClick()
        StandIn.waitUntil { shadowOf(login).peekNextStartedActivityForResult() != null }
        val verify = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(PhoneNumberActivity::class.java.name, verify.component!!.className)
        // The verified number comes back under "PHONE_NUMBER", and the screen then looks up the
        // matching account.
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, Intent().putExtra("PHONE_NUMBER", "4915187654321"))

        val toNewPassword = shadowOf(login).nextStartedActivity
        assertTrue(toNewPassword.hasExtra("isFromForgotPassword"))
        // The new-password screen receives the id of the account that owns the verified number.
        assertEquals(2, toNewPassword.getIntExtra("userId", 0))
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, toNewPassword).setup().get()
        change.binding.edtNewPassword.setText("benben7")
        change.binding.edtConfirmNewPassword.setText("benben7")
        // Earlier queued starts are cleared, so that started(change) returns only the intent
        // caused by the next click.
        StandIn.drainStartedActivities()
        // On this screen, clicking imgTopMap submits the new password and leads back to
        // LoginActivity.
        change.imgTopMap.performClick()
        assertEquals(LoginActivity::class.java.name, started(change).component!!.className)
        assertEquals("benben7", user("ben@example.com")["password"].asString)
    }
}
