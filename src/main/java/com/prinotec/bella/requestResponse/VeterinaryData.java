/*
 * A plain data holder for one veterinary, where each field has a matching getter and setter that
 * only read or write it, so a reflective mapper can fill it and a screen can read it back.
 * Coordinates are kept as text, and the last three fields carry screen state beside the server
 * record.
 */
package com.prinotec.bella.requestResponse;

import com.google.android.gms.maps.model.Marker;

/**
 * A veterinary near the user, shown on the map. from_time and to_time are epoch times.
 */
public class VeterinaryData {

    /**
     * A new instance holds 0 here until set, which reads the same as a real id of 0.
     */
    private int veterinary_id;
    private String doctor_name;
    private String specialities;
    private String address;
    private String website;
    private String email;
    private String description;
    private String phone;
    private String profile_photo;
    private String veterinary_banner_image;
    /**
     * Latitude and longitude are strings, not numbers. A caller must parse them, for example with
     * Double.parseDouble, and cope with null or non-numeric text before building a map position.
     */
    private String latitude;
    private String longitude;
    /**
     * Both times default to 0 when the source gives no value, so 0 means unset rather than a real
     * moment.
     */
    private long from_time;
    private long to_time;

    public int getVeterinary_id() {
        return veterinary_id;
    }

    public void setVeterinary_id(int veterinary_id) {
        this.veterinary_id = veterinary_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getSpecialities() {
        return specialities;
    }

    public void setSpecialities(String specialities) {
        this.specialities = specialities;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }

    public String getVeterinary_banner_image() {
        return veterinary_banner_image;
    }

    public void setVeterinary_banner_image(String veterinary_banner_image) {
        this.veterinary_banner_image = veterinary_banner_image;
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

    public long getFrom_time() {
        return from_time;
    }

    public void setFrom_time(long from_time) {
        this.from_time = from_time;
    }

    public long getTo_time() {
        return to_time;
    }

    public void setTo_time(long to_time) {
        this.to_time = to_time;
    }

    /** Filled by the map screen: distance from the user, position in the pager, map marker. */
    private String distance = "";
    /**
     * Defaults to 0, which is the same value as the first item's position.
     */
    private int positionInList;
    /**
     * transient keeps this live map object out of Java serialization, and out of Gson, which skips
     * transient fields by default. After such a round trip it is null and must be set again.
     */
    private transient Marker marker;

    /**
     * Returns an empty string rather than null until setDistance is called, because the field
     * starts as "". Passing null to setDistance makes this return null.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    /**
     * Null until a marker is set, and null on any copy made by serialization.
     */
    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
