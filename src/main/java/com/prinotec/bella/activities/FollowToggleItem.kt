/*
 * Builds the follow or unfollow entry of a feed post's popup menu. The label and icon are chosen
 * from the post's current follow flag, and a tap is wired to FollowToggleCallback.
 */
package com.prinotec.bella.activities

import androidx.core.content.ContextCompat
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.R
import com.prinotec.bella.model.FeedData

class FollowToggleItem(
    private val feedData: FeedData?,
    private val activity: MyFeedActivity
):(MaterialPopupMenuBuilder.ItemHolder)->Unit {
    override fun invoke(item: MaterialPopupMenuBuilder.ItemHolder) {
        // is_following 1 means already following, so the entry offers Unfollow; any other value, 0
        // included, offers Follow. A null feedData throws here.
        if(feedData!!.is_following == 1){
            item.label = activity.getString(R.string.unfollow)
            item.icon = R.drawable.ic_unfollow
        }else{
            item.label = activity.getString(R.string.follow)
            item.icon = R.drawable.ic_follow
        }
        item.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
        item.callback = FollowToggleCallback(activity,feedData)
    }

}
