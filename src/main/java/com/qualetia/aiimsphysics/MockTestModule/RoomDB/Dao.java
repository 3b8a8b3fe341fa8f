/*
 * Declares the Room operations on the ChapterList table: single-row insert, update and delete,
 * clearing the table, listing every row, and fetching one row by chapter, or by chapter and
 * question.
 */
package com.qualetia.aiimsphysics.MockTestModule.RoomDB;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@androidx.room.Dao
public interface Dao {
    @Insert
    void insert(Entity student);

    @Delete
    void delete(Entity student);

    @Update
    void update(Entity student);

    @Query("DELETE FROM ChapterList")
    void nukeTable();

    @Query("Select * from ChapterList")
    List<Entity> view();

    /**
     * The return type is a single Entity, so only the first matching row comes back, or null when
     * none match.
     */
    @Query("SELECT * FROM ChapterList where ch_no =:ch_no")
    Entity QuestionCount(String ch_no);

    @Query("SELECT * FROM ChapterList where ch_no =:ch_no and que_no =:que_no")
    Entity SelectedAns(String ch_no, String que_no);
}
