/*
 * Handles Firebase Cloud Messaging for the app: it registers the device token with the backend and
 * turns incoming data messages into either an in-app chat broadcast or a system notification.
 * onNewToken saves the token to shared preferences and then calls sendTokenToServer and
 * sendUserData for the stored user, or only sendUserData with user id 0 when no user JSON is
 * stored. onMessageReceived ignores messages unless user data and a non-blank "message" are
 * present. It then uses isForeground and the chat values in AppConstants to decide between a
 * broadcast and sendNotification. sendNotification shares two static fields across calls: the
 * running NOTIFICATION_ID counter and the SELECTED_CHANNAL_ID it sets just before building.
 */
package com.prinotec.bella;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.prinotec.bella.Utils.AppConstants;
import com.prinotec.bella.Utils.SharedPreferenceUtil;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.activities.ChatDetailActivity;
import com.prinotec.bella.activities.FeedDetailActivity;
import com.prinotec.bella.activities.MemoriamActivity;
import com.prinotec.bella.activities.PetProfileInformationActivity;
import com.prinotec.bella.activities.ProfileActivity;
import com.prinotec.bella.activities.SplashActivity;
import com.prinotec.bella.requestResponse.LoginRequestResponse;
import com.prinotec.bella.requestResponse.SuccessRequestResponse;
import com.prinotec.bella.webservices.WebServiceCaller;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs as a FirebaseMessagingService, so the framework calls onNewToken and onMessageReceived;
 * none of the other methods are entered from outside.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Fallback channel, shown to the user as "Other". The dod_reminder type and every unrecognised
     * notification type post to it.
     */
    private static final String CHENNAL_ID = "Bella";
    private static final String CHENNAL_ID_FOLLOW = "Bella_Follow_Chennal";
    private static final String CHENNAL_ID_LIKE = "Bella_Like_Chennal";
    private static final String CHENNAL_ID_COMMENT = "Bella_Comment_Chennal";
    private static final String CHENNAL_ID_CHAT = "Bella_Chat_Chennal";
    private static final String CHENNAL_ID_NEWPOST = "Bella_NEW_POST_Chennal";
    private static final String CHENNAL_ID_DOB = "Bella_DOB_Chennal";
    /**
     * Used both as the notification id and as the PendingIntent request code, then incremented
     * after each post. Each notification therefore gets its own id and does not replace the one
     * before it. Being static, it starts again at 1 whenever the class is loaded afresh.
     */
    public static int NOTIFICATION_ID = 1;
    /**
     * Written by each branch of sendNotification only on API 26 and above, just before the builder
     * reads it. On older releases it is never updated, and channels do not apply there.
     */
    private static String SELECTED_CHANNAL_ID = "";

    public MyFirebaseMessagingService() {
    }

    /**
     * Called when the FCM registration token is generated or updated; stores it and
     * sends it, together with the user data, to the server.
     *
     * @param token The FCM registration token.
     */

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is stored first, so it is kept even when no user is logged in and no server
        // call follows.
        SharedPreferenceUtil.putValue("device_token", token);
        String user_data = SharedPreferenceUtil.getString("user_data");
        // A non-blank stored user JSON counts as a logged-in user. The token is then tied to that
        // user's id through both server calls.
        if (user_data.trim().length() > 0) {
            Gson gson = new Gson();
            // If Gson yields null, for example from a JSON literal "null", neither server call is
            // made.
            LoginRequestResponse.UserData userData = gson.fromJson(user_data, LoginRequestResponse.UserData.class);
            if (userData != null) {
                sendTokenToServer(token, userData.getUser_id());
                sendUserData(token, userData.getUser_id());
            }
        } else {
            // Without a stored user the device is still registered, with user id 0 standing for
            // "no user".
            sendUserData(token, 0);

        }

    }
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Utility.log(TAG, "From: " + remoteMessage.getFrom());

        // Only the key/value data payload is read. Any notification block in the message plays no
        // part here.
        Map<String, String> data = remoteMessage.getData();
        Utility.log("in FCM msg", ">>" + data.toString());
        String user_data = SharedPreferenceUtil.getString("user_data");
        // Messages arriving while no user data is stored are dropped without any notification.
        if (user_data != null && user_data.trim().length() > 0) {
            String message = data.get("message");
            // A payload without a "message" key is skipped.
            if (message != null && message.trim().length() > 0) {
                String notification_type = data.get("notification_type");
                // Chat and group messages are the only types that can skip the notification. They
                // do so when the user is already looking at that same conversation.
                if (notification_type.equals("chat") || notification_type.equals("groupmessage")) {
                    if (isForeground()) {
                        // The message is broadcast only when its chat type equals
                        // AppConstants.CURRENT_CHAT_TYPE and its conversation id equals
                        // AppConstants.CHAT_USER_ID. Any other case falls through to a
                        // notification.
                        int chat_type = Utility.parseIntegerValue(data.get("chat_type"));
                        if (chat_type == AppConstants.CURRENT_CHAT_TYPE) {
                            int chat_user_id;
                            // Chat type 1 identifies the conversation by sender_id; any other type
                            // uses group_id. Example: chat_type "1", sender_id "42" and
                            // CHAT_USER_ID 42 lead to a broadcast and no notification.
                            if (chat_type == 1)
                                chat_user_id = Utility.parseIntegerValue(data.get("sender_id"));
                            else
                                chat_user_id = Utility.parseIntegerValue(data.get("group_id"));

                            if (AppConstants.CHAT_USER_ID == chat_user_id) {
                                // Just broadcast the message
                                Intent chatIntent = new Intent();
                                // The extras match those sent by the chat branch of
                                // sendNotification, so a receiver for com.bella.ACTION_CHAT gets
                                // the same fields from either path.
                                chatIntent.putExtra("userId", chat_user_id);
                                chatIntent.putExtra("messageType", Utility.parseIntegerValue(data.get("messageType")));
                                chatIntent.putExtra("chat_message", data.get("chat_message"));
                                chatIntent.putExtra("created_date", data.get("created_date"));
                                chatIntent.setAction("com.bella.ACTION_CHAT");
                                // setPackage limits delivery to receivers inside this app's own
                                // package.
                                chatIntent.setPackage(getPackageName());
                                sendBroadcast(chatIntent);
                            } else {
                                // Send notification
                                sendNotification(data, notification_type);
                            }
                        } else {
                            // Send notification
                            sendNotification(data, notification_type);
                        }
                    } else {
                        // Send notification
                        sendNotification(data, notification_type);
                    }
                } else if (!notification_type.equals("petoftheday")) {
                    sendNotification(data, notification_type);
                }
            }
        }
    }

    /**
     * Picks the activity to open and the channel to post to from notification_type, then builds
     * and posts one notification whose text is the "message" value. Each branch ensures its
     * channel exists before SELECTED_CHANNAL_ID is set, because the builder below reads that
     * field.
     */
    private void sendNotification(Map<String, String> data, String notification_type) {
        Intent intent;
        NotificationManager notifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // For one-to-one chats (chat_type 1) the screen gets conversationId 0 and the sender as
        // toUserId. For groups, both extras carry the group id.
        if (notification_type.equals("chat") || notification_type.equals("groupmessage")) {
            intent = new Intent(this, ChatDetailActivity.class);
            int chat_type = Utility.parseIntegerValue(data.get("chat_type"));
            intent.putExtra("chatType", chat_type);
            intent.putExtra("chatTitle", data.get("name"));

            int chat_userId;
            if (chat_type == 1) {
                intent.putExtra("conversationId", 0);

                chat_userId = Utility.parseIntegerValue(data.get("sender_id"));
                // Logged at error level, although it only traces the chat user id.
                Log.e("user_id", "," + chat_userId);
                intent.putExtra("toUserId", chat_userId);
            } else {
                chat_userId = Utility.parseIntegerValue(data.get("group_id"));
                intent.putExtra("conversationId", chat_userId);
                intent.putExtra("toUserId", chat_userId);
            }

            // Looks the channel up first and creates it only when it is missing. The name and
            // importance are set only at creation, so settings already on an existing channel are
            // left unchanged.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel androidChannel;
                if (notifyManager != null) {
                    androidChannel = notifyManager.getNotificationChannel(CHENNAL_ID_CHAT);
                } else {
                    androidChannel = null;
                }
                if (androidChannel == null) {
                    androidChannel = new NotificationChannel(CHENNAL_ID_CHAT, "CHAT Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    notifyManager.createNotificationChannel(androidChannel);
                }
                SELECTED_CHANNAL_ID = CHENNAL_ID_CHAT;
            }
            // Chat notifications also send the chat broadcast, so a chat screen that is listening
            // can update even though a notification was posted.
            Intent chatIntent = new Intent();
            chatIntent.putExtra("userId", chat_userId);
            chatIntent.putExtra("messageType", Utility.parseIntegerValue(data.get("messageType")));
            chatIntent.putExtra("chat_message", data.get("chat_message"));
            chatIntent.putExtra("created_date", data.get("created_date"));
            chatIntent.setAction("com.bella.ACTION_CHAT");
            chatIntent.setPackage(getPackageName());
            sendBroadcast(chatIntent);
        } else if (notification_type.equals("comment")) {
            // Comment, like and new_userfeed notifications all open the feed detail screen for
            // feed_id. Each uses its own channel.
            intent = new Intent(this, FeedDetailActivity.class);
            intent.putExtra("EXTRA_FEED_ID", Utility.parseIntegerValue(data.get("feed_id")));
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel androidChannel;
                if (notifyManager != null) {
                    androidChannel = notifyManager.getNotificationChannel(CHENNAL_ID_COMMENT);
                } else {
                    androidChannel = null;
                }
                if (androidChannel == null) {
                    androidChannel = new NotificationChannel(CHENNAL_ID_COMMENT, "Comment Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    notifyManager.createNotificationChannel(androidChannel);
                }
                SELECTED_CHANNAL_ID = CHENNAL_ID_COMMENT;
            }
        } else if (notification_type.equals("like")) {
            intent = new Intent(this, FeedDetailActivity.class);
            intent.putExtra("EXTRA_FEED_ID", Utility.parseIntegerValue(data.get("feed_id")));
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel androidChannel;
                if (notifyManager != null) {
                    androidChannel = notifyManager.getNotificationChannel(CHENNAL_ID_LIKE);
                } else {
                    androidChannel = null;
                }
                if (androidChannel == null) {
                    androidChannel = new NotificationChannel(CHENNAL_ID_LIKE, "Like Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    notifyManager.createNotificationChannel(androidChannel);
                }
                SELECTED_CHANNAL_ID = CHENNAL_ID_LIKE;
            }
        } else if (notification_type.equals("new_userfeed")) {
            intent = new Intent(this, FeedDetailActivity.class);
            intent.putExtra("EXTRA_FEED_ID", Utility.parseIntegerValue(data.get("feed_id")));
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel androidChannel;
                if (notifyManager != null) {
                    androidChannel = notifyManager.getNotificationChannel(CHENNAL_ID_NEWPOST);
                } else {
                    androidChannel = null;
                }
                if (androidChannel == null) {
                    androidChannel = new NotificationChannel(CHENNAL_ID_NEWPOST, "New Post Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    notifyManager.createNotificationChannel(androidChannel);
                }
                SELECTED_CHANNAL_ID = CHENNAL_ID_NEWPOST;
            }
        } else if (notification_type.equals("request")) {
            // A "request" notification opens the profile of the user in user_id and posts on the
            // follow channel.
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("otherUserId", Utility.parseIntegerValue(data.get("user_id")));
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel androidChannel;
                if (notifyManager != null) {
                    androidChannel = notifyManager.getNotificationChannel(CHENNAL_ID_FOLLOW);
                } else {
                    androidChannel = null;
                }
                if (androidChannel == null) {
                    androidChannel = new NotificationChannel(CHENNAL_ID_FOLLOW, "Follow Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    notifyManager.createNotificationChannel(androidChannel);
                }
                SELECTED_CHANNAL_ID = CHENNAL_ID_FOLLOW;
            }
        } else if (notification_type.equalsIgnoreCase("dob_reminder")) {
            // Birthday reminders open the pet information screen for pet_id on their own channel.
            intent = new Intent(this, PetProfileInformationActivity.class);
            intent.putExtra("pet_id", Utility.parseIntegerValue(data.get("pet_id")));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel androidChannel;
                if (notifyManager != null) {
                    androidChannel = notifyManager.getNotificationChannel(CHENNAL_ID_DOB);
                } else {
                    androidChannel = null;
                }
                if (androidChannel == null) {
                    androidChannel = new NotificationChannel(CHENNAL_ID_DOB, "Pet's Birthday Notification",
                            NotificationManager.IMPORTANCE_HIGH);
                    notifyManager.createNotificationChannel(androidChannel);
                }
                SELECTED_CHANNAL_ID = CHENNAL_ID_DOB;
            }
        } else if (notification_type.equalsIgnoreCase("dod_reminder")) {
            // Anniversary reminders open MemoriamActivity with no extras and share the "Other"
            // channel with unknown types.
            intent = new Intent(this, MemoriamActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel androidChannel;
                if (notifyManager != null) {
                    androidChannel = notifyManager.getNotificationChannel(CHENNAL_ID);
                } else {
                    androidChannel = null;
                }
                if (androidChannel == null) {
                    androidChannel = new NotificationChannel(CHENNAL_ID, "Other",
                            NotificationManager.IMPORTANCE_HIGH);
                    notifyManager.createNotificationChannel(androidChannel);
                }
                SELECTED_CHANNAL_ID = CHENNAL_ID;
            }

        } else {
            // Any type not matched above opens SplashActivity.
            intent = new Intent(this, SplashActivity.class);
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel androidChannel;
                if (notifyManager != null) {
                    androidChannel = notifyManager.getNotificationChannel(CHENNAL_ID);
                } else {
                    androidChannel = null;
                }
                if (androidChannel == null) {
                    androidChannel = new NotificationChannel(CHENNAL_ID, "Other",
                            NotificationManager.IMPORTANCE_HIGH);
                    notifyManager.createNotificationChannel(androidChannel);
                }
                SELECTED_CHANNAL_ID = CHENNAL_ID;
            }
        }
        // CLEAR_TOP makes the target activity come to the top, closing the activities above it
        // when it is already in the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The PendingIntent below uses NOTIFICATION_ID as its request code. Because the code is
        // different for every notification, FLAG_UPDATE_CURRENT does not overwrite the extras of
        // earlier notifications' intents. FLAG_IMMUTABLE stops other apps from changing the
        // intent.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, SELECTED_CHANNAL_ID);
        // Set the intent that will fire when the user taps the notification

        notificationBuilder.setContentIntent(PendingIntent.getActivity(this,
                NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationBuilder.setWhen(System.currentTimeMillis());
        // The big-text style shows the whole message when the notification is expanded.
        // setContentText supplies the collapsed, single-line form.
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(data.get("message")));
        notificationBuilder.setAutoCancel(true);
        // The title is always the app name; only the text changes from message to message.
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(data.get("message"));

        // From Lollipop on, a separate push icon is used as the small icon; older releases use the
        // launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_push);
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        Notification notification = notificationBuilder.build();
        // Posted under the current counter value, which is incremented next. Two quick
        // notifications, for example, get ids 1 and 2 and both stay visible.
        notifyManager.notify(NOTIFICATION_ID, notification);
        NOTIFICATION_ID++;
    }

    /**
     * Reports whether the top activity of the first task from getRunningTasks belongs to this
     * package. An empty task list counts as background. getRunningTasks has been deprecated since
     * API 21 and, from then on, returns only the caller's own tasks.
     */
    public boolean isForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List< ActivityManager.RunningTaskInfo > runningTaskInfo = am.getRunningTasks(1);
        if (runningTaskInfo.isEmpty()) {
            return false; // no task of this app: it runs in the background for this push
        }

        ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
        return componentInfo.getPackageName().equals(getPackageName());
    }

    /**
     * Sends the user id, the platform "android" and the token to the update endpoint, but only
     * when a network is available; offline, the call is skipped silently. The request runs
     * asynchronously, so onNewToken returns before any reply arrives.
     */
    private void sendTokenToServer(final String token, int userId) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                WebServiceCaller.BellaApiInterface webServices = WebServiceCaller.getClient();
                Call<SuccessRequestResponse> responseCall = webServices.updateDeviceToken(userId,
                        "android", token);
                responseCall.enqueue(new
                                             Callback<SuccessRequestResponse>() {
                                                 @Override
                                                 public void onResponse(Call<SuccessRequestResponse> call,
                                                                        Response<SuccessRequestResponse> response) {
                                                     // Only a successful HTTP response whose body has
                                                     // status 1 sets
                                                     // AppConstants.IS_DEVICE_TOKEN_UPDATE_CALLED to 1.
                                                     // Any other result leaves the flag unchanged.
                                                     if (response.isSuccessful() && response.body().getStatus() == 1) {
                                                         AppConstants.IS_DEVICE_TOKEN_UPDATE_CALLED = 1;
                                                     }
                                                 }

                                                 @Override
                                                 public void onFailure(Call<SuccessRequestResponse> call, Throwable t) {
                                                     // Network failures are only printed. There is no
                                                     // retry, so the server may keep the old token until
                                                     // the next token refresh.
                                                     t.printStackTrace();
                                                 }
                                             }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the device by passing the token in both of the first two parameters, along with
     * the platform "android", a fixed version string and the user id (0 when no user is stored).
     * Like sendTokenToServer, it is skipped when offline and runs asynchronously.
     */
    private void sendUserData(final String token, int userId) {
        try {
            if (Utility.isNetworkAvailable(this)) {
                WebServiceCaller.BellaApiInterface webServices = WebServiceCaller.getClient();
                Utility.log("fcm token", "$token>>");
                Call<SuccessRequestResponse> responseCall = webServices.newUser(token, token,
                        "android", "5.1.4", userId);
                responseCall.enqueue(new
                                             Callback<SuccessRequestResponse>() {
                                                 @Override
                                                 public void onResponse(Call<SuccessRequestResponse> call,
                                                                        Response<SuccessRequestResponse> response) {
                                                     // A success is only logged; no state is changed,
                                                     // whatever the result.
                                                     if (response.isSuccessful() && response.body().getStatus() == 1) {
                                                         Utility.log("First time update userData");
                                                     }
                                                 }

                                                 @Override
                                                 public void onFailure(Call<SuccessRequestResponse> call, Throwable t) {
                                                     // Failures are printed and not retried.
                                                     t.printStackTrace();
                                                 }
                                             }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
