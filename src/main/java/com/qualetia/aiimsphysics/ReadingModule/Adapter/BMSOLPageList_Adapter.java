/*
 * Lists bookmarked solution pages in a RecyclerView, with one row per CartEntitySolution entry,
 * using the same bookmark row layout as the PDF bookmarks. A row's page number is filled in only
 * when its subCardId matches the selected card in Variables.selectedCardPos and its chapterId
 * matches the constructor's chapter. Row taps and cancel taps are sent to the single
 * OnItemClickListener. Because it is invoked without a null check, setOnItemClickListener must be
 * called before any row is clicked.
 */
package com.qualetia.aiimsphysics.ReadingModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase.CartEntitySolution;
import com.qualetia.aiimsphysics.Util.Variables;
import com.qualetia.aiimsphysics.databinding.CustBookmarListBinding;

import java.util.List;

public class BMSOLPageList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CartEntitySolution> data;
    Context context;
    CustBookmarListBinding binding;
    String strsubCardID = "", strChapterID = "";
    BMSOLPageList_Adapter.OnItemClickListener onItemClickListener;

    public BMSOLPageList_Adapter(Context context, List<CartEntitySolution> pdflist, String strsubCardID, String strChapterID) {
        this.data = pdflist;
        this.context = context;
        this.strsubCardID = strsubCardID;
        this.strChapterID = strChapterID;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every inflation replaces the binding field, so binding code relies on the holder's own
        // copy rather than on this field.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cust_bookmar_list, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The int selectedCardPos is converted to text for the comparison; a position of 2 matches
        // a subCardId of "2".
        if (data.get(position).subCardId.equals(String.valueOf(Variables.selectedCardPos)) && data.get(position).chapterId.equals(strChapterID)) {
            itemHolder.binding.txtPageNumber.setText(data.get(position).pageNumber);
        }

        itemHolder.itemView.setOnClickListener(view -> {
            onItemClickListener.onItemPageClick(data.get(position).pageNumber);
        });

        itemHolder.binding.imgCancel.setOnClickListener(view -> {
            String strPage = data.get(position).pageNumber;
            // The position given to the listener is the one captured at bind time. The adapter
            // leaves its list untouched and lets the listener handle the deletion.
            onItemClickListener.onItemPageDeleteClick(strPage, position);
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustBookmarListBinding binding;

        ItemViewHolder(View itemView, CustBookmarListBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(BMSOLPageList_Adapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps every row in its own pool, so a holder is
        // never reused for a different position.
        return position;
    }

    public interface OnItemClickListener {
        void onItemPageClick(String id);

        void onItemPageDeleteClick(String id, int pos);
    }
}
