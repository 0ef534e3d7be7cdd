/*
 * Models the reply for a post's social data: status and message, a like count, the likers, a tree
 * of comments and the mentionable users, with three nested row types. Comment and like rows extend
 * BaseObservable, so the setters for like count, liked flag and following push changes to bound
 * views. A comment's mentions come from two sources: a transient list set while composing, and the
 * tagged_users JSON that getMentionsServer parses. getMentions prefers the first and falls back to
 * the second.
 */
package com.prinotec.bella.requestResponse;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.percolate.mentions.Mentionable;
import com.prinotec.bella.model.Mention;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The likes, comments and mentionable users of a feed post (or of one of its pictures).
 */
public class CommentListRequestResponse implements Serializable {

    private int status;
    private String message;
    /**
     * Held apart from the like list and never derived from it, so the two can disagree, for
     * example 12 here with 3 rows in like.
     */
    private int like_count;
    private ArrayList<LikeData> like;
    private ArrayList<CommentData> comment;
    private ArrayList<UserCommentData> users_array;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public ArrayList<LikeData> getLike() {
        return like;
    }

    public void setLike(ArrayList<LikeData> like) {
        this.like = like;
    }

    public ArrayList<CommentData> getComment() {
        return comment;
    }

    public void setComment(ArrayList<CommentData> comment) {
        this.comment = comment;
    }

    public ArrayList<UserCommentData> getUsers_array() {
        return users_array;
    }

    public void setUsers_array(ArrayList<UserCommentData> users_array) {
        this.users_array = users_array;
    }

    /**
     * One comment, with its replies held in sub_comment as the same type, so comments form a tree
     * as deep as the reply makes it; a null sub_comment means no reply list was set.
     */
    public static class CommentData extends BaseObservable implements Serializable {

        private int feed_comment_id;
        private int user_id;
        private String first_name;
        private String profile_photo;
        private int user_type;
        private String comment_text;
        private long created_date;
        private int comment_like_count;
        /**
         * An int flag; setIs_liked refreshes bound views, while most other setters here change
         * their field silently.
         */
        private int is_liked;
        private int following;
        private ArrayList<CommentData> sub_comment;
        /**
         * Raw JSON text of the stored mentions; getMentionsServer turns it into Mention objects,
         * parsing it again on every call.
         */
        private String tagged_users;

        public int getFeed_comment_id() {
            return feed_comment_id;
        }

        public void setFeed_comment_id(int feed_comment_id) {
            this.feed_comment_id = feed_comment_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getProfile_photo() {
            return profile_photo;
        }

        public void setProfile_photo(String profile_photo) {
            this.profile_photo = profile_photo;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public String getComment_text() {
            return comment_text;
        }

        public void setComment_text(String comment_text) {
            this.comment_text = comment_text;
        }

        public long getCreated_date() {
            return created_date;
        }

        public void setCreated_date(long created_date) {
            this.created_date = created_date;
        }

        @Bindable
        public int getComment_like_count() {
            return comment_like_count;
        }

        public void setComment_like_count(int comment_like_count) {
            this.comment_like_count = comment_like_count;
            // Refreshes only views bound to the property with this fixed id, which must equal the
            // id that data binding gives getComment_like_count, or the like count on screen won't
            // update.
            notifyPropertyChanged(8);
        }

        @Bindable
        public int getIs_liked() {
            return is_liked;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
            // The same rule as above applies here with its own fixed id, which must belong to
            // getIs_liked.
            notifyPropertyChanged(23);
        }

        public int getFollowing() {
            return following;
        }

        public void setFollowing(int following) {
            this.following = following;
        }

        public ArrayList<CommentData> getSub_comment() {
            return sub_comment;
        }

        public void setSub_comment(ArrayList<CommentData> sub_comment) {
            this.sub_comment = sub_comment;
        }

        public String getTagged_users() {
            return tagged_users;
        }

        public void setTagged_users(String tagged_users) {
            this.tagged_users = tagged_users;
        }

        /** The mentions typed in the comment box, sent as tagged_users; kept out of JSON and intents. */
        private transient List<Mentionable> mentions;

        /** The mentions being composed, or else the ones the server stored with the comment. */
        public List<Mentionable> getMentions() {
            // With no list set, each call builds a new list from tagged_users, so anything added
            // to the result is lost on the next call. After setMentions, the same list object
            // comes back every time. Because mentions is transient, a comment restored from
            // serialization falls back to tagged_users.
            return mentions != null ? mentions : new ArrayList<Mentionable>(getMentionsServer());
        }

        /**
         * Passing null drops the composed mentions and makes getMentions fall back to
         * tagged_users.
         */
        public void setMentions(List<Mentionable> mentions) {
            this.mentions = mentions;
        }

        /** tagged_users holds the JSON list of mentions that the app sent with the comment. */
        public List<Mention> getMentionsServer() {
            // A null tagged_users skips parsing. Otherwise Gson reads each JSON object into a
            // Mention by field name, such as mentionOffset, and malformed JSON makes fromJson
            // throw JsonSyntaxException.
            List<Mention> list = tagged_users == null ? null
                    : new Gson().<List<Mention>>fromJson(tagged_users, new TypeToken<List<Mention>>() {}.getType());
            // JSON that parses to null, such as the literal null, also ends in an empty list, so
            // callers never receive null.
            return list != null ? list : new ArrayList<Mention>();
        }
    }

    /**
     * One user who liked the post; only following is observable, so changing the other fields
     * won't refresh bound views.
     */
    public static class LikeData extends BaseObservable implements Serializable {

        private int user_id;
        private String first_name;
        private String profile_photo;
        private int user_type;
        private int following;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getProfile_photo() {
            return profile_photo;
        }

        public void setProfile_photo(String profile_photo) {
            this.profile_photo = profile_photo;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        @Bindable
        public int getFollowing() {
            return following;
        }

        public void setFollowing(int following) {
            this.following = following;
            // Refreshes views bound to getFollowing through a fixed id, under the same matching
            // rule as the comment setters.
            notifyPropertyChanged(16);
        }
    }

    /**
     * A user from users_array; it is not observable, so bound views show changes only when they
     * are rebound.
     */
    public static class UserCommentData implements Serializable {

        private int user_id;
        private String first_name;
        private String profile_photo;
        private int user_type;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getProfile_photo() {
            return profile_photo;
        }

        public void setProfile_photo(String profile_photo) {
            this.profile_photo = profile_photo;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }
    }
}
