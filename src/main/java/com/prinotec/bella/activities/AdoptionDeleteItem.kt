/*
 * Fills in the Delete entry of an adoption post's popup menu: the label, icon and label color come
 * from app resources.
 */
package com.prinotec.bella.activities

import androidx.core.content.ContextCompat
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.R
import com.prinotec.bella.model.OrganizationFeedData

class AdoptionDeleteItem(
    private val activity: MyFeedActivity,
    private val adoptFeedData: OrganizationFeedData,
    private val position: Int
):(MaterialPopupMenuBuilder.ItemHolder)->Unit {
    override fun invoke(item: MaterialPopupMenuBuilder.ItemHolder) {
        item.label = activity.getString(R.string.label_delete)
        item.icon = R.drawable.svg_menu_delete
        item.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
        // A new callback is built for each entry, so a tap acts on exactly the post and row this
        // item was made for.
        item.callback = AdoptionDeleteCallback(activity,adoptFeedData,position)
    }
}
