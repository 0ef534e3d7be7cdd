/*
 * Menu action that hands one adoption post's id and list position to the activity's delete
 * confirmation alert.
 */
package com.prinotec.bella.activities

import com.prinotec.bella.model.OrganizationFeedData

class AdoptionDeleteCallback(
    private val activity: MyFeedActivity,
    private val adoptFeedData: OrganizationFeedData,
    private val position: Int
):()->Unit {
    override fun invoke() {
        activity.showAdoptionDeleteAlert(adoptFeedData.org_feed_id, position)
    }
}
