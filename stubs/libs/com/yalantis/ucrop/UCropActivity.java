// Stand-in for Yalantis uCrop's UCropActivity: shows the source picture with the crop area (the
// largest centred area of the asked aspect ratio, or the whole picture for 0:0) clear and the rest
// dimmed, around a circle when asked. "Crop" writes the cropped picture to the destination Uri and
// returns it (RESULT_OK); a picture that can't be read or written returns UCrop.RESULT_ERROR with
// the error; "Cancel" returns nothing. The crop area is fixed: no zooming or dragging.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the picture and crops it with Bitmap.createBitmap over a fixed area. The result intent
 * carries only the output Uri, unlike uCrop, which also puts the cropped width, height, offsets
 * and aspect ratio in it.
 */
public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 2048;

    private Bitmap picture;
    private Rect crop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try {
            picture = load(request.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        } catch (IOException e) {
            fail(e);
            return;
        }
        crop = cropArea(picture.getWidth(), picture.getHeight(),
                request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0));
        CropView cropView = new CropView(this, new RectF(crop),
                request.getBooleanExtra(UCrop.EXTRA_CIRCLE_DIMMED_LAYER, false));
        cropView.setImageBitmap(picture);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        Button done = new Button(this);
        done.setText("Crop");
        done.setOnClickListener(v -> crop(request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancel);
        buttons.addView(done);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    private Bitmap load(Uri source) throws IOException {
        if (source == null) throw new IOException("No picture to crop");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("Not a picture: " + source);
            return bitmap;
        }
    }

    private static Rect cropArea(int width, int height, float ratioX, float ratioY) {
        if (ratioX <= 0 || ratioY <= 0) return new Rect(0, 0, width, height);
        int w = width, h = Math.round(width * ratioY / ratioX);
        if (h > height) {
            h = height;
            w = Math.round(height * ratioX / ratioY);
        }
        int left = (width - w) / 2, top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private void crop(Uri destination) {
        Bitmap cropped = Bitmap.createBitmap(picture, crop.left, crop.top, crop.width(), crop.height());
        // Here the format follows the destination's extension: PNG for .png, otherwise JPEG at
        // quality 90. uCrop takes it from its options instead, which default to JPEG at 90
        // whatever the file name.
        boolean png = destination.getPath() != null && destination.getPath().toLowerCase().endsWith(".png");
        try (OutputStream out = "file".equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
            if (out == null || !cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + destination);
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        finish();
    }

    private void fail(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    /** The picture, fitted in the view, with everything outside the crop area dimmed. */
    private static final class CropView extends ImageView {
        private final RectF crop;
        private final boolean circle;
        private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        CropView(Context context, RectF crop, boolean circle) {
            super(context);
            this.crop = crop;
            this.circle = circle;
            setScaleType(ScaleType.FIT_CENTER);
            dim.setColor(0x99000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            RectF shown = new RectF(crop);
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) path.addOval(shown, Path.Direction.CW); else path.addRect(shown, Path.Direction.CW);
            canvas.drawPath(path, dim);
        }
    }
}
