/*
 * Feeds a cover-flow of pet cards showing the pet's photo via Glide, its type name and an edit
 * icon when isEditShow is set, and a crown for the pet of the day. Infinite mode multiplies the
 * count by 1000 and folds positions back with modulo. Tapping the edit icon calls OnImageClick on
 * the context passed in, so that context must be a MyPetInformationActivity.
 */
package com.prinotec.bella.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinotec.bella.R;
import com.prinotec.bella.activities.MyPetInformationActivity;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlowAdapter;
import com.prinotec.bella.requestResponse.Pet;

import java.util.ArrayList;

public class PetSelectionCoverflowAdapter extends FancyCoverFlowAdapter {


    ArrayList<Pet> listSelectedCategory = new ArrayList<>();
    private final LayoutInflater inflater;
    private final Context context;
    private final int size;
    private final boolean isInfinite;


    public PetSelectionCoverflowAdapter(ArrayList<Pet> listSelectedCategory, boolean isInfinite, Context context) {
        this.listSelectedCategory = listSelectedCategory;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // Card height in pixels, taken from the 120sdp dimension; the width comes from 75sdp when
        // a card is first inflated.
        this.size = (int) context.getResources().getDimension(R.dimen._120sdp);
        this.isInfinite = isInfinite;
    }

    @Override
    public int getCount() {
        if (isInfinite)
            return listSelectedCategory.size() * 1000;
        else
            return listSelectedCategory.size();
    }

    @Override
    public Object getItem(int i) {
        if (isInfinite)
            return i % listSelectedCategory.size();
        else
            return i;
    }

    @Override
    public long getItemId(int position) {
        if (isInfinite)
            return position % listSelectedCategory.size();
        else
            return position;
    }

    @Override
    public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {

        // Position 2005 with 4 pets folds to index 1 before every lookup below.
        if (isInfinite)
            i = i % listSelectedCategory.size();

        if (reuseableView == null) {
            reuseableView = inflater.inflate(R.layout.item_pet, viewGroup, false);
            // Layout params are set only on newly inflated cards; reused cards keep the size they
            // were given.
            reuseableView.setLayoutParams(new FancyCoverFlow.LayoutParams((int) context.getResources().getDimension(R.dimen._75sdp), size));
        }


        ImageView imgPet = (ImageView) reuseableView.findViewById(R.id.imgPet);

        TextView tvCatName = (TextView) reuseableView.findViewById(R.id.tvCatName);

        ImageView imgEdit = (ImageView) reuseableView.findViewById(R.id.imgEdit);

        ImageView imgCrown = (ImageView) reuseableView.findViewById(R.id.imgCrown);

        // The flag shows or hides the edit icon and the type name together.
        if (listSelectedCategory.get(i).isEditShow) {
            imgEdit.setVisibility(View.VISIBLE);
            tvCatName.setVisibility(View.VISIBLE);
        } else {
            imgEdit.setVisibility(View.GONE);
            tvCatName.setVisibility(View.GONE);
        }

        // Only a value of exactly 1 marks the pet of the day; any other value hides the crown.
        if (listSelectedCategory.get(i).getPetoftheday_pet() ==1){
            imgCrown.setVisibility(View.VISIBLE);
        }
        else {
            imgCrown.setVisibility(View.GONE);
        }
        tvCatName.setText(listSelectedCategory.get(i).getPet_type().getName());
        // Glide is tied to the card's own context and shows the placeholder in imgPet until the
        // photo loads.
        Glide.with(reuseableView.getContext())
                .load(listSelectedCategory.get(i).getPet_photo())
                .placeholder(R.drawable.ic_addpet_placeholder)
                .into(imgPet);
        // A new listener is set on each bind, so a reused card never keeps the previous pet's
        // listener. The cast throws ClassCastException if the context is not a
        // MyPetInformationActivity.
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyPetInformationActivity) context).OnImageClick();
            }
        });
        return reuseableView;
    }
}
