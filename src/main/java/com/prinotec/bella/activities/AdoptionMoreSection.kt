/*
 * Decides which entries an adoption post's popup section holds by comparing the post's owner id
 * with the logged-in user's id.
 */
package com.prinotec.bella.activities

import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.model.OrganizationFeedData

class AdoptionMoreSection(
    private val adoptFeedData: OrganizationFeedData,
    private val activity: MyFeedActivity,
    private val position: Int
):(MaterialPopupMenuBuilder.SectionHolder)->Unit {
    override fun invoke(section: MaterialPopupMenuBuilder.SectionHolder) {
        // The owner gets Edit then Delete, in that order; anyone else gets only Report, so users
        // cannot report their own posts from this menu.
        if (adoptFeedData.user_id == activity.loginUserId) {
            section.item(
                AdoptionEditItem(activity,position,adoptFeedData)
            )

            section.item(
                AdoptionDeleteItem(activity,adoptFeedData,position)
            )
        } else {
            section.item(
                ReportAdoptionItem(activity,adoptFeedData,position)
            )
        }
    }
}
