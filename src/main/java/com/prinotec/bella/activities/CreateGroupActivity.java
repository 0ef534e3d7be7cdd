/*
 * Lets the user create a chat group, edit one, or add members to one, picking friends from a
 * searchable list. Friends are fetched once from the server. Taps then move them between the
 * friend list, the filtered search list and the selected list, and validate turns the selected
 * list into a comma-separated id string. An optional group picture goes from camera or gallery to
 * a crop screen and then to an S3 upload, and the create or update request is sent only once that
 * upload reports completion. The progress spinner shown before saving is hidden by whichever
 * network callback or offline branch ends that chain.
 */
package com.prinotec.bella.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.prinotec.bella.adapters.GroupFriendListAdapter;
import com.prinotec.bella.mediaselection.ImageLoadingUtils;
import com.prinotec.bella.model.OtherUserData;
import com.prinotec.bella.model.UploadModel;
import com.prinotec.bella.permissionManagerViews.Permission;
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance;
import com.prinotec.bella.permissionManagerViews.PermissionManagerListener;
import com.prinotec.bella.requestResponse.AWSInfoResponse;
import com.prinotec.bella.requestResponse.GetConversationRequestResponse;
import com.prinotec.bella.requestResponse.GetFriendsRequestResponse;
import com.prinotec.bella.requestResponse.SuccessRequestResponse;
import com.prinotec.bella.webservices.WebServiceCaller;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Behaviour depends on the mode read into isEdit from the launching intent; the click handlers for
 * the group icon and the top-bar tick and back buttons are all routed through onClick.
 */
public class CreateGroupActivity extends BaseActivity {
    private View view;

    private ImageView imgGroupIcon;
    private EditText edtGroupTitle, edtFriendSearch;
    private RecyclerView recyclerSelected, recyclerFriend;
    private LinearLayout lnrNoData, lnrTopGroupData;

    private GroupFriendListAdapter friendAdapter;
    private GroupFriendListAdapter selectedAdapter;

    /**
     * Friends not yet selected. It is replaced by the server response, then only changed in place
     * (remove, add, sort, clear and addAll), with the adapters notified after each change.
     */
    private ArrayList<OtherUserData> friendsList = new ArrayList<>();
    /**
     * Rebuilt from friendsList on every search keystroke; while the search box has text, positions
     * clicked in the friend list index this list.
     */
    private final ArrayList<OtherUserData> filterFriendsList = new ArrayList<>();
    /**
     * Members chosen so far; validate builds memberIds from it, so its order is the order of ids
     * sent to the server.
     */
    private final ArrayList<OtherUserData> selectedFriendsList = new ArrayList<>();
    /**
     * Stays an empty list in create mode; in the edit modes it is replaced by the group's
     * removed-members list and handed to both adapters.
     */
    private ArrayList<OtherUserData> listRemovedUser = new ArrayList<>();

    /**
     * Local path of the cropped picture; while it is empty no upload happens and the save goes
     * straight to the group request.
     */
    private String groupImage = "";
    /**
     * Picture name sent with create or update calls: the uploaded key name after an upload, the
     * existing thumbnail's file name for owner edits, otherwise empty.
     */
    private String sendGroupImage = "";

    /**
     * Rebuilt from scratch by each validate call, so it always reflects the current selection at
     * save time.
     */
    private String memberIds;

    /**
     * Request codes that onActivityResult uses to tell camera, gallery and crop results apart.
     */
    private static final int REQUEST_CAMERA_IMAGE = 1;
    private static final int REQUEST_GALLERY_IMAGE = 2;
    private static final int REQUEST_CROP_IMAGE = 3;

    // 0 = create a new group, 1 = edit the group, 2 = add members
    private int isEdit = 0;

    /**
     * Only read from the intent when isEdit is non-zero; the edit, add-member and update paths
     * dereference it without a null check, so those modes need the extra.
     */
    private GetConversationRequestResponse.ConversationData conversationData = null;

    //Permissions
    private PermissionManagerInstance mPermissionManagerInstance;
    private ImageLoadingUtils mImageLoadingUtils;

    //AWS
    AWSInfoResponse.AWSData awsData;
    private TransferUtility transferUtility;
    private TransferObserver imgObserver;

    /**
     * Stays 0 in create mode; compared with loginUserId to decide whether the user may rewrite the
     * whole member list.
     */
    private int groupOwnerId = 0;

    /**
     * Cleared and seeded with the new transfer's id at 0 bytes at the start of each upload.
     */
    private final HashMap<String, Long> progressMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLayoutView() {
        // The AWS settings are loaded here from preferences because uploadImage later needs their
        // bucket and chat folder names.
        view = LayoutInflater.from(this).inflate(R.layout.activity_create_group, lnrContainer);
        awsData = SharedPreferenceUtil.getAWSData(CreateGroupActivity.this, "AWS_DATA");
        imgGroupIcon = findViewById(R.id.imgGroupIcon);
        edtGroupTitle = findViewById(R.id.edtGroupTitle);
        edtFriendSearch = findViewById(R.id.edtFriendSearch);
        recyclerSelected = findViewById(R.id.recyclerSelected);
        recyclerFriend = findViewById(R.id.recyclerFriend);
        lnrNoData = findViewById(R.id.lnrNoData);
        lnrTopGroupData = findViewById(R.id.lnrTopGroupData);


        recyclerSelected.setHasFixedSize(true);
        recyclerFriend.setHasFixedSize(true);

        // Selected members scroll sideways in a strip, while candidate friends are listed
        // vertically.
        recyclerSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerFriend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Only the icon is wired here; the tick and back buttons in the top bar come from the base
        // activity and reach the same onClick.
        imgGroupIcon.setOnClickListener(this);
    }

    @Override
    public void initialization() {
        imgTopCamera.setImageResource(R.drawable.svg_gray_back);

        hideFooter();
        txtTopTitle.setText(getString(R.string.create_group));

        imgTopMap.setVisibility(View.VISIBLE);
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick);

        mPermissionManagerInstance = new PermissionManagerInstance(this);
        mImageLoadingUtils = new ImageLoadingUtils(this);

        // Missing extra means 0, so a plain launch opens in create mode.
        isEdit = getIntent().getIntExtra("isEdit", 0);
        // Both edit modes prefill the current title and take the owner id from the passed
        // conversation.
        if (isEdit != 0) {
            conversationData = (GetConversationRequestResponse.ConversationData) getIntent().getSerializableExtra("conversationData");
            groupOwnerId = conversationData.getGroup_info().getGroup_owner_id();
            edtGroupTitle.setText(conversationData.getGroup_info().getGroup_name());
        }

        if (isEdit == 1) {
            // Mode 1 shows the current thumbnail; groupImage stays empty, so unless a new picture
            // is picked no upload is made.
            imageLoader.displayImage(conversationData.getGroup_info().getGroup_thumbnail(), imgGroupIcon, Utility.getFeedImageOptions());
            txtTopTitle.setText(getString(R.string.edit_group));
        } else if (isEdit == 2) {
            // Mode 2 hides the title and icon block, leaving only member selection.
            lnrTopGroupData.setVisibility(View.GONE);
            txtTopTitle.setText(getString(R.string.add_members));
        }

        // Fetches friends with a spinner; setAdapterData builds both lists only after a successful
        // response.
        callGetFriends();

        edtFriendSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means a query of only spaces restores the full list instead of matching
                // on a blank string.
                if (edtFriendSearch.getText().toString().trim().length() > 0) {
                    performSearch();
                } else {
                    performCloseSearch();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows the unfiltered friend list again, or the empty-state view when no unselected friends
     * remain.
     */
    private void performCloseSearch() {
        if (friendsList.size() > 0) {
            friendAdapter.setList(friendsList);
            friendAdapter.notifyDataSetChanged();
            lnrNoData.setVisibility(View.GONE);
            recyclerFriend.setVisibility(View.VISIBLE);
        } else {
            lnrNoData.setVisibility(View.VISIBLE);
            recyclerFriend.setVisibility(View.GONE);
        }
    }

    /**
     * Case-insensitive substring match on first name only; for example the query "an" keeps "Dan"
     * and "Ana" but not "Bob".
     */
    private void performSearch() {
        filterFriendsList.clear();
        for (int i = 0; i < friendsList.size(); i++) {
            // The query is re-read and lowercased for each friend, so the filter always uses the
            // box's current text.
            if (friendsList.get(i).getFirst_name().toLowerCase().contains(edtFriendSearch.getText().toString().trim().toLowerCase())) {
                filterFriendsList.add(friendsList.get(i));
            }
        }

        if (filterFriendsList.size() > 0) {
            friendAdapter.setList(filterFriendsList);
            friendAdapter.notifyDataSetChanged();
            lnrNoData.setVisibility(View.GONE);
            recyclerFriend.setVisibility(View.VISIBLE);
        } else {
            lnrNoData.setVisibility(View.VISIBLE);
            recyclerFriend.setVisibility(View.GONE);
        }
    }

    /**
     * Builds both adapters from the fetched friends. In the edit modes existing members are
     * pre-selected only for the owner, so a non-owner's memberIds holds just the newly picked
     * friends.
     */
    private void setAdapterData() {
        // With no friends the friend list is hidden, but the selected strip can still show
        // existing members to the owner.
        if (friendsList.size() == 0) {
            recyclerFriend.setVisibility(View.GONE);
            lnrNoData.setVisibility(View.VISIBLE);
            if (isEdit == 0) {
                recyclerSelected.setVisibility(View.GONE);
            } else {
                selectedFriendsList.clear();

                // Non-owners start with an empty selection and a hidden strip even though the
                // group has members.
                if (groupOwnerId == loginUserId) {
                    selectedFriendsList.addAll(conversationData.getUser_info());
                    recyclerSelected.setVisibility(View.VISIBLE);
                } else {
                    recyclerSelected.setVisibility(View.GONE);
                }
                listRemovedUser = conversationData.getGroup_removed_members();
            }

            // Type 1 is used for the selected strip and type 2 for the friend list in both
            // branches.
            selectedAdapter = new GroupFriendListAdapter(this, 1, selectedFriendsList, listRemovedUser);
            recyclerSelected.setAdapter(selectedAdapter);
            friendAdapter = new GroupFriendListAdapter(this, 2, friendsList, listRemovedUser);
            recyclerFriend.setAdapter(friendAdapter);
        } else {
            lnrNoData.setVisibility(View.GONE);
            recyclerFriend.setVisibility(View.VISIBLE);

            if (isEdit == 0) {
                recyclerSelected.setVisibility(View.GONE);
            } else {
                // Keep only friends who are not already group members
                ArrayList<OtherUserData> list = new ArrayList<>();
                // Drops friends already in the group, comparing by user id; friends with ids 3, 4
                // and 7 and members 4 and 9 leave friends 3 and 7.
                for (int i = 0; i < friendsList.size(); i++) {
                    boolean haveSame = false;
                    for (int j = 0; j < conversationData.getUser_info().size(); j++) {
                        if (conversationData.getUser_info().get(j).getUser_id() == friendsList.get(i).getUser_id()) {
                            haveSame = true;
                            break;
                        }
                    }
                    if (!haveSame) {
                        list.add(friendsList.get(i));
                    }
                }
                listRemovedUser = conversationData.getGroup_removed_members();

                // Clearing and refilling keeps friendsList the same object rather than pointing it
                // at the temporary list.
                friendsList.clear();
                friendsList.addAll(list);

                selectedFriendsList.clear();
                // Uses the owner id from the conversation directly, which is the same value stored
                // in groupOwnerId.
                if (conversationData.getGroup_info().getGroup_owner_id() == loginUserId) {
                    selectedFriendsList.addAll(conversationData.getUser_info());
                    recyclerSelected.setVisibility(View.VISIBLE);
                } else {
                    recyclerSelected.setVisibility(View.GONE);
                }
            }

            friendAdapter = new GroupFriendListAdapter(this, 2, friendsList, listRemovedUser);
            recyclerFriend.setAdapter(friendAdapter);

            selectedAdapter = new GroupFriendListAdapter(this, 1, selectedFriendsList, listRemovedUser);
            recyclerSelected.setAdapter(selectedAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        imgTopCamera.performClick();
    }

    /**
     * Joins the selected user ids with commas, then requires a non-blank title and at least one
     * member, showing an alert and returning false on the first failed check.
     */
    private boolean validate() {
        memberIds = "";

        // Only the first id skips the comma, so ids 5, 9 and 12 give "5,9,12".
        for (int i = 0; i < selectedFriendsList.size(); i++) {
            if (memberIds.length() == 0) {
                memberIds = "" + selectedFriendsList.get(i).getUser_id();
            } else {
                memberIds = memberIds + "," + selectedFriendsList.get(i).getUser_id();
            }
        }
        // The title is checked before the member list, so with both missing only the title alert
        // appears.
        if (edtGroupTitle.getText().toString().trim().length() == 0) {
            showInfoAlert(getString(R.string.please_enter_group_title));
            return false;
        } else if (memberIds.trim().length() == 0) {
            showInfoAlert(getString(R.string.please_select_atleast_one_friend));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGroupIcon:
                // Only write-storage and camera are checked, but read-storage is requested as
                // well; the picker opens only if every requested permission is granted.
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && mPermissionManagerInstance.checkPermission(Manifest.permission.CAMERA)) {
                    pickImage();
                } else {
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    mPermissionManagerInstance.requestForPermissions(perms, new PermissionManagerListener() {
                        @Override
                        public void permissionCallback(String[] permissions, Permission[] grantResults, boolean allGranted) {
                            if (allGranted) {
                                pickImage();
                            }
                        }
                    });
                }
                break;
            case R.id.imgTopMap:
                if (validate()) {
                    UploadModel model = null;
                    // An upload model exists only when a new picture was cropped, and the null
                    // check below chooses between uploading and calling the server at once.
                    if (groupImage.length() > 0) {
                        model = new UploadModel();
                        model.setDirName("chat");
                        model.setImagePath(groupImage);
                        model.setPositionInList(0);
                        model.setModelName("chat");
                    }

                    if (isEdit != 0 && loginUserId == groupOwnerId) {
                        // For an owner edit with an existing thumbnail, its file name is sent so
                        // the server keeps the current picture unless an upload replaces it.
                        if (conversationData.getGroup_info().getGroup_thumbnail().trim().length() > 0) {
                            sendGroupImage = Utility.getFileName(conversationData.getGroup_info().getGroup_thumbnail());
                        }
                    }

                    Utility.showProgress(CreateGroupActivity.this);

                    // The owner in mode 1 or 2 sends an update, which carries the full member
                    // list. A non-owner in mode 2 sends an add-members request. Otherwise a new
                    // group is created. The progress shown above is hidden by the network
                    // callbacks, or at once when offline.
                    if (model == null) {
                        if (isEdit != 0 && loginUserId == groupOwnerId) {
                            callUpdateGroup();
                        } else if (isEdit == 2) {
                            callAddGroupMemberRequest();
                        } else {
                            callCreateGroup();
                        }

                    } else {
                        uploadImage(model);
                    }
                }
                break;
            // The top-left icon was set to a back arrow in initialization and simply closes the
            // screen.
            case R.id.imgTopCamera:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Full-screen chooser for camera, library or cancel; it cannot be dismissed by back or an
     * outside tap, so only its three options close it.
     */
    private void pickImage() {
        final Dialog popUpSelection = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_image_options, null);
        TextView txtTakePhoto = (TextView) mView.findViewById(R.id.txtTakePhoto);
        TextView txtFromLibrary = (TextView) mView.findViewById(R.id.txtFromLibrary);
        TextView txtCancel = (TextView) mView.findViewById(R.id.txtCancel);

        txtTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes to the URI created by setUri, and the camera result later
                // reads it back through getUri instead of from the returned intent.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils.setUri(CreateGroupActivity.this));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Each option starts its activity before dismissing the dialog; a cancelled pick
                // just leaves the current icon.
                startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                popUpSelection.dismiss();
            }
        });
        txtFromLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY_IMAGE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                popUpSelection.dismiss();

            }

        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpSelection.dismiss();
            }
        });
        popUpSelection.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (popUpSelection.getWindow() != null) {
            popUpSelection.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        }
        popUpSelection.setContentView(mView);
        popUpSelection.setCancelable(false);
        popUpSelection.show();
    }

    /**
     * Camera and gallery results both go to the crop screen with the "oval" option, and only the
     * crop result sets the group picture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA_IMAGE:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(mActivity, ImageCropActivity.class);
                    intent.putExtra("data", mImageLoadingUtils.getUri().toString());
                    intent.putExtra("circle", "oval");
                    startActivityForResult(intent, REQUEST_CROP_IMAGE);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            case REQUEST_GALLERY_IMAGE:

                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(mActivity, ImageCropActivity.class);
                    // The gallery returns a content URI in the result intent, unlike the camera,
                    // whose output location was fixed beforehand.
                    intent.putExtra("data", data.getData().toString());
                    intent.putExtra("circle", "oval");
                    startActivityForResult(intent, REQUEST_CROP_IMAGE);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            case REQUEST_CROP_IMAGE:
                // A crop that returns no intent or no path leaves the current picture and
                // groupImage as they were.
                String filePath = data != null ? data.getStringExtra("data") : null;
                if (filePath != null) {
                    loadProfileImage(android.net.Uri.parse(filePath).getPath()); // the crop hands back a file Uri
                }
                break;
            default:
                break;
        }
    }

    /**
     * Storing the path makes the next save upload this file before the group request.
     */
    private void loadProfileImage(String imgPath) {
        imgGroupIcon.setImageBitmap(mImageLoadingUtils.getBitmap(imgPath));
        groupImage = imgPath;
    }

    /**
     * On a successful response with status 1 the friends list is replaced and the adapters are
     * built; any other outcome shows an alert or, on a transport failure, just hides the spinner.
     */
    public void callGetFriends() {
        try {
            // Offline, only the network alert is shown and no spinner is started, so nothing is
            // left to hide.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert();
            } else {
                Utility.showProgress(CreateGroupActivity.this);
                Call<GetFriendsRequestResponse> call = WebServiceCaller.getClient().getFriends(loginUserId);
                call.enqueue(new Callback<GetFriendsRequestResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetFriendsRequestResponse> call, @NonNull Response<GetFriendsRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            GetFriendsRequestResponse responseCode = response.body();
                            if (responseCode.getStatus() == 1) {
                                // The list is replaced before setAdapterData, so the adapters are
                                // built from the server's data rather than the initial empty list.
                                friendsList = responseCode.getData();
                                setAdapterData();
                            } else {
                                showErrorAlert(responseCode.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetFriendsRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        Utility.log("on failure", "on failure");
                    }
                });
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * The position refers to whichever list the friend adapter currently shows, which is the
     * filtered list while the search box has text.
     */
    public void onFriendListClick(int position, OtherUserData current) {
        if (recyclerSelected.getVisibility() == View.GONE) {
            recyclerSelected.setVisibility(View.VISIBLE);
        }
        if (edtFriendSearch.getText().toString().trim().length() > 0) {
            // While searching, the friend is removed from the filtered list by position and from
            // the full list by object, so both stay in step.
            selectedFriendsList.add(filterFriendsList.get(position));
            filterFriendsList.remove(position);
            friendsList.remove(current);
            friendAdapter.notifyDataSetChanged();
        } else {
            selectedFriendsList.add(friendsList.get(position));
            friendsList.remove(position);
            friendAdapter.notifyDataSetChanged();
        }
        selectedAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a selected member to the friend list, re-sorts it by name and refreshes whichever
     * view is active; the position is in the selected list.
     */
    public void onCloseFriendClick(int position) {
        if (edtFriendSearch.getText().toString().trim().length() > 0) {
            // While searching, the member is also added to the filtered list, though performSearch
            // below rebuilds that list anyway.
            filterFriendsList.add(selectedFriendsList.get(position));
        }
        friendsList.add(selectedFriendsList.get(position));
        // Sorts by lowercased first name, so "alice" comes before "Bob" whatever the capitals.
        Collections.sort(friendsList, new Comparator<OtherUserData>() {
            @Override
            public int compare(OtherUserData unitsHead, OtherUserData unitsTail) {
                return unitsHead.getFirst_name().toLowerCase().compareTo(unitsTail.getFirst_name().toLowerCase());
            }
        });
        // Removal comes after the member was copied to the friend lists, since position is read
        // from the selected list above.
        selectedFriendsList.remove(position);
        selectedAdapter.notifyItemRemoved(position);
        // Items after the removed one shift down, so their range is re-bound as well as the
        // removal being announced.
        selectedAdapter.notifyItemRangeChanged(position, selectedFriendsList.size());
        friendAdapter.notifyDataSetChanged();
        // An empty selection hides the strip, and onFriendListClick shows it again on the next
        // pick.
        if (selectedFriendsList.size() == 0) {
            recyclerSelected.setVisibility(View.GONE);
        }
        if (edtFriendSearch.getText().toString().trim().length() > 0) {
            performSearch();
        } else {
            performCloseSearch();
        }
    }

    /**
     * Uploads the cropped file to the chat folder with public-read access; when the transfer
     * completes, mode 1 sends an update and any other mode sends a create, both using the new key
     * name.
     */
    private void uploadImage(final UploadModel uploadModel) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                Utility.hideProgress();
                showNetworkFailAlert();
            } else {
                String folder_Url = awsData.getFolderChat();
                String filepath = uploadModel.getImagePath();
                // The generated name gets a .jpg suffix, and only that name, not the folder path,
                // is sent to the server.
                final String imgName = Utility.generateFileName("Feed_Image") + ".jpg";
                transferUtility = AmazonUtil.getTransferUtility(this, awsData);
                File file = new File(filepath);
                // The object key is the chat folder, a slash, then the generated name, for example
                // "folder/name.jpg".
                imgObserver = transferUtility.upload((awsData.getBucketName()), folder_Url + "/" + imgName, file, CannedAccessControlList.PublicRead);
                progressMap.clear();
                // Ids are stored as strings, so each new upload clears the map and seeds the new
                // transfer at 0 bytes.
                progressMap.put("" + imgObserver.getId(), 0L);
                imgObserver.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only completion triggers the server call; other state changes such as
                        // waiting or in progress do nothing here.
                        if (TransferState.COMPLETED == state) {
                            Utility.log("Completed", "Completed");
                            sendGroupImage = imgName;
                            if (isEdit == 1) {
                                callUpdateGroup();
                            } else {
                                callCreateGroup();
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // Float division gives the share of bytes sent; 512 of 2048 bytes logs
                        // 25%.
                        int percentage = (int) (bytesCurrent / (float) bytesTotal * 100);
                        Log.d("MainActivity", "   ID:" + id + "   bytesCurrent: " + bytesCurrent + "   bytesTotal: " + bytesTotal + " " + percentage + "%");
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        Utility.hideProgress();
                    }
                });

                // Covers a transfer already in the completed state when the listener is attached.
                if (TransferState.COMPLETED == imgObserver.getState()) {
                    Utility.log("Completed", "Completed");
                    sendGroupImage = imgName;
                    if (isEdit == 1) {
                        callUpdateGroup();
                    } else {
                        callCreateGroup();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the trimmed title, memberIds and picture name; on status 1 the screen closes without
     * setting a result, otherwise the server message is shown.
     */
    private void callCreateGroup() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                Utility.hideProgress();
                showNetworkFailAlert();
            } else {
                // memberIds must already be built, which validate does before any path reaches
                // this call.
                Call<SuccessRequestResponse> call = WebServiceCaller.getClient().createGroup(loginUserId, edtGroupTitle.getText().toString().trim(), memberIds, sendGroupImage);
                call.enqueue(new Callback<SuccessRequestResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SuccessRequestResponse> call, @NonNull Response<SuccessRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            SuccessRequestResponse responseCode = response.body();
                            if (responseCode.getStatus() == 1) {
                                finish();
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            } else {
                                showErrorAlert(responseCode.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        t.printStackTrace();
                        Utility.log("on failure", "on failure");
                    }
                });
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * Sends the title, picture name, group id and member list; on status 1 it sets RESULT_OK
     * before closing so the caller can refresh.
     */
    private void callUpdateGroup() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                Utility.hideProgress();
                showNetworkFailAlert();
            } else {
                Call<SuccessRequestResponse> call = WebServiceCaller.getClient().editGroup(loginUserId, edtGroupTitle.getText().toString().trim(), sendGroupImage, conversationData.getGroup_info().getGroup_id(), memberIds);
                call.enqueue(new Callback<SuccessRequestResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SuccessRequestResponse> call, @NonNull Response<SuccessRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            SuccessRequestResponse responseCode = response.body();
                            if (responseCode.getStatus() == 1) {
                                setResult(RESULT_OK);
                                finish();
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            } else {
                                showErrorAlert(responseCode.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        t.printStackTrace();
                        Utility.log("on failure", "on failure");
                    }
                });
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * Asks the server to add memberIds to the group; on status 1 it sets RESULT_OK and closes,
     * otherwise it shows the error.
     */
    public void callAddGroupMemberRequest() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                Utility.hideProgress();
                showNetworkFailAlert();
            } else {
                Call<SuccessRequestResponse> call = WebServiceCaller.getClient().sendRequestToAddGroupMembers(memberIds, loginUserId, conversationData.getGroup_info().getGroup_id());
                call.enqueue(new Callback<SuccessRequestResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SuccessRequestResponse> call, @NonNull Response<SuccessRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            SuccessRequestResponse responseCode = response.body();
                            if (responseCode.getStatus() == 1) {
                                setResult(RESULT_OK);
                                finish();
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                            } else {
                                showErrorAlert(responseCode.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        Utility.log("on failure", "on failure");
                    }
                });
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * Opens the profile screen for the given user id, passed as the "otherUserId" extra.
     */
    public void onProfileClick(int user_id) {
        Intent profileIntent = new Intent(this, ProfileActivity.class);
        profileIntent.putExtra("otherUserId", user_id);
        startActivity(profileIntent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
}
