/*
 * Implements the mentions library's Mentionable interface with four plain fields. The same object
 * can then serve that library while a comment is composed, and also serve Gson when CommentData
 * parses tagged_users into a list of Mention.
 */
package com.prinotec.bella.model;

import com.percolate.mentions.Mentionable;

/**
 * A user mentioned in a comment: where the name stands in the text, and whose id it is.
 */
public class Mention implements Mentionable {

    /**
     * Offset and length together mark the name's span in the text: offset 6 with length 4 covers
     * characters 6 to 9.
     */
    private int mentionOffset;
    private int mentionLength;
    private String mentionName;
    private String mentionId;

    public int getMentionOffset() {
        return mentionOffset;
    }

    public void setMentionOffset(int mentionOffset) {
        this.mentionOffset = mentionOffset;
    }

    public int getMentionLength() {
        return mentionLength;
    }

    public void setMentionLength(int mentionLength) {
        this.mentionLength = mentionLength;
    }

    public String getMentionName() {
        return mentionName;
    }

    public void setMentionName(String mentionName) {
        this.mentionName = mentionName;
    }

    public String getMentionId() {
        return mentionId;
    }

    public void setMentionId(String mentionId) {
        this.mentionId = mentionId;
    }
}
