/*
 * Binds the replies under one parent comment into child rows and shows each reply's text with
 * every mention coloured and tappable. Taps are forwarded to the hosting CommentListActivity.
 * Profile and mention taps pass a user id, and long presses pass the reply together with the
 * parent's position and the reply's own index. The context passed in must be a
 * CommentListActivity, or the casts in these listeners throw.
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
import com.prinotec.bella.databinding.ItemCommentListChildBinding
import com.prinotec.bella.requestResponse.CommentListRequestResponse

class CommentReplyListAdapter(
    private val context: Context,
    private var list: ArrayList<CommentListRequestResponse.CommentData>,
    private var Parentposition: Int
) : RecyclerView.Adapter<CommentReplyListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {

        val itemCommentListChildBinding: ItemCommentListChildBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_comment_list_child, viewGroup, false
            )
        return ViewHolder(itemCommentListChildBinding)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        val commentData = list[i]

        // The text is then set explicitly, so highlightMentions starts from the plain comment
        // text.
        viewHolder.itemCommentListChildBinding.commentData = commentData
        viewHolder.itemCommentListChildBinding.txtComment.text = commentData.comment_text
        // Without LinkMovementMethod, taps on ClickableSpan ranges would never reach onClick.
        viewHolder.itemCommentListChildBinding.txtComment.movementMethod = LinkMovementMethod.getInstance()
        highlightMentions(viewHolder.itemCommentListChildBinding.txtComment, commentData.mentionsServer)

        viewHolder.itemCommentListChildBinding.imgProfile.setOnClickListener {
            (context as CommentListActivity).onProfileClick(commentData.user_id)
        }

        viewHolder.itemCommentListChildBinding.txtUserName.setOnClickListener {
            (context as CommentListActivity).onProfileClick(commentData.user_id)
        }

        viewHolder.itemView.setOnLongClickListener {

            (context as CommentListActivity).openMoreDialog(commentData, Parentposition, i)

            // Returning false leaves the long press unconsumed.
            false
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var itemCommentListChildBinding: ItemCommentListChildBinding) :
        RecyclerView.ViewHolder(itemCommentListChildBinding.root)

    /**
     * Each mention range starts at getMentionOffset and runs getMentionLength characters; for
     * example, offset 6 and length 5 give spans over 6 up to 11 exclusive. A null view or a null
     * or empty list leaves the text unchanged.
     */
    private fun highlightMentions(commentTextView: TextView?, mentions: List<Mentionable?>?) {

        if (commentTextView == null || mentions == null || mentions.isEmpty()) {
            return
        }

        /**
         * Spans accumulate on this one copy, and the copy then replaces the view's text.
         */
        val spannable: Spannable = SpannableString(commentTextView.text)

        for (mention in mentions) {

            if (mention != null) {
                val mentionBgSpan: ForegroundColorSpan
                val clickableSpan: ClickableSpan


                val mentionOffset = mention.getMentionOffset()
                val mentionEnd = mention.getMentionLength() + mentionOffset

                // Skips mentions running past the text, such as end 11 on a 10-character comment,
                // because setSpan would throw for that range.
                if (commentTextView.length() >= mentionEnd) {
                    mentionBgSpan = ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent))
                    spannable.setSpan(mentionBgSpan, mentionOffset, mentionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // Sets the span to start at the starting point of the match and end at "length" characters beyond the starting point

                    // Define a span for clicking
                    clickableSpan = object : ClickableSpan() {
                        // Opens the profile of the mentioned id, narrowed to Int.
                        override fun onClick(widget: View) {
                            (context as CommentListActivity).onProfileClick(mention.getMentionId().toInt())
                        }
                    }
                    spannable.setSpan(clickableSpan, mentionOffset, mentionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // Sets the span to start at the starting point of the match and end at "length" characters beyond the starting point
                    commentTextView.setText(spannable, TextView.BufferType.SPANNABLE)
                }


            }
        }
    }

}
