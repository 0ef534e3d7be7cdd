/*
 * Models the reply that supplies storage settings: a status, a message and one nested data object
 * holding a bucket name, a region, a pool id, credential strings and a set of folder names, one
 * per kind of upload such as profile, feed pictures, videos, sounds, thumbnails, chat and stories.
 * Gson maps each JSON key to the field named in its SerializedName annotation, so the Java field
 * name can differ from the key. Every member is a plain getter or setter with no checks, so any
 * field absent from the reply stays null.
 */
package com.prinotec.bella.requestResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AWSInfoResponse {

    /**
     * Boxed, so a reply without a status key leaves this null, and unboxing it into an int would
     * throw.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Expose only matters if the Gson instance excludes unexposed fields; every field here carries
     * it, so each one is both read and written either way.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Single nested object, not a list; stays null if the reply omits data.
     */
    @SerializedName("data")
    @Expose
    private AWSData data;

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

    /**
     * Returns the held object, so changes made through its setters show up in this response.
     */
    public AWSData getData() {
        return data;
    }

    public void setData(AWSData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class holding the settings; its fields are read and written only through
     * accessors, with no validation or defaults.
     */
    public class AWSData {

        /**
         * Like every field here, a String with no default, so an absent key reads back as null.
         */
        @SerializedName("bucket_name")
        @Expose
        private String bucketName;

        @SerializedName("region")
        @Expose
        private String region;
        /**
         * Key pool_id, kept as a raw string; no format is checked.
         */
        @SerializedName("pool_id")
        @Expose
        private String poolId;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("access_key")
        @Expose
        private String accessKey;
        @SerializedName("secret_key")
        @Expose
        private String secretKey;
        @SerializedName("folder_profile")
        @Expose
        private String folderProfile;
        /**
         * Bound to the key folder_banner_profile, not a key named after the field; changing the
         * annotation changes which JSON value lands here.
         */
        @SerializedName("folder_banner_profile")
        @Expose
        private String folderOrgBanner;
        @SerializedName("folder_activity")
        @Expose
        private String folderActivity;
        @SerializedName("folder_type")
        @Expose
        private String folderType;

        /**
         * Key folder_user_pics; this one field backs both getFolderOrgUserPics and
         * getFolderOrgGalleryPic.
         */
        @SerializedName("folder_user_pics")
        @Expose
        private String folderOrgUserPics;
        /**
         * Feed media folders are split by type: folder_feedvideo here, with folder_feedpic and
         * folder_feedsound next, each in its own field.
         */
        @SerializedName("folder_feedvideo")
        @Expose
        private String folderFeedvideo;
        @SerializedName("folder_feedpic")
        @Expose
        private String folderFeedpic;
        @SerializedName("folder_feedsound")
        @Expose
        private String folderFeedsound;
        @SerializedName("folder_thumb")
        @Expose
        private String folderThumb;
        @SerializedName("folder_chat")
        @Expose
        private String folderChat;
        @SerializedName("folder_soundfile")
        @Expose
        private String folderSoundfile;

        /**
         * Bound to folder_veterinary, although the field and its accessors call it
         * folderBannerVeterinaries.
         */
        @SerializedName("folder_veterinary")
        @Expose
        private String folderBannerVeterinaries;
        @SerializedName("folder_story_image")
        @Expose
        private String folderStoryImage;
        @SerializedName("folder_story_video")
        @Expose
        private String folderStoryVideo;

        /**
         * Key folder_main_story, separate from the story image and story video folders.
         */
        @SerializedName("folder_main_story")
        @Expose
        private String folderMainStory;

        public String getFolderMainStory() {
            return folderMainStory;
        }

        public void setFolderMainStory(String folderMainStory) {
            this.folderMainStory = folderMainStory;
        }

        public String getFolderOrgUserPics() {
            return folderOrgUserPics;
        }

        public void setFolderOrgUserPics(String folderOrgUserPics) {
            this.folderOrgUserPics = folderOrgUserPics;
        }

        /**
         * Setter placed apart from its getter getFolderOrgBanner further down; both use the
         * folder_banner_profile value.
         */
        public void setFolderOrgBanner(String folderOrgBanner) {
            this.folderOrgBanner = folderOrgBanner;
        }

        public String getFolderStoryImage() {
            return folderStoryImage;
        }

        public void setFolderStoryImage(String folderStoryImage) {
            this.folderStoryImage = folderStoryImage;
        }

        public String getFolderStoryVideo() {
            return folderStoryVideo;
        }

        public void setFolderStoryVideo(String folderStoryVideo) {
            this.folderStoryVideo = folderStoryVideo;
        }


        public String getPoolId() {
            return poolId;
        }

        public void setPoolId(String poolId) {
            this.poolId = poolId;
        }


        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAccessKey() {
            return accessKey;
        }

        public void setAccessKey(String accessKey) {
            this.accessKey = accessKey;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public String getFolderProfile() {
            return folderProfile;
        }

        public void setFolderProfile(String folderProfile) {
            this.folderProfile = folderProfile;
        }


        public String getFolderOrgBanner() {
            return folderOrgBanner;
        }


        /**
         * Returns the same folder_user_pics value as getFolderOrgUserPics; it has no setter of its
         * own, so setFolderOrgUserPics changes what both return.
         */
        public String getFolderOrgGalleryPic() {
            return folderOrgUserPics;
        }

        public String getFolderFeedpic() {
            return folderFeedpic;
        }

        public void setFolderFeedpic(String folderFeedpic) {
            this.folderFeedpic = folderFeedpic;
        }

        public String getFolderActivity() {
            return folderActivity;
        }

        public void setFolderActivity(String folderActivity) {
            this.folderActivity = folderActivity;
        }

        public String getFolderType() {
            return folderType;
        }

        public void setFolderType(String folderType) {
            this.folderType = folderType;
        }

        public String getFolderFeedvideo() {
            return folderFeedvideo;
        }

        public void setFolderFeedvideo(String folderFeedvideo) {
            this.folderFeedvideo = folderFeedvideo;
        }

        public String getFolderFeedsound() {
            return folderFeedsound;
        }

        public void setFolderFeedsound(String folderFeedsound) {
            this.folderFeedsound = folderFeedsound;
        }

        public String getFolderThumb() {
            return folderThumb;
        }

        public void setFolderThumb(String folderThumb) {
            this.folderThumb = folderThumb;
        }

        public String getFolderChat() {
            return folderChat;
        }

        public void setFolderChat(String folderChat) {
            this.folderChat = folderChat;
        }

        public String getFolderSoundfile() {
            return folderSoundfile;
        }

        public void setFolderSoundfile(String folderSoundfile) {
            this.folderSoundfile = folderSoundfile;
        }

        public String getFolderBannerVeterinaries() {
            return folderBannerVeterinaries;
        }

        public void setFolderBannerVeterinaries(String folderBannerVeterinaries) {
            this.folderBannerVeterinaries = folderBannerVeterinaries;
        }


    }
}
