/*
 * Declares the Room database that holds tblPDF and tblSolution and hands out one data-access
 * object per table. Callers get the single shared instance from getInstance and then call
 * cartDaoPDF or cartDaoSolution on it.
 */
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
 * Both entity classes map to tables in this one file at version 1, with no schema export.
 */
@Database(entities = {CartEntityPDF.class, CartEntitySolution.class}, version = 1, exportSchema = false)
public abstract class CartDatabase extends RoomDatabase {
    public abstract CartDaoPDF cartDaoPDF();
    public abstract CartDaoSolution cartDaoSolution();

    private static CartDatabase db;

    // The first call builds the one database object on the file "AIIMSPYP", which every caller
    // shares. Queries are allowed on the main thread.
    public static synchronized CartDatabase getInstance(Context context)
    {
        // The method is synchronized on the class, so the null check and the build happen as one
        // step and two threads racing on first use cannot build two databases.
        if (db == null)
            db= Room.databaseBuilder(context.getApplicationContext(),CartDatabase.class,"AIIMSPYP")
                .allowMainThreadQueries().build();
        return db;
    }

}
