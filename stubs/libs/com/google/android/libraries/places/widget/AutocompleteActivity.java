// Stand-in for the Places SDK's AutocompleteActivity (the served 6.x lacks it): a small search
// screen. The text typed is looked up with the platform's Geocoder; picking a result returns it as
// a Place (RESULT_OK), a failed lookup returns a Status (RESULT_ERROR), back returns nothing.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's screen, which suggests places as the user types, this one searches only when
 * the search key or button is pressed, through the platform Geocoder, with up to 10 matches and
 * those without coordinates dropped. The Place returned carries just the joined address lines (or
 * the feature name) and the position, whatever fields were asked for. Any lookup failure, or a
 * device without a geocoder, closes the screen at once with an error Status.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText query;
    private TextView noResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setHint("Search a place");
        query.setSingleLine();
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        Button searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(v -> search());
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(results.get(position)));
        noResults = new TextView(this);
        noResults.setText("No places found");
        noResults.setVisibility(View.GONE);
        layout.addView(query);
        layout.addView(searchButton);
        layout.addView(noResults);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    private void search() {
        String text = query.getText().toString().trim();
        if (text.isEmpty()) return;
        if (!Geocoder.isPresent()) {
            fail(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No geocoder on this device"));
            return;
        }
        Geocoder geocoder = new Geocoder(this);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    runOnUiThread(() -> show(found));
                }

                @Override
                public void onError(String message) {
                    runOnUiThread(() -> fail(new Status(CommonStatusCodes.NETWORK_ERROR, message)));
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                List<Address> found = geocoder.getFromLocationName(text, 10);
                runOnUiThread(() -> show(found));
            } catch (IOException | RuntimeException e) {
                runOnUiThread(() -> fail(new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(e))));
            }
        }, "places-search").start();
    }

    private void show(List<Address> found) {
        results.clear();
        adapter.clear();
        if (found != null) {
            for (Address address : found) {
                if (!address.hasLatitude() || !address.hasLongitude()) continue;
                results.add(address);
                adapter.add(describe(address));
            }
        }
        noResults.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static String describe(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0) text.append(", ");
            text.append(address.getAddressLine(i));
        }
        return text.length() > 0 ? text.toString() : address.getFeatureName();
    }

    private void pick(Address address) {
        Place place = new Place(describe(address), new LatLng(address.getLatitude(), address.getLongitude()));
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private void fail(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
