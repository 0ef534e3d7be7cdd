/*
 * Shows each of the user's leaderboard entries as a data-bound page in a ViewPager. A tap starts
 * LeaderBoardDetailsActivity with that entry and the activity's animation file, sliding in from
 * the right. A null list gives no pages.
 */
package com.prinotec.bella.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.prinotec.bella.R
import com.prinotec.bella.activities.LeaderBoardActivity
import com.prinotec.bella.activities.LeaderBoardDetailsActivity
import com.prinotec.bella.databinding.RowYourPositionPagerBinding
import com.prinotec.bella.model.LeaderboardData

/**
 * Pages of the logged-in user's own leaderboard places. A tap opens that entry's details, as a
 * tap on a leaderboard row does.
 */
class YourPositionPagerAdapter(
    private val mActivity: LeaderBoardActivity,
    private val positionList: ArrayList<LeaderboardData>?
) : PagerAdapter() {

    override fun getCount(): Int = positionList?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = RowYourPositionPagerBinding.inflate(LayoutInflater.from(mActivity), container, false)
        val data = positionList!![position]
        binding.data = data
        // Running the pending bindings now fills the views before the page is added, not on the
        // next frame.
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            val intent = Intent(mActivity, LeaderBoardDetailsActivity::class.java)
            // Because the entry goes in as an extra, LeaderboardData has to be a type putExtra
            // accepts, such as Parcelable or Serializable.
            intent.putExtra("data", data)
            intent.putExtra("animationFile", mActivity.animationFile)
            mActivity.startActivity(intent)
            // This takes effect for the launch because it is called right after startActivity.
            mActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
