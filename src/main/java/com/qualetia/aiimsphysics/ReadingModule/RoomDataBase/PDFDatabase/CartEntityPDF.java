/*
 * Row type for tblPDF: three nullable text fields and an ID that SQLite assigns when an entity is
 * inserted with ID 0.
 */
package com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tblPDF")
public class CartEntityPDF
{
     public String subCardId;
     public  String chapterId;
     public  String pageNumber;
    @PrimaryKey(autoGenerate = true)
    public int ID;
}
