package com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {EntityURL.class},version = 1,exportSchema = false)
public abstract class DatabaseURL extends RoomDatabase {

    public abstract DaoURL dao();

    private static DatabaseURL instance;

    // The first call builds the one database object over the file named URL_List. Main-thread
    // queries are allowed, so the DAO's blocking calls may run on the UI thread.
    public static synchronized DatabaseURL getInstance(Context context){
        if (instance == null)
            instance = Room.databaseBuilder(context.getApplicationContext(),
                DatabaseURL.class, "URL_List").allowMainThreadQueries().build();
        return instance;
    }
}
