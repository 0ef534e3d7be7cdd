// Stand-in for nguyenhoanglam ImagePicker's picker screen: lists the device's image files (the
// media store's, else those under Pictures and DCIM), in folder mode folder by folder. In multiple
// mode images are ticked (up to the maximum; past it the limit message shows) and the done button
// returns them; in single mode a tap returns that image. They come back as an ArrayList<Image>
// under "ImagePickerImages" with RESULT_OK. Images selected before start ticked. Toolbar, status
// bar, text, progress bar and background take the colours given.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ImagePickerActivity extends Activity {
    private final Map<String, List<String>> folders = new LinkedHashMap<>();
    private final LinkedHashSet<String> selected = new LinkedHashSet<>();
    private final List<String> shownImages = new ArrayList<>();
    private List<String> shownFolders = new ArrayList<>();
    private boolean multipleMode;
    private boolean folderMode;
    private boolean alwaysShowDone;
    private int maxSize;
    private TextView back;
    private TextView title;
    private TextView done;
    private ProgressBar progressBar;
    private ListView list;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        multipleMode = request.getBooleanExtra(ImagePicker.MULTIPLE_MODE, true);
        folderMode = request.getBooleanExtra(ImagePicker.FOLDER_MODE, false);
        alwaysShowDone = request.getBooleanExtra(ImagePicker.ALWAYS_SHOW_DONE, false);
        maxSize = request.getIntExtra(ImagePicker.MAX_SIZE, Integer.MAX_VALUE);
        ArrayList<Image> preselected = request.getParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES);
        if (preselected != null) for (Image image : preselected) selected.add(image.getPath());
        if (request.getBooleanExtra(ImagePicker.KEEP_SCREEN_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        int statusBarColor = color(ImagePicker.STATUS_BAR_COLOR, 0);
        if (statusBarColor != 0) getWindow().setStatusBarColor(statusBarColor);

        int textColor = color(ImagePicker.TOOLBAR_TEXT_COLOR, Color.WHITE);
        int iconColor = color(ImagePicker.TOOLBAR_ICON_COLOR, textColor);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setBackgroundColor(color(ImagePicker.TOOLBAR_COLOR, Color.DKGRAY));
        back = toolbarText("<", iconColor, padding);
        back.setOnClickListener(v -> showFolders());
        title = toolbarText("", textColor, padding);
        done = toolbarText(text(ImagePicker.DONE_TITLE, "Done"), iconColor, padding);
        done.setOnClickListener(v -> finishWith(new ArrayList<>(selected)));
        toolbar.addView(back);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(done);

        progressBar = new ProgressBar(this);
        int progressColor = color(ImagePicker.PROGRESS_BAR_COLOR, 0);
        if (progressColor != 0) progressBar.setIndeterminateTintList(ColorStateList.valueOf(progressColor));
        list = new ListView(this);
        adapter = new ArrayAdapter<>(this, multipleMode
                ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(color(ImagePicker.BACKGROUND_COLOR, Color.WHITE));
        layout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(progressBar);
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        updateDone();

        new Thread(() -> {
            Map<String, List<String>> found = findImages();
            runOnUiThread(() -> {
                folders.putAll(found);
                progressBar.setVisibility(View.GONE);
                if (folderMode) {
                    showFolders();
                } else {
                    List<String> all = new ArrayList<>();
                    for (List<String> images : folders.values()) all.addAll(images);
                    showImages(all);
                }
            });
        }, "imagepicker-scan").start();
    }

    private TextView toolbarText(String text, int color, int padding) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(18);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private int color(String key, int fallback) {
        String value = getIntent().getStringExtra(key);
        return value == null ? fallback : Color.parseColor(value);
    }

    private String text(String key, String fallback) {
        String value = getIntent().getStringExtra(key);
        return value == null ? fallback : value;
    }

    /** Image paths by folder, newest media store entries first, then files found on storage. */
    private Map<String, List<String>> findImages() {
        Set<String> paths = new LinkedHashSet<>();
        // Unlike the library's picker, which asks for storage permission itself, this one requests
        // none and just runs the query, leaving the catch below to handle a refusal.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) paths.add(path);
            }
        } catch (RuntimeException e) {
            // no media store, or no permission to read it: fall back to the folders below
        }
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths);
        Map<String, List<String>> byFolder = new LinkedHashMap<>();
        for (String path : paths) {
            String folder = new File(path).getParentFile().getName();
            List<String> images = byFolder.get(folder);
            if (images == null) byFolder.put(folder, images = new ArrayList<>());
            images.add(path);
        }
        return byFolder;
    }

    private static void scan(File dir, Set<String> paths) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                scan(file, paths);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif")) {
                paths.add(file.getPath());
            }
        }
    }

    private void showFolders() {
        shownImages.clear();
        shownFolders = new ArrayList<>(folders.keySet());
        title.setText(text(ImagePicker.FOLDER_TITLE, "Folders"));
        back.setVisibility(View.GONE);
        list.clearChoices();
        list.setChoiceMode(ListView.CHOICE_MODE_NONE);
        adapter.clear();
        for (String folder : shownFolders) adapter.add(folder + " (" + folders.get(folder).size() + ")");
    }

    private void showImages(List<String> images) {
        shownImages.clear();
        shownImages.addAll(images);
        title.setText(text(ImagePicker.IMAGE_TITLE, "Images"));
        back.setVisibility(folderMode ? View.VISIBLE : View.GONE);
        list.setChoiceMode(multipleMode ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        adapter.clear();
        for (int i = 0; i < images.size(); i++) {
            // Each row shows only the file name, whereas the library's picker shows the images as
            // a grid of thumbnails.
            adapter.add(new File(images.get(i)).getName());
            if (multipleMode) list.setItemChecked(i, selected.contains(images.get(i)));
        }
    }

    private void onItemClick(int position) {
        if (shownImages.isEmpty()) {
            showImages(folders.get(shownFolders.get(position)));
            return;
        }
        String path = shownImages.get(position);
        if (!multipleMode) {
            List<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxSize) {
            list.setItemChecked(position, false);
            Toast.makeText(this, text(ImagePicker.LIMIT_MESSAGE, "Limit reached"), Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        updateDone();
    }

    private void updateDone() {
        done.setVisibility(multipleMode && (alwaysShowDone || !selected.isEmpty()) ? View.VISIBLE : View.GONE);
    }

    private void finishWith(List<String> paths) {
        ArrayList<Image> images = new ArrayList<>();
        for (String path : paths) images.add(new Image(path));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, images));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (folderMode && !shownImages.isEmpty()) showFolders(); else super.onBackPressed();
    }
}
