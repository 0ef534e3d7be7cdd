/*
 * Fills one popup menu entry with the block label, icon and shared label color, and wires its tap
 * to a callback that makes the chat screen open its block or unblock dialog.
 */
package com.prinotec.bella.activities

import androidx.core.content.ContextCompat
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.R

internal class BlockItemBuilder(private val activity: ChatDetailActivity) : (MaterialPopupMenuBuilder.ItemHolder) -> Unit {

    override fun invoke(itemHolder: MaterialPopupMenuBuilder.ItemHolder) {
        itemHolder.label = activity.getString(R.string.block)
        itemHolder.icon = R.drawable.ic_block
        itemHolder.labelColor = ContextCompat.getColor(activity, R.color.menu_label_color)
        itemHolder.callback = OpenBlockUnBlockDialogCallback(activity)
    }
}
