/*
 * Turns a company spinner selection into the screening setting. It finds the label for the chosen
 * position in the fragment's items list and sends a pull-down click log. It then stores either
 * Unspecified or the chosen company name in a copied setting.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import android.view.View
import android.widget.AdapterView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.assetManagementCompanyName.AssetManagementCompanyName

class AssetManagementCompanySelectionListener(
    private val fragment: ScreeningQueriesFundFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val setting = fragment.screeningSetting.value ?: return
        val items = fragment.assetManagementCompanyItems.value ?: return
        // A missing setting, a missing items list or no item at this position ends the call before
        // anything is logged or changed.
        val item = items.find { it.first == position } ?: return
        fragment.sendClickLog(
            "-icInputPullDown-android",
            ClickLog.Action.PULLDOWN(position)
        )
        // The no-specific-company entry is recognized only by its label text, so the items list
        // must hold that exact string for the filter to be cleared.
        if (item.second == fragment.getString(R.string.filter_assets_no_specific_company)) {
            fragment.screeningSetting.value = setting.copy(
                screeningQueries = setting.screeningQueries.copy(
                    assetManagementCompany = AssetManagementCompanyName.Unspecified
                )
            )
        } else {
            // Any other label is saved as Selected with that text, whether it is a resource entry
            // or a company name. AssetManagementCompanyViewDataHandler later matches that text
            // back to a position on restore.
            fragment.screeningSetting.value = setting.copy(
                screeningQueries = setting.screeningQueries.copy(
                    assetManagementCompany = AssetManagementCompanyName.Selected(item.second)
                )
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        /* DO NOTHING */
    }
}
