/*
 * Builds one card view for a ViewPager from each VeterinaryData in the list, showing photo, name,
 * specialities, address and distance. instantiateItem inflates a card, adds it to the container
 * and returns the view itself as the page's key. isViewFromObject matches pages by identity, and
 * destroyItem removes that same view. The list is shared with the caller, so edits to it show
 * after notifyDataSetChanged.
 */
package com.prinotec.bella.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.nostra13.universalimageloader.core.ImageLoader
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.activities.PetActivity
import com.prinotec.bella.requestResponse.VeterinaryData

/**
 * Pager of veterinary cards under PetActivity's map. A card click goes to
 * PetActivity.onVeterinaryClick, so the Context must be a PetActivity.
 */
class VeterinariesPagerAdapter(
    private val mContext: Context,
    private val list: ArrayList<VeterinaryData>
) : PagerAdapter() {
    private val imageLoader: ImageLoader = ImageLoader.getInstance()

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key that instantiateItem returns is the page view itself, so an identity check is
        // the whole test.
        return view === `object`
    }

    /**
     * POSITION_NONE rebuilds every page on notifyDataSetChanged, so list changes always show.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val veterinary = list[position]
        val layout = LayoutInflater.from(mContext).inflate(
            R.layout.item_map_veterinaries, container, false
        ) as ViewGroup

        val lnrMain = layout.findViewById<LinearLayout>(R.id.lnrMain)!!
        val txtUserName = layout.findViewById<TextView>(R.id.txtUserName)!!
        val txtSpeciality = layout.findViewById<TextView>(R.id.txtSpeciality)!!
        val txtAddress = layout.findViewById<TextView>(R.id.txtAddress)!!
        val lnrLocation = layout.findViewById<LinearLayout>(R.id.lnrLocation)!!
        val txtDistance = layout.findViewById<TextView>(R.id.txtDistance)!!
        val imgUserProfile = layout.findViewById<ImageView>(R.id.imgUserProfile)!!

        // An empty photo address shows the bundled placeholder instead of starting a load.
        if (veterinary.profile_photo.isNotEmpty()) {
            imageLoader.displayImage(veterinary.profile_photo, imgUserProfile, Utility.getUserImageOptions())
        } else {
            imgUserProfile.setImageResource(R.drawable.placeholder_user)
        }

        txtUserName.text = veterinary.doctor_name
        txtSpeciality.text = veterinary.specialities
        txtAddress.text = veterinary.address

        // No known distance hides the whole location row.
        if (veterinary.distance.isNotEmpty()) {
            lnrLocation.visibility = View.VISIBLE
            txtDistance.text = veterinary.distance
        } else {
            lnrLocation.visibility = View.GONE
        }
        // The lambda captures this page's own entry, so each card reports the veterinary it shows.
        lnrMain.setOnClickListener { (mContext as PetActivity).onVeterinaryClick(veterinary) }

        // The page must be added to the container here because destroyItem removes this same
        // returned view.
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
