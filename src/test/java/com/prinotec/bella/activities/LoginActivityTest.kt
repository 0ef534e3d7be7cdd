package com.prinotec.bella.activities

import com.google.gson.Gson
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.requestResponse.LoginRequestResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** AU4: a seed user logs in by e-mail; the session is stored and the feed opens. */
    @Test
    fun seedUserLogsInAndReachesTheFeed() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.edtEmail.setText("anna@example.com")
        login.binding.edtPassword.setText("anna123")
        login.binding.btnLogin.performClick()

        StandIn.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(FeedListActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val user = Gson().fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData::class.java)
        assertEquals(1, user.user_id)
        assertEquals("anna@example.com", SharedPreferenceUtil.getString("auto_email"))
        assertEquals(0, SharedPreferenceUtil.getInt("auto_login_type"))
    }
}
