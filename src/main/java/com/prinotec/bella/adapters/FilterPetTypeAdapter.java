/*
 * Renders pet types as toggle chips whose state lives in each item's isChecked flag. A set flag
 * draws the chip blue with white text, and a clear flag draws it gray. A tap flips the flag,
 * redraws that chip and calls isAllSelected, which also switches the FeedListActivity host's
 * all-species label between clear all and select all. setSelectedActivities loads a
 * comma-separated id string into the flags, and setAllAnimalSelected sets every flag to one value.
 * getSelectedActivities turns the checked ids back into such a string, so the two string methods
 * round-trip.
 */
package com.prinotec.bella.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.activities.FeedListActivity;
import com.prinotec.bella.requestResponse.PetTypeData;

import java.util.ArrayList;
import java.util.Arrays;

public class FilterPetTypeAdapter extends RecyclerView.Adapter<FilterPetTypeAdapter.ViewHolder> {
    private ArrayList<PetTypeData> listPet = new ArrayList<>();
    private final Activity mActivity;
    private final LayoutInflater inflater;


    public FilterPetTypeAdapter(Activity activity, ArrayList<PetTypeData> listPet1) {
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
        this.listPet = listPet1;
    }


    @NonNull
    @Override
    public FilterPetTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category, parent, false);

        return new FilterPetTypeAdapter.ViewHolder(view);
    }

    /**
     * Checked ids 3, 5 and 9 give "3,5,9" in list order; nothing checked gives an empty string.
     */
    public String getSelectedActivities() {
        String activityIds = "";
        for (PetTypeData petTypeData : listPet) {
            if (petTypeData.getIsChecked() == 1) {
                if (activityIds.length() == 0) {
                    activityIds = "" + petTypeData.getId();
                } else {
                    activityIds = activityIds + "," + petTypeData.getId();
                }
            }
        }
        return activityIds;
    }

    /**
     * Pass 1 or 0, since the other methods test for exactly these values.
     */
    public void setAllAnimalSelected(int isSelected) {
        for (PetTypeData petTypeData : listPet) {
            petTypeData.setIsChecked(isSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Both answers and updates the host's label, so calling it just for the answer still changes
     * the screen. An empty list counts as all selected.
     */
    public boolean isAllSelected() {
        boolean isAllSelected = true;
        for (PetTypeData petTypeData : listPet) {
            if (petTypeData.getIsChecked() == 0) {
                isAllSelected = false;
            }
        }

        // Writes straight into the host's filterBinding view.
        if (mActivity instanceof FeedListActivity) {
            if (isAllSelected) {
                ((FeedListActivity) mActivity).filterBinding.tvCheckAllAnimalSpecies.setText(mActivity.getString(R.string.clear_all));
            } else {
                ((FeedListActivity) mActivity).filterBinding.tvCheckAllAnimalSpecies.setText(mActivity.getString(R.string.select_all));
            }
        }

        return isAllSelected;

    }

    public void setSelectedActivities(String petTypes) {
        ArrayList<String> listPetTypes = new ArrayList<>();
        // "2,5" splits into "2" and "5"; an empty string yields one empty token that matches no
        // id, so every chip is cleared.
        listPetTypes.addAll(Arrays.asList(petTypes.split(",")));
        for (PetTypeData petTypeData : listPet) {
            // Matching is exact text, so a token " 5" with a space does not match id 5.
            if (listPetTypes.contains("" + petTypeData.getId())) {
                petTypeData.setIsChecked(1);
            } else {
                petTypeData.setIsChecked(0);
            }

        }

        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(@NonNull FilterPetTypeAdapter.ViewHolder holder, final int position) {

        final PetTypeData petTypeData = listPet.get(position);
        // The name is trimmed only for display.
        holder.txtPetName.setText(petTypeData.getName().trim());

        if (petTypeData.getIsChecked() == 1) {
            holder.txtPetName.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            holder.txtPetName.setBackground(mActivity.getDrawable(R.drawable.blue_rounded_rectangle_category));

        } else {
            holder.txtPetName.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_2));
            holder.txtPetName.setBackground(mActivity.getDrawable(R.drawable.gray_two_rounded_rectangle_category));
        }

        // Each bind sets a fresh listener, so a recycled chip toggles the item it now shows rather
        // than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (petTypeData.getIsChecked() == 0) {
                    petTypeData.setIsChecked(1);
                } else {
                    petTypeData.setIsChecked(0);
                }
                // Called only for its label update; the returned value is not used.
                isAllSelected();
                // Only the tapped chip is redrawn, because a single tap changes no other item.
                notifyItemChanged(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return listPet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtPetName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPetName = itemView.findViewById(R.id.tvCatName);


        }
    }
}
