package com.mobile.banglarbhumi;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.main.PersonDao;

/**
 * The saved-PDF store: one table, person, reached through PersonDaoImpl. Built with
 * allowMainThreadQueries, since the saved list and the land-records screen query on the UI thread.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract PersonDao personDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "person_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
