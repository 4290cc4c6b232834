package com.mobile.banglarbhumi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import replacement.ReplacementServer;

/** Shared test plumbing: the database singleton, the replacement server, waiting for callbacks. */
public final class TestSupport {
    private static ReplacementServer server;

    private TestSupport() {
    }

    /** Robolectric gives each test a new application; the database singleton must follow it. */
    public static AppDatabase freshDatabase() {
        try {
            Field f = AppDatabase.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * ButterKnife's click listener drops clicks until a message it posts on the main looper has
     * run; a test that ends right after a click leaves that message behind, and Robolectric clears
     * it, so the next test in the sandbox would find every click dropped.
     */
    public static void enableClicks() {
        try {
            Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The replacement server, started once, with server.url pointing at it. */
    public static ReplacementServer server() {
        try {
            if (server == null) {
                server = ReplacementServer.start(0);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("server.url", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (Retrofit answers arrive from OkHttp's thread). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
