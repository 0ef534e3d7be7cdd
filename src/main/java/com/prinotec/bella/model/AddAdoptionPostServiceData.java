/*
 * Holds every value of one queued adoption or sitting post as a private field with a getter and a
 * setter, so the post can be filled in, kept and read back field by field. Nothing is checked or
 * derived: an int or long never set reads 0, a String never set reads null, and every setter
 * stores its argument as given. The pictures and the deleted pictures are each kept as one String.
 * The two size counters are only stored, and nothing here relates one to the other.
 */
package com.prinotec.bella.model;

/**
 * A queued adoption or sitting post (AddPost.api_data, api_type 3 or 4) for MyServiceUpload.
 * feed_pics is the JSON list of OrgFeedPicData; edit is 1 when it changes post org_feed_id.
 */
public class AddAdoptionPostServiceData {

    private int user_id;
    /**
     * One String holds all the pictures, so changing any picture means building the whole text
     * again and passing it to setFeed_pics; nothing here parses or checks it.
     */
    private String feed_pics;
    private String description;
    private String name;
    /**
     * A numeric code; a gender never set reads 0, the same as a code 0 that was set.
     */
    private int gender;
    /**
     * Kept as text, so any form of age is accepted, and nothing here checks that it is a number.
     */
    private String age;
    private int pet_type_id;
    private int pet_subtype_id;
    private String breed;
    private String location;
    /**
     * Coordinates are kept as text; nothing here parses them or checks their range, so a bad value
     * only shows up when they are read as numbers.
     */
    private String latitude;
    private String longitude;
    private String color;
    private String weight;
    /**
     * Goes with the two contact texts below; a text that is never set stays null.
     */
    private int contact_type;
    private String contact_text1;
    private String contact_text2;
    private int feed_type;
    private int type_of_care_id;
    private String type_of_care_other;
    /**
     * duration is an int and days is free text; nothing here ties one to the other.
     */
    private int duration;
    private String days;
    /**
     * The daily times and monthly dates are longs with no unit fixed here; each stays 0 until set.
     */
    private long daily_start_time;
    private long daily_end_time;
    private long monthly_start_date;
    private long monthly_end_date;
    /**
     * Unlike the int ids above, this id is a String and reads null when never set.
     */
    private String org_feed_id;
    private String deleted_feed_pics;
    private int edit;
    /**
     * Both byte counters start at 0, and the setters store any value, including a negative one or
     * an uploaded count above the total.
     */
    private long totalSize;
    private long UplodedSize;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getFeed_pics() {
        return feed_pics;
    }

    public void setFeed_pics(String feed_pics) {
        this.feed_pics = feed_pics;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getPet_type_id() {
        return pet_type_id;
    }

    public void setPet_type_id(int pet_type_id) {
        this.pet_type_id = pet_type_id;
    }

    public int getPet_subtype_id() {
        return pet_subtype_id;
    }

    public void setPet_subtype_id(int pet_subtype_id) {
        this.pet_subtype_id = pet_subtype_id;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getContact_type() {
        return contact_type;
    }

    public void setContact_type(int contact_type) {
        this.contact_type = contact_type;
    }

    public String getContact_text1() {
        return contact_text1;
    }

    public void setContact_text1(String contact_text1) {
        this.contact_text1 = contact_text1;
    }

    public String getContact_text2() {
        return contact_text2;
    }

    public void setContact_text2(String contact_text2) {
        this.contact_text2 = contact_text2;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
    }

    public int getType_of_care_id() {
        return type_of_care_id;
    }

    public void setType_of_care_id(int type_of_care_id) {
        this.type_of_care_id = type_of_care_id;
    }

    public String getType_of_care_other() {
        return type_of_care_other;
    }

    public void setType_of_care_other(String type_of_care_other) {
        this.type_of_care_other = type_of_care_other;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public long getDaily_start_time() {
        return daily_start_time;
    }

    public void setDaily_start_time(long daily_start_time) {
        this.daily_start_time = daily_start_time;
    }

    public long getDaily_end_time() {
        return daily_end_time;
    }

    public void setDaily_end_time(long daily_end_time) {
        this.daily_end_time = daily_end_time;
    }

    public long getMonthly_start_date() {
        return monthly_start_date;
    }

    public void setMonthly_start_date(long monthly_start_date) {
        this.monthly_start_date = monthly_start_date;
    }

    public long getMonthly_end_date() {
        return monthly_end_date;
    }

    public void setMonthly_end_date(long monthly_end_date) {
        this.monthly_end_date = monthly_end_date;
    }

    public String getOrg_feed_id() {
        return org_feed_id;
    }

    public void setOrg_feed_id(String org_feed_id) {
        this.org_feed_id = org_feed_id;
    }

    public String getDeleted_feed_pics() {
        return deleted_feed_pics;
    }

    public void setDeleted_feed_pics(String deleted_feed_pics) {
        this.deleted_feed_pics = deleted_feed_pics;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getUplodedSize() {
        return UplodedSize;
    }

    public void setUplodedSize(long UplodedSize) {
        this.UplodedSize = UplodedSize;
    }

    /**
     * Returns the same int as getEdit, not a boolean, so callers compare the result with a value;
     * setEdit changes what both report.
     */
    public int isEdit() {
        return edit;
    }
}
