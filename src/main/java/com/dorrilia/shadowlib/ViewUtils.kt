/*
 * Builds a rounded-rectangle background whose paint casts a shadow, and sets the target view's
 * layer type with that paint. Padding on the shape depends on the shadow gravity, and the shape
 * sits inside a single-layer LayerDrawable whose insets keep it away from the drawable's edges.
 */
package com.dorrilia.shadowlib

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.Gravity
import android.view.View

object ViewUtils {
    /**
     * Every inset defaults to the elevation, so each side of the shape is pulled in by the shadow
     * radius unless the caller overrides it.
     */
    fun generateBackgroundWithShadow(
        view: View,
        backgroundColorValue: Int,
        cornerRadiusValue: Float, shadowColorValue: Int, elevationValue: Int, shadowGravity: Int,
        insetLeft: Int = elevationValue,
        insetTop: Int = elevationValue,
        insetRight: Int = elevationValue,
        insetBottom: Int = elevationValue,
        dx: Float = 0F,
        dy: Float = 0F
    ): Drawable {
        val radius = cornerRadiusValue
        // RoundRectShape takes eight values, an x/y radius pair for each of the four corners, so
        // all corners get the same radius.
        val roundedRect = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius
        )
        val padding = Rect()
        padding.left = elevationValue
        padding.right = elevationValue
        // Horizontal padding is always the elevation; vertically, TOP doubles the top and BOTTOM
        // or any other gravity doubles the bottom. With elevation 4: CENTER gives 4/4, TOP gives
        // 8/4, others give 4/8.
        when (shadowGravity) {
            Gravity.CENTER -> {
                padding.top = elevationValue
                padding.bottom = elevationValue
            }
            Gravity.TOP -> {
                padding.top = elevationValue * 2
                padding.bottom = elevationValue
            }
            Gravity.BOTTOM -> {
                padding.top = elevationValue
                padding.bottom = elevationValue * 2
            }
            else -> {
                padding.top = elevationValue
                padding.bottom = elevationValue * 2
            }
        }

        val backgroundShape = ShapeDrawable()
        backgroundShape.setPadding(padding)
        val paint = backgroundShape.paint
        paint.color = backgroundColorValue
        // The blur radius equals the elevation, and dx/dy shift the shadow from the shape.
        paint.setShadowLayer(elevationValue.toFloat(), dx, dy, shadowColorValue)
        // From API 28 the view gets a hardware layer with this paint; earlier versions get a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        } else
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
        backgroundShape.shape = RoundRectShape(roundedRect, null, null)
        val drawables = arrayOf<Drawable>(backgroundShape)
        val layerDrawable =
            LayerDrawable(drawables)

        // Index 0 is the only layer, the shadowed shape.
        layerDrawable.setLayerInset(
            0,
            insetLeft,
            insetTop,
            insetRight,
            insetBottom
        )
        return layerDrawable
    }
}
