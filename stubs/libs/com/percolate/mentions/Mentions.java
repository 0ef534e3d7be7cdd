// Stand-in for percolate mentions' Mentions (not served): watches an EditText. While the cursor
// stands in a word that starts with '@', the query listener gets the text after the '@'; once it
// leaves such a word, the suggestions listener is told to hide the suggestions. insertMention puts
// the mentioned name in place of "@query" (or at the cursor) and records where it stands; edits before a mention
// move it, edits inside it drop it. getInsertedMentions returns the mentions still in the text.
package com.percolate.mentions;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class Mentions {
    private final EditText editText;
    private final List<Mentionable> mentions = new ArrayList<>();
    private QueryListener queryListener;
    private SuggestionsListener suggestionsListener;
    private boolean inserting;

    private Mentions(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                moveMentions(start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!inserting) lookForQuery();
            }
        });
    }

    public void insertMention(Mentionable mention) {
        int cursor = editText.getSelectionStart() < 0 ? editText.length() : editText.getSelectionStart();
        int at = queryStart(cursor);
        if (at < 0) at = cursor;
        String name = mention.getMentionName();
        inserting = true;
        editText.getText().replace(at, cursor, name + " ");
        inserting = false;
        mention.setMentionOffset(at);
        mention.setMentionLength(name.length());
        mentions.add(mention);
        editText.setSelection(at + name.length() + 1);
        if (suggestionsListener != null) suggestionsListener.displaySuggestions(false);
    }

    public List<Mentionable> getInsertedMentions() {
        return new ArrayList<>(mentions);
    }

    /** Index of the '@' that starts the word ending at cursor, or -1. */
    private int queryStart(int cursor) {
        CharSequence text = editText.getText();
        for (int i = cursor - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == '@') return i == 0 || Character.isWhitespace(text.charAt(i - 1)) ? i : -1;
            if (Character.isWhitespace(c)) return -1;
        }
        return -1;
    }

    private void lookForQuery() {
        int cursor = editText.getSelectionStart();
        if (cursor < 0) return;
        int at = queryStart(cursor);
        if (at >= 0 && !insideMention(at)) {
            if (queryListener != null) queryListener.onQueryReceived(editText.getText().subSequence(at + 1, cursor).toString());
        } else if (suggestionsListener != null) {
            suggestionsListener.displaySuggestions(false);
        }
    }

    private boolean insideMention(int index) {
        for (Mentionable m : mentions) {
            if (index >= m.getMentionOffset() && index < m.getMentionOffset() + m.getMentionLength()) return true;
        }
        return false;
    }

    /** count characters from start are replaced by after characters. */
    private void moveMentions(int start, int count, int after) {
        for (int i = mentions.size() - 1; i >= 0; i--) {
            Mentionable m = mentions.get(i);
            int end = m.getMentionOffset() + m.getMentionLength();
            if (start + count <= m.getMentionOffset()) {
                m.setMentionOffset(m.getMentionOffset() + after - count);
            } else if (start < end) {
                mentions.remove(i);
            }
        }
    }

    public static class Builder {
        private final Mentions mentions;

        public Builder(Context context, EditText editText) {
            mentions = new Mentions(editText);
        }

        public Builder suggestionsListener(SuggestionsListener listener) {
            mentions.suggestionsListener = listener;
            return this;
        }

        public Builder queryListener(QueryListener listener) {
            mentions.queryListener = listener;
            return this;
        }

        /** Mentions already in the text, with their offsets and lengths set. */
        public Builder addMentions(List<? extends Mentionable> existing) {
            mentions.mentions.addAll(existing);
            return this;
        }

        public Mentions build() {
            return mentions;
        }
    }
}
