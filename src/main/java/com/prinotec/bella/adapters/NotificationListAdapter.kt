/*
 * Shows notifications in a RecyclerView, where each entry becomes either a header row or a
 * notification row, depending on its isHeader flag. For a notification row, onBindViewHolder binds
 * the entry, setTextDescription builds a sentence from the notification type and the users' first
 * names, and highlightTagsUser turns that sentence into a spannable whose name parts are bold,
 * black, enlarged and clickable. Taps on the row or on a name span open the feed detail screen or
 * a profile screen, depending on the type. Every navigation starts from mContext, and some error
 * paths require that host to be NotificationActivity.
 */
package com.prinotec.bella.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinotec.bella.R
import com.prinotec.bella.activities.FeedDetailActivity
import com.prinotec.bella.activities.NotificationActivity
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.databinding.ItemNotificationBinding
import com.prinotec.bella.databinding.RowNotificationHeaderBinding
import com.prinotec.bella.model.NotificationData

/**
 * mContext must be an Activity because the click paths call startActivity and
 * overridePendingTransition on it.
 */
class NotificationListAdapter(val mContext: Activity, userList: ArrayList<NotificationData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are matched against notificationType to pick both the sentence wording and
     * where a tap leads. FOLLOW matches the string "request".
     */
    companion object {
        internal const val TAG = "tag"
        internal const val LIKE = "like"
        internal const val FOLLOW = "request"
        internal const val COMMENT = "comment"
        private const val NEW_USER_FEED = "new_userfeed"
        private const val COMMENTUSERTAG = "comment_usertag"
    }

    /**
     * getItemViewType returns these view type codes and onCreateViewHolder checks them. Any code
     * other than VIEW_TYPE_ITEM produces a header holder.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_HEADER = 1
    private var notificationList = ArrayList<NotificationData>()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear once
     * the adapter is notified.
     */
    init {
        this.notificationList = userList
    }

    inner class ItemViewHolder(var itemNotificationBinding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(
            itemNotificationBinding.root
        )

    inner class HeaderViewHolder(var rowNotificationHeaderBinding: RowNotificationHeaderBinding) :
        RecyclerView.ViewHolder(
            rowNotificationHeaderBinding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == VIEW_TYPE_ITEM) {
            val itemNotificationBinding =
                DataBindingUtil.inflate<ItemNotificationBinding>(
                    LayoutInflater.from(mContext),
                    R.layout.item_notification,
                    parent,
                    false
                )
            ItemViewHolder(itemNotificationBinding)
        } else {
            val rowNotificationHeaderBinding =
                DataBindingUtil.inflate<RowNotificationHeaderBinding>(
                    LayoutInflater.from(mContext),
                    R.layout.row_notification_header,
                    parent,
                    false
                )
            HeaderViewHolder(rowNotificationHeaderBinding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // The binding receives the entry first. setTextDescription then overwrites
            // userFullName with its own sentence, which is styled afterwards.
            holder.itemNotificationBinding.notifiData = notificationList[position]
            setTextDescription(holder.itemNotificationBinding, notificationList[position])

            holder.itemNotificationBinding.root.setOnClickListener {
                val notificationType = notificationList[position].notificationType
                // Feed related types open the feed detail screen for feed_id at list index 0. A
                // feed_id of zero or below is treated as a deleted feed, so an alert is shown
                // instead.
                if (notificationType == TAG || notificationType == LIKE || notificationType == COMMENT || notificationType == NEW_USER_FEED || notificationType== COMMENTUSERTAG) {
                    if(notificationList[position].feed_id>0) {
                        val intent = Intent(mContext, FeedDetailActivity::class.java)
                        intent.putExtra("EXTRA_FEED_ID", notificationList[position].feed_id)
                        intent.putExtra("EXTRA_POSITIONS", 0)
                        mContext.startActivity(intent)
                    }else{
                        // This branch casts the host, so the adapter must be
                        // created by NotificationActivity. Any other Activity makes these taps
                        // throw ClassCastException.
                        val activity= mContext as NotificationActivity
                        activity.showErrorAlert(activity.getString(R.string.this_feed_deleted_from_user));
                    }
                } else if (notificationType == FOLLOW) {
                    val intent = Intent(mContext, ProfileActivity::class.java)
                    intent.putExtra("otherUserId", notificationList[position].users!![0].id)
                    mContext.startActivity(intent)
                    mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }
            }

        } else if (holder is HeaderViewHolder) {
            // A header row gets its entry and its adapter position for the header layout to use.
            holder.rowNotificationHeaderBinding.notiData = notificationList[position]
            holder.rowNotificationHeaderBinding.position = position
        }
    }

    /**
     * Builds the sentence and sets the feed image visibility, then hands both text and entry to
     * highlightTagsUser. Requires users to be non-null and non-empty: every branch reads users[0],
     * and a null list falls into the else branch, which applies users!!.
     */
    private fun setTextDescription(holder: ItemNotificationBinding, notificationData: NotificationData) {

        var notificationMessage = notificationData.notificationMessage
        var usersFullName: String
        val usersCount = notificationData.users?.size
        // One user gives "Ann" and two give "Ann & Bob". Three or more give the first name plus a
        // count of the others, so [Ann, Bob, Cy] gives "Ann & 2 More".
        when {
            usersCount == 1 -> {
                usersFullName = notificationData.users!![0].firstName.toString()
            }
            usersCount == 2 -> {
                usersFullName =
                    notificationData.users!![0].firstName.toString() + " & " + notificationData.users!![1].firstName
            }
            else -> {
                usersFullName =
                    notificationData.users!![0].firstName.toString() + " & " + (usersCount!! - 1) + " More"
            }
        }
        val notificationType: String? = notificationData.notificationType

        val description: String
        // Feed related types show the feed image. Follow and unknown types set it INVISIBLE, which
        // still keeps its space in the row.
        if (notificationType == LIKE) {
            description = "$usersFullName liked your post"
            holder.imgfeedImage.visibility = View.VISIBLE
        } else if (notificationType == TAG) {
            description = "You were tagged in a post by your Pet's friend $usersFullName"
            holder.imgfeedImage.visibility = View.VISIBLE
        } else if (notificationType == FOLLOW) {
            description = "$usersFullName started following you"
            holder.imgfeedImage.visibility = View.INVISIBLE
        } else if (notificationType == NEW_USER_FEED) {
            description = "$usersFullName your Pet's friend added new post"
            holder.imgfeedImage.visibility = View.VISIBLE
        } else if (notificationType == COMMENTUSERTAG) {
            description = "$usersFullName mentioned you in a comment"
            holder.imgfeedImage.visibility = View.VISIBLE
        } else if (notificationType == COMMENT) {
            // With several commenters the sentence is a summary. With one commenter it quotes
            // notificationMessage.
            description = if ((notificationData.users?.size!! > 1)) {
                "$usersFullName commented on your post"
            } else {
                "$usersFullName  commented: $notificationMessage"
            }
            holder.imgfeedImage.visibility = View.VISIBLE
        } else {
            // For an unrecognised type, the raw type string follows the names.
            description = "$usersFullName ${notificationData.notificationType}"
            holder.imgfeedImage.visibility = View.INVISIBLE
        }

        holder.userFullName.text = description
        // highlightTagsUser replaces the plain text just set with a spanned copy of the same
        // string, so its offsets are computed against this description.
        highlightTagsUser(holder.userFullName, description, notificationData)
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    /**
     * Only the entry's isHeader flag decides which layout a position uses.
     */
    override fun getItemViewType(position: Int): Int {
        return if (notificationList[position].isHeader) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * Styles the name parts of DescText and makes them clickable. Offsets come from case-sensitive
     * indexOf searches for first names, taking the first match. Nothing happens when tv is null. A
     * null users list fails at tagsUser?.size!!.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun highlightTagsUser(tv: TextView?, DescText: String, notificationData: NotificationData) {
        if (tv != null) {
            // A transparent highlight stops a coloured background from flashing behind a pressed
            // span.
            tv.highlightColor = Color.TRANSPARENT
            tv.visibility = View.VISIBLE
            // Without LinkMovementMethod, taps would never reach ClickableSpan.onClick.
            tv.movementMethod = LinkMovementMethod.getInstance()

            val tagsUser = notificationData.users
            val ss = SpannableStringBuilder(DescText)
            if (tagsUser?.size!! > 0) {

                // Search starts at the beginning of the sentence, so for "Ann & Bob liked your
                // post" start is 0 and end is 3.
                val start =
                    DescText.indexOf(tagsUser[0].firstName.toString(), 0, false)
                val end =
                    start + tagsUser[0].firstName.toString().length

                // Tapping the first name opens that user's profile with the same slide transition
                // as the row click.
                val clickable1 = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(mContext, ProfileActivity::class.java)
                        intent.putExtra("otherUserId", tagsUser[0].id)
                        mContext.startActivity(intent)
                        mContext.overridePendingTransition(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        // Forces a redraw of the TextView after the span's paint changes.
                        tv.invalidate()
                    }
                }

                ss.setSpan(clickable1, start, end, 0)
                ss.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                ss.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.black)),
                    start,
                    end,
                    0
                )
                // Spans the same range as start to end, found again by the same search.
                val sizeSpan = RelativeSizeSpan(1.25f)
                ss.setSpan(
                    sizeSpan,
                    DescText.indexOf(tagsUser[0].firstName.toString(), 0, false),
                    DescText.indexOf(tagsUser[0].firstName.toString(), 0, false) + tagsUser[0].firstName.toString().length,
                    0
                )
            }

            if (tagsUser.size > 2) {
                // Span over the "N More" part that follows the first name and " & "
                val start =
                    DescText.indexOf(tagsUser[0].firstName.toString(), 0, false)
                val end =
                    start + tagsUser[0].firstName.toString().length + 3
                // For "Ann & 2 More liked your post", end is 0 + 3 + 3 = 6, which skips " & ".
                // end2 is indexOf("2") = 6, plus "3".length = 1, plus 5, giving 12. The span
                // therefore ends right after "More".
                val end2 =
                    DescText.indexOf((tagsUser.size - 1).toString(), 0, false) +
                        tagsUser.size.toString().length + 5

                val clickable1 = object : ClickableSpan() {
                    override fun onClick(view: View) {

                        val notificationType: String? = notificationData.notificationType

                        // Only TAG, LIKE and COMMENT open the feed from this span, and FOLLOW
                        // opens the first user's profile. Taps on NEW_USER_FEED, COMMENTUSERTAG or
                        // other types do nothing here, unlike the row click.
                        if (notificationType == TAG || notificationType == LIKE || notificationType ==COMMENT) {
                            if (notificationData.feed_id > 0) {
                                val intent = Intent(mContext, FeedDetailActivity::class.java)
                                intent.putExtra("EXTRA_FEED_ID", notificationData.feed_id)
                                intent.putExtra("EXTRA_POSITIONS", 0)
                                mContext.startActivity(intent)
                            } else {
                                val activity = mContext as NotificationActivity
                                activity.showErrorAlert(activity.getString(R.string.this_feed_deleted_from_user))
                            }
                        } else if (notificationType == FOLLOW) {
                            val intent = Intent(mContext, ProfileActivity::class.java)
                            intent.putExtra("otherUserId", tagsUser[0].id)
                            mContext.startActivity(intent)
                            mContext.overridePendingTransition(
                                R.anim.slide_right_in,
                                R.anim.slide_left_out
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // The count part gets the same click, bold, size and colour treatment as the first
                // name, but over end to end2.
                ss.setSpan(clickable1, end, end2, 0)
                ss.setSpan(StyleSpan(Typeface.BOLD), end, end2, 0)

                val sizeSpan = RelativeSizeSpan(1.25f)
                ss.setSpan(sizeSpan, end, end2, 0)

                ss.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.black)),
                    end,
                    end2,
                    0
                )
            }

            // This block runs for exactly two users, where the sentence reads "first & second".
            if (tagsUser.size > 1 && tagsUser.size <= 2) {
                val start =
                    DescText.indexOf(tagsUser[0].firstName.toString(), 0, false)
                val end =
                    start + tagsUser[0].firstName.toString().length + 3
                // For "Ann & Bob liked your post", end is 6 and the search for "Bob" starts there,
                // giving 6, so end2 is 9. Starting the search at end means a second name equal to
                // the first does not match the first occurrence.
                val end2 =
                    DescText.indexOf(tagsUser[1].firstName.toString(), end, false) +
                        tagsUser[1].firstName.toString().length

                val clickable1 = object : ClickableSpan() {
                    override fun onClick(view: View) {

                        val intent = Intent(mContext, ProfileActivity::class.java)
                        // This span leads to the second user's profile, while the first name's
                        // span leads to the first user's.
                        intent.putExtra("otherUserId", tagsUser[1].id)
                        mContext.startActivity(intent)
                        mContext.overridePendingTransition(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        )

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                ss.setSpan(clickable1, end, end2, 0)
                ss.setSpan(StyleSpan(Typeface.BOLD), end, end2, 0)
                val sizeSpan = RelativeSizeSpan(1.25f)
                ss.setSpan(sizeSpan, end, end2, 0)
                ss.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.black)),
                    end,
                    end2,
                    0
                )
            }
            // The styled builder becomes the final text. Spans added in more than one block stack
            // on the text they share.
            tv.text = ss
        }
    }
}
