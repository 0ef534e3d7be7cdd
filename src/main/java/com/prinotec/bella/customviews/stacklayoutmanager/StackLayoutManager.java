/*
 * Lays the items out from one number, scrollOffset: each item owns one card width of it, so offset
 * / cardWidth picks the top card and the remainder says how far that card has slid left.
 * onLayoutChildren works out the peek and the card width from the current width and then calls
 * fill; scrollHorizontallyBy moves the offset and calls fill too. When scrolling stops,
 * onScrollStateChanged settles on a whole card. setAnimation lets a StackAnimation restyle each
 * card after fill places it.
 */
package com.prinotec.bella.customviews.stacklayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays the items out as a stack of cards: the top card fills the width but for the edges of the
 * cards behind it, which peek out on the right. Scrolling sideways moves the top card off to the
 * left and brings the next one forward; a scroll that ends between two cards settles on the
 * nearer one.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    /** The way the top card leaves the stack. */
    public enum ScrollOrientation { RIGHT_TO_LEFT }

    private final ScrollOrientation scrollOrientation = ScrollOrientation.RIGHT_TO_LEFT;
    private final int visibleItemCount = 3;
    private StackAnimation animation;
    private RecyclerView recyclerView;
    /** Scrolled distance in pixels; one card width per item. */
    private int scrollOffset;
    private int cardWidth;
    private int peek;

    public ScrollOrientation getScrollOrientation() {
        return scrollOrientation;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setAnimation(StackAnimation animation) {
        this.animation = animation;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // This is the strip of each card behind the top one that shows: 12 dp, or 12 px while no
        // RecyclerView is attached. At density 3 it is 36 px.
        peek = (int) (12 * (recyclerView != null ? recyclerView.getResources().getDisplayMetrics().density : 1));
        int oldCardWidth = cardWidth;
        // The width leaves room for visibleItemCount peeking edges and is at least 1, so the
        // divisions in fill never divide by zero. Example: 1080 px wide with no padding and a 36
        // px peek gives 1080 - 3 * 36 = 972.
        cardWidth = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - visibleItemCount * peek);
        if (oldCardWidth > 0 && oldCardWidth != cardWidth) {
            // This keeps the same card on top when the width changes: offset 1944 at width 972
            // (card 2) becomes 1296 at width 648, still card 2.
            scrollOffset = Math.round(scrollOffset * (cardWidth / (float) oldCardWidth));
        }
        scrollOffset = Math.min(scrollOffset, maxOffset(state.getItemCount()));
        fill(recycler, state.getItemCount());
    }

    private int maxOffset(int itemCount) {
        return Math.max(0, itemCount - 1) * cardWidth;
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        // Example: offset 1458 with width 972 gives first = 1 and percent = 0.5. last is at most
        // first + 3, so up to four cards are placed, the fourth being the one coming into view.
        int first = scrollOffset / cardWidth;
        float percent = (scrollOffset % cardWidth) / (float) cardWidth;
        int last = Math.min(itemCount - 1, first + visibleItemCount);
        // the cards farthest back go in first, so the top card is drawn over them
        for (int position = last; position >= first; position--) {
            int place = position - first;
            View view = recycler.getViewForPosition(position);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                    getPaddingTop() + getPaddingBottom(), lp.height, false);
            view.measure(View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY), heightSpec);
            // The top card slides left by its share of the width (-486 in the example). Each card
            // behind sits its place times the peek in, less the same share, so with percent 0.5
            // the cards land at 18, 54 and 90 px and move up one slot as the top card leaves.
            int left = place == 0
                    ? getPaddingLeft() - Math.round(percent * cardWidth)
                    : getPaddingLeft() + Math.round((place - percent) * peek);
            layoutDecorated(view, left, getPaddingTop(), left + cardWidth, getPaddingTop() + view.getMeasuredHeight());
            // Alpha is reset so a reused view does not keep a value left from an earlier pass
            // before the animation applies its own.
            view.setAlpha(1f);
            if (animation != null) {
                animation.doAnimation(percent, view, place);
            }
        }
        // Views that were scrapped at the start of fill but not reused go back to the pool. The
        // list is copied first because recycling changes the scrap list while it is being walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        // The offset is clamped between the first and the last card. Returning less than dx tells
        // RecyclerView that the rest of the scroll was not used at an edge.
        int target = Math.max(0, Math.min(maxOffset(state.getItemCount()), scrollOffset + dx));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && cardWidth > 0) {
            // This rounds to the nearest card. Offset 1458 with width 972 is 1.5 cards, which
            // rounds to 2, so smoothScrollBy(486, 0) carries on to 1944 through
            // scrollHorizontallyBy. That scroll ends on a card edge, so the next idle state asks
            // for nothing.
            int nearest = Math.round(scrollOffset / (float) cardWidth) * cardWidth;
            if (nearest != scrollOffset) {
                recyclerView.smoothScrollBy(nearest - scrollOffset, 0);
            }
        }
    }
}
