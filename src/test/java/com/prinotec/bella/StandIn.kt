package com.prinotec.bella

import android.os.Looper
import bellastub.BellaServer
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.webservices.WebServiceCaller
import com.prinotec.bella.webservices.WebUtility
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
}
