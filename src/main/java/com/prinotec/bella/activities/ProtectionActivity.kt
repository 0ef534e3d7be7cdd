/*
 * Shows organizations near a search point as pins on a Google map, paired with a paged card list
 * and a slide-up detail panel. A location fix comes in through LocationProvider, a place comes
 * from Places autocomplete, and each resume triggers callGetOrganization. That call replaces
 * listOrganizations and calls setMapData, which redraws every pin and rebuilds the pager adapter.
 * Pins and pages are linked both ways through OrganizationData.marker, the marker tag and
 * positionInList, and centerMarker keeps exactly one pin highlighted. setMapData is called from
 * both onMapReady and the network response, so whichever finishes last draws the data.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.LocationProvider
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.OrganizationsPagerAdapter
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.GetOrganizationsRequestResponse
import com.prinotec.bella.requestResponse.OrganizationData
import com.prinotec.bella.webservices.WebServiceCaller

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProtectionActivity : BaseActivity(), OnMapReadyCallback, LocationProvider.LocationCallback {
    private var view: View? = null
    private var lnrMainDialog: LinearLayout? = null
    private var txtDescription: TextView? = null
    private var txtOrganizationPhone: TextView? = null
    private var txtOrganizationName: TextView? = null
    private var txtOrganizationAddress: TextView? = null
    private var txtDistance: TextView? = null
    private var txtOrganizationWebsite: TextView? = null

    private var imgClose: ImageView? = null
    private var imgCall: ImageView? = null
    private var imgOrgProfile: ImageView? = null

    /**
     * Null until onMapReady runs, and setMapData does nothing while it is null.
     */
    var googleMap: GoogleMap? = null
    private var mapFragment: MapFragment? = null

    var slideDown: Animation? = null
    var slideUp: Animation? = null

    private var lnrLocation: LinearLayout? = null
    private var lnrWebsite: LinearLayout? = null

    var awsData: AWSInfoResponse.AWSData? = null
    /**
     * The pin currently drawn blue; centerMarker turns it gray again when another pin is chosen.
     */
    private var previousMarker: Marker? = null

    var locationProvider: LocationProvider? = null
    var fields: List<Place.Field>? = null
    private var listOrganizations: ArrayList<OrganizationData> = ArrayList()
    private var viewPager: ViewPager? = null
    /**
     * Empty strings mean no search point is set. They are sent to the API as-is, and
     * callGetOrganization fills them from the current location when it can.
     */
    private var searchLat: String = ""
    private var searchLang: String = ""
    private var organizationsPagerAdapter: OrganizationsPagerAdapter? = null
    /**
     * Index of the centered organization, which onOrganizationClick compares against to decide
     * between scrolling and opening the panel.
     */
    private var currentPos = 0
    /**
     * While true, onClick ignores every click until the panel's close button clears it.
     */
    private var isDetailShown: Boolean = false
    /**
     * Overwritten by centerMarker with the camera's current zoom, so the user's own zoom level is
     * kept.
     */
    private var zoom: Float = 10.0f


    override fun setLayoutView() {
        // Inflates into BaseActivity's container, attaching the layout immediately so the
        // findViewById calls below can find its views.
        view = LayoutInflater.from(this).inflate(R.layout.activity_protection, lnrContainer, true)
        viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA")
        lnrMainDialog = findViewById<View>(R.id.lnrMainDialog) as LinearLayout
        imgClose = findViewById<View>(R.id.imgClose) as ImageView
        imgCall = findViewById<View>(R.id.imgCallOrganization) as ImageView
        txtOrganizationName = findViewById<View>(R.id.txtOrganizationName) as TextView
        txtDescription = findViewById<View>(R.id.txtDescription) as TextView
        txtOrganizationAddress = findViewById<View>(R.id.txtOrganizationAddress) as TextView
        txtDistance = findViewById<View>(R.id.txtDistance) as TextView
        txtOrganizationWebsite = findViewById<View>(R.id.txtOrganizationWebsite) as TextView
        txtOrganizationPhone = findViewById<View>(R.id.txtOrganizationPhone) as TextView
        imgOrgProfile = findViewById<View>(R.id.imgOrgProfile) as ImageView
        lnrLocation = findViewById<View>(R.id.lnrLocation) as LinearLayout
        lnrWebsite = findViewById<View>(R.id.lnrWebsite) as LinearLayout
        mapFragment = fragmentManager.findFragmentById(R.id.googleMap) as MapFragment
        // The map arrives asynchronously in onMapReady, possibly before or after the first
        // organization response.
        mapFragment!!.getMapAsync(this)
        // Lets the pager draw pages into its padding, so neighboring cards can show at the edges.
        viewPager!!.setClipToPadding(false)
    }

    override fun initialization() {
        hideFooter()

        slideUp = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_pet_dialog)
        slideDown = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_pet_dialog)

        txtTopTitle.text = getString(R.string.nearby_organizations)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)

        imgTopMap.visibility = View.VISIBLE
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_whitesearch)

        mPermissionManagerInstance = PermissionManagerInstance(this)

        // When permission is already granted, location updates start at once. Otherwise both fine
        // and coarse location are requested, and the callback creates and connects the provider.
        if (mPermissionManagerInstance?.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)!!) {
            locationProvider = LocationProvider(this, this)
            locationProvider?.connect()
        } else {
            mPermissionManagerInstance?.requestForPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) { _, _, _ ->
                locationProvider = LocationProvider(
                    this@ProtectionActivity,
                    this@ProtectionActivity
                )
                locationProvider?.connect()
            }
        }
        // LAT_LNG and ADDRESS must be requested because onActivityResult reads place.latLng with
        // !! and shows the address.
        fields =
            listOf<Place.Field>(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)

        viewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Swiping to a page centers and highlights that organization's pin. The size check
            // guards against a list that was replaced by a shorter one.
            override fun onPageSelected(position: Int) {
                if (listOrganizations.size > position) {
                    val marker: Marker = listOrganizations[position].marker
                    centerMarker(marker, listOrganizations[position].positionInList)
                }
            }
        })

        edtLocationSearch.setOnClickListener(this)
        findViewById<View>(R.id.lnrAddOrganizations).setOnClickListener(this)
    }

    /**
     * Runs on every resume, including the return from autocomplete or AddOrganizations.
     * onActivityResult is delivered before onResume, so a newly picked place is already in
     * searchLat/searchLang here.
     */
    override fun onResume() {
        super.onResume()
        callGetOrganization(true)
    }

    override fun onClick(v: View) {
        if (!isDetailShown) {
            when (v.id) {
                R.id.imgTopMap -> {
                    showLocationSearch()
                }

                R.id.imgTopCamera -> {
                    onBackPressed()
                }

                // Uses the last known fix as the search point and clears the search text. If no
                // fix has arrived yet, the tap does nothing.
                R.id.imgTopCurrentLocation -> {
                    if (Utility.currentLocation != null) {
                        searchLat = "" + Utility.currentLocation!!.latitude
                        searchLang = "" + Utility.currentLocation!!.longitude
                        edtLocationSearch.setText("")
                        callGetOrganization(true)
                    }
                }

                R.id.lnrAddOrganizations -> {
                    // A loginUserId of 0 is treated as not logged in and gets the login prompt
                    // instead.
                    if (loginUserId == 0) {
                        loginAlert()
                    } else {
                        startActivity(Intent(this, AddOrganizations::class.java))
                    }
                }

                R.id.imgTopClose -> {
                    hideLocationSearch()
                }

                // Opens the Places overlay; the picked place comes back through onActivityResult
                // under PLACE_AUTOCOMPLETE_REQUEST_CODE.
                R.id.edtLocationSearch -> {
                    val intent =
                        Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields!!)
                            .build(this)
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)
                }
                else -> super.onClick(v)
            }
        }
    }

    fun showLocationSearch() {
        // The field is not focusable but clickable, so a tap reaches onClick and opens
        // autocomplete instead of the keyboard.
        edtLocationSearch.requestFocus()
        edtLocationSearch.isFocusable = false
        edtLocationSearch.isClickable = true
        lnrTopLeft.visibility = View.GONE
        lnrTopRight.visibility = View.GONE
        txtTopTitle.visibility = View.GONE
        lnrLocationSearch.visibility = View.VISIBLE
    }

    fun hideLocationSearch() {
        lnrTopLeft.visibility = View.VISIBLE
        lnrTopRight.visibility = View.VISIBLE
        txtTopTitle.visibility = View.VISIBLE
        lnrLocationSearch.visibility = View.GONE
        edtLocationSearch.setText("")
        // Clearing the search point makes callGetOrganization fall back to the current location.
        searchLang = ""
        searchLat = ""
        callGetOrganization(true)
    }

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        // Disables the toolbar and tilt, then draws any list that was loaded before the map was
        // ready.
        googleMap?.clear()
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.uiSettings?.isZoomGesturesEnabled = true
        googleMap?.uiSettings?.isTiltGesturesEnabled = false
        setMapData()
    }

    override fun handleNewLocation(location: Location) {
        Utility.currentLocation = location
        // Only fetches while no search point exists. Because callGetOrganization copies the first
        // fix into searchLat/searchLang, later fixes update Utility.currentLocation without
        // refetching.
        if (searchLat.isEmpty() || searchLang.isEmpty()) {
            callGetOrganization(true)
        }
    }

    override fun onDestroy() {
        // Stops location updates before the activity is torn down.
        if (locationProvider != null) {
            locationProvider!!.disconnect()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Stores the picked coordinates and address only. The request itself runs from
            // onResume, which follows this callback.
            edtLocationSearch.isClickable = true
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val place = Autocomplete.getPlaceFromIntent(data!!)
                    searchLat = "" + place.latLng!!.latitude
                    searchLang = "" + place.latLng!!.longitude
                    edtLocationSearch.setText(place.getAddress().toString())
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    Autocomplete.getStatusFromIntent(data!!)
                }
            }
        }
    }

    /*
   Call api for get organizations
    */
    private fun callGetOrganization(isShowProgress: Boolean) {
        try {
            // Without a network only an alert is shown; the list and map keep their old contents.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                if (isShowProgress) {
                    Utility.showProgress(this)
                }
                val apiService: WebServiceCaller.BellaApiInterface? =
                    WebServiceCaller.getClient()
                /* if no search location is set, fall back to the current location */
                if ((searchLat.isEmpty() || searchLang.isEmpty()) && Utility.currentLocation != null) {
                    searchLat = "" + Utility.currentLocation!!.latitude
                    searchLang = "" + Utility.currentLocation!!.longitude
                }
                // If no location is known yet, empty coordinates are sent.
                val responseCall: Call<GetOrganizationsRequestResponse>? =
                    apiService?.getOrganizations(loginUserId, searchLat, searchLang)
                responseCall?.enqueue(object : Callback<GetOrganizationsRequestResponse> {
                    override fun onResponse(
                        call: Call<GetOrganizationsRequestResponse>,
                        response: Response<GetOrganizationsRequestResponse>
                    ) {
                        // Each response replaces the whole list. When onResume and
                        // handleNewLocation both fetch, the response that arrives last decides
                        // what is drawn.
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val requestResponse = response.body()
                            // A status of 1 means success; any other value shows the server's
                            // message.
                            if (requestResponse!!.status == 1) {
                                listOrganizations = requestResponse.data
                                setMapData()
                            } else {
                                showErrorAlert(requestResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // A transport failure only hides the progress and logs, leaving the current
                    // pins in place.
                    override fun onFailure(
                        call: Call<GetOrganizationsRequestResponse>,
                        t: Throwable
                    ) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            // Progress is hidden here too, so a failure while building the request does not leave
            // the spinner up.
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /* set data on google map */
    private fun setMapData() {
        // googleMap.clear below removes every marker, so the old highlighted-pin reference would
        // be stale.
        previousMarker = null
        if (googleMap != null) {
            googleMap!!.clear()
            var zIndex: Float
            for (i in listOrganizations.indices) {
                val data = listOrganizations[i]
                val latitude = Utility.parseDoubleValue(data.latitude)
                val longitude = Utility.parseDoubleValue(data.longitude)
                // Unselected pins sit at z 0, so the selected pin at z 10 in centerMarker draws on
                // top of them.
                zIndex = 0.0f
                val currentMarker = googleMap!!.addMarker(
                    (MarkerOptions()
                        .position(LatLng(latitude, longitude)).zIndex(zIndex).icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_gray_roundpin
                            )
                        ))
                )
                // Links the marker and the data both ways: the pager listener reads data.marker,
                // and the marker click listener reads marker.tag.
                data.marker = currentMarker
                currentMarker.tag = data
                // calculate distance between current and marker position for current Location
                data.distance = Utility.calculateDistance(latitude, longitude)
                // Pager page indices match these indices because the adapter is built from the
                // same list below.
                data.positionInList = i
            }
            // A pin tap only scrolls the pager, and the page change then centers the pin.
            // Returning true consumes the event, so the map's default click handling does not run.
            googleMap?.setOnMarkerClickListener { marker ->
                val markerData = marker.tag as OrganizationData?
                viewPager?.setCurrentItem(markerData!!.positionInList, true)
                true
            }
            organizationsPagerAdapter = OrganizationsPagerAdapter(this, listOrganizations)
            viewPager?.adapter = organizationsPagerAdapter
            if (listOrganizations.size > 0) {
                // Resets to zoom 10 before the delayed centering reads the zoom back in
                // centerMarker.
                googleMap!!.moveCamera(CameraUpdateFactory.zoomTo(10.0f))
            }
            /*
            Center first marker
             */
            Handler().postDelayed({
                // Runs 100 ms later on the main thread, highlighting the first pin to match pager
                // page 0. An empty list hides the pager and zooms all the way out to level 0.
                if (listOrganizations.size > 0) {
                    val marker: Marker = listOrganizations[0].marker
                    centerMarker(marker, 0)
                    viewPager?.visibility = View.VISIBLE
                } else {
                    viewPager?.visibility = View.GONE
                    googleMap!!.moveCamera(CameraUpdateFactory.zoomTo(0f))
                }
            }, 100)
        }
    }

    private fun centerMarker(publicMarker: Marker, position: Int) {
        currentPos = position
        // Restores the previous pin to gray at z 0, then makes the new one blue at z 10.
        if (previousMarker != null) {
            previousMarker!!.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gray_roundpin))
            previousMarker!!.zIndex = 0.0f
        }
        // Reads the current zoom and reapplies it, so centering does not change the zoom level.
        val mapZoom: Float = googleMap!!.cameraPosition.zoom;
        zoom = mapZoom;
        googleMap!!.moveCamera(CameraUpdateFactory.zoomTo(zoom))
        publicMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_roundpin))
        publicMarker.zIndex = 10.0f
        previousMarker = publicMarker
        val projection = googleMap!!.projection
        val markerPosition = publicMarker.position
        // Centers the camera on a point 200 px below the pin, which leaves the pin 200 px above
        // screen center. For example, a pin at screen (540, 900) gives a target of (540, 1100),
        // and after the animation the pin sits 200 px above the middle of the screen.
        val markerPoint = projection.toScreenLocation(markerPosition)
        val targetPoint = Point(markerPoint.x, markerPoint.y + 200)
        val targetPosition: LatLng = projection.fromScreenLocation(targetPoint)

        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(targetPosition, zoom))
    }

    /**
     * A tap on a card that isn't centered only scrolls to it; a tap on the centered card opens the
     * detail panel.
     */
    fun onOrganizationClick(current: OrganizationData) {
        if (current.positionInList == currentPos) {
            showOrgDetail(current)
        } else {
            viewPager?.setCurrentItem(current.positionInList, true)
        }
    }

    private fun showOrgDetail(current: OrganizationData) {
        // Blocks onClick until the panel is closed.
        isDetailShown = true
        lnrMainDialog!!.startAnimation(slideUp)
        lnrMainDialog!!.visibility = View.VISIBLE
        txtOrganizationName?.text = current.organization_name
        txtDescription?.text = current.description
        txtOrganizationAddress?.text = current.address
        if (current.distance.isNotEmpty()) {
            lnrLocation?.visibility = View.VISIBLE
            txtDistance?.text = current.distance
        } else {
            lnrLocation?.visibility = View.GONE
        }

        // Whitespace and control characters (anything up to ' ') are trimmed, so a blank website
        // hides the website row.
        if (current.website.trim { it <= ' ' }.isNotEmpty()) {
            lnrWebsite?.visibility = View.VISIBLE
            txtOrganizationWebsite?.text = current.website
        } else {
            lnrWebsite?.visibility = View.GONE
        }

        txtOrganizationPhone?.text = current.phone
        // The image is loaded through BaseActivity's imageLoader; an empty path shows the
        // placeholder instead.
        if (current.profile_photo.isNotEmpty()) {
            imageLoader.displayImage(
                current.profile_photo,
                imgOrgProfile,
                Utility.getUserImageOptions()
            )
        } else {
            imgOrgProfile?.setImageResource(R.drawable.placeholder_user)
        }
        if (current.phone == "") {
            imgCall!!.visibility = View.GONE
        } else {
            imgCall!!.visibility = View.VISIBLE
        }

        // The listeners are reassigned on every call and capture current, so they always act on
        // the organization being shown.
        lnrWebsite?.setOnClickListener({
            val url = current.website.trim { it <= ' ' }
            if (url.isNotEmpty()) {
                val fixedUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
                    url
                } else {
                    "http://$url"
                }
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fixedUrl))
                startActivity(browserIntent)
            }
        })
        imgCall!!.setOnClickListener {
            val phone = current.phone
            dialContactPhone(phone)
        }

        txtOrganizationPhone!!.setOnClickListener {
            val phone = current.phone
            dialContactPhone(phone)
        }
        // Slides the panel down, hides it and lets onClick handle clicks again.
        imgClose!!.setOnClickListener {
            lnrMainDialog!!.startAnimation(slideDown)
            lnrMainDialog!!.visibility = View.GONE
            isDetailShown = false
        }
    }

    private fun dialContactPhone(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        // Uri.fromParts encodes the number as the tel URI's scheme-specific part.
        this.startActivity(
            Intent(
                Intent.ACTION_DIAL, Uri.fromParts(
                    "tel", phoneNumber, null
                )
            )
        )
    }

    companion object {
        /**
         * Matched in onActivityResult to recognize the autocomplete result.
         */
        private const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 5
    }
}
