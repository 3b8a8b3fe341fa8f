package com.qualetia.aiimsphysics.MockTestModule.RoomDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

@androidx.room.Database(entities = Entity.class, version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {
    // DAO
    public abstract Dao dao();

    // instance
    public static Database getInstance(Context context) {
        // Every call builds a new Database over the file named ChapterList, and queries are
        // allowed on the main thread.
        return Room.databaseBuilder(context, Database.class, "ChapterList")
                .allowMainThreadQueries()
                .build();
    }
}
