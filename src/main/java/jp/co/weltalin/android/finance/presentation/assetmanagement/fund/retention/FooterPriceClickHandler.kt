/*
 * Logs a footer/price click and shows a wording-help dialog built from the unit investment trust
 * title and message strings.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder

internal class FooterPriceClickHandler(
    private val fragment: FundRetentionFragment
) : () -> Unit {

    override fun invoke() {
        // When the fragment has no activity, as when it is detached, neither the log nor the
        // dialog happens, because both sit inside this let.
        fragment.activity?.let { activity ->
            fragment.customLogSender.logClick(
                "",
                "footer",
                "price",
                "0"
            )
            SharedDialogBuilder.WordingHelp.createDialog(
                activity,
                R.string.wording_unit_invest_trust_title,
                R.string.wording_unit_invest_trust_message
            ).show()
        }
    }
}
