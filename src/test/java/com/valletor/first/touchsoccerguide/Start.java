/*
 * Drives the app as a launcher would under Robolectric and reports each screen. It opens the
 * launch intent, then follows every activity start it records, opening those the app declares,
 * printing their visible texts and saving a PNG of their window. Each name in the clicks property
 * is clicked in turn on the current screen and followed the same way. current always holds the
 * last app activity opened.
 */
package com.valletor.first.touchsoccerguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: starts the app as a launcher would, with Robolectric as its host.
 * mvn test -Dtest=Start -Dclicks=btn_start,btn_next1 clicks those buttons in order; each screen's
 * texts are printed and its picture saved under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private final Application app = RuntimeEnvironment.getApplication();
    private int screens;

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Activity current = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        current = follow(current);
        // Without the property the split gives one empty name, which is skipped, so only the
        // launch screens are shown.
        for (String name : System.getProperty("clicks", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("== click " + name);
            // The name is looked up as an id in the app package; a name with no such id leaves no
            // view to click, and the call throws.
            current.findViewById(current.getResources().getIdentifier(name, "id", app.getPackageName())).performClick();
            current = follow(current);
        }
    }

    /** Runs the main looper until the app starts activities (10 s at most), and opens them. */
    private Activity follow(Activity current) throws Exception {
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            run(50);
        }
        List<Intent> started = new ArrayList<>();
        // Each get removes the newest start, so inserting at the front restores start order: for
        // Page8's button this gives PopRate, then the store intent.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, intent); // the newest comes first
        }
        for (Intent intent : started) {
            Activity next = open(intent);
            // open returns null for intents no app activity answers, such as the store VIEW
            // intent, so current stays on the last app screen, which is PopRate in that example.
            if (next != null) {
                current = next;
            }
        }
        return current;
    }

    private Activity open(Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("== no activity of the app answers " + intent.toUri(0));
            return null;
        }
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        run(1500);
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Paths are relative to the working directory and need an existing target folder; pictures
        // get names like screen-2-MainActivity.png.
        File file = new File("target", "screen-" + (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file);
        return activity;
    }

    /**
     * idle() runs only tasks due on Robolectric's own clock, which real waiting does not move, so
     * this repeats it for millis of wall time to catch tasks posted meanwhile.
     */
    private void run(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void printTexts(View view) {
        // Buttons are TextViews too, so their labels print; isShown skips views that are hidden or
        // under a hidden parent.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
