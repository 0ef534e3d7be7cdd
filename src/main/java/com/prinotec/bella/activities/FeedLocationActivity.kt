/*
 * Shows a read-only map centred on a post's location. setLayoutView inflates the layout into the
 * base container and asks the map fragment for its map asynchronously. initialization sets the
 * header and copies latitude, longitude and address from the launching intent. onMapReady then
 * draws a single marker there, reading the fields as they stand when the map arrives; until
 * initialization fills them they are 0.0, 0.0 and null.
 */
package com.prinotec.bella.activities

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityFeedLocationBinding

class FeedLocationActivity : BaseActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityFeedLocationBinding
    private var address: String? = null
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    override fun setLayoutView() {
        binding = ActivityFeedLocationBinding.inflate(layoutInflater, lnrContainer, true)


        // The map fragment is in the inflated layout, so this lookup must come after the inflate
        // call; if no fragment is found, the cast gives null and no map callback is requested.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun initialization() {

        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        txtTopTitle.text = getString(R.string.post_location)
        setBottomMenu(1)

        latitude = Utility.parseDoubleValue(intent.getStringExtra("latitude"))
        longitude = Utility.parseDoubleValue(intent.getStringExtra("longitude"))
        address = intent.getStringExtra("address")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Routes through onClick, which finishes the screen with the slide-out transition.
        imgTopCamera.performClick()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            else -> super.onClick(v)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {

        googleMap.clear()
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL


        if (googleMap.isIndoorEnabled) googleMap.isIndoorEnabled = false
        try {
            // The address becomes the marker title, which is what the info window shows below.
            val mOptions = MarkerOptions().position(LatLng(latitude, longitude)).title(address).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_roundpin))
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latitude,
                        longitude
                    ), 14.0f
                )
            )
            // If addMarker returns null, this line throws and the catch takes it, but the camera
            // move already started still runs.
            googleMap.addMarker(mOptions)!!.showInfoWindow()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
