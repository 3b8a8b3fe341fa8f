package com.qualetia.aiimsphysics.ResultModule.RoomDB;

import androidx.room.TypeConverter;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Room stores an integer list as one JSON text column. These two methods are inverses.
 */
public class ConvertersINT {
    @TypeConverter
    public static  ArrayList<Integer> fromString(String value) {
        // Without the token, Gson would read "[1,2]" as doubles 1.0 and 2.0 instead of Integers.
        Type listType = new TypeToken<ArrayList<Integer>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<Integer> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }
}
