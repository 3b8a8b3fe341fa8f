/*
 * Room DAO for the resultdata table: insert, update and delete of single entities, wiping the
 * table, and reading all rows or the rows of one type.
 */
package com.qualetia.aiimsphysics.ResultModule.RoomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DaoResult {

    @Insert
    void insert(EntityResult model);

    @Update
    void update(EntityResult model);

    @Delete
    void delete(EntityResult model);

    @Query("DELETE FROM resultdata")
    void nukeTable();

    @Query("Select * from resultdata")
    List<EntityResult> view();

    /**
     * Returns the matching rows, not a number, and a type with no rows gives an empty list.
     */
    @Query("Select * from resultdata where type=:type")
    List<EntityResult> QuestionCount(String type);


}
