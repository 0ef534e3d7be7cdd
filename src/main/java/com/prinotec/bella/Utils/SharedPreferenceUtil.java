/*
 * Wraps the private "BELLA" preferences file behind static getters and setters that share one
 * SharedPreferences instance and one Editor, both set by init. init must run before any of those
 * accessors, or they hit null fields. The AWS data methods instead open the same file from the
 * Context they are given and store AWSData as a Gson JSON string under a caller-chosen key.
 */
package com.prinotec.bella.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.prinotec.bella.requestResponse.AWSInfoResponse;

import java.util.Map;

public class SharedPreferenceUtil {

    private static final String MY_PREFERENCE = "BELLA";

    public static final String ADD_POST_WALK_THROUGH = "add_post_walkthrough";
    public static final String ADD_PET_ADOPTION_WALK_THROUGH = "add_pet_Adoption_walkthrough";
    public static final String ADD_BELOVED_WALK_THROUGH = "add_beloved_walkthrough";
    public static final String ADD_PET_WALK_THROUGH = "add_pet_walkthrough";
    public static final String MEMORIAM_WALK_THROUGH = "memoriam_walkthrough";
    public static final String ADOPTION_LIST_WALK_THROUGH = "adoption_list_walkthrough";
    public static final String CHAT_LIST_WALK_THROUGH = "chat_list_walkthrough";
    public static final String FEED_WALK_THROUGH = "feed_walkthrough";

    public static final String FEED_POSITION = "feedPosition";
    public static final String PET_OF_THE_DAY_VALUE = "petoftheday";
    public static final String PET_OF_THE_DAY_POINT_SYSTEM = "petofthedaypointsystem";
    public static final String PET_OF_THE_DAY_DATE = "petofthedaydate";
    public static final String IS_FOLLOW_STATUS_UPDATE = "isFollowStatusUpdate";
    public static final String FOLLOW_VALUE = "currentFollowValue";
    public static final String USER_ID = "user_id";
    public static final String USER_DATA = "user_data";
    public static final String FEED_LIST_LATEST_10_DATA = "feed_list_data";
    public static final String MEMORIAL_LIST_LATEST_10_DATA = "memorial_list_data";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_PASSWORD = "user_password";
    public static final String FCM_TOKEN = "fcmToken";
    public static final String DEVICE_TOKEN = "device_token";

    public static final String IS_REMEMBER ="is_remember";
    public static final String REMEMBER_EMAIL ="remember_email";
    public static final String REMEMBER_PASS ="remember_pass";
    public static final String JWT_TOKEN ="jwtToken";
    public static final String JWT_TOKEN_SECOND ="jwtTokenSecond";

    public static final String AUTO_EMAIL ="auto_email";
    public static final String AUTO_PASSWORD ="auto_password";
    public static final String AUTO_SOCIAL_ID ="auto_social_id";
    public static final String AUTO_LOGIN_TYPE ="auto_login_type";

    /**
     * Set once by init and reused by every put and remove, so pending changes from all callers go
     * through the same Editor.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * Later calls are ignored once the fields are set. The commit on a fresh editor writes
     * nothing.
     */
    public static void init(Context mcontext) {
        if (sharedPreferences == null) {
            sharedPreferences = mcontext.getSharedPreferences(MY_PREFERENCE,
                    Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.commit();
        }
    }

    /**
     * commit writes to disk synchronously and its boolean result is ignored. The putValue
     * overloads instead use apply, which updates memory at once and writes in the background.
     */
    public static void removeKey(String key) {
        editor.remove(key);
        editor.commit();
    }

    public static void putValue(String Key, String value) {
        editor.putString(Key, value);
        editor.apply();
    }

    public static void putValue(String Key, int value) {
        editor.putInt(Key, value);
        editor.apply();
    }

    public static void putValue(String Key, long value) {
        editor.putLong(Key, value);
        editor.apply();
    }

    public static void putValue(String Key, boolean value) {
        editor.putBoolean(Key, value);
        editor.apply();
    }

    /**
     * The getters return "", 0, 0L or false when the key is absent, so a stored default cannot be
     * told apart from a missing key without calling contains.
     */
    public static String getString(String Key) {
        return sharedPreferences.getString(Key, "");
    }

    public static int getInt(String Key) {
        return sharedPreferences.getInt(Key, 0);
    }

    public static long getLong(String Key) {
        return sharedPreferences.getLong(Key, 0L);
    }

    public static boolean getBoolean(String Key) {
        return sharedPreferences.getBoolean(Key, false);
    }

    public static boolean contains(String Key){
        return sharedPreferences.contains(Key);
    }

    /**
     * The returned map covers the whole file, and Android documents that callers must not modify
     * it.
     */
    public static Map<String,?> getAll(){
        return sharedPreferences.getAll();
    }

    /**
     * Serializes with Gson and commits synchronously through a local editor that shadows the
     * static one. Any exception is printed and swallowed, so the caller gets no signal of failure.
     */
    public static void setAWSData(Context context, final String key, AWSInfoResponse.AWSData awsData) {
        try {
            final SharedPreferences settings = context.getSharedPreferences(MY_PREFERENCE, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = settings.edit();

            final Gson gson = new Gson();
            final String json = gson.toJson(awsData);
            editor.putString(key, json);
            editor.commit();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public static AWSInfoResponse.AWSData getAWSData(Context context, final String key) {
        final SharedPreferences settings = context.getSharedPreferences(MY_PREFERENCE, Context.MODE_PRIVATE);
        final Gson gson = new Gson();
        // A missing key hands Gson the empty default instead of stored JSON.
        final String json = settings.getString(key, "");

        // Malformed stored text makes Gson throw JsonSyntaxException, which is not caught here,
        // unlike in setAWSData.
        final AWSInfoResponse.AWSData awsData =
                gson.fromJson(json, AWSInfoResponse.AWSData.class);

        return awsData;
    }

}
