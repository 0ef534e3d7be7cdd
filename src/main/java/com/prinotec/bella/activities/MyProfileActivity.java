/*
 * Shows a profile screen for either the logged-in user or another user chosen by the otherUserId
 * intent extra: header details and counts, plus that user's posts in a two-column grid and a
 * vertical list. callGetProfileData loads one page at a time. On success it appends to the shared
 * listFeeds and sets the follow and block fields, then setUserData, initPopUp and setFeedList
 * render them in that order. The NestedScrollView listener asks for the next page as the bottom is
 * reached and pauses an inline video that scrolls mostly out of view. Both adapters read the same
 * listFeeds, so changes to it are followed by adapter notifications. Follow, block, report, delete
 * and comment actions call the web service and patch local state on success, while child-screen
 * results and update-feeds broadcasts keep listFeeds in step with other screens.
 */
package com.prinotec.bella.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.prinotec.bella.BaseActivity;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.SharedPreferenceUtil;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.adapters.MyProfileGridAdapter;
import com.prinotec.bella.adapters.NewFeedListAdapter;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.databinding.RowFeedListingBinding;
import com.prinotec.bella.model.FeedData;
import com.prinotec.bella.requestResponse.CommentListRequestResponse;
import com.prinotec.bella.requestResponse.GetProfileRequestResponse;
import com.prinotec.bella.requestResponse.LoginRequestResponse;
import com.prinotec.bella.requestResponse.Pet;
import com.prinotec.bella.requestResponse.SuccessRequestResponse;
import com.prinotec.bella.webservices.WebServiceCaller;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to the collapsing app bar so the header details fade out and the toolbar title, back
 * arrow and app bar image fade in as the bar collapses.
 */
public class MyProfileActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; only results returned
     * with RESULT_OK are acted on there.
     */
    public static final int REQUEST_EDIT_PROFILE = 1;
    public final int REQUEST_COMMENT_LIST = 2;
    public final int REQUEST_FOLLOW_UNFOLLOW = 3;

    private Toolbar myProfileToolbar;
    private ImageView imgOption, imgToolBarOption, imgToolBarBack;
    private StaggeredGridLayoutManager sGridLayoutManager;
    private View view;
    private CircleImageView imgMyProfileImage;
    private TextView txtTopUserName, txtUserName, txtLocation, txtTitle, txtPostCount, txtFollowers, txtFollowing, txtEmailTitle, txtPhoneTitle,
            txtMyEmail, txtMyPhone, txtMyAddress, txtMyWebsite, txtWebsiteTitle, txtAddressTitle, txtEditProfile, txtNoDataMyGrid, txtNoDataMyList;
    private NestedScrollView nsMyProfile;
    private LinearLayout lnrEditProfile, lnrMyGrid, lnrMyList, lnrUserInfo, llEmail, llPhone, llEditProfile, llMyList, llMyGrid;
    private LinearLayout llFollowers, llFollowing;
    private ImageView imgMyGrid, imgMyList, imgEditProfile, imgEmailVerify, imgPhoneVerify, imgBack;
    private RecyclerView recyclerMyGrid, recyclerMyList;

    /**
     * Null until the first successful profile load builds it in initPopUp, so taps on the option
     * icons before then do nothing.
     */
    private PopupWindow mPopupWindow;
    private ProgressBar progressBottom;
    private LinearLayoutManager llManger;
    /**
     * One-based page index sent to getProfile. It is incremented before a next-page request and
     * rolled back on any failure, so the next scroll retries the same page; it never drops below
     * 1.
     */
    private int page = 1;
    /**
     * isCalling blocks overlapping page requests; isReset makes the next successful response clear
     * the list before appending; isCallService set to false makes the next initialization skip the
     * reload.
     */
    private boolean isCalling = false, isReset = false, isCallService = true;
    /**
     * Total post count reported by the server. Pagination compares it with listFeeds.size(), and
     * callDeleteFeed decrements it.
     */
    private int totalCount;
    private MyProfileGridAdapter myProfileGridAdapter;
    /**
     * Created once by registerReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver updateFeedReceiver;

    /**
     * The visibility argument only picks the direction: VISIBLE fades from 0 to 1, and GONE or
     * INVISIBLE both fade from 1 to 0. The view's visibility property itself is never changed.
     * setFillAfter keeps the final alpha after the animation ends, so a faded-out view stays
     * transparent, and a duration of 0 applies the end state at once.
     */
    public static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE) ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    @Override
    public void setLayoutView() {
        // Inflates the profile layout into the base container lnrContainer; every lookup below
        // except progressBottom is made on this inflated view.
        view = LayoutInflater.from(MyProfileActivity.this).inflate(R.layout.activity_my_profile, lnrContainer);

        appBarMyProfile = view.findViewById(R.id.appBarMyProfile);
        lnrUserInfo = view.findViewById(R.id.lnrUserInfo);

        myProfileToolbar = view.findViewById(R.id.myProfileToolbar);
        txtTopUserName = view.findViewById(R.id.txtTopUserName);
        imgToolBarBack = view.findViewById(R.id.imgToolBarBack);
        imgToolBarOption = view.findViewById(R.id.imgToolBarOption);// Top

        imgOption = view.findViewById(R.id.imgOption); //tab bar right option
        imgMyProfileImage = view.findViewById(R.id.imgMyProfileImage);
        imgAppBar = view.findViewById(R.id.imgAppBar);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtPostCount = view.findViewById(R.id.txtPostCount);
        txtFollowers = view.findViewById(R.id.txtFollowers);
        txtFollowing = view.findViewById(R.id.txtFollowing);

        lnrEditProfile = view.findViewById(R.id.lnrEditProfile);
        lnrMyGrid = view.findViewById(R.id.lnrMyGrid);
        lnrMyList = view.findViewById(R.id.lnrMyList);
        txtNoDataMyGrid = view.findViewById(R.id.txtNoDataMyGrid);
        txtNoDataMyList = view.findViewById(R.id.txtNoDataMyList);


        nsMyProfile = view.findViewById(R.id.nsMyProfile);



        txtUserName = view.findViewById(R.id.txtUserName);
        txtLocation = view.findViewById(R.id.txtLocation);

        imgMyGrid = view.findViewById(R.id.imgMyGrid);
        imgMyList = view.findViewById(R.id.imgMyList);
        imgEditProfile = view.findViewById(R.id.imgEditProfile);
        llFollowers = view.findViewById(R.id.ll_followers);
        llFollowing = view.findViewById(R.id.ll_following);


        txtMyEmail = view.findViewById(R.id.txtMyEmail);
        txtMyPhone = view.findViewById(R.id.txtMyPhone);
        txtMyAddress = view.findViewById(R.id.txtMyAddress);
        txtMyWebsite = view.findViewById(R.id.txtMyWebsite);
        txtWebsiteTitle = view.findViewById(R.id.txtWebsiteTitle);

        llPhone = view.findViewById(R.id.llPhone);
        llEmail = view.findViewById(R.id.llEmail);

        imgEmailVerify = view.findViewById(R.id.imgEmailVerify);
        imgPhoneVerify = view.findViewById(R.id.imgPhoneVerify);

        txtPhoneTitle = view.findViewById(R.id.txtPhoneTitle);
        txtEmailTitle = view.findViewById(R.id.txtEmailTitle);
        txtAddressTitle = view.findViewById(R.id.txtAddressTitle);

        imgBack = view.findViewById(R.id.imgBack);
        // Looked up over the whole activity window rather than the inflated profile view.
        progressBottom = this.findViewById(R.id.progressBottom);

        txtEditProfile = view.findViewById(R.id.txtEditProfile);

        llMyList = view.findViewById(R.id.llMyList);
        llMyGrid = view.findViewById(R.id.llMyGrid);
        llEditProfile = view.findViewById(R.id.llEditProfile);

        recyclerMyGrid = view.findViewById(R.id.recyclerMyGrid);
        recyclerMyList = view.findViewById(R.id.recyclerMyList);

        // Two posts per row in the grid tab.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The scroll view fills its viewport so short content still stretches to full height.
        nsMyProfile.setFillViewport(true);
        nsMyProfile.setNestedScrollingEnabled(true);

        // Both recyclers have nested scrolling turned off, so the outer NestedScrollView does all
        // the scrolling. That is why pagination and the video-visibility check hook the scroll
        // view's listener instead of recycler scroll listeners.
        recyclerMyGrid.setHasFixedSize(true);
        recyclerMyGrid.setLayoutManager(gridLayoutManager);
        recyclerMyGrid.setNestedScrollingEnabled(false);

        llManger = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        llManger.setAutoMeasureEnabled(true);

        recyclerMyList.setHasFixedSize(true);
        recyclerMyList.setLayoutManager(llManger);
        recyclerMyList.setNestedScrollingEnabled(false);

        // An empty title keeps the action bar from drawing its own title over the custom
        // txtTopUserName.
        myProfileToolbar.setTitle("");
        appBarMyProfile.addOnOffsetChangedListener(this);
        setSupportActionBar(myProfileToolbar);
        // Zero-duration fades hide the toolbar name and back arrow at the start, matching
        // mIsTheTitleVisible starting as false.
        startAlphaAnimation(txtTopUserName, 0, View.INVISIBLE);
        startAlphaAnimation(imgToolBarBack, 0, View.GONE);

        // Every clickable view routes to this activity's onClick(View), which switches on the view
        // id.
        lnrMyGrid.setOnClickListener(this);
        lnrMyList.setOnClickListener(this);
        lnrEditProfile.setOnClickListener(this);
        txtEditProfile.setOnClickListener(this);

        imgBack.setOnClickListener(this);
        imgToolBarBack.setOnClickListener(this);
        imgToolBarOption.setOnClickListener(this);
        imgOption.setOnClickListener(this);

        imgMyProfileImage.setOnClickListener(this);

        llFollowers.setOnClickListener(this);
        llFollowing.setOnClickListener(this);
    }

    @Override
    public void initialization() {
        // The profile screen hides the base top bar and footer and uses its own collapsing toolbar
        // instead.
        hideTopBar();
        hideFooter();

        // Defaults to 0 when the extra is missing.
        otherUserId = getIntent().getIntExtra("otherUserId", 0);

        // Viewing one's own profile starts on the info tab (1) and shows the edit controls.
        // Another user's profile starts on the grid tab (2) with those controls hidden.
        if (otherUserId == loginUserId) {
            lnrEditProfile.setVisibility(View.VISIBLE);
            llEditProfile.setVisibility(View.VISIBLE);

            selectedTab = 1;
            txtTitle.setText(getString(R.string.my_profile));
            imgToolBarOption.setVisibility(View.GONE);
        } else {
            lnrEditProfile.setVisibility(View.GONE);
            llEditProfile.setVisibility(View.GONE);

            selectedTab = 2;
            txtTitle.setText(getString(R.string.user_profile));
        }

        // Styles the tabs only after selectedTab has been chosen above.
        setSelectedTab();
        registerReceiver();

        // The listener does two jobs on every scroll: it pauses the playing list video once it is
        // mostly hidden, and it loads the next page when the visible tab's recycler reaches the
        // bottom.
        nsMyProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // isVideoPlaying holds the adapter position of the playing video, or -1 when none
                // plays.
                if (recyclerMyList != null && isVideoPlaying != -1) {
                    LinearLayoutManager llmanager = (LinearLayoutManager) recyclerMyList.getLayoutManager();
                    if (llmanager != null) {
                        int firstVisibleItemPosition = llmanager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = llmanager.findLastVisibleItemPosition();

                        Rect recyclerRect = new Rect();
                        recyclerMyList.getGlobalVisibleRect(recyclerRect);

                        // Checks each visible row's on-screen rectangle against the recycler's
                        // rectangle to work out how much of the row shows.
                        for (int counter = firstVisibleItemPosition; counter <= lastVisibleItemPosition; counter++) {

                            Rect mediaRect = new Rect();
                            if (llmanager.findViewByPosition(counter) != null) {
                                llmanager.findViewByPosition(counter).getGlobalVisibleRect(mediaRect);
                                int percentage;
                                // A row that reaches past the recycler's bottom edge is measured
                                // from its top down to that edge; otherwise from the recycler's
                                // top edge down to the row's bottom. Example: recycler bottom
                                // 1800, row top 1600, row height 500 gives (200 * 100) / 500 = 40
                                // percent, using integer division.
                                if (mediaRect.bottom >= recyclerRect.bottom) {
                                    percentage = ((recyclerRect.bottom - mediaRect.top) * 100) / llmanager.findViewByPosition(counter).getHeight();
                                } else {
                                    percentage = ((mediaRect.bottom - recyclerRect.top) * 100) / llmanager.findViewByPosition(counter).getHeight();
                                }
                                // Values above 100 can come out of the formula for a row lying
                                // wholly inside the recycler, so they are clamped.
                                if (percentage > 100) { // if full visible
                                    percentage = 100;
                                }
                                // Only the row currently playing is paused, and only once 40
                                // percent or less of it shows; other rows are ignored.
                                if (counter == isVideoPlaying && percentage <= 40) {
                                    pauseVideo();
                                }
                            }
                        }
                    }
                }

                // Example: with a grid recycler 3000 px tall and a scroll view 1200 px tall, a
                // request fires once scrollY reaches 1800 while scrolling down. With totalCount 25
                // and 20 posts loaded, page goes from 1 to 2. Nothing fires while isCalling is
                // true or once every post is loaded. The info tab (1) never paginates.
                if (selectedTab == 2) {
                    // code for pagination
                    if (scrollY >= (recyclerMyGrid.getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                        if (totalCount > listFeeds.size() && !isCalling) {
                            page = page + 1;
                            progressBottom.setVisibility(View.VISIBLE);
                            callGetProfileData();
                        }
                    }
                } else if (selectedTab == 3) {
                    // code for pagination
                    if (scrollY >= (recyclerMyList.getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                        if (totalCount > listFeeds.size() && !isCalling) {
                            page = page + 1;
                            progressBottom.setVisibility(View.VISIBLE);
                            callGetProfileData();
                        }
                    }
                }
            }
        });

        // The edit or follow button stays hidden until a profile response has set its label.
        txtEditProfile.setVisibility(View.GONE);

        // A full reload from page 1 sets isReset so the first response replaces the list instead
        // of appending to it. When isCallService was turned off before opening a child screen,
        // this run skips the reload and turns the flag back on for next time.
        if (isCallService) {
            page = 1;
            isReset = true;
            callGetProfileData();
        } else {
            isCallService = true;
        }
    }

    /**
     * Called only from a successful response while isReset is set. Clearing happens there rather
     * than before the request, so the old posts stay visible until new data arrives. Dropping both
     * adapters makes setFeedList build fresh ones bound to the same list.
     */
    private void resetData() {
        myProfileGridAdapter = null;
        myProfileListAdapter = null;
        listFeeds.clear();
        isReset = false;
    }

    /**
     * Highlights one of the three tab buttons in blue, swaps the icons to their white or gray
     * variants, and shows only the matching content block. A value outside 1 to 3 changes nothing.
     */
    private void setSelectedTab() {
        switch (selectedTab) {
            case 1:/* User myProfileData */

                lnrEditProfile.setBackground(getResources().getDrawable(R.drawable.drawable_blue_rectangle));
                lnrMyGrid.setBackground(getResources().getDrawable(R.drawable.drawable_gray_rectangle));
                lnrMyList.setBackground(getResources().getDrawable(R.drawable.drawable_gray_rectangle));

                imgEditProfile.setImageResource(R.drawable.ic_white_info);
                imgMyGrid.setImageResource(R.drawable.ic_gray_grid);
                imgMyList.setImageResource(R.drawable.ic_gray_list);

                llEditProfile.setVisibility(View.VISIBLE);
                llMyList.setVisibility(View.GONE);
                llMyGrid.setVisibility(View.GONE);

                break;
            case 2:/* User Grid Data   */
                lnrEditProfile.setBackground(getResources().getDrawable(R.drawable.drawable_gray_rectangle));
                lnrMyGrid.setBackground(getResources().getDrawable(R.drawable.drawable_blue_rectangle));
                lnrMyList.setBackground(getResources().getDrawable(R.drawable.drawable_gray_rectangle));

                imgEditProfile.setImageResource(R.drawable.ic_gray_info);
                imgMyGrid.setImageResource(R.drawable.ic_white_grid);
                imgMyList.setImageResource(R.drawable.ic_gray_list);

                llEditProfile.setVisibility(View.GONE);
                llMyList.setVisibility(View.GONE);
                llMyGrid.setVisibility(View.VISIBLE);

                break;
            case 3:
                lnrEditProfile.setBackground(getResources().getDrawable(R.drawable.drawable_gray_rectangle));
                lnrMyGrid.setBackground(getResources().getDrawable(R.drawable.drawable_gray_rectangle));
                lnrMyList.setBackground(getResources().getDrawable(R.drawable.drawable_blue_rectangle));

                imgMyGrid.setImageResource(R.drawable.ic_gray_grid);
                imgEditProfile.setImageResource(R.drawable.ic_gray_info);
                imgMyList.setImageResource(R.drawable.ic_white_list);

                llEditProfile.setVisibility(View.GONE);
                llMyList.setVisibility(View.VISIBLE);
                llMyGrid.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * The first call, or the first after resetData, creates both adapters over listFeeds, keyed on
     * the list adapter being null. Later calls only notify them, because they already hold the
     * same list object that the response appended to.
     */
    private void setFeedList() {
        Utility.log("in setFeedList()");
        if (myProfileListAdapter == null) {
            myProfileListAdapter = new NewFeedListAdapter(this, listFeeds, 4);
            recyclerMyList.setAdapter(myProfileListAdapter);

            myProfileGridAdapter = new MyProfileGridAdapter(this, listFeeds);
            recyclerMyGrid.setAdapter(myProfileGridAdapter);
        } else {
            myProfileListAdapter.notifyDataSetChanged();
            myProfileGridAdapter.notifyDataSetChanged();
        }

        // Debug logging of each post's pets; no state changes here.
        for (FeedData currentData : listFeeds) {
            for (Pet currentPet : currentData.getPet()) {
                Utility.log("pet NAME 1 " + currentPet.getName());
                Utility.log("pet Food 1 " + currentPet.getFavorite_food());
                Utility.log("pet AGE 1 " + currentPet.getDob());
                Utility.log("pet Breed 1 " + currentPet.getBreed());
            }
        }


        // Both empty-state texts follow the shared list, so the grid and list tabs always agree on
        // whether there is data.
        if (listFeeds.size() > 0) {
            txtNoDataMyList.setVisibility(View.GONE);
            txtNoDataMyGrid.setVisibility(View.GONE);
        } else {
            txtNoDataMyList.setVisibility(View.VISIBLE);
            txtNoDataMyGrid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(offset) / (float) maxScroll;
        handleAlphaOnTitle(percentage);
        handleToolbarTitleVisibility(percentage);
    }

    /**
     * mIsTheTitleVisible makes the animations run only when the fraction crosses 0.9, not on every
     * offset callback.
     */
    private void handleToolbarTitleVisibility(float percentage) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {

                // The toolbar name is set from topUserName, which setUserData fills from the
                // loaded first name.
                txtTopUserName.setText(topUserName);
                startAlphaAnimation(imgToolBarBack, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                startAlphaAnimation(txtTopUserName, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                // On another user's profile the toolbar option icon is faded only when the
                // logged-in user is the one who blocked that user.
                if (otherUserId != loginUserId) {
                    if (blockByWhom == loginUserId && isBlocked == 1) {
                        startAlphaAnimation(imgToolBarOption, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                    }
                }
                startAlphaAnimation(imgAppBar, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleVisible = true;
            }

        } else {

            if (mIsTheTitleVisible) {
                startAlphaAnimation(imgToolBarBack, ALPHA_ANIMATIONS_DURATION, View.GONE);
                startAlphaAnimation(txtTopUserName, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                if (otherUserId != loginUserId) {
                    if (blockByWhom == loginUserId && isBlocked == 1) {
                        startAlphaAnimation(imgToolBarOption, ALPHA_ANIMATIONS_DURATION, View.GONE);
                    }
                }
                // Uses a literal 200 ms, the same length as ALPHA_ANIMATIONS_DURATION.
                startAlphaAnimation(imgAppBar, 200, View.INVISIBLE);
                mIsTheTitleVisible = false;
            }
        }
    }

    private void handleAlphaOnTitle(float percentage) { //percentage 0 to 1
        // The header details fade out once the bar is 30 percent collapsed and fade back in below
        // that. mIsTheTitleContainerVisible keeps each fade to a single crossing.
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(lnrUserInfo, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleContainerVisible = false;
            }

        } else {

            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(lnrUserInfo, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleContainerVisible = true;
            }
        }
    }

    /**
     * Before the default back handling, the imgBack branch sets the followStatus result and the
     * slide transition.
     */
    @Override
    public void onBackPressed() {
        imgBack.performClick();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Tab buttons, back, edit or follow, option icons, avatar and follower counts are handled
        // here; any other id goes to BaseActivity's onClick.
        switch (v.getId()) {
            case R.id.lnrEditProfile: /*myProfileData*/
                // Tapping the already-active tab returns early, so the tab styling is not redone.
                if (selectedTab == 1) {
                    return;
                }
                selectedTab = 1;
                setSelectedTab();
                break;
            case R.id.lnrMyGrid:
                if (selectedTab == 2) {
                    return;
                }
                selectedTab = 2;
                setSelectedTab();
                break;
            case R.id.lnrMyList:
                if (selectedTab == 3) {
                    return;
                }
                selectedTab = 3;
                setSelectedTab();
                break;
            // Returns the current follow state as the followStatus extra with RESULT_OK, so the
            // screen that opened this profile can update its own follow state, then slides out.
            case R.id.imgBack:
                Intent intent = new Intent();
                intent.putExtra("followStatus", isFollow);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            // One button with two roles: Edit Profile on one's own profile, Follow or Unfollow on
            // anyone else's. Guests, with loginUserId 0, get the login prompt instead.
            case R.id.txtEditProfile:
                if (loginUserId == 0) {
                    loginAlert();
                    return;
                }
                if (otherUserId == loginUserId) { /* EDIT PROFILE */
                    // The reload is skipped on return; the REQUEST_EDIT_PROFILE result instead
                    // refreshes the header from the stored user data.
                    isCallService = false;
                    Intent editProfile = new Intent(this, EditProfileActivity.class);
                    startActivityForResult(editProfile, REQUEST_EDIT_PROFILE);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                } else { /* FOLLOW , UN FOLLOW USER */
                    // The null views are never touched, because isEditButton 1 makes the callback
                    // return before the sheet labels are updated.
                    callFollowUnfollowUser(null, null, null, 1);
                }
                break;
            case R.id.imgToolBarBack:
                imgBack.performClick();
                break;
            // Both option icons open the same block menu. It is anchored below whichever icon was
            // tapped and offset down by that icon's bottom coordinate.
            case R.id.imgToolBarOption:
            case R.id.imgOption:
                if (loginUserId == 0) {
                    loginAlert();
                    return;
                }
                if (mPopupWindow != null) {
                    int[] location = new int[2];
                    imgToolBarOption.getLocationInWindow(location);
                    mPopupWindow.showAsDropDown(v.getId() == R.id.imgOption ? imgOption : imgToolBarOption, Gravity.CENTER, 0, v.getId() == R.id.imgOption ? imgOption.getBottom() : imgToolBarOption.getBottom());
                }
                break;
            case R.id.imgMyProfileImage:
                // Opens the full-size viewer only when the profile has a non-blank photo URL.
                if (!userInfo.getProfile_photo().isEmpty() && userInfo.getProfile_photo().trim().length() > 0) {
                    Intent zoomIntent = new Intent(mActivity, ZoomActivity.class);
                    zoomIntent.putExtra("imagepath", userInfo.getProfile_photo());
                    startActivity(zoomIntent);
                    overridePendingTransition(0, 0);
                }
                break;
            // The follower list opens with type 1 and only when followCount is above 0; the
            // following list below uses type 2 and needs followingCount above 0. Both return
            // through REQUEST_FOLLOW_UNFOLLOW.
            case R.id.ll_followers:
                if (loginUserId == 0) {
                    loginAlert();
                    return;
                }
                if (followCount > 0) {
                    Intent i = new Intent(MyProfileActivity.this, FollowersFollowingActivity.class);
                    i.putExtra("otherUserId", otherUserId);
                    i.putExtra("type", 1);
                    i.putExtra("count", followingCount);
                    i.putExtra("title", 1);
                    startActivityForResult(i, REQUEST_FOLLOW_UNFOLLOW);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            case R.id.ll_following:
                if (loginUserId == 0) {
                    loginAlert();
                    return;
                }
                if (followingCount > 0) {
                    Intent j = new Intent(MyProfileActivity.this, FollowersFollowingActivity.class);
                    j.putExtra("otherUserId", otherUserId);
                    j.putExtra("type", 2);
                    j.putExtra("count", followingCount);
                    startActivityForResult(j, REQUEST_FOLLOW_UNFOLLOW);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
                break;
            default:
                super.onClick(v);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only once initialization has run registerReceiver, so the null check
        // skips unregistering when it never did.
        if (updateFeedReceiver != null) {
            unregisterReceiver(updateFeedReceiver);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Reloads the user from the "user_data" JSON, the same key callGetProfileData writes
            // for one's own profile, and redraws only the header. Posts are not reloaded here.
            if (requestCode == REQUEST_EDIT_PROFILE) {
                Gson gson = new Gson();
                userInfo = gson.fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData.class);
                setUserData();
            } else if (requestCode == REQUEST_COMMENT_LIST) {
                // The map's keys and values are user ids and follow flags, both as strings. Every
                // loaded post by a listed author gets the new flag, parsed with
                // Utility.parseIntegerValue.
                HashMap<String, String> followStatusDataMap = (HashMap<String, String>) data.getSerializableExtra("listFollowStatus");
                int commentCount = data.getIntExtra("commentCount", 0);

                for (int i = 0; i < listFeeds.size(); i++) {
                    if (followStatusDataMap.containsKey("" + listFeeds.get(i).getUser_id())) {
                        listFeeds.get(i).setIs_following(Utility.parseIntegerValue(followStatusDataMap.get("" + listFeeds.get(i).getUser_id())));
                    }
                    // clickObject was set in callGetLikeCommentList before the comment screen
                    // opened. The matching post takes the returned comment count and is broadcast
                    // with the update-feeds action so that registered receivers, including this
                    // activity's, pick up the change.
                    if (clickObject.getFeed_id() == listFeeds.get(i).getFeed_id()) {
                        listFeeds.get(i).setComment_count(commentCount);
                        Intent i1 = new Intent();
                        i1.setAction("com.prinotec.bella.update_feeds");
                        i1.putExtra("UpdatedPost", listFeeds.get(i));
                        sendBroadcast(i1);
                    }
                }
            } else if (requestCode == REQUEST_FOLLOW_UNFOLLOW) {
                // The returned count replaces followingCount only on one's own profile; on another
                // user's profile the result is ignored.
                int count = data.getIntExtra("count", 0);
                if (loginUserId == otherUserId) {
                    followingCount = count;
                    txtFollowing.setText(followingCount + "");
                }
            }
        }
    }

    /**
     * Fills the header from userInfo and the count fields set by callGetProfileData. It is also
     * called after editing one's own profile, with the counts left as they were.
     */
    public void setUserData() {
        // User type 3 loads the avatar with Utility's pet image options; every other type uses the
        // user image options.
        if (userInfo.getUser_type() == 3) {
            imageLoader.displayImage(userInfo.getProfile_photo(), imgMyProfileImage, Utility.getPetImageOptions());
        } else {
            imageLoader.displayImage(userInfo.getProfile_photo(), imgMyProfileImage, Utility.getUserImageOptions());
        }
        txtFollowers.setText(followCount + "");
        txtFollowing.setText(followingCount + "");
        txtPostCount.setText(totalCount + "");
        // topUserName is used later by handleToolbarTitleVisibility as the collapsed toolbar
        // title.
        topUserName = userInfo.getFirst_name();

        txtUserName.setText(userInfo.getFirst_name());

        // Builds "state, country" from whichever parts are non-empty. "Ontario" and "Canada" give
        // "Ontario, Canada", only "Canada" gives "Canada", and with both empty the address is
        // shown instead.
        String location = "";
        if (userInfo.getState().length() > 0) {
            location = userInfo.getState();
        }
        if (userInfo.getCountry().length() > 0) {
            if (location.length() > 0) location = location + ", " + userInfo.getCountry();
            else {
                location = userInfo.getCountry();
            }
        }

        if (location.length() > 0) { // state , country
            txtLocation.setText(location);
        } else {
            txtLocation.setText(userInfo.getAddress());
        }
        // An empty email hides the email row. A digits-only email value is shown in the phone row
        // with the phone-verified flag instead of in the email row.
        if (userInfo.getEmail().length() <= 0) {
            txtEmailTitle.setVisibility(View.GONE);
            llEmail.setVisibility(View.GONE);
        } else {
            if (TextUtils.isDigitsOnly(userInfo.getEmail())) {
                llPhone.setVisibility(View.VISIBLE);
                txtPhoneTitle.setVisibility(View.VISIBLE);
                txtMyPhone.setText(userInfo.getEmail());
                if (userInfo.getIs_phone_verified() == 1) {
                    imgPhoneVerify.setImageResource(R.drawable.ic_verified);
                } else {
                    imgPhoneVerify.setImageResource(R.drawable.ic_not_verified);
                }
            } else {
                if (userInfo.getEmail().length() > 0) {
                    llEmail.setVisibility(View.VISIBLE);
                    txtEmailTitle.setVisibility(View.VISIBLE);
                    txtMyEmail.setText(userInfo.getEmail());
                    if (userInfo.getIs_email_verified() == 1) {
                        imgEmailVerify.setImageResource(R.drawable.ic_verified);
                    } else {
                        imgEmailVerify.setImageResource(R.drawable.ic_not_verified);
                    }
                }
            }
        }
        // Runs after the email branch, so a non-empty phone overwrites the phone row text. An
        // empty phone hides the phone row, including one just filled from a digits-only email.
        if (userInfo.getPhone().length() > 0) {
            txtPhoneTitle.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.VISIBLE);
            txtMyPhone.setText(userInfo.getPhone());
            if (userInfo.getIs_phone_verified() == 1) {
                imgPhoneVerify.setImageResource(R.drawable.ic_verified);
            } else {
                imgPhoneVerify.setImageResource(R.drawable.ic_not_verified);
            }
        } else {
            llPhone.setVisibility(View.GONE);
            txtPhoneTitle.setVisibility(View.GONE);
        }

        txtMyAddress.setText(userInfo.getAddress());

        txtMyWebsite.setText(userInfo.getWebsite());
    }

    /**
     * Sends one getProfile request for the current page and settles isCalling, page and both
     * progress indicators on every outcome. The full-screen progress shows only for page 1; later
     * pages use progressBottom, which the scroll listener shows.
     */
    private void callGetProfileData() {
        try {
            // Offline, the page that the scroll listener just incremented is rolled back, for
            // example 3 to 2, so the next attempt asks for the same page; page 1 is left as it is.
            if (!Utility.isNetworkAvailable(MyProfileActivity.this)) {
                showNetworkFailAlert();
                isCalling = false;
                if (page > 1) {
                    page = page - 1;
                }
                progressBottom.setVisibility(View.GONE);
            } else {
                // isCalling is set before enqueueing so further scroll events cannot start a
                // second request for the next page while this one runs.
                isCalling = true;
                if (page == 1) {
                    Utility.showProgress(MyProfileActivity.this);
                }
                Call<GetProfileRequestResponse> call = WebServiceCaller.getClient().getProfile(loginUserId, otherUserId, page);
                call.enqueue(new Callback<GetProfileRequestResponse>() {
                    @Override
                    public void onResponse(Call<GetProfileRequestResponse> call, Response<GetProfileRequestResponse> response) {
                        if (response.isSuccessful()) {
                            GetProfileRequestResponse profileData = response.body();
                            // HTTP success alone is not enough; the body's status must be 1, and
                            // any other status shows the server's message and rolls the page back.
                            if (profileData.getStatus() == 1) {
                                if (isReset) {
                                    resetData();
                                }
                                // The total is overwritten on every page, while the posts are
                                // appended. The profile and follow fields are refreshed each time
                                // as well.
                                totalCount = profileData.getTotal_count();
                                listFeeds.addAll(profileData.getData());
                                userInfo = profileData.getProfile_info();
                                isFollow = profileData.getIs_following();
                                followCount = profileData.getFollower_count();
                                followingCount = profileData.getFollowing_count();
                                // isBlocked and blockByWhom drive the popup label, the option icon
                                // visibility and the toolbar fade.
                                isBlocked = userInfo.getIs_blocked();
                                blockByWhom = userInfo.getWhom_blocked();
                                txtEditProfile.setVisibility(View.VISIBLE);
                                // On one's own profile the fresh profile is also cached as JSON
                                // under "user_data", which the edit-profile result reads back.
                                if (loginUserId == otherUserId) {
                                    userData = profileData.getProfile_info();
                                    SharedPreferenceUtil.putValue("user_data", new Gson().toJson(userData));
                                    txtEditProfile.setText(getString(R.string.edit_profile));
                                } else {
                                    // When the other user did the blocking, the toolbar option
                                    // icon is hidden. Otherwise the header option icon is shown
                                    // and the toolbar one is hidden at once by a zero-length fade.
                                    if (blockByWhom != loginUserId && isBlocked == 1)
                                        imgToolBarOption.setVisibility(View.GONE);
                                    else {
                                        imgOption.setVisibility(View.VISIBLE);
                                        startAlphaAnimation(imgToolBarOption, 0, View.GONE);
                                    }
                                    if (isFollow == 1) {
                                        txtEditProfile.setText(getString(R.string.unfollow));
                                    } else {
                                        txtEditProfile.setText(getString(R.string.follow));
                                    }
                                }

                                // Order matters: setUserData needs the counts just set, initPopUp
                                // needs the block fields, and setFeedList shows the appended
                                // posts.
                                setUserData();
                                initPopUp();
                                setFeedList();

                            } else {
                                if (page > 1) {
                                    page = page - 1;
                                }
                                showErrorAlert(profileData.getMessage());
                            }
                        } else {
                            if (page > 1) {
                                page = page - 1;
                            }
                            showErrorAlert(response.message());
                        }
                        // Runs after every HTTP response, success or not, so pagination can resume
                        // and both progress indicators disappear.
                        isCalling = false;
                        Utility.hideProgress();
                        progressBottom.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<GetProfileRequestResponse> call, Throwable t) {
                        Utility.hideProgress();
                        isCalling = false;
                        if (page > 1) {
                            page = page - 1;
                        }
                        progressBottom.setVisibility(View.GONE);
                        t.printStackTrace();
                        Utility.log("on failure", "on failure");
                    }
                });
            }
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueueing the call and clears the busy
            // state.
            e.printStackTrace();
            Utility.hideProgress();
            isCalling = false;
            progressBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Opens the per-post bottom sheet. Guests get the login prompt instead. The sheet shows edit
     * and delete for one's own posts and share, report and follow for others' posts.
     */
    public void openMoreDialog(FeedData feedData, final int position) {
        if (loginUserId == 0) {
            loginAlert();
            return;
        }
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(MyProfileActivity.this, R.style.Material_App_BottomSheetDialog);
        View view = LayoutInflater.from(MyProfileActivity.this).inflate(R.layout.dialog_more_options, null);
        LinearLayout lnrOtherUserOptions = view.findViewById(R.id.lnrOtherUserOptions);
        LinearLayout lnrLoginUserOptions = view.findViewById(R.id.lnrLoginUserOptions);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        LinearLayout lnrShare = view.findViewById(R.id.lnrShare);
        LinearLayout lnrReport = view.findViewById(R.id.lnrReport);
        LinearLayout lnrFollow = view.findViewById(R.id.lnrFollow);
        ImageView imgFollow = view.findViewById(R.id.imgFollow);
        TextView txtFollow = view.findViewById(R.id.txtFollow);
        TextView txtFollowCaption = view.findViewById(R.id.txtFollowCaption);
        LinearLayout lnrEditPost = view.findViewById(R.id.lnrEditPost);
        LinearLayout lnrDeletePost = view.findViewById(R.id.lnrDeletePost);


        if (feedData.getUser_id() == loginUserId) {
            lnrOtherUserOptions.setVisibility(View.GONE);
            lnrLoginUserOptions.setVisibility(View.VISIBLE);
        } else {
            lnrLoginUserOptions.setVisibility(View.GONE);
            lnrOtherUserOptions.setVisibility(View.VISIBLE);
        }

        // The follow row starts from the post's own is_following flag and flips after a successful
        // follow call.
        if (feedData.getIs_following() == 1) {
            txtFollow.setText(getString(R.string.unfollow));
            txtFollowCaption.setText(getString(R.string.unfollow_user));
            imgFollow.setImageResource(R.drawable.ic_unfollow);
        } else {
            txtFollow.setText(getString(R.string.follow));
            txtFollowCaption.setText(getString(R.string.follow_user));
            imgFollow.setImageResource(R.drawable.ic_follow);
        }

        mBottomSheetDialog.contentView(view);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        // Turns off the reload for the next initialization, then picks the first media item: its
        // full photo when is_photo is 1, otherwise its thumbnail. A post with no pics keeps
        // isFeedVideo at 1 and an empty path.
        lnrShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCallService = false;
                String taggedfriendList = "";
                for (int i = 0; i < feedData.getTagged_friends().size(); i++) {
                    if (taggedfriendList.length() == 0) {
                        taggedfriendList = " with " + feedData.getTagged_friends().get(i).getFirst_name();
                    } else {
                        taggedfriendList = taggedfriendList + ", " + feedData.getTagged_friends().get(i).getFirst_name();
                    }
                }
                int isFeedVideo = 1;
                String strImagePath = "";
                if (feedData.getPics() != null && !feedData.getPics().isEmpty()) {
                    isFeedVideo = feedData.getPics().get(0).getIs_photo();
                    strImagePath = isFeedVideo == 1 ? feedData.getPics().get(0).getFeed_photo() : feedData.getPics().get(0).getThumb_photo();
                }

                boolean isPetVisible = false;
                String strPetImage = "", petName = "";
                // Only the first tagged pet is passed on; with no pets the pet part is marked
                // invisible.
                if (feedData.getPet().size() > 0) {
                    strPetImage = feedData.getPet().get(0).getPhoto();
                    petName = feedData.getPet().get(0).getName();
                    isPetVisible = true;
                }
                drawPostToShare(feedData.getFeed_id(), strImagePath, isFeedVideo, feedData.getLike_count(), feedData.getComment_count(), strPetImage, petName, feedData.getDescription(), isPetVisible);
                mBottomSheetDialog.dismissImmediately();
            }
        });

        lnrReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A post already reported gets an info alert and the sheet stays open; otherwise
                // the sheet closes and the reason dialog opens.
                if (feedData.getIs_reported() == 1) {
                    showInfoAlert(getString(R.string.feed_already_reported), imgClose);
                } else {
                    openReportPostDialog(feedData, position);
                    mBottomSheetDialog.dismissImmediately();
                }
            }
        });

        lnrFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request always targets the profile's otherUserId. The sheet stays open so
                // callFollowUnfollowUser can flip its three labels on success.
                callFollowUnfollowUser(imgFollow, txtFollow, txtFollowCaption, 0);
            }
        });

        lnrEditPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismissImmediately();
                Intent intent = new Intent(mActivity, AddPostActivity.class);
                intent.putExtra("FEED_ID", feedData.getFeed_id());
                startActivity(intent);
            }
        });

        lnrDeletePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is given the sheet so it can close it only after Delete
                // is chosen.
                showAlert(feedData.getFeed_id(), position, mBottomSheetDialog);
            }
        });
    }

    private void showAlert(final int feedId, final int position, final BottomSheetDialog mBottomSheetDialog) {
        // A non-cancelable confirmation. Delete starts callDeleteFeed and closes the sheet, but
        // the post leaves the list only when the server confirms; Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Delete Post");
        builder.setMessage("Do you want to delete this post?")
                .setCancelable(false)
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        callDeleteFeed(feedId, position);
                        mBottomSheetDialog.dismissImmediately();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alerDialog = builder.create();
        alerDialog.show();
        Utility.alertButtonTextColor(alerDialog);
    }

    /**
     * Collects a report reason in a bottom sheet that neither outside touches nor the back key can
     * close, only Cancel or a valid Submit.
     */
    public void openReportPostDialog(final FeedData current, final int position) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(MyProfileActivity.this, R.style.Material_App_BottomSheetDialog);
        View view = LayoutInflater.from(MyProfileActivity.this).inflate(R.layout.dialog_report_feed, null);
        final EditText edtReason = view.findViewById(R.id.edtReason);
        final TextView txtSubmit = view.findViewById(R.id.txtSubmit);
        final TextView btnCancel = view.findViewById(R.id.txtCancel);

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only reason shows an alert and keeps the sheet open;
                // otherwise the trimmed reason is sent.
                if (edtReason.getText().toString().trim().length() == 0) {
                    showInfoAlert(getString(R.string.please_enter_reason_to_report), btnCancel);
                } else {
                    mBottomSheetDialog.dismissImmediately();
                    callReportFeed(current, position, edtReason.getText().toString().trim());
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.contentView(view);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
    }

    /**
     * Sends the report; on status 1 it marks the post reported and toasts the server message.
     * Failures show an error alert, or only log when the network call itself fails.
     */
    public void callReportFeed(FeedData feedData, final int position, String reason) {
        try {
            if (!Utility.isNetworkAvailable(MyProfileActivity.this)) {
                showNetworkFailAlert();
            } else {
                Utility.showProgress(MyProfileActivity.this);
                Call<SuccessRequestResponse> call = WebServiceCaller.getClient().reportFeed(loginUserId, feedData.getFeed_id(), reason);
                call.enqueue(new Callback<SuccessRequestResponse>() {
                    @Override
                    public void onResponse(Call<SuccessRequestResponse> call, Response<SuccessRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            SuccessRequestResponse data = response.body();
                            if (data.getStatus() == 1) {
                                // Marks the passed object itself, so when it is the entry held in
                                // listFeeds the list row redraws with the new flag and a later
                                // Report tap hits the already-reported branch.
                                feedData.setIs_reported(1);
                                Utility.showToast(data.getMessage());
                                myProfileListAdapter.notifyItemChanged(position);
                            } else {
                                showErrorAlert(data.getMessage());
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
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }
    }


    /**
     * Applies the new follow flag to every loaded post and redraws each row in both adapters, then
     * updates the header button label and follower count from isFollow.
     */
    private void updateFollowStatus(int status, int userId) {
        for (int i = 0; i < listFeeds.size(); i++) {
            listFeeds.get(i).setIs_following(status);
            myProfileListAdapter.notifyItemChanged(i);
            myProfileGridAdapter.notifyItemChanged(i);
        }

        // Unfollowing lowers the count but never below 0, for example 5 to 4, while 0 stays 0.
        // Following adds one, for example 4 to 5.
        if (isFollow == 0) {
            txtEditProfile.setText(getString(R.string.follow));
            if (followCount > 0) {
                followCount = followCount - 1;
                txtFollowers.setText(followCount + "");
            }
        } else {
            txtEditProfile.setText(getString(R.string.unfollow));
            followCount += 1;
            txtFollowers.setText(followCount + "");
        }

    }

    /**
     * Calls the server to toggle following for otherUserId. Local isFollow flips only when the
     * response status is 1. isEditButton 1 means the header button is the caller, so only the
     * header and posts update; 0 means the bottom sheet, whose three views are then relabelled.
     */
    public void callFollowUnfollowUser(final ImageView imgFollow, final TextView txtFollow, TextView txtFollowCaption, final int isEditButton) {
        try {
            if (!Utility.isNetworkAvailable(MyProfileActivity.this)) {
                showNetworkFailAlert();
            } else {
                Utility.showProgress(MyProfileActivity.this);
                Call<SuccessRequestResponse> call = WebServiceCaller.getClient().followUnfollowUser(loginUserId, otherUserId);
                call.enqueue(new Callback<SuccessRequestResponse>() {
                    @Override
                    public void onResponse(Call<SuccessRequestResponse> call, Response<SuccessRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            SuccessRequestResponse followRequestResponse = response.body();
                            if (followRequestResponse.getStatus() == 1) {

                                if (isFollow == 1) {
                                    isFollow = 0;
                                } else {
                                    isFollow = 1;
                                }
                                // Runs before the early return so the header and posts update for
                                // both callers.
                                updateFollowStatus(isFollow, otherUserId);

                                if (isEditButton == 1) {
                                    return;
                                }

                                if (isFollow == 0) {
                                    txtFollow.setText(getString(R.string.follow));
                                    txtFollowCaption.setText(getString(R.string.follow_user));
                                    imgFollow.setImageResource(R.drawable.ic_follow);
                                } else {
                                    txtFollow.setText(getString(R.string.unfollow));
                                    txtFollowCaption.setText(getString(R.string.unfollow_user));
                                    imgFollow.setImageResource(R.drawable.ic_unfollow);
                                }
                            } else {
                                showErrorAlert(followRequestResponse.getMessage());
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
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }
    }


    /**
     * Fetches the comments first and opens the comment screen only when that request succeeds.
     * Guests get the login prompt instead.
     */
    public void callGetLikeCommentList(final FeedData current, int position) {
        if (loginUserId == 0) {
            loginAlert();
            return;
        }
        // Stored before the request so the REQUEST_COMMENT_LIST result and the comment and like
        // broadcasts can find this post again.
        clickObject = current;
        try {
            if (!Utility.isNetworkAvailable(MyProfileActivity.this)) {
                showNetworkFailAlert();
            } else {
                Utility.showProgress(MyProfileActivity.this);
                // The feed id is sent as a string; the third argument is passed as null.
                Call<CommentListRequestResponse> call = WebServiceCaller.getClient().getLikeCommentList(loginUserId, current.getFeed_id() + "", null);
                call.enqueue(new Callback<CommentListRequestResponse>() {
                    @Override
                    public void onResponse(Call<CommentListRequestResponse> call, Response<CommentListRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            CommentListRequestResponse listRequestResponse = response.body();
                            if (listRequestResponse.getStatus() == 1) {
                                // The reload is skipped on return, and the result applies the new
                                // comment count instead.
                                isCallService = false;
                                Intent intent = new Intent(MyProfileActivity.this, CommentListActivity.class);
                                intent.putExtra("feedId", current.getFeed_id());
                                intent.putExtra("feedPicsId", 0);
                                intent.putExtra("comments", listRequestResponse);
                                intent.putExtra("loginUserId", loginUserId + "");
                                startActivityForResult(intent, REQUEST_COMMENT_LIST);
                                overridePendingTransition(0, 0);
                            } else {
                                showErrorAlert(listRequestResponse.getMessage());
                            }
                        } else {
                            showErrorAlert(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentListRequestResponse> call, Throwable t) {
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
     * A post with exactly one media item opens the media viewer with the whole FeedData and
     * becomes clickObject. Any other count opens the feed detail by id and position, leaving
     * clickObject unchanged.
     */
    public void onItemClick(FeedData current, int position) {
        if (current.getPics().size() == 1) {
            clickObject = current;
            Intent intent = new Intent(mActivity, FeedMediaDetailActivity.class);
            intent.putExtra("FEED_DATA", current);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            Intent intent = new Intent(MyProfileActivity.this, FeedDetailActivity.class);
            intent.putExtra("EXTRA_FEED_ID", current.getFeed_id());
            intent.putExtra("EXTRA_POSITIONS", position);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }

    }

    /**
     * Opens the media viewer for any post whose pics list is non-null and records it as
     * clickObject for later count updates.
     */
    public void onFeedImageClick(FeedData current, int position) {
        if (current.getPics() != null) {
            clickObject = current;
            Intent intent = new Intent(MyProfileActivity.this, FeedMediaDetailActivity.class);
            intent.putExtra("FEED_DATA", current);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * Deletes the post on the server and, on status 1, removes it from listFeeds and both adapters
     * and lowers totalCount.
     */
    public void callDeleteFeed(final int feedId, final int position) {
        try {
            if (!Utility.isNetworkAvailable(MyProfileActivity.this)) {
                showNetworkFailAlert();
            } else {
                Utility.showProgress(MyProfileActivity.this);
                Call<SuccessRequestResponse> call = WebServiceCaller.getClient().deleteFeed(loginUserId, feedId);
                call.enqueue(new Callback<SuccessRequestResponse>() {
                    @Override
                    public void onResponse(Call<SuccessRequestResponse> call, Response<SuccessRequestResponse> response) {
                        Utility.hideProgress();
                        if (response.isSuccessful()) {
                            SuccessRequestResponse data = response.body();
                            if (data.getStatus() == 1) {
                                // The post is found by id rather than by the stored position, so
                                // the right row goes even if positions have shifted since the
                                // sheet opened. Only the first match is removed, and an id not in
                                // the list changes nothing.
                                for (int i = 0; i < listFeeds.size(); i++) {
                                    if (listFeeds.get(i).getFeed_id() == feedId) {
                                        totalCount = totalCount - 1;
                                        listFeeds.remove(i);
                                        myProfileListAdapter.notifyItemRemoved(i);
                                        // Range-change notifications from the removed index rebind
                                        // the rows that moved up, so positions they captured stay
                                        // current.
                                        myProfileListAdapter.notifyItemRangeChanged(i, listFeeds.size());
                                        myProfileGridAdapter.notifyItemRemoved(i);
                                        myProfileGridAdapter.notifyItemRangeChanged(i, listFeeds.size());
                                        break;
                                    }
                                }

                            } else {
                                showErrorAlert(data.getMessage());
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
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }
    }

    /**
     * Rebuilt on every successful profile load so the block label reflects the latest block
     * fields. Only the block action is offered; the report entry is hidden.
     */
    public void initPopUp() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = null;
        if (inflater != null) {
            // Inflate the custom layout/view
            layout = inflater.inflate(R.layout.layout_chat_top_popup, null);
        }
        mPopupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(false);
        // Outside touches with a background drawable set let a tap outside dismiss the popup,
        // while setFocusable(false) leaves the activity handling key events.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView txtReport, txtBlock;

        txtBlock = layout.findViewById(R.id.txtBlock);
        txtReport = layout.findViewById(R.id.txtReport);
        txtReport.setVisibility(View.GONE);

        // Reads Unblock only when the logged-in user is the blocker; otherwise the layout's own
        // text stays.
        if (isBlocked == 1 && blockByWhom == loginUserId) {
            txtBlock.setText(getString(R.string.unblock));
        }

        txtBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the confirmation dialog opens so the two are not
                // on screen together.
                mPopupWindow.dismiss();
                openBlockUnBlockDialog();
            }
        });

    }

    /**
     * Asks for confirmation, wording the question by isBlocked alone. Yes sends callBlockUnblock
     * for the loaded profile's user id; No only closes the dialog.
     */
    private void openBlockUnBlockDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MyProfileActivity.this);
        if (isBlocked == 1) {
            alertDialogBuilder.setMessage("Are you sure you want to Unblock " + userInfo.getFirst_name() + " ?");
        } else {
            alertDialogBuilder.setMessage("Are you sure you want to Block " + userInfo.getFirst_name() + " ?");
        }
        alertDialogBuilder.setCancelable(true).setPositiveButton(
                        "Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                callBlockUnblock(userInfo.getUser_id());
                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Toggles the block on the server for friendId. Any successful HTTP response shows its
     * message, and status 1 also closes this screen. HTTP errors and network failures show an
     * error alert.
     */
    public void callBlockUnblock(int friendId) {
        try {
            if (!Utility.isNetworkAvailable(MyProfileActivity.this)) {
                showNetworkFailAlert();
                Utility.hideProgress();
                return;
            } else {
                Utility.showProgress(MyProfileActivity.this);
            }
            Call<SuccessRequestResponse> call = WebServiceCaller.getClient().blockUnblockUser(loginUserId, friendId);
            call.enqueue(new Callback<SuccessRequestResponse>() {
                @Override
                public void onResponse(Call<SuccessRequestResponse> call, Response<SuccessRequestResponse> response) {
                    Utility.hideProgress();
                    SuccessRequestResponse data = response.body();
                    if (response.isSuccessful()) {
                        showSuccessAlert(data != null ? data.getMessage() : null);
                        // When the body is null the status is treated as 0, so the screen stays
                        // open.
                        if ((response.body() != null ? response.body().getStatus() : 0) == 1) {
                            finish();
                        }
                    } else {
                        showErrorAlert(response.message());
                    }
                }

                @Override
                public void onFailure(Call<SuccessRequestResponse> call, Throwable t) {
                    showErrorAlert(t.getMessage());
                    Utility.hideProgress();
                }
            });
        } catch (Exception e) {
            Utility.hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Points the base activity's shared video fields at this row's views and records its position
     * in isVideoPlaying, which the scroll listener uses to pause the video once it is mostly off
     * screen.
     */
    public void onPlayClick(RowFeedListingBinding binding, String strUrl, int currentPosition) {
        isVideoPlaying = -1;
        imgPetCommonl = binding.imgFeedImage;
        imgPauseCommon = binding.imgPause;
        imgPlayCommon = binding.imgPlay;
        videoViewCommon = binding.videoView;
        progressBarCommon = binding.progressCircle;
        txtVideoDuration = binding.txtDuration;

        // The position is set before setUpVideoView is called with the URL, and the pause button
        // on this row is wired to pauseVideo.
        isVideoPlaying = currentPosition;

        ((BaseActivity) mActivity).setUpVideoView(strUrl);
        imgPauseCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pauseVideo();
            }
        });
    }


    private void registerReceiver() {
        // Guarded so that repeated initialization registers only one receiver, the one onDestroy
        // unregisters.
        if (updateFeedReceiver == null) {
            updateFeedReceiver = new BroadcastReceiver() {
                @SuppressWarnings("unchecked")
                @Override
                public void onReceive(Context context, Intent intent) {
                    final String action = intent.getAction();
                    // An intent with no action throws a NullPointerException here instead of being
                    // ignored.
                    Objects.requireNonNull(action);
                    if ("com.prinotec.bella.update_feeds".equals(action)) {
                        // Only the first matching extra is handled, in this order: a whole updated
                        // post, a follow-status map, a comment count, then a like count.
                        if (intent.hasExtra("UpdatedPost")) {
                            FeedData feedData = (FeedData) intent.getSerializableExtra("UpdatedPost");
                            for (int i = 0; i < listFeeds.size(); i++) {
                                if (listFeeds.get(i).getFeed_id() == feedData.getFeed_id()) {
                                    // The received copy replaces the list entry with the same feed
                                    // id, and both adapters redraw.
                                    listFeeds.set(i, feedData);
                                    myProfileListAdapter.notifyDataSetChanged();
                                    myProfileGridAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        } else if (intent.hasExtra("listFollowStatus")) {
                            HashMap<String, String> followStatusList = (HashMap<String, String>) intent.getSerializableExtra("listFollowStatus");
                            // Every post whose author appears in the map takes the new flag; the
                            // list redraws row by row and the grid redraws in full.
                            if (followStatusList.size() > 0) {
                                for (int i = 0; i < listFeeds.size(); i++) {
                                    if (followStatusList.containsKey("" + listFeeds.get(i).getUser_id())) {
                                        listFeeds.get(i).setIs_following(Utility.parseIntegerValue(followStatusList.get("" + listFeeds.get(i).getUser_id())));
                                        myProfileListAdapter.notifyItemChanged(i);
                                        myProfileGridAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else if (intent.hasExtra("commentCount")) {
                            // Comment and like counts go to the post matching clickObject. The
                            // adapters are not notified here, so the rows show the new numbers
                            // only when they next rebind.
                            int commentCount = intent.getIntExtra("commentCount", 0);
                            for (int i = 0; i < listFeeds.size(); i++) {
                                if (clickObject.getFeed_id() == listFeeds.get(i).getFeed_id()) {
                                    listFeeds.get(i).setComment_count(commentCount);
                                    break;
                                }
                            }
                        } else if (intent.hasExtra("likeCount")) {
                            int likeCount = intent.getIntExtra("likeCount", 0);
                            int isLiked = intent.getIntExtra("isLiked", 0);
                            for (int i = 0; i < listFeeds.size(); i++) {
                                if (clickObject.getFeed_id() == listFeeds.get(i).getFeed_id()) {
                                    listFeeds.get(i).setLike_count(likeCount);
                                    listFeeds.get(i).setIs_liked(isLiked);
                                    break;
                                }
                            }
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.prinotec.bella.update_feeds");
            // Registered as not exported, so the receiver is limited to broadcasts from this app.
            ContextCompat.registerReceiver(this, updateFeedReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * 200 ms fades; the toolbar title appears at 90 percent collapse and the header details hide
     * at 30 percent.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f; // 0.9
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f; // 0.3

    private AppBarLayout appBarMyProfile;
    private ImageView imgAppBar;

    /**
     * Initial values match the starting state set in setLayoutView: toolbar title hidden, header
     * details shown.
     */
    private boolean mIsTheTitleVisible = false;
    private boolean mIsTheTitleContainerVisible = true;

    /**
     * The profile being shown. When it equals loginUserId the screen acts as one's own profile.
     */
    private int otherUserId = 0;
    /**
     * Final and cleared in place, so both adapters keep a reference to the list that the responses
     * append to.
     */
    private final ArrayList<FeedData> listFeeds = new ArrayList<>();
    private NewFeedListAdapter myProfileListAdapter;
    /**
     * A placeholder until the first profile response replaces it; the edit result also replaces
     * it.
     */
    private LoginRequestResponse.UserData userInfo = new LoginRequestResponse().new UserData();
    private int selectedTab = 1;  //1 for data 2 for grid 3 for list
    /**
     * isFollow is 1 while the logged-in user follows this profile; it is toggled only after a
     * successful follow call.
     */
    private int isFollow = 0, followCount = 0, followingCount = 0;
    /**
     * A placeholder until a post is tapped; its feed id selects which post later comment and like
     * updates apply to.
     */
    private FeedData clickObject = new FeedData();
    private String topUserName = "";
    /**
     * isBlocked is 1 when a block exists between the two users, and blockByWhom is the id of the
     * user who set it; both come from the loaded profile.
     */
    private int isBlocked = 0, blockByWhom = 0;
}
