/*
 * Shows a list of organizations loaded from the server, with a "None" row placed first, and
 * returns the chosen id and name to the calling screen when the top tick is pressed. BaseActivity
 * drives setup through setLayoutView and initialization. initialization calls callOrganization,
 * whose callback replaces listOrg and rebuilds the adapter through setAdapter. A bottom-sheet form
 * collects a new organization's image, details and map-picked address. Once validate passes, the
 * image is uploaded to S3 through TransferUtility, and the completion callback stores the uploaded
 * file name in orgSendProfile before callAddOrganization posts the form.
 */
package com.prinotec.bella.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.prinotec.bella.BaseActivity;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.AmazonUtil;
import com.prinotec.bella.Utils.LocationProvider;
import com.prinotec.bella.Utils.SharedPreferenceUtil;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.adapters.OrganizationsPagerAdapter;
import com.prinotec.bella.adapters.SelectOrgAdapter;
import com.prinotec.bella.mediaselection.ImageLoadingUtils;
import com.prinotec.bella.model.OrganizationsListResponse;
import com.prinotec.bella.model.UploadModel;
import com.prinotec.bella.permissionManagerViews.Permission;
import com.prinotec.bella.permissionManagerViews.PermissionManagerListener;
import com.prinotec.bella.requestResponse.AWSInfoResponse;
import com.prinotec.bella.requestResponse.AddOrganizationsRequestResponse;
import com.prinotec.bella.requestResponse.OrganizationData;
import com.prinotec.bella.webservices.WebServiceCaller;
import com.rey.material.app.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationListActivity extends BaseActivity {


    /**
     * Request code for LocationPickerActivity. onActivityResult matches it to read back the
     * latitude, longitude and address extras.
     */
    public final int REQUEST_ADD_ADDRESS = 1;

    /**
     * Camera and gallery results both lead to the crop screen, which returns under the literal
     * request code 123 handled in onActivityResult.
     */
    private static final int REQUEST_CAMERA_IMAGE = 2;
    private static final int REQUEST_GALLERY_IMAGE = 3;
    private static final int REQUEST_CROP_IMAGE = 4;

    private LinearLayout lnrNoData, lnrAddOrganizations;

    private ImageView imgAddProfile, imgAddOrganization, imgAddClose;
    private EditText edtOrganizationName, edtDescription, edtOrganizationAddress, edtOrganizationWebsite, edtOrganizationPhone;
    /**
     * Coordinates of the address picked on the map. validate treats either value being 0.0 as no
     * address chosen, so both start at 0.0 and showPopUpAddOrg resets them to 0.0.
     */
    private double addLatitude = 0.0, addLongitude = 0.0;
    /**
     * orgProfile is the local path of the cropped image, set by loadProfileImage. orgSendProfile
     * is the uploaded object name, set only when the S3 transfer completes, and it is the value
     * sent to the server.
     */
    private String orgProfile = "";
    private String orgSendProfile = "";

    private TransferUtility transferUtility;
    /**
     * Observer for the single upload in progress. Each call to uploadImage replaces it.
     */
    private TransferObserver imgObserver;

    private ImageLoadingUtils mImageLoadingUtils;

    private View view;
    private RecyclerView recycler;
    private SelectOrgAdapter orgAdapter;

    public LocationProvider locationProvider;
    private final Marker previousMarker = null;
    private final ArrayList<OrganizationData> listOrganizations = new ArrayList<>();

    AWSInfoResponse.AWSData awsData;
    private OrganizationsPagerAdapter organizationsPagerAdapter;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 5;
    private String searchLat = "";
    private String searchLang = "";
    GoogleMap googleMap;
    private final float zoom = 10.0f;

    /**
     * Backing list for SelectOrgAdapter. A successful fetch replaces it with the server's list,
     * which is why setAdapter builds a new adapter instead of reusing the old one.
     */
    private ArrayList<OrganizationsListResponse.OrganizationData> listOrg = new ArrayList<>();
    /**
     * Keyed by the transfer id as a string. It is cleared on every upload, so it holds one entry
     * at a time.
     */
    private final HashMap<String, Long> progressMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLayoutView() {


        // Bucket, folder and credential data stored under "AWS_DATA". uploadImage depends on it
        // for the folder, the bucket name and the TransferUtility.
        awsData = SharedPreferenceUtil.getAWSData(OrganizationListActivity.this, "AWS_DATA");

        // The layout is inflated into lnrContainer from BaseActivity, so it sits inside the base
        // frame below its top bar.
        view = LayoutInflater.from(this).inflate(R.layout.activity_organization_list, lnrContainer);
        recycler = view.findViewById(R.id.recycler);
        lnrNoData = view.findViewById(R.id.lnrNoData);
        mImageLoadingUtils = new ImageLoadingUtils(this);
        lnrAddOrganizations = view.findViewById(R.id.lnrAddOrganizations);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        lnrAddOrganizations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AddOrganizations as a separate screen without waiting for a result, so
                // this list is not reloaded when that screen returns.
                Intent intent = new Intent(OrganizationListActivity.this, AddOrganizations.class);
                startActivity(intent);

            }
        });

    }

    @Override
    public void initialization() {

        // The top-bar widgets come from BaseActivity. The camera icon is reused as a back button
        // and the map icon as a done tick, and onClick tells them apart by view id.
        hideFooter();

        txtTopTitle.setText(R.string.select_organization);


        // Starts the asynchronous list fetch. The recycler has no adapter until that request
        // succeeds.
        callOrganization();

        imgTopCamera.setImageResource(R.drawable.svg_gray_back);

        imgTopMap.setVisibility(View.VISIBLE);
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The imgTopCamera handler in onClick calls finish and applies the slide-out animation.
        imgTopCamera.performClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgTopCamera:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.imgTopMap:

                //handle done click.
                Intent intentData = new Intent();
                // Until the list has loaded, orgAdapter is null and a tick press does nothing, so
                // the screen stays open with no result set.
                if (orgAdapter == null) {
                    break;
                }
                // The "None" row added by setAdapter carries id 0 and name "None", which lets the
                // caller receive an explicit no-organization choice.
                intentData.putExtra("selectedId", orgAdapter.getSelectedId());
                intentData.putExtra("selectedName", orgAdapter.getSelectedName());
                setResult(RESULT_OK, intentData);
                finish();
                // Passing 0, 0 closes the screen with no transition animation, unlike the back
                // button's slide.
                overridePendingTransition(0, 0);
                break;

            default:
                // Any other view id is passed on to BaseActivity's shared click handling.
                super.onClick(v);
        }
    }

    private void setAdapter() {

        // OrganizationData is an inner class of OrganizationsListResponse, so an outer instance
        // has to be created to construct it. For example, three organizations from the server
        // become four rows with "None" at position 0.
        listOrg.add(0, new OrganizationsListResponse().new OrganizationData(0, "None"));

        orgAdapter = new SelectOrgAdapter(this, listOrg);
        recycler.setAdapter(orgAdapter);

        if (listOrg.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            lnrNoData.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.GONE);
            lnrNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks connectivity first, then shows the progress indicator. That indicator is hidden in
     * onResponse, in onFailure and in the catch block, so every path that shows it also hides it.
     */
    private void callOrganization() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert();
            } else {
                Utility.showProgress(this);

                Call<OrganizationsListResponse> call = WebServiceCaller.getClient().getOrganizationsList();
                call.enqueue(new Callback<OrganizationsListResponse>() {
                    @Override
                    public void onResponse(Call<OrganizationsListResponse> call, Response<OrganizationsListResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            final OrganizationsListResponse responseData = response.body();
                            final int status = responseData.getStatus();
                            // A status of 1 means success, and any other value shows the server's
                            // own message. A non-2xx HTTP reply shows the HTTP status message
                            // instead.
                            if (status == 1) {
                                listOrg = responseData.getData();
                                setAdapter();
                            } else {
                                showErrorAlert(responseData.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrganizationsListResponse> call, Throwable t) {
                        Utility.hideProgress();
                        Utility.log("on failure", "on failure");
                        showNetworkFailAlert();
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one message appears.
     * For example, a missing image with an empty name reports only the image. The phone field is
     * not checked and may be sent empty.
     */
    private boolean validate() {
        if (orgProfile.trim().length() == 0) {

            showInfoAlert(getString(R.string.please_select_profile_image), imgAddClose);
            return false;
        } else if (edtOrganizationName.getText().toString().trim().length() == 0) {

            showInfoAlert(getString(R.string.hint_organizations), imgAddClose);
            return false;
        } else if (edtDescription.getText().toString().trim().length() == 0) {

            showInfoAlert("Please enter Description", imgAddClose);
            return false;
        } else if (edtOrganizationAddress.getText().toString().trim().length() == 0) {

            showInfoAlert(getString(R.string.please_enter_address), imgAddClose);
            return false;
        } else if (addLatitude == 0.0 || addLongitude == 0.0) {

            showInfoAlert(getString(R.string.please_enter_proper_address));
            return false;
        } else if (edtOrganizationWebsite.getText().toString().trim().length() == 0) {

            showInfoAlert(getString(R.string.please_enter_website), imgAddClose);
            return false;
        } else if (!Utility.isValidWebUrl(edtOrganizationWebsite.getText().toString().trim())) {

            showInfoAlert(getString(R.string.please_enter_valid_web_address), imgAddClose);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Resets the coordinates and image fields so values from an earlier form do not carry into
     * this one. Then it builds a full-height bottom sheet that only the close icon or a successful
     * submit can dismiss, because cancelling is disabled below.
     */
    private void showPopUpAddOrg() {
        addLatitude = 0.0;
        addLongitude = 0.0;
        orgProfile = "";
        orgSendProfile = "";
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.Material_App_BottomSheetDialog);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_add_organization, null);
        mBottomSheetDialog.heightParam((int) ViewGroup.LayoutParams.MATCH_PARENT);

        imgAddProfile = sheetView.findViewById(R.id.imgOrgProfile);
        edtOrganizationName = sheetView.findViewById(R.id.edtOrganizationName);
        edtDescription = sheetView.findViewById(R.id.edtDescription);
        edtOrganizationAddress = sheetView.findViewById(R.id.edtOrganizationAddress);
        edtOrganizationWebsite = sheetView.findViewById(R.id.edtOrganizationWebsite);
        edtOrganizationPhone = sheetView.findViewById(R.id.edtOrganizationPhone);
        imgAddOrganization = sheetView.findViewById(R.id.imgAddOrganization);
        imgAddClose = sheetView.findViewById(R.id.imgClose);

        imgAddClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        imgAddOrganization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    // The progress indicator shown here is hidden later by callAddOrganization's
                    // callbacks, by the upload error callback, or by the catch blocks.
                    Utility.showProgress(OrganizationListActivity.this);
                    UploadModel uploadModel = null;
                    // validate has already rejected an empty orgProfile, so after it passes this
                    // branch runs and the submit always goes through uploadImage.
                    if (orgProfile.length() > 0) {
                        uploadModel = new UploadModel();
                        uploadModel.setDirName("profile_photo");
                        uploadModel.setImagePath(orgProfile);
                        uploadModel.setPositionInList(0);
                        uploadModel.setModelName("User");
                    }

                    if (uploadModel == null) {
                        callAddOrganization();
                    } else {
                        uploadImage(uploadModel);
                    }
                    // The sheet closes right after the request starts. The EditText references
                    // remain in activity fields, so callAddOrganization can still read their text
                    // after dismissal.
                    mBottomSheetDialog.dismiss();
                }
            }
        });

        imgAddProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both storage-write and camera permissions must already be granted. Otherwise all
                // three permissions are requested, and pickImage runs only if every one is
                // granted, so a denial simply leaves the form unchanged.
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && mPermissionManagerInstance.checkPermission(Manifest.permission.CAMERA)) {
                    pickImage();
                } else {
                    mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, new PermissionManagerListener() {
                        @Override
                        public void permissionCallback(String[] permissions, Permission[] grantResults, boolean allPermissionGranted) {
                            if (allPermissionGranted) {
                                pickImage();
                            }
                        }
                    });
                }


            }
        });

        edtOrganizationAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current address and coordinates are passed along so the picker can start
                // from them. The result returns under REQUEST_ADD_ADDRESS.
                Intent intent = new Intent(OrganizationListActivity.this, LocationPickerActivity.class);
                intent.putExtra("address", edtOrganizationAddress.getText().toString().trim());
                intent.putExtra("latitude", addLatitude);
                intent.putExtra("longitude", addLongitude);
                startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });

        mBottomSheetDialog.contentView(sheetView);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);

        mBottomSheetDialog.show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // result of the crop screen
            case 123:
                if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE) {
                    String selectedFilePath = data.getStringExtra("data").toString();
                    loadProfileImage(selectedFilePath);
                }
                break;
            case REQUEST_ADD_ADDRESS:
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras default to 0.0, which validate then rejects as no address.
                    addLatitude = data.getDoubleExtra("latitude", 0.0);
                    addLongitude = data.getDoubleExtra("longitude", 0.0);
                    edtOrganizationAddress.setText(data.getStringExtra("address"));
                }

                break;
            case REQUEST_CAMERA_IMAGE:
                if (resultCode == Activity.RESULT_OK) {

                    Intent intent = new Intent(mActivity, ImageCropActivity.class);
                    // The camera wrote its photo to the URI that pickImage registered through
                    // mImageLoadingUtils.setUri, so getUri must still return that URI. The result
                    // intent's data is not read.
                    intent.putExtra("data", mImageLoadingUtils.getUri().toString());
                    intent.putExtra("circle", "oval");
                    // Camera and gallery images both pass through the oval crop under code 123
                    // before loadProfileImage receives them.
                    startActivityForResult(intent, 123);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            case REQUEST_GALLERY_IMAGE:
                if (resultCode == Activity.RESULT_OK) {

                    Intent intent = new Intent(mActivity, ImageCropActivity.class);
                    // For a gallery pick, the content URI of the chosen image comes from the
                    // result intent.
                    intent.putExtra("data", data.getData().toString());
                    intent.putExtra("circle", "oval");
                    startActivityForResult(intent, 123);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            case PLACE_AUTOCOMPLETE_REQUEST_CODE:
                // edtLocationSearch belongs to BaseActivity. It is made clickable again whatever
                // the result. On success the coordinates are kept as strings and the organization
                // list is fetched again.
                edtLocationSearch.setClickable(true);
                if (resultCode == RESULT_OK)
                {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    searchLat = place.getLatLng().latitude + "";
                    searchLang = place.getLatLng().longitude + "";
                    edtLocationSearch.setText(place.getAddress() + "");
                    callOrganization();

                }
                else if (resultCode == AutocompleteActivity.RESULT_ERROR)
                {
                    Status status = Autocomplete.getStatusFromIntent(data);
                }

                break;
        }
    }

    private void loadProfileImage(String selectedFilePath) {

        // Setting orgProfile to a non-empty path is what makes validate's first check pass.
        imgAddProfile.setImageBitmap(mImageLoadingUtils.getBitmap(selectedFilePath));
        orgProfile = selectedFilePath;
    }

    private void pickImage() {
        // Full-screen dialog with take-photo, library and cancel choices. Each choice dismisses it
        // after acting.
        final Dialog popupSelection = new Dialog(OrganizationListActivity.this, android.R.style.Theme_Black_NoTitleBar);
        View popView = LayoutInflater.from(OrganizationListActivity.this).inflate(R.layout.dialog_image_options, null);

        TextView txtTakePhoto = popView.findViewById(R.id.txtTakePhoto);
        TextView txtFromLibrary = popView.findViewById(R.id.txtFromLibrary);
        TextView txtCancel = popView.findViewById(R.id.txtCancel);

        txtTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // setUri creates and stores the output URI that onActivityResult later reads
                // through getUri. The read and write grant flags let the camera app write to that
                // URI.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils.setUri(OrganizationListActivity.this));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                popupSelection.dismiss();
            }
        });
        txtFromLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"),
                        REQUEST_GALLERY_IMAGE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                popupSelection.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupSelection.dismiss();

            }
        });
        // Android requires window features to be requested before setContentView, so this call
        // must come first.
        popupSelection.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (popupSelection.getWindow() != null) {
            popupSelection.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        }
        popupSelection.setContentView(popView);
        // Not cancelable, so Back or an outside tap does not close it; only the three choices do.
        popupSelection.setCancelable(false);
        popupSelection.show();

    }

    private void callAddOrganization() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert();
                // Hides the progress indicator opened by the submit handler, since no request will
                // be sent.
                Utility.hideProgress();
            } else {
                String website = edtOrganizationWebsite.getText().toString().trim();

                if (website.length() > 0) {
                    if (!website.startsWith("http://") && !website.startsWith("https://")) {
                        website = "http://" + website;
                    }
                }
                // loginUserId comes from BaseActivity. All text fields are trimmed, and the
                // coordinates are sent as strings, so 12.5 becomes "12.5". orgSendProfile holds
                // the uploaded object name once the transfer has completed.
                Call<AddOrganizationsRequestResponse> call = WebServiceCaller.getClient().addOrganizations(
                        loginUserId,
                        edtOrganizationName.getText().toString().trim(),
                        edtDescription.getText().toString().trim(),
                        website,
                        edtOrganizationAddress.getText().toString().trim(),
                        "" + addLatitude,
                        "" + addLongitude,
                        edtOrganizationPhone.getText().toString().trim(),
                        orgSendProfile);

                call.enqueue(new Callback<AddOrganizationsRequestResponse>() {
                    @Override
                    public void onResponse(Call<AddOrganizationsRequestResponse> call, Response<AddOrganizationsRequestResponse> response) {

                        if (response.isSuccessful()) {
                            Utility.hideProgress();
                            final AddOrganizationsRequestResponse responseData = response.body();
                            final int status = responseData.getStatus();
                            // On success, only the new id and name are appended to the end of
                            // listOrg, the list setAdapter gave to the adapter. The view then
                            // scrolls to the last row; with five rows that is position 4.
                            if (status == 1) {
                                OrganizationsListResponse.OrganizationData addData = new OrganizationsListResponse().new OrganizationData();
                                addData.setOrganizationId(responseData.getData().getOrganization_id());
                                addData.setOrganizationName(responseData.getData().getOrganization_name());

                                listOrg.add(addData);
                                orgAdapter.setSelected();
                                recycler.smoothScrollToPosition(listOrg.size() - 1);
                            } else {
                                showErrorAlert(responseData.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                            Utility.hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddOrganizationsRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        Utility.log("on failure", "on failure");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }
    }

    private void uploadImage(final UploadModel uploadModel) {

        try {
            if (!Utility.isNetworkAvailable(OrganizationListActivity.this)) {
                showNetworkFailAlert();
                Utility.hideProgress();
            } else {


                // The object key is the profile folder from awsData, a slash, and a generated name
                // ending in ".jpg". Only the image path is read from uploadModel.
                String dirName = awsData.getFolderProfile();

                String selectedFilePath = uploadModel.getImagePath();
                final String imgName = Utility.generateFileName("Feed_Image") + ".jpg";

                transferUtility = AmazonUtil.getTransferUtility(this, awsData);

                File file = new File(selectedFilePath);
                // The upload uses the PublicRead canned ACL, so the object is readable without
                // credentials.
                imgObserver = transferUtility.upload(awsData.getBucketName(), dirName + "/" + imgName, file, CannedAccessControlList.PublicRead);
                progressMap.clear();
                progressMap.put(imgObserver.getId() + "", 0L);

                imgObserver.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only the COMPLETED state continues the flow. It records the object name
                        // and then posts the organization with that name as the profile.
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed");
                            orgSendProfile = imgName;
                            callAddOrganization();
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {


                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        Utility.hideProgress();
                    }
                });

                // The state is read right after the listener is attached. If it is already
                // COMPLETED, the same name-store and post steps run here.
                if (TransferState.COMPLETED == imgObserver.getState()) {
                    Utility.log("Completed", "Completed");
                    orgSendProfile = imgName;
                    callAddOrganization();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }
    }
}
