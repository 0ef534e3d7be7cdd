// Stand-in for percolate mentions' Mentionable (not served): something that can be mentioned in a
// text, with where its name stands (offset, length) once inserted, and the id of who it names.
package com.percolate.mentions;

public interface Mentionable {
    int getMentionOffset();

    void setMentionOffset(int offset);

    int getMentionLength();

    void setMentionLength(int length);

    String getMentionName();

    void setMentionName(String name);

    String getMentionId();
}
