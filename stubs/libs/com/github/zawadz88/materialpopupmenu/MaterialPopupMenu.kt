// Stand-in for zawadz88 material-popup-menu (not served), in Kotlin for its DSL:
// popupMenu { dropdownGravity; section { item { label; icon; labelColor; iconColor; callback } } }
// builds a menu; show(context, anchor) pops its sections' items up under the anchor (sections
// split by a line), and a click on an item closes the menu and runs that item's callback.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    var dropdownGravity: Int = Gravity.NO_GRAVITY
    private val sections = ArrayList<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init))
    }

    internal fun build(): MaterialPopupMenu = MaterialPopupMenu(dropdownGravity, sections.map { it.items.toList() })

    class SectionHolder {
        internal val items = ArrayList<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items.add(ItemHolder().apply(init))
        }
    }

    class ItemHolder {
        var label: String? = null
        /** A colour; 0 keeps the text's default colour. */
        var labelColor: Int = 0
        /** A drawable resource; 0 for none. */
        var icon: Int = 0
        /** A tint for the icon; 0 (also Color.TRANSPARENT) leaves it untinted. */
        var iconColor: Int = 0
        var callback: () -> Unit = {}
    }
}

class MaterialPopupMenu internal constructor(
    private val dropdownGravity: Int,
    private val sections: List<List<MaterialPopupMenuBuilder.ItemHolder>>
) {
    private var popupWindow: PopupWindow? = null

    fun show(context: Context, anchor: View) {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        sections.forEachIndexed { index, items ->
            if (index > 0) {
                val line = View(context)
                line.setBackgroundColor(Color.LTGRAY)
                content.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            }
            for (item in items) content.addView(row(context, item))
        }
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popup.isOutsideTouchable = true
        popupWindow = popup
        popup.showAsDropDown(anchor, 0, 0, dropdownGravity)
    }

    private fun row(context: Context, item: MaterialPopupMenuBuilder.ItemHolder): View {
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val row = TextView(context)
        row.text = item.label
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(padding, padding, padding * 2, padding)
        if (item.labelColor != 0) row.setTextColor(item.labelColor)
        if (item.icon != 0) {
            val icon = context.getDrawable(item.icon)?.mutate()
            if (icon != null && item.iconColor != 0) icon.setTint(item.iconColor)
            row.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            row.compoundDrawablePadding = padding
        }
        row.setOnClickListener {
            popupWindow?.dismiss()
            item.callback()
        }
        return row
    }
}
