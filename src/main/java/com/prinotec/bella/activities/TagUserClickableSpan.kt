/*
 * Clickable text span that opens TagFriendsActivity with every tagged user after the first. The
 * users are sent as the friendList extra, with from set to 2, and the text is drawn without an
 * underline.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.prinotec.bella.model.OtherUserData

import java.util.ArrayList

class TagUserClickableSpan(
    private val tagsUser: ArrayList<OtherUserData>,
    private val activity: FeedDetailActivity,
) : ClickableSpan() {
    override fun onClick(view: View) {
        // The first tagged user is shown inline; the rest are listed on the friends screen
        val friendList = ArrayList(tagsUser.subList(1, tagsUser.size))
        // tagsUser must hold at least one user, because subList(1, size) throws on an empty list.
        val intent = Intent(activity, TagFriendsActivity::class.java)
        intent.putExtra("friendList", friendList)
        intent.putExtra("from", 2)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
