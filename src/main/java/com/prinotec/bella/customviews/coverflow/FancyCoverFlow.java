/*
 * A Gallery carousel that transforms each child before drawing, based on its distance from the
 * gallery's centre. Within the action distance it scales linearly toward the unselected alpha,
 * scale and saturation, and turns up to maxRotation degrees about the vertical axis. The setters
 * only store values and are read on each draw. Saturation is applied through a hardware layer
 * paint, cached per child so the paint is rebuilt only when it changes noticeably.
 */
package com.prinotec.bella.customviews.coverflow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A side-scrolling carousel (a Gallery) whose centred item is shown whole while the others
 * shrink, fade, lose colour and turn away the farther they are from the centre.
 */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {

    /** Items keep their own layout size in the carousel. */
    public static class LayoutParams extends Gallery.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * Each unselected value of 1 (or a rotation of 0) means that effect is off.
     */
    private float unselectedAlpha = 1f;
    private float unselectedSaturation = 1f;
    private float unselectedScale = 1f;
    private int maxRotation;
    /**
     * Vertical pivot of the scaling, as a fraction of the child's height.
     */
    private float scaleDownGravity = 0.5f;
    /** Distance from the centre at which an item is fully "unselected"; MAX_VALUE: one item's width. */
    private int actionDistance = Integer.MAX_VALUE;
    /**
     * Reused for each child to build the 3D rotation matrix.
     */
    private final Camera camera = new Camera();
    /**
     * Last saturation applied to each child. Weak keys let views the gallery drops be collected.
     */
    private final Map<View, Float> saturations = new WeakHashMap<>();

    public FancyCoverFlow(Context context) {
        this(context, null);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the Gallery call getChildStaticTransformation for each child while drawing.
        setStaticTransformationsEnabled(true);
        // Lets the Gallery decide the order in which children are drawn.
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public void setUnselectedAlpha(float unselectedAlpha) {
        // Also stored locally, because the distance-based fade below reads this copy.
        super.setUnselectedAlpha(unselectedAlpha);
        this.unselectedAlpha = unselectedAlpha;
    }

    public void setUnselectedSaturation(float unselectedSaturation) {
        this.unselectedSaturation = unselectedSaturation;
    }

    public void setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
    }

    /** Degrees an item at the action distance is turned about its vertical axis. */
    public void setMaxRotation(int maxRotation) {
        this.maxRotation = maxRotation;
    }

    /** Where (0 top .. 1 bottom) a shrunk item stays anchored. */
    public void setScaleDownGravity(float scaleDownGravity) {
        this.scaleDownGravity = scaleDownGravity;
    }

    public void setActionDistance(int actionDistance) {
        this.actionDistance = actionDistance;
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int width = child.getWidth();
        int height = child.getHeight();
        // The default action distance is the child's own width, so the next item over is fully
        // unselected.
        float distance = actionDistance == Integer.MAX_VALUE ? width : actionDistance;
        float centre = getWidth() / 2f;
        float childCentre = child.getLeft() + width / 2f;
        // Signed and clamped to -1..1. In a 1000px gallery with a 200px child, left 500 gives
        // (600-500)/200 = 0.5, and left 600 gives 1.
        float effect = distance <= 0 ? 0 : Math.max(-1f, Math.min(1f, (childCentre - centre) / distance));
        float amount = Math.abs(effect);

        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        // With unselectedAlpha 0.4 and amount 0.5 the alpha is 0.7.
        t.setAlpha(1f - (1f - unselectedAlpha) * amount);

        Matrix matrix = t.getMatrix();
        if (maxRotation != 0) {
            camera.save();
            // The signed effect turns items on the two sides in opposite directions.
            camera.rotateY(-maxRotation * effect);
            camera.getMatrix(matrix);
            camera.restore();
            // Moves the rotation's pivot from the child's top-left corner to its centre.
            matrix.preTranslate(-width / 2f, -height / 2f);
            matrix.postTranslate(width / 2f, height / 2f);
        }
        float scale = 1f - (1f - unselectedScale) * amount;
        // With gravity 1 a shrunk child keeps its bottom edge in place; with the default 0.5 it
        // shrinks toward its middle.
        matrix.postScale(scale, scale, width / 2f, height * scaleDownGravity);

        if (unselectedSaturation != 1f) {
            float saturation = 1f - (1f - unselectedSaturation) * amount;
            Float last = saturations.get(child);
            // The paint and layer are replaced only when the saturation has moved by more than
            // 0.02 since the last one.
            if (last == null || Math.abs(last - saturation) > 0.02f) {
                saturations.put(child, saturation);
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(saturation);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                child.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }
        // True tells the Gallery to apply this transformation to the child.
        return true;
    }
}
