/*
 * Gives a ViewPager2 one VideoImageFragment per entry of imageList, each built with the same
 * story, screen flag and category list. FragmentStateAdapter creates a fragment only when its page
 * is needed and keeps the saved state of pages scrolled away.
 */
package com.prinotec.bella.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prinotec.bella.fragment.VideoImageFragment
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesImageModel
import com.prinotec.bella.model.StoriesModel

/**
 * Pages of a story's pictures and videos, one VideoImageFragment each.
 */
class ViewPagerAdapter(
    activity: FragmentActivity,
    private val imageList: ArrayList<StoriesImageModel>,
    private val storyModel: StoriesModel,
    private val isDetailScreen: Boolean,
    private val categoryList: ArrayList<StoriesCategoryModel>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = imageList.size

    override fun createFragment(position: Int): Fragment =
        VideoImageFragment.newInstance(imageList[position], storyModel, isDetailScreen, categoryList)
}
