/*
 * Tests LocationPickerActivity, which a profile screen opens with an address and a latitude and
 * longitude as extras. Its "set location" button finishes with RESULT_OK and returns those three
 * values. A map tap or a place-search result changes the chosen point, and the displayed address
 * then comes from a lookup on the server. Because that lookup replies asynchronously, the tests
 * wait until the start point's address has replaced the caller's address before they pick another
 * point. They do this so that a late reply cannot overwrite the new one.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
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
class LocationPickerActivityTest {
    /**
     * A new test instance is created for each test, so each test gets its own server, which stop()
     * ends.
     */
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /** The picker as the profile screens open it: the current address and position as extras. */
    private fun open(address: String, latitude: Double, longitude: Double): LocationPickerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LocationPickerActivity::class.java)
            .putExtra("address", address).putExtra("latitude", latitude).putExtra("longitude", longitude)
        return Robolectric.buildActivity(LocationPickerActivity::class.java, intent).setup().get()
    }

    /**
     * This reads the address field as currently displayed, which the server lookup overwrites.
     */
    private fun address(screen: Activity) = screen.findViewById<TextView>(R.id.etUserAddress).text.toString()

    /**
     * The helper asserts RESULT_OK itself, so a refused set-location fails here instead of
     * returning an empty intent.
     */
    private fun setLocation(screen: Activity): Intent {
        screen.findViewById<android.view.View>(R.id.txtSetLocation).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return shadowOf(screen).resultIntent
    }

    /** OV1: a tap on the map picks that point; its address comes from the geocoding endpoint. */
    @Test
    fun ov1_mapTapPicksThatPoint() {
        // The fine-location permission is granted before the screen opens, so the map set-up that
        // depends on it can run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = open("my old flat", 48.1374, 11.5755)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        var map: GoogleMap? = null
        // The map arrives through a callback, so the test captures it into a local variable and
        // waits for it below.
        fragment.getMapAsync { map = it }
        StandIn.waitUntil { map != null && address(screen).isNotEmpty() && address(screen) != "my old flat" }

        val view = fragment.requireView()
        // The expected point is computed before the tap, 40 pixels right of the view's centre, and
        // uses the same screen coordinates as the touch events.
        val tapped = map!!.projection.fromScreenLocation(Point(view.width / 2 + 40, view.height / 2))
        val time = SystemClock.uptimeMillis()
        // A DOWN followed 50 ms later by an UP at the same spot forms a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f + 40, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.width / 2f + 40, view.height / 2f, 0))
        // The picker moves its camera to the tapped point, so the test waits until the camera
        // target equals the expected LatLng.
        StandIn.waitUntil { map!!.cameraPosition.target == tapped }

        val result = setLocation(screen)
        assertEquals("Marienplatz 8, 80331 Munich, Germany", result.getStringExtra("address"))
        // The 1e-9 tolerance allows only rounding differences between the projection and the
        // returned extras.
        assertEquals(tapped.latitude, result.getDoubleExtra("latitude", 0.0), 1e-9)
        assertEquals(tapped.longitude, result.getDoubleExtra("longitude", 0.0), 1e-9)
    }

    /** OV1: a place found by search replaces the caller's address with the one at that place. */
    @Test
    fun ov1_placeSearchReplacesTheCallersAddress() {
        val screen = open("my old office", 52.5163, 13.3777)
        // the start point's own lookup first, or its late reply would overwrite the place's address
        StandIn.waitUntil { address(screen).startsWith("Unter den Linden") }
        screen.findViewById<android.view.View>(R.id.etUserAddress).performClick()
        // The address field's click starts the place search for a result, and the test answers
        // that request directly.
        val search = shadowOf(screen).nextStartedActivityForResult
        // The Place goes back under the "places/place" extra key, as if the search had picked it.
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("places/place", Place("Rue de Rivoli, Paris", LatLng(48.8606, 2.3376))))
        StandIn.waitUntil { address(screen).startsWith("Rue") }

        val result = setLocation(screen)
        // The returned address is the server's lookup for the place's coordinates, not the name
        // the Place itself carried.
        assertEquals("Rue de Rivoli 99, 75001 Paris, France", result.getStringExtra("address"))
        assertEquals(48.8606, result.getDoubleExtra("latitude", 0.0), 1e-9)
        assertEquals(2.3376, result.getDoubleExtra("longitude", 0.0), 1e-9)
    }

    /** Nothing picked (no position from the caller): set location is refused with its alert. */
    @Test
    fun noLocationIsRefused() {
        // With an empty address and 0.0 for both coordinates, the screen starts with no chosen
        // location.
        val screen = open("", 0.0, 0.0)
        StandIn.waitUntil { true }
        screen.findViewById<android.view.View>(R.id.txtSetLocation).performClick()

        // The refused screen stays open and shows the please_select_location text in a snackbar.
        assertFalse(screen.isFinishing)
        assertEquals(screen.getString(R.string.please_select_location), screen.findViewById<TextView>(R.id.snackbar_text).text.toString())
    }
}
