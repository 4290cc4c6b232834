package com.mobile.banglarbhumi;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Shared test plumbing. */
public final class TestSupport {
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
}
