/*
 * Builds the overflow menu for one post in the feed. The popup-menu builder calls invoke, which
 * adds a single section of items. Which items appear depends on whether the post's user_id matches
 * the activity's loginUserId. Each callback either hands the work back to MyFeedActivity for
 * sharing, deleting or reporting, or starts AddPostActivity for editing. The constructor keeps the
 * post, its list position and the more-icon view so the callbacks can still use them after the
 * menu has been built.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import com.prinotec.bella.R
import com.prinotec.bella.model.FeedData

/**
 * Implements the builder function type, so an instance can be passed wherever the library expects
 * a menu-building lambda.
 */
internal class MyFeedMoreMenu(private var feedData: FeedData,
                              private var activity: MyFeedActivity,
                              private var position:Int,
                              private var imgMore: AppCompatImageView) : (MaterialPopupMenuBuilder) -> Unit {
    override fun invoke(popupMenu: MaterialPopupMenuBuilder) {
        popupMenu.dropdownGravity = Gravity.BOTTOM
        popupMenu.section {
            // The follow toggle appears only on posts by other users, never on the user's own
            // posts.
            if (feedData.user_id != activity.loginUserId)
                item(FollowToggleItem(feedData, activity))
            item {
                label = activity.getString(R.string.lable_share)
                labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
                icon = R.drawable.svg_menu_share
                callback = {
                    var photo = ""
                    var isVideo = 1
                    if (feedData.pics != null && feedData.pics!!.isNotEmpty()) {
                        isVideo = feedData.pics!![0].is_photo
                        if (isVideo == 1)
                            photo = feedData.pics!![0].feed_photo
                        else
                            photo = feedData.pics!![0].thumb_photo
                    }
                    var petPhoto = ""
                    var petName = ""
                    var setPetVisible = false
                    if (feedData.pet.size > 0) {
                        petPhoto = feedData.pet[0].photo
                        petName = feedData.pet[0].name
                        setPetVisible = true
                    }
                    activity.drawPostToShare(feedData.feed_id, photo, isVideo,
                            feedData.like_count,
                            feedData.comment_count, petPhoto,
                            petName,
                            feedData.description, setPetVisible)
                }
            }
            // Owners can edit or delete their post; others can only report it.
            if (feedData.user_id == activity.loginUserId) {
                item {
                    label = activity.getString(R.string.label_edit)
                    icon = R.drawable.svg_menu_edit
                    labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
                    // AddPostActivity receives the post id under the FEED_ID extra.
                    callback = {
                        val addPostIntent = Intent(activity.mActivity, AddPostActivity::class.java)
                        addPostIntent.putExtra("FEED_ID", feedData.feed_id)
                        activity.startActivity(addPostIntent)
                    }
                }
                item {
                    label = activity.getString(R.string.label_delete)
                    icon = R.drawable.svg_menu_delete
                    labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
                    // Deletion goes through the activity's alert, which receives the list position
                    // along with the feed id.
                    callback = { activity.showAlert(feedData.feed_id, position) }
                }
            }
            else{
                item {
                    label = activity.getString(R.string.label_report)
                    icon = R.drawable.svg_menu_report
                    labelColor = ContextCompat.getColor(activity.mActivity, R.color.menu_label_color)
                    // A post that already has is_reported set to 1 only gets an info message,
                    // passed along with the more-icon view. Otherwise the report dialog opens with
                    // the post and its position.
                    callback = {
                        if (feedData.is_reported == 1) {
                            activity.showInfoAlert(activity.getString(R.string.feed_already_reported), imgMore)
                        } else {
                            activity.openReportPostDialog(feedData, position)
                        }
                    }
                }
            }
        }
    }
}
