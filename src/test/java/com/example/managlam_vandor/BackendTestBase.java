/*
 * Base for Robolectric tests that talk to a local backend. Before each test it starts a backend
 * from the seed file with a fresh files folder and publishes its address through ServerX's system
 * property; after each test it stops the backend and clears the property. Helpers let subclasses
 * pump the main looper until async results land, inspect started activities, read and write shared
 * preferences, and insert a shop row.
 */
package com.example.managlam_vandor;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.mradking.powerx.Utility.ServerX;
import com.mradking.powerx.Utility.SharePrefX;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the backend stand-in, seeded with stubs/backend/seed.json, with the
 * app's requests pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class BackendTestBase {
    /**
     * Gives every test a new folder that is deleted afterwards, so files written by the backend
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected Backend backend;

    @Before
    public void startBackend() throws IOException {
        // Port 0 is passed and the bound port is read back with port(), so the URL always matches
        // the running backend.
        backend = Backend.start(0, new File("stubs/backend/seed.json"), folder.newFolder("files"));
        System.setProperty(ServerX.BASE_PROPERTY, "http://127.0.0.1:" + backend.port());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so the address of a stopped backend does not linger into later tests.
        System.clearProperty(ServerX.BASE_PROPERTY);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline, checked before each round.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs queued main-thread work, such as results posted back from background threads,
            // which otherwise waits in Robolectric's paused looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A brief pause lets background request threads progress between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The class name of the next screen the activity started, or null. */
    protected static String started(Activity activity) {
        // peek leaves the intent queued, so calling started twice returns the same screen; tests
        // that use getNextStartedActivity consume it instead.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static String saved(String key) {
        // The null default makes a missing key read as null, which the log-out tests assert.
        return SharePrefX.getString(RuntimeEnvironment.getApplication(), key, null);
    }

    protected static void save(String key, String value) {
        SharePrefX.saveString(RuntimeEnvironment.getApplication(), key, value);
    }

    /** Adds a registered shop to the backend and returns its row. */
    protected Map<String, String> addShop(String phone, String password) {
        Map<String, String> row = new HashMap<>();
        // Id 7 matches the id that DasboardMainTest saves as the signed-in vendor.
        row.put("id", "7");
        row.put("name", "Asha");
        row.put("shop_name", "Asha Bakery");
        row.put("phone_number", phone);
        row.put("password", password);
        row.put("address", "12 Market Road");
        row.put("gst_number", "GST123");
        row.put("about_shop", "Fresh bread daily");
        row.put("rating", "4.5");
        row.put("unique_id", "9001");
        row.put("img_1", "a.png");
        // Locked on the backend object, as EditProfileTest does when it reads the row back, since
        // requests are served off the test thread.
        synchronized (backend) {
            backend.table("registration").add(row);
        }
        return row;
    }
}
