package com.prinotec.bella.requestResponse;

import java.io.Serializable;

/**
 * The subtype (breed group) of a pet.
 */
public class PetSubTypeData implements Serializable {

    private int id;
    private String subtype_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubtype_name() {
        return subtype_name;
    }

    public void setSubtype_name(String subtype_name) {
        this.subtype_name = subtype_name;
    }
}
