/*
 * Popup item callback that opens the chat screen's report-user dialog.
 */
package com.prinotec.bella.activities

internal class OpenReportUserDialogCallback(private val activity: ChatDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.openReportUserDialog()
    }
}
