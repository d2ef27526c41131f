/*
 * Launches one activity of the app under Robolectric with native graphics, then follows each
 * activity it starts inside the app's package. For each screen it prints the visible texts and
 * saves a PNG drawing of it. The start activity and its extras come from system properties, and an
 * optional store.catalogue file starts a StorePageServer at the app's store base URL for the run.
 * The chain ends after 12 screens or when the last screen starts no activity in the package. The
 * app-name assertion only applies when the chain starts from SplashActivity.
 */
package com.welrovan.iphonex.ios.lockscreen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.lockscreen.EntryPoint;
import app.lockscreen.NavigationType;
import app.lockscreen.ScreenType;
import app.lockscreen.SettingsEntry;
import app.lockscreen.UnlockMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import store.StorePageServer;

/**
 * The start: MyApp, then the launcher activity (or -Dstart.activity=Name with
 * -Dstart.extras=key=value,...) through its lifecycle, and each activity it opens in turn; each
 * screen's name and visible texts are printed and its picture saved as target/screens/Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * The package both builds the activity class names and limits which started activities the
     * chain follows.
     */
    static final String PACKAGE = "com.welrovan.iphonex.ios.lockscreen";

    @Test
    public void startsAndShowsEachScreen() throws Exception {
        String name = System.getProperty("start.activity", "SplashActivity");
        Intent intent = new Intent().setClassName(PACKAGE, PACKAGE + ".ui.activity." + name);
        // Pairs are split at commas and each pair at its first "=" only, so a value may hold "=";
        // pieces without "=", such as the empty default, are skipped. Example:
        // "flag=true,from=FROM_SPLASH" gives a boolean extra and the EntryPoint constant.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                String[] kv = pair.split("=", 2);
                // Only the exact lowercase words become booleans; "True" goes on to enumOrText and
                // stays text unless a constant has that name.
                if (kv[1].equals("true") || kv[1].equals("false")) {
                    intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                } else {
                    intent.putExtra(kv[0], enumOrText(kv[1]));
                }
            }
        }
        // Without this property no server is started and store stays null.
        String catalogue = System.getProperty("store.catalogue");
        StorePageServer store = catalogue == null ? null
                : StorePageServer.start(RuntimeEnvironment.getApplication().getString(R.string.store_base_url), new File(catalogue));
        List<List<String>> screens = new ArrayList<>();
        // The cap of 12 ends the loop when screens keep starting one another.
        for (int i = 0; intent != null && i < 12; i++) {
            // The class is loaded from the intent's component name; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            screens.add(texts);
            System.out.println("Screen " + type.getSimpleName() + ": " + texts);
            save(root, type.getSimpleName());
            // The activity's own queue of started activities is checked first, then the
            // application's, since a screen may start the next one through either context.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Implicit intents with no component, and activities of other packages, end the chain
            // by making intent null.
            intent = next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith(PACKAGE) ? next : null;
        }
        if (store != null) {
            store.stop();
        }
        // Other start activities show a different first screen, so the app-name check only applies
        // to the default start.
        if (name.equals("SplashActivity")) {
            assertTrue(screens.get(0).contains(RuntimeEnvironment.getApplication().getString(R.string.app_name)));
        }
    }

    /** An extra naming a constant of the app's enums travels as that constant. */
    static Serializable enumOrText(String value) {
        // The enums are searched in this order and the first constant with exactly this name wins,
        // so a name shared by two enums resolves to the earlier type; a value matching none
        // travels as a String.
        for (Class<? extends Enum<?>> type : List.of(SettingsEntry.class, EntryPoint.class, ScreenType.class, NavigationType.class, UnlockMethod.class)) {
            for (Enum<?> constant : type.getEnumConstants()) {
                if (constant.name().equals(value)) {
                    return constant;
                }
            }
        }
        return value;
    }

    static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible or not attached, so a
        // hidden subtree is skipped as a whole; the walk is depth first in child order.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void save(View root, String name) throws Exception {
        // Each side is at least 1 because Bitmap.createBitmap rejects a zero width or height,
        // which a view that was not laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder is relative to the working directory; a second screen of the same class
        // overwrites the earlier PNG, and PNG ignores the quality of 100.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
