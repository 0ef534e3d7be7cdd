package com.prinotec.bella

import android.os.Looper
import androidx.core.content.FileProvider
import bellastub.BellaServer
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.LoginActivity
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.webservices.WebServiceCaller
import com.prinotec.bella.webservices.WebUtility
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Test helper: the stand-in API server the app talks to, and waiting for the app's background work. */
object StandIn {
    /** A fresh server (seed data) for one test; the app's preferences start empty. */
    fun start(): BellaServer {
        val server = BellaServer()
        server.start(Integer.getInteger("bella.stub.port", 0))
        WebUtility.BASE_URL = server.baseUrl()
        Utility.MAP_URL = server.mapUrl()
        // SharedPreferenceUtil keeps the preferences of the first test's application
        for (key in SharedPreferenceUtil.getAll().keys.toList()) SharedPreferenceUtil.removeKey(key)
        // so does the upload queue (Room refuses the main thread)
        val queue = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).addPostDao()
        Executors.newSingleThreadExecutor().submit { queue.delete() }.get()
        // and FileProvider its roots, under the first test's folders
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        return server
    }

    /** Runs the main looper until the condition holds (network replies and AsyncTasks land there). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Logs a seed user in through the login screen (the tokens the server checks), then stores
     * the AWS settings as the Splash screen does (master/getaws, SharedPreferenceUtil.setAWSData).
     */
    fun logIn(email: String, password: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.edtEmail.setText(email)
        login.binding.edtPassword.setText(password)
        login.binding.btnLogin.performClick()
        waitUntil { SharedPreferenceUtil.getString("user_data").isNotEmpty() }
        shadowOf(login).nextStartedActivity // the screen after the login, which the tests don't wait for
        val aws = WebServiceCaller.getClient().getAWSInfo().execute().body()!!.data
        SharedPreferenceUtil.setAWSData(login, "AWS_DATA", aws)
    }
}
