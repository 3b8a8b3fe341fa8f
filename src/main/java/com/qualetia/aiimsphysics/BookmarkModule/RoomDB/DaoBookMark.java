/*
 * Declares the bookmark table's data access operations: single-row insert, delete and update, a
 * full clear, a full read, a read filtered by type and chapter number, and a lookup of one
 * question's bookmark.
 */
package com.qualetia.aiimsphysics.BookmarkModule.RoomDB;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DaoBookMark {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(EntityBookMark bookmark);

    @Delete
    public void delete(EntityBookMark bookmark);

    @Update
    public void update(EntityBookMark bookmark);

    @Query("DELETE FROM BookmarkList")
    void nukeTable();

    @Query("Select * from BookmarkList")
    public List<EntityBookMark> view();

    @Query("SELECT * FROM BookmarkList where type =:type and ch_no =:ch_no")
    public List<EntityBookMark> BOOK_MARKS(String type, int ch_no);

    /**
     * Matches all three columns; the implementation returns null when no row matches, or the first
     * row if several do.
     */
    @Query("SELECT * FROM BookmarkList where que_no =:que_no and ch_no =:ch_no and type =:type")
    public EntityBookMark isBookmarked(int que_no, int ch_no, String type);
}
