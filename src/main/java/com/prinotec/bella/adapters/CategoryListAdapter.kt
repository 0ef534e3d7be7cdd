/*
 * Shows stories categories in a RecyclerView. Each row is inflated through data binding from
 * row_category, and its StoriesCategoryModel is assigned to the binding's categoryModel variable.
 * No click handling is attached here, so what each row displays comes entirely from the layout's
 * binding expressions.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.databinding.RowCategoryBinding
import com.prinotec.bella.model.StoriesCategoryModel
import java.util.ArrayList

class CategoryListAdapter(private val mContext: Activity, categoryList: ArrayList<StoriesCategoryModel>) : RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {
    private var arrayList = ArrayList<StoriesCategoryModel>()
    lateinit var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(mContext)
        // Kept by reference rather than copied, so changes the caller makes to categoryList
        // followed by notifyDataSetChanged appear in the rows.
        arrayList = categoryList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBlockUserBinding = DataBindingUtil.inflate<RowCategoryBinding>(LayoutInflater.from(mContext), R.layout.row_category, parent, false)
        return ViewHolder(itemBlockUserBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val otherUserData = arrayList[position]

        // Setting the variable schedules the row's binding expressions to run again, so a recycled
        // row refreshes to the new model instead of showing the old one.
        holder.itemBlockUserBinding.categoryModel = otherUserData
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Holds the binding so each bind only swaps the model variable.
     */
    inner class ViewHolder(var itemBlockUserBinding: RowCategoryBinding) : RecyclerView.ViewHolder(itemBlockUserBinding.getRoot())
}
