/*
 * Shows the names of pet activities as a read-only list, one text row per item, with no clicks or
 * selection. The list is kept as given and read on each count and bind.
 */
package com.prinotec.bella.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.requestResponse.PetTypeData;

import java.util.ArrayList;

public class FavoriteActivityAdapter extends RecyclerView.Adapter<FavoriteActivityAdapter.ViewHolder> {

    /**
     * Changes the caller makes to this list appear only once the adapter is notified.
     */
    private final ArrayList<PetTypeData> listPetActivity;


    public FavoriteActivityAdapter(ArrayList<PetTypeData> listPetActivity) {
        this.listPetActivity = listPetActivity;
    }

    @NonNull
    @Override
    public FavoriteActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_activity, parent, false);

        return new FavoriteActivityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteActivityAdapter.ViewHolder holder, int position) {

        PetTypeData petTypeData = listPetActivity.get(position);
        // Only the name is bound; the item's isChecked flag plays no part here.
        holder.txtActivity.setText(petTypeData.getName());

    }

    @Override
    public int getItemCount() {
        return listPetActivity.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtActivity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtActivity = itemView.findViewById(R.id.txtActivity);
        }
    }
}
