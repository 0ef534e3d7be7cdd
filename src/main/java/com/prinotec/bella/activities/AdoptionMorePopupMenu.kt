/*
 * Top-level builder for the more-options popup on an adoption post; it adds a single section whose
 * entries depend on who owns the post.
 */
package com.prinotec.bella.activities

import android.view.Gravity
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.model.OrganizationFeedData

class AdoptionMorePopupMenu(
    private val adoptFeedData: OrganizationFeedData,
    private val activity: MyFeedActivity,
    private val position: Int
):(MaterialPopupMenuBuilder)->Unit {
    override fun invoke(popupMenu: MaterialPopupMenuBuilder) {
        // The menu drops down below its anchor view.
        popupMenu.dropdownGravity = Gravity.BOTTOM
        popupMenu.section(
            AdoptionMoreSection(adoptFeedData,activity,position)
        )
    }
}
