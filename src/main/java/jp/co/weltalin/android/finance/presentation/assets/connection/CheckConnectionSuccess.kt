/*
 * Routes the screen after the linked-securities check succeeds. The sec id under key_sec_id in the
 * fragment arguments is compared with the response's SecIds. When that id is linked, the progress
 * and content views are hidden, and the current fragment is popped and replaced by a screen chosen
 * per id: SBI goes to the retention page of AssetsSBIFragment and JP to the external tab of
 * PortfolioTabFragment. Any other id, as well as an unlinked or missing one, gets the internal
 * server error message.
 */
package jp.co.weltalin.android.finance.presentation.assets.connection

import android.view.View
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIds
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment

/**
 * 連携済の場合は連携型毎に安心感表示画面に遷移
 */
class CheckConnectionSuccess(
    private val presenter: ConnectionCheckPresenter
) : (GetLinkedSecIds.Response) -> Unit {

    /**
     * Navigates only when the id held in key_sec_id is among the linked ids. Otherwise the
     * generic error is shown.
     */
    override fun invoke(response: GetLinkedSecIds.Response) {
        // A safe cast, so a missing or non-SecId argument gives null and takes the error branch.
        val secId = (presenter.view as ConnectionCheckFragment).arguments?.getSerializable("key_sec_id") as? SecId
        if (secId != null && response.SecIds.contains(secId)) {
            with(presenter.view as ConnectionCheckFragment) {
                with(binding) {
                    progressBar.hide()
                    titleText.visibility = View.GONE
                    contentLayout.visibility = View.GONE
                    footerLayout.visibility = View.GONE
                }
                // Reads the argument again; after the check above it is known to be a non-null
                // SecId.
                when (arguments?.getSerializable("key_sec_id") as SecId) {
                    SecId.SBI -> {
                        popCurrentFragment()
                        replaceFragment(
                            AssetsSBIFragment.newInstance(AssetsSBIFragment.PageType.Retention),
                            false
                        )
                    }
                    SecId.JP -> {
                        popCurrentFragment()
                        replaceFragment(
                            PortfolioTabFragment.newInstance(PortfolioTabFragment.PortfolioTabItem.EXTERNAL),
                            false
                        )
                    }
                    else -> showErrorMessage(R.string.internal_server_error)
                }
            }
        } else {
            (presenter.view as ConnectionCheckFragment).showErrorMessage(R.string.internal_server_error)
        }
    }
}
