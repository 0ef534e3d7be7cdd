// Stand-in for phonenumberui's PhoneNumberActivity (a phone-number sign-in service, not rebuilt;
// no code is sent): a screen that shows the number passed under "PHONE_NUMBER" (title "TITLE")
// for the user to check or correct; "Verify" returns the number typed under "PHONE_NUMBER" with
// RESULT_OK, back returns nothing.
package com.phonenumberui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PhoneNumberActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("TITLE");
        if (title != null) setTitle(title);
        EditText number = new EditText(this);
        number.setInputType(InputType.TYPE_CLASS_PHONE);
        number.setHint("Phone number");
        number.setText(getIntent().getStringExtra("PHONE_NUMBER"));
        Button verify = new Button(this);
        verify.setText("Verify");
        verify.setOnClickListener(v -> {
            String typed = number.getText().toString().trim();
            if (typed.isEmpty()) {
                number.setError("Enter a phone number");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("PHONE_NUMBER", typed));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(number);
        layout.addView(verify);
        setContentView(layout);
    }
}
