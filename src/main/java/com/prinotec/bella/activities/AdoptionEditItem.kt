/*
 * Fills in the Edit entry of an adoption post's popup menu, with label, icon and label color from
 * app resources.
 */
package com.prinotec.bella.activities

import androidx.core.content.ContextCompat
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.R
import com.prinotec.bella.model.OrganizationFeedData

class AdoptionEditItem(
    private val activity: MyFeedActivity,
    private val position: Int,
    private val adoptFeedData: OrganizationFeedData
):(MaterialPopupMenuBuilder.ItemHolder)->Unit {
    override fun invoke(item: MaterialPopupMenuBuilder.ItemHolder) {
        item.label = activity.getString(R.string.label_edit)
        item.icon = R.drawable.svg_menu_edit
        item.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
        // Note the argument order here, position before post, which differs from the delete and
        // report items.
        item.callback = AdoptionEditCallback(activity,position,adoptFeedData)
    }
}
