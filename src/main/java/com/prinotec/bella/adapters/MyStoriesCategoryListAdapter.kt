/*
 * Shows a horizontal row of story categories in which position 0 is drawn as an "All" circle and
 * every other entry as an image chip, with the selected entry highlighted. Selection lives in each
 * model's isSelected flag, on the same list object the caller passed in. A tap clears the flag on
 * every other category, sets it on the tapped one, and asks MyStoryActivity to filter only when
 * the tapped one was not already selected; taps do nothing when the context is another activity.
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
import com.prinotec.bella.activities.MyStoryActivity
import com.prinotec.bella.databinding.RowStoriesCategoryBinding
import com.prinotec.bella.model.StoriesCategoryModel

class MyStoriesCategoryListAdapter(
    private val mContext: Activity,
    categoryList: java.util.ArrayList<StoriesCategoryModel>
) :
    RecyclerView.Adapter<MyStoriesCategoryListAdapter.ViewHolder>() {

    private var arrayList = ArrayList<StoriesCategoryModel>()
    var inflater: LayoutInflater

    init {
        // Keeps the caller's list rather than a copy, so selection changes made here are seen by
        // whoever else holds that list.
        arrayList = categoryList
        inflater = LayoutInflater.from(mContext)
    }

    inner class ViewHolder(var itemBlockUserBinding: RowStoriesCategoryBinding) :
        RecyclerView.ViewHolder(itemBlockUserBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBlockUserBinding: RowStoriesCategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.row_stories_category, parent, false
            )
        return ViewHolder(itemBlockUserBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.itemBlockUserBinding.categoryModel = item
        holder.itemBlockUserBinding.root.setOnClickListener {
            if (mContext is MyStoryActivity) {
                for (obj in arrayList) {
                    // Categories are matched by categoryId; an entry sharing the tapped id is not
                    // cleared, and since the tapped item is flagged on the first match, the filter
                    // still runs at most once per tap.
                    if (obj.categoryId != item.categoryId) {
                        obj.isSelected = false
                    } else {
                        // Filtering runs only on a change of selection, so tapping the already
                        // selected entry does not filter again.
                        if (item.isSelected==false)
                        mContext.filterListByCategory(item)
                        item.isSelected = true
                    }
                }
            }
        }

        // Position 0 is the "All" entry, which loads no image and uses the circle views instead.
        if (position!=0) {
            Glide.with(mContext).load(item.categoryImageUrl).error(R.drawable.ic_placeholder)
                .placeholder(R.drawable.ic_placeholder).into(holder.itemBlockUserBinding.imgCategory)

            // isSelected is nullable and !! requires every model to have it set; a null throws a
            // NullPointerException during binding.
            if (item.isSelected!!) {
                holder.itemBlockUserBinding.rlCategory.setBackgroundResource(R.drawable.rounded_corner_blue)
                holder.itemBlockUserBinding.txtCategoryLabel.setTextColor(mContext.resources.getColor(R.color.white))
            } else {
                holder.itemBlockUserBinding.txtCategoryLabel.setTextColor(mContext.resources.getColor(R.color.gray_dark_stories))
                holder.itemBlockUserBinding.rlCategory.setBackgroundResource(R.drawable.rounded_corner_white)
            }

            // Both branches set the visibility of both views because a recycled holder may
            // previously have shown the other kind of entry.
            holder.itemBlockUserBinding.rlCategory.visibility = View.VISIBLE
            holder.itemBlockUserBinding.txtAll.visibility = View.GONE
        } else {
            holder.itemBlockUserBinding.rlCategory.visibility = View.GONE
            holder.itemBlockUserBinding.txtAll.visibility = View.VISIBLE

            if (item.isSelected!!) {
                holder.itemBlockUserBinding.txtAll.setBackgroundResource(R.drawable.circle_app_blue)
                holder.itemBlockUserBinding.txtAll.setTextColor(mContext.resources.getColor(R.color.white))
            } else {
                holder.itemBlockUserBinding.txtAll.setBackgroundResource(R.drawable.drawable_circle)
                holder.itemBlockUserBinding.txtAll.setTextColor(mContext.resources.getColor(R.color.gray_dark_stories))

            }
        }


    }


    override fun getItemCount(): Int {
        return arrayList.size
    }


}
