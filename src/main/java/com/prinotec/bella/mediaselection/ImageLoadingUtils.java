package com.prinotec.bella.mediaselection;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture files for the screens: a file for the camera to write a photo into (shared through the
 * app's FileProvider), the local path behind a picked or captured picture's Uri, and bitmaps
 * decoded from a path at a size fit for the screen, upright as the camera held it.
 */
public class ImageLoadingUtils {

    static final String AUTHORITY = "com.prinotec.bella.MyFileProvider";
    private static final int MAX_SIDE = 1280;

    public interface ImageOnLoadListener {
        void didSelectedImage(String imgPath);
    }

    private final Context context;
    private Uri uri;

    public ImageLoadingUtils(Context context) {
        this.context = context;
    }

    /** Makes a new empty file for a camera photo and returns its content Uri (also kept for {@link #getUri()}). */
    public Uri setUri(Context context) {
        uri = captureUri(context, Environment.DIRECTORY_PICTURES, "IMG_", ".jpg");
        return uri;
    }

    /** The Uri the last {@link #setUri} made. */
    public Uri getUri() {
        return uri;
    }

    public String getImagePathFromUri(Uri uri) {
        return pathFromUri(context, uri);
    }

    /** Hands the local path of the picture (or "" when there is none) to the listener. */
    public void getImagePath(Uri uri, ImageOnLoadListener listener) {
        String path = uri == null ? null : pathFromUri(context, uri);
        listener.didSelectedImage(path == null ? "" : path);
    }

    /** The picture at most 1280 pixels on its longer side, upright; null if it can't be read. */
    public Bitmap getBitmap(String path) {
        return decode(path, MAX_SIDE);
    }

    /** The picture at most {@code size} pixels on its longer side, upright; null if it can't be read. */
    public Bitmap getImageThumbNail(String path, int size) {
        return decode(path, size);
    }

    private static Bitmap decode(String path, int maxSide) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (longer / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        float scale = Math.min(1f, maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.postScale(scale, scale);
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
        } catch (IOException ignored) {
            // no EXIF data: keep the picture as stored
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A new empty file in the app's {@code folder} of external files, as a FileProvider Uri. */
    static Uri captureUri(Context context, String folder, String prefix, String suffix) {
        File dir = context.getExternalFilesDir(folder);
        dir.mkdirs();
        File file = new File(dir, prefix + System.currentTimeMillis() + suffix);
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    /**
     * The local file path behind a Uri: a plain path or file Uri as it is; a Uri of the app's own
     * FileProvider as the file it names; a media Uri as the file the media store knows; any other
     * content copied into the app's cache. Null if the content can't be read.
     */
    static String pathFromUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return uri.getPath();
        }
        if (AUTHORITY.equals(uri.getAuthority())) {
            File file = providerFile(context, uri);
            if (file != null) {
                return file.getPath();
            }
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.MediaColumns.DATA) >= 0) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // a provider without a DATA column: copy the content below
        }
        String type = resolver.getType(uri);
        String suffix = type == null ? "" : "." + type.substring(type.indexOf('/') + 1);
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + suffix);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The file under one of the provider's roots whose Uri is this one. */
    private static File providerFile(Context context, Uri uri) {
        if (uri.getPathSegments().size() < 2) {
            return null;
        }
        String rest = uri.getPath().substring(uri.getPathSegments().get(0).length() + 2);
        File[] roots = {context.getExternalFilesDir(null), context.getCacheDir(), context.getFilesDir()};
        for (File root : roots) {
            if (root == null) {
                continue;
            }
            File file = new File(root, rest);
            try {
                if (uri.equals(FileProvider.getUriForFile(context, AUTHORITY, file))) {
                    return file;
                }
            } catch (IllegalArgumentException ignored) {
                // this root isn't shared by the provider
            }
        }
        return null;
    }
}
