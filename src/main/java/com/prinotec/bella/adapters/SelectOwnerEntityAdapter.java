/*
 * Lists owners with a check mark for multiple selection, keeping the chosen user ids as strings in
 * listSelected, apart from the owner objects. Tapping a row adds or removes its id and swaps the
 * check icon at once, and binding reads listSelected so reused rows show the right icon.
 * getSelected joins the ids with commas, and setSelected splits such a string back into the list.
 */
package com.prinotec.bella.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.requestResponse.GetEntityOwnerListRequestResponse;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectOwnerEntityAdapter extends RecyclerView.Adapter<SelectOwnerEntityAdapter.ViewHolder> {

    private ArrayList<GetEntityOwnerListRequestResponse.OwnerData> listOwner = new ArrayList<>();
    /**
     * Ids are stored as text so they compare directly with comma-split input; they are kept in the
     * order they were added.
     */
    private final ArrayList<String> listSelected = new ArrayList<>();
    private final Activity mContext;
    private final LayoutInflater inflater;



    public SelectOwnerEntityAdapter(Activity context, ArrayList<GetEntityOwnerListRequestResponse.OwnerData> listOwner) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.listOwner = listOwner;


    }

    /**
     * Ids 12 and 5, picked in that order, give "12,5"; an empty selection gives an empty string.
     */
    public String getSelected(){
        String Selected="";

        for (int i=0;i<listSelected.size();i++){
            if (Selected.length()==0){
                Selected=listSelected.get(i);
            }
            else {
                Selected=Selected+","+listSelected.get(i);
            }
        }

        return Selected;
    }

    public void setSelected(String selected){
        // Appends to the ids already held instead of replacing them. An id given again is stored
        // again, and each tap's remove drops only one copy.
        listSelected.addAll(Arrays.asList(selected.split(",")));
        notifyDataSetChanged();
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_filter, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final GetEntityOwnerListRequestResponse.OwnerData ownerData=listOwner.get(position);
        holder.txtName.setText(ownerData.getFirst_name());

        // Membership uses the same "" + user_id text form as the click handler, so both agree on
        // what counts as selected.
        if (listSelected.contains(""+ownerData.getUser_id())){
            holder.imgCheck.setImageResource(R.drawable.ic_filter_check);
        }
        else {
            holder.imgCheck.setImageResource(R.drawable.ic_filter_uncheck);
        }

        // The listener captures this row's owner and holder and updates listSelected before the
        // icon, so a later rebind shows the same state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listSelected.contains(""+ownerData.getUser_id())){
                    listSelected.remove(""+ownerData.getUser_id());
                    holder.imgCheck.setImageResource(R.drawable.ic_filter_uncheck);
                }
                else {
                    listSelected.add(""+ownerData.getUser_id());
                    holder.imgCheck.setImageResource(R.drawable.ic_filter_check);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listOwner.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtName;
        private final ImageView imgCheck;


        public ViewHolder(View itemView) {
            super(itemView);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            txtName = itemView.findViewById(R.id.txtName);


        }
    }
}
