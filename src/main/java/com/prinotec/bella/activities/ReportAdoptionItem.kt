/*
 * Fills in the Report entry shown on adoption posts the user does not own. The label, icon and
 * label color come from app resources.
 */
package com.prinotec.bella.activities

import androidx.core.content.ContextCompat
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.R
import com.prinotec.bella.model.OrganizationFeedData

class ReportAdoptionItem(
    private val activity: MyFeedActivity,
    private val adoptFeedData: OrganizationFeedData,
    private val position: Int
):(MaterialPopupMenuBuilder.ItemHolder)->Unit {
    override fun invoke(item: MaterialPopupMenuBuilder.ItemHolder) {
        item.label = activity.getString(R.string.label_report)
        item.icon = R.drawable.svg_menu_report
        item.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
        // Whether a tap opens the dialog or an info alert is decided at tap time, so an
        // is_reported change made after the menu is built still counts.
        item.callback = ReportAdoptionCallback(adoptFeedData,activity,position)
    }
}
