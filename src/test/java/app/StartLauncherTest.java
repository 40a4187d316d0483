/*
 * Sets up MainActivity through Robolectric and, if the "route" property is set, navigates there
 * and idles the main looper. It then gathers every text under the content view, prints them under
 * the current route, draws the view on white into a bitmap and writes it as a PNG under target/.
 * With no route the screen must show exactly the single text "onboarding"; with a route it only
 * needs some text.
 */
package app;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app (at -Droute=ROUTE if given), prints the texts on its screen and writes it as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncherTest {
    /**
     * Pre-order, depth-first: a view's own text comes before its children's, in child order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof test is part of the loop condition, so a view that is not a group adds
        // only its own text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The default "" means no navigation, which leaves the screen at the start route.
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            activity.controller.navigate(route);
            // Runs pending main-looper tasks so the new screen is composed before it is read.
            ShadowLooper.idleMainLooper();
        }
        View screen = activity.findViewById(android.R.id.content);
        List<String> texts = texts(screen);
        System.out.println("Screen of route " + activity.controller.getCurrentEntry().destination.route + ":");
        texts.forEach(text -> System.out.println("  " + text));
        // createBitmap throws IllegalArgumentException if the view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling first gives a white background where the view draws nothing.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        // \W+ folds each run of non-word characters into one "_", so "a/b c" gives
        // "screen-a_b_c.png"; the target directory must already exist.
        File png = new File("target/screen-" + (route.isEmpty() ? "onboarding" : route.replaceAll("\\W+", "_")) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
        // No route demands exactly ["onboarding"]; any other route demands only a non-empty list.
        assertTrue(route.isEmpty() ? texts.equals(List.of("onboarding")) : !texts.isEmpty());
    }
}
