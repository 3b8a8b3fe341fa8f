/*
 * Declares the data-access operations for the tblSolution table: it inserts, updates and deletes
 * rows by entity, and it deletes or looks up rows by the triple of subCardId, chapterId and
 * pageNumber. It can also clear the table and list every row.
 */
package com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CartDaoSolution {
    /**
     * ABORT makes an insert that breaks a table constraint fail rather than replace the row
     * already there.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void addToDatabase(CartEntitySolution cartEntitySolution);
    @Delete
    public void deleteFromSolution(CartEntitySolution cartEntitySolution);
    @Update
    public void updateSolution(CartEntitySolution cartEntitySolution);
    @Query("DELETE FROM tblSolution where subCardId =:subCardId AND chapterId=:chapterId AND pageNumber=:pageNumber")
    public void deleteFromSolution(String subCardId,String chapterId,String pageNumber);
    @Query("DELETE FROM tblSolution")
    public void nukeTable();
    @Query("SELECT * FROM tblSolution")
    public List<CartEntitySolution> getDataFromSolution();
    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM tblSolution where subCardId =:subCardId AND chapterId=:chapterId AND pageNumber=:pageNumber")
    public CartEntitySolution checkSolutionIfExists(String subCardId,String chapterId,String pageNumber);
}
