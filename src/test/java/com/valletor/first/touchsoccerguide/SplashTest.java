/*
 * Robolectric tests for the launch path. The splash must count to 100, start MainActivity and
 * finish, and MainActivity's btn_start must start Page1.
 */
package com.valletor.first.touchsoccerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashCountsToHundredThenOpensMainAndFinishes() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Drains the main looper with 50 ms of real sleep between passes, at most 300 passes or
        // about 15 s, and stops early once the splash is finishing.
        for (int i = 0; i < 300 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more pass runs anything posted just before finishing, so the progress bar and label
        // hold their final values.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        // The expected label is the splash_loading string, two spaces, then the count.
        assertEquals(splash.getString(R.string.splash_loading) + "  100",
                ((TextView) splash.findViewById(R.id.loading)).getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainButtonOpensFirstPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(Page1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
