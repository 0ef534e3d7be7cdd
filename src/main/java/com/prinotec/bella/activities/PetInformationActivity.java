/*
 * Collects details for one or more new pets, one form per pet category passed in, then either adds
 * them to an existing account or finishes an owner sign-up with them. Once the favourite-activity
 * list has been fetched, setSelectedCategory builds one blank PetInfo per category, and a
 * cover-flow carousel chooses which pet the shared form edits. Each swipe saves the form into the
 * previous pet's entry and loads the next pet. The tick button validates every pet and queues
 * photos and sounds for sequential S3 uploads through uploadImage. Only after the last upload does
 * it send the pet JSON, and sign-up then continues into phone verification.
 */
package com.prinotec.bella.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.phonenumberui.PhoneNumberActivity;
import com.prinotec.bella.BaseActivity;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.AppConstants;
import com.prinotec.bella.Utils.AmazonUtil;
import com.prinotec.bella.Utils.SharedPreferenceUtil;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.adapters.AddPetInformationCoverflowAdapter;
import com.prinotec.bella.adapters.SelectFavoriteActivityAdapter;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;
import com.prinotec.bella.mediaselection.ImageLoadingUtils;
import com.prinotec.bella.model.PetInfo;
import com.prinotec.bella.model.UploadModel;
import com.prinotec.bella.permissionManagerViews.Permission;
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance;
import com.prinotec.bella.permissionManagerViews.PermissionManagerListener;
import com.prinotec.bella.requestResponse.AWSInfoResponse;
import com.prinotec.bella.requestResponse.AddPetRequestResponse;
import com.prinotec.bella.requestResponse.GetPetCategoryActivityRequestResponse;
import com.prinotec.bella.requestResponse.LoginRequestResponse;
import com.prinotec.bella.requestResponse.Pet;
import com.prinotec.bella.requestResponse.PetTypeData;
import com.prinotec.bella.webservices.WebServiceCaller;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The form widgets hold only the selected pet's values while listPetInfo holds every pet's values,
 * and saveAndGetPetData keeps the two in step on each carousel change and on submit.
 */
public class PetInformationActivity extends BaseActivity {

    /**
     * One entry per selected category, at the same index as listSelectedCategory;
     * saveAndGetPetData replaces entries wholesale, and completed uploads overwrite their photo
     * and sound fields with the generated file names before the list is serialised to JSON.
     */
    private final ArrayList<PetInfo> listPetInfo = new ArrayList<>();
    /**
     * Every favourite activity returned by the server, across all pet types; filterActivity picks
     * the subset shown for one type.
     */
    ArrayList<PetTypeData> listPetActivity = new ArrayList<>();
    /**
     * Categories chosen before this screen, taken from the intent; the carousel, the per-pet list
     * and the sub-type and character pickers all index into it.
     */
    ArrayList<PetTypeData> listSelectedCategory = new ArrayList<>();
    AddPetInformationCoverflowAdapter adapter;
    /**
     * Bucket and folder settings read from preferences in setLayoutView and used by every upload.
     */
    AWSInfoResponse.AWSData awsData;
    private FancyCoverFlow fancyCoverFlow;
    /**
     * Starts true, but setSelectedCategoryFancy sets it false before building the adapter, so
     * carousel positions are used directly as list indexes.
     */
    private boolean isInfinite = true;
    /**
     * Index of the category the carousel currently shows.
     */
    private int currrentPosition = 0;
    /**
     * Index of the pet whose values the form holds; it lags currrentPosition until
     * saveAndGetPetData has saved the old pet and loaded the new one.
     */
    private int lastSelectedPos = 0;
    private EditText edtAge;
    private EditText edtPetName, edtFavFood, edtBreed,edtSubCategory,edtCharacter;
    private ImageView imgSound;
    private RadioButton rbMale, rbFemale;
    /**
     * Path or URI of the photo for the pet on the form; when empty, tapping the profile image
     * opens the picker instead of the zoom view.
     */
    private String imagePath = "";
    private TextView txtSoundUpload;
    private LinearLayout lnrUploadPetSound;
    /**
     * Upload queue rebuilt on each submit; count marks how many entries have finished and so which
     * entry is sent next.
     */
    private final ArrayList<UploadModel> listUpload = new ArrayList<>();
    private LoginRequestResponse.UserData loginUserData = new LoginRequestResponse().new UserData();
    private TransferObserver imgObserver;
    /**
     * Owner photo value sent with sign-up: either the existing remote value or, after an upload,
     * the generated file name.
     */
    private String sendOwnerProfile = "";
    /**
     * True when pets are added to an existing account through callAddPets, false during sign-up
     * through callSetProfileData.
     */
    private boolean isAddPet = false;
    /**
     * Recording for the pet on the form; empty when there is none.
     */
    private String soundPath="";

    private final int REQUEST_VATERNARY=808;
    private final int REQUEST_ORGANIZATION=809;
    /**
     * Request codes for the sub-type and character pickers, matched in onActivityResult.
     */
    private final int REQUEST_SUBTYPE=810;
    private final int REQUEST_CHARACTER=811;
    /**
     * Ids picked for the pet on the form; a sub-type or character id of 0 fails the submit checks,
     * and typeId stays -1 until setSelectedCategory sets it to the first category's id.
     */
    int vatId=0,orgId=0,subTypeId=0,characterId=0,typeId=-1;
    private ImageLoadingUtils mImageLoadingUtils;
    private TransferUtility transferUtility;
    private RecyclerView recyclerSelectActivity;
    private SelectFavoriteActivityAdapter selectFavoriteActivityAdapter;
    private LinearLayoutManager llManager;
    private int userId;
    private LinearLayout lnrPetActivity;
    /**
     * Number of queued uploads that have completed; reset to 0 before each submit.
     */
    private int count;
    /**
     * Cleared and given one entry, the current transfer's id with zero bytes, each time
     * uploadImage starts a transfer.
     */
    private final HashMap<String, Long> progressMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setLayoutView() {
        // The layout is inflated into lnrContainer from the base class, so the views below can
        // only be found after this call.
        LayoutInflater.from(this).inflate(R.layout.activity_pet_information, lnrContainer);
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA");
        //initialize views
        fancyCoverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);
        edtPetName = (EditText) findViewById(R.id.edtPetName);
        edtFavFood = (EditText) findViewById(R.id.edtFavFood);
        edtBreed = (EditText) findViewById(R.id.edtBreed);
        edtAge = (EditText) findViewById(R.id.edtAge);
        recyclerSelectActivity = (RecyclerView)findViewById(R.id.recyclerSelectActivity);
        lnrUploadPetSound = (LinearLayout) findViewById(R.id.lnrUploadPetSound);
        imgSound = (ImageView) findViewById(R.id.imgSound);
        rbMale = (RadioButton) findViewById(R.id.rbMale);
        rbFemale = (RadioButton) findViewById(R.id.rbFemale);
        txtSoundUpload = (TextView) findViewById(R.id.txtSoundUpload);
        // Horizontal strip for the activity chips; setHasFixedSize tells the RecyclerView that
        // adapter changes don't alter its own size.
        llManager = new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        recyclerSelectActivity.setHasFixedSize(true);
        recyclerSelectActivity.setLayoutManager(llManager);
        lnrPetActivity = (LinearLayout)findViewById(R.id.lnrPetActivity);
        edtSubCategory = (EditText)findViewById(R.id.edtSubCategory);
        edtCharacter = (EditText)findViewById(R.id.edtCharacter);


        edtSubCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.log("Type id",""+typeId);
                // The picker receives the type id as a string and the name of the category shown
                // in the carousel; saveAndGetPetData keeps typeId in step with that category.
                Intent intent=new Intent(mActivity,SubTypeListActivity.class);
                intent.putExtra("typeId",""+typeId);
                intent.putExtra("typeName",listSelectedCategory.get(currrentPosition).getName());
                startActivityForResult(intent,REQUEST_SUBTYPE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });

        edtCharacter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras as the sub-type picker; the chosen id and name come back under
                // REQUEST_CHARACTER.
                Intent intent=new Intent(mActivity,CharacterListActivity.class);
                intent.putExtra("typeId",""+typeId);
                intent.putExtra("typeName",listSelectedCategory.get(currrentPosition).getName());
                startActivityForResult(intent,REQUEST_CHARACTER);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });
        //set onclcik listeners
        txtSoundUpload.setOnClickListener(this);
    }

    @Override
    public void initialization() {
        //hide footer
        hideFooter();
        // The top bar's left image becomes a back arrow and its right image a tick; their taps
        // reach onClick as imgTopCamera and imgTopMap.
        txtTopTitle.setText(getString(R.string.add_new_pet));
        imgTopCamera.setImageResource(R.drawable.svg_gray_back);
        imgTopMap.setVisibility(View.VISIBLE);
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick);
        mImageLoadingUtils=new ImageLoadingUtils(this);
        mPermissionManagerInstance=new PermissionManagerInstance(this);
        // The RecyclerView gets an adapter over the still-empty activity list, and
        // callGetPetActivities replaces it when data arrives.
        selectFavoriteActivityAdapter = new SelectFavoriteActivityAdapter(this,listPetActivity);
        recyclerSelectActivity.setAdapter(selectFavoriteActivityAdapter);
        //get intent data
        listSelectedCategory = (ArrayList<PetTypeData>) getIntent().getSerializableExtra("listSelectedCategory");
        // These extras, with listSelectedCategory read just above, must be set before
        // callGetPetActivities, whose callbacks build the forms from them.
        loginUserData = (LoginRequestResponse.UserData) getIntent().getSerializableExtra("userdata");
        isAddPet = getIntent().getBooleanExtra("isAddPet", false);
        callGetPetActivities();
    }

    /**
     * Builds the carousel and one blank PetInfo per category, then applies the first category's
     * activity filter and type id. It needs at least one category because index 0 is read
     * directly. Vet and organisation start as the text None with id 0, and gender follows the
     * radio buttons, male giving 1 and otherwise 2.
     */
    private void setSelectedCategory() {

        setSelectedCategoryFancy();
        for (int i = 0; i < listSelectedCategory.size(); i++) {
            PetInfo mPetInfo = new PetInfo();
            mPetInfo.setPet_type_id(listSelectedCategory.get(i).getId());
            mPetInfo.setName("");
            mPetInfo.setPet_photo("");
            mPetInfo.setPhoto("");
            mPetInfo.setProfile_photo("");
            mPetInfo.setFavorite_food("");
            mPetInfo.setDob("");
            mPetInfo.setBreed("");
            mPetInfo.setVeterinary("None");
            mPetInfo.setFav_animal_prot_grp("None");
            mPetInfo.setFavorite_activities("");
            mPetInfo.setSound_file("");
            mPetInfo.setVeterinary_id(0);
            mPetInfo.setFav_animal_prot_grp_id(0);
            mPetInfo.setSubtype_name("");
            mPetInfo.setPet_subtype_id(0);
            mPetInfo.setGender(rbMale.isChecked()?1:2);
            mPetInfo.setCharacterName("");
            mPetInfo.setPet_character_id(0);
            listPetInfo.add(mPetInfo);
            // At first only the first pet's activities are shown, which matches the carousel's
            // initial selection at 0.
            if (i==0){
                filterActivity(listSelectedCategory.get(i).getId());
            }
        }
        typeId = listSelectedCategory.get(0).getId();
    }

    /**
     * Keeps the activities whose pet-type field, passed through getPetTypeId and wrapped by
     * Arrays.asList, contains the id as a string; for type 3 the search is for "3". The adapter
     * receives the filtered copy, and the whole section is hidden when nothing matches.
     */
    public void filterActivity(int petTypeId){
        ArrayList<PetTypeData> list = new ArrayList<>();
        for (int i=0;i<listPetActivity.size();i++){
            if (Arrays.asList(getPetTypeId(listPetActivity.get(i).getPet_type_id())).contains(String.valueOf(petTypeId))) {
                list.add(listPetActivity.get(i));
            }
        }
        selectFavoriteActivityAdapter.setList(list);
        if (list.size()>0){
            lnrPetActivity.setVisibility(View.VISIBLE);
        }else {
            lnrPetActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the form into listPetInfo at lastSelectedPos, then, unless isLast is true, loads the
     * pet at currrentPosition into the form. The save must come first because lastSelectedPos
     * still names the pet being left, and the switch overwrites every field. Submit passes true so
     * that the visible pet is flushed without reloading.
     */
    private void saveAndGetPetData(boolean isLast) {
        PetInfo petInfo = new PetInfo();
        // The saved entry is a fresh object, so the vet and organisation names become empty
        // strings, and fields not set here, such as dob, take whatever a new PetInfo holds.
        petInfo.setPet_type_id(listSelectedCategory.get(lastSelectedPos).getId());
        petInfo.setName(edtPetName.getText().toString().trim());
        petInfo.setBreed(edtBreed.getText().toString().trim());
        petInfo.setFavorite_food(edtFavFood.getText().toString().trim());
        petInfo.setAge(edtAge.getText().toString().trim());
        petInfo.setVeterinary("");
        petInfo.setFav_animal_prot_grp("");
        petInfo.setFavorite_activities(selectFavoriteActivityAdapter.getSelectedActivities());
        // One image path fills all three photo fields.
        petInfo.setPet_photo(imagePath);
        petInfo.setPhoto(imagePath);
        petInfo.setProfile_photo(imagePath);
        petInfo.setSound_file(soundPath);
        petInfo.setVeterinary_id(vatId);
        petInfo.setFav_animal_prot_grp_id(orgId);
        petInfo.setSubtype_name(edtSubCategory.getText().toString().trim());
        petInfo.setPet_subtype_id(subTypeId);
        // Male checked gives 1; anything else gives 2.
        petInfo.setGender(rbMale.isChecked()?1:2);
        petInfo.setCharacterName(edtCharacter.getText().toString().trim());
        petInfo.setPet_character_id(characterId);
        listPetInfo.set(lastSelectedPos, petInfo);
        if (!isLast) {
                // From here the form belongs to the newly selected pet.
                lastSelectedPos = currrentPosition;
                PetInfo mData = listPetInfo.get(currrentPosition);
                if (mData.getPet_photo()!=null)
                    imagePath = mData.getPet_photo();
                else if (mData.getPhoto()!=null)
                    imagePath = mData.getPhoto();
                else if (mData.getProfile_photo()!=null)
                    imagePath = mData.getProfile_photo();
                subTypeId = mData.getPet_subtype_id();
                characterId = mData.getPet_character_id();
                typeId = mData.getPet_type_id();
                // Gender 1 checks male; any other value, including 2, checks female.
                if (mData.getGender()==1){
                    rbMale.setChecked(true);
                }else {
                    rbFemale.setChecked(true);
                }
                soundPath = mData.getSound_file();
                // The mic icon shows whether this pet already has a recording: ic_mic_add when the
                // path is blank, ic_mic otherwise.
                if (soundPath.trim().length() <= 0) {
                    txtSoundUpload.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_mic_add), null);
                } else {
                    txtSoundUpload.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_mic), null);
                }
                edtPetName.setText(mData.getName());
                edtBreed.setText(mData.getBreed());
                edtFavFood.setText(mData.getFavorite_food());
                edtAge.setText(mData.getAge());
                edtSubCategory.setText(mData.getSubtype_name());
                edtCharacter.setText(mData.getCharacterName());
            // Activities are refiltered for the new pet's type before its saved selection is
            // restored, so the selections are applied to the right list.
            filterActivity(mData.getPet_type_id());
            selectFavoriteActivityAdapter.setSelectedActivities(mData.getFavorite_activities());
            }
    }
    /**
     * Sets up the carousel to show neighbours at half size with no rotation, spacing or fading,
     * and binds it to the category list. The selection listener moves the isEditShow flag from the
     * old item to the new one and then swaps the form contents through saveAndGetPetData.
     */
    private void setSelectedCategoryFancy() {
        //setup fancy cover flow
        fancyCoverFlow.setCallbackDuringFling(false);
        fancyCoverFlow.setUnselectedAlpha(1.0f);
        fancyCoverFlow.setUnselectedSaturation(1.0f);
        fancyCoverFlow.setUnselectedScale((float) 0.5);
        fancyCoverFlow.setSpacing(0);
        fancyCoverFlow.setMaxRotation(0);
        fancyCoverFlow.setScaleDownGravity(0.5f);
        fancyCoverFlow.setActionDistance(Integer.MAX_VALUE);
        // isInfinite is fixed before the adapter is built because both the adapter and the
        // listener read it.
        isInfinite = false;
        currrentPosition = 0;
        adapter = new AddPetInformationCoverflowAdapter(listSelectedCategory, isInfinite, this);
        fancyCoverFlow.setAdapter(adapter);
        fancyCoverFlow.setSelection(0, true);
        // isEditShow marks the item being edited; the listener clears it on the old item before
        // setting it on the new one.
        listSelectedCategory.get(0).isEditShow = true;
        currrentPosition = 0;
        adapter.notifyDataSetChanged();
        fancyCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The flag is cleared while currrentPosition still names the old item; doing it
                // after the update would clear the new item instead.
                listSelectedCategory.get(currrentPosition).isEditShow = false;
                // With an infinite adapter positions keep growing, so position 7 over 3 categories
                // maps to index 1; with isInfinite false the position is the index itself.
                if (isInfinite)
                    currrentPosition = position % listSelectedCategory.size();
                else
                    currrentPosition = position;
                listSelectedCategory.get(currrentPosition).isEditShow = true;
                adapter.notifyDataSetChanged();
                // currrentPosition already points at the new pet here, which is the pet
                // saveAndGetPetData loads after saving the old one at lastSelectedPos.
                saveAndGetPetData(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Handles clicks for the form's views and the top bar; any other id is passed to the base
     * class.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgPetProfile:
                openProfilePhotoOrSelection(imagePath);
                break;
            case R.id.imgSound:
                // With a recording the icon plays it; without one the tap is forwarded to the
                // upload row.
                if (soundPath.length() > 0) {
                    playAudio(soundPath, imgSound);
                } else {
                    lnrUploadPetSound.performClick();
                }
                break;
            case R.id.imgTopCamera:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.imgTopMap:
                // Tick button: flush the visible pet, validate all pets, build the upload queue,
                // then start either the upload chain or the final request.
                boolean isDone = true;
                // Without this flush, the pet on screen would be validated with the values it had
                // when it was last left.
                saveAndGetPetData(true);
                listUpload.clear();
                for (int i = 0; i < listPetInfo.size(); i++) {
                    PetInfo data = listPetInfo.get(i);
                    // The checks run per pet in this order: age, sub-type, name, character,
                    // favourite food. The first failure shows its message and ends the loop, and
                    // nothing is sent.
                    if (data.getAge() == null || data.getAge().trim().length() == 0) {
                        showInfoAlert(getString(R.string.please_enter_age));
                        isDone = false;
                        break;
                    }else if (data.getPet_subtype_id() == 0){
                        showInfoAlert(getString(R.string.select_sub_category));
                        isDone = false;
                        break;
                    } else if (data.getName() == null || data.getName().trim().length() == 0) {
                        showInfoAlert(getString(R.string.please_enter_name_for_all_pets));
                        isDone = false;
                        break;
                    } else if (data.getPet_character_id() == 0){
                        showInfoAlert(getString(R.string.select_pet_character));
                        isDone = false;
                        break;
                    }  else if ((data.getFavorite_food() == null || data.getFavorite_food().trim().length() == 0)) {
                        showInfoAlert(getString(R.string.please_enter_favorite_food_of_all_pets));
                        isDone = false;
                        break;
                    }
                    listPetInfo.get(i).setAge(data.getAge());
                    //set for upload
                    if (data.getPet_photo() != null && data.getPet_photo().trim().length() > 0) {
                        // Each non-empty photo field queues its own entry with folder
                        // profile_photo, type 0 and the pet's index. A pet with one photo
                        // therefore gives three entries, and each one later writes its generated
                        // name into all three fields.
                        UploadModel mUploadModel = new UploadModel();
                        mUploadModel.setDirName("profile_photo");
                        mUploadModel.setImagePath(data.getPet_photo());
                        mUploadModel.setPositionInList(i);
                        mUploadModel.setModelName("User");
                        mUploadModel.setUploadType(0);
                        listUpload.add(mUploadModel);
                    }

                    if (data.getPhoto() != null && data.getPhoto().trim().length() > 0) {
                        UploadModel mUploadModel = new UploadModel();
                        mUploadModel.setDirName("profile_photo");
                        mUploadModel.setImagePath(data.getPhoto());
                        mUploadModel.setPositionInList(i);
                        mUploadModel.setModelName("User");
                        mUploadModel.setUploadType(0);
                        listUpload.add(mUploadModel);
                    }

                    if (data.getProfile_photo() != null && data.getProfile_photo().trim().length() > 0) {
                        UploadModel mUploadModel = new UploadModel();
                        mUploadModel.setDirName("profile_photo");
                        mUploadModel.setImagePath(data.getProfile_photo());
                        mUploadModel.setPositionInList(i);
                        mUploadModel.setModelName("User");
                        mUploadModel.setUploadType(0);
                        listUpload.add(mUploadModel);
                    }

                    // Sounds whose path starts with http are left as they are and not queued; type
                    // 1 sends the file to the sound folder.
                    if (data.getSound_file().trim().length() > 0 && !data.getSound_file().startsWith("http")) {
                        UploadModel mUploadModel = new UploadModel();
                        mUploadModel.setDirName("sound_file");
                        mUploadModel.setImagePath(data.getSound_file());
                        mUploadModel.setPositionInList(i);
                        mUploadModel.setModelName("pet");
                        mUploadModel.setUploadType(1);
                        listUpload.add(mUploadModel);
                    }
                }
                // Nothing is sent unless every pet passed validation.
                if (isDone) {
                    if (isAddPet) {
                        imgClickShield.setVisibility(View.VISIBLE);
                        // count restarts at 0 so that the chain in uploadImage begins with the
                        // first queued entry.
                        count = 0;
                        // With nothing to upload, the progress indicator is shown here before the
                        // request; otherwise uploadImage shows it.
                        if (listUpload.size() == 0) {
                            Utility.showProgress(PetInformationActivity.this);
                            callAddPets();
                        } else {
                            uploadImage(listUpload.get(count));
                        }
                    }else {
                        imgClickShield.setVisibility(View.VISIBLE);
                        count = 0;
                            // During sign-up a local owner photo is queued with position -1, which
                            // uploadImage treats as the owner rather than a pet; a value starting
                            // with http is sent unchanged.
                            if (loginUserData.getProfile_photo().length() > 0 && !loginUserData.getProfile_photo().startsWith("http")) {
                                UploadModel mUploadModel = new UploadModel();
                                mUploadModel.setDirName("profile_photo");
                                mUploadModel.setImagePath(loginUserData.getProfile_photo());
                                mUploadModel.setUploadType(0);
                                mUploadModel.setPositionInList(-1);
                                mUploadModel.setModelName("User");
                                listUpload.add(mUploadModel);
                            }else {
                                sendOwnerProfile=loginUserData.getProfile_photo();
                            }

                        if (listUpload.size() == 0) {
                            Utility.showProgress(PetInformationActivity.this);
                            callSetProfileData();
                        } else {
                            uploadImage(listUpload.get(count));
                        }
                    }
                } else {
                    if (listSelectedCategory.size() > 3) {
                        int selection = listSelectedCategory.size();
                    }
                }
                break;
            case R.id.txtSoundUpload:
                // Recording needs both microphone and storage permission; when either is missing
                // both are requested, and the recorder opens only if all are granted.
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.RECORD_AUDIO) &&
                        mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(this, AddAudioActivity.class);
                    intent.putExtra("FOLDER_NAME", "/SOUND");
                    // The timestamped name differs for each recording; the current path goes along
                    // as SOUND_PATH when there is one, and the result returns under request code
                    // 4.
                    intent.putExtra("SOUND_FILE_NAME", "Sound_" + new Date().getTime() + ".wav");
                    if (soundPath.length() > 0)
                        intent.putExtra("SOUND_PATH", soundPath);
                    startActivityForResult(intent, 4);
                    overridePendingTransition(0, 0);
                }else {
                    mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionManagerListener() {
                        @Override
                        public void permissionCallback(String[] permissions, Permission[] grantResults, boolean isAllGranted) {
                            if (!isAllGranted)
                                return;
                            Intent intent = new Intent(PetInformationActivity.this, AddAudioActivity.class);
                            intent.putExtra("FOLDER_NAME", "/SOUND");
                            intent.putExtra("SOUND_FILE_NAME", "Pet_Sound" + new Date().getTime() + ".wav");
                            if (soundPath.length() > 0)
                                intent.putExtra("SOUND_PATH", soundPath);
                            startActivityForResult(intent, 4);
                            overridePendingTransition(0, 0);
                        }
                    });
                }
                break;
            default:
                super.onClick(v);
                break;
        }

    }

    /**
     * Loads the activity list from the server under the key pet_activity, then builds the forms.
     * setSelectedCategory runs after the offline path, success, an error status, an HTTP error and
     * a failure alike. The activity list stays empty unless the fetch succeeds with status 1.
     */
    private void callGetPetActivities() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert();
                setSelectedCategory();
            } else {
                Utility.showProgress(this);
                WebServiceCaller.BellaApiInterface api = WebServiceCaller.getClient();
                Call<GetPetCategoryActivityRequestResponse> call = api.getPetData("pet_activity");
                call.enqueue(new Callback<GetPetCategoryActivityRequestResponse>() {
                    @Override
                    public void onResponse(Call<GetPetCategoryActivityRequestResponse> call, Response<GetPetCategoryActivityRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            GetPetCategoryActivityRequestResponse res = response.body();
                            if (res.getStatus() == 1) {
                                // A new adapter is created because the field now holds a different
                                // list object than the one the first adapter was given.
                                listPetActivity = res.getData();
                                selectFavoriteActivityAdapter = new SelectFavoriteActivityAdapter(PetInformationActivity.this, listPetActivity);
                                recyclerSelectActivity.setAdapter(selectFavoriteActivityAdapter);
                            } else {
                                showErrorAlert(res.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                        // Building the forms only after the list is set lets filterActivity see
                        // the activities for the first pet.
                        setSelectedCategory();
                    }

                    @Override
                    public void onFailure(Call<GetPetCategoryActivityRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        Utility.log("on failure", "on failure");
                        setSelectedCategory();
                    }
                });

            }
        } catch (Exception e) {
            // An exception thrown before enqueue hides the progress without building the forms.
            e.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * Shows a full-screen dialog offering camera, gallery or cancel, which can't be dismissed with
     * back. Camera uses request code 1 and writes to a URI from mImageLoadingUtils.setUri, which
     * onActivityResult reads back with getUri. Gallery uses request code 2 and returns the chosen
     * URI in the result intent.
     */
    private void pickImage() {
        final Dialog popupSelection = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        View viewPopup = LayoutInflater.from(this).inflate(R.layout.dialog_image_options, null);
        TextView txtTakePhoto = (TextView) viewPopup.findViewById(R.id.txtTakePhoto);
        TextView txtFromLibrary = (TextView) viewPopup.findViewById(R.id.txtFromLibrary);
        TextView txtCancel = (TextView) viewPopup.findViewById(R.id.txtCancel);
        txtTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent takePictureIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra( MediaStore.EXTRA_OUTPUT,mImageLoadingUtils.setUri(PetInformationActivity.this));
                // The read and write grants let the camera app use the output URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION );
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult( takePictureIntent, 1 );
                overridePendingTransition(0,0);
                popupSelection.dismiss();
            }
        });
        txtFromLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
                overridePendingTransition(0, 0);
                popupSelection.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupSelection.dismiss();
            }
        });

        popupSelection.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (popupSelection.getWindow() != null) {
            popupSelection.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        }
        popupSelection.setContentView(viewPopup);
        popupSelection.setCancelable(false);
        popupSelection.show();
    }

    /**
     * Routes results. Camera and gallery both lead to the oval crop screen under 123, whose result
     * sets the pet photo. Code 4 brings back a recording. The sub-type and character pickers set
     * ids and names, and phone verification continues sign-up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // camera capture
            case 1: {
                if (resultCode == RESULT_OK) {
                    Intent cropIntent = new Intent(mActivity, ImageCropActivity.class);
                    // The camera result carries no image data; the image sits at the URI chosen
                    // before launch.
                    cropIntent.putExtra("data",mImageLoadingUtils.getUri().toString());
                    cropIntent.putExtra("circle","oval");
                    startActivityForResult(cropIntent, 123);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            }
            // gallery selection
            case 2: {
                if (resultCode == RESULT_OK) {
                    Intent cropIntent = new Intent(mActivity, ImageCropActivity.class);
                    cropIntent.putExtra("data",data.getData().toString());
                    cropIntent.putExtra("circle","oval");
                    startActivityForResult(cropIntent, 123);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            }
            // cropped image
            case 123: {
                // The crop screen reports success with its own REQUEST_CROP_IMAGE code rather than
                // RESULT_OK.
                if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE) loadProfileImage(data.getStringExtra("data").toString());
                break;
            }
            // recorded audio
            case 4: {
                if (resultCode == RESULT_OK) {
                    // Only the form's soundPath changes here; it reaches listPetInfo the next time
                    // saveAndGetPetData saves this pet.
                    soundPath = data.getExtras().getString("INTENT_AUDIO_FILE");
                    if (soundPath.trim().length() <= 0) {
                        txtSoundUpload.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_mic_add), null);
                    } else {
                        txtSoundUpload.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_mic), null);
                    }
                }
                break;
            }
            case REQUEST_SUBTYPE:{
                if (resultCode == RESULT_OK) {
                    if (data.hasExtra("selectedId")) {
                        // A missing id leaves the previous choice in place.
                        subTypeId = data.getIntExtra("selectedId",0);
                    }

                    if (data.hasExtra("selectedName")) {
                        edtSubCategory.setText(data.getStringExtra("selectedName"));
                    }

                }
                break;
            }
            case REQUEST_CHARACTER:{
                if (resultCode == RESULT_OK) {
                    if (data.hasExtra("selectedId")) {
                        characterId = data.getIntExtra("selectedId",0);
                    }

                    if (data.hasExtra("selectedName")) {
                        edtCharacter.setText(data.getStringExtra("selectedName"));
                    }

                }
                break;
            }
            // phone number verification
            case AppConstants.REQUEST_PHONE_VERIFICATION:{
                // A returned phone number is sent to the server; anything else shows a message and
                // moves to the login screen.
                if (data != null && data.hasExtra("PHONE_NUMBER") && data.getStringExtra("PHONE_NUMBER") != null){
                    callUpdateProfileData(data.getStringExtra("PHONE_NUMBER"));
                }else {
                    showInfoAlert(getString(R.string.mobile_verification_fails));
                    goToLoginScreen();
                }
            }
            default:
                break;
        }
    }

    /**
     * Shows the cropped photo on the current carousel item through its category entry and keeps
     * the path in imagePath, from which saveAndGetPetData copies it into the pet's entry. A
     * failure while updating the carousel is swallowed, so imagePath is still set.
     */
    private void loadProfileImage(String path) {
        try {
            listSelectedCategory.get(currrentPosition).setPet_photo(path);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        imagePath = path;
    }

    /**
     * Uploads one queued entry to S3 with public-read access and chains to the next. Type 0 goes
     * to the profile folder with a generated .jpg name and type 1 to the sound folder with a .wav
     * name; the key is folder, slash, generated name. On completion the generated name is written
     * to the owner field or to the pet's fields, and count advances. With three entries, count
     * reaches 1, 2, then 3, and the third sends the final request.
     */
    private void uploadImage(final UploadModel uploadModel) {
        try {
            // When offline the chain stops here with an alert, and no further entry is sent.
            if (!Utility.isNetworkAvailable(this))
                showNetworkFailAlert();
            else {
                Utility.showProgress(PetInformationActivity.this);
                String filePath = "";
                String fileName = "";
                String filePrefix = "";
                if (uploadModel.getUploadType() == 0) {
                    filePath = awsData.getFolderProfile();
                    fileName = uploadModel.getImagePath();
                    filePrefix = Utility.generateFileName("Profile_Image") + ".jpg";
                } else {
                    filePath = awsData.getFolderSoundfile();
                    fileName = uploadModel.getImagePath();
                    filePrefix = Utility.generateFileName("Profile_Audio") + ".wav";
                }
                transferUtility = AmazonUtil.getTransferUtility(PetInformationActivity.this, awsData);
                // The stored value is a URI string, which is turned back into a file path before
                // the File is built.
                File fileToUpload = new File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(fileName)));
                imgObserver = transferUtility.upload(awsData.getBucketName(), filePath + "/" + filePrefix, fileToUpload, CannedAccessControlList.PublicRead);
                progressMap.clear();
                progressMap.put("" + imgObserver.getId(), 0l);
                // Copied into a final local so that the listener can use it.
                final String imgName = filePrefix;

                imgObserver.setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only the COMPLETED state advances the chain; all other states are
                        // ignored here.
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed");
                            if (uploadModel.getPositionInList() == -1)
                                sendOwnerProfile = imgName;
                            else {
                                if (uploadModel.getUploadType() == 0) {
                                    listPetInfo.get(uploadModel.getPositionInList()).setPet_photo(imgName);
                                    listPetInfo.get(uploadModel.getPositionInList()).setPhoto(imgName);
                                    listPetInfo.get(uploadModel.getPositionInList()).setProfile_photo(imgName);
                                } else {
                                    listPetInfo.get(uploadModel.getPositionInList()).setSound_file(imgName);
                                }
                            }

                            count++;

                            // count equal to the queue size means every entry has finished, so the
                            // data, now holding the generated names, is sent.
                            if (count == listUpload.size()) {
                                if (isAddPet)
                                    callAddPets();
                                else
                                    callSetProfileData();
                            } else if (count < listUpload.size())
                                uploadImage(listUpload.get(count));

                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // An upload error stops the chain and hides the click shield that submit
                        // made visible.
                        Utility.hideProgress();
                        imgClickShield.setVisibility(View.GONE);
                        showErrorAlert(ex.getLocalizedMessage());
                    }

                });

                // Covers a transfer that has already completed when the listener is attached; it
                // repeats the completion steps with the same generated name.
                if (TransferState.COMPLETED == imgObserver.getState()) {
                    Utility.log("Completed", "Completed");
                    if (uploadModel.getPositionInList() == -1)
                        sendOwnerProfile = filePrefix;
                    else {
                        if (uploadModel.getUploadType() == 0) {
                            listPetInfo.get(uploadModel.getPositionInList()).setPet_photo(filePrefix);
                            listPetInfo.get(uploadModel.getPositionInList()).setPhoto(filePrefix);
                            listPetInfo.get(uploadModel.getPositionInList()).setProfile_photo(filePrefix);
                        } else {
                            listPetInfo.get(uploadModel.getPositionInList()).setSound_file(filePrefix);
                        }
                    }
                    count++;

                    if (count == listUpload.size()) {
                        if (isAddPet)
                            callAddPets();
                        else
                            callSetProfileData();
                    } else if (count < listUpload.size())
                        uploadImage(listUpload.get(count));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * Finishes sign-up by sending the owner fields, the owner photo and the pet list as JSON
     * through signUp, along with the device token and the platform name android. On success it
     * stores the new user id and saves the login type, email, password and social id under auto_
     * keys. It logs the registration to AppsFlyer and analytics, then opens PhoneNumberActivity,
     * whose result returns under REQUEST_PHONE_VERIFICATION.
     */
    private void callSetProfileData() {
        try {
            if (!Utility.isNetworkAvailable(this))
                showNetworkFailAlert();
            else {
                WebServiceCaller.BellaApiInterface api = WebServiceCaller.getClient();
                // Serialised after the uploads, so queued photo and sound fields hold generated
                // file names instead of local paths.
                String sendPetInfo = new Gson().toJson(listPetInfo);
                Utility.log("Send pet info", sendPetInfo);
                Call<LoginRequestResponse> call = api.signUp(loginUserData.getFirst_name(),
                        loginUserData.getEmail(), loginUserData.getPassword(), loginUserData.getPassword(), loginUserData.getPhone(), loginUserData.getAddress(), loginUserData.getWebsite(),
                        1, sendPetInfo, loginUserData.getSocial_id(), loginUserData.getSocial_type(), sendOwnerProfile, loginUserData.getLatitude(), loginUserData.getLongitude(),
                        "", SharedPreferenceUtil.getString("device_token"), SharedPreferenceUtil.getString("device_token"), "android");
                call.enqueue(new Callback<LoginRequestResponse>() {
                    @Override
                    public void onResponse(Call<LoginRequestResponse> call, Response<LoginRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            LoginRequestResponse res = response.body();
                            if (res.getStatus() == 1) {
                                LoginRequestResponse.UserData data = res.getData();
                                // userId has to be set before the verification result arrives,
                                // because callUpdateProfileData sends it.
                                userId = data.getUser_id();

                                SharedPreferenceUtil.putValue("auto_login_type",loginUserData.getSocial_type());
                                SharedPreferenceUtil.putValue("auto_email",loginUserData.getEmail());
                                SharedPreferenceUtil.putValue("auto_password",loginUserData.getPassword());
                                SharedPreferenceUtil.putValue("auto_social_id",loginUserData.getSocial_id());
                                Map<String, Object> eventValue = new HashMap<String, Object>();
                                eventValue.put("af_registration_method", "Email");
                                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_complete_registration", eventValue);

                                Utility.googleAnalytics(mActivity,"Signup_Owner","Singup_Owner_completed");

                                Intent mIntent = new Intent(PetInformationActivity.this, PhoneNumberActivity.class);
                                mIntent.putExtra("TITLE", getResources().getString(R.string.app_name));
                                mIntent.putExtra("PHONE_NUMBER", data.getPhone());
                                startActivityForResult(mIntent, AppConstants.REQUEST_PHONE_VERIFICATION);
                            } else {
                                showErrorAlert(res.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginRequestResponse> call, Throwable t) {
                        // A network failure only hides the progress; no alert is shown.
                        Utility.hideProgress();
                        Utility.log("on failure", "on failure");
                    }
                });
            }
        } catch (Exception e) {
            Utility.hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Sends the verified phone number with the user id saved during sign-up. Status 1 saves the
     * returned user as JSON under user_data and opens the feed. Status 2, a number already in use,
     * and any other status show a message and switch to the login screen after 2000 ms.
     */
    private void callUpdateProfileData(String phone) {
        Utility.log("in update profile", "yes");
        try {
            if (!Utility.isNetworkAvailable(this))
                showNetworkFailAlert();
            else {
                WebServiceCaller.BellaApiInterface api = WebServiceCaller.getClient();
                Call<LoginRequestResponse> call = api.verifyPhone(userId, phone, 1, 1);

                call.enqueue(new Callback<LoginRequestResponse>() {
                    @Override
                    public void onResponse(Call<LoginRequestResponse> call, Response<LoginRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            LoginRequestResponse res = response.body();
                            if (res.getStatus() == 1) {
                                Utility.googleAnalytics(mActivity,"Verification","Mobile verification");
                                LoginRequestResponse.UserData data = res.getData();
                                SharedPreferenceUtil.putValue("user_data", new Gson().toJson(data));
                                goToNextScreen();
                            }else if(res.getStatus()==2){
                                showErrorAlert("Phone number already exist! Please login and verify your number");
                                // The delay lets the alert appear before the screen is replaced.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        goToLoginScreen();
                                    }
                                }, 2000);
                            } else {
                                showErrorAlert(res.getMessage());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        goToLoginScreen();
                                    }
                                }, 2000);
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        Utility.log("on failure", "on failure");
                    }
                });
            }
        } catch (Exception e) {
            Utility.hideProgress();
            e.printStackTrace();
        }
    }

    private void goToNextScreen() {
        Intent intent = new Intent(this, FeedListActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the feed
        // does not return to sign-up.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void goToLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        // The same flags clear the back stack, so the login screen starts a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Adds the pets to the signed-in account, whose userData comes from the base class, by sending
     * listPetInfo as JSON. On status 1 the returned pets are appended to userData's pet list and
     * the updated user is saved under user_data. The new pets then go back to the caller in the
     * addedPet extra with RESULT_OK.
     */
    private void callAddPets() {
        try {
            if (!Utility.isNetworkAvailable(this))
                showNetworkFailAlert();
            else {
                WebServiceCaller.BellaApiInterface api = WebServiceCaller.getClient();
                String sendPetInfo = new Gson().toJson(listPetInfo);
                Utility.log("Send pet info", sendPetInfo);
                Call<AddPetRequestResponse> call = api.addPets(userData.getUser_id(), sendPetInfo);
                call.enqueue(new Callback<AddPetRequestResponse>() {
                    @Override
                    public void onResponse(Call<AddPetRequestResponse> call, Response<AddPetRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            AddPetRequestResponse res = response.body();
                            if (res.getStatus() == 1) {
                                ArrayList<Pet> pets = res.getData();
                                // The stored user JSON is updated so that the saved copy includes
                                // the new pets.
                                userData.getPets().addAll(pets);
                                SharedPreferenceUtil.putValue("user_data", new Gson().toJson(userData));
                                Intent intent = new Intent();
                                intent.putExtra("addedPet", pets);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                showErrorAlert(res.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<AddPetRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        Utility.log("on failure", "on failure");
                    }
                });
            }
        } catch (Exception e) {
            Utility.hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Opens the photo dialog when storage and camera permissions are held. Otherwise it requests
     * storage read, storage write and camera, and opens the dialog only if all of them are
     * granted.
     */
    protected void openImagePicker() {
        if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                mPermissionManagerInstance.checkPermission(Manifest.permission.CAMERA)) {
            pickImage();
        } else {
            mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, new PermissionManagerListener() {
                @Override
                public void permissionCallback(String[] permissions, Permission[] grantResults, boolean isAllGranted) {
                    if (isAllGranted) {
                        pickImage();
                    }
                }
            });
        }

    }

    private void openProfilePhotoOrSelection(String profilePHOTO) {
        // TextUtils.isEmpty treats null like an empty string, so both open the picker, and any
        // other value opens a zoom view of the photo.
        if (TextUtils.isEmpty(profilePHOTO))
            openImagePicker();
        else {
            Intent in = new Intent(mActivity, ZoomActivity.class);
            in.putExtra("imagepath",profilePHOTO);
            startActivity(in);
            overridePendingTransition(0,0);
        }
    }

    /**
     * Public entry point to the same permission-checked picker.
     */
    public void OnImageClick() {
        openImagePicker();
    }
}
