/*
 * Acts as the launcher for the tests. It resolves the package's launcher activity and builds it,
 * then runs the main looper's pending tasks, so posted callbacks can start the next activity. It
 * follows each started intent recursively and returns the first activity that starts nothing.
 */
package com.if060051.wheelsspeedcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's host: starts the launcher activity and each activity that the current one asks for. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        launch();
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives null when the package declares no launcher activity, and the next
        // dereference then throws.
        return open(intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name));
    }

    static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        System.out.println(activity.getClass().getName());
        // Idling is needed because the consent callback is posted to the main looper; without it,
        // an activity started from that callback would not be seen yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Recursion ends only when an activity starts nothing, so two activities that start each
        // other would recurse without end.
        return next == null ? activity : open(next);
    }
}
