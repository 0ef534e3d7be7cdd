/*
 * Shows feed posts in a RecyclerView with one bound post layout per item. refreshEvents replaces
 * the list contents in place and redraws every row. Tapping a post opens PetFeedListActivity with
 * the whole list and the tapped index, so that screen can start at the chosen post.
 */
package com.prinotec.bella.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.PetFeedListActivity
import com.prinotec.bella.databinding.ItemPetPostBinding
import com.prinotec.bella.model.FeedData
import java.io.Serializable
import java.util.ArrayList

class PetsFeedAdapter(var context: Context, var feedDataList: ArrayList<FeedData>?) :
    RecyclerView.Adapter<PetsFeedAdapter.ViewHolder?>() {
    /**
     * Clears and refills the existing list instead of replacing it, so every holder of that list
     * object sees the new items. If feedDataList is null the list is left alone, but the full
     * redraw still runs.
     */
    fun refreshEvents(events: ArrayList<FeedData>) {
        feedDataList?.clear()
        feedDataList?.addAll(events)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPetPostBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_pet_post,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: FeedData? = feedDataList?.get(position)
        holder.itemPetPostBinding.setFeedData(data)
        holder.itemView.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, PetFeedListActivity::class.java)
            // The whole list travels as one Serializable extra, so each FeedData in it must be
            // serializable for the intent to be written.
            intent.putExtra("feedArray", feedDataList as Serializable?)
            intent.putExtra("position", position)
            context.startActivity(intent)
        })
    }

    override fun getItemCount(): Int {
        // Unlike the null-tolerant calls above, this throws NullPointerException when feedDataList
        // is null.
        return feedDataList!!.size
    }

    inner class ViewHolder(itemPetPostBinding: ItemPetPostBinding) :
        RecyclerView.ViewHolder(itemPetPostBinding.root) {
        var itemPetPostBinding: ItemPetPostBinding = itemPetPostBinding

    }
}
