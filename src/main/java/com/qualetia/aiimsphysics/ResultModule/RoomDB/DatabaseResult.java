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
    public static DatabaseResult getInstance(Context context)
    {
        // Each call builds a new instance over the database file "ResultList". Queries on the main
        // thread are allowed.
        return Room.databaseBuilder(context,DatabaseResult.class,"ResultList")
                .allowMainThreadQueries()
                .build();
    }
}
