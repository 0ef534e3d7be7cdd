/*
 * Maps a reply that lists pet subtypes: a status, a message and a list of id and name pairs, with
 * every JSON key named explicitly through @SerializedName.
 */
package com.prinotec.bella.requestResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubPetTypeRequestResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PetSubTypeData> data = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PetSubTypeData> getData() {
        return data;
    }

    public void setData(List<PetSubTypeData> data) {
        this.data = data;
    }

    public class PetSubTypeData {

        @SerializedName("pet_subtype_id")
        @Expose
        private Integer petSubtypeId;
        @SerializedName("subtype_name")
        @Expose
        private String subtypeName;

        public Integer getPetSubtypeId() {
            return petSubtypeId;
        }

        public void setPetSubtypeId(Integer petSubtypeId) {
            this.petSubtypeId = petSubtypeId;
        }

        public String getSubtypeName() {
            return subtypeName;
        }

        public void setSubtypeName(String subtypeName) {
            this.subtypeName = subtypeName;
        }

    }
}
