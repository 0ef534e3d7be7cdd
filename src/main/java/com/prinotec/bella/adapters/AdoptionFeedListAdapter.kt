/*
 * Adapter over a list owned by AdoptionFeedActivity. getItemViewType maps each null entry to a
 * load-more row, so the activity shows or hides the spinner by adding or removing a null. Holders
 * are recycled, so each bind builds a fresh pager adapter, resets the page counter and replaces
 * the page listener. Clicks call back into the activity, passing the row's data.
 */
package com.prinotec.bella.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prinotec.bella.R
import com.prinotec.bella.activities.AdoptionFeedActivity
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.databinding.ItemAdoptionRowBinding
import com.prinotec.bella.databinding.RowLoadmoreBinding
import com.prinotec.bella.model.OrganizationFeedData

/**
 * Rows of the adoption (adoptionType 1) or sitting (2) feed. A null entry is the load-more row.
 * Mail, call and the more menu go back to the activity; a tap on the picture opens the detail
 * (AdoptFeedPagerAdapter), a tap on the poster's picture opens the poster's profile.
 */
class AdoptionFeedListAdapter(
    private val mActivity: AdoptionFeedActivity,
    private val orgFeedList: ArrayList<OrganizationFeedData?>,
    private val adoptionType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mActivity)
        return if (viewType == VIEW_TYPE_ITEM) {
            ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_adoption_row, parent, false))
        } else {
            ViewHolderLoadMore(DataBindingUtil.inflate(inflater, R.layout.row_loadmore, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-more rows have nothing to bind.
        if (holder !is ViewHolder) return
        // Cannot be null here, because getItemViewType sends null entries to the load-more holder.
        val data = orgFeedList[position]!!
        val binding = holder.binding
        binding.orgFeedData = data
        binding.loginUserId = mActivity.loginUserId
        // 1-based page counter, reset on every bind because the new pager adapter starts at index
        // 0. Page index 2 shows as 3.
        binding.currentPos = 1
        binding.vpPet.adapter = AdoptFeedPagerAdapter(mActivity, data, adoptionType)
        // A recycled holder still carries the previous row's listener; without clearing, both
        // listeners would update the counter.
        binding.vpPet.clearOnPageChangeListeners()
        binding.vpPet.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                binding.currentPos = page + 1
            }
        })
        binding.imgEmail.setOnClickListener { mActivity.clickOnMail(data) }
        binding.imgCall.setOnClickListener { mActivity.clickOnCall(data) }
        binding.imgMore.setOnClickListener {
            // The position is read when the click happens, so it stays correct after rows above
            // are inserted or removed. It is NO_POSITION (-1) if this row has been removed.
            mActivity.openMoreDialog(data, holder.absoluteAdapterPosition, binding.imgMore)
        }
        binding.imgUser.setOnClickListener {
            mActivity.startActivity(Intent(mActivity, ProfileActivity::class.java).putExtra("otherUserId", data.user_id))
            mActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
        // Applies the bindings now, so a recycled row does not show its previous data for a frame.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = orgFeedList.size

    override fun getItemViewType(position: Int): Int =
        if (orgFeedList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    class ViewHolder(val binding: ItemAdoptionRowBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderLoadMore(binding: RowLoadmoreBinding) : RecyclerView.ViewHolder(binding.root)
}
