/*
 * Displays an organization's gallery pictures as a RecyclerView list, binding each
 * OrgGalleryPicDetail into an item_gallery_org row through data binding. The adapter keeps the
 * list the caller passes in and an edit flag, and onBindViewHolder reads both for every row.
 * Tapping a row opens ZoomActivity with that picture's photo path. In edit mode each row also
 * shows a delete icon, which opens a confirmation bottom sheet; Submit there calls the host
 * ProfileActivity's updateGalleryData with 4 and the picture's pics_id.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinotec.bella.R
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.activities.ZoomActivity
import com.prinotec.bella.databinding.ItemGalleryOrgBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.model.OrgGalleryPicDetail
import com.rey.material.app.BottomSheetDialog

/**
 * isEditGallery decides whether rows show the delete icon; both constructor arguments are copied
 * into fields in init.
 */
class OrgGalleryListAdapter(
    private val mContext: Activity,
    picsList: ArrayList<OrgGalleryPicDetail>
    , isEditGallery: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * init points this field at the caller's list, so the adapter sees the caller's later edits,
     * and RecyclerView still needs a notify call before it redraws.
     */
    private var picList: ArrayList<OrgGalleryPicDetail> = ArrayList()
    private var VIEW_TYPE_ITEM = 0
    private var isEdit:Boolean=false

    init {
        this.picList = picsList
        this.isEdit = isEditGallery
    }

    /**
     * Returns VIEW_TYPE_ITEM for every position, so onCreateViewHolder takes its first branch for
     * each row.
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
            val itemPetsSearchBinding = DataBindingUtil.inflate<ItemGalleryOrgBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_gallery_org,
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
            // The layout's profileData variable receives the model, and the binding fills the
            // row's views from it.
            holder.itemPicBinding.profileData = picList[position]

            // Both branches set visibility because a recycled holder keeps whatever visibility its
            // previous row left.
            if(isEdit){
                holder.itemPicBinding.imgDeleteGallery.visibility=View.VISIBLE
            }else{
                holder.itemPicBinding.imgDeleteGallery.visibility=View.GONE
            }
            // The listener keeps the position from bind time and reads picList at that index when
            // tapped.
            holder.itemPicBinding.root.setOnClickListener(View.OnClickListener {
                val intent = Intent(mContext, ZoomActivity::class.java)
                intent.putExtra("imagepath", picList[position].photo)
                mContext.startActivity(intent)
            })

            holder.itemPicBinding.imgDeleteGallery.setOnClickListener(View.OnClickListener {
                // The confirmation reuses the logout_aleart_dialog layout and replaces only its
                // description text.
                val mBottomSheetDialog = BottomSheetDialog(
                    mContext,
                    R.style.Material_App_BottomSheetDialog
                )
                val sheetView = LayoutInflater.from(mContext).inflate(
                    R.layout.logout_aleart_dialog, null
                )
                val txtDialogDesc: TextView = sheetView.findViewById(R.id.txtDialogDesc)
                val txtSubmit: TextView = sheetView.findViewById(R.id.txtSubmit)
                val txtCancel: TextView = sheetView.findViewById(R.id.txtCancel)

                txtSubmit.setOnClickListener {
                    (mContext as ProfileActivity).updateGalleryData(4, ""+picList[position].pics_id)
                    mBottomSheetDialog.dismiss()
                }
                txtCancel.setOnClickListener {
                    mBottomSheetDialog.dismiss()
                }

                txtDialogDesc.text = mContext.getString(R.string.delete_pic_warning)
                mBottomSheetDialog.contentView(sheetView)
                // With both calls the sheet can only be closed through Submit or Cancel.
                mBottomSheetDialog.setCanceledOnTouchOutside(false)
                mBottomSheetDialog.setCancelable(false)
                mBottomSheetDialog.show()
            })




        } else if (viewHolder is NewFeedListAdapter.ViewHolderLoadMore) {

        }
    }

    override fun getItemCount(): Int {
        return picList.size
    }

    inner class ItemViewHolder(var itemPicBinding: ItemGalleryOrgBinding) :
        RecyclerView.ViewHolder(itemPicBinding.root) {
    }

    inner class LoadMoreViewHolder(var rowLoadmoreBinding: RowLoadmoreBinding) :
        RecyclerView.ViewHolder(rowLoadmoreBinding.root) {
    }

}
