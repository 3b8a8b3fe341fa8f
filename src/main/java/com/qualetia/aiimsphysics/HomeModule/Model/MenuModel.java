/*
 * A Gson-mapped menu payload: the JSON key "data" holds an array, and each entry carries a title,
 * a description and two int fields, each read from the JSON key named in its annotation.
 */
package com.qualetia.aiimsphysics.HomeModule.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuModel
{
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("MenuTitle")
        public String MenuTitle;

        @SerializedName("MenuDescription")
        public String MenuDescription;

        @SerializedName("MenuImage")
        public int MenuImage;

        @SerializedName("Color")
        public int Color;

        @Override
        public String toString() {
            // This prints both strings inside single quotes and the two ints bare, so a null title
            // shows as 'null'.
            return "Data{" +
                    "MenuTitle='" + MenuTitle + '\'' +
                    ", MenuDescription='" + MenuDescription + '\'' +
                    ", MenuImage=" + MenuImage +
                    ", Color=" + Color +
                    '}';
        }
    }

    @Override
    public String toString() {
        // ArrayList.toString calls Data.toString on each element, so this prints the whole menu
        // list, and a null list prints as data=null.
        return "MenuModel{" +
                "data=" + data +
                '}';
    }
}
