package com.qualetia.aiimsphysics.ResultModule.RoomDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Version 1, one entity. Changing EntityResult's columns changes the schema that is checked on
 * open.
 */
@androidx.room.Database(entities = {EntityResult.class},version = 1)
public abstract class DatabaseResult extends RoomDatabase {
    public abstract DaoResult dao();
    private static DatabaseResult instance;

    public static synchronized DatabaseResult getInstance(Context context)
    {
        // The first call builds the one instance over the database file "ResultList". Queries on
        // the main thread are allowed.
        if (instance == null)
            instance = Room.databaseBuilder(context.getApplicationContext(),DatabaseResult.class,"ResultList")
                .allowMainThreadQueries()
                .build();
        return instance;
    }
}
