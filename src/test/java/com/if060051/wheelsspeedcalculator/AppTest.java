/*
 * Robolectric tests that start the app from its launcher entry through Start. They check which
 * screen the launch ends on for a given locale and network state, then drive MainActivity's fields
 * and button. The tests read the result text, the first list row and the toast.
 */
package com.if060051.wheelsspeedcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void outsideEeaOpensMainScreen() throws Exception {
        assertTrue(Start.launch() instanceof MainActivity);
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
        // This covers a splash launch that is not the task root; that run must also end up
        // finishing.
        var again = Robolectric.buildActivity(SplashActivity.class);
        shadowOf(again.get()).setIsTaskRoot(false);
        assertTrue(again.setup().get().isFinishing());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void inEeaAsksConsentThenOpensMainScreen() throws Exception {
        Activity gdpr = Start.launch();
        assertTrue(gdpr instanceof GDPRActivity);
        gdpr.findViewById(R.id.non_personalized).performClick();
        // The click stored the intent for MainActivity, and Start.open follows it from there.
        assertTrue(Start.open(shadowOf(gdpr).getNextStartedActivity()) instanceof MainActivity);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void withoutNetworkOpensMainScreen() throws Exception {
        // With no active network info, this test expects MainActivity even under the DE locale.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        assertTrue(Start.launch() instanceof MainActivity);
    }

    /**
     * Fields beyond the given values keep their earlier text, because the same activity is reused.
     * For example, the second call in showsErrorAndClosestSizes changes only the fourth field to
     * 16.5 and keeps 225 and 45.
     */
    private static String calculate(Activity main, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) main.findViewById(MainActivity.FIELDS[i])).setText(values[i]);
        }
        main.findViewById(R.id.calculate).performClick();
        return ((TextView) main.findViewById(R.id.result)).getText().toString();
    }

    /**
     * Builds a fresh row with no recycled view, so it shows what the adapter holds at this moment.
     */
    private static TextView row(ListView list, int position, int id) {
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void showsErrorAndClosestSizes() throws Exception {
        Activity main = Start.launch();
        ListView list = main.findViewById(R.id.list);
        // Before any calculation, the second text of the first row is hidden.
        assertEquals(View.INVISIBLE, row(list, 0, R.id.text2).getVisibility());
        assertEquals("Speedometer error: 0.38%", calculate(main, "16", "205", "55", "17", "225", "45"));
        assertEquals("R17/100/100", row(list, 0, R.id.text1).getText().toString());
        calculate(main, "16", "205", "55", "16.5");
        assertTrue(row(list, 0, R.id.text1).getText().toString().startsWith("R16.5/"));
    }

    @Test
    public void emptyFieldShowsMessageAndNoResult() throws Exception {
        Activity main = Start.launch();
        // With the sixth field empty, the result text stays empty and the bad_input toast is shown
        // instead.
        assertEquals("", calculate(main, "16", "205", "55", "17", "225", ""));
        assertEquals(main.getString(R.string.bad_input), ShadowToast.getTextOfLatestToast());
    }
}
