/*
 * Maps one row of URL_List: an auto-assigned id plus chapter number, question number, and nullable
 * solution and question URL text; toString prints every field.
 */
package com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "URL_List")
public class EntityURL {

    /**
     * Leave at 0 on insert so the database assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo
    public int ch_no;
    @ColumnInfo
    public int que_no;
    @ColumnInfo
    public String url_solution;
    @ColumnInfo
    public String url_question;

    @Override
    public String toString() {
        return "EntityURL{" +
                "id=" + id +
                ", ch_no=" + ch_no +
                ", que_no=" + que_no +
                ", url_solution='" + url_solution + '\'' +
                ", url_question='" + url_question + '\'' +
                '}';
    }
}
