package com.mivivex.trip.mivivex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in its host with the stand-in server. It launches the manifest's
 * launcher, follows each screen that a screen starts, and writes a PNG of each one reached to
 * target/screens/. A second launch follows, as a user opening the app again.
 * Run: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ScreenTest {

    @Test
    public void run() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        int shot = 0;
        for (int launch = 1; launch <= 2; launch++) {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.mivivex.trip.mivivex");
            Activity screen = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            while (screen != null) {
                // lets the screen's first requests come back before it is drawn; the app's clock
                // keeps pace, so what it delays (Picasso hands over its pictures in timed batches) happens
                long end = System.currentTimeMillis() + 1500;
                while (System.currentTimeMillis() < end) {
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                }
                shot++;
                png(screen, new File(dir, shot + "-" + screen.getClass().getSimpleName() + ".png"));
                System.out.println("screen " + shot + ": " + screen.getClass().getName());
                Intent next = shadowOf(screen).peekNextStartedActivity();
                screen = next == null ? null : follow(screen);
            }
        }
    }

    private static void png(Activity screen, File file) throws Exception {
        View root = screen.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
