package com.prinotec.bella

import android.app.Activity
import android.app.Service
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import bellastub.BellaServer
import com.google.gson.Gson
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.prinotec.bella.webservices.WebUtility
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        return server
    }

    /** The S3 settings of master/getaws stored where the upload code reads them, as the splash screen stores them. */
    fun storeAwsSettings() {
        val aws = WebServiceCaller.getClient().getAWSInfo().execute().body()!!.data
        SharedPreferenceUtil.setAWSData(RuntimeEnvironment.getApplication(), "AWS_DATA", aws)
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
     * Stores what the Splash and Login screens store for a seed user (AWS settings, the JWT of
     * user/generate-safe with its credentials, user_data of user/login), through the app's client.
     */
    fun logIn(email: String, password: String): LoginRequestResponse.UserData {
        val client = WebServiceCaller.getClient()
        storeAwsSettings()
        SharedPreferenceUtil.putValue("user_email", email)
        SharedPreferenceUtil.putValue("user_password", password)
        SharedPreferenceUtil.putValue("jwtToken", client.getJWTToken(email, password).execute().body()!!.data)
        val user = client.login(email, password, "", 0, "", "", "android").execute().body()!!.getData()
        SharedPreferenceUtil.putValue("user_data", Gson().toJson(user))
        return user
    }

    /** Clicks the item with this label in the popup menu shown last (zawadz88 popupMenu). */
    fun clickMenuItem(label: String) {
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it as? TextView)?.text == label }.performClick()
    }

    /** The text of the alert bar (BaseActivity's showErrorAlert, showInfoAlert, ...) on the screen, or null. */
    fun alertText(screen: Activity): String? = screen.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /** Runs the services the app started (Robolectric only records startService), as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: return
            val service = Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent)
            service.create().startCommand(0, 1)
        }
    }
}
