package com.qualetia.aiimsphysics.ReadingModule.RoomDataBase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase.CartEntitySolution;

/**
 * Changing either entity's columns while staying at version 1 makes the schema check fail when the
 * file is opened.
 */
@Database(entities = {CartEntityPDF.class, CartEntitySolution.class}, version = 1, exportSchema = false)
public abstract class CartDatabase extends RoomDatabase {
    public abstract CartDaoPDF cartDaoPDF();
    public abstract CartDaoSolution cartDaoSolution();

    // Each call builds a new database object on the file "AIIMSPYP". Callers wanting one shared
    // instance must keep it themselves. Queries are allowed on the main thread.
    public static CartDatabase getInstance(Context context)
    {
        CartDatabase db= Room.databaseBuilder(context,CartDatabase.class,"AIIMSPYP")
                .allowMainThreadQueries().build();
        return db;
    }

}
