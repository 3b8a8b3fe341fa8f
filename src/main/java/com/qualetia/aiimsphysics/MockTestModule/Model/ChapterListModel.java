/*
 * Gson target for a JSON object whose details array lists chapter rows; id, chapter and question
 * numbers, answer and count are all kept as strings, mirroring the ChapterList Entity columns.
 */
package com.qualetia.aiimsphysics.MockTestModule.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChapterListModel {

    @SerializedName("details")
    public ArrayList<Details> details;

    public static class Details {
        @SerializedName("id")
        public String id;

        @SerializedName("ch_no")
        public String ch_no;
        @SerializedName("que_no")
        public String que_no;

        @SerializedName("answer")
        public String answer;

        @SerializedName("cnt")
        public String cnt;
    }
}
