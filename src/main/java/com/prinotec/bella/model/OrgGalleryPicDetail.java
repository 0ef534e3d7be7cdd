/*
 * Carries one gallery picture as an id and a photo string; the accessors use shorter names than
 * the underlying user_pics_id and user_photo fields.
 */
package com.prinotec.bella.model;

import java.io.Serializable;

public class OrgGalleryPicDetail implements Serializable {
    private int user_pics_id;
    private String user_photo;

    public String getPhoto() {
        return user_photo;
    }

    public void setPhoto(String photo) {
        this.user_photo = photo;
    }

    public int getPics_id() {
        return user_pics_id;
    }

    public void setPics_id(int pic_id) {
        this.user_pics_id = pic_id;
    }
}
