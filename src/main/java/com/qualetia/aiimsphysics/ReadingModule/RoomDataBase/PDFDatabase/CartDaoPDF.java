/*
 * Lists the operations on tblPDF: insert, delete and update by the entity's ID, read all rows,
 * find or delete rows whose subCardId, chapterId and pageNumber all match, and delete every row.
 */
package com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CartDaoPDF {

    @Insert
    void addToDatabase(CartEntityPDF model);

    @Delete
    void deleteFromPDF(CartEntityPDF entity);

    @Update
    void updatePDF(CartEntityPDF entity);

    @Query("SELECT * FROM tblPDF")
    List<CartEntityPDF> getDataFromPDF();

    /**
     * Returns null when no row matches; if several rows match, only the first is returned.
     */
    @Query("SELECT * FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?")
    CartEntityPDF checkPDFIfExists(String strSubCardId, String strChapterId, String pageNumber);


    @Query("DELETE FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?")
    void deleteFromPDF(String strSubCardId, String strChapterId, String pageNumber);

    @Query("DELETE FROM tblPDF")
    public void nukeTable();


}
