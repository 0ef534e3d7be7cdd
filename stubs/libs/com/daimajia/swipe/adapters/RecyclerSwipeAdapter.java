// Stand-in for daimajia AndroidSwipeLayout's RecyclerSwipeAdapter (the served 1.2.0 extends the
// old support library's adapter): an androidx RecyclerView adapter whose item manager remembers
// which positions are swiped open, so a recycled row shows its new position's state.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final ItemManager mItemManger = new ItemManager();

    /** The id of the SwipeLayout in the row at position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public class ItemManager {
        private final Set<Integer> openPositions = new HashSet<>();
        private final List<SwipeLayout> shownLayouts = new ArrayList<>();

        public void bindView(View view, int position) {
            int id = getSwipeLayoutResourceId(position);
            SwipeLayout layout = view.getId() == id ? (SwipeLayout) view : (SwipeLayout) view.findViewById(id);
            if (layout == null) throw new IllegalStateException("No SwipeLayout in the row");
            PositionTracker tracker = (PositionTracker) layout.getTag(id);
            if (tracker == null) {
                tracker = new PositionTracker(openPositions);
                layout.addSwipeListener(tracker);
                layout.setTag(id, tracker);
            }
            tracker.position = -1;
            if (openPositions.contains(position)) layout.open(); else layout.close();
            tracker.position = position;
            if (!shownLayouts.contains(layout)) shownLayouts.add(layout);
        }

        public void removeShownLayouts(SwipeLayout layout) {
            shownLayouts.remove(layout);
        }

        public void closeAllItems() {
            openPositions.clear();
            for (SwipeLayout layout : new ArrayList<>(shownLayouts)) layout.close();
        }
    }

    /** Keeps openPositions in step with one row's SwipeLayout; position -1 while rebinding. */
    private static final class PositionTracker extends SimpleSwipeListener {
        private final Set<Integer> openPositions;
        int position = -1;

        PositionTracker(Set<Integer> openPositions) {
            this.openPositions = openPositions;
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (position >= 0) openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (position >= 0) openPositions.remove(position);
        }
    }
}
