/*
 * Shows veterinaries near a search point both as map markers and as pages of a swipeable pager,
 * keeping the selected page and the highlighted blue marker in step. setLayoutView asks for the
 * map asynchronously, and initialization starts the location provider and hooks up the pager and
 * the search field. Each onResume calls callGetVeterinary, which sends searchLat/searchLang, or
 * the device location when they are empty, and hands the result list to setMapData. setMapData
 * runs only once googleMap exists, and onMapReady calls it if a list is already loaded, so a list
 * that arrives before the map is still drawn. centerMarker, onVeterinaryClick and the detail
 * dialog share previousMarker, currentPos and isDetailShown.
 */
package com.prinotec.bella.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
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
import com.prinotec.bella.adapters.VeterinariesPagerAdapter;
import com.prinotec.bella.permissionManagerViews.Permission;
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance;
import com.prinotec.bella.permissionManagerViews.PermissionManagerListener;
import com.prinotec.bella.requestResponse.GetVeterinariesRequestResponse;
import com.prinotec.bella.requestResponse.VeterinaryData;
import com.prinotec.bella.webservices.WebServiceCaller;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PetActivity extends BaseActivity implements OnMapReadyCallback, LocationProvider.LocationCallback {

    /**
     * Matched in onActivityResult to recognise the result of the place-autocomplete overlay
     * started from onClick.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    private ViewPager viewPager;
    private LinearLayout lnrAddVeterinaries;

    private View view;
    /**
     * Set while the detail dialog is open, and onClick then drops every click. Only the dialog's
     * close button clears it.
     */
    private boolean isDetailShown = false;
    private MapFragment mapFragment;
    GoogleMap googleMap;
    /**
     * The marker currently drawn blue with z-index 10. centerMarker turns it back to grey before
     * it highlights the next one.
     */
    private Marker previousMarker = null;
    /**
     * Replaced by each successful response. Index i matches both the pager page and the
     * positionInList stored by setMapData.
     */
    private ArrayList<VeterinaryData> listVeterinary = new ArrayList<>();
    /**
     * Coordinates sent to the server as strings. An empty value means callGetVeterinary fills it
     * from Utility.currentLocation. A picked place or the current-location button overwrites them,
     * and hideLocationSearch empties them.
     */
    private String searchLat = "", searchLang = "";
    private float zoom = 10.0f;
    /**
     * Index of the page last centred by centerMarker. onVeterinaryClick compares against it to
     * decide whether a tap opens the detail dialog.
     */
    private int currentPos = 0;
    /**
     * Place fields requested from autocomplete. onActivityResult reads LAT_LNG and ADDRESS from
     * the result.
     */
    List<Place.Field> fields;
    private VeterinariesPagerAdapter veterinariesPagerAdapter;
    private TextView txtDoctorName, txtDoctorSpecialities, txtDoctorAddress, txtDistance, txtDoctorWebsite, txtOpen,
            txtClinicTime, txtDoctorPhone, txtDoctorDescription, txtDoctorEmail;
    private LinearLayout lnrLocation, lnrWebsite, lnrMainDialog, lnrEmail;
    private ImageView imgCall, imgClose, imgVetProfile, imgCoverImage;
    public LocationProvider locationProvider;
    private PermissionManagerInstance mPermissionManagerInstance;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setLayoutView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Inflated into lnrContainer, the content area provided by BaseActivity.
        view = LayoutInflater.from(this).inflate(R.layout.activity_pet, lnrContainer);
        lnrAddVeterinaries = view.findViewById(R.id.lnrAddVeterinaries);
        viewPager = view.findViewById(R.id.viewPager);
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.googleMap);
        // googleMap stays null until onMapReady runs. setMapData waits for it; centerMarker
        // dereferences it.
        mapFragment.getMapAsync(this);
        // Lets pages draw into the pager's padding, so neighbouring pages can show beside the
        // current one.
        viewPager.setClipToPadding(false);
        lnrAddVeterinaries.setOnClickListener(this);
    }

    @Override
    public void initialization() {
        hideFooter();
        txtTopTitle.setText(getString(R.string.nearby_veterinaries));
        imgTopCamera.setImageResource(R.drawable.svg_gray_back);
        imgTopMap.setVisibility(View.VISIBLE);
        imgTopMap.setVisibility(View.VISIBLE);
        imgTopMap.setImageResource(R.drawable.ic_top_whitesearch);
        mPermissionManagerInstance = new PermissionManagerInstance(this);
        // With fine location already granted, the provider connects at once. Otherwise both
        // location permissions are requested first.
        if (mPermissionManagerInstance.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationProvider = new LocationProvider(this, this);
            // Fixes come back through handleNewLocation, which stores them in
            // Utility.currentLocation for callGetVeterinary and the current-location button.
            locationProvider.connect();
        } else {
            mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionManagerListener() {
                @Override
                public void permissionCallback(String[] permissions, Permission[] grantResults, boolean allGranted) {
                    // Connects once the permission request returns, whatever allGranted holds.
                    locationProvider = new LocationProvider(PetActivity.this, PetActivity.this);
                    locationProvider.connect();
                }
            });
        }
        fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The size check keeps a page index outside the loaded list from being read.
                // Swiping to page 3, for example, highlights the marker of listVeterinary.get(3).
                if (listVeterinary.size() > position) {
                    centerMarker(listVeterinary.get(position).getMarker(), listVeterinary.get(position).getPositionInList());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping the search field reaches the edtLocationSearch case in onClick, which opens the
        // autocomplete overlay.
        edtLocationSearch.setOnClickListener(PetActivity.this);
    }

    @Override
    public void onClick(final View v) {
        // While the detail dialog is open, every click is ignored, including the ones that would
        // go to super.onClick.
        if (!isDetailShown) {
            switch (v.getId()) {
                case R.id.imgTopCamera:
                    onBackPressed();
                    break;
                case R.id.imgTopMap:
                    showLocationSearch();
                    break;
                case R.id.imgTopClose:
                    hideLocationSearch();
                    break;
                case R.id.edtLocationSearch:
                    // Made unclickable so a second tap cannot start another overlay before the
                    // first returns. onActivityResult makes it clickable again.
                    edtLocationSearch.setClickable(false);
                    final Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(PetActivity.this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                    break;
                case R.id.lnrAddVeterinaries:
                    // A loginUserId of 0 shows loginAlert instead of opening AddVeterinaries.
                    if (loginUserId == 0) {
                        loginAlert();
                        return;
                    }
                    startActivity(new Intent(PetActivity.this, AddVeterinaries.class));
                    break;
                case R.id.imgTopCurrentLocation:
                    // With no location fix yet, this button does nothing.
                    if (Utility.currentLocation != null) {
                        searchLat = Utility.currentLocation.getLatitude() + "";
                        searchLang = Utility.currentLocation.getLongitude() + "";
                        edtLocationSearch.setText("");
                        callGetVeterinary(true);
                    }
                    break;
                default:
                    super.onClick(v);
                    break;
            }

        }
    }


    public void showLocationSearch() {
        edtLocationSearch.requestFocus();
        // Not focusable, so a tap fires the click handler that opens autocomplete rather than the
        // keyboard.
        edtLocationSearch.setFocusable(false);
        edtLocationSearch.setClickable(true);
        lnrTopLeft.setVisibility(View.GONE);
        lnrTopRight.setVisibility(View.GONE);
        txtTopTitle.setVisibility(View.GONE);
        lnrLocationSearch.setVisibility(View.VISIBLE);
    }

    public void hideLocationSearch() {
        lnrTopLeft.setVisibility(View.VISIBLE);
        lnrTopRight.setVisibility(View.VISIBLE);
        txtTopTitle.setVisibility(View.VISIBLE);
        lnrLocationSearch.setVisibility(View.GONE);
        edtLocationSearch.setText("");
        // Emptying both coordinates makes callGetVeterinary fall back to the device location for
        // the reload that follows.
        searchLang = "";
        searchLat = "";
        callGetVeterinary(true);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Starts from an empty map. If the list is already loaded, its markers are drawn now;
        // otherwise the response handler draws them later.
        googleMap.clear();
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        if (!listVeterinary.isEmpty()) {
            setMapData();
        }
    }

    @Override
    public void handleNewLocation(Location location) {
        // A null location is ignored, so the last stored fix stays in use.
        if (location != null) {
            Utility.currentLocation = location;
        }
    }

    @Override
    protected void onDestroy() {
        // The provider can still be null if the permission callback has not run yet.
        if (locationProvider != null)
            locationProvider.disconnect();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from AddVeterinaries or from the
        // autocomplete overlay.
        callGetVeterinary(true);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Re-enabled for every result code, including a cancelled search.
            edtLocationSearch.setClickable(true);
            if (resultCode == RESULT_OK) {
                final Place place = Autocomplete.getPlaceFromIntent(data);
                if (place != null) {
                    // Only the search coordinates change here. The list reloads when onResume runs
                    // after this result.
                    searchLat = place.getLatLng().latitude + "";
                    searchLang = place.getLatLng().longitude + "";
                    edtLocationSearch.setText(place.getAddress() + "");
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // An autocomplete error is only logged. The search field keeps its text and
                // coordinates.
                final Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("Error", String.valueOf(status.getStatusMessage()));
            }
        }
    }

    private void callGetVeterinary(final boolean isShowProgress) {
        try {
            // With no network, the alert is shown and no request is made.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert();
            } else {
                if (isShowProgress) {
                    Utility.showProgress(this);
                }
                WebServiceCaller.BellaApiInterface request = WebServiceCaller.getClient();
                // If either coordinate is empty, both are taken from the device location. With no
                // fix yet, the request goes out with whatever values are there, possibly empty
                // strings.
                if (searchLat.length() == 0 || searchLang.length() == 0) {
                    if (Utility.currentLocation != null) {
                        searchLat = Utility.currentLocation.getLatitude() + "";
                        searchLang = Utility.currentLocation.getLongitude() + "";
                    }
                }
                Call<GetVeterinariesRequestResponse> call = request.getVeterinaries(loginUserId, searchLat, searchLang);
                // Enqueued asynchronously. Retrofit on Android delivers the callbacks on the main
                // thread, where the map and pager are updated.
                call.enqueue(new Callback<GetVeterinariesRequestResponse>() {
                    @Override
                    public void onResponse(Call<GetVeterinariesRequestResponse> call, Response<GetVeterinariesRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            final GetVeterinariesRequestResponse responseData = response.body();
                            // Only a status of 1 replaces the list and redraws. Any other status
                            // shows the server's message and keeps the current markers.
                            if (responseData.getStatus() == 1) {
                                listVeterinary = responseData.getData();
                                setMapData();
                            } else {
                                showErrorAlert(responseData.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetVeterinariesRequestResponse> call, Throwable t) {
                        // On failure the progress dialog is hidden and the previous list and map
                        // stay as they were.
                        Utility.hideProgress();
                        t.printStackTrace();
                        Utility.log("on failure", "on failure");
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Hides the progress dialog in case something threw after showProgress but before the
            // request was enqueued.
            Utility.hideProgress();
        }

    }

    private void setMapData() {
        // Until onMapReady runs there is no map; onMapReady calls this again once it is ready.
        if (googleMap == null) {
            return;
        }
        // googleMap.clear removes every marker, so the old highlighted marker reference must be
        // dropped too.
        previousMarker = null;
        googleMap.clear();
        for (int i = 0; i < listVeterinary.size(); i++) {
            final VeterinaryData current = listVeterinary.get(i);
            // Latitude and longitude arrive as strings and are parsed through
            // Utility.parseDoubleValue.
            final Double lati = Utility.parseDoubleValue(current.getLatitude());
            final Double longi = Utility.parseDoubleValue(current.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(lati, longi)).zIndex(0.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gray_roundpin));
            Marker tempMarker = googleMap.addMarker(markerOptions);
            // Links marker and entry both ways. The tag lets a marker tap find its page, and the
            // stored marker lets a page swipe find its pin.
            current.setMarker(tempMarker);
            tempMarker.setTag(current);
            // The distance shown in the detail dialog is computed here from the entry's
            // coordinates.
            current.setDistance(Utility.calculateDistance(lati, longi));
            current.setPositionInList(i);
        }

        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                final VeterinaryData current = (VeterinaryData) marker.getTag();
                viewPager.setCurrentItem(current.getPositionInList(), true);
                // Returning true consumes the tap, so the map skips its default info window and
                // camera move. The pager swipe then triggers centerMarker.
                return true;
            }
        });
        // A fresh adapter for each load, which starts the pager again at page 0.
        veterinariesPagerAdapter = new VeterinariesPagerAdapter(this, listVeterinary);
        viewPager.setAdapter(veterinariesPagerAdapter);
        if (listVeterinary.size() > 0) {
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        }

        // After 100 ms, a non-empty list shows the pager and highlights the first entry. An empty
        // list hides the pager and zooms out to level 0. listVeterinary is read when the runnable
        // runs, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listVeterinary.size() > 0) {
                    viewPager.setVisibility(View.VISIBLE);
                    centerMarker(listVeterinary.get(0).getMarker(), 0);
                } else {
                    viewPager.setVisibility(View.GONE);
                    googleMap.moveCamera(CameraUpdateFactory.zoomTo(0));
                }
            }
        }, 100);

    }

    private void centerMarker(final Marker model, final int pos) {
        // Recorded so onVeterinaryClick can tell whether a tapped page is the one already centred.
        currentPos = pos;
        if (previousMarker != null) {
            previousMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gray_roundpin));
            previousMarker.setZIndex(0.0f);
        }
        // Keeps the user's current zoom rather than the default of 10.
        zoom = googleMap.getCameraPosition().zoom;
        googleMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        model.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_roundpin));
        model.setZIndex(10.0f);
        previousMarker = model;

        // Aims the camera 200 pixels below the marker, so the marker settles 200 pixels above
        // screen centre. For example, a marker at (540, 800) gives a target of (540, 1000). The
        // projection belongs to the camera before the animation, so it is read first.
        Projection projection = googleMap.getProjection();
        Point markerPoint = projection.toScreenLocation(model.getPosition());
        Point targetPoint = new Point(markerPoint.x, markerPoint.y + 200);
        LatLng targetLatLng = projection.fromScreenLocation(targetPoint);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, zoom));
    }

    /**
     * A tap on the page already centred opens its details. A tap on any other page only swipes to
     * it. With currentPos 2, tapping item 4 moves the pager, and centerMarker then sets currentPos
     * to 4.
     */
    public void onVeterinaryClick(final VeterinaryData current) {
        if (current.getPositionInList() == currentPos) {
            showVeternaryDetail(current);
        } else {
            viewPager.setCurrentItem(current.getPositionInList(), true);
        }
    }

    private void showVeternaryDetail(final VeterinaryData current) {
        final Dialog dialog = new Dialog(PetActivity.this, R.style.veternaries_animation_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches cannot dismiss it, so the close button is the only way to clear
        // isDetailShown.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_nearby_veterinaries_details);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.veternaries_animation_dialog;
        lnrMainDialog = dialog.findViewById(R.id.lnrMainDialog);
        imgClose = dialog.findViewById(R.id.imgClose);
        imgCall = dialog.findViewById(R.id.imgCallDoctor);
        txtDoctorName = dialog.findViewById(R.id.txtDoctorName);
        txtDoctorSpecialities = dialog.findViewById(R.id.txtDoctorSpecialities);
        txtDoctorAddress = dialog.findViewById(R.id.txtDoctorAddress);
        txtDistance = dialog.findViewById(R.id.txtDistance);
        txtDoctorWebsite = dialog.findViewById(R.id.txtDoctorWebsite);
        txtClinicTime = dialog.findViewById(R.id.txtClinicTime);
        txtDoctorPhone = dialog.findViewById(R.id.txtDoctorPhone);
        lnrLocation = dialog.findViewById(R.id.lnrLocation);
        lnrWebsite = dialog.findViewById(R.id.lnrWebsite);
        lnrEmail = dialog.findViewById(R.id.lnrEmail);
        txtDoctorEmail = dialog.findViewById(R.id.txtDoctorEmail);
        txtOpen = dialog.findViewById(R.id.txtOpen);
        imgVetProfile = dialog.findViewById(R.id.imgVetProfile);
        imgCoverImage = dialog.findViewById(R.id.imgCoverImage);
        txtDoctorDescription = dialog.findViewById(R.id.txtDoctorDescription);

        // Blocks the activity's own click handling until the close button runs.
        isDetailShown = true;
        lnrMainDialog.setVisibility(View.VISIBLE);
        lnrAddVeterinaries.setVisibility(View.GONE);

        txtDoctorName.setText(current.getDoctor_name());
        txtDoctorSpecialities.setText(current.getSpecialities());
        txtDoctorAddress.setText(current.getAddress());
        // An empty distance hides the location row. The website, email and description checks
        // below trim first; this one does not.
        if (current.getDistance().length() > 0) {
            lnrLocation.setVisibility(View.VISIBLE);
            txtDistance.setText(current.getDistance());
        } else {
            lnrLocation.setVisibility(View.GONE);
        }
        if (current.getWebsite().trim().length() > 0) {
            lnrWebsite.setVisibility(View.VISIBLE);
            txtDoctorWebsite.setText(current.getWebsite());
        } else {
            lnrWebsite.setVisibility(View.GONE);
        }
        if (current.getEmail().trim().length() > 0) {
            lnrEmail.setVisibility(View.VISIBLE);
            txtDoctorEmail.setText(current.getEmail());
        } else {
            lnrEmail.setVisibility(View.GONE);
        }
        if (current.getDescription().trim().length() > 0) {
            txtDoctorDescription.setText(current.getDescription().trim());
            txtDoctorDescription.setVisibility(View.VISIBLE);
        } else {
            txtDoctorDescription.setVisibility(View.GONE);
        }
        // From and to times are timestamp strings read with Long.valueOf. A non-numeric value
        // throws NumberFormatException, which the ParseException catch below does not cover.
        txtClinicTime.setText(Utility.convertTimeStampToDate(Long.valueOf(current.getFrom_time()), "hh:mm a") + " to " + Utility.convertTimeStampToDate(Long.valueOf(current.getTo_time()), "hh:mm a"));
        txtDoctorPhone.setText(current.getPhone());
        if (current.getProfile_photo().length() > 0) {
            imageLoader.displayImage(current.getProfile_photo(), imgVetProfile, Utility.getUserImageOptions());
        } else {
            imgVetProfile.setImageResource(R.drawable.placeholder_user);
        }
        if (current.getVeterinary_banner_image().length() > 0) {
            imgCoverImage.setVisibility(View.VISIBLE);
            imageLoader.displayImage(current.getVeterinary_banner_image(), imgCoverImage, Utility.getFeedImageOptions());
        } else {
            // Without a banner, the placeholder is set and the view's visibility stays as it was.
            imgCoverImage.setImageResource(R.drawable.ic_placeholder);
        }
        // Only an exactly empty phone hides the call icon. INVISIBLE keeps its space in the
        // layout.
        if (current.getPhone().equals("")) {
            imgCall.setVisibility(View.INVISIBLE);
        } else {
            imgCall.setVisibility(View.VISIBLE);
        }
        // All three times are formatted to "hh:mm a" and parsed back, so they share one reference
        // date and only the time of day is compared. For example, from 09:00 AM to 06:00 PM with
        // the time now 10:30 AM shows open. The comparisons are strict, so exactly 09:00 AM shows
        // closed.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        try {
            final String ncurrentTime = sdf.format(new Date());
            Date firsttime = sdf.parse(Utility.convertTimeStampToDate(Long.valueOf(current.getFrom_time()), "hh:mm a"));
            Date secondtime = sdf.parse(Utility.convertTimeStampToDate(Long.valueOf(current.getTo_time()), "hh:mm a"));
            Date currentTime = sdf.parse(ncurrentTime);
            if (currentTime.after(firsttime) && currentTime.before(secondtime)) {
                txtOpen.setText(getString(R.string.open));
            } else {
                txtOpen.setText(getString(R.string.close));
            }
        } catch (ParseException e) {
            // On a parse failure the open/closed label keeps its layout text.
            e.printStackTrace();
        }
        lnrWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = current.getWebsite().trim();
                if (url.length() > 0) {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                }
            }
        });
        lnrEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto: URI restricts the choice to email apps, and the
                // address goes in EXTRA_EMAIL.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        current.getEmail()
                });
                // send the email if app is available
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
            }
        });
        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialContactPhone(current.getPhone());
            }
        });
        txtDoctorPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialContactPhone(current.getPhone());
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the add button and clears isDetailShown before dismissing, so activity
                // clicks work again.
                lnrAddVeterinaries.setVisibility(View.VISIBLE);
                lnrMainDialog.setVisibility(View.GONE);
                isDetailShown = false;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void dialContactPhone(final String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }
}
