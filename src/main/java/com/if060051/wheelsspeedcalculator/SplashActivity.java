package com.if060051.wheelsspeedcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Rodomas pradinis ekranas tik tuomet, jei programa būtent šiuo metu paleidžiama,
        // ir ši veikla nėra importuojama ir paleidžima kaip aukštesnio lygio veikla.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        Log.d("kyrie", "SplashActivity 1");

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // The reply arrives asynchronously, and each path starts exactly one next activity. This
        // activity then finishes.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Lietotojo vietovė nustatyta.
                // Pirmiausia patikrinanme,ar jis gyvena Europos Ekonominėje Zonoje (EEA), ar ne.
                boolean inEea = ConsentInformation.getInstance(SplashActivity.this).isRequestLocationInEeaOrUnknown();
                if (inEea) {
                    // Jei lietotojas gyvena EEA - paleidžiame naują activity.
                    Log.d("kyrie", "SplashActivity 2");
                    startActivity(new Intent(SplashActivity.this, GDPRActivity.class));
                    finish();
                } else {
                    Log.d("kyrie", "SplashActivity 3");
                    startMainActivityWithDefaultConsent();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // Nepavyko nustatyti lietotojo vietovės.
                Log.d("kyrie", "SplashActivity 4");
                // If the lookup fails, the GDPR screen is skipped and the main screen opens
                // directly.
                startMainActivityWithDefaultConsent();

            }
        });
    }

    private void startMainActivityWithDefaultConsent() {
        Log.d("kyrie", "SplashActivity 5");
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

}
