/*
 * Fills one section of a material popup menu with actions for the post shown in
 * FeedDetailActivity. The builder calls this object as a function when it builds the menu. Every
 * branch reads activity.feedData with a non-null assertion, so feedData must be loaded before the
 * menu is built. Comparing the post's user_id with loginUserId decides which items appear: follow
 * or unfollow and report for another user's post, edit and delete for the user's own post, and
 * share in both cases. Each item's callback hands the work back to a method on the activity.
 */
package com.prinotec.bella.activities

import android.content.Intent

import androidx.core.content.ContextCompat

import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.R

class FeedMoreMenuSection(private val activity: FeedDetailActivity) :
    (MaterialPopupMenuBuilder.SectionHolder) -> Unit {
    override fun invoke(section: MaterialPopupMenuBuilder.SectionHolder) {
        // The follow item appears only on other users' posts. An is_following of 1 shows unfollow,
        // and any other value shows follow.
        if (activity.feedData!!.user_id != activity.loginUserId) {
            section.item {
                if (activity.feedData!!.is_following == 1) {
                    this.label = activity.getString(R.string.unfollow)
                    this.icon = R.drawable.ic_unfollow
                } else {
                    this.label = activity.getString(R.string.follow)
                    this.icon = R.drawable.ic_follow
                }
                this.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
                // The label and icon are fixed when the menu is built. The same callback serves
                // both states and leaves the choice to callFollowUnfollowUser.
                this.callback = {
                    activity.callFollowUnfollowUser()
                }
            }
        }
        section.item {
            this.label = activity.getString(R.string.lable_share)
            this.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
            this.icon = R.drawable.svg_menu_share
            this.callback = {
                val feedPhoto: String
                val isPhoto: Int
                if (activity.feedData!!.pics.size > 0) {
                    // The first picture decides the share image: feed_photo when is_photo is 1,
                    // otherwise thumb_photo.
                    isPhoto = activity.feedData!!.pics[0].is_photo
                    if (isPhoto == 1) {
                        feedPhoto = activity.feedData!!.pics[0].feed_photo
                    } else {
                        feedPhoto = activity.feedData!!.pics[0].thumb_photo
                    }
                } else {
                    // With no pictures, the photo is an empty string and isPhoto is treated as 1.
                    feedPhoto = ""
                    isPhoto = 1
                }

                var petThumb = ""
                var petName = ""
                var isPetTagged = false
                if (activity.feedData!!.pet.size > 0) {
                    // Only the first tagged pet is passed on. isPetTagged tells drawPostToShare
                    // that petThumb and petName hold real values.
                    petThumb = activity.feedData!!.pet[0].photo
                    petName = activity.feedData!!.pet[0].name
                    isPetTagged = true
                }

                activity.drawPostToShare(
                    activity.feedId,
                    feedPhoto,
                    isPhoto,
                    activity.feedData!!.like_count,
                    activity.feedData!!.comment_count,
                    petThumb,
                    petName,
                    activity.feedData!!.description,
                    isPetTagged
                )
            }
        }
        // This condition is the exact opposite of the follow check above. Every menu therefore
        // gets either edit and delete or report, never both.
        if (activity.feedData!!.user_id == activity.loginUserId) {
            section.item {
                this.label = activity.getString(R.string.label_edit)
                this.icon = R.drawable.svg_menu_edit
                this.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
                // The existing post is opened in AddPostActivity by passing its id as the FEED_ID
                // extra.
                this.callback = {
                    val intent = Intent(activity.mActivity, AddPostActivity::class.java)
                    intent.putExtra("FEED_ID", activity.feedId)
                    activity.startActivity(intent)
                }
            }
            section.item {
                this.label = activity.getString(R.string.label_delete)
                this.icon = R.drawable.svg_menu_delete
                this.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
                // showAlert receives only the feed id, and any confirmation or deletion happens
                // there.
                this.callback = {
                    activity.showAlert(activity.feedId)
                }
            }
        } else {
            section.item {
                this.label = activity.getString(R.string.label_report)
                this.icon = R.drawable.svg_menu_report
                this.labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
                this.callback = {
                    if (activity.feedData!!.is_reported == 1) {
                        activity.showInfoAlert(activity.getString(R.string.feed_already_reported))
                    } else {
                        activity.openReportPostDialog()
                    }

                }
            }
        }
    }
}
