package com.prinotec.bella.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.prinotec.bella.BellaApp;
import com.prinotec.bella.R;
import com.prinotec.bella.databinding.LayoutPopupLoadingBinding;
import com.prinotec.bella.model.FeedData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

/**
 * The app's shared helpers: the one progress dialog, toasts, network check, validators, logging,
 * date and number formatting, file names and app storage, image loading, and the binding adapters
 * the generated *BindingImpl classes call. Timestamps from the server are epoch seconds.
 */
public class Utility {

    private static final String TAG = "Bella";

    /** Base URL of the geocoding client (WebServiceCaller.mapClient); must end with "/". */
    public static String MAP_URL = "https://maps.googleapis.com/";

    /** Base of the web pages that shared links point at; must end with "/". */
    public static String BASE_WEB_SITE_URL = "https://www.petapp.example/";

    /** The last fix any screen got through LocationProvider; null until then. */
    public static Location currentLocation;

    private static Dialog progressDialog;
    private static final AtomicInteger fileCounter = new AtomicInteger();
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/)|youtu\\.be/)([A-Za-z0-9_-]{11})");

    // ---------------------------------------------------------------- progress, toasts, keyboard

    /** Shows the one loading dialog (layout_popup_loading) over the given activity. */
    public static void showProgress(Context context) {
        hideProgress();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutPopupLoadingBinding binding = LayoutPopupLoadingBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();
        progressDialog = dialog;
    }

    /** Dismisses the loading dialog; does nothing when none is shown. */
    public static void hideProgress() {
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // its activity is already gone
            }
        }
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message == null ? "" : message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message) {
        showToast(message, BellaApp.getInstance());
    }

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Colours the buttons of a dialog that is already shown. */
    public static void alertButtonTextColor(AlertDialog dialog) {
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (positive != null) {
            positive.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.colorPrimary));
        }
        if (negative != null) {
            negative.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.black));
        }
    }

    // ---------------------------------------------------------------- network, logging, analytics

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void log(String tag, String message, Call<?> call) {
        log(tag, message + " " + call.request().method() + " " + call.request().url());
    }

    /**
     * Records a screen or action event. No analytics SDK is in the build, so the event goes to
     * the log under the tag "Analytics" (event name, then its label).
     */
    public static void googleAnalytics(Context context, String event, String name) {
        Log.i("Analytics", event + ": " + name);
    }

    public static void googleAnalytics(Context context, String event) {
        googleAnalytics(context, event, event);
    }

    // ---------------------------------------------------------------- validators and parsing

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidWebUrl(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isYoutubeUrl(String url) {
        return getYouTubeId(url) != null;
    }

    /** The 11-character video id of a YouTube link, or null when the link is not one. */
    public static String getYouTubeId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static int parseIntegerValue(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static double parseDoubleValue(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long parseLongValue(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static int convertStringToInt(String value) {
        return parseIntegerValue(value);
    }

    public static String convertIntToString(int value) {
        return String.valueOf(value);
    }

    /** Counts under ten get a leading zero: 5 gives "05", 12 gives "12". */
    public static String convertToTwoDigit(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    // ---------------------------------------------------------------- dates and times

    /** Formats epoch seconds with the pattern; null gives "". */
    public static String convertTimeStampToDate(Long seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** Up to a week old: "Just now", "5 min ago", "3 hours ago", "Yesterday", "4 days ago"; older: the pattern. */
    public static String getTimeAgo(long created, Context context, String pattern) {
        long days = (System.currentTimeMillis() / 1000 - created) / (24 * 60 * 60);
        if (days < 1) {
            return getTimeAgoWithTime(created, context, pattern);
        } else if (days < 2) {
            return "Yesterday";
        } else if (days < 7) {
            return days + " days ago";
        }
        return convertTimeStampToDate(created, pattern);
    }

    /** Up to a day old: "Just now", "5 min ago", "3 hours ago"; older: the pattern, which carries the time. */
    public static String getTimeAgoWithTime(long created, Context context, String pattern) {
        long seconds = System.currentTimeMillis() / 1000 - created;
        if (seconds < 60) {
            return "Just now";
        } else if (seconds < 60 * 60) {
            return (seconds / 60) + " min ago";
        } else if (seconds < 24 * 60 * 60) {
            long hours = seconds / (60 * 60);
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        }
        return convertTimeStampToDate(created, pattern);
    }

    /** "m:ss" style timer text: 65000 ms gives "01:05", 3725000 ms gives "1:02:05". */
    public static String milliSecondsToTimer(long milliseconds) {
        long hours = milliseconds / (1000 * 60 * 60);
        long minutes = milliseconds % (1000 * 60 * 60) / (1000 * 60);
        long seconds = milliseconds % (1000 * 60) / 1000;
        String time = String.format(Locale.US, "%02d:%02d", minutes, seconds);
        return hours > 0 ? hours + ":" + time : time;
    }

    public static void setFeedTime(TextView textView, long created) {
        textView.setText(getTimeAgo(created, textView.getContext(), "dd MMM | hh:mm a"));
    }

    public static void setMemorialTime(TextView textView, long created) {
        textView.setText(getTimeAgo(created, textView.getContext(), "dd MMM yyyy"));
    }

    public static void setNotificationTime(TextView textView, long created) {
        textView.setText(getTimeAgo(created, textView.getContext(), "dd MMM | hh:mm a"));
    }

    /** A date of birth or death; 0 (not given) shows nothing. */
    public static void setMemorialDobDod(TextView textView, long date) {
        textView.setText(date == 0 ? "" : convertTimeStampToDate(date, "dd MMM yyyy"));
    }

    /** The time range of a one-time adoption or sitting post, e.g. "10:00 AM - 04:30 PM". */
    public static void setAdoptionOnceTime(TextView textView, Long start, Long end) {
        textView.setText(convertTimeStampToDate(start, "hh:mm a") + " - " + convertTimeStampToDate(end, "hh:mm a"));
    }

    // ---------------------------------------------------------------- distance

    /** Distance from currentLocation in km, e.g. "3.25 km"; "" while there is no fix. */
    public static String calculateDistance(double latitude, double longitude) {
        if (currentLocation == null) {
            return "";
        }
        float[] results = new float[1];
        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), latitude, longitude, results);
        return String.format(Locale.US, "%.2f km", results[0] / 1000);
    }

    // ---------------------------------------------------------------- files

    /** A unique upload file name: the prefix, the time and a counter, e.g. "Feed_Image_1700000000000_3". */
    public static String generateFileName(String prefix) {
        return prefix + "_" + System.currentTimeMillis() + "_" + fileCounter.incrementAndGet();
    }

    /** The app's own folder under its external files dir (internal files dir without one), created if missing. */
    public static File getAppStorageFile(Context context, String subFolder) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, subFolder);
        dir.mkdirs();
        return dir;
    }

    /** The last path segment of a URL or path: ".../feed_pics/a.jpg" gives "a.jpg"; null gives "". */
    public static String getFileName(String urlOrPath) {
        if (urlOrPath == null) {
            return "";
        }
        return urlOrPath.substring(urlOrPath.lastIndexOf('/') + 1);
    }

    public static String getURLForResource(int resourceId) {
        return "android.resource://" + R.class.getPackage().getName() + "/" + resourceId;
    }

    // ---------------------------------------------------------------- text

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Cuts a long text to maxLine lines ending in expandText; tapping expandText shows it whole.
     * With viewMore false the text is left whole.
     */
    public static void makeTextViewResizable(final TextView textView, final int maxLine, final String expandText, final boolean viewMore) {
        final CharSequence fullText = textView.getText();
        if (!viewMore) {
            return;
        }
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null || textView.getLineCount() <= maxLine) {
                return;
            }
            int end = Math.max(0, layout.getLineEnd(maxLine - 1) - expandText.length());
            SpannableStringBuilder text = new SpannableStringBuilder(fullText.subSequence(0, end)).append(expandText);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    textView.setText(fullText);
                }
            }, end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }

    public static void shareUser(Activity activity, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    // ---------------------------------------------------------------- images

    public static DisplayImageOptions getUserImageOptions() {
        return imageOptions(R.drawable.placeholder_user);
    }

    public static DisplayImageOptions getFeedImageOptions() {
        return imageOptions(R.drawable.ic_placeholder);
    }

    public static DisplayImageOptions getPetImageOptions() {
        return imageOptions(R.drawable.ic_addpet_placeholder);
    }

    public static DisplayImageOptions getGroupImageOptions() {
        return imageOptions(R.drawable.placeholder_user);
    }

    private static DisplayImageOptions imageOptions(int placeholder) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /** Loads url (or a local path) into the view, showing placeholder until then and on failure. */
    private static void load(ImageView imageView, String url, Drawable placeholder) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext().getApplicationContext())
                .load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate();
        request.into(imageView);
    }

    private static void load(ImageView imageView, String url, int placeholder) {
        load(imageView, url, ContextCompat.getDrawable(imageView.getContext(), placeholder));
    }

    public static void setImageUrl(ImageView imageView, String url) {
        load(imageView, url, R.drawable.ic_placeholder);
    }

    public static void setFeedImageUrl(ImageView imageView, String url) {
        load(imageView, url, R.drawable.ic_placeholder);
    }

    public static void setFeedImageUrl(ImageView imageView, String url, int userType) {
        setProfileImageUrl(imageView, url, userType);
    }

    public static void setFeedListProfileImageUrl(ImageView imageView, String url, int userType) {
        setProfileImageUrl(imageView, url, userType);
    }

    public static void DisplayImageFormFeed(Context context, ImageView imageView, String url) {
        load(imageView, url, R.drawable.ic_placeholder);
    }

    /** A memorial frame laid over the picture: no placeholder, nothing when there is no frame. */
    public static void setImageMemorialUrl(ImageView imageView, String url) {
        load(imageView, url, (Drawable) null);
    }

    /** A user's picture; organisations (user type 2) get their own placeholder. */
    public static void setProfileImageUrl(ImageView imageView, String url, int userType) {
        setProfileImageUrl(imageView, url, userType, 0);
    }

    /** As above; the pet-of-the-day crown is a separate view that the callers show. */
    public static void setProfileImageUrl(ImageView imageView, String url, int userType, int petOfTheDay) {
        load(imageView, url, userType == AppConstants.TYPE_ENTITY ? R.drawable.ic_placeholder_org : R.drawable.placeholder_user);
    }

    public static void setPetImageUrl(ImageView imageView, String url, Drawable placeholder, int petOfTheDay) {
        load(imageView, url, placeholder);
    }

    /** The sound button of a feed row shows when the post or its first pet has a sound. */
    public static void setVisibility(ImageView imageView, FeedData feedData) {
        boolean hasSound = feedData != null && (!TextUtils.isEmpty(feedData.getSound_file())
                || (feedData.getPet() != null && !feedData.getPet().isEmpty()
                && !TextUtils.isEmpty(feedData.getPet().get(0).getSound_file())));
        imageView.setVisibility(hasSound ? View.VISIBLE : View.GONE);
    }
}
