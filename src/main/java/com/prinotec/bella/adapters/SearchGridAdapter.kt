/*
 * Shows search results as a grid of bound cells. refreshEvents refills the list in place and
 * redraws the whole grid. A tap calls onItemClickGrid on the hosting SearchActivity with the
 * cell's position, so the context must be that activity.
 */
package com.prinotec.bella.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.SearchActivity
import com.prinotec.bella.databinding.ItemGridBinding
import com.prinotec.bella.model.FeedData
import java.util.ArrayList

class SearchGridAdapter(var context: Context, var feedDataList: ArrayList<FeedData>) :
    RecyclerView.Adapter<SearchGridAdapter.ViewHolder?>() {
    /**
     * Clears and refills the same list object rather than swapping it, then redraws every cell.
     */
    fun refreshEvents(events: ArrayList<FeedData>) {
        feedDataList!!.clear()
        feedDataList!!.addAll(events)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemGridBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_grid, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset on every bind, because holders are reused across positions.
        holder.itemGridBinding.imgPlay.visibility = View.GONE
        val data: FeedData = feedDataList!![position]
        holder.itemGridBinding.feedData = data
        // Only the position is passed, so SearchActivity must look up the item in its own copy of
        // the data. A context that is not SearchActivity throws ClassCastException here.
        holder.itemView.setOnClickListener(View.OnClickListener {
            (context as SearchActivity).onItemClickGrid(
                position
            )
        })
    }

    override fun getItemCount(): Int {
        return feedDataList!!.size
    }

    inner class ViewHolder(itemGridBinding: ItemGridBinding) :
        RecyclerView.ViewHolder(itemGridBinding.root) {
        var itemGridBinding: ItemGridBinding = itemGridBinding

    }
}
