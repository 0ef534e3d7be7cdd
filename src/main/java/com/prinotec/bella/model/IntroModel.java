package com.prinotec.bella.model;

/**
 * One page of the introduction: a title, a text and a drawable.
 */
public class IntroModel {

    private String title;
    private String description;
    private int image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
