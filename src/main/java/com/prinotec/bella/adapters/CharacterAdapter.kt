/*
 * Shows a list of CharacterData as rows, each with a radio button and a title, and lets the user
 * pick one row. The chosen index lives in mSelectedItem, which row taps or setSelected change and
 * getSelectedId and getSelectedName read. Each change calls notifyDataSetChanged, so
 * onBindViewHolder checks only the matching row.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.requestResponse.CharacterData

class  CharacterAdapter(private val mContext: Activity, private var listorg: List<CharacterData>) :
    RecyclerView.Adapter<CharacterAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Index into listorg of the chosen row; -1 means nothing is chosen.
     */
    var mSelectedItem = -1

    fun getSelectedId(): Int {
        return if (mSelectedItem != -1)
            listorg[mSelectedItem].getCharacterId()
        else
            0
    }


    fun getSelectedName(): String {
        return if (mSelectedItem != -1)
            listorg[mSelectedItem].getCharecterTitle()
        else
            ""
    }


    /**
     * Selects the last row; on an empty list this sets 0 - 1 = -1, the same as no selection.
     */
    fun setSelected(){
        mSelectedItem = listorg.size - 1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_organization, viewGroup, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // Rebinding every row is what unchecks the previous radio button.
        holder.imgCheck.isChecked = i == mSelectedItem
        val data = listorg[i]
        holder.txtName.text = data.getCharecterTitle()


    }
    override fun getItemCount(): Int {
        return listorg.size
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imgCheck: RadioButton
        var txtName: TextView

        init {

            txtName = itemView.findViewById(R.id.txtName)
            imgCheck = itemView.findViewById(R.id.imgCheck)


            // Shared by the row and its radio button, so tapping either selects this position and
            // the full refresh clears the old check.
            val clickListener = View.OnClickListener {
                mSelectedItem = getAdapterPosition()
                notifyDataSetChanged()
            }

            itemView.setOnClickListener(clickListener)
            imgCheck.setOnClickListener(clickListener)


        }
    }
}
