/*
 * Fills one popup menu entry with the report label, icon and shared label color, and wires its tap
 * to a callback that opens the chat screen's report-user dialog.
 */
package com.prinotec.bella.activities

import androidx.core.content.ContextCompat
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.R

internal class ReportItemBuilder(private val activity: ChatDetailActivity) : (MaterialPopupMenuBuilder.ItemHolder) -> Unit {

    override fun invoke(itemHolder: MaterialPopupMenuBuilder.ItemHolder) {
        itemHolder.label = activity.getString(R.string.report)
        itemHolder.icon = R.drawable.svg_menu_report
        itemHolder.labelColor = ContextCompat.getColor(activity, R.color.menu_label_color)
        itemHolder.callback = OpenReportUserDialogCallback(activity)
    }
}
