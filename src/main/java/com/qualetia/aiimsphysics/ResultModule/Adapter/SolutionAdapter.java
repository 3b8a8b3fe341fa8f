/*
 * Lays out each solved question as a card with question and solution images, the user's answer
 * colored by correctness or a skipped note, a report button and bookmark toggles. Bookmark state
 * is looked up in the bookmark Room DAO on each bind and changed on each tap, keyed by question
 * number, chapter number and testType, and copied into the item's isBookmarked flag. Report
 * renders the card to a bitmap, saves it to the device's image store and passes its URI to an
 * email helper with the chapter and question numbers and the activity's chapName. A one-item list
 * is treated as a single-question view.
 */
package com.qualetia.aiimsphysics.ResultModule.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DaoBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Activity.SolutionActivity;
import com.qualetia.aiimsphysics.Util.Utils;
import com.qualetia.aiimsphysics.databinding.AdapterQueAnsBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class SolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same object as context, kept with its own type so sendMail can read its chapName.
     */
    SolutionActivity solutionActivity;
    private final Context context;
    AdapterQueAnsBinding binding;
    OnClick onClick;
    ArrayList<TestModel.Data> mData;
    String testType;
    DaoBookMark daoBookMark;
    /**
     * The 1-based question number from the activity; it is only shown when the list holds one
     * item.
     */
    int selectedPosition = -1;

    public SolutionAdapter(ArrayList<TestModel.Data> mData, int selectedPosition, SolutionActivity context, OnClick onClick, String testType) {
        daoBookMark = DatabaseBookMark.getInstance(context).dao();
        this.context = context;
        this.solutionActivity = context;
        this.mData = mData;
        this.selectedPosition = selectedPosition;
        this.onClick = onClick;
        this.testType = testType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_que_ans, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Every bind sets the solution-card visibilities again: llAns and the delete icon hidden;
        // report, chapter label, correct answer and solution shown.
        itemHolder.binding.llAns.setVisibility(View.GONE);
        itemHolder.binding.ivDelete.setVisibility(View.GONE);
        itemHolder.binding.llReport.setVisibility(View.VISIBLE);
        itemHolder.binding.tvChapName.setVisibility(View.VISIBLE);
        itemHolder.binding.llChapName.setVisibility(View.VISIBLE);
        itemHolder.binding.llCorrectAns.setVisibility(View.VISIBLE);
        itemHolder.binding.tvSolution.setVisibility(View.VISIBLE);
        itemHolder.binding.ivSolution.setVisibility(View.VISIBLE);

        int pos = position + 1;
        // A single question is shown with its original number and without bookmarking
        if (mData.size() == 1) {
            // Example: the activity opened question 3, so mData holds that one item and the label
            // reads "Question#3" rather than "Question#1"; both bookmark icons are hidden in this
            // view.
            itemHolder.binding.tvChapName.setText("Question#" + selectedPosition);
            itemHolder.binding.ivBookMark.setVisibility(View.GONE);
            itemHolder.binding.ivSelectedBookMark.setVisibility(View.GONE);
        } else {
            itemHolder.binding.tvChapName.setText("Question#" + pos);

            // The DAO returns the stored bookmark or null; a non-null row shows the filled icon
            // and hides the empty one.
            if (daoBookMark.isBookmarked(mData.get(position).que_no, mData.get(position).chap_no, testType) != null) {
                itemHolder.binding.ivBookMark.setVisibility(View.GONE);
                itemHolder.binding.ivSelectedBookMark.setVisibility(View.VISIBLE);
            } else {
                itemHolder.binding.ivBookMark.setVisibility(View.VISIBLE);
                itemHolder.binding.ivSelectedBookMark.setVisibility(View.GONE);
            }
        }

        // A null selectedAns marks a skipped question; otherwise the answer is shown inside "[ "
        // and " ]", colored by isAnsTrue.
        if (mData.get(position).selectedAns != null) {
            itemHolder.binding.tvYourAns.setText("Your Answer: ");
            itemHolder.binding.tvYAns.setText("[ " + mData.get(position).selectedAns + " ]");
            if (mData.get(position).isAnsTrue) {
                itemHolder.binding.tvYAns.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
            } else {
                itemHolder.binding.tvYAns.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
            }
        } else {
            itemHolder.binding.tvYourAns.setVisibility(View.GONE);
            itemHolder.binding.tvYAns.setText("You skipped this question");
            itemHolder.binding.tvYAns.setTextColor(ContextCompat.getColorStateList(context, R.color.skipped));
        }
        Utils.glideImageLoader(context, mData.get(position).urlQ, itemHolder.binding.ivQuestion);
        Utils.glideImageLoader(context, mData.get(position).urlS, itemHolder.binding.ivSolution);

        itemHolder.binding.llReport.setOnClickListener(view -> {
            // The card's llMain is drawn into a bitmap at its current size and mailed with this
            // row's question and chapter numbers.
            itemHolder.binding.llMain.setDrawingCacheEnabled(true);
            Bitmap bitmap = getBitmapFromView(itemHolder.binding.llMain);
            sendMail(bitmap, mData.get(position).que_no, mData.get(position).chap_no);
        });

        itemHolder.binding.ivBookMark.setOnClickListener(view -> {

            // Icons flip before the insert, so the card shows the bookmark at once.
            itemHolder.binding.ivSelectedBookMark.setVisibility(View.VISIBLE);
            itemHolder.binding.ivBookMark.setVisibility(View.GONE);

            EntityBookMark model = new EntityBookMark();
            model.ch_no = mData.get(position).chap_no;
            model.que_no = mData.get(position).que_no;
            // ch_name stores the chapter number as text, for example chap_no 7 becomes "7".
            model.ch_name = String.valueOf(mData.get(position).chap_no);
            model.url_que = mData.get(position).urlQ;
            model.url_solution = mData.get(position).urlS;
            model.correct_ans = mData.get(position).correctAns;
            model.type = testType;

            daoBookMark.insert(model);
            mData.get(position).isBookmarked = true;
        });

        itemHolder.binding.ivSelectedBookMark.setOnClickListener(view -> {
            itemHolder.binding.ivBookMark.setVisibility(View.VISIBLE);
            itemHolder.binding.ivSelectedBookMark.setVisibility(View.GONE);
            // The stored row is fetched again so delete receives the persisted entity rather than
            // a new object; when nothing is found only the icons change.
            EntityBookMark model = daoBookMark.isBookmarked(mData.get(position).que_no, mData.get(position).chap_no, testType);
            if (model != null) {
                daoBookMark.delete(model);
                mData.get(position).isBookmarked = false;
            }
        });

    }

    /**
     * Draws the view's background, or plain white when it has none, then the view itself into a
     * new ARGB_8888 bitmap of the view's current size; the view must be laid out, since a width or
     * height of 0 makes createBitmap throw.
     */
    public static Bitmap getBitmapFromView(View contentView) {
        Bitmap returnedBitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = contentView.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        contentView.draw(canvas);
        return returnedBitmap;
    }

    private void sendMail(Bitmap bitmap, int que_no, int ch_no) {

        // Without a bitmap no email is composed.
        if (bitmap != null) {
            Uri uri = getImageUri(context, bitmap);
            // The helper is given the package name and a body listing chapter number, question
            // number and the activity's chapName, plus the image URI.
            Utils.composeEmailWithImg(context, "support@quizapp.example", context.getPackageName(), "➤Chapter No : " + ch_no + "\n" + "➤Question No : " + que_no + "\n" + "➤Chapter Name: " + solutionActivity.chapName, uri);
        }
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage saves the bitmap to the shared image store and returns the new item's
        // content URI as a string, which is then parsed.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder's visibility changes stay with that position
        // only.
        return position;
    }

    public interface OnClick {
        void onClick(TestModel.Data model, int selectedPosition, String type);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final AdapterQueAnsBinding binding;

        ItemViewHolder(View view, AdapterQueAnsBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

}
