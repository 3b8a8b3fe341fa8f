package com.qualetia.aiimsphysics;

import androidx.room.RoomDatabase;

import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Database;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DatabaseURL;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.CartDatabase;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.DatabaseResult;
import com.qualetia.aiimsphysics.Util.MyApplication;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app as each test starts it (robolectric.properties): a new process, so the databases that
 * the app keeps open for its lifetime are closed and opened again in this test's files.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Object[][] held = {{Database.class, "instance"}, {DatabaseURL.class, "instance"},
                {DatabaseBookMark.class, "instance"}, {DatabaseResult.class, "instance"}, {CartDatabase.class, "db"}};
        for (Object[] field : held) {
            RoomDatabase open = ReflectionHelpers.getStaticField((Class<?>) field[0], (String) field[1]);
            if (open != null) open.close();
            ReflectionHelpers.setStaticField((Class<?>) field[0], (String) field[1], null);
        }
        super.onCreate();
    }
}
