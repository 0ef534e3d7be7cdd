package com.prinotec.bella.requestResponse;

import java.io.Serializable;

/**
 * An item of the pet_type or pet_activity master list, also the type of a pet. pet_type_id is
 * set on activities only: the comma-separated ids of the pet types they suit.
 */
public class PetTypeData implements Serializable {

    private int id;
    private String name;
    private String pet_type_id;
    private String pet_photo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPet_type_id() {
        return pet_type_id;
    }

    public void setPet_type_id(String pet_type_id) {
        this.pet_type_id = pet_type_id;
    }

    public String getPet_photo() {
        return pet_photo;
    }

    public void setPet_photo(String pet_photo) {
        this.pet_photo = pet_photo;
    }

    /** Set by the pickers: 1 when chosen, and whether the edit button shows. */
    private int isChecked;
    public boolean isEditShow = false;

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
