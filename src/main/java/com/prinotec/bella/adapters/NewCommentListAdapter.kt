/*
 * Lists the top-level comments of a post, and each row nests a RecyclerView of its replies. A bind
 * gives the row its CommentData and isFrom flag and sets the comment text. It then colours each
 * server-sent mention in the text and makes it tappable. Reply, like, profile, username and
 * long-press actions cast the context to CommentListActivity and pass along the comment and its
 * position. Replies get their own CommentReplyListAdapter, which is created fresh on every bind.
 */
package com.prinotec.bella.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.percolate.mentions.Mentionable
import com.prinotec.bella.R
import com.prinotec.bella.activities.CommentListActivity
import com.prinotec.bella.databinding.ItemCommentListHeaderBinding
import com.prinotec.bella.requestResponse.CommentListRequestResponse

/**
 * The context must be a CommentListActivity. Every click handler casts to it, so any other context
 * throws ClassCastException on the first tap.
 */
class NewCommentListAdapter(private val context: Context, private var list: ArrayList<CommentListRequestResponse.CommentData>,private val loginUserId:Int,private val isFrom:Boolean) : RecyclerView.Adapter<NewCommentListAdapter.ViewHolder>()
{
    inner class ViewHolder(var itemCommentListHeaderBinding: ItemCommentListHeaderBinding) :
        RecyclerView.ViewHolder(itemCommentListHeaderBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCommentListAdapter.ViewHolder
    {
        val itemCommentListHeaderBinding: ItemCommentListHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_comment_list_header, parent, false)

        return ViewHolder(itemCommentListHeaderBinding)
    }

    override fun onBindViewHolder(holder: NewCommentListAdapter.ViewHolder, position: Int)
    {
        val commentData = list[position]

        holder.itemCommentListHeaderBinding.commentData = commentData
        holder.itemCommentListHeaderBinding.isFrom = isFrom
        // The plain text has to be set first, because highlightMentions builds its spans from
        // whatever the TextView currently holds.
        holder.itemCommentListHeaderBinding.txtComment.text = commentData.comment_text

        // Without LinkMovementMethod, the ClickableSpans added for mentions would never receive
        // taps.
        holder.itemCommentListHeaderBinding.txtComment.movementMethod = LinkMovementMethod.getInstance()
        highlightMentions(holder.itemCommentListHeaderBinding.txtComment,commentData.mentionsServer)

        // With no replies the nested list is hidden, so a recycled row cannot keep showing an
        // earlier comment's replies.
        if (commentData.sub_comment.size > 0) {
            holder.itemCommentListHeaderBinding.rvReply.visibility = View.VISIBLE
            val reply: ArrayList<CommentListRequestResponse.CommentData> = commentData.sub_comment

            // The reply adapter also receives the parent comment's position in this list.
            val commentReplyListAdapter = CommentReplyListAdapter(
                context,
                reply,
                position
            )
            holder.itemCommentListHeaderBinding.rvReply.adapter = commentReplyListAdapter
        } else {
            holder.itemCommentListHeaderBinding.rvReply.visibility = View.GONE
        }

        holder.itemCommentListHeaderBinding.lnrReply.setOnClickListener {
            (context as CommentListActivity).onReplayClick(
                commentData,
                position
            )
        }

        holder.itemCommentListHeaderBinding.lnrLike.setOnClickListener {
            (context as CommentListActivity).onLikeCommentClick(
                commentData,
                position
            )
        }

        holder.itemCommentListHeaderBinding.imgProfile.setOnClickListener {
            (context as CommentListActivity).onProfileClick(commentData.user_id)
        }

        holder.itemCommentListHeaderBinding.txtUserName.setOnClickListener {
            (context as CommentListActivity).onProfileClick(commentData.user_id)
        }

        // Returning false reports the long press as not consumed.
        holder.itemCommentListHeaderBinding.llMainComment.setOnLongClickListener {
            (context as CommentListActivity).openMoreDialog(commentData, position, -1)
            return@setOnLongClickListener false
        }
    }

    override fun getItemCount(): Int
    {
        return list.size
    }

    /**
     * For each mention, this adds a colour span and a click span over the range from mentionOffset
     * to mentionOffset plus mentionLength. A mention that ends past the text's length is skipped.
     * On 12-character text, offset 5 with length 4 is styled over characters 5 to 9, while offset
     * 10 with length 4 ends at 14 and is skipped. Null or empty inputs change nothing.
     */
    private fun highlightMentions(commentTextView: TextView?, mentions: List<Mentionable>?)
    {
        if (commentTextView != null && mentions != null && mentions.isNotEmpty()) {
            val commentSpannable = SpannableString(commentTextView.text)
            for (mention in mentions) {
                val mentionOffset = mention.mentionOffset
                val mentionEnd = mentionOffset + mention.mentionLength
                if (commentTextView.length() >= mentionEnd) {
                    // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge of a mention is not
                    // pulled into the span.
                    commentSpannable.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.colorAccent)),
                        mentionOffset,
                        mentionEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    commentSpannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            context as CommentListActivity
                            // The mention's id is converted to Int to match onProfileClick, so
                            // tapping a mention opens the same profile screen as tapping an
                            // avatar.
                            context.onProfileClick(mention.mentionId.toInt())
                        }
                    }, mentionOffset, mentionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    commentTextView.setText(commentSpannable, TextView.BufferType.SPANNABLE)
                }
            }
        }
    }
}
