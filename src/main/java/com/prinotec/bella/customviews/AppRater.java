package com.prinotec.bella.customviews;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;

import com.prinotec.bella.databinding.DialogRattingBinding;

/**
 * Asks the user, now and then, to rate the app in the store: once the app has been used on
 * {@value #MIN_USES} occasions over at least {@value #MIN_DAYS} days. "Rate now" opens the store
 * page and "Never" stops the asking for good; "Remind me later" starts the count again.
 */
public class AppRater {

    private static final int MIN_USES = 10;
    private static final int MIN_DAYS = 3;
    private static final String PREFS = "app_rater";
    private static final String KEY_DONT_ASK = "dont_ask";
    private static final String KEY_USES = "uses";
    private static final String KEY_FIRST_USE = "first_use";

    private final Context context;
    private final SharedPreferences prefs;

    public AppRater(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Counts this use and asks for a rating when the time has come. */
    public void showRate() {
        if (prefs.getBoolean(KEY_DONT_ASK, false)) {
            return;
        }
        long now = System.currentTimeMillis();
        long firstUse = prefs.getLong(KEY_FIRST_USE, now);
        int uses = prefs.getInt(KEY_USES, 0) + 1;
        prefs.edit().putLong(KEY_FIRST_USE, firstUse).putInt(KEY_USES, uses).apply();
        if (uses >= MIN_USES && now - firstUse >= MIN_DAYS * 24L * 60 * 60 * 1000) {
            showDialog();
        }
    }

    private void showDialog() {
        final Dialog dialog = new Dialog(context);
        DialogRattingBinding binding = DialogRattingBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.txtRateNow.setOnClickListener(v -> {
            prefs.edit().putBoolean(KEY_DONT_ASK, true).apply();
            openStore();
            dialog.dismiss();
        });
        binding.txtRemindMeLater.setOnClickListener(v -> {
            prefs.edit().putInt(KEY_USES, 0).putLong(KEY_FIRST_USE, System.currentTimeMillis()).apply();
            dialog.dismiss();
        });
        binding.txtNever.setOnClickListener(v -> {
            prefs.edit().putBoolean(KEY_DONT_ASK, true).apply();
            dialog.dismiss();
        });
        dialog.show();
    }

    /** The app's page in the store app, or on the web when there is no store app. */
    private void openStore() {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
