/*
 * Holds one pet as listed in a user's profile: name, two photo paths, breed, birth date, vet and
 * group names with their ids, a gender code, a sound file path, type, subtype and character
 * sub-objects, and a UI selection flag. No field has a Gson annotation, so JSON keys map by field
 * name only when the parser includes unannotated fields. getPhoto falls back to pet_photo, and
 * four setters return this so they can be chained.
 */
package com.prinotec.bella.requestResponse;

import java.io.Serializable;

public class Pet implements Serializable {

    private int pet_id;
    private String name;
    private String pet_photo;
    private String photo;
    private String breed;
    private String dob;
    private String veterinary;
    private int veterinary_id;
    private String fav_animal_prot_grp;
    private int fav_animal_prot_grp_id;
    private String favorite_food;
    private String favorite_activities;
    private int gender;
    private String age;
    private String sound_file;
    private int petoftheday_pet;
     /**
      * Package-private rather than private, so classes in this package can read and assign
      * pet_type and pet_subtype without using the accessors.
      */
     PetTypeData pet_type;
     PetSubTypeData pet_subtype;
    private CharacterData pet_character;

    /**
     * Starts false. Like every other field here, Java serialization writes it along with the pet
     * data.
     */
    private boolean isSelected;

    public String getPet_photo() {
        return pet_photo;
    }

    public void setPet_photo(String pet_photo) {
        this.pet_photo = pet_photo;
    }

    public String getSound_file() {
        return sound_file;
    }

    public void setSound_file(String sound_file) {
        this.sound_file = sound_file;
    }

    /**
     * Public with no accessor, so it is read and written directly. It starts false on each new
     * Pet.
     */
    public boolean isEditShow = false;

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

    /**
     * Prefers photo and falls back to pet_photo only when photo is null. For example, photo null
     * and pet_photo "a.jpg" gives "a.jpg", while photo "b.jpg" gives "b.jpg" whatever pet_photo
     * holds, and both null gives null.
     */
    public String getPhoto() {
        if (photo == null) {
            return getPet_photo();
        }
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getVeterinary() {
        return veterinary;
    }

    public void setVeterinary(String veterinary) {
        this.veterinary = veterinary;
    }

    public String getFav_animal_prot_grp() {
        return fav_animal_prot_grp;
    }

    public void setFav_animal_prot_grp(String fav_animal_prot_grp) {
        this.fav_animal_prot_grp = fav_animal_prot_grp;
    }

    public String getFavorite_food() {
        return favorite_food;
    }

    public void setFavorite_food(String favorite_food) {
        this.favorite_food = favorite_food;
    }

    public String getFavorite_activities() {
        return favorite_activities;
    }

    public void setFavorite_activities(String favorite_activities) {
        this.favorite_activities = favorite_activities;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public CharacterData getPet_character() {
        return pet_character;
    }

    public void setPet_character(CharacterData pet_character) {
        this.pet_character = pet_character;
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
     * Returns this, as do the setters for veterinary_id, fav_animal_prot_grp_id and selected, so
     * pet.setPetoftheday_pet(1).setSelected(true) chains. The other setters return void and end a
     * chain.
     */
    public Pet setPetoftheday_pet(int petoftheday_pet) {
        this.petoftheday_pet = petoftheday_pet;
        return this;
    }

    public int getVeterinary_id() {
        return veterinary_id;
    }

    public Pet setVeterinary_id(int veterinary_id) {
        this.veterinary_id = veterinary_id;
        return this;
    }

    public int getFav_animal_prot_grp_id() {
        return fav_animal_prot_grp_id;
    }

    public Pet setFav_animal_prot_grp_id(int fav_animal_prot_grp_id) {
        this.fav_animal_prot_grp_id = fav_animal_prot_grp_id;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Pet setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }
}
