/*
 * Runs as a no-argument callback that clears the comma-separated list of portfolios awaiting
 * deletion from SettingsStore, then cancels the presenter's setPortfolioList work.
 */
package jp.co.weltalin.android.finance.fragment

import android.content.Context
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.presentation.portfolio.edit.delete.PortfolioEditDeletePresenter

/**
 * 削除待ちポートフォリオの保存値を消去し、Presenterの処理を終了するアクション
 */

class SilentDeletePortfoliosAction(private val context: Context, private val fragment: YFinPortfolioEditDeleteFragment) : () -> Unit {

    override fun invoke() {
        // 削除待ちの保存値を消去
        SettingsStore.clearSearchKeyword(context)
        (fragment.presenter as PortfolioEditDeletePresenter).setPortfolioList.cancel()
    }

}
