/*
 * Collects a new veterinary clinic's details (profile and banner images, name, specialities, a
 * map-picked address with coordinates, website, email, phone, opening and closing times,
 * description), checks them, uploads the images to an S3 bucket and posts the form to the web
 * service. Picking an image goes through a camera or gallery intent and then a crop screen, and
 * the cropped path lands in vetProfile or vetCover. Pressing the tick runs validate, shows a
 * progress dialog and starts a chain: the profile upload's completion starts the banner upload
 * when a banner is set, and the last completed upload calls callAddVeterinaries with the generated
 * file names held in vetSendProfile and vetSendBanner. Clinic times live in openTime and closeTime
 * as epoch milliseconds, where 0 means not chosen. A successful post closes the screen by clicking
 * the back button in code.
 */
package com.prinotec.bella.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.prinotec.bella.BaseActivity;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.AmazonUtil;
import com.prinotec.bella.Utils.SharedPreferenceUtil;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.customviews.SelectableRoundedImageView;
import com.prinotec.bella.mediaselection.ImageLoadingUtils;
import com.prinotec.bella.model.UploadModel;
import com.prinotec.bella.requestResponse.AWSInfoResponse;
import com.prinotec.bella.requestResponse.AddVeternariesRequestResponse;
import com.prinotec.bella.webservices.WebServiceCaller;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses members it does not declare, such as the top-bar views, lnrContainer,
 * mPermissionManagerInstance, mActivity and loginUserId, which therefore come from BaseActivity or
 * its ancestors.
 */
public class AddVeterinaries extends BaseActivity {

    /**
     * Holds the container the form was inflated into, and every form view is looked up through it
     * in initialization, so setLayoutView must have run before initialization.
     */
    private View view;
    private ImageView imgAddProfile;
    private SelectableRoundedImageView imgCoverImage;
    private LinearLayout llSelectCoverImage;
    private EditText edtDoctorName;
    private EditText edtSpecialities;
    private EditText edtDoctorAddress;
    private EditText edtDoctorWebsite;
    private EditText edtEmail;
    private TextView txtClinicOpeningTime;
    private TextView txtClinicClosingTime;
    private EditText edtDoctorPhone;
    private TextView txtEndAmPm;
    private TextView txtStartAmPm;
    private EditText edtDoctorDescription;

    /**
     * Codes 2 and 3 start the profile-image flow and 5 and 6 the banner flow; pickImage chooses
     * between each pair by its from argument.
     */
    public final int REQUEST_ADD_ADDRESS = 1;
    private static final int REQUEST_CAMERA_IMAGE = 2;
    private static final int REQUEST_GALLERY_IMAGE = 3;
    private static final int REQUEST_CROP_IMAGE = 4;
    private static final int REQUEST_CAMERA_IMAGE_COVER = 5;
    private static final int REQUEST_GALLERY_IMAGE_COVER = 6;

    private ImageLoadingUtils mImageLoadingUtils;
    /**
     * Epoch milliseconds of today's date at the chosen clinic hour and minute, set by
     * getDisplayTime; 0 means not chosen, which validate rejects and the time pickers read as
     * start from now.
     */
    private long openTime = 0, closeTime = 0;
    /**
     * Coordinates returned by the location picker; a value of exactly 0 in either one counts as
     * not chosen in validate.
     */
    private double addLatitude = 0, addLongitude = 0;

    /**
     * Local paths of the cropped profile and banner images; an empty string means no image has
     * been picked yet.
     */
    private String vetProfile = "", vetCover = "";
    /**
     * Generated S3 file names of finished uploads, filled in by the upload listener and sent in
     * the add request.
     */
    private String vetSendProfile = "", vetSendBanner = "";
    /**
     * Bucket and folder names read from shared preferences in initialization; uploadImage also
     * hands it to AmazonUtil to build the transfer client on each upload.
     */
    AWSInfoResponse.AWSData awsData;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLayoutView() {
        // With a non-null parent, inflate attaches the layout and returns that parent, so view is
        // lnrContainer itself and findViewById searches inside it.
        view = LayoutInflater.from(this).inflate(R.layout.activity_add_veterinaries, lnrContainer);
    }

    @Override
    public void initialization() {
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA");
        // The top bar is reused: the camera slot becomes a back arrow and the map slot becomes the
        // tick that submits the form.
        txtTopTitle.setText(getString(R.string.add_veterinaries));
        imgTopCamera.setImageResource(R.drawable.svg_gray_back);
        imgTopMap.setVisibility(View.VISIBLE);
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick);
        hideFooter();

        imgAddProfile = view.findViewById(R.id.imgVetProfile);
        imgCoverImage = view.findViewById(R.id.imgCoverImage);
        llSelectCoverImage = view.findViewById(R.id.llSelectCoverImage);
        edtDoctorName = view.findViewById(R.id.edtDoctorName);
        edtSpecialities = view.findViewById(R.id.edtSpecialities);
        edtDoctorAddress = view.findViewById(R.id.edtDoctorAddress);
        edtDoctorWebsite = view.findViewById(R.id.edtDoctorWebsite);
        edtEmail = view.findViewById(R.id.edtEmail);
        txtClinicOpeningTime = view.findViewById(R.id.txtClinicOpeningTime);
        txtClinicClosingTime = view.findViewById(R.id.txtClinicClosingTime);
        edtDoctorPhone = view.findViewById(R.id.edtDoctorPhone);
        txtEndAmPm = view.findViewById(R.id.txtEndAmPm);
        txtStartAmPm = view.findViewById(R.id.txtStartAmPm);
        edtDoctorDescription = view.findViewById(R.id.edtDoctorDescription);

        // Clicks on these views all reach onClick; the two am/pm labels have no case there and
        // fall through to the base class handler.
        imgAddProfile.setOnClickListener(this);
        imgCoverImage.setOnClickListener(this);
        llSelectCoverImage.setOnClickListener(this);
        edtDoctorAddress.setOnClickListener(this);
        txtClinicOpeningTime.setOnClickListener(this);
        txtClinicClosingTime.setOnClickListener(this);
        txtStartAmPm.setOnClickListener(this);
        txtEndAmPm.setOnClickListener(this);

        // Kept for the whole screen because the camera flow stores its output uri in it with
        // setUri and onActivityResult reads it back with getUri.
        mImageLoadingUtils = new ImageLoadingUtils(AddVeterinaries.this);

        edtDoctorDescription.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent me) {
                // Keep the parent from intercepting touches while the description has focus
                if (edtDoctorDescription.hasFocus()) {
                    view.getParent()
                            .requestDisallowInterceptTouchEvent(true);
                    if ((me.getAction() & MotionEvent.ACTION_MASK)
                            == MotionEvent.ACTION_SCROLL) {
                        view.getParent()
                                .requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                }
                // Returning false lets the EditText's own touch handling run as well.
                return false;
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back button closes the screen; the success path of callAddVeterinaries also reaches
            // this case through performClick.
            case R.id.imgTopCamera:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;

            case R.id.imgTopMap:
                // After validate passes, the progress dialog stays up until the upload chain or
                // the request ends and hides it.
                if (validate()) {
                    Utility.showProgress(AddVeterinaries.this);
                    UploadModel uploadModel = null;
                    // The profile image uploads first; the listener in uploadImage then uploads
                    // the banner and finally posts the form. Only the image path of this model is
                    // read by uploadImage.
                    if (vetProfile.length() > 0) {
                        uploadModel = new UploadModel();
                        uploadModel.setDirName("profile_photo");
                        uploadModel.setImagePath(vetProfile);
                        uploadModel.setPositionInList(0);
                        uploadModel.setModelName("User");
                    }
                    if (uploadModel == null)
                        callAddVeterinaries();
                    else
                        uploadImage(uploadModel, false);
                }
                break;

            case R.id.imgVetProfile:
                // The picker needs both storage write and camera permission; the request also asks
                // for read access, and the callback opens the picker only when granted, doing
                // nothing on refusal.
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        mPermissionManagerInstance.checkPermission(Manifest.permission.CAMERA)) {
                    pickImage(1);
                } else {
                    mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            (requestCode, permisionString, isGranted) -> {
                                if (isGranted) {
                                    pickImage(1);
                                }
                            });
                }
                break;
            case R.id.edtDoctorAddress:
                // The map picker is seeded with the current address and coordinates, so a second
                // visit starts where the first ended; its result comes back under
                // REQUEST_ADD_ADDRESS.
                Intent intent = new Intent(AddVeterinaries.this, LocationPickerActivity.class);
                intent.putExtra("address", edtDoctorAddress.getText().toString().trim());
                intent.putExtra("latitude", addLatitude);
                intent.putExtra("longitude", addLongitude);
                startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.imgCoverImage:
            case R.id.llSelectCoverImage:
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        mPermissionManagerInstance.checkPermission(Manifest.permission.CAMERA)) {
                    pickImage(2);
                } else {
                    mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            (requestCode, permisionString, isGranted) -> {
                                if (isGranted) {
                                    pickImage(2);
                                }
                            });
                }
                break;
            case R.id.txtClinicOpeningTime:
                // Seeds the time picker with the stored opening time or, if none is set, the
                // current time.
                Calendar calTo = Calendar.getInstance();
                if (openTime > 0) {
                    calTo.setTimeInMillis(openTime);
                }
                openTimePickerDialog(true, calTo.get(Calendar.HOUR_OF_DAY), calTo.get(Calendar.MINUTE));
                break;
            case R.id.txtClinicClosingTime:
                // Same for the closing time; after a new opening time this starts from now,
                // because the picker callback reset closeTime to 0.
                Calendar calFrom = Calendar.getInstance();
                if (closeTime > 0) {
                    calFrom.setTimeInMillis(closeTime);
                }
                openTimePickerDialog(false, calFrom.get(Calendar.HOUR_OF_DAY), calFrom.get(Calendar.MINUTE));
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Shows a full-screen, non-cancellable sheet with camera, gallery and cancel options; from
     * equal to 1 routes the result to the profile request codes and any other value to the banner
     * codes. Each option dismisses the sheet after launching its intent.
     */
    private void pickImage(int from) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        final View v = LayoutInflater.from(this).inflate(R.layout.dialog_image_options, null);
        TextView txtTakePhoto = v.findViewById(R.id.txtTakePhoto);
        TextView txtFromLibrary = v.findViewById(R.id.txtFromLibrary);
        TextView txtCancel = v.findViewById(R.id.txtCancel);
        txtTakePhoto.setOnClickListener(view -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // setUri creates and remembers the capture target, so onActivityResult can find the
            // photo through getUri; the grant flags let the camera app write to that uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils.setUri(AddVeterinaries.this));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (from == 1) {
                startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
            } else {
                startActivityForResult(intent, REQUEST_CAMERA_IMAGE_COVER);
            }
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            dialog.dismiss();
        });
        txtFromLibrary.setOnClickListener(view -> {
            // The gallery pick returns a content uri in the result's data, which onActivityResult
            // passes on to the crop step.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            if (from == 1) {
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY_IMAGE);
            } else {
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY_IMAGE_COVER);
            }
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            dialog.dismiss();
        });
        txtCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its message, from
     * the profile image down to the clinic hours. Times are round-tripped through hh:mm a text, so
     * only the time of day is compared, not the date: opening 09:00 AM and closing 09:00 AM give
     * equal Dates and are rejected, while 09:00 AM to 05:30 PM passes.
     */
    private boolean validate() {
        Date from = null, to = null;
        // from and to are only filled when both times are set; the check that uses them runs only
        // after the zero-time check has returned for unset times.
        if (openTime > 0 && closeTime > 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            try {
                from = dateFormat.parse(Utility.convertTimeStampToDate(openTime / 1000, "hh:mm a"));
                to = dateFormat.parse(Utility.convertTimeStampToDate(closeTime / 1000, "hh:mm a"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (vetProfile.trim().length() == 0) {
            showInfoAlert(getString(R.string.please_select_profile_image), imgAddProfile);
            return false;
        }
        if (edtDoctorName.getText().toString().trim().length() == 0) {
            showInfoAlert(getString(R.string.please_enter_doctor_name), imgAddProfile);
            return false;
        }
        if (edtSpecialities.getText().toString().trim().length() == 0) {
            showInfoAlert(getString(R.string.please_enter_speciality), imgAddProfile);
            return false;
        }
        if (vetCover.trim().length() == 0) {
            showInfoAlert(getString(R.string.please_select_banner_image));
            return false;
        }
        if (edtDoctorAddress.getText().toString().trim().length() == 0) {
            showInfoAlert(getString(R.string.please_enter_address), imgAddProfile);
            return false;
        }
        // A coordinate of exactly 0 is treated as never chosen, matching the 0.0 default the
        // address result uses for missing extras.
        if (addLatitude == 0 || addLongitude == 0) {
            showInfoAlert(getString(R.string.please_enter_proper_address), imgAddProfile);
            return false;
        }
        // Email is optional: only a non-empty value is checked for format.
        if (edtEmail.getText().toString().trim().length() > 0
                && !Utility.isValidEmail(edtEmail.getText().toString().trim())) {
            showInfoAlert(getString(R.string.please_enter_valid_email), imgAddProfile);
            return false;
        }
        // Website is required and must then pass the URL check; callAddVeterinaries still adds a
        // scheme when it lacks one.
        if (edtDoctorWebsite.getText().toString().trim().length() == 0) {
            showInfoAlert(getString(R.string.please_enter_website), imgAddProfile);
            return false;
        }
        if (!Utility.isValidWebUrl(edtDoctorWebsite.getText().toString().trim())) {
            showInfoAlert(getString(R.string.please_enter_valid_web_address), imgAddProfile);
            return false;
        }
        if (this.openTime == 0 || this.closeTime == 0) {
            showInfoAlert(getString(R.string.please_select_clinic_time), imgAddProfile);
            return false;
        }
        if (to.before(from) || to.equals(from)) {
            showInfoAlert(getString(R.string.please_select_proper_clinic_time), imgAddProfile);
            return false;
        }
        return true;
    }

    /**
     * Opens a 12-hour time picker starting at hour and min; isForFrom chooses whether the pick
     * sets the opening or the closing time.
     */
    public void openTimePickerDialog(final boolean isForFrom, int hour, int min) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (timePicker, hourOfDay, minute) -> {
            if (isForFrom) {
                // getDisplayTime must run first because it stores openTime, which the next line
                // formats into the am/pm label.
                txtClinicOpeningTime.setText(getDisplayTime(hourOfDay, minute, true));
                txtStartAmPm.setText(getAmPm(openTime).toLowerCase());
                // A new opening time clears the closing text and resets closeTime.
                txtClinicClosingTime.setText("");
                closeTime = 0;
            } else {
                // When the closing time is earlier than the opening time, getDisplayTime shows a
                // toast and returns null, which leaves the field without text, but closeTime keeps
                // the rejected value and validate's ordering check still catches it.
                txtClinicClosingTime.setText(getDisplayTime(hourOfDay, minute, false));
                txtEndAmPm.setText(getAmPm(closeTime).toLowerCase());
            }
        }, hour, min, false);
        timePickerDialog.show();
    }

    /**
     * Returns the AM or PM marker of the given epoch milliseconds by formatting its seconds value
     * with pattern a; callers lower-case it for display.
     */
    public String getAmPm(long time) {
        String dateAmPM = Utility.convertTimeStampToDate(time / 1000, "a");
        return dateAmPM;
    }

    /**
     * Moves a stored opening or closing time into the morning or afternoon half while keeping its
     * 12-hour clock hour and minute; any marker other than am, case ignored, means PM. For example
     * 09:30 AM with pm becomes 21:30 of the same day, because setting AM_PM last makes Calendar
     * rebuild the hour from HOUR and AM_PM.
     */
    public void setAmPm(long time, String amPm, boolean isForFrom) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);

        if (amPm.equalsIgnoreCase("am")) {
            c.set(Calendar.AM_PM, 0);
        } else {
            c.set(Calendar.AM_PM, 1);
        }

        if (isForFrom) {
            this.openTime = c.getTimeInMillis();
        } else {
            this.closeTime = c.getTimeInMillis();
        }
    }

    /**
     * Builds today's date at hrs:min, with seconds and milliseconds left at those of the current
     * moment, stores it as openTime or closeTime, and returns 12-hour hh:mm text with am/pm shown
     * separately; hrs 14 and min 5 give 02:05.
     */
    public String getDisplayTime(int hrs, int min, boolean isForFrom) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hrs);
        calendar.set(Calendar.MINUTE, min);

        if (isForFrom) {
            this.openTime = calendar.getTimeInMillis();
        } else {
            this.closeTime = calendar.getTimeInMillis();
        }

        if (!isForFrom) {
            // A closing time before the opening time on the same day is refused with a toast and
            // null text, after closeTime has already been overwritten above; validate later
            // rejects equal times too.
            if (this.openTime != 0 && this.openTime > this.closeTime) {
                Toast.makeText(this, "Please select valid end time", Toast.LENGTH_LONG).show();
                return null;
            }
        }

        return Utility.convertTimeStampToDate(calendar.getTimeInMillis() / 1000, "hh:mm");
    }

    /**
     * Routes each returned result by request code: the address result fills the coordinates and
     * text, profile images go through ImageCropActivity and come back under code 123, and banner
     * images go through UCrop and come back under UCrop.REQUEST_CROP.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_ADDRESS:
                if (resultCode == RESULT_OK) {
                    // Missing coordinate extras fall back to 0.0, which validate treats as no
                    // address chosen.
                    addLatitude = data.getDoubleExtra("latitude", 0.0);
                    addLongitude = data.getDoubleExtra("longitude", 0.0);
                    edtDoctorAddress.setText(data.getStringExtra("address"));
                }
                break;

            case REQUEST_CAMERA_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The captured photo is at the uri set in pickImage; its string goes to the
                    // crop screen, which answers under code 123.
                    Intent intent = new Intent(mActivity, ImageCropActivity.class);
                    intent.putExtra("data", mImageLoadingUtils.getUri().toString());
                    intent.putExtra("circle", "oval");
                    startActivityForResult(intent, 123);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;

            case REQUEST_CAMERA_IMAGE_COVER:
                if (resultCode == RESULT_OK) {
                    // The banner photo is cropped in place: the same resolved file path is both
                    // source and destination, so UCrop's output replaces the captured file.
                    UCrop.of(Uri.fromFile(new File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(mImageLoadingUtils.getUri().toString())))),
                            Uri.fromFile(new File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(mImageLoadingUtils.getUri().toString())))))
                            .withAspectRatio(0, 0)
                            .start(this);
                }
                break;

            case REQUEST_GALLERY_IMAGE:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(mActivity, ImageCropActivity.class);
                    Uri selectedImage = data.getData();
                    intent.putExtra("data", selectedImage.toString());
                    intent.putExtra("circle", "oval");
                    startActivityForResult(intent, 123);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;

            case REQUEST_GALLERY_IMAGE_COVER:
                if (resultCode == RESULT_OK) {
                    // The gallery content uri is resolved to a file path first, and that file
                    // becomes both UCrop's source and its destination, so the crop is written over
                    // the chosen picture's file.
                    Uri selectedImage = data.getData();
                    UCrop.of(Uri.fromFile(new File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(selectedImage.toString())))),
                            Uri.fromFile(new File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(selectedImage.toString())))))
                            .withAspectRatio(0, 0)
                            .start(this);
                }
                break;

            // Result of the profile crop screen: result code 123 carries a "data" string extra (a
            // cancelled crop carries none). This code must stay distinct from 1 to 6 and from
            // UCrop.REQUEST_CROP.
            case 123:
                // Any other result code, such as a cancelled crop, leaves the current profile
                // image unchanged.
                if (resultCode != ImageCropActivity.REQUEST_CROP_IMAGE) break;
                String imagePath = data.getStringExtra("data");
                loadProfileImage(imagePath.toString());
                break;

            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // getOutput gives the uri of the cropped file, which is the same file the crop
                    // started from.
                    final Uri resultUri = UCrop.getOutput(data);
                    Utility.log("Image", resultUri.getPath());
                    loadBannerImage(resultUri);
                }
                break;
        }
    }

    /**
     * Shows the cropped profile image and records its path for the upload, where uploadImage later
     * passes it through Uri.parse and getImagePathFromUri.
     */
    private void loadProfileImage(String imgPath) {
        Utility.log("Image 123", imgPath);
        imgAddProfile.setImageBitmap(mImageLoadingUtils.getBitmap(imgPath));
        vetProfile = imgPath;
    }

    /**
     * Records the cropped banner's file path and swaps the placeholder row for the image view,
     * whose clicks open the same banner picker again.
     */
    private void loadBannerImage(Uri imgPath) {
        vetCover = imgPath.getPath();
        imgCoverImage.setVisibility(View.VISIBLE);
        llSelectCoverImage.setVisibility(View.GONE);
        imgCoverImage.setImageURI(imgPath);
    }


    /**
     * Posts the form with the uploaded image names as the last step of the upload chain, and hides
     * the progress dialog on each path it takes: no network, error response, failure, exception or
     * success.
     */
    private void callAddVeterinaries() {
        try {
            if (!Utility.isNetworkAvailable(AddVeterinaries.this)) {
                showNetworkFailAlert();
                Utility.hideProgress();
            } else {
                String website = edtDoctorWebsite.getText().toString().trim();

                if (website.length() > 0) {
                    if (!website.startsWith("http://") && !website.startsWith("https://")) {
                        website = "http://" + website;
                    }
                }

                // Times are sent as whole seconds (milliseconds divided by 1000) and coordinates
                // as their default double-to-string text.
                Call<AddVeternariesRequestResponse> call = WebServiceCaller.getClient().addVeternaries(loginUserId,
                        edtDoctorName.getText().toString().trim(),
                        vetSendProfile,
                        website,
                        openTime / 1000, closeTime / 1000,
                        edtDoctorPhone.getText().toString().trim(), edtSpecialities.getText().toString().trim(),
                        addLatitude + "", addLongitude + "",
                        edtDoctorAddress.getText().toString().trim(), edtEmail.getText().toString().trim(),
                        vetSendBanner,
                        edtDoctorDescription.getText().toString().trim());

                call.enqueue(new Callback<AddVeternariesRequestResponse>() {
                    @Override
                    public void onResponse(Call<AddVeternariesRequestResponse> call, Response<AddVeternariesRequestResponse> response) {
                        if (response.isSuccessful()) {
                            Utility.hideProgress();
                            AddVeternariesRequestResponse addVeternariesRequestResponse = response.body();
                            // Status 1 means added, and the back button's handler then finishes
                            // the screen with its slide-out animation; any other status shows the
                            // server's message and keeps the form open.
                            if (addVeternariesRequestResponse.getStatus() == 1) {
                                imgTopCamera.performClick();
                            } else {
                                showErrorAlert(addVeternariesRequestResponse.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                            Utility.hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddVeternariesRequestResponse> call, Throwable t) {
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
     * Uploads one local image with public-read access into the profile folder or the veterinary
     * banner folder, named by Utility.generateFileName plus .jpg. isBanner picks the folder and
     * tells the listener which step of the chain has finished; only the image path is read from
     * uploadModel.
     */
    private void uploadImage(final UploadModel uploadModel, boolean isBanner) {
        try {
            if (!Utility.isNetworkAvailable(AddVeterinaries.this)) {
                showNetworkFailAlert();
                Utility.hideProgress();
            } else {
                String keyName = "";
                String imagePath = "";
                String imgName = "";
                if (isBanner) {
                    keyName = awsData.getFolderBannerVeterinaries();
                    imagePath = uploadModel.getImagePath();
                    imgName = Utility.generateFileName("banner_Image") + ".jpg";
                } else {
                    keyName = awsData.getFolderProfile();
                    imagePath = uploadModel.getImagePath();
                    imgName = Utility.generateFileName("Feed_Image") + ".jpg";
                }
                TransferUtility transferUtility = AmazonUtil.getTransferUtility(AddVeterinaries.this, awsData);
                // The stored path is run through Uri.parse and getImagePathFromUri to get the file
                // that is sent.
                File file = new File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(imagePath)));
                TransferObserver uploadObserver = transferUtility.upload(awsData.getBucketName(),
                        keyName + "/" + imgName, file, CannedAccessControlList.PublicRead);
                // Listen for the upload to complete
                String finalImgName = imgName;
                TransferListener transferListener = new TransferListener() {
                    private boolean handled = false;

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only COMPLETED moves the chain on, and only once. Other states are
                        // ignored here, and onError hides the progress dialog and shows an alert.
                        if (TransferState.COMPLETED == state && !handled) {
                            handled = true;
                            Utility.log("Completed", "Completed");
                            Utility.log("image name", finalImgName);
                            // Profile done with a banner pending: keep the profile name and upload
                            // the banner next. Banner done: keep its name and post the form. No
                            // banner set: post after the profile alone.
                            if (vetCover.length() > 0) {
                                if (!isBanner) {
                                    vetSendProfile = finalImgName;
                                    UploadModel uploadModel = new UploadModel();
                                    uploadModel.setDirName("profile_photo");
                                    uploadModel.setImagePath(vetCover);
                                    uploadModel.setPositionInList(0);
                                    uploadModel.setModelName("User");
                                    uploadImage(uploadModel, true);
                                } else {
                                    vetSendBanner = finalImgName;
                                    callAddVeterinaries();
                                }
                            } else {
                                vetSendProfile = finalImgName;
                                callAddVeterinaries();
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // An error ends the chain: the progress dialog is hidden and nothing is
                        // posted, so pressing the tick again restarts the uploads from the profile
                        // image.
                        Utility.hideProgress();
                        showNetworkFailAlert();
                    }
                };
                uploadObserver.setTransferListener(transferListener);

                // If the transfer already reports COMPLETED right after the listener is attached,
                // it is handled the same way as the listener's COMPLETED callback, at most once.
                if (TransferState.COMPLETED == uploadObserver.getState()) {
                    Utility.log("Completed", "Completed");
                    transferListener.onStateChanged(uploadObserver.getId(), TransferState.COMPLETED);
                }
            }
        } catch (Exception e) {
            // An exception while setting up the upload only hides the progress dialog and prints
            // the trace; no alert is shown.
            e.printStackTrace();
            Utility.hideProgress();
        }

    }
}
