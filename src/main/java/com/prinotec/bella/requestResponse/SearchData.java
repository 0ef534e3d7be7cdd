/*
 * Groups one search reply into three sections, users, pets and feed posts, each held in its own
 * result object. With no Gson annotations, a parser mapping by field name expects the keys users,
 * pets and feed.
 */
package com.prinotec.bella.requestResponse;

import com.prinotec.bella.model.FeedSearchData;

import java.io.Serializable;

public class SearchData implements Serializable {

    private UserSearchData users;
    private PetSearchData pets;
    private FeedSearchData feed;

    public UserSearchData getUsers() {
        return users;
    }

    public void setUsers(UserSearchData users) {
        this.users = users;
    }

    public PetSearchData getPets() {
        return pets;
    }

    public void setPets(PetSearchData pets) {
        this.pets = pets;
    }

    public FeedSearchData getFeed() {
        return feed;
    }

    public void setFeed(FeedSearchData feed) {
        this.feed = feed;
    }
}
