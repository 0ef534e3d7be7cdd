/*
 * Shows a single-choice list of types of care as radio rows, keeping the chosen index in
 * mSelectedItem, where -1 means nothing is chosen. The last row stands for a custom entry.
 * Choosing it opens a text dialog through TypeOfCareActivity. Submit saves the text in addedCare
 * and then clicks the activity's imgTopMap, and cancel clears the choice. getSelectedId and
 * getSelectedName turn the index into what the caller needs.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.activities.TypeOfCareActivity
import com.prinotec.bella.model.TypeOfCareListResponse

class TypeofCareAdapter(val mContext: Activity, private var listorg: List<TypeOfCareListResponse.TypeOfCareData>) : RecyclerView.Adapter<TypeofCareAdapter.ViewHolder>() {

    var mSelectedItem = -1


    var addedCare:String=""

    /**
     * Returns 0 when nothing is chosen or the custom last row is. For example, with 4 items, index
     * 1 gives that item's typeOfCareId and index 3 gives 0. A chosen listed item needs a non-null
     * typeOfCareId.
     */
    fun getSelectedId(): Int {
        return if (mSelectedItem != -1 && mSelectedItem != listorg.size-1) listorg[mSelectedItem].typeOfCareId!! else 0
    }

    /**
     * Gives a listed title, addedCare for the last row, or "" for none. With an empty list, -1
     * equals size-1, so it returns addedCare.
     */
    fun getSelectedName(): String? {
        return if (mSelectedItem != -1 && mSelectedItem != listorg.size-1) listorg[mSelectedItem].careTitle else  if(mSelectedItem == listorg.size-1) addedCare else ""
    }

    /**
     * Redraws every row so only the new index shows as checked.
     */
    fun setSelected(selectedPos: Int) {
        mSelectedItem = selectedPos
        notifyDataSetChanged()
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var imgCheck: RadioButton = view.findViewById(R.id.imgCheck)
        var txtName: TextView = view.findViewById(R.id.txtName)

        init {

            // The row and its radio button have the same handler, so a tap on either one chooses
            // the row.
            itemView.setOnClickListener {
                mSelectedItem = adapterPosition
                if(mSelectedItem == listorg.size-1){
                    (mContext as TypeOfCareActivity).SubmitCancelMessage(mContext.getString(R.string.set_type_of_care), mContext.getString(R.string.submit), mContext.getString(R.string.cancel), object : BaseActivity.YesNoDialog{
                        override fun onSubmitClick(editText: String) {

                                addedCare = editText
                                (mContext as TypeOfCareActivity).imgTopMap.performClick()

                        }

                        override fun onCancelClick() {
                            mSelectedItem = -1
                            notifyDataSetChanged()
                        }

                    })
                }
                // Runs right after the dialog is opened, so the last row shows as checked while
                // the dialog is up.
                notifyDataSetChanged()
            }

            imgCheck.setOnClickListener {
                mSelectedItem = adapterPosition
                if(mSelectedItem == listorg.size-1){
                    (mContext as TypeOfCareActivity).SubmitCancelMessage(mContext.getString(R.string.set_type_of_care), mContext.getString(R.string.submit), mContext.getString(R.string.cancel), object : BaseActivity.YesNoDialog{
                        override fun onSubmitClick(editText: String) {

                                addedCare = editText
                                (mContext as TypeOfCareActivity).imgTopMap.performClick()

                        }

                        override fun onCancelClick() {
                            mSelectedItem = -1
                            notifyDataSetChanged()
                        }

                    })
                }
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_organization, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The check state comes only from mSelectedItem, which clears the check left on a recycled
        // row.
        holder.imgCheck.isChecked = position == mSelectedItem
        val s = listorg[position]
        holder.txtName.text = s.careTitle
    }

    override fun getItemCount(): Int {
        return listorg.size
    }


}
