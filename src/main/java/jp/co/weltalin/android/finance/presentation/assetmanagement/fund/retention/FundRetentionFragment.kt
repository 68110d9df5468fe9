package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import jp.co.weltalin.android.finance.lifecycle.BindingLifecycleListener
import jp.co.weltalin.android.finance.presentation.BaseFragment

/**
 * 預り金・保有ファンドタブ, missing from the first commit. Its presenter, adapter and row handlers
 * (FundRetentionPresenter, FundRetentionAdapter, the retention click handlers) still wait out of
 * the build, so for now the tab is an empty page the asset-management screen can hold.
 */
class FundRetentionFragment : BaseFragment(), FundRetentionContract.View, BindingLifecycleListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun doRefresh() {
    }
}
