/*
 * Lists pet activity types as toggleable chips whose checked state lives in each PetTypeData's
 * isChecked field, 1 for checked and 0 for not. Tapping a row flips that field and restyles the
 * chip at once, without a rebind. getSelectedActivities reads the flags back into a
 * comma-separated id string, and setSelectedActivities applies such a string to the flags, so the
 * two carry a selection in and out. setList swaps the whole list.
 */
package com.prinotec.bella.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinotec.bella.R;
import com.prinotec.bella.requestResponse.PetTypeData;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectFavoriteActivityAdapter extends RecyclerView.Adapter<SelectFavoriteActivityAdapter.ViewHolder> {

    private ArrayList<PetTypeData> listPetActivity = new ArrayList<>();
    private final Activity mContext;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;


    public SelectFavoriteActivityAdapter(Activity context, ArrayList<PetTypeData> listPetActivity) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.listPetActivity = listPetActivity;
        imageLoader = ImageLoader.getInstance();


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_activity_selection, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row; the selection flags travel with the new
     * items.
     */
    public void setList(ArrayList<PetTypeData> listPetActivity) {
        this.listPetActivity = listPetActivity;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final PetTypeData current = listPetActivity.get(position);


        holder.txtActivity.setText(current.getName());

        // Both styles are set on every bind so a reused row never keeps the previous item's look.
        if (current.getIsChecked() == 1) {
            holder.txtActivity.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.txtActivity.setBackground(mContext.getDrawable(R.drawable.gray_rounded_rectangle_category));
        } else {
            holder.txtActivity.setTextColor(ContextCompat.getColor(mContext, R.color.gray_placeholder));
            holder.txtActivity.setBackground(mContext.getDrawable(R.drawable.gray_rounded_rectangle_border_category));
        }

        // The listener captures this row's item and holder. Only 0 becomes 1; any other value
        // becomes 0. The model is updated first so later binds and getSelectedActivities see the
        // same state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current.getIsChecked() == 0) {
                    current.setIsChecked(1);
                    holder.txtActivity.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.txtActivity.setBackground(mContext.getDrawable(R.drawable.gray_rounded_rectangle_category));
                } else {
                    current.setIsChecked(0);
                    holder.txtActivity.setTextColor(ContextCompat.getColor(mContext, R.color.gray_placeholder));
                    holder.txtActivity.setBackground(mContext.getDrawable(R.drawable.gray_rounded_rectangle_border_category));
                }
            }
        });
    }


    /**
     * Joins the ids of checked items in list order; checked ids 3 and 7 give "3,7", and nothing
     * checked gives an empty string.
     */
    public String getSelectedActivities() {
        String activities = "";
        for (int i = 0; i < listPetActivity.size(); i++) {
            if (listPetActivity.get(i).getIsChecked() == 1) {
                // The first id starts the string, so no leading comma appears.
                if (activities.length() == 0) {
                    activities = "" + listPetActivity.get(i).getId();
                } else {
                    activities = activities + "," + listPetActivity.get(i).getId();
                }
            }
        }

        return activities;
    }

    public void setSelectedActivities(String selectedIds) {
        // Null or empty input leaves every flag as it was and skips the redraw.
        if (selectedIds == null || selectedIds.isEmpty()) {
            //do nothing
        } else {
            // Ids are compared as text, so "3,7" checks the items with ids 3 and 7 and clears all
            // others. Each entry must match the id text exactly, without spaces.
            ArrayList<String> selectedIdcode = new ArrayList<String>(Arrays.asList(selectedIds.split(",")));
            for (int i = 0; i < listPetActivity.size(); i++) {
                if (selectedIdcode.contains("" + listPetActivity.get(i).getId())) {
                    listPetActivity.get(i).setIsChecked(1);
                } else {
                    listPetActivity.get(i).setIsChecked(0);
                }
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return listPetActivity.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtActivity;


        public ViewHolder(View itemView) {
            super(itemView);
            txtActivity = itemView.findViewById(R.id.txtActivity);
        }
    }
}
