/*
 * Builds ViewPager pages for the media of a feed post, one page per item: photos show the full
 * image, and videos show their thumbnail with a play button. Image taps and play taps go to the
 * hosting activity, cast to FeedMediaDetailActivity, which receives the page's views and the video
 * address for playback. Each page's view is also its key object, and getItemPosition makes the
 * pager rebuild every page after a data change.
 */
package com.prinotec.bella.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.activities.FeedMediaDetailActivity;
import com.prinotec.bella.customviews.TouchImageView;
import com.prinotec.bella.requestResponse.FeedPicsDetail;

import java.util.ArrayList;

public class MediaPagerAdapter extends PagerAdapter {
    private final Context mContext;

    private ArrayList<FeedPicsDetail> feedPicsDetails = new ArrayList<>();

    public MediaPagerAdapter(Context context, ArrayList<FeedPicsDetail> petsData1) {
        feedPicsDetails = petsData1;
        mContext = context;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final FeedPicsDetail detail = feedPicsDetails.get(position);

        // Inflated without attaching, so the page is added to the container once at the end and
        // returned as its own key.
        final ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_feed_item_detail, container, false);

        final TouchImageView imgPet = layout.findViewById(R.id.imgPet);
        final VideoView videoView = layout.findViewById(R.id.videoView);
        final ImageView imgPlay = layout.findViewById(R.id.imgPlay);
        final ProgressBar progressCircle = layout.findViewById(R.id.progressCircle);

        // An is_photo value of 1 means a photo; any other value is handled as a video.
        if (detail.getIs_photo() == 1) {
            videoView.setVisibility(View.GONE);
            Utility.DisplayImageFormFeed(mContext, imgPet, detail.getFeed_photo());
        } else {
            // video item: show its thumbnail with a play button
            Utility.DisplayImageFormFeed(mContext, imgPet, detail.getThumb_photo());
            imgPlay.setVisibility(View.VISIBLE);
            // The VideoView stays hidden here; onPlayClick receives it together with the
            // thumbnail, play button and progress views.
            videoView.setVisibility(View.GONE);
        }

        imgPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FeedMediaDetailActivity) mContext).onImageClick();
            }
        });

        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FeedMediaDetailActivity) mContext).onPlayClick(imgPet, imgPlay, videoView, detail.getFeed_video(), progressCircle);
            }
        });

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return feedPicsDetails.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no page keeps its place, so after
        // notifyDataSetChanged every page is destroyed and built again from the current list.
        return POSITION_NONE;
    }

}
