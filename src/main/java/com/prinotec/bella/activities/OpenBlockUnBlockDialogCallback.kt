/*
 * Popup item callback that opens the chat screen's block or unblock dialog.
 */
package com.prinotec.bella.activities

internal class OpenBlockUnBlockDialogCallback(private val activity: ChatDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.openBlockUnBlockDialog()
    }
}
