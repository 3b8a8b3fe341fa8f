/*
 * A row of the BookmarkList table: chapter and question numbers, chapter name, question and
 * solution links, the correct answer and a type tag, with toString for logging.
 */
package com.qualetia.aiimsphysics.BookmarkModule.RoomDB;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BookmarkList")
public class EntityBookMark {
    /**
     * Leave at 0 for new rows; insert turns 0 into NULL so SQLite assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int ch_no;
    public int que_no;
    public String ch_name;
    public String url_que;
    public String url_solution;
    public String correct_ans;
    public String type;

    @Override
    public String toString() {
        return "EntityBookMark{" +
                "id=" + id +
                ", ch_no=" + ch_no +
                ", que_no=" + que_no +
                ", ch_name='" + ch_name + '\'' +
                ", url_que='" + url_que + '\'' +
                ", url_solution='" + url_solution + '\'' +
                ", correct_ans='" + correct_ans + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
