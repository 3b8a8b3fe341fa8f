package com.qualetia.aiimsphysics.MockTestModule.RoomDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

@androidx.room.Database(entities = Entity.class, version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {
    // DAO
    public abstract Dao dao();

    // instance
    private static Database instance;

    public static synchronized Database getInstance(Context context) {
        // The first call builds the one Database over the file named ChapterList, and queries are
        // allowed on the main thread.
        if (instance == null)
            instance = Room.databaseBuilder(context.getApplicationContext(), Database.class, "ChapterList")
                    .allowMainThreadQueries()
                    .build();
        return instance;
    }
}
