/*
 * Holds one pet character option as an id and a title, read from the pet_character_id and
 * character_title keys.
 */
package com.prinotec.bella.requestResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharacterData implements Serializable {

    @SerializedName("pet_character_id")
    @Expose
    private Integer characterId;
    @SerializedName("character_title")
    @Expose
    private String charecterTitle;

    public Integer getCharacterId() {
        return characterId;
    }

    public void setCharacterId(Integer characterId) {
        this.characterId = characterId;
    }

    public String getCharecterTitle() {
        return charecterTitle;
    }

    public void setCharecterTitle(String charecterTitle) {
        this.charecterTitle = charecterTitle;
    }

}
