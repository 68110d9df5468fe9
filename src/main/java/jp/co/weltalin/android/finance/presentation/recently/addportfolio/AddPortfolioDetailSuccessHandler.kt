/*
 * Handles a successful portfolio add by opening a retention-item dialog over the list fragment,
 * passing the stock code, the name and a no_show flag set to false.
 */
package jp.co.weltalin.android.finance.presentation.recently.addportfolio

import android.os.Bundle
import app.finance.core.common.ui.dialog.AddPortfolioRetentionItemDialogFragment
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class AddPortfolioDetailSuccessHandler(
    private val presenter: AddPortfolioRecentlyStocksPresenter,
    private val unidentifiedCode: Code.UnIdentified,
    private val stockName: String
) : (IUseCase.NoResponseValue) -> Unit {

    override fun invoke(it: IUseCase.NoResponseValue) {
        with(presenter.view as AddPortfolioRecentlyStocksFragment) {
            val bundle = Bundle().apply {
                putString("code", unidentifiedCode.value)
                putString("name", stockName)
                putBoolean("no_show", false)
            }
            activity?.let { activity ->
                AddPortfolioRetentionItemDialogFragment().apply {
                    arguments = bundle
                    // Making the list fragment the target (request code 0) lets the dialog report
                    // back to it, and the fragment's class name is used as the dialog tag.
                    setTargetFragment(this@with, 0)
                    show(activity.supportFragmentManager, AddPortfolioRecentlyStocksFragment::class.java.name)
                }
            }
        }
    }
}
