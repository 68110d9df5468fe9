/*
 * Builds the view-logging callback for the industry list: each call logs one link, list and
 * industry at the given position, together with the fragment's page parameters.
 */
package jp.co.weltalin.android.finance.presentation.industry

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList

typealias ViewPageAction = (position: Int) -> Unit

fun IndustryListFragment.IndustryPageViewAction(): ViewPageAction = { position ->
    this.customLogSender.logView(
        "",
        LinkList<Any>().apply {
            add(
                CustomLogLinkModuleCreator("list")
                    .apply { addLinkWithPosition("industry", position.toString()) }
                    .build()
            )
        },
        this.hashMapPageParameter
    )
}
