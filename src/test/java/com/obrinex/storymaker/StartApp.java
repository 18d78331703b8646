/*
 * Walks the app's screens the way a launch would. It resolves the LAUNCHER activity through the
 * package manager, builds and sets up each activity from the intent that started it, and runs the
 * main looper. It then saves the decor view as a PNG and polls that activity for the next intent
 * it starts. The walk stops after five screens, or once a screen starts nothing within 100 polls
 * of 100 ms.
 */
package com.obrinex.storymaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the app as Android would (the manifest's application and
 * LAUNCHER activity), lets each screen hand over by itself, and writes a PNG of each screen it
 * reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AmeeApplication app = (AmeeApplication) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws if the manifest declares no launcher activity for this package.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; launcher != null && screen <= 5; screen++) {
            // The class named by the captured intent is loaded by reflection. setup() runs the
            // lifecycle up to a visible, resumed activity, with the same intent as its starting
            // intent.
            Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            idle(500);
            String name = activity.getClass().getSimpleName();
            snapshot(activity, new File(dir, screen + "-" + name + ".png"));
            System.out.println("Screen " + screen + ": " + name);
            // Cleared first, so the loop below keeps polling until this activity starts something
            // or the ten-second budget runs out.
            launcher = null;
            for (int i = 0; i < 100 && launcher == null; i++) {
                idle(100);
                launcher = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /**
     * Sleeps in real time for work on other threads, then advances the paused main looper's clock
     * by the same amount, so delayed messages posted by the screen fire.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static void snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap size; createBitmap throws if either size
        // is zero. The class runs in native graphics mode, so draw() produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
