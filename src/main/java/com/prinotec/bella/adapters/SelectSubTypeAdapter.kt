/*
 * A single-choice list of pet subtypes drawn as radio buttons, where mSelectedItem holds the
 * chosen row index or -1 for none. A tap on a row or on its radio sets that index and rebinds
 * every row, so the old choice unchecks. selectedId and selectedName read the chosen entry and
 * fall back to 0 and "" when nothing is chosen.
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
import com.prinotec.bella.requestResponse.SubPetTypeRequestResponse

class SelectSubTypeAdapter(
    private val mContext: Activity,
    private var listorg: List<SubPetTypeRequestResponse.PetSubTypeData>
) :
    RecyclerView.Adapter<SelectSubTypeAdapter.ViewHolder>() {
    private val inflater: LayoutInflater
    var mSelectedItem: Int = -1
    fun setSelected() {
        // Picks the last entry; with an empty list this gives -1, the same as no selection.
        mSelectedItem = listorg.size - 1
        notifyDataSetChanged()
    }

    val selectedId: Int
        get() = if (mSelectedItem != -1) {
            // Asserts that the chosen entry's id is non-null.
            listorg[mSelectedItem].petSubtypeId!!
        } else {
            0
        }
    val selectedName: String
        get() = if (mSelectedItem != -1) {
            listorg[mSelectedItem].subtypeName
        } else {
            ""
        }

    init {
        inflater = LayoutInflater.from(mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_organization, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Checked state comes only from mSelectedItem, so a recycled row never keeps a stale
        // check.
        holder.imgCheck.isChecked = position == mSelectedItem
        val data = listorg[position]
        holder.txtName.text = data.subtypeName
    }

    override fun getItemCount(): Int {
        return listorg.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val imgCheck: RadioButton
        internal val txtName: TextView

        init {
            imgCheck = view.findViewById(R.id.imgCheck)
            txtName = view.findViewById(R.id.txtName)
            val listener = View.OnClickListener {
                mSelectedItem = adapterPosition
                // A full rebind is needed because the row that was checked before can be anywhere
                // in the list and must be unchecked.
                notifyDataSetChanged()
            }
            itemView.setOnClickListener(listener)
            imgCheck.setOnClickListener(listener)
        }
    }
}
