// Stand-in for the Places SDK's AutocompleteActivityMode (the mode the app asks for).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {OVERLAY}
