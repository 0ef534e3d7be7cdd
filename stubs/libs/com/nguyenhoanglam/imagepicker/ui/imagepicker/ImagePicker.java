// Stand-in for nguyenhoanglam ImagePicker's ImagePicker (not served): ImagePicker.with(activity)
// gives a builder of the stand-in ImagePickerActivity's settings; start() opens it for a result
// under the request code given. The picker has no camera: setCameraOnly, setShowCamera and
// setSavePath (the camera's settings) change nothing.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

/**
 * setCameraOnly(true) makes the library open its camera instead of the gallery, but this stub
 * opens the same picker screen either way.
 */
public final class ImagePicker {
    static final String EXTRA_IMAGES = "ImagePickerImages";
    static final String TOOLBAR_COLOR = "imagepicker.toolbarColor";
    static final String STATUS_BAR_COLOR = "imagepicker.statusBarColor";
    static final String TOOLBAR_TEXT_COLOR = "imagepicker.toolbarTextColor";
    static final String TOOLBAR_ICON_COLOR = "imagepicker.toolbarIconColor";
    static final String PROGRESS_BAR_COLOR = "imagepicker.progressBarColor";
    static final String BACKGROUND_COLOR = "imagepicker.backgroundColor";
    static final String MULTIPLE_MODE = "imagepicker.multipleMode";
    static final String FOLDER_MODE = "imagepicker.folderMode";
    static final String FOLDER_TITLE = "imagepicker.folderTitle";
    static final String IMAGE_TITLE = "imagepicker.imageTitle";
    static final String DONE_TITLE = "imagepicker.doneTitle";
    static final String LIMIT_MESSAGE = "imagepicker.limitMessage";
    static final String MAX_SIZE = "imagepicker.maxSize";
    static final String ALWAYS_SHOW_DONE = "imagepicker.alwaysShowDoneButton";
    static final String KEEP_SCREEN_ON = "imagepicker.keepScreenOn";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private final Intent intent;
        private int requestCode = 100;

        private Builder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, ImagePickerActivity.class);
        }

        private Builder put(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        private Builder put(String key, boolean value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder setToolbarColor(String color) {
            return put(TOOLBAR_COLOR, color);
        }

        public Builder setStatusBarColor(String color) {
            return put(STATUS_BAR_COLOR, color);
        }

        public Builder setToolbarTextColor(String color) {
            return put(TOOLBAR_TEXT_COLOR, color);
        }

        public Builder setToolbarIconColor(String color) {
            return put(TOOLBAR_ICON_COLOR, color);
        }

        public Builder setProgressBarColor(String color) {
            return put(PROGRESS_BAR_COLOR, color);
        }

        public Builder setBackgroundColor(String color) {
            return put(BACKGROUND_COLOR, color);
        }

        public Builder setCameraOnly(boolean cameraOnly) {
            return this;
        }

        public Builder setMultipleMode(boolean multipleMode) {
            return put(MULTIPLE_MODE, multipleMode);
        }

        public Builder setFolderMode(boolean folderMode) {
            return put(FOLDER_MODE, folderMode);
        }

        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        public Builder setFolderTitle(String title) {
            return put(FOLDER_TITLE, title);
        }

        public Builder setImageTitle(String title) {
            return put(IMAGE_TITLE, title);
        }

        public Builder setDoneTitle(String title) {
            return put(DONE_TITLE, title);
        }

        public Builder setLimitMessage(String message) {
            return put(LIMIT_MESSAGE, message);
        }

        public Builder setMaxSize(int maxSize) {
            intent.putExtra(MAX_SIZE, maxSize);
            return this;
        }

        public Builder setSavePath(String path) {
            return this;
        }

        public Builder setSelectedImages(ArrayList<Image> images) {
            intent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
            return this;
        }

        public Builder setAlwaysShowDoneButton(boolean alwaysShow) {
            return put(ALWAYS_SHOW_DONE, alwaysShow);
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setKeepScreenOn(boolean keepScreenOn) {
            return put(KEEP_SCREEN_ON, keepScreenOn);
        }

        public void start() {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
