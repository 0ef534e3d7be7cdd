/*
 * Lets the user view every pet in userData in a coverflow carousel, edit the selected pet in one
 * shared form, and save all pets in one request. On start it fetches the pet activity catalogue.
 * Only when that reply arrives are the pets copied into two index-aligned lists:
 * listSelectedCategory feeds the carousel and listPetInfo holds the editable values. Each carousel
 * move goes through saveAndGetPetData, which writes the form back into the pet at lastSelectedPos
 * and then loads the pet at currrentPosition. Saving validates every pet, uploads local photo and
 * sound files to S3 one at a time, and then posts the whole list as JSON.
 */
package com.prinotec.bella.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.prinotec.bella.adapters.PetSelectionCoverflowAdapter;
import com.prinotec.bella.adapters.SelectFavoriteActivityAdapter;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;
import com.prinotec.bella.mediaselection.ImageLoadingUtils;
import com.prinotec.bella.model.PetInfo;
import com.prinotec.bella.model.UploadModel;
import com.prinotec.bella.permissionManagerViews.Permission;
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance;
import com.prinotec.bella.permissionManagerViews.PermissionManagerListener;
import com.prinotec.bella.requestResponse.AWSInfoResponse;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * Overrides BaseActivity's setLayoutView and initialization hooks and its onClick. It uses the
 * inherited lnrContainer, header views (txtTopTitle, imgTopCamera, imgTopMap), userData, mActivity
 * and alert helpers.
 */
public class MyPetInformationActivity extends BaseActivity {

    /**
     * Gender is read back as 1 when rbMale is checked and 2 otherwise. A stored gender of 1 checks
     * rbMale and any other value checks rbFemale.
     */
    RadioButton rbFemale;
    RadioButton rbMale;
    /**
     * llMain is shown when userData has at least one pet, and llNoData when it has none;
     * setPetData switches between them.
     */
    LinearLayout llNoData, llMain;
    /**
     * Request code for ChoosePetActivity, whose result carries the added pets under "addedPet".
     */
    private final int REQUEST_ADD_PET = 1;
    /**
     * The crop screen is started and matched with the literal 123 in onActivityResult, not with
     * the REQUEST_CROP_IMAGE value declared here.
     */
    private final int REQUEST_CAMERA_IMAGE = 2, REQUEST_GALLERY_IMAGE = 3, REQUEST_CROP_IMAGE = 4, REQUEST_AUDIO = 5, REQUEST_SUBTYPE = 6, REQUEST_CHARACTER = 7;
    private FancyCoverFlow fancyCoverFlow;
    private PetSelectionCoverflowAdapter adapter;
    /**
     * Read from shared preferences under "AWS_DATA" in setLayoutView. uploadImage takes the bucket
     * name and the profile and sound folders from it.
     */
    AWSInfoResponse.AWSData awsData;
    private LinearLayout lnrPetData;
    private TextView txtRemove;
    private EditText edtFavFood, edtBreed, edtAge, edtSubCategory, edtCharacter, edtName;
    private TextView txtSoundUpload;
    private LinearLayout lnrActivity, lnrUpdatePet;

    private RecyclerView recyclerSelectActivity;
    private SelectFavoriteActivityAdapter selectFavoriteActivityAdapter;
    private TextView txtNeedSitter;
    /**
     * Carousel items, one Pet per pet. The item whose isEditShow is true is the one being edited.
     * It must stay index-aligned with listPetInfo, so every add and remove touches both lists at
     * the same index.
     */
    ArrayList<Pet> listSelectedCategory = new ArrayList<>();
    /**
     * Full activity catalogue from the server. filterActivity narrows it to the entries that match
     * one pet type.
     */
    ArrayList<PetTypeData> listPetActivity = new ArrayList<>();

    /**
     * Creates and remembers the camera output Uri, and later resolves Uris to file paths for
     * upload.
     */
    private ImageLoadingUtils mImageLoadingUtils;
    /**
     * Upload queue rebuilt on each save. count is the index of the next entry to upload.
     */
    private final ArrayList<UploadModel> listUpload = new ArrayList<>();
    /**
     * Editable copy of each pet. This whole list is serialized and sent by callEditPets.
     */
    private final ArrayList<PetInfo> listPetInfo = new ArrayList<>();
    /**
     * Index into both lists of the pet centred in the carousel. In infinite mode it is the adapter
     * position reduced modulo the list size.
     */
    private int currrentPosition = 0;
    /**
     * Index of the pet whose values currently fill the form. It is -1 after a removal so that the
     * form is not written over the pet that moved into that index.
     */
    private int lastSelectedPos = 0;
    /**
     * Photo of the pet in the form: a local Uri or path after cropping, or the value stored on the
     * pet.
     */
    private String imagePath = "";
    /**
     * Sound of the pet in the form. Empty means no sound, which loadPetSound shows with the add
     * icon.
     */
    private String soundPath = "";
    /**
     * vatId, orgId, subTypeId and characterId hold the form pet's ids, because no text field holds
     * them. They are copied into the PetInfo on each saveAndGetPetData.
     */
    int vatId = 0;
    int orgId = 0;
    int subTypeId = 0;
    int characterId = 0;
    /**
     * Pet type of the form pet. It is sent to SubTypeListActivity as a string.
     */
    int typeId = -1;
    /**
     * Index of the pet to show first, taken from the "pet_pos" extra. It is -1 when the extra is
     * absent.
     */
    int petPosition = -1;

    /**
     * Cleared before each upload and then given one entry, keyed by the transfer id, with progress
     * 0.
     */
    private final HashMap<String, Long> progressMap = new HashMap<>();
    /**
     * Number of uploads finished in the current save. It is reset to 0 before the first upload
     * starts.
     */
    private int count;
    private PermissionManagerInstance mPermissionManagerInstance;
    /**
     * True when there are five or more pets. The adapter then repeats the items, and carousel
     * positions are mapped back with a modulo.
     */
    private boolean isInfinite = true;
    /**
     * After setListData it holds the gender of the last pet in the list it was given.
     */
    int genderType;

    /**
     * Inflates the screen into the inherited lnrContainer, loads the stored AWS data, binds the
     * views and routes clicks of the editable and action views to onClick.
     */
    @Override
    public void setLayoutView() {

        LayoutInflater.from(MyPetInformationActivity.this).inflate(R.layout.activity_my_pet_information, lnrContainer);

        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA");

        txtRemove = (TextView) findViewById(R.id.txtRemove);

        lnrPetData = (LinearLayout) findViewById(R.id.lnrPetData);

        fancyCoverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);
        edtFavFood = (EditText) findViewById(R.id.edtFavFood);
        edtBreed = (EditText) findViewById(R.id.edtBreed);
        edtAge = (EditText) findViewById(R.id.edtAge);

        txtSoundUpload = (TextView) findViewById(R.id.txtSoundUpload);
        txtNeedSitter = (TextView) findViewById(R.id.txtNeedSitter);

        rbMale = (RadioButton) findViewById(R.id.rbMale);
        rbFemale = (RadioButton) findViewById(R.id.rbFemale);

        edtSubCategory = (EditText) findViewById(R.id.edtSubCategory);
        edtName = (EditText) findViewById(R.id.edtName);
        edtCharacter = (EditText) findViewById(R.id.edtCharacter);

        lnrActivity = (LinearLayout) findViewById(R.id.lnrActivity);

        recyclerSelectActivity = (RecyclerView) findViewById(R.id.recyclerSelectActivity);

        lnrUpdatePet = (LinearLayout) findViewById(R.id.lnrUpdatePet);

        llMain = (LinearLayout) findViewById(R.id.ll_main);
        llNoData = (LinearLayout) findViewById(R.id.ll_noData);

        // Favourite activities scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerSelectActivity.setHasFixedSize(true);
        recyclerSelectActivity.setLayoutManager(layoutManager);

        // All of these clicks are handled by the switch in onClick.
        lnrUpdatePet.setOnClickListener(this);
        txtRemove.setOnClickListener(this);
        txtSoundUpload.setOnClickListener(this);
        llNoData.setOnClickListener(this);
        edtSubCategory.setOnClickListener(this);
        edtCharacter.setOnClickListener(this);
        txtNeedSitter.setOnClickListener(this);
    }

    /**
     * Sets up the header, starts the activity fetch (which later loads the pets), creates the
     * image and permission helpers, and shows either the pets layout or the empty state.
     */
    @Override
    public void initialization() {
        hideFooter();
        txtTopTitle.setText(getString(R.string.pet_information));

        imgTopCamera.setImageResource(R.drawable.svg_gray_back);
        imgTopMap.setVisibility(View.VISIBLE);
        imgTopMap.setImageResource(R.drawable.ic_plus);

        // listSelectedCategory is still empty here, because it is only filled in the fetch
        // callback, so both branches yield 0. setSelectedCategory computes the real position
        // later.
        if (userData.getPets().size() >= 5) {
            currrentPosition = listSelectedCategory.size() * 1000 / 2;
        } else {
            currrentPosition = listSelectedCategory.size() / 2;
        }
        petPosition = getIntent().getIntExtra("pet_pos", -1);

        // Asynchronous call. The pets are loaded from its callback, after the activity adapter
        // exists.
        callGetPetActivities();

        mImageLoadingUtils = new ImageLoadingUtils(MyPetInformationActivity.this);
        mPermissionManagerInstance = new PermissionManagerInstance(this);

        // Runs at once from userData.getPets(), without waiting for the fetch.
        setPetData();
    }

    /**
     * Styles the carousel, builds a new adapter over listSelectedCategory, picks and marks the
     * starting pet, wires the selection listener, and then syncs the form through
     * saveAndGetPetData. It is called again after each removal.
     */
    private void setSelectedCategory() {
        fancyCoverFlow.setCallbackDuringFling(false);
        fancyCoverFlow.setUnselectedAlpha(1.0f);
        fancyCoverFlow.setUnselectedSaturation(1.0f);
        fancyCoverFlow.setUnselectedScale(0.5f);
        fancyCoverFlow.setSpacing(0);
        fancyCoverFlow.setMaxRotation(0);

        fancyCoverFlow.setScaleDownGravity(0.5f);
        fancyCoverFlow.setActionDistance(Integer.MAX_VALUE);

        // The threshold of five must match the one in initialization, so that infinite mode and
        // its start position agree.
        isInfinite = listSelectedCategory.size() >= 5;
        adapter = new PetSelectionCoverflowAdapter(listSelectedCategory, isInfinite, this);

        fancyCoverFlow.setAdapter(adapter);

        if (isInfinite) {
            // size*1000/2 equals size*500, which is a multiple of size, so the modulo term is
            // always 0 and the index is just petPosition (or 0). For example, with 6 pets and
            // petPosition 2: 3000 % 6 = 0, plus 2 gives 2.
            currrentPosition = ((((listSelectedCategory.size() * 1000) / 2) % listSelectedCategory.size()) + (Math.max(petPosition, 0)));
            listSelectedCategory.get(currrentPosition).isEditShow = true;
            // Starting in the middle of the repeated range lets the user scroll both ways. With 6
            // pets and petPosition 2 the selection is 3002, and 3002 % 6 = 2, which matches the
            // index chosen above.
            fancyCoverFlow.setSelection((listSelectedCategory.size() * 1000) / 2 + (Math.max(petPosition, 0)), true);
        } else {

            // petPosition is used directly as a list index, so it must be below the list size.
            if (petPosition >= 0) {
                currrentPosition = Math.max(petPosition, 0);
                listSelectedCategory.get(currrentPosition).isEditShow = true;
                if (listSelectedCategory.size() > 0) {
                    fancyCoverFlow.setSelection(currrentPosition, true);
                    listSelectedCategory.get(currrentPosition).isEditShow = true;
                }
                checkAndSetVisibility();
            } else {
                // Without a requested pet the middle one is used. For example, 3 pets give index 1
                // and 4 pets give index 2.
                currrentPosition = listSelectedCategory.size() / 2;
                listSelectedCategory.get(listSelectedCategory.size() / 2).isEditShow = true;
                if (listSelectedCategory.size() > 0) {
                    fancyCoverFlow.setSelection(listSelectedCategory.size() / 2, true);
                    listSelectedCategory.get(listSelectedCategory.size() / 2).isEditShow = true;
                }
                checkAndSetVisibility();
            }
        }

        // On each carousel stop the edit flag moves from the old pet to the new one, and the form
        // is swapped through saveAndGetPetData.
        fancyCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This must run before currrentPosition changes, while it still points at the
                // previous pet.
                listSelectedCategory.get(currrentPosition).isEditShow = false;
                if (isInfinite) {
                    // Maps the repeated adapter position back to a list index. For example,
                    // position 3004 with 6 pets gives 4.
                    currrentPosition = (position % listSelectedCategory.size());

                } else {
                    currrentPosition = position;
                }
                listSelectedCategory.get(currrentPosition).isEditShow = true;
                adapter.notifyDataSetChanged();

                saveAndGetPetData(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // On the first load lastSelectedPos is 0, and setListData filled the form while
        // currrentPosition was 0. Pet 0 is therefore written back from its own values before the
        // chosen pet is loaded.
        saveAndGetPetData(false);

    }

    /**
     * Switches between the pets layout and the empty state from userData.getPets(), and hides the
     * add-pet header button when there are no pets.
     */
    private void setPetData() {

        if (userData.getPets().size() > 0) {
            llMain.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            imgTopMap.setVisibility(View.VISIBLE);

            // The walkthrough runs until its completion listener stores "add_pet_walkthrough" as
            // true.
            if (!SharedPreferenceUtil.getBoolean("add_pet_walkthrough")) {
                showMyPetPrompt();
            }
        } else {
            llMain.setVisibility(View.GONE);
            imgTopMap.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows or hides the save and remove controls and the pet details block. For user type 3, save
     * and remove are hidden.
     */
    private void checkAndSetVisibility() {
        if (userData.getUser_type() == 3) {
            lnrUpdatePet.setVisibility(View.GONE);
            txtRemove.setVisibility(View.GONE);
        } else {
            lnrUpdatePet.setVisibility(View.VISIBLE);
            txtRemove.setVisibility(View.VISIBLE);
        }
        // This runs after the user type check, so when pets exist it alone decides whether
        // txtRemove is shown. With exactly one pet, remove is hidden.
        if (listPetInfo.size() > 0) {
            lnrPetData.setVisibility(View.VISIBLE);
            if (listPetInfo.size() == 1) {
                txtRemove.setVisibility(View.GONE);
            } else {
                txtRemove.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE keeps the block's space in the layout, while GONE would collapse it.
            lnrPetData.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Appends each Pet to listSelectedCategory and a matching PetInfo to listPetInfo, fills the
     * form from the pet at currrentPosition, and builds the carousel. Existing entries are kept,
     * so pets added later are placed after them.
     */
    private void setListData(ArrayList<Pet> listPet) {
        for (int i = 0; i < listPet.size(); i++) {
            Pet pet = listPet.get(i);
            listSelectedCategory.add(pet);

            PetInfo petInfo = new PetInfo();

            // A zero id gets the display name "None" on the Pet before it is copied into the
            // PetInfo.
            if (pet.getFav_animal_prot_grp_id() == 0) {
                pet.setFav_animal_prot_grp("None");
            }
            if (pet.getVeterinary_id() == 0) {
                pet.setVeterinary("None");
            }
            petInfo.setPet_id(pet.getPet_id());
            // Each Pet must carry non-null pet type, subtype and character objects, because they
            // are read without checks.
            petInfo.setPet_type_id(pet.getPet_type().getId());
            petInfo.setName(pet.getName());
            petInfo.setPet_subtype_id(pet.getPet_subtype().getId());
            petInfo.setSubtype_name(pet.getPet_subtype().getSubtype_name());
            petInfo.setPet_photo((pet.getPet_photo()));
            petInfo.setPhoto((pet.getPhoto()));
            petInfo.setSound_file(pet.getSound_file());
            petInfo.setFavorite_food(pet.getFavorite_food());
            petInfo.setBreed((pet.getBreed()));
            genderType = pet.getGender();
            petInfo.setGender(pet.getGender());
            petInfo.setAge(pet.getAge());
            petInfo.setVeterinary(pet.getVeterinary());
            petInfo.setFav_animal_prot_grp_id((pet.getFav_animal_prot_grp_id()));
            petInfo.setVeterinary_id((pet.getVeterinary_id()));
            petInfo.setFav_animal_prot_grp(pet.getFav_animal_prot_grp());
            petInfo.setFavorite_activities(pet.getFavorite_activities());
            petInfo.setPet_character_id(pet.getPet_character().getCharacterId());
            petInfo.setCharacterName(pet.getPet_character().getCharecterTitle());

            listPetInfo.add(petInfo);
        }
        // The form is filled only when there is at least one pet. A photo in pet_photo is taken
        // before one in photo.
        if (listPetInfo.size() > 0) {
            PetInfo petInfo = listPetInfo.get(currrentPosition);
            if (petInfo.getPet_photo() != null) {
                imagePath = petInfo.getPet_photo();
            } else if (petInfo.getPhoto() != null) {
                imagePath = petInfo.getPhoto();
            }
            typeId = petInfo.getPet_type_id();
            vatId = petInfo.getVeterinary_id();
            orgId = petInfo.getFav_animal_prot_grp_id();

            soundPath = petInfo.getSound_file();
            edtFavFood.setText(petInfo.getFavorite_food());
            edtAge.setText(petInfo.getAge());
            edtBreed.setText(petInfo.getBreed());
            if (petInfo.getGender() == 1) {
                rbMale.setChecked(true);
            } else {
                rbFemale.setChecked(true);
            }
            subTypeId = petInfo.getPet_subtype_id();
            characterId = petInfo.getPet_character_id();
            edtName.setText(petInfo.getName());
            edtCharacter.setText(petInfo.getCharacterName());
            edtSubCategory.setText(petInfo.getSubtype_name());
            // The activity list is filtered to the pet's type before the pet's selections are
            // applied, so that the adapter holds the right entries. Both steps are skipped while
            // the adapter is null.
            filterActivity(petInfo.getPet_type_id());
            if (selectFavoriteActivityAdapter != null)
                selectFavoriteActivityAdapter.setSelectedActivities(petInfo.getFavorite_activities());

            loadPetSound(soundPath);
            // Builds the carousel. This ends with saveAndGetPetData, which sets lastSelectedPos.
            setSelectedCategory();
        }

        checkAndSetVisibility();
    }

    /**
     * Gives the activity adapter only the catalogue entries for typeId, and shows the activity row
     * only when at least one entry matches.
     */
    public void filterActivity(int typeId) {
        ArrayList<PetTypeData> temp = new ArrayList<>();
        for (int i = 0; i < listPetActivity.size(); i++) {
            // getPetTypeId turns an entry's pet_type_id into an array of strings. The entry is
            // kept when that array contains typeId as a string, so typeId 2 matches an entry whose
            // array holds "2".
            if (Arrays.asList(getPetTypeId(listPetActivity.get(i).getPet_type_id())).contains(String.valueOf(typeId))) {
                temp.add(listPetActivity.get(i));
            }
        }
        // Before the catalogue arrives the adapter is null, and neither the list nor lnrActivity
        // changes.
        if (selectFavoriteActivityAdapter != null) {
            selectFavoriteActivityAdapter.setList(temp);

            if (temp.size() > 0) {
                lnrActivity.setVisibility(View.VISIBLE);
            } else {
                lnrActivity.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Public entry that checks permissions and then opens the photo source dialog.
     */
    public void OnImageClick() {
        openImagePicker();
    }


    /**
     * Stores the form into listPetInfo at lastSelectedPos, unless it is -1. When isLast is false
     * it then loads the pet at currrentPosition into the form and makes it the new
     * lastSelectedPos. The save click passes true, so only the store step runs.
     */
    private void saveAndGetPetData(boolean isLast) {
        if (lastSelectedPos != -1) {
            // store the edited fields of the previously selected pet, then load the newly selected one
            PetInfo petInfo = new PetInfo();
            // The pet id comes from listPetInfo and the type id from listSelectedCategory, at the
            // same index. This relies on the two lists staying aligned.
            petInfo.setPet_id(listPetInfo.get(lastSelectedPos).getPet_id());
            petInfo.setPet_type_id(listSelectedCategory.get(lastSelectedPos).getPet_type().getId());
            petInfo.setName(edtName.getText().toString().trim());
            petInfo.setFavorite_food(edtFavFood.getText().toString().trim());
            petInfo.setAge(edtAge.getText().toString().trim());
            petInfo.setBreed(edtBreed.getText().toString().trim());
            petInfo.setVeterinary_id(vatId);
            petInfo.setFav_animal_prot_grp_id(orgId);
            // A fresh PetInfo replaces the stored one, so fields not set here, such as the
            // veterinary and protection group names and the profile photo, are absent from the
            // replacement.
            petInfo.setSubtype_name(edtSubCategory.getText().toString());
            petInfo.setPet_character_id(characterId);
            petInfo.setCharacterName(edtCharacter.getText().toString());
            petInfo.setPet_subtype_id(subTypeId);
            if (selectFavoriteActivityAdapter != null)
                petInfo.setFavorite_activities(selectFavoriteActivityAdapter.getSelectedActivities());
            // The single imagePath goes into both photo fields.
            petInfo.setPet_photo(imagePath);
            petInfo.setPhoto(imagePath);
            petInfo.setGender(rbMale.isChecked() ? 1 : 2);
            // An empty soundPath keeps the sound already stored for that pet, and soundPath must
            // not be null.
            if (soundPath.length() > 0) {
                petInfo.setSound_file(soundPath);
            } else {
                petInfo.setSound_file(listPetInfo.get(lastSelectedPos).getSound_file());
            }

            listPetInfo.set(lastSelectedPos, petInfo);
        }
        if (!isLast) {
            // Set before loading, so that the next carousel move writes the form back into this
            // pet.
            lastSelectedPos = currrentPosition;
            PetInfo petInfo = listPetInfo.get(currrentPosition);
            if (petInfo.getPet_photo() != null) {
                imagePath = petInfo.getPet_photo();
            } else if (petInfo.getPhoto() != null) {
                imagePath = petInfo.getPhoto();
            }
            characterId = petInfo.getPet_character_id();
            edtCharacter.setText(petInfo.getCharacterName());

            subTypeId = petInfo.getPet_subtype_id();
            typeId = petInfo.getPet_type_id();
            vatId = petInfo.getVeterinary_id();
            orgId = petInfo.getFav_animal_prot_grp_id();
            soundPath = petInfo.getSound_file();
            edtFavFood.setText(petInfo.getFavorite_food());
            edtAge.setText(petInfo.getAge());

            if (petInfo.getGender() == 1) {
                rbMale.setChecked(true);
            } else {
                rbFemale.setChecked(true);
            }
            edtBreed.setText(petInfo.getBreed());
            edtName.setText(petInfo.getName());
            edtSubCategory.setText(petInfo.getSubtype_name());
            // Same order as in setListData: filter by type first, then mark the pet's chosen
            // activities.
            filterActivity(petInfo.getPet_type_id());
            if (selectFavoriteActivityAdapter != null)
                selectFavoriteActivityAdapter.setSelectedActivities(petInfo.getFavorite_activities());

            loadPetSound(soundPath);
        }
        checkAndSetVisibility();
    }

    /**
     * After the default back handling, imgTopCamera's click listener runs. onClick's imgTopCamera
     * case finishes with the slide-back animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        imgTopCamera.performClick();
    }

    /**
     * Routes clicks for save, remove, sound, add pet, sitter, subtype, character and back.
     * Unmatched views go to BaseActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the sitting feed screen for the centred pet and closes this screen.
            case R.id.txtNeedSitter:
                Intent intent2 = new Intent(mActivity, AddAdoptionFeedActivity.class);
                intent2.putExtra("isFromSitting", 1);
                intent2.putExtra("typeName", listSelectedCategory.get(currrentPosition).getPet_type().getName());
                // This is the stored PetInfo, so form edits not yet written back by a carousel
                // move are not included.
                intent2.putExtra("PetData", listPetInfo.get(currrentPosition));
                startActivity(intent2);
                finish();
                break;
            // Save: store the form, validate every pet, queue local files for upload, and then
            // either upload or send the edit at once.
            case R.id.lnrUpdatePet:
                listUpload.clear();
                // An empty listPetInfo returns before any save work, showing an alert.
                if (listPetInfo.size() == 0) {
                    showInfoAlert(getString(R.string.please_select_atleast_one_pet));
                    return;
                } else {
                    // true stores the form into its pet without loading another, so every pet is
                    // current before validation.
                    saveAndGetPetData(true);
                    boolean isValid = true;
                    // Pets are checked in list order and the loop stops at the first invalid one.
                    // Each checked pet is selected in the carousel, so the view ends on the
                    // failing pet.
                    for (int i = 0; i < listPetInfo.size(); i++) {
                        PetInfo petInfo = listPetInfo.get(i);
                        fancyCoverFlow.setSelection(i, true);
                        // A subtype must be chosen, meaning an id above 0.
                        if (petInfo.getPet_subtype_id() <= 0) {
                            isValid = false;
                            showInfoAlert(getString(R.string.select_sub_category));
                            break;
                        }
                        // Name, breed and favourite food must be non-empty after trimming, and are
                        // checked in that order. Only the first missing field is reported.
                        if (petInfo.getName().trim().length() == 0) {
                            isValid = false;
                            showInfoAlert(getString(R.string.please_enter_name_for_all_pets));
                            break;
                        } else if (petInfo.getBreed().trim().length() == 0) {
                            isValid = false;
                            showInfoAlert(getString(R.string.please_enter_breed));
                            break;
                        } else if (petInfo.getFavorite_food().trim().length() == 0) {
                            isValid = false;
                            showInfoAlert(getString(R.string.please_enter_favorite_food_of_all_pets));
                            break;
                        } else {
                            listPetInfo.get(i).setAge(petInfo.getAge());
                        }
                        // Only local paths (a Uri or a file path, both holding a slash) are
                        // uploaded. Values starting with "http", and the bare file names that an
                        // upload or callEditPets leaves, are already on the server. One photo is
                        // queued per pet, taking pet_photo before photo.
                        if (petInfo.getPet_photo() != null) {
                            if (petInfo.getPet_photo() != null && petInfo.getPet_photo().trim().length() > 0 && !petInfo.getPet_photo().startsWith("http") && petInfo.getPet_photo().contains("/")) {
                                UploadModel uploadModel = new UploadModel();
                                uploadModel.setDirName("profile_photo");
                                uploadModel.setImagePath(petInfo.getPet_photo());
                                uploadModel.setPositionInList(i);
                                uploadModel.setModelName("User");
                                uploadModel.setUploadType(0);
                                listUpload.add(uploadModel);
                            } else if (petInfo.getPhoto() != null && petInfo.getPhoto().trim().length() > 0 && !petInfo.getPhoto().startsWith("http") && petInfo.getPhoto().contains("/")) {
                                UploadModel uploadModel = new UploadModel();
                                uploadModel.setDirName("profile_photo");
                                uploadModel.setImagePath(petInfo.getPhoto());
                                uploadModel.setPositionInList(i);
                                uploadModel.setModelName("User");
                                uploadModel.setUploadType(0);
                                listUpload.add(uploadModel);
                            }
                        } else if (petInfo.getPhoto() != null) {
                            if (petInfo.getPhoto() != null && petInfo.getPhoto().trim().length() > 0 && !petInfo.getPhoto().startsWith("http") && petInfo.getPhoto().contains("/")) {
                                UploadModel uploadModel = new UploadModel();
                                uploadModel.setDirName("profile_photo");
                                uploadModel.setImagePath(petInfo.getPhoto());
                                uploadModel.setPositionInList(i);
                                uploadModel.setModelName("User");
                                uploadModel.setUploadType(0);
                                listUpload.add(uploadModel);
                            }

                        }

                        // A sound is queued when it is a non-empty local path, under the same
                        // rules as photos. The sound file must not be null.
                        if (petInfo.getSound_file().trim().length() > 0 && !petInfo.getSound_file().startsWith("http") && petInfo.getSound_file().contains("/")) {
                            UploadModel uploadModel = new UploadModel();
                            uploadModel.setDirName("sound_file");
                            uploadModel.setImagePath(petInfo.getSound_file());
                            uploadModel.setPositionInList(i);
                            uploadModel.setModelName("pet");
                            uploadModel.setUploadType(1);
                            listUpload.add(uploadModel);
                        }
                    }
                    // count is reset so that uploadImage starts from the first queued entry. The
                    // progress shown here is hidden by the last callback or by an error.
                    if (isValid) {
                        count = 0;
                        Utility.showProgress(this);
                        if (listUpload.size() == 0) {
                            callEditPets();
                        } else {
                            // Uploads run one at a time. Each completion in uploadImage starts the
                            // next, and the last one calls callEditPets.
                            uploadImage(listUpload.get(count));
                        }
                    }
                    break;
                }
            // Removes the centred pet from both lists at the same index, which keeps them aligned,
            // and then rebuilds the carousel.
            case R.id.txtRemove:
                listSelectedCategory.remove(currrentPosition);
                listPetInfo.remove(currrentPosition);
                // -1 stops the rebuild's saveAndGetPetData from writing the form, which still
                // holds the removed pet, into the pet now at this index.
                lastSelectedPos = -1;
                // Moves the start index one back. For example, a petPosition of 2 becomes 1 before
                // the rebuild selects it.
                if (petPosition > 0) {
                    petPosition = petPosition - 1;
                }
                setSelectedCategory();
                break;
            case R.id.txtSoundUpload:

                // Recording needs both microphone and storage permission. If either is missing,
                // both are requested before the recorder opens.
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.RECORD_AUDIO) && mPermissionManagerInstance.checkPermission
                        (Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(MyPetInformationActivity.this, AddAudioActivity.class);
                    intent.putExtra("FOLDER_NAME", "/SOUND");
                    // The file name carries the current time in milliseconds to keep names
                    // distinct. An existing sound path is passed so that the recorder can start
                    // from it.
                    intent.putExtra("SOUND_FILE_NAME", "Sound_" + new Date().getTime() + ".wav");
                    if (soundPath.length() > 0)
                        intent.putExtra("SOUND_PATH", soundPath);
                    startActivityForResult(intent, REQUEST_AUDIO);
                    overridePendingTransition(0, 0);
                } else {
                    mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            new PermissionManagerListener() {
                                @Override
                                public void permissionCallback(String[] permissions, Permission[] grantResults, boolean isPermissionGranted) {
                                    Intent intent = new Intent(MyPetInformationActivity.this, AddAudioActivity.class);
                                    intent.putExtra("FOLDER_NAME", "/SOUND");
                                    intent.putExtra("SOUND_FILE_NAME", "Pet_Sound" + new Date().getTime() + ".wav");
                                    if (soundPath.length() > 0)
                                        intent.putExtra("SOUND_PATH", soundPath);
                                    startActivityForResult(intent, REQUEST_AUDIO);
                                    overridePendingTransition(0, 0);
                                }
                            });
                }
                break;
            // The empty state and the header plus button both open the pet chooser in add mode
            // with an empty selection.
            case R.id.ll_noData:
            case R.id.imgTopMap:
                Intent intent = new Intent(MyPetInformationActivity.this, ChoosePetActivity.class);
                intent.putExtra("listSelected", new ArrayList<String>());
                intent.putExtra("isAddPet", true);
                startActivityForResult(intent, REQUEST_ADD_PET);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.imgTopCamera:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            // Opens the subtype list for the pet's type. The choice returns under REQUEST_SUBTYPE.
            case R.id.edtSubCategory:
                intent = new Intent(mActivity, SubTypeListActivity.class);
                intent.putExtra("typeId", "" + typeId);
                intent.putExtra("typeName", listSelectedCategory.get(currrentPosition).getPet_type().getName());
                startActivityForResult(intent, REQUEST_SUBTYPE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            // The chosen character returns under REQUEST_CHARACTER.
            case R.id.edtCharacter:
                intent = new Intent(mActivity, CharacterListActivity.class);
                startActivityForResult(intent, REQUEST_CHARACTER);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            // imgCheck clicks are ignored here rather than passed to BaseActivity.
            case R.id.imgCheck:
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Opens the photo dialog when storage and camera permissions are granted. Otherwise it
     * requests storage read, storage write and camera, and opens the dialog only if the request is
     * granted.
     */
    protected void openImagePicker() {

        if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && mPermissionManagerInstance.checkPermission
                (Manifest.permission.CAMERA)) {
            pickImage();
        } else {
            mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    new PermissionManagerListener() {
                        @Override
                        public void permissionCallback(String[] permissions, Permission[] grantResults, boolean isPermissionGranted) {
                            if (isPermissionGranted) {
                                pickImage();
                            }
                        }
                    });
        }
    }

    /**
     * Handles results from the pet chooser, camera, gallery, crop screen, sound recorder and the
     * subtype and character lists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("abc", "success" + requestCode);
        // 123 is used both as the crop request code and as the crop result code
        if (resultCode == ImageCropActivity.REQUEST_CROP_IMAGE) {
            loadProfileImage(data.getStringExtra("data"));
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The form is stored into its pet first, then the added pets are appended to the
                // existing lists, and the carousel is rebuilt.
                case REQUEST_ADD_PET:
                    if (data != null) {
                        // The form is stored only when pets exist, because saveAndGetPetData
                        // indexes listPetInfo.
                        if (listPetInfo.size() > 0) saveAndGetPetData(true);
                        updateUserData();
                        // The added pets are appended after the existing ones in both lists.
                        setListData((ArrayList<Pet>) data.getSerializableExtra("addedPet"));
                        setPetData();
                    }
                    break;
                // Crops the Uri that pickImage registered through setUri before starting the
                // camera.
                case REQUEST_CAMERA_IMAGE:
                    Intent i = new Intent(this, ImageCropActivity.class);
                    i.putExtra("data", mImageLoadingUtils.getUri().toString());
                    i.putExtra("circle", "oval");
                    startActivityForResult(i, 123);
                    break;
                // Crops the document Uri returned by the picker.
                case REQUEST_GALLERY_IMAGE:
                    i = new Intent(this, ImageCropActivity.class);
                    i.putExtra("data", data.getData().toString());
                    i.putExtra("circle", "oval");
                    startActivityForResult(i, 123);
                    break;
                // Only soundPath and the mic icon change here. The path reaches the pet's PetInfo
                // on the next saveAndGetPetData.
                case REQUEST_AUDIO:
                    soundPath = data.getExtras().getString("INTENT_AUDIO_FILE");
                    loadPetSound(soundPath);
                    break;
                // The chosen subtype id and name only update the form. They are stored into the
                // pet on the next carousel move or save.
                case REQUEST_SUBTYPE:
                    if (data.hasExtra("selectedId")) {
                        subTypeId = data.getIntExtra("selectedId", 0);
                    }
                    if (data.hasExtra("selectedName")) {
                        edtSubCategory.setText(data.getStringExtra("selectedName"));
                    }
                    break;
                case REQUEST_CHARACTER:
                    if (data.hasExtra("selectedId")) {
                        characterId = data.getIntExtra("selectedId", 0);
                    }
                    if (data.hasExtra("selectedName")) {
                        edtCharacter.setText(data.getStringExtra("selectedName"));
                    }
                    break;
                // The crop screen returned RESULT_OK under its request code 123.
                case 123:
                    Log.e("abc", "inside");
                    if (resultCode == RESULT_OK) {
                        Log.e("abc", "inside");
                        loadProfileImage(data.getStringExtra("data"));
                    }
                    break;
            }
        }
    }

    /**
     * Shows the cropped image on the centred carousel item and keeps it in imagePath, so that the
     * next saveAndGetPetData stores it into the pet's PetInfo.
     */
    private void loadProfileImage(String imagePath) {
        listSelectedCategory.get(currrentPosition).setPet_photo(imagePath);
        adapter.notifyDataSetChanged();
        // The parameter shadows the field, so the field is named through this.
        this.imagePath = imagePath;
    }


    /**
     * Shows the add-sound icon for an empty or blank path and the plain mic icon otherwise. The
     * path must not be null.
     */
    private void loadPetSound(String url) {
        if (url.trim().length() <= 0) {
            txtSoundUpload.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_mic_add), null);
        } else {
            txtSoundUpload.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_mic), null);
        }
    }

    /**
     * Fetches the "pet_activity" catalogue, builds the activity adapter from it and only then
     * loads the user's pets. With no network, or when the request fails, an alert is shown or the
     * failure is logged, and no pets are loaded.
     */
    private void callGetPetActivities() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert();
            } else {
                Utility.showProgress(this);
                WebServiceCaller.getClient().getPetData("pet_activity").enqueue(new Callback<GetPetCategoryActivityRequestResponse>() {
                    @Override
                    public void onResponse(Call<GetPetCategoryActivityRequestResponse> call, Response<GetPetCategoryActivityRequestResponse>
                            response) {
                        Utility.hideProgress();
                        // Both a non-success HTTP reply and a status other than 1 end in an error
                        // alert, and the pets stay unloaded.
                        if (response.isSuccessful()) {
                            GetPetCategoryActivityRequestResponse getPetCategoryActivityRequestResponse = response.body();
                            if (getPetCategoryActivityRequestResponse.getStatus() == 1) {
                                listPetActivity = getPetCategoryActivityRequestResponse.getData();
                                selectFavoriteActivityAdapter = new SelectFavoriteActivityAdapter(MyPetInformationActivity.this, listPetActivity);
                                recyclerSelectActivity.setAdapter(selectFavoriteActivityAdapter);

                                // Runs after the adapter is set, so that filterActivity and
                                // setSelectedActivities in setListData have an adapter to work on.
                                setListData(userData.getPets());
                            } else {
                                showErrorAlert(getPetCategoryActivityRequestResponse.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }

                    }

                    @Override
                    public void onFailure(Call<GetPetCategoryActivityRequestResponse> call, Throwable t) {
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


    /**
     * Shows a full-screen dialog offering the camera, the picture library or cancel. Each choice
     * dismisses it.
     */
    private void pickImage() {
        final Dialog popupSelection = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_image_options, null);
        TextView txtTakePhoto = (TextView) dialogView.findViewById(R.id.txtTakePhoto);
        TextView txtFromLibrary = (TextView) dialogView.findViewById(R.id.txtFromLibrary);
        TextView txtCancel = (TextView) dialogView.findViewById(R.id.txtCancel);


        txtTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // setUri creates the output Uri and remembers it. The REQUEST_CAMERA_IMAGE case
                // reads it back through getUri, because the camera result carries no data. The
                // grant flags let the camera app write to that Uri.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils.setUri(MyPetInformationActivity.this));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
                overridePendingTransition(0, 0);
                popupSelection.dismiss();
            }
        });

        txtFromLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                // ACTION_OPEN_DOCUMENT with the openable category returns a content Uri for one
                // image, which is then sent to the crop screen.
                photoPickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                photoPickerIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), REQUEST_GALLERY_IMAGE);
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
        popupSelection.setContentView(dialogView);
        // Not cancelable, so back or an outside touch does not close it. Only the three options
        // do.
        popupSelection.setCancelable(false);
        popupSelection.show();
    }


    /**
     * Sends every pet to the server as one JSON string with the user id. On success it stores the
     * returned user data and closes the screen.
     */
    private void callEditPets() {
        try {
            // Without network the progress shown by the save click is hidden here, because no
            // callback will hide it.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert();
                Utility.hideProgress();
            } else {
                WebServiceCaller.BellaApiInterface apiInterface = WebServiceCaller.getClient();

                // Server values that start with "http" are replaced by Utility.getFileName of that
                // URL. Values from finished uploads are already bare generated names. The rewrite
                // changes listPetInfo in place, so it stays rewritten even if the request fails.
                for (int i = 0; i < listPetInfo.size(); i++) {
                    if (listPetInfo.get(i).getPet_photo() != null) {
                        if (listPetInfo.get(i).getPet_photo().startsWith("http")) {
                            listPetInfo.get(i).setPet_photo(Utility.getFileName(listPetInfo.get(i).getPet_photo()));
                            listPetInfo.get(i).setProfile_photo(Utility.getFileName(listPetInfo.get(i).getPet_photo()));
                        }
                    }
                    if (listPetInfo.get(i).getPhoto() != null) {
                        if (listPetInfo.get(i).getPhoto().startsWith("http")) {
                            listPetInfo.get(i).setPhoto(Utility.getFileName(listPetInfo.get(i).getPhoto()));
                            listPetInfo.get(i).setProfile_photo(Utility.getFileName(listPetInfo.get(i).getPet_photo()));
                        }
                    }
                    // The sound file must not be null.
                    if (listPetInfo.get(i).getSound_file().startsWith("http")) {
                        listPetInfo.get(i).setSound_file(Utility.getFileName(listPetInfo.get(i).getSound_file()));
                    }
                }

                // Gson serializes the whole list, including any profile_photo that was set, and
                // the result is sent as a single string field.
                Gson gson = new Gson();
                String strPets = gson.toJson(listPetInfo);
                Utility.log("Send pet info", strPets);
                apiInterface.updatePetInfo(userData.getUser_id(), strPets).enqueue(new Callback<LoginRequestResponse>() {
                    @Override
                    public void onResponse(Call<LoginRequestResponse> call, Response<LoginRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            LoginRequestResponse getPetCategoryActivityRequestResponse = response.body();
                            // On status 1 the returned user replaces userData and is saved as JSON
                            // under "user_data", so that other screens read the updated pets.
                            if (getPetCategoryActivityRequestResponse.getStatus() == 1) {
                                userData = getPetCategoryActivityRequestResponse.getData();
                                Utility.showToast("Pet Information Updated Successfully.");
                                SharedPreferenceUtil.putValue("user_data", new Gson().toJson(userData));
                                finish();
                                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                            } else {
                                showErrorAlert(getPetCategoryActivityRequestResponse.getMessage());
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
            e.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * Uploads one queued file to S3 under a new generated name, records that name on the pet at
     * positionInList, and then moves on. It starts the next queued upload, or calls callEditPets
     * once count reaches the queue size.
     */
    private void uploadImage(final UploadModel uploadModel) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert();
                Utility.hideProgress();
            } else {
                String path;
                String imgPath = uploadModel.getImagePath();
                String imgName;
                // Upload type 0 is a photo, stored as .jpg in the profile folder. Any other type
                // is a sound, stored as .wav in the sound folder.
                if (uploadModel.getUploadType() == 0) {
                    path = awsData.getFolderProfile();
                    imgName = Utility.generateFileName("Feed_Image")+".jpg";
                } else {
                    path = awsData.getFolderSoundfile();
                    imgName = Utility.generateFileName("Feed_Audio")+".wav";
                }

                TransferUtility transferUtility = AmazonUtil.getTransferUtility(this, awsData);

                // The queued value is parsed as a Uri and resolved to a file path through
                // ImageLoadingUtils before upload.
                final File f = new File(mImageLoadingUtils.getImagePathFromUri(Uri.parse(imgPath)));

                // The object key is folder/name, for example a profile folder plus "/" plus the
                // generated .jpg name, and the object is made public-read.
                final TransferObserver observer = transferUtility.upload(
                        awsData.getBucketName(),     /* The bucket to upload to */
                        path + "/" + imgName,    /* The key for the uploaded object */
                        f,        /* The file where the data to upload exists */
                        CannedAccessControlList.PublicRead
                );

                progressMap.clear();
                progressMap.put("" + observer.getId(), 0L);


                final String finalImgName = imgName;
                // Only the COMPLETED state advances the chain. Other states and progress events
                // are ignored.
                observer.setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // A finished photo sets photo, pet_photo and profile_photo to the
                        // generated name, while a finished sound sets sound_file.
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed");
                            if (uploadModel.getUploadType() == 0) {
                                listPetInfo.get(uploadModel.getPositionInList()).setPhoto(finalImgName);
                                listPetInfo.get(uploadModel.getPositionInList()).setPet_photo(finalImgName);
                                listPetInfo.get(uploadModel.getPositionInList()).setProfile_photo(finalImgName);
                            } else {
                                listPetInfo.get(uploadModel.getPositionInList()).setSound_file(finalImgName);
                            }
                            // count reaching listUpload.size() ends the chain. For example, with 3
                            // queued files, count goes 1, 2, 3 and the third completion calls
                            // callEditPets.
                            count++;
                            if (count == listUpload.size()) {
                                callEditPets();
                            } else {
                                uploadImage(listUpload.get(count));
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // An error only hides the progress. The chain stops and callEditPets is
                        // not called.
                        Utility.hideProgress();
                    }

                });
                // Covers a transfer that is already COMPLETED when its listener is attached, and
                // applies the same name update and chain step.
                if (TransferState.COMPLETED == observer.getState()) {
                    Utility.log("Completed", "Completed");
                    if (uploadModel.getUploadType() == 0) {
                        listPetInfo.get(uploadModel.getPositionInList()).setPhoto(imgName);
                        listPetInfo.get(uploadModel.getPositionInList()).setPet_photo(imgName);
                    } else {
                        listPetInfo.get(uploadModel.getPositionInList()).setSound_file(imgName);
                    }
                    count++;
                    if (count == listUpload.size()) {
                        callEditPets();
                    } else {
                        uploadImage(listUpload.get(count));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }
    }


    /**
     * Runs a two-step walkthrough: first the plus button in the header, then the need-sitter text
     * with a rectangular focus. When the sequence completes it stores "add_pet_walkthrough" as
     * true, so that setPetData does not show it again.
     */
    public void showMyPetPrompt() {

        Typeface mavenProMedium = ResourcesCompat.getFont(mActivity, R.font.mavenpro_medium);

        new MaterialTapTargetSequence()
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setIconDrawableColourFilter(ContextCompat.getColor(mActivity, R.color.white))
                        .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                        .setTarget(imgTopMap)
                        .setPromptBackground(new FullscreenPromptBackground())
                        .setIcon(R.drawable.svg_plush)
                        .setSecondaryTextTypeface(mavenProMedium)
                        .setSecondaryText(getResources().getString(R.string.add_pet_proflie_desc))
                        .setCaptureTouchEventOutsidePrompt(true)
                        .create())
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(txtNeedSitter)
                        .setPromptFocal(new RectanglePromptFocal())
                        .setPromptBackground(new FullscreenPromptBackground())
                        .setSecondaryTextTypeface(mavenProMedium)
                        .setBackgroundColour(ContextCompat.getColor(mActivity, R.color.prompt_background))
                        .setSecondaryText(getResources().getString(R.string.add_pet_sitting_desc))
                        .setAnimationInterpolator(new LinearOutSlowInInterpolator())
                        .setCaptureTouchEventOutsidePrompt(true))
                .setSequenceCompleteListener(() ->
                        SharedPreferenceUtil.putValue("add_pet_walkthrough", true)
                )
                .show();
    }
}
