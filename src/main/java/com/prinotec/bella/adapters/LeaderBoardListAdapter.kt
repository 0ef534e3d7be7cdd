/*
 * Lists leaderboard entries as ranked rows and opens LeaderBoardDetailsActivity for a tapped
 * entry. The first four positions each get their own colour scheme, and every later position
 * shares one. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder, which reads
 * leaderboardArrayList by adapter position. Colours therefore follow a row's index in the list,
 * not any value inside LeaderboardData. The host Activity must be a LeaderBoardActivity, because
 * the click handler reads its animationFile and forwards it along with the entry.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.LeaderBoardActivity
import com.prinotec.bella.activities.LeaderBoardDetailsActivity
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.databinding.RowPetOfTheDayBinding
import com.prinotec.bella.model.LeaderboardData

/**
 * leaderboardArrayList is public and read on every bind and count, so a caller that replaces or
 * edits it must notify the adapter for the rows to match.
 */
class LeaderBoardListAdapter(private val mContext: Activity, var leaderboardArrayList:  ArrayList<LeaderboardData>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(this.mContext)


    }


    /**
     * Inflates row_pet_of_the_day for VIEW_TYPE_ITEM and row_loadmore for any other type, wrapping
     * each binding in its holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            val rowPetOfTheDayBinding: RowPetOfTheDayBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.row_pet_of_the_day,
                parent,
                false
            )
            viewHolder = ViewHolder(rowPetOfTheDayBinding)
        } else {
            val loadmoreBinding =  DataBindingUtil.inflate<RowLoadmoreBinding>(LayoutInflater.from(mContext), R.layout.row_loadmore, parent, false)
            viewHolder = ViewHolderLoadMore(loadmoreBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holderview: RecyclerView.ViewHolder, position: Int) {


        if (holderview is ViewHolder) {
            val holder: ViewHolder = holderview


            holder.rowPetOfTheDayBinding.setData(leaderboardArrayList?.get(position))

            // The index picks the scheme. Index 0 gets winner colours with white text, and 1 to 3
            // get the second, third and fourth palettes. Index 4 and above use the fifth palette,
            // so a list of 10 shows six rows in that style. Each branch sets all five colours, so
            // a holder recycled from the top row cannot carry its winner background into a lower
            // position.
            when (position) {
                0 -> {
                    holder.rowPetOfTheDayBinding.setBackgroundColor(ContextCompat.getColor(mContext,R.color.winner_color));
                    holder.rowPetOfTheDayBinding.setNameColor(ContextCompat.getColor(mContext,R.color.white));
                    holder.rowPetOfTheDayBinding.setTitleColor(ContextCompat.getColor(mContext,R.color.title_color_white));
                    holder.rowPetOfTheDayBinding.setPostionColor(ContextCompat.getColor(mContext,R.color.white));
                    holder.rowPetOfTheDayBinding.setPointsColor(ContextCompat.getColor(mContext,R.color.white));


                }

                // Positions 1 to 3 share name_color, title_color and black points, and differ only
                // in background and position-number colour.
                1 -> {
                    holder.rowPetOfTheDayBinding.setNameColor(ContextCompat.getColor(mContext,R.color.name_color));
                    holder.rowPetOfTheDayBinding.setBackgroundColor(ContextCompat.getColor(mContext,R.color.second_pos_color));
                    holder.rowPetOfTheDayBinding.setTitleColor(ContextCompat.getColor(mContext,R.color.title_color));
                    holder.rowPetOfTheDayBinding.setPostionColor(ContextCompat.getColor(mContext,R.color.second_pos_count_color));
                    holder.rowPetOfTheDayBinding.setPointsColor(ContextCompat.getColor(mContext,R.color.black));


                }

                2 -> {
                    holder.rowPetOfTheDayBinding.setNameColor(ContextCompat.getColor(mContext,R.color.name_color));
                    holder.rowPetOfTheDayBinding.setBackgroundColor(ContextCompat.getColor(mContext,R.color.third_pos_color));
                    holder.rowPetOfTheDayBinding.setTitleColor(ContextCompat.getColor(mContext,R.color.title_color));
                    holder.rowPetOfTheDayBinding.setPointsColor(ContextCompat.getColor(mContext,R.color.black));
                    holder.rowPetOfTheDayBinding.setPostionColor(ContextCompat.getColor(mContext,R.color.third_pos_count_color));

                }

                3 -> {
                    holder.rowPetOfTheDayBinding.setNameColor(ContextCompat.getColor(mContext,R.color.name_color));
                    holder.rowPetOfTheDayBinding.setBackgroundColor(ContextCompat.getColor(mContext,R.color.fourth_pos_color));
                    holder.rowPetOfTheDayBinding.setTitleColor(ContextCompat.getColor(mContext,R.color.title_color));
                    holder.rowPetOfTheDayBinding.setPointsColor(ContextCompat.getColor(mContext,R.color.black));
                    holder.rowPetOfTheDayBinding.setPostionColor(ContextCompat.getColor(mContext,R.color.fourth_pos_count_color));

                }

                else -> {
                    // Covers every index from 4 upward, however long the list is.
                    holder.rowPetOfTheDayBinding.setNameColor(ContextCompat.getColor(mContext,R.color.name_color));
                    holder.rowPetOfTheDayBinding.setBackgroundColor(ContextCompat.getColor(mContext,R.color.fifth_pos_color));
                    holder.rowPetOfTheDayBinding.setTitleColor(ContextCompat.getColor(mContext,R.color.title_color));
                    holder.rowPetOfTheDayBinding.setPointsColor(ContextCompat.getColor(mContext,R.color.black));
                    holder.rowPetOfTheDayBinding.setPostionColor(ContextCompat.getColor(mContext,R.color.fifth_pos_count_color));

                }

            }



            // The keys "data" and "animationFile" set here are the names the receiving activity
            // must look up.
            holder.rowPetOfTheDayBinding.root.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                        mContext,
                        LeaderBoardDetailsActivity::class.java
                )

                intent.putExtra("data", leaderboardArrayList?.get(position))
                // The cast throws if the adapter is hosted by any Activity other than
                // LeaderBoardActivity.
                intent.putExtra("animationFile",(mContext as LeaderBoardActivity).animationFile)
                mContext.startActivity(intent)

                // Runs right after startActivity so the slide-in/slide-out pair applies to this
                // transition.
                mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)


            })

        }


    }

    override fun getItemCount(): Int {
        // Requires a non-null list; the !! throws rather than returning 0.
        return leaderboardArrayList?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        // Only VIEW_TYPE_ITEM is returned, so every row is a ViewHolder and gets the colour and
        // click setup in onBindViewHolder.
        return VIEW_TYPE_ITEM

    }

    /**
     * Keeps the binding as a property so onBindViewHolder can set data and colours without looking
     * views up.
     */
    inner class ViewHolder(var rowPetOfTheDayBinding: RowPetOfTheDayBinding) :
        RecyclerView.ViewHolder(rowPetOfTheDayBinding.root)

    inner class ViewHolderLoadMore(var rowLoadmoreBinding: RowLoadmoreBinding) :
        RecyclerView.ViewHolder(rowLoadmoreBinding.root)
}
