package com.prinotec.bella.customviews.crossfader;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.prinotec.bella.activities.ChatDetailActivity;
import com.prinotec.bella.adapters.ConversationListAdapter;
import com.prinotec.bella.adapters.MiniConversationAdapter;
import com.prinotec.bella.customviews.crossfader.view.CrossFadeSlidingPaneLayout;
import com.prinotec.bella.customviews.crossfader.view.WrappingSlidingPaneLayout;
import com.prinotec.bella.databinding.ActivityCrossfaderBinding;
import com.prinotec.bella.requestResponse.GetConversationRequestResponse.ConversationData;

import java.util.ArrayList;

/**
 * The chat's side panel of conversations. It wraps the chat screen's content in a sliding pane
 * (activity_crossfader): shut, a narrow strip of conversation pictures shows beside the chat;
 * opened (by a swipe or {@link #showMenu()}), the chat slides aside for the full list of
 * conversations, the two lists crossfading as it moves.
 */
public class Crossfader<T> {

    private View content;
    private WrappingSlidingPaneLayout.PanelSlideListener panelSlideListener;
    private int firstWidth;
    private int secondWidth;
    private Bundle savedInstance;
    private CrossFadeSlidingPaneLayout pane;
    private ConversationListAdapter fullAdapter;
    private MiniConversationAdapter miniAdapter;

    /** The screen's view to wrap; it keeps its place in its parent, inside the pane. */
    public Crossfader<T> withContent(View content) {
        this.content = content;
        return this;
    }

    public Crossfader<T> withPanelSlideListener(WrappingSlidingPaneLayout.PanelSlideListener listener) {
        this.panelSlideListener = listener;
        return this;
    }

    /** The open panel (the full list): its view, or null for the list this class builds, and its width. */
    public Crossfader<T> withFirst(View first, int width) {
        this.firstWidth = width;
        return this;
    }

    /** The shut panel (the narrow strip): its view, or null for the strip this class builds, and its width. */
    public Crossfader<T> withSecond(View second, int width) {
        this.secondWidth = width;
        return this;
    }

    /** The screen's saved state, to bring the pane back open or shut as it was. */
    public Crossfader<T> withSavedInstance(Bundle savedInstance) {
        this.savedInstance = savedInstance;
        return this;
    }

    public Crossfader<T> build(ChatDetailActivity activity, ArrayList<ConversationData> conversations,
                               int chatType, int loginUserId, int toUserId) {
        ActivityCrossfaderBinding binding = ActivityCrossfaderBinding.inflate(activity.getLayoutInflater());
        pane = binding.pane;

        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        parent.removeView(content);
        binding.content.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(pane, index, contentParams);

        // the panel lies under the content: first child the panel, then the content beside its strip
        pane.removeAllViews();
        pane.addView(binding.panel, new SlidingPaneLayout.LayoutParams(firstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        SlidingPaneLayout.LayoutParams beside = new SlidingPaneLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        beside.leftMargin = secondWidth;
        pane.addView(binding.content, beside);
        binding.first.setLayoutParams(new RelativeLayout.LayoutParams(firstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.second.setLayoutParams(new RelativeLayout.LayoutParams(secondWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        fullAdapter = new ConversationListAdapter(activity, conversations, chatType, loginUserId, 2);
        binding.recyclerFullDrawer.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerFullDrawer.setAdapter(fullAdapter);
        miniAdapter = new MiniConversationAdapter(activity, conversations, chatType, loginUserId, toUserId);
        binding.recyclerMiniDrawer.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerMiniDrawer.setAdapter(miniAdapter);

        pane.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(@NonNull View panel, float slideOffset) {
                pane.setOffset(slideOffset);
                if (panelSlideListener != null) {
                    panelSlideListener.onPanelSlide(panel, slideOffset);
                }
            }

            @Override
            public void onPanelOpened(@NonNull View panel) {
                pane.setOffset(1f);
                if (panelSlideListener != null) {
                    panelSlideListener.onPanelOpened(panel);
                }
            }

            @Override
            public void onPanelClosed(@NonNull View panel) {
                pane.setOffset(0f);
                if (panelSlideListener != null) {
                    panelSlideListener.onPanelClosed(panel);
                }
            }
        });
        pane.setOffset(0f);
        if (savedInstance != null) {
            // the activity's saved view states; the pane's own (open or shut) is among them by its id
            Bundle hierarchy = savedInstance.getBundle("android:viewHierarchyState");
            SparseArray<Parcelable> states = hierarchy == null ? null : hierarchy.getSparseParcelableArray("android:views");
            if (states != null) {
                pane.restoreHierarchyState(states);
                pane.post(() -> pane.setOffset(pane.isOpen() ? 1f : 0f));
            }
        }
        return this;
    }

    /** Opens the panel when shut, shuts it when open. */
    public void crossFade() {
        if (pane.isOpen()) {
            pane.closePane();
        } else {
            pane.openPane();
        }
    }

    public void showMenu() {
        pane.openPane();
    }

    public void hideMenu() {
        pane.closePane();
    }

    /** Marks the conversation now on screen in the narrow strip. */
    public void refreshMiniAdapterData(int toUserId) {
        miniAdapter.setSelectedUserId(toUserId);
    }

    public void refreshFullAdapterData(int position) {
        fullAdapter.notifyItemChanged(position);
    }

    public void notifyMiniAdapterData() {
        miniAdapter.notifyDataSetChanged();
    }
}
