/*
 * Lets the user pick personalized or non-personalized ads; either button saves that choice through
 * ConsentInformation and then starts MainActivity.
 */
package com.if060051.wheelsspeedcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class GDPRActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdpr);
        findViewById(R.id.personalized).setOnClickListener(v -> choose(ConsentStatus.PERSONALIZED));
        findViewById(R.id.non_personalized).setOnClickListener(v -> choose(ConsentStatus.NON_PERSONALIZED));
    }

    /**
     * This activity is not finished here, so it stays on the back stack under MainActivity.
     */
    private void choose(ConsentStatus status) {
        ConsentInformation.getInstance(this).setConsentStatus(status);
        startActivity(new Intent(this, MainActivity.class));
    }
}
