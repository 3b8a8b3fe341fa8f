package com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * ID 0 means not yet stored; insertion lets the database pick the key.
 */
@Entity(tableName = "tblSolution")
public class CartEntitySolution {
    public String subCardId;
    public String chapterId;
    public String pageNumber;

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int ID;
}
