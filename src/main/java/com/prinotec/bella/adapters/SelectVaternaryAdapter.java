/*
 * Shows veterinarian entries as rows with a name and a radio button, keeping at most one row
 * selected. A tap on a row or its button stores that row's position in mSelectedItem and redraws
 * the list, so each bound row checks its button only when its position matches. Callers read the
 * selection through getSelectedId and getSelectedName, which return 0 and an empty string when
 * nothing is selected.
 */
package com.prinotec.bella.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.model.VeterinariesListResponse;

import java.util.ArrayList;

public class SelectVaternaryAdapter extends RecyclerView.Adapter<SelectVaternaryAdapter.ViewHolder> {

    private final Activity mContext;
    private final LayoutInflater inflater;
    private ArrayList<VeterinariesListResponse.VaternaryData> listvat = new ArrayList<>();

    public SelectVaternaryAdapter(Activity mContext,ArrayList<VeterinariesListResponse.VaternaryData> listvat) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.listvat=listvat;
    }

    /**
     * Holds a position in listvat, not a veterinary id; -1 means no row is selected.
     */
    public int mSelectedItem = -1;
    public int getSelectedId() {
        if(mSelectedItem != -1)
            return listvat.get(mSelectedItem).getVeterinaryId();
        return 0;
    }
    public String getSelectedName() {
        if(mSelectedItem != -1)
            return listvat.get(mSelectedItem).getDoctorName();
        return "";
    }
    public void setSelected(){
        // Selects the last entry: with three entries this becomes 2, and with an empty list it
        // becomes -1, which reads as no selection.
        mSelectedItem = listvat.size() - 1;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_vaternary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Set on every bind because recycled holders keep the checked state of the row they showed
        // before.
        holder.imgCheck.setChecked(position == mSelectedItem);
        VeterinariesListResponse.VaternaryData data = listvat.get(position);
        holder.txtName.setText(data.getDoctorName());
    }

    @Override
    public int getItemCount() {
        return listvat.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RadioButton imgCheck;
        private final TextView txtName;

        public ViewHolder(View view) {
            super(view);
            imgCheck = view.findViewById(R.id.imgCheck);
            txtName = view.findViewById(R.id.txtName);
            View.OnClickListener clickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while a row is not yet laid out,
                    // which reads as no selection.
                    mSelectedItem = getAdapterPosition();
                    notifyDataSetChanged();
                }
            };
            itemView.setOnClickListener(clickListener);

            // The radio button gets the same listener, so tapping it directly also moves the
            // selection.
            imgCheck.setOnClickListener(clickListener);
        }

    }

}
