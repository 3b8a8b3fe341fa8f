/*
 * Declares the Room operations on the URL_List table: whole-row insert, delete and update keyed by
 * id, targeted updates of question or solution text for one chapter and question pair, deletes of
 * all rows or of one chapter, and reads of all rows, one chapter or one row.
 */
package com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DaoURL {
    @Insert
    void insert(EntityURL list);

    @Delete
    void delete(EntityURL list);

    @Update
    void update(EntityURL list);

    @Query("Update URL_List set url_question=:que where ch_no =:chNo and que_no =:queNo")
    void updateQue(int chNo, int queNo, String que);

    @Query("Update URL_List set url_solution=:sol where ch_no =:chNo and que_no =:queNo")
    void updateSol(int chNo, int queNo, String sol);

    @Query("DELETE FROM URL_List")
    void nukeTable();

    @Query("Select * from URL_List")
    List<EntityURL> view();

    @Query("DELETE FROM URL_List WHERE ch_no = :ch_no")
    void deleteByChapNo(String ch_no);

    @Query("SELECT * FROM URL_List where ch_no =:chapNo")
    List<EntityURL> selectedChapUrl(String chapNo);

    /**
     * Returns null when no row has that chapter and question pair.
     */
    @Query("SELECT * FROM URL_List where ch_no =:chapNo and que_no =:queNo")
    EntityURL selectedEntityUrl(int chapNo, int queNo);
}
