/*
 * Models the reply to a login call as a tree of Gson-mapped objects: an outer status, message and
 * UserData record. UserData holds profile text, location strings, numeric flags and counters, a
 * list of Pet objects and a list of gallery pictures. UserData extends BaseObservable, but only
 * its first name, email, profile photo, banner photo and address setters push change
 * notifications, so data-bound views refresh for those five fields alone. Pets is a second,
 * separate pet shape nested here, while UserData stores Pet rather than Pets. Both nested classes
 * are non-static, so every instance is tied to an enclosing LoginRequestResponse.
 */
package com.prinotec.bella.requestResponse;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.prinotec.bella.model.OrgGalleryPicDetail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends BaseObservable, but none of its own setters notify, so views bound to status, message or
 * data see a change only when they re-read. Java serialization of a reply also writes the nested
 * records, and it needs every object reachable through non-transient fields to be serializable at
 * write time.
 */
public class LoginRequestResponse extends BaseObservable implements Serializable {

    /**
     * Gson leaves this at 0 when the reply has no status key, so a sent 0 cannot be told apart
     * from a missing value.
     */
    @Expose
    private int status;
    @Expose
    private String message;
    @Expose
    private UserData data;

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

    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {
        this.data = data;
    }

    public class UserData extends BaseObservable implements Serializable {
        @Expose
        private int user_id;
        @Expose
        private String first_name;
        @Expose
        private String last_name;
        @Expose
        private String email;
        @Expose
        private String password;
        @Expose
        private String phone;
        @Expose
        private String profile_photo;
        @Expose
        private String profile_banner_photo;
        @Expose
        private String address;
        /**
         * Coordinates arrive as strings, so parse them before any arithmetic, and expect null when
         * the reply leaves them out.
         */
        @Expose
        private String latitude;
        @Expose
        private String longitude;
        @Expose
        private String website;
        @Expose
        private String bio;
        @Expose
        private int user_type;
        @Expose
        private String role;
        /**
         * This flag and the counters and flags after it are ints, not booleans. Gson fills them
         * from JSON numbers and rejects true or false for an int field, and an absent key leaves
         * 0.
         */
        @Expose
        private int is_authenticated;
        @Expose
        private String social_id;
        @Expose
        private int social_type;
        @Expose
        private String countrycode_phone;
        @Expose
        private String city;
        @Expose
        private String state;
        @Expose
        private String country;
        @Expose
        private int is_email_verified;
        @Expose
        private int is_phone_verified;
        @Expose
        private int registered_with;
        @Expose
        private int is_blocked;
        @Expose
        private int whom_blocked;
        @Expose
        private String org_building_address;
        @Expose
        private String mission;
        @Expose
        private String service;
        @Expose
        private String contact_number;
        @Expose
        private String contact_email;
        @Expose
        private String join_as;
        @Expose
        private int like_notification;
        @Expose
        private int chat_notification;
        @Expose
        private int comment_notification;
        @Expose
        private int request_notification;
        @Expose
        private int is_guideline_accepted;
        @Expose
        private int total_feed;
        @Expose
        private int total_org_feed;
        @Expose
        private int total_story;
        @Expose
        private int petoftheday_user;

        private ArrayList<Pet> pets;

        /**
         * Gallery pictures. This is null, not an empty list, when the reply leaves them out.
         */
        @Expose
        private ArrayList<OrgGalleryPicDetail> user_pics;

        public int getTotal_story() {
            return total_story;
        }

        public void setTotal_story(int total_story) {
            this.total_story = total_story;
        }

        public int getChat_notification() {
            return chat_notification;
        }

        /**
         * These notification preference setters assign without calling notifyPropertyChanged, so a
         * view bound to one of them is not refreshed by a setter call.
         */
        public void setChat_notification(int chat_notification) {
            this.chat_notification = chat_notification;
        }

        public int getLike_notification() {
            return like_notification;
        }

        public void setLike_notification(int like_notification) {
            this.like_notification = like_notification;
        }

        public int getComment_notification() {
            return comment_notification;
        }

        public void setComment_notification(int comment_notification) {
            this.comment_notification = comment_notification;
        }

        public int getRequest_notification() {
            return request_notification;
        }

        public void setRequest_notification(int request_notification) {
            this.request_notification = request_notification;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries changes this
         * record directly. It may be null.
         */
        public ArrayList<Pet> getPets() {
            return pets;
        }

        public void setPets(ArrayList<Pet> pets) {
            this.pets = pets;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        @Bindable
        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
            // Notifies after the assignment so that observers calling the getter inside their
            // callback read the new name. The id passed is the literal 14, and listeners that
            // filter by id react only if they watch that value.
            notifyPropertyChanged(14);
        }

        /**
         * Neither this getter nor its setter takes part in data binding, so a bound view showing
         * the last name is not refreshed by setLast_name.
         */
        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        @Bindable
        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
            // Follows the same pattern as setFirst_name but passes the literal id 11.
            notifyPropertyChanged(11);
        }

        @Bindable
        public String getProfile_photo() {
            return profile_photo;
        }

        public void setProfile_photo(String profile_photo) {
            this.profile_photo = profile_photo;
            // Fires with the literal id 42, while the banner setter below uses 41, so each photo
            // sends its own notification.
            notifyPropertyChanged(42);
        }

        @Bindable
        public String getProfile_banner_photo() {
            return profile_banner_photo;
        }

        public void setProfile_banner_photo(String profile_banner_photo) {
            this.profile_banner_photo = profile_banner_photo;
            notifyPropertyChanged(41);
        }

        /**
         * Stores the given list as it is, without copying it and without notifying observers.
         */
        public void setUser_pics(ArrayList<OrgGalleryPicDetail> profile_banner_photo) {
            this.user_pics = profile_banner_photo;
        }

        public ArrayList<OrgGalleryPicDetail> getUser_pics() {
            return user_pics;
        }

        @Bindable
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
            // Of the location fields, only the address notifies, with the literal id 1. Latitude,
            // longitude, city, state and country change silently, so bound views learn of an
            // address change but not of those.
            notifyPropertyChanged(1);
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

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getBio() {
            return bio;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public int getIs_authenticated() {
            return is_authenticated;
        }

        public void setIs_authenticated(int is_authenticated) {
            this.is_authenticated = is_authenticated;
        }

        public String getSocial_id() {
            return social_id;
        }

        public void setSocial_id(String social_id) {
            this.social_id = social_id;
        }

        public int getSocial_type() {
            return social_type;
        }

        public void setSocial_type(int social_type) {
            this.social_type = social_type;
        }

        public String getCountrycode_phone() {
            return countrycode_phone;
        }

        public void setCountrycode_phone(String countrycode_phone) {
            this.countrycode_phone = countrycode_phone;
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

        public int getIs_email_verified() {
            return is_email_verified;
        }

        public void setIs_email_verified(int is_email_verified) {
            this.is_email_verified = is_email_verified;
        }

        public int getIs_phone_verified() {
            return is_phone_verified;
        }

        public void setIs_phone_verified(int is_phone_verified) {
            this.is_phone_verified = is_phone_verified;
        }

        public int getRegistered_with() {
            return registered_with;
        }

        public void setRegistered_with(int registered_with) {
            this.registered_with = registered_with;
        }

        public int getIs_blocked() {
            return is_blocked;
        }

        public void setIs_blocked(int is_blocked) {
            this.is_blocked = is_blocked;
        }

        public int getWhom_blocked() {
            return whom_blocked;
        }

        public void setWhom_blocked(int whom_blocked) {
            this.whom_blocked = whom_blocked;
        }

        public String getOrg_building_address() {
            return org_building_address;
        }

        public void setOrg_building_address(String org_building_address) {
            this.org_building_address = org_building_address;
        }

        public String getMission() {
            return mission;
        }

        public void setMission(String mission) {
            this.mission = mission;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getContact_number() {
            return contact_number;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        public String getContact_email() {
            return contact_email;
        }

        public void setContact_email(String contact_email) {
            this.contact_email = contact_email;
        }

        public String getJoin_as() {
            return join_as;
        }

        public void setJoin_as(String join_as) {
            this.join_as = join_as;
        }

        public int getIs_guideline_accepted() {
            return is_guideline_accepted;
        }

        public void setIs_guideline_accepted(int is_guideline_accepted) {
            this.is_guideline_accepted = is_guideline_accepted;
        }

        public int getTotal_feed() {
            return total_feed;
        }

        public void setTotal_feed(int total_feed) {
            this.total_feed = total_feed;
        }

        public int getTotal_org_feed() {
            return total_org_feed;
        }

        public void setTotal_org_feed(int total_org_feed) {
            this.total_org_feed = total_org_feed;
        }

        public int getPetoftheday_user() {
            return petoftheday_user;
        }

        /**
         * Returns this, unlike the other setters here, so the call can start a chain. It still
         * fires no change notification.
         */
        public UserData setPetoftheday_user(int petoftheday_user) {
            this.petoftheday_user = petoftheday_user;
            return this;
        }
    }

    /**
     * A second pet shape, separate from the top-level Pet stored in UserData.pets, and no other
     * field in this file holds a Pets. It is not a BaseObservable, so none of its setters notify.
     * Like UserData it is non-static and needs an enclosing reply to be created.
     */
    public class Pets implements Serializable {
        @Expose
        private int pet_id;
        @Expose
        private String name;
        @Expose
        private int gender;
        @Expose
        private String favorite_food;
        @Expose
        private String fav_animal_prot_grp;
        @Expose
        private int fav_animal_prot_grp_id;
        @Expose
        private String veterinary;
        @Expose
        private int veterinary_id;
        @Expose
        private String favorite_activities;
        @Expose
        private String pet_photo;
        @Expose
        private String dob;
        @Expose
        private String photo;
        @Expose
        private String breed;
        @Expose
        private String age;
        @Expose
        private String sound_file;
        @Expose
        private int petoftheday_pet;

        public int getVeterinary_id() {
            return veterinary_id;
        }

        public void setVeterinary_id(int veterinary_id) {
            this.veterinary_id = veterinary_id;
        }

        /**
         * Pets keeps photo and pet_photo as two independent fields with no fallback between them,
         * unlike Pet.getPhoto.
         */
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getFav_animal_prot_grp_id() {
            return fav_animal_prot_grp_id;
        }

        public void setFav_animal_prot_grp_id(int fav_animal_prot_grp_id) {
            this.fav_animal_prot_grp_id = fav_animal_prot_grp_id;
        }

        public String getSound_file() {
            return sound_file;
        }

        public void setSound_file(String sound_file) {
            this.sound_file = sound_file;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Expose
        private boolean isSelected;

        public String getPet_photo() {
            return pet_photo;
        }

        public void setPet_photo(String pet_photo) {
            this.pet_photo = pet_photo;
        }

        public int getPet_id() {
            return pet_id;
        }

        public void setPet_id(int pet_id) {
            this.pet_id = pet_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFavorite_food() {
            return favorite_food;
        }

        public void setFavorite_food(String favorite_food) {
            this.favorite_food = favorite_food;
        }

        public String getFav_animal_prot_grp() {
            return fav_animal_prot_grp;
        }

        public void setFav_animal_prot_grp(String fav_animal_prot_grp) {
            this.fav_animal_prot_grp = fav_animal_prot_grp;
        }

        public String getVeterinary() {
            return veterinary;
        }

        public void setVeterinary(String veterinary) {
            this.veterinary = veterinary;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getBreed() {
            return breed;
        }

        public void setBreed(String breed) {
            this.breed = breed;
        }

        public String getFavorite_activities() {
            return favorite_activities;
        }

        public void setFavorite_activities(String favorite_activities) {
            this.favorite_activities = favorite_activities;
        }

        public PetTypeData getPet_type() {
            return pet_type;
        }

        public void setPet_type(PetTypeData pet_type) {
            this.pet_type = pet_type;
        }

        public PetSubTypeData getPet_subtype() {
            return pet_subtype;
        }

        public void setPet_subtype(PetSubTypeData pet_subtype) {
            this.pet_subtype = pet_subtype;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * These three fields are public as well as having accessors, so code can assign them
         * directly without going through the setters.
         */
        @Expose
        public PetTypeData pet_type;
        @Expose
        public PetSubTypeData pet_subtype;
        @Expose
        public CharacterData pet_character;

        public boolean isEditShow = false;

        public CharacterData getPet_character() {
            return pet_character;
        }

        public void setPet_character(CharacterData pet_character) {
            this.pet_character = pet_character;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getPetoftheday_pet() {
            return petoftheday_pet;
        }

        /**
         * Returns this for chaining, like UserData.setPetoftheday_user.
         */
        public Pets setPetoftheday_pet(int petoftheday_pet) {
            this.petoftheday_pet = petoftheday_pet;
            return this;
        }
    }
}
