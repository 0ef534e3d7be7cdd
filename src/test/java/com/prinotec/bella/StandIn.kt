package com.prinotec.bella

import android.app.Activity
import android.app.Service
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.prinotec.bella.activities.LoginActivity
import com.prinotec.bella.requestResponse.LoginRequestResponse
import org.robolectric.Robolectric
import bellastub.BellaServer
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.webservices.WebServiceCaller
import com.prinotec.bella.webservices.WebUtility
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.prinotec.bella.database.AppDatabase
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
        // and the upload service's state, which a new process starts without
        BaseActivity.postId = 0
        BaseActivity.CurrentStat = null
        drainStartedActivities()
        return server
    }

    /** The S3 settings of master/getaws stored where the upload code reads them, as the splash screen stores them. */
    fun storeAwsSettings() {
        val aws = WebServiceCaller.getClient().getAWSInfo().execute().body()!!.data
        SharedPreferenceUtil.setAWSData(RuntimeEnvironment.getApplication(), "AWS_DATA", aws)
    }

    /**
     * Signs a seed user in as a user would on the log-in screen, with the S3 settings stored as the
     * launcher screen stores them. Returns the user's id. closeScreen closes the log-in screen, which
     * has finished, as on a device (for tests of the upload service's broadcasts).
     */
    fun logIn(email: String, password: String, closeScreen: Boolean = false): Int {
        storeAwsSettings()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = screen.get()
        login.findViewById<EditText>(R.id.edtEmail).setText(email)
        login.findViewById<EditText>(R.id.edtPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { SharedPreferenceUtil.getString("user_data").isNotEmpty() }
        // it finished; left resumed, it would also get the upload service's broadcasts (a second refresh)
        if (closeScreen) screen.pause().stop().destroy()
        drainStartedActivities() // the feed the log-in opened is not the test's business
        return Gson().fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData::class.java).user_id
    }

    /** Forgets the screens started so far, so that a test reads only those its own steps start. */
    fun drainStartedActivities() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        while (app.nextStartedActivityForResult != null) continue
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

    /** The list's row at a position, laid out as on a 1080×1920 screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the item with this label in the popup menu shown last (zawadz88 popupMenu). */
    fun clickMenuItem(label: String) {
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it as? TextView)?.text == label }.performClick()
    }

    /** The text of the alert bar (BaseActivity's showErrorAlert, showInfoAlert, ...) on the screen now, or null. */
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
