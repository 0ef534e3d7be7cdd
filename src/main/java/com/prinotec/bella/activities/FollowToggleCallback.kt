/*
 * Menu action that passes a feed post to the activity's follow or unfollow request.
 */
package com.prinotec.bella.activities

import com.prinotec.bella.model.FeedData

class FollowToggleCallback(
    private val activity: MyFeedActivity,
    private val feedData: FeedData?
):()->Unit {
    override fun invoke() {
        activity.callFollowUnfollowUser(feedData!!)
    }
}
