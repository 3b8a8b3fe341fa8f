/*
 * Lets Room keep an ArrayList of Integer as a JSON text column, with Gson used in both directions.
 */
package com.qualetia.aiimsphysics.ResultModule.RoomDB;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ConvertersINT {
    @TypeConverter
    public static  ArrayList<Integer> fromString(String value) {
        // The TypeToken fixes Integer as the element type, so numbers come back as Integer, not
        // Double.
        Type listType = new TypeToken<ArrayList<Integer>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<Integer> list) {
        return new Gson().toJson(list);
    }
}
