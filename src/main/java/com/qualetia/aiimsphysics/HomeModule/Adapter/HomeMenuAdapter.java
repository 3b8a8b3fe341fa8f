/*
 * Shows the home menu cards in a RecyclerView, one data-bound card per MenuModel.Data entry, with
 * its title, subtitle, tinted icon background and image. Taps go back through the owner's OnClick
 * callback tagged "Menu", and the tapped position is then stored in Variables.selectedCardPos.
 */
package com.qualetia.aiimsphysics.HomeModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.HomeModule.Model.MenuModel;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.Utils;
import com.qualetia.aiimsphysics.Util.Variables;
import com.qualetia.aiimsphysics.databinding.CustHomeCardBinding;

import java.util.ArrayList;

public class HomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stores the caller's list reference, not a copy; getItemCount and binding read it directly.
     */
    public ArrayList<MenuModel.Data> mData;
    Context context;
    OnClick onClick;

    public HomeMenuAdapter(Context context, ArrayList<MenuModel.Data> list, OnClick onClick) {
        this.context = context;
        this.mData = list;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CustHomeCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.cust_home_card, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.binding.tvMenuSubTitle.setText(mData.get(pos).MenuDescription);
        viewHolder.binding.tvMenuTitle.setText(mData.get(pos).MenuTitle);

        // Color is a colour resource id turned into a ColorStateList for the tint; MenuImage is a
        // drawable id passed with the image view to Utils.glideImageLoader2.
        viewHolder.binding.llImgView.setBackgroundTintList(ContextCompat.getColorStateList(context, mData.get(pos).Color));
        Utils.glideImageLoader2(context, mData.get(pos).MenuImage, null, viewHolder.binding.ivMenu);

        // The callback runs before selectedCardPos is updated, so code that reads it during the
        // callback still sees the previously tapped position.
        viewHolder.binding.llMenu.setOnClickListener(view -> {
            onClick.onClick(mData.get(pos), pos, "Menu");
            Variables.selectedCardPos = pos;
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }

    /**
     * Keeps the card binding so onBindViewHolder reaches its views directly.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustHomeCardBinding binding;

        ItemViewHolder(final View v, final CustHomeCardBinding bindingRoot) {
            super(v);
            this.binding = bindingRoot;
        }
    }

    public interface OnClick {
        void onClick(MenuModel.Data data, int pos, String type);
    }
}
