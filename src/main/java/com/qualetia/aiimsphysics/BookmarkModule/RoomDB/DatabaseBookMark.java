package com.qualetia.aiimsphysics.BookmarkModule.RoomDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {EntityBookMark.class}, version = 1, exportSchema = true)
public abstract class DatabaseBookMark extends RoomDatabase {
    private static DatabaseBookMark instance;

    // The first call builds the one database handle on the file named BookmarkList.
    // allowMainThreadQueries lets DAO calls run on the UI thread.
    public static synchronized DatabaseBookMark getInstance(Context context){
        if (instance == null)
            instance =
                Room.databaseBuilder(context.getApplicationContext(), DatabaseBookMark.class,
                        "BookmarkList")
                        .allowMainThreadQueries()
                        .build();
        return instance;
    }
    public abstract DaoBookMark dao();
}
