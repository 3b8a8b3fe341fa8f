package com.qualetia.aiimsphysics.BookmarkModule.RoomDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {EntityBookMark.class}, version = 1, exportSchema = true)
public abstract class DatabaseBookMark extends RoomDatabase {
    // Each call builds a new database handle on the file named BookmarkList.
    // allowMainThreadQueries lets DAO calls run on the UI thread.
    public static DatabaseBookMark getInstance(Context context){
        return
                Room.databaseBuilder(context, DatabaseBookMark.class,
                        "BookmarkList")
                        .allowMainThreadQueries()
                        .build();
    }
    public abstract DaoBookMark dao();
}
