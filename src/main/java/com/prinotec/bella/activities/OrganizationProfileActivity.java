/*
 * Lets the signed-in user fill in an organization profile (a location chosen on a picker screen, a
 * cropped logo, website, contact email and phone, apartment, mission and service) and submit it to
 * the server. A logo tap checks permissions, offers camera or gallery, and sends the picture
 * through the crop screen, whose result becomes imgLogoPath. Submit runs validation, then
 * saveProfile, which either uploads the new logo to S3 first or calls callUpdateProfile directly.
 * The upload and the update share sendUserProfile and the progress indicator, and a successful
 * update stores the returned user JSON and opens the feed list in a cleared task.
 */
package com.prinotec.bella.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.google.gson.Gson;
import com.prinotec.bella.BaseActivity;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.AmazonUtil;
import com.prinotec.bella.Utils.SharedPreferenceUtil;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.databinding.ActivityOrganizationProfileBinding;
import com.prinotec.bella.mediaselection.ImageLoadingUtils;
import com.prinotec.bella.model.UploadModel;
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance;
import com.prinotec.bella.requestResponse.AWSInfoResponse;
import com.prinotec.bella.requestResponse.LoginRequestResponse;
import com.prinotec.bella.webservices.WebServiceCaller;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationProfileActivity extends BaseActivity {

    /**
     * Created in setLayoutView; initialization and every handler read it, so they rely on
     * setLayoutView having run first.
     */
    ActivityOrganizationProfileBinding binding;
    private ImageLoadingUtils mImageLoadingUtils;
    /**
     * Photo file name sent to the server: either the name generated for a fresh upload or the file
     * name of the existing profile photo; it stays null when there is neither.
     */
    private String sendUserProfile;
    /**
     * Rebuilt on each submit and holds at most one entry, and only element 0 is ever uploaded.
     */
    private final ArrayList<UploadModel> uploadList = new ArrayList<>();
    /**
     * Stay 0.0 until the location picker returns; they are also handed back to the picker as its
     * starting point.
     */
    private double addLatitude = 0.0, addLongitude = 0.0;

    /**
     * Request codes that onActivityResult uses to tell the location, camera, gallery and crop
     * results apart.
     */
    private static final int REQUEST_CAMERA_IMAGE = 1;
    private static final int REQUEST_GALLERY_IMAGE = 2;
    private static final int REQUEST_CROP_IMAGE = 3;
    private static final int REQUEST_ADDRESS = 4;

    /**
     * Empty until a crop result arrives; a non-empty value is what makes saveProfile upload a new
     * logo.
     */
    private String imgLogoPath = "";
    /**
     * Bucket, folder and transfer settings for the logo upload, read from preferences under
     * "AWS_DATA".
     */
    AWSInfoResponse.AWSData awsData;

    @Override
    public void setLayoutView() {
        // Inflates the layout straight into the base container (attach is true), so no separate
        // setContentView is needed.
        binding = ActivityOrganizationProfileBinding.inflate(getLayoutInflater(), lnrContainer, true);
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA");
    }

    @Override
    public void initialization() {
        hideTopBar();
        hideFooter();

        mImageLoadingUtils = new ImageLoadingUtils(this);
        mPermissionManagerInstance = new PermissionManagerInstance(this);


        binding.txtName.setText(userData.getFirst_name());
        // Shows the account email, or the phone when the email is an empty string; getEmail() must
        // not be null here.
        binding.txtPhoneEmail.setText(userData.getEmail().isEmpty() ? userData.getPhone() : userData.getEmail());

        // All five views are dispatched through onClick below.
        binding.txtSkip.setOnClickListener(this);
        binding.imgLogo.setOnClickListener(this);
        binding.edtLocation.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onBack();
    }

    private void onBack() {
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtSkip:
                // Skipping saves nothing; NEW_TASK with CLEAR_TASK drops this screen from the back
                // stack so Back cannot return to it.
                Intent intent = new Intent(this, FeedListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;

            case R.id.imgBack:
                onBack();
                break;

            case R.id.imgLogo:
                openImagePicker();
                break;

            case R.id.btnSubmit:
                validation();
                break;

            case R.id.edtLocation:
                Intent intentAddress = new Intent(this, LocationPickerActivity.class);
                // The current text and coordinates are passed so the picker can open on the
                // previous choice.
                String address = Objects.requireNonNull(binding.edtLocation.getText()).toString().trim();
                intentAddress.putExtra("address", address);
                intentAddress.putExtra("latitude", addLatitude);
                intentAddress.putExtra("longitude", addLongitude);
                startActivityForResult(intentAddress, REQUEST_ADDRESS);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            // Missing coordinate extras fall back to 0.0, the same value as "no location chosen".
            addLatitude = data.getDoubleExtra("latitude", 0.0);
            addLongitude = data.getDoubleExtra("longitude", 0.0);
            binding.edtLocation.setText(data.getStringExtra("address"));
        } else if ((requestCode == REQUEST_GALLERY_IMAGE || requestCode == REQUEST_CAMERA_IMAGE) && resultCode == Activity.RESULT_OK) {
            // The picked or taken picture goes through the crop screen first
            Intent intent = new Intent(this, ImageCropActivity.class);
            // A gallery result carries its own content URI, while a camera result relies on the
            // URI stored by setUri when the capture was launched in pickImage.
            intent.putExtra("data", (requestCode == REQUEST_GALLERY_IMAGE ? data.getData() : mImageLoadingUtils.getUri()).toString());
            startActivityForResult(intent, REQUEST_CROP_IMAGE);
        } else if (requestCode == REQUEST_CROP_IMAGE && data != null) {
            // The crop screen returns the final image location as a string in "data", which
            // becomes both the preview and the path to upload.
            loadProfileImage(data.getStringExtra("data"));
        }
    }

    protected void openImagePicker() {
        // Both storage write and camera are needed before the dialog opens; if the user denies the
        // request, the callback does nothing and no dialog appears.
        if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && mPermissionManagerInstance.checkPermission(Manifest.permission.CAMERA))
            pickImage();
        else
            mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, (requestCode, permissions, granted) -> {
                if (granted) {
                    pickImage();
                }
            });
    }

    private void saveProfile() {
        // Clearing first keeps repeated submits from queuing more than one upload.
        uploadList.clear();
        // A newly cropped logo takes priority; otherwise only the file name of the existing
        // profile photo is sent back.
        if (imgLogoPath.length() > 0) {
            UploadModel model = new UploadModel();
            model.setDirName("profile_photo");
            model.setImagePath(imgLogoPath);
            model.setPositionInList(0);
            model.setModelName("User");
            uploadList.add(model);
        } else if (userData.getProfile_photo().length() > 0) {
            sendUserProfile = Utility.getFileName(userData.getProfile_photo());
        }

        Utility.showProgress(this);
        // With no upload queued the profile is sent at once; otherwise callUpdateProfile runs from
        // the upload's completion.
        if (uploadList.size() == 0) {
            callUpdateProfile();
        } else {
            uploadImage(uploadList.get(0));
        }
    }

    private void pickImage() {
        // Full-screen, untitled theme whose background is replaced by popup_bg further down.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_image_options, null);

        TextView txtTakePhoto = view.findViewById(R.id.txtTakePhoto);
        TextView txtFromLibrary = view.findViewById(R.id.txtFromLibrary);
        TextView txtCancel = view.findViewById(R.id.txtCancel);

        txtTakePhoto.setOnClickListener(v1 -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // setUri creates the output location and remembers it, which is what onActivityResult
            // later reads back through getUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils.setUri(OrganizationProfileActivity.this));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
            overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
            dialog.dismiss();
        });

        txtFromLibrary.setOnClickListener(v12 -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY_IMAGE);
            overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
            dialog.dismiss();
        });

        txtCancel.setOnClickListener(v13 -> dialog.dismiss());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        dialog.setContentView(view);
        // Not cancelable, so the dialog closes only through one of its three options.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void loadProfileImage(String imgPath) {
        Utility.setImageUrl(binding.imgLogo, imgPath);
        // Stored after the preview is set; saveProfile checks this field to decide whether to
        // upload.
        imgLogoPath = imgPath;
    }

    private void validation() {

        // Checks run in order and only the first failure is shown; location is required, and
        // website, email and phone are checked only when non-empty. A phone of "98765" has 5
        // characters after trimming and is rejected for being under 10.
        if (Objects.requireNonNull(binding.edtLocation.getText()).toString().trim().length() <= 0) {
            showInfoAlert(getString(R.string.please_enter_location));
        } else if (Objects.requireNonNull(binding.edtWebsite.getText()).toString().length() > 0 && !Utility.isValidWebUrl(binding.edtWebsite.getText().toString().trim())) {
            showInfoAlert(getString(R.string.please_enter_valid_web_address));
        } else if (Objects.requireNonNull(binding.edtEmail.getText()).toString().length() > 0 && !Utility.isValidEmail(binding.edtEmail.getText().toString().trim())) {
            showInfoAlert(getString(R.string.please_enter_valid_email));
        } else if (Objects.requireNonNull(binding.edtPhone.getText()).toString().length() > 0 && binding.edtPhone.getText().toString().trim().length() < 10) {
            showInfoAlert(getString(R.string.please_enter_valid_mobile_number));
        } else {
            saveProfile();
        }

    }

    private void callUpdateProfile() {

        try {
            if (!Utility.isNetworkAvailable(this)) {
                // Closes the indicator opened in saveProfile, because no request will run to close
                // it.
                Utility.hideProgress();
                showNetworkFailAlert();
            } else {

                String web = binding.edtWebsite.getText().toString().trim();
                if (web.length() > 0) {
                    if (!web.startsWith("http://") && !web.startsWith("https://")) {
                        web = "http://" + web;
                    }
                }

                // Account name, email and phone come from userData, while the edtPhone and
                // edtEmail values go last as the organization's contact details; coordinates are
                // sent as text, for example 0.0 becomes "0.0".
                WebServiceCaller.getClient().updateOrganizationProfile(loginUserId, userData.getFirst_name(), userData.getEmail(), userData.getPhone(), Objects.requireNonNull(binding.edtLocation.getText()).toString().trim(), sendUserProfile, addLatitude + "", addLongitude + "", 1, web, Objects.requireNonNull(binding.edtApartment.getText()).toString().trim(), Objects.requireNonNull(binding.edtMission.getText()).toString().trim(), Objects.requireNonNull(binding.edtService.getText()).toString().trim(), Objects.requireNonNull(binding.edtPhone.getText()).toString().trim(), Objects.requireNonNull(binding.edtEmail.getText()).toString().trim()).enqueue(new Callback<LoginRequestResponse>() {
                    @Override
                    public void onResponse(Call<LoginRequestResponse> call, Response<LoginRequestResponse> response) {

                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            LoginRequestResponse loginRequestResponse = response.body();
                            // A status of 1 means success: the returned user is saved as JSON
                            // under "user_data", and the feed opens in a cleared task so this
                            // screen cannot be returned to.
                            if (loginRequestResponse.getStatus() == 1) {
                                Utility.showToast(loginRequestResponse.getMessage());
                                SharedPreferenceUtil.putValue("user_data", new Gson().toJson(loginRequestResponse.getData()));

                                Intent intent = new Intent(OrganizationProfileActivity.this, FeedListActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);


                            } else {
                                showErrorAlert(loginRequestResponse.getMessage());
                            }

                        } else {
                            // An HTTP error status shows the response's reason phrase rather than
                            // a message from the body.
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginRequestResponse> call, Throwable t) {
                        // Network or parsing failures close the indicator and show the generic
                        // network alert.
                        Utility.hideProgress();
                        showNetworkFailAlert();
                        t.printStackTrace();

                        Utility.log("on failure", "on failure");

                    }
                });
            }
        } catch (Exception e) {
            // Any exception while building the request still closes the indicator so the screen is
            // not left blocked.
            e.printStackTrace();
            Utility.hideProgress();
        }

    }

    private void uploadImage(final UploadModel uploadModel) {
        try {

            if (!Utility.isNetworkAvailable(this)) {
                Utility.hideProgress();
                showNetworkFailAlert();
            } else {
                // The object key is the profile folder plus a generated name, for example
                // folder/name.jpg, uploaded with public-read access.
                String fileDirectoryPath = awsData.getFolderProfile();
                String filePath = uploadModel.getImagePath();
                String imgName = Utility.generateFileName("Profile_Image") + ".jpg";
                TransferUtility transferUtility = AmazonUtil.getTransferUtility(OrganizationProfileActivity.this, awsData);
                // The stored path is a URI string, so it is turned into a file path before the
                // transfer starts.
                File file = new File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(filePath)));
                TransferObserver observer = transferUtility.upload(awsData.getBucketName(), fileDirectoryPath + "/" + imgName, file, CannedAccessControlList.PublicRead);
                observer.setTransferListener(new TransferListener() {
                    public void onStateChanged(int id, TransferState state) {

                        // Only COMPLETED continues the chain: the generated name becomes
                        // sendUserProfile and the profile update is sent with it.
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed");
                            sendUserProfile = imgName;
                            callUpdateProfile();
                        }
                    }

                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    public void onError(int id, Exception exception) {
                        // An upload error only closes the indicator; no alert is shown and the
                        // profile is not submitted.
                        Utility.hideProgress();
                    }

                });

                // The transfer may already have finished before the listener was attached
                if (TransferState.COMPLETED == observer.getState()) {
                    Utility.log("Completed", "Completed");
                    // Same completion step as in the listener, for a transfer that had already
                    // finished.
                    sendUserProfile = imgName;
                    callUpdateProfile();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // Exceptions while setting up the transfer close the indicator and stop the submit.
            Utility.hideProgress();
        }
    }
}
