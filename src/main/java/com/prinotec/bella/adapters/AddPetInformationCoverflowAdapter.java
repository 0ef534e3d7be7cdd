/*
 * Supplies pet cards to a FancyCoverFlow carousel. Each card shows a photo loaded with Glide and a
 * name label, plus an edit icon whose visibility follows the item's isEditShow flag. When
 * isInfinite is set, the adapter reports a thousand times the real count and folds every position
 * back into the list with a modulo, so the carousel scrolls a long way over the same few pets.
 * Tapping an edit icon calls OnImageClick on the context, so that context has to be a
 * PetInformationActivity.
 */
package com.prinotec.bella.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinotec.bella.R;
import com.prinotec.bella.activities.PetInformationActivity;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlowAdapter;
import com.prinotec.bella.requestResponse.PetTypeData;

import java.util.ArrayList;

public class AddPetInformationCoverflowAdapter extends FancyCoverFlowAdapter {

    ArrayList<PetTypeData> listSelectedCategory = new ArrayList<>();

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Card height in pixels, read once from the _120sdp dimension; the width is read from _75sdp
     * each time a card is inflated.
     */
    private final int size;
    private final boolean isInfinite;

    public AddPetInformationCoverflowAdapter(ArrayList<PetTypeData> listSelectedCategory, boolean isInfinite, Context context) {
        this.listSelectedCategory = listSelectedCategory;
        inflater = LayoutInflater.from(context);
        this.context = context;
        size = (int) context.getResources().getDimension(R.dimen._120sdp);
        this.isInfinite = isInfinite;
    }

    @Override
    public int getCount() {
        // With 4 pets and isInfinite the carousel sees 4000 positions; an empty list gives 0 in
        // either mode.
        return isInfinite ? listSelectedCategory.size() * 1000 : listSelectedCategory.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the folded index, not the PetTypeData; position 4005 over 4 pets gives 1.
        return isInfinite ? i % listSelectedCategory.size() : i;
    }

    @Override
    public long getItemId(int i) {
        return isInfinite ? i % listSelectedCategory.size() : i;
    }

    @Override
    public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {

        // Folding must happen before any list access, since positions past the real size would
        // otherwise throw.
        i = isInfinite ? i % listSelectedCategory.size() : i;

        // Layout params are set only on fresh inflation; recycled cards keep the size they were
        // given then.
        if (reuseableView == null) {
            reuseableView = inflater.inflate(R.layout.item_pet, viewGroup, false);
            reuseableView.setLayoutParams(new FancyCoverFlow.LayoutParams((int) context.getResources().getDimension(R.dimen._75sdp), size));
        }

        ImageView imgPet = reuseableView.findViewById(R.id.imgPet);
        BoldTextView tvCatName = reuseableView.findViewById(R.id.tvCatName);
        ImageView imgEdit = reuseableView.findViewById(R.id.imgEdit);
        ImageView imgCrown = reuseableView.findViewById(R.id.imgCrown);
        // The crown is hidden on every card here.
        imgCrown.setVisibility(View.GONE);
        tvCatName.setText(listSelectedCategory.get(i).getName());

        // Name and edit icon appear or disappear together.
        if (listSelectedCategory.get(i).isEditShow) {
            imgEdit.setVisibility(View.VISIBLE);
            tvCatName.setVisibility(View.VISIBLE);
        } else {
            imgEdit.setVisibility(View.GONE);
            tvCatName.setVisibility(View.GONE);
        }

        Glide.with(imgPet.getContext())
                .load(listSelectedCategory.get(i).getPet_photo())
                .placeholder(R.drawable.ic_addpet_placeholder)
                .into(imgPet);

        // Every card's icon does the same thing whatever its position; the cast throws
        // ClassCastException if the context is not a PetInformationActivity.
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PetInformationActivity) context).OnImageClick();
            }
        });
        return reuseableView;
    }
}
