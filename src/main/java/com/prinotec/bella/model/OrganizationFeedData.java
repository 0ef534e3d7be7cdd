/*
 * Holds one organization feed post as a flat bean: poster fields, pet fields, location, contact,
 * care schedule and a list of OrgFeedPicData pictures, each with its own getter and setter. Fields
 * begin at 0 or null and change only through setters, through direct access to the public
 * is_reported, or through reflective mapping such as Gson, which the pet_name annotation shows is
 * in use. No method validates or converts anything, so numbers kept as Strings reach callers as
 * raw text.
 */
package com.prinotec.bella.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An adoption or sitter post (feed_type). The time fields hold epoch numbers as Strings.
 */
public class OrganizationFeedData implements Serializable {

    /** Callers use is_reported both as a field and through is_reported()/set_reported(). */
    public int is_reported;
    /**
     * Gson maps this field to the key pet_name; the other fields carry no annotation and are
     * matched by their own names under Gson's default naming.
     */
    @SerializedName("pet_name")
    private String petName;
    private int org_feed_id;
    private int user_id;
    private String first_name;
    private String profile_photo;
    private int user_type;
    private int petoftheday_user;
    /**
     * Unlike the String time fields below, created_date is numeric (a long), so it can be compared
     * or turned into a date without parsing.
     */
    private long created_date;
    /**
     * An int code; nothing here checks its range, so an unknown value passes through to callers
     * unchanged.
     */
    private int feed_type;
    private int gender;
    /**
     * age and weight are free Strings, not numbers, so a caller doing arithmetic must parse them
     * and handle null or non-numeric text.
     */
    private String age;
    /**
     * Pet type and subtype each come as an id plus a display name, stored independently, so
     * nothing guarantees the pair agrees.
     */
    private int pet_type_id;
    private String pet_type_name;
    private int pet_subtype_id;
    private String pet_subtype_name;
    private String breed;
    private String color;
    private String weight;
    private String description;
    private String location;
    /**
     * Coordinates are Strings that callers must parse: Double.parseDouble("12.5") gives 12.5,
     * while null or non-numeric text throws.
     */
    private String latitude;
    private String longitude;
    private String city;
    private String state;
    private String country;
    /**
     * An int code alongside two free contact strings; the class keeps them independent, so a code
     * can be set while either text is null.
     */
    private int contact_type;
    private String contact_text1;
    private String contact_text2;
    /**
     * Type of care comes as an id and a name, plus type_of_care_other for free text; all three are
     * stored apart and none is derived from another.
     */
    private int type_of_care_id;
    private String type_of_care_name;
    private String type_of_care_other;
    /**
     * duration is an int while days is a String, so the schedule mixes a number with text the
     * caller must interpret.
     */
    private int duration;
    private String days;
    /**
     * These times and dates are Strings holding epoch numbers, so they must be parsed, for example
     * with Long.parseLong, before comparing; a plain String compare puts "900" after "1000".
     */
    private String daily_start_time;
    private String daily_end_time;
    private String monthly_start_date;
    private String monthly_end_date;
    /**
     * Null until set; setPics stores the caller's list itself, so later changes to that list show
     * up here too.
     */
    private ArrayList<OrgFeedPicData> pics;

    public int getOrg_feed_id() {
        return org_feed_id;
    }

    public void setOrg_feed_id(int org_feed_id) {
        this.org_feed_id = org_feed_id;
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

    public int getPetoftheday_user() {
        return petoftheday_user;
    }

    public void setPetoftheday_user(int petoftheday_user) {
        this.petoftheday_user = petoftheday_user;
    }

    public long getCreated_date() {
        return created_date;
    }

    public void setCreated_date(long created_date) {
        this.created_date = created_date;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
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

    public String getPet_type_name() {
        return pet_type_name;
    }

    public void setPet_type_name(String pet_type_name) {
        this.pet_type_name = pet_type_name;
    }

    public int getPet_subtype_id() {
        return pet_subtype_id;
    }

    public void setPet_subtype_id(int pet_subtype_id) {
        this.pet_subtype_id = pet_subtype_id;
    }

    public String getPet_subtype_name() {
        return pet_subtype_name;
    }

    public void setPet_subtype_name(String pet_subtype_name) {
        this.pet_subtype_name = pet_subtype_name;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public int getType_of_care_id() {
        return type_of_care_id;
    }

    public void setType_of_care_id(int type_of_care_id) {
        this.type_of_care_id = type_of_care_id;
    }

    public String getType_of_care_name() {
        return type_of_care_name;
    }

    public void setType_of_care_name(String type_of_care_name) {
        this.type_of_care_name = type_of_care_name;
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

    public String getDaily_start_time() {
        return daily_start_time;
    }

    public void setDaily_start_time(String daily_start_time) {
        this.daily_start_time = daily_start_time;
    }

    public String getDaily_end_time() {
        return daily_end_time;
    }

    public void setDaily_end_time(String daily_end_time) {
        this.daily_end_time = daily_end_time;
    }

    public String getMonthly_start_date() {
        return monthly_start_date;
    }

    public void setMonthly_start_date(String monthly_start_date) {
        this.monthly_start_date = monthly_start_date;
    }

    public String getMonthly_end_date() {
        return monthly_end_date;
    }

    public void setMonthly_end_date(String monthly_end_date) {
        this.monthly_end_date = monthly_end_date;
    }

    public ArrayList<OrgFeedPicData> getPics() {
        return pics;
    }

    public void setPics(ArrayList<OrgFeedPicData> pics) {
        this.pics = pics;
    }

    /**
     * Returns the value read from or written to the pet_name key.
     */
    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    /**
     * Reads the same public field that callers also access directly, so a write through either
     * path is seen by both.
     */
    public int is_reported() {
        return is_reported;
    }

    public void set_reported(int is_reported) {
        this.is_reported = is_reported;
    }
}
