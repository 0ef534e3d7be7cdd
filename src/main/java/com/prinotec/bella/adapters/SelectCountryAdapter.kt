/*
 * A multi-select country list that shows each country name with a check or uncheck icon and
 * records chosen names in listSelected. setSelected seeds the choice from a comma-separated
 * string, row clicks toggle names in and out, and getSelected or getSelectedList read the result
 * back. Clicks update the tapped row's icon directly, and later rebinds read the same
 * listSelected, so icons and state stay matched.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.databinding.ItemListFilterBinding
import com.prinotec.bella.model.CountryData

class SelectCountryAdapter(
    private val mContext: Activity,
    listCountry: ArrayList<CountryData>
) : RecyclerView.Adapter<SelectCountryAdapter.ViewHolder>() {
    private var listCountry: ArrayList<CountryData>
    private var listSelected: ArrayList<String>
    private var inflater: LayoutInflater

    init {
        listSelected = ArrayList()
        this.listCountry = listCountry
        inflater = LayoutInflater.from(mContext)
    }

    /**
     * Builds a comma-separated string in list order, with no separator before the first entry; for
     * example ["India", "Peru"] gives "India,Peru", and an empty list gives "".
     */
    fun getSelected(): String {
        var selected = ""
        for (`val` in listSelected.indices) {
            if (selected.length == 0) {
                selected = listSelected[`val`]
            } else {
                selected += "," + listSelected[`val`]
            }
        }
        return selected
    }

    fun setSelected(selected: String) {
        // Appends to the current selection without clearing it, so repeated calls can add
        // duplicates; splitting an empty string yields one "" entry, which getSelectedList later
        // strips.
        listSelected.addAll(listOf(*selected.split(",").toTypedArray()))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemListFilterBinding = DataBindingUtil.inflate<ItemListFilterBinding>(
            mContext.layoutInflater,
            R.layout.item_list_filter,
            parent,
            false
        )
        return ViewHolder(itemListFilterBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listCountry[position]
        holder.itemListFilterBinding.txtName.text = data.country_name
        // Rows are recycled, so the icon is set on every bind from listSelected rather than kept
        // from a previous row.
        if (listSelected.contains(data.country_name)) {
            holder.itemListFilterBinding.imgCheck.setImageResource(R.drawable.ic_filter_check)
        } else {
            holder.itemListFilterBinding.imgCheck.setImageResource(R.drawable.ic_filter_uncheck)
        }
        // The toggle changes the tapped row's icon itself instead of notifying the adapter, so no
        // rebind is needed.
        holder.itemView.setOnClickListener {
            if (listSelected.contains(data.country_name)) {
                listSelected.remove(data.country_name)
                holder.itemListFilterBinding.imgCheck.setImageResource(R.drawable.ic_filter_uncheck)
            } else {
                listSelected.add(data.country_name)
                holder.itemListFilterBinding.imgCheck.setImageResource(R.drawable.ic_filter_check)
            }
        }
    }

    override fun getItemCount(): Int {
        return listCountry.size
    }

    fun getSelectedList(): ArrayList<String>? {
        if (listSelected != null && listSelected.isNotEmpty())
            // Removes the blank entries that setSelected("") or a trailing comma would have added
            // before the list is handed out.
            listSelected.removeAll(setOf(""))
        return listSelected
    }

    inner class ViewHolder(var itemListFilterBinding: ItemListFilterBinding) :
        RecyclerView.ViewHolder(itemListFilterBinding.root)

}
