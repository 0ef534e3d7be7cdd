/*
 * Shows organizations as ViewPager pages, inflating item_map_veterinaries for each
 * OrganizationData and filling in name, address, distance and photo. Photos load through Universal
 * Image Loader's shared instance. An empty photo or distance switches to a placeholder image or
 * hides the location row. Each page's view is itself the key object that ViewPager tracks, and
 * returning POSITION_NONE makes every data-set change rebuild all pages. Tapping a page hands its
 * organization to the host ProtectionActivity.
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
import com.prinotec.bella.activities.ProtectionActivity
import com.prinotec.bella.requestResponse.OrganizationData

class OrganizationsPagerAdapter(
    private val mContext: Context,
    list: ArrayList<OrganizationData>
) : PagerAdapter() {
    private var list = ArrayList<OrganizationData>()
    private var imageLoader: ImageLoader

    init {
        // getInstance returns the library's shared loader rather than creating one per adapter.
        imageLoader = ImageLoader.getInstance()
        this.list = list
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * instantiateItem returns the inflated layout as the page key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // re-creates all of them instead of keeping old views.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val vetInforamtion = list[position]

        val layoutInflater = LayoutInflater.from(mContext)
        val layout = layoutInflater.inflate(
            R.layout.item_map_veterinaries, container, false
        ) as ViewGroup

        val lnrMain = layout.findViewById<LinearLayout>(R.id.lnrMain)

        val txtUserName = layout.findViewById<TextView>(R.id.txtUserName)
        val txtSpeciality = layout.findViewById<TextView>(R.id.txtSpeciality)
        txtSpeciality.visibility=View.GONE
        val txtAddress = layout.findViewById<TextView>(R.id.txtAddress)
        val lnrLocation = layout.findViewById<LinearLayout>(R.id.lnrLocation)
        val txtDistance = layout.findViewById<TextView>(R.id.txtDistance)
        val imgUserProfile = layout.findViewById<ImageView>(R.id.imgUserProfile)

        // An empty photo string shows the bundled placeholder; any other value is passed to the
        // loader with the user-image display options.
        if (vetInforamtion.profile_photo.length > 0) {
            imageLoader.displayImage(
                vetInforamtion.profile_photo,
                imgUserProfile,
                Utility.getUserImageOptions()
            )
        } else {
            imgUserProfile.setImageResource(R.drawable.placeholder_user)
        }


        txtUserName.text = vetInforamtion.organization_name
        txtSpeciality.text = vetInforamtion.description
        txtAddress.text = vetInforamtion.address

        // The whole location row is hidden when distance is empty, not just the text.
        if (vetInforamtion.distance.length > 0) {
            lnrLocation.visibility = View.VISIBLE
            txtDistance.text = vetInforamtion.distance
        } else {
            lnrLocation.visibility = View.GONE

        }
        lnrMain.setOnClickListener(View.OnClickListener {
            (mContext as ProtectionActivity).onOrganizationClick(vetInforamtion)
        })

        // The same view is added and returned, which isViewFromObject and destroyItem depend on.
        container.addView(layout)
        return layout
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)

    }
}
