/*
 * Shows country names as chips and removes a country when its chip is tapped. The field holds the
 * very list given to the constructor, so each removal also shrinks the caller's list. After a
 * removal, a FeedListActivity host is told through isDisplayCountry whether any country is left.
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

import java.util.ArrayList;

public class FIlterCountryAdapter extends RecyclerView.Adapter<FIlterCountryAdapter.ViewHolder> {
    private ArrayList<String> listPet = new ArrayList<>();
    private final Activity mActivity;
    private final LayoutInflater inflater;


    public FIlterCountryAdapter(Activity activity, ArrayList<String> listPet1) {
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
        this.listPet = listPet1;
    }


    @NonNull
    @Override
    public FIlterCountryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_category, parent, false);

        return new FIlterCountryAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull FIlterCountryAdapter.ViewHolder holder, final int position) {

        // Names are trimmed only for display; the stored strings are not changed.
        holder.txtPetName.setText(listPet.get(position).trim());
        // Every chip gets the same gray text, since this list has no selection state.
        holder.txtPetName.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_2));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read at tap time because earlier removals shift the rows below
                // without rebinding them. NO_POSITION shows up while a row is being removed, and
                // such a tap is ignored.
                int pos = holder.getAbsoluteAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                listPet.remove(pos);
                notifyItemRemoved(pos);
                // Other hosts get the removal with no callback.
                if (mActivity instanceof FeedListActivity) {
                    ((FeedListActivity) mActivity).isDisplayCountry(listPet.isEmpty());
                }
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
