/*
 * Maps Android layout resource ids and view tags to the binding classes that bind them, under the
 * data binding library's DataBinderMapper contract. getDataBinder turns a resource id into a dense
 * internal id from 1 to 107 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view
 * carries a tag and hands off to one of three switch methods, each covering a block of up to fifty
 * internal ids. That method matches the tag against the exact "layout/<name>_0" string before it
 * constructs the matching BindingImpl. getLayoutId works in the other direction, from such a tag
 * back to the resource id, and convertBrIdToString turns a binding variable id into its name; both
 * read nested holder tables that are built on first use.
 */
package com.prinotec.bella;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.databinding.ActivityAddAdoptionFeedBindingImpl;
import com.prinotec.bella.databinding.ActivityAddBelovedPetsBindingImpl;
import com.prinotec.bella.databinding.ActivityAddGalleryBindingImpl;
import com.prinotec.bella.databinding.ActivityAddOrganizationsBindingImpl;
import com.prinotec.bella.databinding.ActivityAddPostBindingImpl;
import com.prinotec.bella.databinding.ActivityAddStoryBindingImpl;
import com.prinotec.bella.databinding.ActivityAddStoryImageVideoBindingImpl;
import com.prinotec.bella.databinding.ActivityAddStoryPreviewBindingImpl;
import com.prinotec.bella.databinding.ActivityAdoptionFeedBindingImpl;
import com.prinotec.bella.databinding.ActivityAdoptionFeedDetailBindingImpl;
import com.prinotec.bella.databinding.ActivityBaseFragmentBindingImpl;
import com.prinotec.bella.databinding.ActivityBlockUserBindingImpl;
import com.prinotec.bella.databinding.ActivityChangePasswordBindingImpl;
import com.prinotec.bella.databinding.ActivityChatBindingImpl;
import com.prinotec.bella.databinding.ActivityChoosePetBindingImpl;
import com.prinotec.bella.databinding.ActivityCmsdataBindingImpl;
import com.prinotec.bella.databinding.ActivityCmsoptionBindingImpl;
import com.prinotec.bella.databinding.ActivityCommentListBindingImpl;
import com.prinotec.bella.databinding.ActivityEditOrganizationProfileBindingImpl;
import com.prinotec.bella.databinding.ActivityEditProfileBindingImpl;
import com.prinotec.bella.databinding.ActivityEmailVerificationBindingImpl;
import com.prinotec.bella.databinding.ActivityFeedDetailBindingImpl;
import com.prinotec.bella.databinding.ActivityFeedDetailMediaBindingImpl;
import com.prinotec.bella.databinding.ActivityFeedListBindingImpl;
import com.prinotec.bella.databinding.ActivityFeedLocationBindingImpl;
import com.prinotec.bella.databinding.ActivityFollowersFollowingBindingImpl;
import com.prinotec.bella.databinding.ActivityFullscreenVideoPlayerBindingImpl;
import com.prinotec.bella.databinding.ActivityGuidelineOptionBindingImpl;
import com.prinotec.bella.databinding.ActivityLeaderBoardBindingImpl;
import com.prinotec.bella.databinding.ActivityLeaderBoardDetailsBindingImpl;
import com.prinotec.bella.databinding.ActivityLoginBindingImpl;
import com.prinotec.bella.databinding.ActivityMainSearchBindingImpl;
import com.prinotec.bella.databinding.ActivityMyFeedBindingImpl;
import com.prinotec.bella.databinding.ActivityMyStoryBindingImpl;
import com.prinotec.bella.databinding.ActivityNotificationBindingImpl;
import com.prinotec.bella.databinding.ActivityNotificationSettingBindingImpl;
import com.prinotec.bella.databinding.ActivityOrganizationProfileBindingImpl;
import com.prinotec.bella.databinding.ActivityPetFeedListBindingImpl;
import com.prinotec.bella.databinding.ActivityPetOfTheDayBindingImpl;
import com.prinotec.bella.databinding.ActivityPetProfileInformationBindingImpl;
import com.prinotec.bella.databinding.ActivityProfileBindingImpl;
import com.prinotec.bella.databinding.ActivityReportStoryBindingImpl;
import com.prinotec.bella.databinding.ActivitySearchBindingImpl;
import com.prinotec.bella.databinding.ActivitySelectFilterBindingImpl;
import com.prinotec.bella.databinding.ActivitySettingBindingImpl;
import com.prinotec.bella.databinding.ActivitySignUpBindingImpl;
import com.prinotec.bella.databinding.ActivityStoriesBindingImpl;
import com.prinotec.bella.databinding.ActivityStoriesCategoryBindingImpl;
import com.prinotec.bella.databinding.ActivityStoriesCommentBindingImpl;
import com.prinotec.bella.databinding.ActivityStoriesDetailBindingImpl;
import com.prinotec.bella.databinding.ActivitySubTypeListBindingImpl;
import com.prinotec.bella.databinding.ActivityTagFriendsBindingImpl;
import com.prinotec.bella.databinding.ActivityTypeOfCareBindingImpl;
import com.prinotec.bella.databinding.ActivityVideoTrimBindingImpl;
import com.prinotec.bella.databinding.ActivityZoomBindingImpl;
import com.prinotec.bella.databinding.CommonYesNoDialogBindingImpl;
import com.prinotec.bella.databinding.DailyDurationItemBindingImpl;
import com.prinotec.bella.databinding.DialogCommentMoreOptionsBindingImpl;
import com.prinotec.bella.databinding.DialogFilterBindingImpl;
import com.prinotec.bella.databinding.FeedImageLayoutBindingImpl;
import com.prinotec.bella.databinding.FragmentVideoImageBindingImpl;
import com.prinotec.bella.databinding.InputStoriesCommentBindingImpl;
import com.prinotec.bella.databinding.ItemAdoptPetPagerImagesBindingImpl;
import com.prinotec.bella.databinding.ItemAdoptionRowBindingImpl;
import com.prinotec.bella.databinding.ItemBlockUserBindingImpl;
import com.prinotec.bella.databinding.ItemCommentListChildBindingImpl;
import com.prinotec.bella.databinding.ItemCommentListHeaderBindingImpl;
import com.prinotec.bella.databinding.ItemFeedMediaBindingImpl;
import com.prinotec.bella.databinding.ItemFeedSearchBindingImpl;
import com.prinotec.bella.databinding.ItemFollowerBindingImpl;
import com.prinotec.bella.databinding.ItemFriendsBindingImpl;
import com.prinotec.bella.databinding.ItemGalleryOrgBindingImpl;
import com.prinotec.bella.databinding.ItemGridBindingImpl;
import com.prinotec.bella.databinding.ItemLikeListBindingImpl;
import com.prinotec.bella.databinding.ItemListFilterBindingImpl;
import com.prinotec.bella.databinding.ItemNotificationBindingImpl;
import com.prinotec.bella.databinding.ItemPetPostBindingImpl;
import com.prinotec.bella.databinding.ItemPetsSearchBindingImpl;
import com.prinotec.bella.databinding.ItemProfilePetBindingImpl;
import com.prinotec.bella.databinding.ItemStoryLikeListBindingImpl;
import com.prinotec.bella.databinding.ItemTagFriendsBindingImpl;
import com.prinotec.bella.databinding.ItemUserProfileBindingImpl;
import com.prinotec.bella.databinding.ItemUserSearchBindingImpl;
import com.prinotec.bella.databinding.MonthlyDurationItemBindingImpl;
import com.prinotec.bella.databinding.OnceDurationItemBindingImpl;
import com.prinotec.bella.databinding.RowCategoryBindingImpl;
import com.prinotec.bella.databinding.RowClassicStoriesBindingImpl;
import com.prinotec.bella.databinding.RowCommentBindingImpl;
import com.prinotec.bella.databinding.RowFeedListingBindingImpl;
import com.prinotec.bella.databinding.RowHomeStoriesBindingImpl;
import com.prinotec.bella.databinding.RowItemTrendingStackBindingImpl;
import com.prinotec.bella.databinding.RowLeaderboardFeedBindingImpl;
import com.prinotec.bella.databinding.RowLoadmoreBindingImpl;
import com.prinotec.bella.databinding.RowMemoriamBindingImpl;
import com.prinotec.bella.databinding.RowMyStoriesBindingImpl;
import com.prinotec.bella.databinding.RowNotificationHeaderBindingImpl;
import com.prinotec.bella.databinding.RowPetOfTheDayBindingImpl;
import com.prinotec.bella.databinding.RowStoriesAddCategoryBindingImpl;
import com.prinotec.bella.databinding.RowStoriesBindingImpl;
import com.prinotec.bella.databinding.RowStoriesCategoryBindingImpl;
import com.prinotec.bella.databinding.RowStoriesCategoryNewBindingImpl;
import com.prinotec.bella.databinding.RowStoriesCommentBindingImpl;
import com.prinotec.bella.databinding.RowStoriesTredingBindingImpl;
import com.prinotec.bella.databinding.RowStoriesVideoImageBindingImpl;
import com.prinotec.bella.databinding.RowStorySelectImageBindingImpl;
import com.prinotec.bella.databinding.RowTrendingStoriesCommentBindingImpl;
import com.prinotec.bella.databinding.RowYourPositionPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table it reads is static, so any number of instances answer
 * identically. The public lookups share one convention: an input this mapper does not know yields
 * null or 0 rather than an exception. Only in the single-view getDataBinder does a known layout
 * with a missing or mismatched tag throw, and the multi-view overload throws only for a missing
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, start at 1 and follow the alphabetical order of the layout names. 0 is
   * left unused because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not a layout of this mapper". The run must stay free of gaps, because
   * getDataBinder picks a switch method by cutting this range into blocks of fifty.
   */
  private static final int LAYOUT_ACTIVITYADDADOPTIONFEED = 1;

  private static final int LAYOUT_ACTIVITYADDBELOVEDPETS = 2;

  private static final int LAYOUT_ACTIVITYADDGALLERY = 3;

  private static final int LAYOUT_ACTIVITYADDORGANIZATIONS = 4;

  private static final int LAYOUT_ACTIVITYADDPOST = 5;

  private static final int LAYOUT_ACTIVITYADDSTORY = 6;

  private static final int LAYOUT_ACTIVITYADDSTORYIMAGEVIDEO = 7;

  private static final int LAYOUT_ACTIVITYADDSTORYPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYADOPTIONFEED = 9;

  private static final int LAYOUT_ACTIVITYADOPTIONFEEDDETAIL = 10;

  private static final int LAYOUT_ACTIVITYBASEFRAGMENT = 11;

  private static final int LAYOUT_ACTIVITYBLOCKUSER = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYCHAT = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEPET = 15;

  private static final int LAYOUT_ACTIVITYCMSDATA = 16;

  private static final int LAYOUT_ACTIVITYCMSOPTION = 17;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 18;

  private static final int LAYOUT_ACTIVITYEDITORGANIZATIONPROFILE = 19;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 20;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 21;

  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 22;

  private static final int LAYOUT_ACTIVITYFEEDDETAILMEDIA = 23;

  private static final int LAYOUT_ACTIVITYFEEDLIST = 24;

  private static final int LAYOUT_ACTIVITYFEEDLOCATION = 25;

  private static final int LAYOUT_ACTIVITYFOLLOWERSFOLLOWING = 26;

  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEOPLAYER = 27;

  private static final int LAYOUT_ACTIVITYGUIDELINEOPTION = 28;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 29;

  private static final int LAYOUT_ACTIVITYLEADERBOARDDETAILS = 30;

  /**
   * Example of the block arithmetic for an early id: 31 gives (31 - 1) / 50 = 0, so activity_login
   * is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 31;

  private static final int LAYOUT_ACTIVITYMAINSEARCH = 32;

  private static final int LAYOUT_ACTIVITYMYFEED = 33;

  private static final int LAYOUT_ACTIVITYMYSTORY = 34;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 35;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 36;

  private static final int LAYOUT_ACTIVITYORGANIZATIONPROFILE = 37;

  private static final int LAYOUT_ACTIVITYPETFEEDLIST = 38;

  private static final int LAYOUT_ACTIVITYPETOFTHEDAY = 39;

  private static final int LAYOUT_ACTIVITYPETPROFILEINFORMATION = 40;

  private static final int LAYOUT_ACTIVITYPROFILE = 41;

  private static final int LAYOUT_ACTIVITYREPORTSTORY = 42;

  private static final int LAYOUT_ACTIVITYSEARCH = 43;

  private static final int LAYOUT_ACTIVITYSELECTFILTER = 44;

  private static final int LAYOUT_ACTIVITYSETTING = 45;

  private static final int LAYOUT_ACTIVITYSIGNUP = 46;

  private static final int LAYOUT_ACTIVITYSTORIES = 47;

  private static final int LAYOUT_ACTIVITYSTORIESCATEGORY = 48;

  private static final int LAYOUT_ACTIVITYSTORIESCOMMENT = 49;

  /**
   * Last id served by internalGetViewDataBinding0: (50 - 1) / 50 = 49 / 50 = 0 by integer
   * division, while the next id, 51, gives 50 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYSTORIESDETAIL = 50;

  /**
   * First id of the second block, handled by internalGetViewDataBinding1. Inserting a layout
   * anywhere earlier in the alphabetical run shifts this and every later id up by one. An id can
   * then cross a block boundary, and its case must move to the other switch method, or
   * getDataBinder dispatches the id to a method that has no case for it and returns null.
   */
  private static final int LAYOUT_ACTIVITYSUBTYPELIST = 51;

  private static final int LAYOUT_ACTIVITYTAGFRIENDS = 52;

  private static final int LAYOUT_ACTIVITYTYPEOFCARE = 53;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 54;

  /**
   * Id 55 is the last layout whose name starts with activity_; the numbering does not separate
   * screens from other layouts, it only follows the names.
   */
  private static final int LAYOUT_ACTIVITYZOOM = 55;

  /**
   * Id 56 opens the dialogs, items and rows, which sit in the same numbering and the same blocks
   * as the activity layouts.
   */
  private static final int LAYOUT_COMMONYESNODIALOG = 56;

  private static final int LAYOUT_DAILYDURATIONITEM = 57;

  private static final int LAYOUT_DIALOGCOMMENTMOREOPTIONS = 58;

  private static final int LAYOUT_DIALOGFILTER = 59;

  private static final int LAYOUT_FEEDIMAGELAYOUT = 60;

  private static final int LAYOUT_FRAGMENTVIDEOIMAGE = 61;

  private static final int LAYOUT_INPUTSTORIESCOMMENT = 62;

  private static final int LAYOUT_ITEMADOPTPETPAGERIMAGES = 63;

  private static final int LAYOUT_ITEMADOPTIONROW = 64;

  private static final int LAYOUT_ITEMBLOCKUSER = 65;

  private static final int LAYOUT_ITEMCOMMENTLISTCHILD = 66;

  private static final int LAYOUT_ITEMCOMMENTLISTHEADER = 67;

  private static final int LAYOUT_ITEMFEEDMEDIA = 68;

  private static final int LAYOUT_ITEMFEEDSEARCH = 69;

  private static final int LAYOUT_ITEMFOLLOWER = 70;

  private static final int LAYOUT_ITEMFRIENDS = 71;

  private static final int LAYOUT_ITEMGALLERYORG = 72;

  private static final int LAYOUT_ITEMGRID = 73;

  private static final int LAYOUT_ITEMLIKELIST = 74;

  private static final int LAYOUT_ITEMLISTFILTER = 75;

  private static final int LAYOUT_ITEMNOTIFICATION = 76;

  private static final int LAYOUT_ITEMPETPOST = 77;

  private static final int LAYOUT_ITEMPETSSEARCH = 78;

  private static final int LAYOUT_ITEMPROFILEPET = 79;

  private static final int LAYOUT_ITEMSTORYLIKELIST = 80;

  private static final int LAYOUT_ITEMTAGFRIENDS = 81;

  private static final int LAYOUT_ITEMUSERPROFILE = 82;

  private static final int LAYOUT_ITEMUSERSEARCH = 83;

  /**
   * Ids 84 and 85 sort between item_user_search and row_category by name alone; their position has
   * no meaning beyond the alphabetical order the run keeps.
   */
  private static final int LAYOUT_MONTHLYDURATIONITEM = 84;

  private static final int LAYOUT_ONCEDURATIONITEM = 85;

  private static final int LAYOUT_ROWCATEGORY = 86;

  private static final int LAYOUT_ROWCLASSICSTORIES = 87;

  private static final int LAYOUT_ROWCOMMENT = 88;

  private static final int LAYOUT_ROWFEEDLISTING = 89;

  private static final int LAYOUT_ROWHOMESTORIES = 90;

  private static final int LAYOUT_ROWITEMTRENDINGSTACK = 91;

  private static final int LAYOUT_ROWLEADERBOARDFEED = 92;

  private static final int LAYOUT_ROWLOADMORE = 93;

  private static final int LAYOUT_ROWMEMORIAM = 94;

  private static final int LAYOUT_ROWMYSTORIES = 95;

  private static final int LAYOUT_ROWNOTIFICATIONHEADER = 96;

  private static final int LAYOUT_ROWPETOFTHEDAY = 97;

  private static final int LAYOUT_ROWSTORIES = 98;

  private static final int LAYOUT_ROWSTORIESADDCATEGORY = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ROWSTORIESCATEGORY = 100;

  /**
   * Ids 101 to 107 form the third, partial block; (101 - 1) / 50 = 2 routes them to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWSTORIESCATEGORYNEW = 101;

  private static final int LAYOUT_ROWSTORIESCOMMENT = 102;

  private static final int LAYOUT_ROWSTORIESTREDING = 103;

  private static final int LAYOUT_ROWSTORIESVIDEOIMAGE = 104;

  private static final int LAYOUT_ROWSTORYSELECTIMAGE = 105;

  private static final int LAYOUT_ROWTRENDINGSTORIESCOMMENT = 106;

  /**
   * Highest internal id, equal to the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP. A
   * layout given id 151 would produce (151 - 1) / 50 = 3, a block number that getDataBinder has no
   * case for, so it would receive null instead of a binding until a fourth switch method and case
   * were added.
   */
  private static final int LAYOUT_ROWYOURPOSITIONPAGER = 107;

  /**
   * Maps an R.layout resource id to the internal id above. Its capacity of 107 matches the number
   * of puts in the static block below, one per constant. The field is declared before that block
   * so the array already exists when the block runs, since Java runs static initializers in source
   * order.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Each pair links one resource id to one internal id, and no two pairs share an internal id. A
    // layout that is absent here is treated by getDataBinder as foreign and answered with null,
    // even when a BindingImpl class for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_adoption_feed, LAYOUT_ACTIVITYADDADOPTIONFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_beloved_pets, LAYOUT_ACTIVITYADDBELOVEDPETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gallery, LAYOUT_ACTIVITYADDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_organizations, LAYOUT_ACTIVITYADDORGANIZATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_post, LAYOUT_ACTIVITYADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_story, LAYOUT_ACTIVITYADDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_story_image_video, LAYOUT_ACTIVITYADDSTORYIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_story_preview, LAYOUT_ACTIVITYADDSTORYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adoption_feed, LAYOUT_ACTIVITYADOPTIONFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adoption_feed_detail, LAYOUT_ACTIVITYADOPTIONFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_fragment, LAYOUT_ACTIVITYBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_user, LAYOUT_ACTIVITYBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pet, LAYOUT_ACTIVITYCHOOSEPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cmsdata, LAYOUT_ACTIVITYCMSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cmsoption, LAYOUT_ACTIVITYCMSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_organization_profile, LAYOUT_ACTIVITYEDITORGANIZATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail_media, LAYOUT_ACTIVITYFEEDDETAILMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_list, LAYOUT_ACTIVITYFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_location, LAYOUT_ACTIVITYFEEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followers_following, LAYOUT_ACTIVITYFOLLOWERSFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_video_player, LAYOUT_ACTIVITYFULLSCREENVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guideline_option, LAYOUT_ACTIVITYGUIDELINEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board_details, LAYOUT_ACTIVITYLEADERBOARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_search, LAYOUT_ACTIVITYMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feed, LAYOUT_ACTIVITYMYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_story, LAYOUT_ACTIVITYMYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_profile, LAYOUT_ACTIVITYORGANIZATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_feed_list, LAYOUT_ACTIVITYPETFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_of_the_day, LAYOUT_ACTIVITYPETOFTHEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_profile_information, LAYOUT_ACTIVITYPETPROFILEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_story, LAYOUT_ACTIVITYREPORTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_filter, LAYOUT_ACTIVITYSELECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stories, LAYOUT_ACTIVITYSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stories_category, LAYOUT_ACTIVITYSTORIESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stories_comment, LAYOUT_ACTIVITYSTORIESCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stories_detail, LAYOUT_ACTIVITYSTORIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_type_list, LAYOUT_ACTIVITYSUBTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_friends, LAYOUT_ACTIVITYTAGFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_of_care, LAYOUT_ACTIVITYTYPEOFCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
    // The prefix of a layout name plays no part in the lookup; dialog, item and row layouts follow
    // the same one-entry-per-layout rule as the activity layouts above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_yes_no_dialog, LAYOUT_COMMONYESNODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_duration_item, LAYOUT_DAILYDURATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_more_options, LAYOUT_DIALOGCOMMENTMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_image_layout, LAYOUT_FEEDIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_image, LAYOUT_FRAGMENTVIDEOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_stories_comment, LAYOUT_INPUTSTORIESCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adopt_pet_pager_images, LAYOUT_ITEMADOPTPETPAGERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adoption_row, LAYOUT_ITEMADOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_user, LAYOUT_ITEMBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_child, LAYOUT_ITEMCOMMENTLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_header, LAYOUT_ITEMCOMMENTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_media, LAYOUT_ITEMFEEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_search, LAYOUT_ITEMFEEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follower, LAYOUT_ITEMFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends, LAYOUT_ITEMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_org, LAYOUT_ITEMGALLERYORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid, LAYOUT_ITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_list, LAYOUT_ITEMLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_filter, LAYOUT_ITEMLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_post, LAYOUT_ITEMPETPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pets_search, LAYOUT_ITEMPETSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_pet, LAYOUT_ITEMPROFILEPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_like_list, LAYOUT_ITEMSTORYLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_friends, LAYOUT_ITEMTAGFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile, LAYOUT_ITEMUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_duration_item, LAYOUT_MONTHLYDURATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.once_duration_item, LAYOUT_ONCEDURATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_classic_stories, LAYOUT_ROWCLASSICSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_listing, LAYOUT_ROWFEEDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_stories, LAYOUT_ROWHOMESTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_trending_stack, LAYOUT_ROWITEMTRENDINGSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leaderboard_feed, LAYOUT_ROWLEADERBOARDFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loadmore, LAYOUT_ROWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_memoriam, LAYOUT_ROWMEMORIAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_stories, LAYOUT_ROWMYSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_header, LAYOUT_ROWNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pet_of_the_day, LAYOUT_ROWPETOFTHEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stories, LAYOUT_ROWSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stories_add_category, LAYOUT_ROWSTORIESADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stories_category, LAYOUT_ROWSTORIESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stories_category_new, LAYOUT_ROWSTORIESCATEGORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stories_comment, LAYOUT_ROWSTORIESCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stories_treding, LAYOUT_ROWSTORIESTREDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stories_video_image, LAYOUT_ROWSTORIESVIDEOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_story_select_image, LAYOUT_ROWSTORYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_trending_stories_comment, LAYOUT_ROWTRENDINGSTORIESCOMMENT);
    // Last entry, making 107 puts in all; this count matches the SparseIntArray capacity and the
    // highest internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_your_position_pager, LAYOUT_ROWYOURPOSITIONPAGER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For each id the view tag must equal one exact
   * string of the form "layout/<layout name>_0". Because the literal's String.equals returns false
   * for any object that is not an equal String, a tag of another type also ends in
   * IllegalArgumentException, and the message includes the received tag. An id outside 1 to 50
   * matches no case and falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns or throws, so control never falls from one case into the next.
    switch(internalId) {
      // Example: R.layout.activity_add_adoption_feed looks up to 1, and (1 - 1) / 50 = 0 sends it
      // here. A root view tagged "layout/activity_add_adoption_feed_0" then yields an
      // ActivityAddAdoptionFeedBindingImpl.
      case  LAYOUT_ACTIVITYADDADOPTIONFEED: {
        if ("layout/activity_add_adoption_feed_0".equals(tag)) {
          // The component and view are passed straight to the constructor. This method keeps no
          // reference to the result, so every successful call constructs a fresh binding instance.
          return new ActivityAddAdoptionFeedBindingImpl(component, view);
        }
        // Reached when the internal id is known but the tag names another layout or is not a
        // matching String; the message quotes the received tag as it was passed in.
        throw new IllegalArgumentException("The tag for activity_add_adoption_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBELOVEDPETS: {
        if ("layout/activity_add_beloved_pets_0".equals(tag)) {
          return new ActivityAddBelovedPetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_beloved_pets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGALLERY: {
        if ("layout/activity_add_gallery_0".equals(tag)) {
          return new ActivityAddGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDORGANIZATIONS: {
        if ("layout/activity_add_organizations_0".equals(tag)) {
          return new ActivityAddOrganizationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_organizations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPOST: {
        if ("layout/activity_add_post_0".equals(tag)) {
          return new ActivityAddPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTORY: {
        if ("layout/activity_add_story_0".equals(tag)) {
          return new ActivityAddStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTORYIMAGEVIDEO: {
        if ("layout/activity_add_story_image_video_0".equals(tag)) {
          return new ActivityAddStoryImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_story_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTORYPREVIEW: {
        if ("layout/activity_add_story_preview_0".equals(tag)) {
          return new ActivityAddStoryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_story_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADOPTIONFEED: {
        if ("layout/activity_adoption_feed_0".equals(tag)) {
          return new ActivityAdoptionFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adoption_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADOPTIONFEEDDETAIL: {
        if ("layout/activity_adoption_feed_detail_0".equals(tag)) {
          return new ActivityAdoptionFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adoption_feed_detail is invalid. Received: " + tag);
      }
      // Id 11: (11 - 1) / 50 = 0, so this case belongs in this method like every other id below
      // 51.
      case  LAYOUT_ACTIVITYBASEFRAGMENT: {
        if ("layout/activity_base_fragment_0".equals(tag)) {
          return new ActivityBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKUSER: {
        if ("layout/activity_block_user_0".equals(tag)) {
          return new ActivityBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPET: {
        if ("layout/activity_choose_pet_0".equals(tag)) {
          return new ActivityChoosePetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCMSDATA: {
        if ("layout/activity_cmsdata_0".equals(tag)) {
          return new ActivityCmsdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cmsdata is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCMSOPTION: {
        if ("layout/activity_cmsoption_0".equals(tag)) {
          return new ActivityCmsoptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cmsoption is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITORGANIZATIONPROFILE: {
        if ("layout/activity_edit_organization_profile_0".equals(tag)) {
          return new ActivityEditOrganizationProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_organization_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
        if ("layout/activity_email_verification_0".equals(tag)) {
          return new ActivityEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
      }
      // activity_feed_detail and activity_feed_detail_media have separate cases and separate tags.
      // Whole-string equality means a view tagged for one of them never matches the other, even
      // though one name is a prefix of the other.
      case  LAYOUT_ACTIVITYFEEDDETAIL: {
        if ("layout/activity_feed_detail_0".equals(tag)) {
          return new ActivityFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDDETAILMEDIA: {
        if ("layout/activity_feed_detail_media_0".equals(tag)) {
          return new ActivityFeedDetailMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_detail_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDLIST: {
        if ("layout/activity_feed_list_0".equals(tag)) {
          return new ActivityFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDLOCATION: {
        if ("layout/activity_feed_location_0".equals(tag)) {
          return new ActivityFeedLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWERSFOLLOWING: {
        if ("layout/activity_followers_following_0".equals(tag)) {
          return new ActivityFollowersFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENVIDEOPLAYER: {
        if ("layout/activity_fullscreen_video_player_0".equals(tag)) {
          return new ActivityFullscreenVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDELINEOPTION: {
        if ("layout/activity_guideline_option_0".equals(tag)) {
          return new ActivityGuidelineOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guideline_option is invalid. Received: " + tag);
      }
      // The same whole-string rule keeps activity_leader_board apart from
      // activity_leader_board_details in the next case; a prefix match is never enough.
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          return new ActivityLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARDDETAILS: {
        if ("layout/activity_leader_board_details_0".equals(tag)) {
          return new ActivityLeaderBoardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSEARCH: {
        if ("layout/activity_main_search_0".equals(tag)) {
          return new ActivityMainSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFEED: {
        if ("layout/activity_my_feed_0".equals(tag)) {
          return new ActivityMyFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTORY: {
        if ("layout/activity_my_story_0".equals(tag)) {
          return new ActivityMyStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // activity_notification and activity_notification_setting are distinct ids, 35 and 36, each
      // with its own expected tag.
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZATIONPROFILE: {
        if ("layout/activity_organization_profile_0".equals(tag)) {
          return new ActivityOrganizationProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organization_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETFEEDLIST: {
        if ("layout/activity_pet_feed_list_0".equals(tag)) {
          return new ActivityPetFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETOFTHEDAY: {
        if ("layout/activity_pet_of_the_day_0".equals(tag)) {
          return new ActivityPetOfTheDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_of_the_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETPROFILEINFORMATION: {
        if ("layout/activity_pet_profile_information_0".equals(tag)) {
          return new ActivityPetProfileInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_profile_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // Id 42: (42 - 1) / 50 = 41 / 50 = 0, still within this first block.
      case  LAYOUT_ACTIVITYREPORTSTORY: {
        if ("layout/activity_report_story_0".equals(tag)) {
          return new ActivityReportStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFILTER: {
        if ("layout/activity_select_filter_0".equals(tag)) {
          return new ActivitySelectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORIES: {
        if ("layout/activity_stories_0".equals(tag)) {
          return new ActivityStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORIESCATEGORY: {
        if ("layout/activity_stories_category_0".equals(tag)) {
          return new ActivityStoriesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stories_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORIESCOMMENT: {
        if ("layout/activity_stories_comment_0".equals(tag)) {
          return new ActivityStoriesCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stories_comment is invalid. Received: " + tag);
      }
      // Id 50, the last case here. Cases are listed in constant order, although the switch itself
      // does not depend on that order.
      case  LAYOUT_ACTIVITYSTORIESDETAIL: {
        if ("layout/activity_stories_detail_0".equals(tag)) {
          return new ActivityStoriesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stories_detail is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, whose grouping sends only ids 1 to 50 here, and each of
    // those has a case above. The null return makes any other id look like an unknown layout.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 under the same tag rule as
   * internalGetViewDataBinding0; getDataBinder calls it when (id - 1) / 50 is 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: id 51 gives (51 - 1) / 50 = 1, so an activity_sub_type_list root view must be
      // tagged "layout/activity_sub_type_list_0" to reach this constructor.
      case  LAYOUT_ACTIVITYSUBTYPELIST: {
        if ("layout/activity_sub_type_list_0".equals(tag)) {
          return new ActivitySubTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGFRIENDS: {
        if ("layout/activity_tag_friends_0".equals(tag)) {
          return new ActivityTagFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYPEOFCARE: {
        if ("layout/activity_type_of_care_0".equals(tag)) {
          return new ActivityTypeOfCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_of_care is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTRIM: {
        if ("layout/activity_video_trim_0".equals(tag)) {
          return new ActivityVideoTrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOM: {
        if ("layout/activity_zoom_0".equals(tag)) {
          return new ActivityZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
      }
      // Id 56, the first layout here that is not an activity screen. A dialog layout is bound from
      // its root view and tag in the same way.
      case  LAYOUT_COMMONYESNODIALOG: {
        if ("layout/common_yes_no_dialog_0".equals(tag)) {
          return new CommonYesNoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_yes_no_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYDURATIONITEM: {
        if ("layout/daily_duration_item_0".equals(tag)) {
          return new DailyDurationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_duration_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTMOREOPTIONS: {
        if ("layout/dialog_comment_more_options_0".equals(tag)) {
          return new DialogCommentMoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTER: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new DialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDIMAGELAYOUT: {
        if ("layout/feed_image_layout_0".equals(tag)) {
          return new FeedImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOIMAGE: {
        if ("layout/fragment_video_image_0".equals(tag)) {
          return new FragmentVideoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTSTORIESCOMMENT: {
        if ("layout/input_stories_comment_0".equals(tag)) {
          return new InputStoriesCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_stories_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADOPTPETPAGERIMAGES: {
        if ("layout/item_adopt_pet_pager_images_0".equals(tag)) {
          return new ItemAdoptPetPagerImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adopt_pet_pager_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADOPTIONROW: {
        if ("layout/item_adoption_row_0".equals(tag)) {
          return new ItemAdoptionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adoption_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKUSER: {
        if ("layout/item_block_user_0".equals(tag)) {
          return new ItemBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_user is invalid. Received: " + tag);
      }
      // item_comment_list_child and item_comment_list_header, ids 66 and 67, are separate cases
      // with their own tags, so a child row view cannot be bound as a header.
      case  LAYOUT_ITEMCOMMENTLISTCHILD: {
        if ("layout/item_comment_list_child_0".equals(tag)) {
          return new ItemCommentListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLISTHEADER: {
        if ("layout/item_comment_list_header_0".equals(tag)) {
          return new ItemCommentListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDMEDIA: {
        if ("layout/item_feed_media_0".equals(tag)) {
          return new ItemFeedMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDSEARCH: {
        if ("layout/item_feed_search_0".equals(tag)) {
          return new ItemFeedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWER: {
        if ("layout/item_follower_0".equals(tag)) {
          return new ItemFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDS: {
        if ("layout/item_friends_0".equals(tag)) {
          return new ItemFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYORG: {
        if ("layout/item_gallery_org_0".equals(tag)) {
          return new ItemGalleryOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_org is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRID: {
        if ("layout/item_grid_0".equals(tag)) {
          return new ItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
      }
      // Id 74 and id 75 (item_list_filter) are neighbours only by name order; each still needs its
      // own exact tag.
      case  LAYOUT_ITEMLIKELIST: {
        if ("layout/item_like_list_0".equals(tag)) {
          return new ItemLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTFILTER: {
        if ("layout/item_list_filter_0".equals(tag)) {
          return new ItemListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETPOST: {
        if ("layout/item_pet_post_0".equals(tag)) {
          return new ItemPetPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETSSEARCH: {
        if ("layout/item_pets_search_0".equals(tag)) {
          return new ItemPetsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pets_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEPET: {
        if ("layout/item_profile_pet_0".equals(tag)) {
          return new ItemProfilePetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYLIKELIST: {
        if ("layout/item_story_like_list_0".equals(tag)) {
          return new ItemStoryLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGFRIENDS: {
        if ("layout/item_tag_friends_0".equals(tag)) {
          return new ItemTagFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILE: {
        if ("layout/item_user_profile_0".equals(tag)) {
          return new ItemUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSEARCH: {
        if ("layout/item_user_search_0".equals(tag)) {
          return new ItemUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYDURATIONITEM: {
        if ("layout/monthly_duration_item_0".equals(tag)) {
          return new MonthlyDurationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_duration_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONCEDURATIONITEM: {
        if ("layout/once_duration_item_0".equals(tag)) {
          return new OnceDurationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for once_duration_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORY: {
        if ("layout/row_category_0".equals(tag)) {
          return new RowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCLASSICSTORIES: {
        if ("layout/row_classic_stories_0".equals(tag)) {
          return new RowClassicStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_classic_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMENT: {
        if ("layout/row_comment_0".equals(tag)) {
          return new RowCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDLISTING: {
        if ("layout/row_feed_listing_0".equals(tag)) {
          return new RowFeedListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMESTORIES: {
        if ("layout/row_home_stories_0".equals(tag)) {
          return new RowHomeStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMTRENDINGSTACK: {
        if ("layout/row_item_trending_stack_0".equals(tag)) {
          return new RowItemTrendingStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_trending_stack is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEADERBOARDFEED: {
        if ("layout/row_leaderboard_feed_0".equals(tag)) {
          return new RowLeaderboardFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_leaderboard_feed is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 92 / 50 = 1 by integer division, so this row layout also resolves
      // in this method.
      case  LAYOUT_ROWLOADMORE: {
        if ("layout/row_loadmore_0".equals(tag)) {
          return new RowLoadmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loadmore is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMEMORIAM: {
        if ("layout/row_memoriam_0".equals(tag)) {
          return new RowMemoriamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_memoriam is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYSTORIES: {
        if ("layout/row_my_stories_0".equals(tag)) {
          return new RowMyStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONHEADER: {
        if ("layout/row_notification_header_0".equals(tag)) {
          return new RowNotificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPETOFTHEDAY: {
        if ("layout/row_pet_of_the_day_0".equals(tag)) {
          return new RowPetOfTheDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pet_of_the_day is invalid. Received: " + tag);
      }
      // row_stories is id 98, and the longer names that start with it (row_stories_add_category,
      // row_stories_category) are ids 99 and 100 with their own tags.
      case  LAYOUT_ROWSTORIES: {
        if ("layout/row_stories_0".equals(tag)) {
          return new RowStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTORIESADDCATEGORY: {
        if ("layout/row_stories_add_category_0".equals(tag)) {
          return new RowStoriesAddCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stories_add_category is invalid. Received: " + tag);
      }
      // Id 100, the top of this block: (100 - 1) / 50 = 1, whereas 101 already belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_ROWSTORIESCATEGORY: {
        if ("layout/row_stories_category_0".equals(tag)) {
          return new RowStoriesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stories_category is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, since each id from 51 to 100 has a case above.
    return null;
  }

  /**
   * Builds bindings for the remaining internal ids 101 to 107. The block uses seven of its fifty
   * possible slots, so layouts whose ids land between 108 and 150 can be added here without a new
   * switch method.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: id 101 gives (101 - 1) / 50 = 2. Although row_stories_category_new extends the
      // name of id 100, it is bound here and not in internalGetViewDataBinding1.
      case  LAYOUT_ROWSTORIESCATEGORYNEW: {
        if ("layout/row_stories_category_new_0".equals(tag)) {
          return new RowStoriesCategoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stories_category_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTORIESCOMMENT: {
        if ("layout/row_stories_comment_0".equals(tag)) {
          return new RowStoriesCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stories_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTORIESTREDING: {
        if ("layout/row_stories_treding_0".equals(tag)) {
          return new RowStoriesTredingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stories_treding is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTORIESVIDEOIMAGE: {
        if ("layout/row_stories_video_image_0".equals(tag)) {
          return new RowStoriesVideoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stories_video_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTORYSELECTIMAGE: {
        if ("layout/row_story_select_image_0".equals(tag)) {
          return new RowStorySelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_story_select_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRENDINGSTORIESCOMMENT: {
        if ("layout/row_trending_stories_comment_0".equals(tag)) {
          return new RowTrendingStoriesCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trending_stories_comment is invalid. Received: " + tag);
      }
      // Id 107, the highest: (107 - 1) / 50 = 106 / 50 = 2.
      case  LAYOUT_ROWYOURPOSITIONPAGER: {
        if ("layout/row_your_position_pager_0".equals(tag)) {
          return new RowYourPositionPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_your_position_pager is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, since each id from 101 to 107 has a case above.
    return null;
  }

  /**
   * Resolves a single inflated root view to its binding in three steps. The resource id becomes an
   * internal id, the view must carry a tag, and the block of fifty picks the switch method that
   * checks the tag and constructs the BindingImpl. A layoutId this mapper does not list returns
   * null without touching the view, so the view is dereferenced only for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any resource id outside the table becomes
    // 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test separates this mapper's layouts from all others; a
    // negative value cannot occur because every stored value is positive.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag has nothing to compare with its expected string,
      // so it fails here with its own message instead of reaching a switch method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division sorts ids into blocks: 1 to 50 give 0, 51 to 100 give 1 and 101 to 150
        // give 2. Example: id 75 gives 74 / 50 = 1, so item_list_filter is built by
        // internalGetViewDataBinding1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100, every one of which has a case in
        // internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150, of which only 101 to 107 exist. A block number of 3 or
        // more has no case and drops to the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId this mapper does not know, and for a known id whose block has no
    // case; neither path raises an exception.
    return null;
  }

  /**
   * Receives the root views of one layout as an array. It returns null for a null or empty array
   * and for any layoutId, and throws only when the layoutId is known and the first view has no
   * tag. No BindingImpl is constructed in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, giving 0 for resource ids not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected, and a
      // null first element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the tag check ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/activity_login_0" to R.layout.activity_login,
   * through InnerLayoutIdLookup. Null and unknown tags both give 0, so a caller cannot tell them
   * apart. 0 is not a valid Android resource id, so it cannot be confused with a found layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would simply miss and still give 0; the early
    // return also avoids loading InnerLayoutIdLookup just to answer null.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initializer of InnerLayoutIdLookup, which fills all
    // 107 entries before get is called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 51 are known, and
   * any other id gets null from SparseArray.get without an exception. Example: 10 gives "data" and
   * 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and builds its 52 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: one instance of the mapper in the data binding
   * library's baseAdapters package. A new list and a new instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this one, so an import would clash with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a static nested class it is initialized by the JVM on
   * the first access to sKeys, so the table is built lazily and only once, under the class
   * initialization lock. After that nothing in this class writes to it.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by binding variable id; the capacity 52 equals the number of puts, for ids 0 through
     * 51.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 is stored under "_all", the only name here that starts with an underscore;
      // convertBrIdToString returns it for 0 like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "adoptionType");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "categoryModel");
      sKeys.put(5, "commentData");
      sKeys.put(6, "commentModel");
      sKeys.put(7, "comment_count");
      sKeys.put(8, "comment_like_count");
      sKeys.put(9, "currentPos");
      sKeys.put(10, "data");
      sKeys.put(11, "email");
      sKeys.put(12, "feed");
      sKeys.put(13, "feedData");
      // Names with underscores, such as first_name, are stored verbatim; the table does no
      // conversion between underscore and camel-case forms.
      sKeys.put(14, "first_name");
      sKeys.put(15, "follower_count");
      sKeys.put(16, "following");
      sKeys.put(17, "following_count");
      sKeys.put(18, "galleryPic");
      sKeys.put(19, "imagelist");
      sKeys.put(20, "isFrom");
      sKeys.put(21, "is_blocked");
      sKeys.put(22, "is_following");
      sKeys.put(23, "is_liked");
      sKeys.put(24, "leaderboardData");
      sKeys.put(25, "likeData");
      sKeys.put(26, "like_count");
      sKeys.put(27, "loginUser");
      sKeys.put(28, "loginUserId");
      sKeys.put(29, "nameColor");
      // Ids 30 and 31 are separate entries with different names; each id maps to exactly one name.
      sKeys.put(30, "notiData");
      sKeys.put(31, "notifiData");
      sKeys.put(32, "orgFeedData");
      sKeys.put(33, "otherUserData");
      sKeys.put(34, "pet");
      sKeys.put(35, "picDetails");
      sKeys.put(36, "pointsColor");
      sKeys.put(37, "position");
      sKeys.put(38, "postData");
      sKeys.put(39, "postionColor");
      sKeys.put(40, "profileData");
      sKeys.put(41, "profile_banner_photo");
      sKeys.put(42, "profile_photo");
      sKeys.put(43, "selectedTab");
      sKeys.put(44, "selectedView");
      sKeys.put(45, "storiesImageModel");
      sKeys.put(46, "storiesModel");
      sKeys.put(47, "storyModel");
      sKeys.put(48, "titleColor");
      sKeys.put(49, "user");
      sKeys.put(50, "userData");
      // Last id, 51. The keys run without gaps from 0, so any id above 51 or below 0 is unknown
      // and yields null.
      sKeys.put(51, "userId");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId; like InnerBrLookup it is loaded only
   * on first use. Its keys are the same tag strings the switch methods test, paired with the same
   * R.layout ids as INTERNAL_LAYOUT_ID_LOOKUP. Both directions stay consistent only if all three
   * places change together when a layout is added, renamed or removed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so lookups are exact and case-sensitive:
     * "layout/activity_login" without the "_0" suffix misses and yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Example: getLayoutId("layout/activity_add_adoption_feed_0") finds this entry and returns
      // R.layout.activity_add_adoption_feed, the same resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to internal id 1.
      sKeys.put("layout/activity_add_adoption_feed_0", R.layout.activity_add_adoption_feed);
      sKeys.put("layout/activity_add_beloved_pets_0", R.layout.activity_add_beloved_pets);
      sKeys.put("layout/activity_add_gallery_0", R.layout.activity_add_gallery);
      sKeys.put("layout/activity_add_organizations_0", R.layout.activity_add_organizations);
      sKeys.put("layout/activity_add_post_0", R.layout.activity_add_post);
      sKeys.put("layout/activity_add_story_0", R.layout.activity_add_story);
      sKeys.put("layout/activity_add_story_image_video_0", R.layout.activity_add_story_image_video);
      sKeys.put("layout/activity_add_story_preview_0", R.layout.activity_add_story_preview);
      sKeys.put("layout/activity_adoption_feed_0", R.layout.activity_adoption_feed);
      sKeys.put("layout/activity_adoption_feed_detail_0", R.layout.activity_adoption_feed_detail);
      sKeys.put("layout/activity_base_fragment_0", R.layout.activity_base_fragment);
      sKeys.put("layout/activity_block_user_0", R.layout.activity_block_user);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_choose_pet_0", R.layout.activity_choose_pet);
      sKeys.put("layout/activity_cmsdata_0", R.layout.activity_cmsdata);
      sKeys.put("layout/activity_cmsoption_0", R.layout.activity_cmsoption);
      sKeys.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      sKeys.put("layout/activity_edit_organization_profile_0", R.layout.activity_edit_organization_profile);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_verification_0", R.layout.activity_email_verification);
      sKeys.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      sKeys.put("layout/activity_feed_detail_media_0", R.layout.activity_feed_detail_media);
      sKeys.put("layout/activity_feed_list_0", R.layout.activity_feed_list);
      sKeys.put("layout/activity_feed_location_0", R.layout.activity_feed_location);
      sKeys.put("layout/activity_followers_following_0", R.layout.activity_followers_following);
      sKeys.put("layout/activity_fullscreen_video_player_0", R.layout.activity_fullscreen_video_player);
      sKeys.put("layout/activity_guideline_option_0", R.layout.activity_guideline_option);
      sKeys.put("layout/activity_leader_board_0", R.layout.activity_leader_board);
      sKeys.put("layout/activity_leader_board_details_0", R.layout.activity_leader_board_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_search_0", R.layout.activity_main_search);
      sKeys.put("layout/activity_my_feed_0", R.layout.activity_my_feed);
      sKeys.put("layout/activity_my_story_0", R.layout.activity_my_story);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_organization_profile_0", R.layout.activity_organization_profile);
      sKeys.put("layout/activity_pet_feed_list_0", R.layout.activity_pet_feed_list);
      sKeys.put("layout/activity_pet_of_the_day_0", R.layout.activity_pet_of_the_day);
      sKeys.put("layout/activity_pet_profile_information_0", R.layout.activity_pet_profile_information);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_report_story_0", R.layout.activity_report_story);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_filter_0", R.layout.activity_select_filter);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_stories_0", R.layout.activity_stories);
      sKeys.put("layout/activity_stories_category_0", R.layout.activity_stories_category);
      sKeys.put("layout/activity_stories_comment_0", R.layout.activity_stories_comment);
      // Entry for the layout with internal id 50. This table holds no internal ids and no blocks,
      // so its insertion order has no effect on lookups.
      sKeys.put("layout/activity_stories_detail_0", R.layout.activity_stories_detail);
      sKeys.put("layout/activity_sub_type_list_0", R.layout.activity_sub_type_list);
      sKeys.put("layout/activity_tag_friends_0", R.layout.activity_tag_friends);
      sKeys.put("layout/activity_type_of_care_0", R.layout.activity_type_of_care);
      sKeys.put("layout/activity_video_trim_0", R.layout.activity_video_trim);
      sKeys.put("layout/activity_zoom_0", R.layout.activity_zoom);
      sKeys.put("layout/common_yes_no_dialog_0", R.layout.common_yes_no_dialog);
      sKeys.put("layout/daily_duration_item_0", R.layout.daily_duration_item);
      sKeys.put("layout/dialog_comment_more_options_0", R.layout.dialog_comment_more_options);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/feed_image_layout_0", R.layout.feed_image_layout);
      sKeys.put("layout/fragment_video_image_0", R.layout.fragment_video_image);
      sKeys.put("layout/input_stories_comment_0", R.layout.input_stories_comment);
      sKeys.put("layout/item_adopt_pet_pager_images_0", R.layout.item_adopt_pet_pager_images);
      sKeys.put("layout/item_adoption_row_0", R.layout.item_adoption_row);
      sKeys.put("layout/item_block_user_0", R.layout.item_block_user);
      sKeys.put("layout/item_comment_list_child_0", R.layout.item_comment_list_child);
      sKeys.put("layout/item_comment_list_header_0", R.layout.item_comment_list_header);
      sKeys.put("layout/item_feed_media_0", R.layout.item_feed_media);
      sKeys.put("layout/item_feed_search_0", R.layout.item_feed_search);
      sKeys.put("layout/item_follower_0", R.layout.item_follower);
      sKeys.put("layout/item_friends_0", R.layout.item_friends);
      sKeys.put("layout/item_gallery_org_0", R.layout.item_gallery_org);
      sKeys.put("layout/item_grid_0", R.layout.item_grid);
      sKeys.put("layout/item_like_list_0", R.layout.item_like_list);
      sKeys.put("layout/item_list_filter_0", R.layout.item_list_filter);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_pet_post_0", R.layout.item_pet_post);
      sKeys.put("layout/item_pets_search_0", R.layout.item_pets_search);
      sKeys.put("layout/item_profile_pet_0", R.layout.item_profile_pet);
      sKeys.put("layout/item_story_like_list_0", R.layout.item_story_like_list);
      sKeys.put("layout/item_tag_friends_0", R.layout.item_tag_friends);
      sKeys.put("layout/item_user_profile_0", R.layout.item_user_profile);
      sKeys.put("layout/item_user_search_0", R.layout.item_user_search);
      sKeys.put("layout/monthly_duration_item_0", R.layout.monthly_duration_item);
      sKeys.put("layout/once_duration_item_0", R.layout.once_duration_item);
      sKeys.put("layout/row_category_0", R.layout.row_category);
      sKeys.put("layout/row_classic_stories_0", R.layout.row_classic_stories);
      sKeys.put("layout/row_comment_0", R.layout.row_comment);
      sKeys.put("layout/row_feed_listing_0", R.layout.row_feed_listing);
      sKeys.put("layout/row_home_stories_0", R.layout.row_home_stories);
      sKeys.put("layout/row_item_trending_stack_0", R.layout.row_item_trending_stack);
      sKeys.put("layout/row_leaderboard_feed_0", R.layout.row_leaderboard_feed);
      sKeys.put("layout/row_loadmore_0", R.layout.row_loadmore);
      sKeys.put("layout/row_memoriam_0", R.layout.row_memoriam);
      sKeys.put("layout/row_my_stories_0", R.layout.row_my_stories);
      sKeys.put("layout/row_notification_header_0", R.layout.row_notification_header);
      sKeys.put("layout/row_pet_of_the_day_0", R.layout.row_pet_of_the_day);
      sKeys.put("layout/row_stories_0", R.layout.row_stories);
      sKeys.put("layout/row_stories_add_category_0", R.layout.row_stories_add_category);
      sKeys.put("layout/row_stories_category_0", R.layout.row_stories_category);
      sKeys.put("layout/row_stories_category_new_0", R.layout.row_stories_category_new);
      sKeys.put("layout/row_stories_comment_0", R.layout.row_stories_comment);
      sKeys.put("layout/row_stories_treding_0", R.layout.row_stories_treding);
      sKeys.put("layout/row_stories_video_image_0", R.layout.row_stories_video_image);
      sKeys.put("layout/row_story_select_image_0", R.layout.row_story_select_image);
      sKeys.put("layout/row_trending_stories_comment_0", R.layout.row_trending_stories_comment);
      // Last of 107 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/row_your_position_pager_0", R.layout.row_your_position_pager);
    }
  }
}
