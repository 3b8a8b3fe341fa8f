/*
 * Describes one row of the ResultList table: an auto-numbered id, a set of nullable text fields,
 * and two list fields that the DAO stores as TEXT through Converters and ConvertersINT.
 */
package com.qualetia.aiimsphysics.ResultModule.RoomDB;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;

import java.util.ArrayList;

@Entity(tableName = "ResultList")
public class EntityResult  {
    /**
     * An id of 0 makes the insert let SQLite assign the key. A new EntityResult keeps 0 until it
     * is read back from the table.
     */
    @PrimaryKey(autoGenerate = true)

    public int id;
    public String ch_name;
    public String total_que;
    public String  attempt_que;
    public String  correct_que;
    public String  skipped_que;
    public String  incorrect_que;
    public String   time_taken;
    public String  time_cnt;
    public String  date;
    public String score;
    public String type;
    /**
     * Kept in one TEXT column, so it must round-trip through Converters for view to rebuild it.
     */
    public ArrayList<TestModel.Data> listData;

    public String  chapNo;
    public ArrayList<Integer> chapNos;

    @Override
    public String toString() {
        return "EntityBookMark{" +
                "id=" + id +
                ", ch_name='" + ch_name + '\'' +
                ", total_que='" + total_que + '\'' +
                ", attempt_que='" + attempt_que + '\'' +
                ", correct_que='" + correct_que + '\'' +
                ", skipped_que='" + skipped_que + '\'' +
                ", incorrect_que='" + incorrect_que + '\'' +
                ", time_taken='" + time_taken + '\'' +
                ", date='" + date + '\'' +
                ", score='" + score + '\'' +
                ", type='" + type + '\'' +
                ", listData=" + listData +
                ", chapNo='" + chapNo + '\'' +
                ", chapNos=" + chapNos +
                '}';
    }
}
