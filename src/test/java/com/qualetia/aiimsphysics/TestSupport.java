package com.qualetia.aiimsphysics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.karumi.dexter.Dexter;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import questionserver.QuestionServer;

/** What the screen tests share: the replacement server, permissions, waiting for async work. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the replacement question service on a free port and points the app's setting at it. */
    public static QuestionServer startServer(File dataDir) throws IOException {
        QuestionServer server = QuestionServer.start(dataDir, 0);
        PreferenceHelper.putString("baseUrl", "http://localhost:" + server.port() + "/");
        return server;
    }

    /** The sample data shipped in stubs/data. */
    public static File sampleData() {
        return new File("stubs/data");
    }

    /** Also forgets a Dexter request that an earlier test left open (Dexter keeps it in a static). */
    public static void grantStorage() {
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while background work (AsyncTask, HTTP) goes on, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
