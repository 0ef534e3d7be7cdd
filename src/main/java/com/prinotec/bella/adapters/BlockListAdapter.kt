/*
 * Binds a list of blocked users to RecyclerView rows through data binding, with one
 * ItemBlockUserBinding per row. The user is assigned to the binding's userData variable, and the
 * layout draws the row from it. The row's unblock text calls callUnblockUser on the hosting
 * BlockUserActivity with that user and the row position, so the cast throws under any other host.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.BlockUserActivity
import com.prinotec.bella.databinding.ItemBlockUserBinding
import com.prinotec.bella.model.OtherUserData
import java.util.ArrayList

class BlockListAdapter(private val mContext: Activity, listBlockUser: ArrayList<OtherUserData>) : RecyclerView.Adapter<BlockListAdapter.ViewHolder>() {
    /**
     * Replaced in init by the caller's list, kept by reference, so removals the activity makes
     * there are reflected in getItemCount.
     */
    private var listBlockUser = ArrayList<OtherUserData>()
    lateinit var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(mContext)
        this.listBlockUser = listBlockUser
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBlockUserBinding =
            DataBindingUtil.inflate<ItemBlockUserBinding>(LayoutInflater.from(mContext), R.layout.item_block_user, parent, false)
        return ViewHolder(itemBlockUserBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val otherUserData = listBlockUser[position]

        holder.itemBlockUserBinding.userData = otherUserData

        // Each bind installs a new listener that replaces the previous one, so a recycled row
        // always acts on the user it currently shows.
        holder.itemBlockUserBinding.txtUnBlock.setOnClickListener {
            (mContext as BlockUserActivity).callUnblockUser(otherUserData, position)
        }
    }

    override fun getItemCount(): Int {
        return listBlockUser.size
    }

    /**
     * Keeps the binding so onBindViewHolder can set variables and reach txtUnBlock without any
     * view lookups.
     */
    inner class ViewHolder(var itemBlockUserBinding: ItemBlockUserBinding) : RecyclerView.ViewHolder(itemBlockUserBinding.getRoot())
}
