/*
 * Room type converters that store a list of TestModel.Data as one JSON text column and rebuild it
 * on read.
 */
package com.qualetia.aiimsphysics.ResultModule.RoomDB;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    @TypeConverter
    public static  ArrayList<TestModel.Data> fromString(String value) {

        // The TypeToken keeps the element type, so Gson builds TestModel.Data objects instead of
        // generic maps.
        Type listType = new TypeToken<ArrayList<TestModel.Data>>() {}.getType();
        return new Gson().fromJson(value, listType);

    }

    @TypeConverter
    public static String fromArrayList(ArrayList<TestModel.Data> list) {
        return new Gson().toJson(list);
    }
}
