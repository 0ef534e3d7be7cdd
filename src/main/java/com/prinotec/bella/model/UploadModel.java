package com.prinotec.bella.model;

/**
 * One file waiting for upload: where it is, the folder and model it goes to, its type and its
 * place in the caller's list.
 */
public class UploadModel {
    /**
     * positionInList and uploadType both default to 0 until set.
     */
    private int positionInList = 0;
    private String imagePath = null;
    private String dirName = null;
    private String modelName = null;
    private int uploadType = 0;

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }
}
