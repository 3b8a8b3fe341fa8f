package com.qualetia.aiimsphysics.Util;

import android.os.Handler;
import android.os.Looper;

import com.qualetia.aiimsphysics.MockTestModule.Model.ChapterListModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Retrofit client of the question service on SmartUtils.getUrl(); rebuilt when that URL changes.
 */
public class WebApiClint {
    private static ApiInterface api;
    private static String baseUrl;

    public static synchronized ApiInterface getInstance() {
        String url = SmartUtils.getUrl();
        if (api == null || !url.equals(baseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks touch views and dialogs, so they run on the main thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiInterface.class);
            baseUrl = url;
        }
        return api;
    }

    public interface ApiInterface {
        // One row per question, with its chapter's question count.
        @GET("api/ChapterList")
        Call<ChapterListModel> ChapterList();
    }
}
