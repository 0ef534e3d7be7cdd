/*
 * Feeds a cover-flow gallery with one card per pet: its name, its photo loaded through Universal
 * Image Loader, and a check overlay when the pet is selected. In infinite mode the reported count
 * is the list size times 1000, and every incoming position is folded back with modulo, so the same
 * pets repeat along a long strip. The gallery may pass in a card to reuse; when it passes none, a
 * card is inflated from item_post_pet.
 */
package com.prinotec.bella.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlowAdapter;
import com.prinotec.bella.requestResponse.Pet;

import java.util.ArrayList;

public class PetPostCoverflowAdapter extends FancyCoverFlowAdapter {


    private ArrayList<Pet> listPets = new ArrayList<>();
    private final LayoutInflater inflater;
    private final Context context;
    private final int size;
    private final boolean isInfinite;

    private final ImageLoader imageLoader;
    private final DisplayImageOptions options;


    public PetPostCoverflowAdapter(ArrayList<Pet> listPets, boolean isInfinite, Context context) {
        this.listPets = listPets;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // Converted once at construction to whole pixels from the 50sdp dimension.
        this.size = (int) context.getResources().getDimension(R.dimen._50sdp);
        this.isInfinite = isInfinite;

        imageLoader = ImageLoader.getInstance();
        // The placeholder stands in while loading, for empty URIs and on failure. RGB_565 bitmaps,
        // cached in memory and on disk, use half the memory of ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_addpet_placeholder)
                .showImageForEmptyUri(R.drawable.ic_addpet_placeholder)
                .showImageOnFail(R.drawable.ic_addpet_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        // With 3 pets, infinite mode reports 3000 positions, so the strip can scroll a long way
        // before it ends.
        if (isInfinite)
            return listPets.size() * 1000;
        else
            return listPets.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index into listPets rather than the Pet itself; position 1004 with 3 pets
        // maps to index 2.
        if (isInfinite)
            return i % listPets.size();
        else
            return i;
    }

    @Override
    public long getItemId(int position) {
        if (isInfinite)
            return position % listPets.size();
        else
            return position;
    }

    @Override
    public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {

        // Folds the virtual position into the real list before any listPets lookup below; position
        // 7 with 3 pets becomes index 1.
        if (isInfinite)
            i = i % listPets.size();

        // A card is inflated only when none is offered for reuse. A reused card is rebound in
        // full, which is why every view below is set on each call.
        if (reuseableView == null) {
            reuseableView = inflater.inflate(R.layout.item_post_pet, viewGroup, false);
        }


        ImageView imgPet = (ImageView) reuseableView.findViewById(R.id.imgPet);
        ImageView imgTransparent = (ImageView) reuseableView.findViewById(R.id.imgTransparent);
        ImageView imgCheck = (ImageView) reuseableView.findViewById(R.id.imgCheck);
        TextView txtPetName = (TextView) reuseableView.findViewById(R.id.txtPetName);
        txtPetName.setText(listPets.get(i).getName());


        // The photo comes from pet_photo when it is non-null, otherwise from photo. A
        // whitespace-only value shows the placeholder directly. When both are null, the loader
        // gets a null URI, so its empty-URI placeholder appears.
        if (listPets.get(i).getPet_photo() != null) {
            if (listPets.get(i).getPet_photo().trim().length() > 0) {
                imageLoader.displayImage(listPets.get(i).getPet_photo(), imgPet, options);
            } else
                imgPet.setImageResource(R.drawable.ic_addpet_placeholder);
        } else if (listPets.get(i).getPhoto() != null) {
            if (listPets.get(i).getPhoto().trim().length() > 0) {
                imageLoader.displayImage(listPets.get(i).getPhoto(), imgPet, options);
            } else
                imgPet.setImageResource(R.drawable.ic_addpet_placeholder);
        } else
            imageLoader.displayImage(null, imgPet, options);


        // Visibility is set in both branches because a reused card may still show the overlay from
        // the pet it showed before.
        if (listPets.get(i).isSelected()) {
            //pet selected
            imgTransparent.setVisibility(View.VISIBLE);
            imgCheck.setVisibility(View.VISIBLE);
        } else {
            //pet not selected
            imgTransparent.setVisibility(View.GONE);
            imgCheck.setVisibility(View.GONE);
        }
        return reuseableView;
    }
}
