/*
 * Shows a list of FeedData items in a RecyclerView, one data-bound item_user_profile row per
 * entry. A row's binding is inflated once per holder. Rebinding then only hands the item at that
 * position to the binding, and the layout's binding expressions do the drawing.
 */
package com.prinotec.bella.adapters;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.databinding.ItemUserProfileBinding;
import com.prinotec.bella.model.FeedData;

import java.util.List;

public class MyProfileGridAdapter extends RecyclerView.Adapter<MyProfileGridAdapter.MyViewHolder> {

    private final Context context;
    private final List<FeedData> petProfileList;
    Point size;

    /**
     * Keeps a reference to the caller's list, so later changes to that list appear only after the
     * caller notifies the adapter.
     */
    public MyProfileGridAdapter(Context context, List<FeedData> petProfileLists) {
        this.context = context;
        this.petProfileList = petProfileLists;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemUserProfileBinding itemUserProfileBinding;

        public MyViewHolder(ItemUserProfileBinding itemUserProfileBinding) {
            super(itemUserProfileBinding.getRoot());
            this.itemUserProfileBinding = itemUserProfileBinding;
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself. The binding
        // is kept in the holder, so rebinding needs no view lookups.
        ItemUserProfileBinding itemUserProfileBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_user_profile, parent, false);
        return new MyViewHolder(itemUserProfileBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // getItemCount and this lookup read the same list, so any position RecyclerView asks for
        // indexes an entry while the list is unchanged.
        final FeedData petProfile = petProfileList.get(position);
        holder.itemUserProfileBinding.setFeedData(petProfile);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return petProfileList.size();
    }
}
