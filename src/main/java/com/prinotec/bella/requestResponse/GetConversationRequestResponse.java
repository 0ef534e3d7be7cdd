package com.prinotec.bella.requestResponse;

import com.prinotec.bella.model.OtherUserData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetConversationRequestResponse implements Serializable {

    private int status;
    private String message;
    private ArrayList<ConversationData> data;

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

    public ArrayList<ConversationData> getData() {
        return data;
    }

    public void setData(ArrayList<ConversationData> data) {
        this.data = data;
    }

    /**
     * A one-to-one chat or a group (group_info), with its last message and members.
     */
    public static class ConversationData implements Serializable {

        private int conversation_id;
        private int receiver_id;
        private String receiver_name;
        private String receiver_profile_pic;
        private int receiver_type;
        private String message;
        private int message_type;
        private long created_date;
        private int unread_message_count;
        private GroupInfo group_info;
        private ArrayList<OtherUserData> user_info;
        private ArrayList<OtherUserData> req_user_info;
        private ArrayList<OtherUserData> group_removed_members;

        public int getConversation_id() {
            return conversation_id;
        }

        public void setConversation_id(int conversation_id) {
            this.conversation_id = conversation_id;
        }

        public int getReceiver_id() {
            return receiver_id;
        }

        public void setReceiver_id(int receiver_id) {
            this.receiver_id = receiver_id;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_profile_pic() {
            return receiver_profile_pic;
        }

        public void setReceiver_profile_pic(String receiver_profile_pic) {
            this.receiver_profile_pic = receiver_profile_pic;
        }

        public int getReceiver_type() {
            return receiver_type;
        }

        public void setReceiver_type(int receiver_type) {
            this.receiver_type = receiver_type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getMessage_type() {
            return message_type;
        }

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public long getCreated_date() {
            return created_date;
        }

        public void setCreated_date(long created_date) {
            this.created_date = created_date;
        }

        public int getUnread_message_count() {
            return unread_message_count;
        }

        public void setUnread_message_count(int unread_message_count) {
            this.unread_message_count = unread_message_count;
        }

        public GroupInfo getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfo group_info) {
            this.group_info = group_info;
        }

        public ArrayList<OtherUserData> getUser_info() {
            return user_info;
        }

        public void setUser_info(ArrayList<OtherUserData> user_info) {
            this.user_info = user_info;
        }

        public ArrayList<OtherUserData> getReq_user_info() {
            return req_user_info;
        }

        public void setReq_user_info(ArrayList<OtherUserData> req_user_info) {
            this.req_user_info = req_user_info;
        }

        public ArrayList<OtherUserData> getGroup_removed_members() {
            return group_removed_members;
        }

        public void setGroup_removed_members(ArrayList<OtherUserData> group_removed_members) {
            this.group_removed_members = group_removed_members;
        }
    }
}
