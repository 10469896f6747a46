/*
 * Starts the app from the splash screen and follows the Intent it fires into MainActivity, then
 * checks the sign-in status text and three drawer titles of an unpurchased app. The main screen is
 * then laid out at 480 by 800, drawn into a bitmap and written as a PNG. printTexts() walks the
 * view tree to list every visible non-empty text on standard output. The NATIVE graphics mode is
 * what lets the draw produce real pixels.
 */
package com.fenrivan.wildanimalstrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the splash screen opens the main menu, which is reported (its texts on standard
 * output, its picture in target/main-menu.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends TestSupport {
    @Test
    public void splashOpensTheMainMenu() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // The loop stops as soon as an Intent is recorded, so 100 tries of 50 ms bound the wait to
        // about five seconds.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opens the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the splash's own Intent gives it whatever extras the splash
        // put there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView status = main.findViewById(R.id.status_text);
        assertEquals(main.getString(R.string.google_play_sign_in_status_reminer), status.getText().toString());
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Play Games Sign In", drawer.findItem(R.id.nav_signin).getTitle());
        // The "-" after the version marks an unpurchased app; BillingTest expects "+" once the app
        // is bought.
        assertEquals("Quit  (v:1.0-)", drawer.findItem(R.id.nav_upgrade).getTitle());
        assertEquals("Ver:1.0", drawer.findItem(R.id.nav_appversion).getTitle());

        View screen = main.getWindow().getDecorView();
        // EXACTLY specs force the 480 by 800 size whatever the window reports, and layout() has to
        // follow measure() before draw().
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File png = new File("target/main-menu.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main menu texts:");
        printTexts(screen);
        System.out.println("Main menu picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // The walk is depth-first in child order. Only shown TextViews (Buttons included) with
        // non-empty text are printed, while every ViewGroup is recursed into whether or not it is
        // shown.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
