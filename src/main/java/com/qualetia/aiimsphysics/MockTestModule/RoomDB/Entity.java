package com.qualetia.aiimsphysics.MockTestModule.RoomDB;

@androidx.room.Entity(tableName = "ChapterList")
public class Entity {
    /**
     * An id of 0 marks an unsaved row; the insert turns it into NULL so SQLite assigns the key.
     */
    @androidx.room.PrimaryKey(autoGenerate = true)
    public int id;

    @androidx.room.ColumnInfo
    public String ch_no;


    @androidx.room.ColumnInfo
    public String que_no;

    @androidx.room.ColumnInfo
    public String answer;

    @androidx.room.ColumnInfo
    public String cnt;

    @Override
    public String toString() {
        return "EntityBookMark{" +
                "id=" + id +
                ", ch_no='" + ch_no + '\'' +
                ", que_no='" + que_no + '\'' +
                ", answer='" + answer + '\'' +
                ", cnt='" + cnt + '\'' +
                '}';
    }
}
