// Stand-in for percolate mentions' SuggestionsListener: told to show or hide the suggestions.
package com.percolate.mentions;

public interface SuggestionsListener {
    void displaySuggestions(boolean display);
}
