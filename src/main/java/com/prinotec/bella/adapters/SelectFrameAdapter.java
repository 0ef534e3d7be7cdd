/*
 * Shows memorial photo frames as a single-choice list, tracking the chosen row by its index in
 * mSelectedItem, which starts at the first row. Tapping a row stores its adapter position, reports
 * it to the hosting AddBelovedPetsActivity through selectFrame, and redraws all rows so only the
 * chosen one gets the box background. getSelectedId turns the stored index into the frame's id,
 * and setSelected moves the choice to the last frame.
 */
package com.prinotec.bella.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.activities.AddBelovedPetsActivity;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.model.FramesResponse;

import java.util.ArrayList;

public class SelectFrameAdapter extends RecyclerView.Adapter<SelectFrameAdapter.ViewHolder> {

    private ArrayList<FramesResponse.FrameData> listFrame = new ArrayList<>();
    /**
     * Index into listFrame, not a frame id; -1 means nothing is chosen.
     */
    public int mSelectedItem = 0;
    private final Activity mContext;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;


    public SelectFrameAdapter(Activity context, ArrayList<FramesResponse.FrameData> listFrame) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.listFrame = listFrame;
        imageLoader = ImageLoader.getInstance();


    }

    /**
     * Returns 0 when mSelectedItem is -1; any other value must lie inside listFrame.
     */
    public int getSelectedId() {
        if (mSelectedItem != -1) {
            return listFrame.get(mSelectedItem).getMemoriamPhotoFrameId();
        } else {
            return 0;
        }
    }

    /**
     * Picks the last row and redraws so the highlight moves; 5 frames select index 4.
     */
    public void setSelected() {
        mSelectedItem = listFrame.size() - 1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frames, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final FramesResponse.FrameData current = listFrame.get(position);

        // The frame image is loaded through the Utility helper on every bind.
        Utility.DisplayImageFormFeed(mContext, holder.imgFrame, current.getMemoriamPhotoFrame());

        // Both branches set a background because a reused row may still carry the old highlight.
        if (mSelectedItem == position) {
            holder.rlFrame.setBackgroundResource(R.drawable.box);
        } else {
            holder.rlFrame.setBackgroundResource(R.drawable.box_g);
        }

    }


    @Override
    public int getItemCount() {
        return listFrame.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgFrame;
        private final CircleImageView imgPet;
        private final RelativeLayout rlFrame;


        public ViewHolder(View itemView) {
            super(itemView);
            imgFrame = itemView.findViewById(R.id.imgFrame);
            imgPet = itemView.findViewById(R.id.imgPet);
            rlFrame = itemView.findViewById(R.id.rlFrame);

            // The listener lives in the holder, so getAdapterPosition gives the row's position at
            // tap time rather than at bind time. The cast requires the host Activity to be
            // AddBelovedPetsActivity.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedItem = getAdapterPosition();
                    ((AddBelovedPetsActivity) mContext).selectFrame(mSelectedItem);
                    // A full redraw is what clears the previous highlight, since its row is not
                    // tracked separately.
                    notifyDataSetChanged();
                }
            };

            itemView.setOnClickListener(listener);
        }
    }
}
