/*
 * Before each test, starts a content server on stubs/content, publishes its origin as
 * "resource.origin" and clears saved preferences. After each test, stops the server and closes and
 * nulls the DatabaseManager singleton by reflection, so the next test opens a fresh database.
 * Helpers poll the main looper until a condition holds, follow activity starts, and collect text
 * from toasts and view trees.
 */
package com.tool.newtool138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.tool.newtool138.dao.DatabaseManager;

import example.resource.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The content server stand-in behind "resource.origin", and app state fresh for each test. */
public abstract class AppTestBase {
    protected ContentServer server;

    @Before
    public void startServer() {
        server = ContentServer.start("stubs/content");
        System.setProperty("resource.origin", server.origin());
        SPUtils.getInstance().clear();
    }

    @After
    public void reset() throws Exception {
        server.stop();
        // The field name must match DatabaseManager's static singleton field, or reflection throws
        // NoSuchFieldException and the reset fails.
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((DatabaseManager) field.get(null)).close();
        }
        field.set(null, null);
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Tries up to 500 times with a 10 ms sleep each, about five seconds plus idle time, so
        // background threads can post their results to the main looper. The final assert fails the
        // test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The intent of the next activity the given one started, which must be of the expected class. */
    protected static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity consumes the intent, so each start can be taken only once. If
        // nothing was started the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that the given one asked for next. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    /** The text of the latest toast (a custom view), or "". */
    protected static String toastText() {
        return ShadowToast.getLatestToast() == null ? "" : text(ShadowToast.getLatestToast().getView());
    }

    protected static String text(View view) {
        // Walks depth-first and joins the text of every TextView in child order with no separator,
        // so "a" and "b" give "ab". Views that are neither TextView nor ViewGroup give "".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
