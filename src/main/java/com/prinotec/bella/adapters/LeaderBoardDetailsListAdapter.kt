/*
 * Shows leaderboard detail entries as data-bound rows and opens the matching feed when a row is
 * tapped. The Activity passed in is used both to inflate rows and to start FeedDetailActivity. It
 * must also be a BaseActivity, because the deleted-feed alert is shown through it. Each bind reads
 * leaderboardArrayList directly by position, so the list has to be in place before RecyclerView
 * lays out.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.activities.FeedDetailActivity
import com.prinotec.bella.databinding.RowLeaderboardFeedBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.model.LeaderboardDetailsData

class LeaderBoardDetailsListAdapter(private val mContext: Activity, var leaderboardArrayList:  ArrayList<LeaderboardDetailsData>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(this.mContext)


    }


    /**
     * Builds a feed row for VIEW_TYPE_ITEM and a load-more row for any other type; which one
     * follows from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            val leaderboardFeedBinding: RowLeaderboardFeedBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.row_leaderboard_feed,
                parent,
                false
            )
            viewHolder = ViewHolder(leaderboardFeedBinding)
        } else {
            val loadmoreBinding =
                DataBindingUtil.inflate<RowLoadmoreBinding>(LayoutInflater.from(mContext), R.layout.row_loadmore, parent, false)
            viewHolder = ViewHolderLoadMore(loadmoreBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holderview: RecyclerView.ViewHolder, position: Int) {


        if (holderview is ViewHolder) {
            val holder: ViewHolder = holderview
            holder.rowPetOfTheDayBinding.setData(leaderboardArrayList?.get(position))

            // A feed whose isFeedDeleted() is 1 only raises an alert. Any other value, including a
            // null entry, opens FeedDetailActivity with the feed id and EXTRA_POSITIONS fixed at
            // 0.
            holder.rowPetOfTheDayBinding.llMain.setOnClickListener {
                if (leaderboardArrayList?.get(position)?.isFeedDeleted()==1){               //deleted
                    (mContext as BaseActivity).showInfoAlert(mContext.getString(R.string.this_feed_deleted_from_user))
                }
                else{
                val intent = Intent(mContext, FeedDetailActivity::class.java)
                intent.putExtra(
                    "EXTRA_FEED_ID",
                    leaderboardArrayList?.get(position)?.getFeedId()
                )
                intent.putExtra("EXTRA_POSITIONS", 0)
                mContext.startActivity(intent)
                // Called right after startActivity so the slide pair applies to this transition.
                mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            }

        }


    }

    override fun getItemCount(): Int {
        // The list must be non-null whenever RecyclerView asks for the count; the !! throws
        // instead of reporting zero rows.
        return leaderboardArrayList?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports VIEW_TYPE_ITEM, so onCreateViewHolder builds feed rows for all of
        // them.
        return VIEW_TYPE_ITEM

    }

    inner class ViewHolder(var rowPetOfTheDayBinding: RowLeaderboardFeedBinding) :
        RecyclerView.ViewHolder(rowPetOfTheDayBinding.root)

    inner class ViewHolderLoadMore(var rowLoadmoreBinding: RowLoadmoreBinding) :
        RecyclerView.ViewHolder(rowLoadmoreBinding.root)
}
