/*
 * Holds a test parsed by Gson from a JSON object with a Data array, one entry per question. Each
 * entry carries question and solution URLs, the correct answer, and chapter and question numbers
 * as ints. It also carries the selected, selectedAns, isBookmarked and isAnsTrue fields.
 */
package com.qualetia.aiimsphysics.MockTestModule.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TestModel {

    @SerializedName("Data")
    public ArrayList<Data> Data;

    @Override
    public String toString() {
        return "TestModel{" +
                "Data=" + Data +
                '}';
    }

    public static class Data {
        @SerializedName("urlQ")
        public String urlQ;

        @SerializedName("urlS")
        public String urlS;

        @SerializedName("selected")
        public boolean selected;

        @SerializedName("selectedAns")
        public String selectedAns;
        @SerializedName("isBookmarked")
        public boolean isBookmarked;

        @SerializedName("isAnsTrue")
        public boolean isAnsTrue;


        /**
         * Filled from the JSON key "ans".
         */
        @SerializedName("ans")
        public String correctAns;

        /**
         * Keys missing from the JSON keep Gson's defaults: 0 for these ints, false for the
         * booleans and null for the strings.
         */
        @SerializedName("chap_no")
        public int chap_no;

        @SerializedName("que_no")
        public int que_no;

        @Override
        public String toString() {
            // Leaves out isBookmarked and isAnsTrue, and prints correctAns under its JSON name
            // ans.
            return "Data{" +
                    "urlQ='" + urlQ + '\'' +
                    ", urlS='" + urlS + '\'' +
                    ", selected=" + selected +
                    ", selectedAns='" + selectedAns + '\'' +
                    ", ans='" + correctAns + '\'' +
                    ", chap_no=" + chap_no +
                    ", que_no=" + que_no +
                    '}';
        }
    }
}
