/*
 * A multi-select strip of story categories, where each model's isSelected flag drives a white
 * rounded background. Each toggle, and each call to setAllCategorySelected, joins the selected
 * category ids into a comma-separated string and passes it to StoriesActivity.callGetStoriesData
 * to reload stories. checkAllSelected switches the activity's label between clear-all and
 * select-all text. The activity calls only happen when the hosting Activity is a StoriesActivity.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinotec.bella.R
import com.prinotec.bella.activities.StoriesActivity
import com.prinotec.bella.databinding.RowStoriesCategoryNewBinding
import com.prinotec.bella.model.StoriesCategoryModel

class StoriesCategoryListAdapter(
    private val mContext: Activity,
    categoryList: ArrayList<StoriesCategoryModel>
) :
    RecyclerView.Adapter<StoriesCategoryListAdapter.ViewHolder>() {
    var inflater: LayoutInflater
    private var arrayList: ArrayList<StoriesCategoryModel>


    init {
        arrayList = categoryList
        inflater = LayoutInflater.from(mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBlockUserBinding = DataBindingUtil.inflate<RowStoriesCategoryNewBinding>(LayoutInflater.from(mContext), R.layout.row_stories_category_new, parent, false)
        return ViewHolder(itemBlockUserBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: StoriesCategoryModel = arrayList[position]
        holder.itemBlockUserBinding.categoryModel = model

        // A null isSelected is treated as unselected here, so it gets no background.
        if (model.isSelected == true)
            holder.itemBlockUserBinding.rlCategory.setBackgroundResource(R.drawable.rounded_corner_story_category_white)
        else
            holder.itemBlockUserBinding.rlCategory.setBackgroundDrawable(null)


        val clickListener =
            View.OnClickListener { v ->
                model.isSelected = model.isSelected != true
                // Rebinds only this row so its background reflects the new flag.
                notifyItemChanged(holder.absoluteAdapterPosition)
                if (mContext is StoriesActivity) {
                    // The label has to be refreshed before the reload so it matches the new
                    // selection.
                    checkAllSelected()
                    (mContext as StoriesActivity).callGetStoriesData(getCategorySelectedList())
                }
            }
        holder.itemBlockUserBinding.root.setOnClickListener(clickListener)
        // A long press opens the category's own list of stories
        holder.itemBlockUserBinding.root.setOnLongClickListener {
            if (mContext is StoriesActivity) mContext.openStoryByCategory(model)
            // Returning true consumes the long press, so the click listener does not also toggle
            // the row.
            true
        }

        // Clears any load still pending on this recycled view, so a row with no image URL shows no
        // earlier category's picture.
        Glide.with(mContext).clear(holder.itemBlockUserBinding.imgCategory)
        if (model.categoryImageUrl != null) {
            if (model.categoryImageUrl!!.isNotEmpty()) {
                Glide.with(mContext)
                    .load(model.categoryImageUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(holder.itemBlockUserBinding.imgCategory)
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Collects ids in list order; for example selected ids 3 and 7 give "3,7", and no selection
     * gives "".
     */
    private fun getCategorySelectedList(): String {
        val categoryIds: MutableList<String> = ArrayList()
        for (model in arrayList) {
            if (model.isSelected == true)
                categoryIds.add(model.categoryId.toString())
        }
        return if (categoryIds.isNotEmpty()) {
            val result: String = TextUtils.join(",", categoryIds)
            result
        } else
            ""
    }

    /**
     * Applies the same flag to every category, then rebinds all rows and reloads stories once for
     * the whole change.
     */
    fun setAllCategorySelected(isSelected: Boolean) {
        for (model in arrayList) {
            model.isSelected = isSelected
        }
        notifyDataSetChanged()
        if (mContext is StoriesActivity)
            (mContext as StoriesActivity).callGetStoriesData(getCategorySelectedList())
    }

    fun checkAllSelected() {
        var allSelected = false

        // The flag becomes true only after a category passes the check and resets to false on the
        // first unselected one, so an empty list counts as not all selected. A null isSelected is
        // not equal to false, so it does not break the loop.
        for (model in arrayList) {
            if (model.isSelected == false) {
                allSelected = false
                break
            }
            allSelected = true
        }
        if (mContext is StoriesActivity) {
            if (allSelected)
                (mContext as StoriesActivity).binding.txtSelectAllCategory.text = mContext.getString(R.string.clear_all)
            else
                (mContext as StoriesActivity).binding.txtSelectAllCategory.text = mContext.getString(R.string.select_all)
        }
    }

    inner class ViewHolder(var itemBlockUserBinding: RowStoriesCategoryNewBinding) :
        RecyclerView.ViewHolder(itemBlockUserBinding.root)
}
