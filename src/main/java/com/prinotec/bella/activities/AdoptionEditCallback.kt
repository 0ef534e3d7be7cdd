/*
 * Opens the add-adoption screen in edit mode for one chosen post and waits for its result.
 */
package com.prinotec.bella.activities

import android.content.Intent
import com.prinotec.bella.model.OrganizationFeedData

class AdoptionEditCallback(
    private val activity: MyFeedActivity,
    private val position: Int,
    private val adoptFeedData: OrganizationFeedData
):()->Unit {
    override fun invoke() {
        // Set before launch because the result comes back in a separate callback that carries no
        // link to this row position.
        activity.editedPos = position
        val iAddAdoption = Intent(activity.mActivity, AddAdoptionFeedActivity::class.java)
        iAddAdoption.putExtra("feed_type", adoptFeedData.feed_type)
        iAddAdoption.putExtra("isEdited", "fromEdit")
        // The whole post travels as an extra, so OrganizationFeedData must be Parcelable or
        // Serializable.
        iAddAdoption.putExtra("AdoptFeedData", adoptFeedData)
        activity.startActivityForResult(iAddAdoption, activity.REQUEST_EDIT_ADOPTION)
    }
}
