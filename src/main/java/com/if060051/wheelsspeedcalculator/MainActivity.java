/*
 * Reads six numbers from the input fields and hands the first three to skaiciavimai as the
 * original size and the last three as the new size. It then shows the returned value as a
 * percentage and passes the list adapter the new naujosPaklaidos.
 */
package com.if060051.wheelsspeedcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity {
    /**
     * The order matters: indices 0 to 2 feed setOriginalu and 3 to 5 feed setNauja, and the tests
     * fill the fields by these indices.
     */
    static final int[] FIELDS = {R.id.org_skersmuo, R.id.org_plotis, R.id.org_aukstis,
            R.id.n_skersmuo, R.id.n_plotis, R.id.n_aukstis};
    private final skaiciavimai skaiciavimai = new skaiciavimai();
    private MySimpleArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adapter = new MySimpleArrayAdapter(this, skaiciavimai.naujosPadangos);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        findViewById(R.id.calculate).setOnClickListener(v -> calculate());
    }

    private void calculate() {
        double[] v = new double[FIELDS.length];
        try {
            for (int i = 0; i < v.length; i++) {
                v[i] = Double.parseDouble(((EditText) findViewById(FIELDS[i])).getText().toString());
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.bad_input, Toast.LENGTH_SHORT).show();
            return;
        }
        skaiciavimai.setOriginalu(v[0], v[1], v[2]);
        skaiciavimai.setNauja(v[3], v[4], v[5]);
        double paklaida = skaiciavimai.apskaiciuotiSpidometroPaklaida();
        ((TextView) findViewById(R.id.result)).setText(getString(R.string.result, paklaida * 100));
        skaiciavimai.rastiNaujasPadangas();
        // This must run after rastiNaujasPadangas so that the adapter gets the values from this
        // calculation.
        adapter.setPaklaidos(skaiciavimai.naujosPaklaidos);
    }
}
