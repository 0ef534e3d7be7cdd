/*
 * Lists pet types as rows with a name and a radio button, and keeps a single choice in each item's
 * isChecked field. The constructor checks each pet whose id, written as a string, appears in
 * listAnimalIDs, and clears the rest. A row tap unchecks the remembered earlier choice, toggles
 * the tapped row and redraws the whole list. Callers read the outcome through getSelectedList or
 * getSelectedObject, which both scan isChecked rather than previousSelection.
 */
package com.prinotec.bella.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.requestResponse.PetTypeData;

import java.util.ArrayList;

public class ChoosePetAdapter extends RecyclerView.Adapter<ChoosePetAdapter.ViewHolder> {

    private ArrayList<PetTypeData> listPet = new ArrayList<>();
    private int SELECTION_TYPE = 1;
    /**
     * Index of the item most recently checked, or -1 when none; the click handler unchecks this
     * item before marking a new one.
     */
    private int previousSelection = -1;

    public ChoosePetAdapter(ArrayList<PetTypeData> listPet, int SELECTION_TYPE, ArrayList<String> listAnimalIDs) {
        this.listPet = listPet;
        this.SELECTION_TYPE = SELECTION_TYPE;
        for (int i = 0; i < listPet.size(); i++) {
            // Ids are matched as strings, so id 7 matches "7". If several ids match, all of them
            // start checked and previousSelection ends on the last.
            if (listAnimalIDs.contains("" + listPet.get(i).getId())) {
                listPet.get(i).setIsChecked(1);
                previousSelection = i;
            } else {
                listPet.get(i).setIsChecked(0);
            }
        }
    }

    @NonNull
    @Override
    public ChoosePetAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_vaternary, parent, false);

        return new ViewHolder(view);
    }

    public ArrayList<PetTypeData> getSelectedList() {
        ArrayList<PetTypeData> listSelected = new ArrayList<>();
        for (int i = 0; i < listPet.size(); i++) {
            if (listPet.get(i).getIsChecked() == 1) {
                listSelected.add(listPet.get(i));
            }

        }
        return listSelected;
    }

    /**
     * Returns the first checked item in list order, or null when nothing is checked.
     */
    public PetTypeData getSelectedObject() {
        for (int i = 0; i < listPet.size(); i++) {
            if (listPet.get(i).getIsChecked() == 1) {
                return listPet.get(i);
            }

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoosePetAdapter.ViewHolder holder, final int position) {

        final PetTypeData petTypeData = listPet.get(position);
        holder.tvPetCategory.setText(petTypeData.getName());

        // The radio state comes only from the model, because the button itself takes no taps.
        holder.imgChecked.setChecked(petTypeData.getIsChecked() == 1);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each item's hashCode rather than from its position.
        return (long) listPet.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return listPet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvPetCategory;
        private final RadioButton imgChecked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPetCategory = itemView.findViewById(R.id.txtName);
            imgChecked = itemView.findViewById(R.id.imgCheck);
            // With no listener and no clicks of its own, the button only mirrors isChecked; the
            // row's click handler alone changes the choice.
            imgChecked.setOnCheckedChangeListener(null);
            imgChecked.setClickable(false);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already chosen row keeps it chosen: with previousSelection 2, a
                    // tap on row 2 first sets it to 0, then the toggle sets it back to 1.
                    if (previousSelection != -1) {
                        listPet.get(previousSelection).setIsChecked(0);
                    }
                    previousSelection = getAdapterPosition();

                    PetTypeData object = listPet.get(getAdapterPosition());
                    object.setIsChecked(object.getIsChecked() == 1 ? 0 : 1);
                    // A full refresh is used because both the old and the new row change.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
