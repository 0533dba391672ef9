/*
 * Asks the package manager for the app's launcher intent, loads the activity class it names and
 * builds that activity with the same intent. It then checks that this is the remote screen and
 * that the first child of its content frame carries the main layout id.
 */
package com.example.keylessava;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentOpensTheRemoteWithItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the launcher entry the package manager holds for the app, not from
        // a hard-coded class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The inflated layout sits as the first child of the content frame.
        assertEquals(R.id.main, content.getChildAt(0).getId());
    }
}
