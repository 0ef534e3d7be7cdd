/*
 * Shows organizations as a radio-style list where at most one row is checked, tracked by index in
 * mSelectedItem, starting at -1 for none. Tapping the row or its radio button stores that adapter
 * position and redraws every row, and binding checks only the row whose position matches.
 * getSelectedId and getSelectedName read the chosen organization, giving 0 or an empty string when
 * none is chosen.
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
import com.prinotec.bella.model.OrganizationsListResponse;

import java.util.ArrayList;

public class SelectOrgAdapter extends RecyclerView.Adapter<SelectOrgAdapter.ViewHolder> {

    private ArrayList<OrganizationsListResponse.OrganizationData> listorg = new ArrayList<>();
    /**
     * -1 means no organization is chosen; any other value is an index into listorg.
     */
    public int mSelectedItem = -1;
    private final Activity mContext;
    private final LayoutInflater inflater;



    public SelectOrgAdapter(Activity context, ArrayList<OrganizationsListResponse.OrganizationData> listorg) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.listorg = listorg;


    }
    public int getSelectedId(){
        if(mSelectedItem!=-1) {
            return listorg.get(mSelectedItem).getOrganizationId();
        }
        else
        {
            return 0;
        }
    }


    public String getSelectedName(){
        if(mSelectedItem!=-1) {
            return listorg.get(mSelectedItem).getOrganizationName();
        }
        else{
            return "";
        }
    }

    /**
     * Chooses the last organization and redraws; with 6 organizations this selects index 5.
     */
    public void setSelected()
    {
        mSelectedItem=listorg.size()-1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_organization, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

       // Setting the checked state on every bind clears a radio button left checked in a reused
       // row.
       holder.imgCheck.setChecked(position == mSelectedItem);

         OrganizationsListResponse.OrganizationData current=listorg.get(position);
        holder.txtName.setText(current.getOrganizationName());

    }

    @Override
    public int getItemCount() {
        return listorg.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtName;
        private final RadioButton imgCheck;


        public ViewHolder(View itemView) {
            super(itemView);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            txtName = itemView.findViewById(R.id.txtName);


            // One listener serves both the row and the radio button, so tapping either selects the
            // same way. notifyDataSetChanged is what unchecks the row chosen before.
            View.OnClickListener listener=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedItem=getAdapterPosition();


                    notifyDataSetChanged();
                }
            };

            itemView.setOnClickListener(listener);
            imgCheck.setOnClickListener(listener);
        }
    }
}
