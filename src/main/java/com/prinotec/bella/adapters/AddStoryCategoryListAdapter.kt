/*
 * Shows a list of story categories as selectable rows and keeps each row's selected state in the
 * model objects themselves. A tap flips the model's isSelected flag and repaints that row's views
 * directly. Neither path calls a notify method. isCategorySelected and categorySelectedList read
 * those same flags back, so they reflect every tap made so far.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinotec.bella.R
import com.prinotec.bella.databinding.RowStoriesAddCategoryBinding
import com.prinotec.bella.model.StoriesCategoryModel

class AddStoryCategoryListAdapter(private val mContext: Activity, categoryList: ArrayList<StoriesCategoryModel>) : RecyclerView.Adapter<AddStoryCategoryListAdapter.ViewHolder>() {
    /**
     * Starts empty, but the init block below replaces it with the list passed in, so the adapter
     * works on the caller's own list object.
     */
    private var arrayList = ArrayList<StoriesCategoryModel>()
    var inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowStoriesAddCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_stories_add_category, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: StoriesCategoryModel = arrayList!![position]
        holder.itemBlockUserBinding.categoryModel = model
        // isSelected must be non-null for every bound model, because the !! throws otherwise; the
        // two readers at the bottom instead treat null as unselected.
        if (model.isSelected!!) {
            holder.itemBlockUserBinding.imgSelected.visibility = View.VISIBLE
            holder.itemBlockUserBinding.rlRowItem.setBackgroundResource(R.drawable.rounded_corner_blue)
            holder.itemBlockUserBinding.txtCategoryLabel.setTextColor(mContext.resources.getColor(R.color.white))
        } else {
            holder.itemBlockUserBinding.imgSelected.visibility = View.GONE
            holder.itemBlockUserBinding.txtCategoryLabel.setTextColor(mContext.resources.getColor(R.color.gray_dark_stories))
            holder.itemBlockUserBinding.rlRowItem.setBackgroundResource(R.drawable.rounded_corner_white)
        }
        // Captures the model bound at this position, so a recycled holder gets a new listener for
        // its new model on its next bind.
        holder.itemBlockUserBinding.root.setOnClickListener(View.OnClickListener {
            if (model!!.isSelected!!) {
                model!!.isSelected = false
                holder.itemBlockUserBinding.imgSelected.visibility = View.GONE
                holder.itemBlockUserBinding.txtCategoryLabel.setTextColor(mContext.resources.getColor(R.color.gray_dark_stories))
                holder.itemBlockUserBinding.rlRowItem.setBackgroundResource(R.drawable.rounded_corner_white)
            } else {
                model!!.isSelected = true
                holder.itemBlockUserBinding.rlRowItem.setBackgroundResource(R.drawable.rounded_corner_blue)
                holder.itemBlockUserBinding.txtCategoryLabel.setTextColor(mContext.resources.getColor(R.color.white))
                holder.itemBlockUserBinding.imgSelected.visibility = View.VISIBLE
            }
        })
        val categoryImageUrl = model.categoryImageUrl
        // Cancels any load still pending for a recycled view, so an earlier row's image cannot
        // arrive late, then resets to the placeholder for rows with no URL.
        Glide.with(mContext).clear(holder.itemBlockUserBinding.imgCategory)
        holder.itemBlockUserBinding.imgCategory.setImageResource(R.drawable.ic_placeholder)
        // A null or empty URL skips the load, leaving the placeholder set above.
        if (categoryImageUrl != null) {
            if (categoryImageUrl.length > 0) {
                Glide.with(mContext)
                        .load(model!!.categoryImageUrl)
                        .placeholder(R.drawable.ic_placeholder)
                        .into(holder.itemBlockUserBinding.imgCategory)
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    inner class ViewHolder(var itemBlockUserBinding: RowStoriesAddCategoryBinding) : RecyclerView.ViewHolder(itemBlockUserBinding!!.getRoot()) {}

    init {
        arrayList = categoryList
    }

    /**
     * Stops at the first model whose flag is true; an empty list, or one where every flag is false
     * or null, returns false.
     */
    fun isCategorySelected(): Boolean {
        for (modelNotifications in arrayList) {
            if (modelNotifications.isSelected == true) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a new list on every read, in adapter order, holding the same model objects rather
     * than copies.
     */
    val categorySelectedList: ArrayList<StoriesCategoryModel>
        get() {
            val tempList = ArrayList<StoriesCategoryModel>()
            for (modelNotifications in arrayList) {
                if (modelNotifications.isSelected == true) {
                    tempList.add(modelNotifications)
                }
            }
            return tempList
        }
}
