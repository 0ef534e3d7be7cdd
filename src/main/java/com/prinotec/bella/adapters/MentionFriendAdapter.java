/*
 * Feeds the suggestion list shown while a mention is typed in a comment, with one row per
 * UserCommentData user. The caller passes the text typed so far through setCurrentQuery, and each
 * bound name gets its first case-insensitive match of that text painted in the accent color. Item
 * storage and getItem come from RecyclerCommentMentionArrayAdapter.
 */
package com.prinotec.bella.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.util.StringUtils;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.requestResponse.CommentListRequestResponse;

import java.util.Locale;

public class MentionFriendAdapter extends RecyclerCommentMentionArrayAdapter<CommentListRequestResponse.UserCommentData, MentionFriendAdapter.UserViewHolder> {

    private final Context context;
    /**
     * One span instance, reused for every highlighted name.
     */
    private final ForegroundColorSpan colorSpan;
    private String currentQuery;

    public MentionFriendAdapter(final Context context) {
        this.context = context;
        @ColorInt final int colorAccent = context.getResources().getColor(R.color.colorAccent);
        this.colorSpan = new ForegroundColorSpan(colorAccent);
    }

    /**
     * Null or blank queries are ignored, so the previous query stays in effect; other queries are
     * stored lower-cased with Locale.US so that matching does not depend on the device locale.
     */
    public void setCurrentQuery(final String query) {
        if (!StringUtils.isBlank(query)) { //null tolerant
            this.currentQuery = query.toLowerCase(Locale.US);
        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_user, parent, false);
        return new UserViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        CommentListRequestResponse.UserCommentData user = getItem(position);
        // Rows with no user or a blank first name are cleared so a recycled row shows nothing of
        // its previous user.
        if (user != null && !StringUtils.isBlank(user.getFirst_name())) {
            // BufferType.SPANNABLE makes getText return a Spannable, which
            // highlightSearchQueryInUserName relies on when it casts the text before adding the
            // color span.
            holder.name.setText(user.getFirst_name(), TextView.BufferType.SPANNABLE);
            highlightSearchQueryInUserName(holder.name.getText());

            Utility.setProfileImageUrl(holder.imageView, user.getProfile_photo(), user.getUser_type());

        } else {
            holder.name.setText("");
            holder.imageView.setImageDrawable(null);
        }
    }

    /**
     * Highlights only the first match: with query "an" and name "Banana", the lower-cased "banana"
     * gives index 1, so characters 1 to 3 (end exclusive) get the accent color and the match at
     * index 3 does not.
     */
    private void highlightSearchQueryInUserName(@NonNull final CharSequence name) {
        if (!StringUtils.isBlank(currentQuery)) {
            final String lowerCaseName = name.toString().toLowerCase(Locale.US);
            final int beginIndex = lowerCaseName.indexOf(currentQuery);
            // No match leaves the name uncolored.
            if (beginIndex != -1) {
                final Spannable spannable = (Spannable) name;
                spannable.setSpan(colorSpan, beginIndex, beginIndex + currentQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }


    static class UserViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final AppCompatImageView imageView;

        UserViewHolder(final View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.user_full_name);
            this.imageView = itemView.findViewById(R.id.user_picture);
        }
    }
}
