/*
 * Shows a list of pets in a RecyclerView, where a null entry stands for a loading row.
 * getItemViewType picks the row type from whether the entry is null, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder binds only pet rows and wires a tap that opens
 * PetProfileInformationActivity for that pet. The constructor's list is kept as the same object,
 * so the caller adds or removes entries, including the null placeholder, and then notifies the
 * adapter, since no method here changes the list.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.PetProfileInformationActivity
import com.prinotec.bella.databinding.ItemPetsSearchBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.requestResponse.Pet
import java.util.ArrayList

class PetListAdapter(
    private val mContext: Activity,
    petsList: ArrayList<Pet?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as an empty list only until init replaces it with the constructor's list.
     */
    private var petsList = ArrayList<Pet?>()
    /**
     * Row type codes that getItemViewType returns and onCreateViewHolder compares against: 0 for a
     * pet row, 1 for the loading row.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    init {
        this.petsList = petsList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any code other than VIEW_TYPE_ITEM gets the loading row, and getItemViewType returns
        // only these two codes.
        if (viewType == VIEW_TYPE_ITEM) {
            val itemPetsSearchBinding: ItemPetsSearchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    mContext
                ), R.layout.item_pets_search, parent, false
            )
            viewHolder = ItemViewHolder(itemPetsSearchBinding)
        } else {
            val rowLoadmoreBinding: RowLoadmoreBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    mContext
                ), R.layout.row_loadmore, parent, false
            )
            viewHolder = LoadMoreViewHolder(rowLoadmoreBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            val holder: ItemViewHolder = viewHolder
            // Hands the pet to the layout's data binding, which fills in the row's views.
            holder.itemPetsSearchBinding.pet = petsList[position]
            holder.itemPetsSearchBinding.root.setOnClickListener { v ->
                val intent = Intent(mContext, PetProfileInformationActivity::class.java)
                // The pet is read again when the row is tapped, using the position captured at
                // bind time. It goes into the intent as an extra, so Pet must be Serializable or
                // Parcelable.
                intent.putExtra("Pet", petsList[position])
                mContext.startActivity(intent)
                // Slides the profile screen in from the right while the list slides out to the
                // left.
                mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        } else if (viewHolder is NewFeedListAdapter.ViewHolderLoadMore) {
            // Loading rows need no binding
        }
    }

    override fun getItemCount(): Int {
        return petsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the list [petA, petB, null] gives types 0, 0, 1, so the last row shows the
        // loading layout.
        return if (petsList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    inner class ItemViewHolder(var itemPetsSearchBinding: ItemPetsSearchBinding) :
        RecyclerView.ViewHolder(itemPetsSearchBinding.root)

    inner class LoadMoreViewHolder(var rowLoadmoreBinding: RowLoadmoreBinding) :
        RecyclerView.ViewHolder(rowLoadmoreBinding.root)
}
