/*
 * Holds app-wide constants: preference keys, folder and directory names, model and notification
 * type strings, and integer codes for owner types, message kinds, request codes, chat types and
 * friend relations. Three non-final static ints act as mutable process-wide state, shared by
 * whatever reads them and reset to their initializers whenever the process restarts. Two helpers
 * read the intro and skip flags through SharedPreferenceUtil, which must already be initialized.
 */
package com.prinotec.bella.Utils;

public class AppConstants {

    /**
     * These are not final, so any class can overwrite them; the values live only in memory and
     * start at 0 again on each process start.
     */
    public static int CHAT_USER_ID = 0;
    public static int IS_DEVICE_TOKEN_UPDATE_CALLED = 0;

    public static final String DEVICE_TYPE = "android";
    public static final String isFIRST = "isFIRST";
    public static final String AWS_DATA = "AWS_DATA";
    public static final String isIntroComplete = "isIntroComplete";

    /**
     * Reading INDIVIDUAL_CHAT before its declaration is legal because it is a compile-time
     * constant, so this starts as 1.
     */
    public static int CURRENT_CHAT_TYPE = AppConstants.INDIVIDUAL_CHAT;
    public static final String isSKIP = "isSkip";
    public static final String PROFILE_FOLDER = "/Bella_Profile";
    public static final String SOUND_FOLDER = "/SOUND";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String POST_VIDEO_THUMB_FOLDER = "/Thumb";
    public static final String STORY_COVER_THUMB_FOLDER = "/StoryCover";
    public static final String SHARE_FEED_FOLDER = "/Share";
    public static final String CHAT_IMAGE_FOLDER = "/Chat Image";
    public static final String CHAT_VIDEO_FOLDER = "/Chat Video";
    public static final String CHAT_AUDIO_FOLDER = "/Chat Sound";
    public static final String CHAT_THUMB_FOLDER = "/Chat Thumb";

    public static final String DIR_PROFILE_PHOTO = "profile_photo";
    public static final String DIR_FEED_PICS = "feed_pics";
    public static final String DIR_FEED_SOUND = "feed_sound";
    public static final String DIR_FEED_VIDEO = "feed_video";
    public static final String DIR_FEED_THUMB = "thumb_photo";
    public static final String DIR_TYPE_PHOTO = "type_photo";
    public static final String DIR_ORG_GALLERY_PHOTO = "user_pics";
    public static final String DIR_BANNER_PHOTO = "profile_banner_photo";
    public static final String DIR_SOUND = "sound_file";
    public static final String DIR_CHAT = "chat";

    public static final int TYPE_OWNER = 1;
    public static final int TYPE_ENTITY = 2;
    public static final int TYPE_PET = 3;

    public static final String MODEL_USER = "User";
    public static final String MODEL_FEEDPICS = "FeedPics";
    public static final String MODEL_FEEDPICS_MULTIPLE = "FeedPicsMultiple";
    public static final String MODEL_PET = "pet";
    public static final String TYPE_PET_ACTIVITY = "pet_activity";
    public static final String MODEL_CHAT = "chat";
    public static final String MODEL_PET_ACTIVITY = "PetActivity";
    public static final String MODEL_PET_TYPE = "PetType";

    public static final String TYPE_PET_CATEGORY = "pet_type";

    public static final int MESSAGE_TEXT = 0;
    public static final int MESSAGE_IMAGE = 1;
    public static final int MESSAGE_VIDEO = 2;
    public static final int MESSAGE_AUDIO = 3;

    public static final int SNACK_TIME = 2000;

    /**
     * Request codes 1 to 7 and 1080 are all distinct from one another; the same numbers recur in
     * unrelated sets such as INDIVIDUAL_CHAT and GROUP_CHAT.
     */
    public static final int REQUEST_CAMERA_IMAGE = 1;
    public static final int REQUEST_GALLERY_IMAGE = 2;
    public static final int REQUEST_CROP_IMAGE = 3;
    public static final int REQUEST_AUDIO = 4;
    public static final int REQUEST_COMMENT_LIST_COMMON = 5;
    public static final int REQUEST_COMMENT = 6;
    public static final int INDIVIDUAL_CHAT = 1;
    public static final int GROUP_CHAT = 2;
    public static final int LOOPS = 1000;
    public static final int REQUEST_STORIES = 7;
    public static final String ACTION_CHAT = "com.bella.ACTION_CHAT";

    public static final String NOTIFICATION_NEWPOST = "new_userfeed";
    public static final String NOTIFICATION_LIKE = "like";
    public static final String NOTIFICATION_COMMENT = "comment";
    public static final String NOTIFICATION_FOLLOW = "request";
    public static final String NOTIFICATION_PET_OF_THE_DAY = "petoftheday";
    public static final String NOTIFICATION_CHAT = "chat";
    public static final String NOTIFICATION_GROUP_CHAT = "groupmessage";
    public static final String NOTIFICATION_DOB = "dob_reminder";
    public static final String NOTIFICATION_DOD = "dod_reminder";
    public static final String FEED_ID = "FEED_ID";

    public static final int REQUEST_PHONE_VERIFICATION = 1080;

    public static final int FRIEND_FRIEND = 1;
    public static final int FRIEND_FOLLOWING = 2;
    public static final int FRIEND_FOLLOWED_BY = 3;
    public static final int FRIEND_NONE = 4;

    /**
     * Returns true only when the isIntroComplete key is stored and holds true; an absent key gives
     * false. The method shares its name with the field, which Java allows because fields and
     * methods have separate namespaces. It throws if SharedPreferenceUtil.init has not run, since
     * the preferences there are still null.
     */
    public static boolean isIntroComplete() {
        return SharedPreferenceUtil.contains(isIntroComplete) &&
                SharedPreferenceUtil.getBoolean(isIntroComplete);
    }

    /**
     * Follows the same rule for the isSKIP key, whose stored name is "isSkip".
     */
    public static boolean isSkipClicked() {
        return SharedPreferenceUtil.contains(isSKIP) &&
                SharedPreferenceUtil.getBoolean(isSKIP);
    }
}
