/*
 * Lets the user choose a place on a map and returns its address and coordinates to the calling
 * screen. The point can come from the starting extras, the cached device location, a tap on the
 * map, the current-location button or a place search. Every source writes the shared mLatitude and
 * mLongitude and then starts getAddressForLocation, which reverse-geocodes the point, falling back
 * to a web lookup in showLocation. Both paths finish in addMarker, which fills the address field
 * and draws one marker. The set-location button hands back the last stored point and address, so
 * the most recent source wins.
 */
package com.prinotec.bella.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.prinotec.bella.BaseActivity;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.LocationProvider;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.permissionManagerViews.Permission;
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance;
import com.prinotec.bella.permissionManagerViews.PermissionManagerListener;
import com.prinotec.bella.requestResponse.MapRequestResponse;
import com.prinotec.bella.webservices.WebServiceCaller;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationPickerActivity extends BaseActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener, LocationProvider.LocationCallback {


    /**
     * Tag used when logging an autocomplete error status.
     */
    private final String TAG = "LocationPickerActivity";
    private View view;
    private GoogleMap mMap;
    private TextView txtSetLocation;
    private Marker marker;


    private TextView etUserAddress;
    /**
     * Holds the last geocoded address; it is returned when the address field is blank.
     */
    private String userAddress = "";
    private ImageView ivCurrentloc;
    private String city;
    private String state;
    private String country;
    /**
     * A value of 0.0 counts as "not chosen": onMapReady swaps it for the cached device location,
     * and the set-location button refuses it.
     */
    private double mLatitude = 0.0;
    private double mLongitude = 0.0;
    private PermissionManagerInstance mPermissionManagerInstance;
    /**
     * Created only on demand in CurrentLocation and disconnected in onDestroy.
     */
    public LocationProvider locationProvider;

    /**
     * Matched in onActivityResult to recognise the result of the place search screen.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    /**
     * Place fields asked of the search screen; LAT_LNG must stay, because onActivityResult reads
     * getLatLng from the result.
     */
    List<Place.Field> fields;





    @Override
    public void setLayoutView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        view = LayoutInflater.from(this).inflate(R.layout.activity_location_picker, lnrContainer);
        etUserAddress = view.findViewById(R.id.etUserAddress);
        txtSetLocation = view.findViewById(R.id.txtSetLocation);
        ivCurrentloc = view.findViewById(R.id.ivCurrentloc);

        mPermissionManagerInstance = new PermissionManagerInstance(this);




        // The map arrives later through onMapReady, so mMap is still null for the rest of this
        // method.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        if (mMap != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }

     // Built here, before any click can reach the search code in onClick that needs it.
     fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);





        // All three views route their clicks to onClick, switched by view id.
        txtSetLocation.setOnClickListener(this);

        ivCurrentloc.setOnClickListener(this);
        etUserAddress.setOnClickListener(this);



    }

    @Override
    public void initialization() {
        hideFooter();
        txtTopTitle.setText(getString(R.string.select_location));
        imgTopMap.setVisibility(View.VISIBLE);
        imgTopMap.setImageResource(R.drawable.ic_top_whitesearch);
        imgTopCamera.setImageResource(R.drawable.svg_gray_back);


        // Only the latitude key is checked; a missing longitude then reads as 0.0, and a missing
        // address leaves userAddress null.
        if(getIntent().hasExtra("latitude")){
            mLatitude = getIntent().getDoubleExtra("latitude",0.0);
            mLongitude = getIntent().getDoubleExtra("longitude",0.0);
            userAddress = getIntent().getStringExtra("address");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Re-enables the search icon that onClick disabled, whatever the result, so the search
            // can be opened again.
            imgTopMap.setClickable(true);
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                mLatitude = place.getLatLng().latitude;
                mLongitude = place.getLatLng().longitude;
                // Lookup runs off the UI thread; the marker and address field update when it
                // finishes.
                new getAddressForLocation(mLatitude, mLongitude).execute();

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {


                // On error, the status message is only logged and the map stays as it was.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i(TAG, String.valueOf(status.getStatusMessage()));
            }
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgTopMap:
            case R.id.etUserAddress:
                 // Disabled before launching so a second tap cannot open another search overlay;
                 // onActivityResult turns it back on.
                 imgTopMap.setClickable(false);
                try {

                    Intent map = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY, fields)
                            .build(this);

                    startActivityForResult(map, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivCurrentloc:
                CurrentLocation();
                break;
            case R.id.txtSetLocation:
                // && binds tighter than ||, so the alert shows when both address sources are
                // blank, or when either coordinate is exactly 0.0 (for example latitude 0.0 with
                // longitude 30.5).
                if (etUserAddress.getText().toString().trim().length() == 0 && userAddress.trim().length() == 0
                || mLongitude==0.0 || mLatitude ==0.0) {
                    showInfoAlert(getString(R.string.please_select_location));
                } else {
                    Intent intent = new Intent();
                    // Text in the address field takes precedence over the stored userAddress.
                    if (etUserAddress.getText().toString().trim().length() > 0) {
                        intent.putExtra("address", etUserAddress.getText().toString().trim());
                    } else {
                        intent.putExtra("address", userAddress);
                    }
                    intent.putExtra("latitude", mLatitude);
                    intent.putExtra("longitude", mLongitude);
                    // The caller receives "address", "latitude" and "longitude", the same keys
                    // initialization reads.
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }
                break;
            case R.id.imgTopCamera:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            default:
                super.onClick(v);
                break;
        }
    }


    private void CurrentLocation() {
        if (Utility.currentLocation != null) {
            mLatitude = Utility.currentLocation.getLatitude();
            mLongitude = Utility.currentLocation.getLongitude();
            Utility.log("currentLocation mLatitude",""+mLatitude);
            Utility.log("currentLocation mLongitude",""+mLongitude);
            new getAddressForLocation(mLatitude, mLongitude).execute();
        } else {
            // With permission already held, the provider connects straight away; its fix comes
            // back through handleNewLocation.
            if (mPermissionManagerInstance.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationProvider = new LocationProvider(this, this);
                locationProvider.connect();
            } else {
                // Asks for fine and coarse location together; the provider is started only if
                // every requested permission is granted.
                mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionManagerListener() {
                    @Override
                    public void permissionCallback(String[] permissions, Permission[] permission_results, boolean each_granted) {
                        if (each_granted) {
                            locationProvider = new LocationProvider(LocationPickerActivity.this, LocationPickerActivity.this);
                            locationProvider.connect();
                        }
                    }
                });
            }
        }

    }



    /**
     * On each device location change, clears the map, moves the stored point to the device
     * position and centres at zoom 14. No address lookup runs, so the address field keeps its old
     * text.
     */
    private final GoogleMap.OnMyLocationChangeListener myLocationChangeListener = new GoogleMap.OnMyLocationChangeListener() {
        @Override
        public void onMyLocationChange(Location location) {
            LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
            mMap.clear();
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            marker = mMap.addMarker(new MarkerOptions()
                    .position(loc).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_roundpin)));

            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(loc, 14);
            mMap.animateCamera(update);
        }
    };


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs once the map fragment has loaded.
        mMap = googleMap;
        mMap.clear();

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        if (mMap.isIndoorEnabled()) {
            mMap.setIndoorEnabled(false);
        }
        try {
            // Falls back to the cached device location only when both coordinates are still 0.0;
            // with no cache, the camera goes to 0,0.
            if(mLatitude==0.0 && mLongitude==0.0 && Utility.currentLocation!=null){
                mLatitude = Utility.currentLocation.getLatitude();
                mLongitude = Utility.currentLocation .getLongitude();
            }
            LatLng  loc = new LatLng(mLatitude, mLongitude);
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(loc, 14);
            mMap.animateCamera(update);

            // Geocodes the starting point, so the address field is filled without any user action.
            new getAddressForLocation(mLatitude, mLongitude).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Without any location permission the map stays without location and click handling
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Registered only after the permission check above passes, as is the tap listener.
        mMap.setOnMyLocationChangeListener(myLocationChangeListener);


        if (mMap != null) {
            // A tap makes the tapped point the selection and looks up its address.
            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    mLatitude = latLng.latitude;
                    mLongitude = latLng.longitude;
                    new getAddressForLocation(mLatitude, mLongitude).execute();

                }
            });


        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the top back button's click handling, which finishes with the slide transition.
        imgTopCamera.performClick();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void handleNewLocation(Location location) {
        // The fix is only cached, not shown; it is used on the next tap of the current-location
        // button, when CurrentLocation finds it.
        if (location != null) {
            Utility.currentLocation = location;
        }
    }


    /**
     * Reverse-geocodes one point in the background, then shows it on the map through addMarker or,
     * if nothing was found, through showLocation. The coordinates are copied at construction, so
     * later changes to the activity's fields do not affect a lookup already running.
     */
    private class getAddressForLocation extends AsyncTask<Void, Void, Void> {
        double latitude, longitude;
        String foundAddress = "";

        public getAddressForLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                Geocoder geocoder = new Geocoder(LocationPickerActivity.this, Locale.getDefault());
                StringBuilder builder = new StringBuilder();
                // Reset so that a failed lookup leaves an empty result, which sends onPostExecute
                // to the web fallback.
                foundAddress = "";

                // Asks the device geocoder for at most one match.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);


                if (addresses != null && addresses.size() > 0) {
                    String address = addresses.get(0).getAddressLine(0);
                    if (address != null) {
                        // A trailing space is added, so a found line such as "Main St" becomes
                        // "Main St ", which is non-empty.
                        builder.append(address + " ");
                    }
                    foundAddress = builder.toString();
                }
            }
            catch (IOException e) {
                // On IOException, foundAddress stays empty and the web lookup is used instead.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread and overwrites the shared address, even with an empty string.
            userAddress = foundAddress;
            if (userAddress != null && !userAddress.equalsIgnoreCase("") ) {
                try {
                    addMarker(new LatLng(latitude, longitude), userAddress);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else
                showLocation(new LatLng(latitude, longitude));
        }
    }

    /**
     * Looks up the address through the map web service, sending a "lat,lng" string; latitude 12.5
     * and longitude 77.25 become "12.5,77.25".
     */
    private void showLocation(final LatLng latLng1) {
        // Without a network connection it only shows an alert, and the map is left unchanged.
        if (!Utility.isNetworkAvailable(this)) {
            showInfoAlert(getResources().getString(R.string.no_internet_connection));
        } else {
            Utility.showProgress(this);

            WebServiceCaller.getMapClient().MapData(latLng1.latitude + "," + latLng1.longitude).enqueue(new Callback<MapRequestResponse>() {
                @Override
                public void onResponse(Call<MapRequestResponse> call, Response<MapRequestResponse> mapResponseResponse) {
                    // The progress indicator is hidden on every outcome: success, an unsuccessful
                    // response, or a failure.
                    Utility.hideProgress();

                    if (mapResponseResponse.isSuccessful()) {
                        MapRequestResponse mapResponse = mapResponseResponse.body();
                        String status = mapResponse.getStatus();
                        // Only a status of "OK" with at least one result is used, and only the
                        // first formatted address is taken.
                        if (status.equalsIgnoreCase("OK")) {
                            if (mapResponse.getResults().size() > 0) {
                                try {
                                    userAddress = mapResponse.getResults().get(0).getFormatted_address();

                                    if (userAddress != null) {

                                        addMarker(latLng1, userAddress);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }


                    } else {
                        Utility.hideProgress();

                    }
                }

                @Override
                public void onFailure(Call<MapRequestResponse> call, Throwable t) {
                    t.printStackTrace();
                    Utility.hideProgress();

                }
            });


        }


    }

    /**
     * Clearing first keeps a single marker on the map. The address goes into the field that the
     * set-location button prefers, and the info window opens with the address as its title. The
     * parameter hides the field of the same name.
     */
    private void addMarker(LatLng latLng1, String userAddress) {
        etUserAddress.setText(userAddress);
        mMap.clear();
        MarkerOptions markerOptions = new MarkerOptions().position(latLng1).title(userAddress).
                icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_roundpin));
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng1, 14);
        mMap.animateCamera(update);
        Marker userLocationMarker = mMap.addMarker(markerOptions);
        userLocationMarker.showInfoWindow();
    }
    @Override
    protected void onDestroy() {
        // Releases the provider only if CurrentLocation created one.
        if (locationProvider != null)
            locationProvider.disconnect();
        super.onDestroy();
    }




}
