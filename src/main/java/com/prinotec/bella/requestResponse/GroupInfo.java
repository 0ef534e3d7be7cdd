/*
 * Holds one group's details: id, name, thumbnail, owner id and name, member count, creation time,
 * membership and invitation flags, and a request count. It is a plain Serializable bean with no
 * observers, so changing a field does not refresh any bound view, and every setter stores its
 * argument unchecked.
 */
package com.prinotec.bella.requestResponse;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private int group_id;
    private String group_name;
    private String group_thumbnail;
    /**
     * The owner is kept both as an id and as a display name; the two are set separately, and
     * nothing keeps them in step.
     */
    private int group_owner_id;
    private String group_owner_name;
    private int group_members_count;
    /**
     * A long, so values beyond the int range fit; the class does not fix a unit or convert it.
     */
    private long group_created_date;
    /**
     * Membership and invitation states are ints, not booleans, so any number passes through as
     * received.
     */
    private int is_group_member;
    private int sent_group_invitation;
    /**
     * Stored without a bound; zero and negative values are kept as given.
     */
    private int req_user_count;

    public int getReq_user_count() {
        return req_user_count;
    }

    public void setReq_user_count(int req_user_count) {
        this.req_user_count = req_user_count;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_thumbnail() {
        return group_thumbnail;
    }

    public void setGroup_thumbnail(String group_thumbnail) {
        this.group_thumbnail = group_thumbnail;
    }

    public int getGroup_owner_id() {
        return group_owner_id;
    }

    public void setGroup_owner_id(int group_owner_id) {
        this.group_owner_id = group_owner_id;
    }

    public String getGroup_owner_name() {
        return group_owner_name;
    }

    public void setGroup_owner_name(String group_owner_name) {
        this.group_owner_name = group_owner_name;
    }

    public int getGroup_members_count() {
        return group_members_count;
    }

    public void setGroup_members_count(int group_members_count) {
        this.group_members_count = group_members_count;
    }

    public long getGroup_created_date() {
        return group_created_date;
    }

    public void setGroup_created_date(long group_created_date) {
        this.group_created_date = group_created_date;
    }

    public int getIs_group_member() {
        return is_group_member;
    }

    public void setIs_group_member(int is_group_member) {
        this.is_group_member = is_group_member;
    }

    public int getSent_group_invitation() {
        return sent_group_invitation;
    }

    public void setSent_group_invitation(int sent_group_invitation) {
        this.sent_group_invitation = sent_group_invitation;
    }
}
