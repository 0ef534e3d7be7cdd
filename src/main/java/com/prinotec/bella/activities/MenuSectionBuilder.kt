/*
 * Builds the chat screen's popup menu section with two entries, block then report, each made by
 * its own item builder bound to the same activity.
 */
package com.prinotec.bella.activities

import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder

internal class MenuSectionBuilder(private val activity: ChatDetailActivity) : (MaterialPopupMenuBuilder.SectionHolder) -> Unit {

    override fun invoke(sectionHolder: MaterialPopupMenuBuilder.SectionHolder) {
        sectionHolder.apply {
            item(BlockItemBuilder(activity))
            item(ReportItemBuilder(activity))
        }
    }
}
