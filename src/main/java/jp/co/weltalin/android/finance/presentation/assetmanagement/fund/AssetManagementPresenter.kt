/*
 * Loads retention data through GetRetention and shows the outcome by changing the fragment's
 * binding views directly. The fragment shows loading and then calls loadRetention. On success the
 * pager is revealed, loaded is set, and the current page can be refreshed. On error, the error
 * type decides between a message, with or without retry, and a web view redirect. Both callbacks
 * cast the view to AssetManagementFragment.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund

import android.net.Uri
import android.view.View

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.NeedRedirectException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.YidLoginException
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.GetRetention
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdate
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment

import jp.co.weltalin.android.finance.lifecycle.BindingLifecycleListener

/**
 * 保有資産画面のPresenter
 */
class AssetManagementPresenter(
    val checkForceUpdate: CheckForceUpdate,
    val view: AssetManagementContract.View,
    private val getRetention: GetRetention,
) {

    /**
     * Becomes true only on a successful load and is never reset here. The fragment checks it to
     * skip reloading, so after an error it stays false and the next onViewCreated loads again.
     */
    var loaded = false

    /**
     * 預り金・保有ファンドを読み込む
     * @param refresh データ読みこみ成功時にリフレッシュするか
     */
    fun loadRetention(refresh : Boolean) {
        // Always requests the NoBanner variant; the refresh flag does not change the request.
        val request = GetRetention.Request.NoBanner
        getRetention.execute(request, IUseCase.DelegateSubscriber(
            next = {
                with (view as AssetManagementFragment) {
                    binding.errorLayout.visibility = View.GONE
                    binding.viewPager2AssetManagement.visibility = View.VISIBLE
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE

                    loaded = true

                    if (refresh) {
                        // FragmentStateAdapter tags each page fragment as "f" plus its item id,
                        // which by default is the position. For example, page 1 is found as "f1",
                        // an OrderHistoryFragment. A page that does not exist yet, or does not
                        // implement BindingLifecycleListener, is not refreshed.
                        val nowFragment = childFragmentManager.findFragmentByTag(
                            "f" + binding.viewPager2AssetManagement.currentItem
                        )
                        if (nowFragment is BindingLifecycleListener) {
                            nowFragment.doRefresh()
                        }

                    }
                }
            },
            error = {
                with (view as AssetManagementFragment) {
                    // Maintenance and unknown errors show a message without retry, and the login
                    // error shows one with retry. A redirect error opens the redirect URL in a web
                    // view instead of showing a message.
                    when(it){
                        is MaintenanceModeException -> {
                            // メンテナンスモード移行
                            showMessage(
                                R.string.maintenance_mode_while_mode_message_single,
                                false)
                        }
                        is YidLoginException -> {
                            // ログイン忘れ
                            showMessage(
                                R.string.error_need_login,
                                true)
                        }
                        is NeedRedirectException -> {
                            // Only the overlay is hidden here; the pager, tabs and error layout
                            // stay hidden while the web view fragment is added.
                            this.hideLoading()
                            // リダイレクト先をWebViewで表示する
                            addFragment(
                                FundTradeWebViewFragment.newInstance(Uri.parse(it.redirectUrl)),
                                false)
                        }
                        else -> {
                            // その他エラー
                            showMessage(
                                R.string.asset_management_common_error,
                                false)
                        }
                    }
                }
            }
        ))
    }
}
