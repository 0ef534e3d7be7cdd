/*
 * Menu action for reporting an adoption post. A post already reported only gets an info alert;
 * otherwise the report dialog opens for that post and its list position.
 */
package com.prinotec.bella.activities

import com.prinotec.bella.R
import com.prinotec.bella.model.OrganizationFeedData

class ReportAdoptionCallback(
    private val adoptFeedData: OrganizationFeedData,
    private val activity: MyFeedActivity,
    private val position: Int
):()->Unit {
    override fun invoke() {
        if (adoptFeedData.is_reported ==1){
            activity.showInfoAlert(activity.getString(R.string.feed_already_reported))
        }else{
            activity.openReportPostDialog(adoptFeedData, position)
        }
    }
}
