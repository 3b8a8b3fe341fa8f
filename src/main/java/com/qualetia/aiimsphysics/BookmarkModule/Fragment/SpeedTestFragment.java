/*
 * Shows, inside BookMarkCollectionActivity, the bookmarks saved for one chapter under the type
 * stored at the "SpeedTest" key. onCreateView inflates the layout, pulls the chapter name, type
 * and chapter number from the Bundle returned by the activity's sendData(), and gets the DAO from
 * the DatabaseBookMark singleton. It then calls bookMarkData, which queries the rows and shows
 * either a no-data message or a SpeedFragAdapter list. A delete removes the row from the database
 * and calls bookMarkData again, so the list is rebuilt from a fresh query.
 */
package com.qualetia.aiimsphysics.BookmarkModule.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualetia.aiimsphysics.BookmarkModule.Activity.BookMarkCollectionActivity;
import com.qualetia.aiimsphysics.BookmarkModule.Adapter.SpeedFragAdapter;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DaoBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.databinding.FragmentSpeedTestBinding;

import java.util.List;

public class SpeedTestFragment extends Fragment {

    FragmentSpeedTestBinding binding;
    List<EntityBookMark> bookMarkList;
    DaoBookMark daoBookMark;
    String chapName = "";
    String type="";
    int chapNo=0;

    SpeedFragAdapter adapter;
    public SpeedTestFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_speed_test, container, false);

        // If the host activity is not BookMarkCollectionActivity, this cast throws
        // ClassCastException.
        BookMarkCollectionActivity activity = ((BookMarkCollectionActivity)getActivity());
        chapName = activity.sendData().getString("chapName");
        // The type is whatever value is stored under the "SpeedTest" key, and null when that key
        // is absent.
        type = activity.sendData().getString("SpeedTest");
        // Bundle.getInt falls back to 0 if chapNo is absent.
        chapNo = activity.sendData().getInt("chapNo");
        // The DAO must be set before bookMarkData runs, because that method queries it
        // immediately.
        daoBookMark = DatabaseBookMark.getInstance(getActivity()).dao();

        bookMarkData();


        return binding.getRoot();
    }

    private void bookMarkData() {

        bookMarkList = daoBookMark.BOOK_MARKS(type, chapNo);
        // When no rows match, tvNoData is shown and the list hidden. Deleting the last bookmark
        // also leads here, with the earlier adapter left on the hidden view.
        if (bookMarkList.size()==0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvBookmarkS.setVisibility(View.GONE);
        }
        else {
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvBookmarkS.setVisibility(View.VISIBLE);

            // A fresh layout manager and adapter are built on each call, including reloads after
            // deletes.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.rvBookmarkS.setLayoutManager(layoutManager);

            // Example: with two bookmarks, deleting the first passes position 0. It is removed,
            // one row is returned, and a new adapter replaces the old one.
            adapter = new SpeedFragAdapter(chapName, bookMarkList, getActivity(), (item, position, key) -> {
                if (key.equalsIgnoreCase("Delete")) {
                    // Index into bookMarkList, the very list the adapter displays, so the tapped
                    // bookmark is deleted.
                    daoBookMark.delete(bookMarkList.get(position));
                    bookMarkData();
                }
            });
            binding.rvBookmarkS.setAdapter(adapter);
        }
    }



}
