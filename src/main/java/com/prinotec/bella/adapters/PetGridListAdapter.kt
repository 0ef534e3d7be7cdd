/*
 * Shows a user's pets as a RecyclerView grid, binding each Pet into an item_profile_pet row
 * through data binding. The constructor takes the list and the id of the user whose pets are
 * shown. A tap compares that id with the host ProfileActivity's loginUserId. When they match,
 * MyPetInformationActivity opens with only the row's index as "pet_pos". Otherwise
 * PetProfileInformationActivity opens with the whole Pet as the "Pet" extra. Both paths use the
 * same slide animation.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinotec.bella.R
import com.prinotec.bella.activities.MyPetInformationActivity
import com.prinotec.bella.activities.PetProfileInformationActivity
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.databinding.ItemProfilePetBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.requestResponse.Pet

class PetGridListAdapter(
    private val mContext: Activity,
    petsList: ArrayList<Pet>,
    userId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * init replaces this with the caller's list, so both share the same ArrayList.
     */
    private var petsList: ArrayList<Pet> = ArrayList()
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private var userId: Int = 0

    init {
        this.petsList = petsList
        this.userId = userId
    }

    /**
     * Every position returns VIEW_TYPE_ITEM, so each row is inflated as a pet item.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            val itemPetsSearchBinding = DataBindingUtil.inflate<ItemProfilePetBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_profile_pet,
                parent,
                false
            )
            viewHolder = ItemViewHolder(itemPetsSearchBinding)
        } else {
            val rowLoadmoreBinding = DataBindingUtil.inflate<RowLoadmoreBinding>(
                LayoutInflater.from(mContext),
                R.layout.row_loadmore,
                parent,
                false
            )
            viewHolder = LoadMoreViewHolder(rowLoadmoreBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder, position: Int
    ) {
        if (viewHolder is ItemViewHolder) {
            val holder = viewHolder
            // The pet layout variable is filled from the model at this position.
            holder.itemPetsSearchBinding.pet = petsList[position]

            holder.itemPetsSearchBinding.root.setOnClickListener {
                // The host must be a ProfileActivity; the cast throws for any other activity.
                if ((mContext as ProfileActivity).loginUserId == userId) {
                    val intent = Intent(mContext, MyPetInformationActivity::class.java)
                    // Only the list index travels here, captured at bind time, so the receiver has
                    // to resolve it against its own copy of the data.
                    intent.putExtra("pet_pos", position)
                    mContext.startActivity(intent)
                    // overridePendingTransition comes right after startActivity so that the slide
                    // animation applies to this transition.
                    mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                } else {
                    val intent =
                        Intent(
                            mContext,
                            PetProfileInformationActivity::class.java
                        )
                    // The whole Pet object is passed as an extra, so Pet must be one of the types
                    // putExtra accepts.
                    intent.putExtra("Pet", petsList[position])
                    mContext.startActivity(intent)
                    mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                }


            }

        } else if (viewHolder is NewFeedListAdapter.ViewHolderLoadMore) {

        }

    }

    override fun getItemCount(): Int {
        // The row count is simply the list size.
        return petsList.size
    }

    inner class ItemViewHolder(var itemPetsSearchBinding: ItemProfilePetBinding) :
        RecyclerView.ViewHolder(itemPetsSearchBinding.root) {
    }

    inner class LoadMoreViewHolder(var rowLoadmoreBinding: RowLoadmoreBinding) :
        RecyclerView.ViewHolder(rowLoadmoreBinding.root) {
    }
}
