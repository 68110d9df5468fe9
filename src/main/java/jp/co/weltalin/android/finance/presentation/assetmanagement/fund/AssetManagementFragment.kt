/*
 * Hosts a four-tab pager of fund asset pages and switches between loading, error and content
 * states around it. On view creation it starts a force-update check, installs the toolbar, runs
 * login if needed and asks the presenter to load retention data. The presenter reports back by
 * changing this fragment's binding views directly. The selected tab is kept in the arguments
 * bundle under one key: the page callback writes it, onSaveInstanceState copies it, and
 * onActivityCreated reads it to restore the pager. onCreateView must run before every other method
 * here, because they all read the binding it creates.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateCheckFailedException
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdate
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.OrderHistoryFragment
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate.PeriodicStateFragment
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionFragment
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryFragment
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

import app.finance.client.mobile.core.databinding.FragmentAssetManagementBinding
import jp.co.weltalin.android.finance.presentation.BaseFragment
import app.finance.client.mobile.core.presentation.assetmanagement.fund.AssetManagementRetryClickListener
import app.finance.client.mobile.core.presentation.assetmanagement.fund.AssetManagementTabStrategy
import app.finance.client.mobile.core.presentation.utils.views.dialog.ForceUpdateCancelListener
import app.finance.client.mobile.core.presentation.utils.views.dialog.ForceUpdateConfirmListener

/**
 * 保有資産タブ Fragment
 */
class AssetManagementFragment : BaseFragment(), Injectable, AssetManagementContract.View {
    /**
     * ファクトリ関数・Serializable をセットする
     * @param assetManagementTab 表示したい保有資産タブのタイプ
     */
    companion object {
        /**
         * Stores the tab under the same key that onPageChangeCallback, onSaveInstanceState and
         * onActivityCreated use. The requested tab therefore opens first unless saved state names
         * another one.
         */
        fun newInstance(assetManagementTab: AssetManagementTab): AssetManagementFragment {
            return AssetManagementFragment().apply {
                arguments = Bundle().apply {
                    this.putSerializable("bundle_key_asset_management_tab", assetManagementTab)
                }
            }
        }
    }

    // view
    lateinit var binding: FragmentAssetManagementBinding
    // presenter
    @Inject lateinit var presenter: AssetManagementPresenter
    /**
     * Gives the login state and the login flow used in onViewCreated and onActivityResult.
     */
    @Inject lateinit var loginViewInterface: LoginViewInterface

    /**
     * 保有資産のタブ
     */
    enum class AssetManagementTab(val key: Int) {
        /** 預り金・保有ファンドタブ: 0 */
        RETENTION(0),
        /** 注文履歴タブ: 1 */
        ORDER_HISTORY(1),
        /** 処理状況タブ: 2 */
        TRADE_HISTORY(2),
        /** 積立タブ: 3 */
        PERIODIC_STATE(3);

        companion object {
            /**
             * Throws NoSuchElementException when no tab has the key, because first with a
             * predicate throws when nothing matches. Keys 0 to 3 equal the pager positions, so
             * adapter positions map straight to tabs.
             */
            fun fromKey(key: Int): AssetManagementTab {
                return AssetManagementTab.values().first { it.key == key }
            }
        }
    }

    /**
     * 保有資産・ファンドのViewPager用のAdapter
     */
    class AssetManagementAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Returns 4, one page per enum entry. Any entry added later needs a key equal to its
            // position and a branch in createFragment, or fromKey and the when below stop lining
            // up.
            return AssetManagementTab.values().size
        }

        override fun createFragment(position: Int): Fragment {
            // The when covers every enum entry, so it needs no else. For example, position 2 gives
            // fromKey(2) = TRADE_HISTORY, which creates a TradeHistoryFragment.
            return when (AssetManagementTab.fromKey(position)) {
                AssetManagementTab.RETENTION -> {
                    FundRetentionFragment().apply {
                        // Only the retention page is given an arguments Bundle, and it is empty;
                        // the other pages get none.
                        arguments = Bundle()
                    }
                }
                AssetManagementTab.ORDER_HISTORY -> OrderHistoryFragment()
                AssetManagementTab.TRADE_HISTORY -> TradeHistoryFragment()
                AssetManagementTab.PERIODIC_STATE -> PeriodicStateFragment()
            }
        }
    }

    /**
     * ViewPager のページ変更 Listener
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Records the newly selected tab in arguments so onSaveInstanceState can persist it.
            // If arguments is null, because the fragment was built without newInstance, nothing is
            // recorded and saved state falls back to RETENTION.
            arguments?.putSerializable(
                "bundle_key_asset_management_tab",
                AssetManagementTab.fromKey(position)
            )
        }
    }

    /**
     * Viewが破棄される際に呼ばれる
     */
    override fun onDestroyView() {
        // Undoes the registration made in onViewCreated while the view still exists, before super
        // tears it down. Each view lifecycle therefore adds and removes exactly one callback.
        requireView().findViewById<ViewPager2>(R.id.viewPager2AssetManagement).unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    /**
     * エラーを表示する
     * @param messageId エラーメッセージ
     */
    fun showMessage( @StringRes messageId : Int, showRetry : Boolean){
        // Replaces the pager and tabs with the error layout and also hides the loading overlay.
        // The retry button appears only when showRetry is true; the presenter passes true just for
        // the login error.
        binding.errorMessage.text = getString(messageId)
        binding.errorLayout.visibility = View.VISIBLE
        binding.viewPager2AssetManagement.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.retryButton.visibility = if (showRetry) View.VISIBLE else View.GONE
        binding.loadingView.visibility = View.GONE
    }

    /**
     * ベースとなるActionBarの戻るボタン押下時の処理
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // For the up arrow it navigates back, but only when the host is MainActivity. Both
        // branches return false.
        android.R.id.home -> {
            (activity as? MainActivity)?.navigateBack()
            false
        }
        else -> {
            false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads the tab last written by newInstance or by the page callback. Null falls back to
        // RETENTION, so saved state always holds a tab.
        val nowTab = arguments?.getSerializable("bundle_key_asset_management_tab") as AssetManagementTab?
        outState.putSerializable("bundle_key_asset_management_tab", nowTab ?: AssetManagementTab.RETENTION)
    }

    /*
     * セットアップ
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After super, the steps run in this order: force-update check, toolbar, login or data
        // load, then tab wiring. The check's outcome arrives only through the subscriber callbacks
        // below.
        super.onViewCreated(view, savedInstanceState)

        // 強制アップデートダイアログ
        presenter.checkForceUpdate.checkForceUpdate(CheckForceUpdate.Request(ForceUpdateModule.TRADE),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    if (response.forceUpdate.needUpdate) {
                        // Finds the fragment again by casting presenter.view, which throws
                        // ClassCastException for any other view implementation. A null context
                        // skips the dialog.
                        val fragment = presenter.view as AssetManagementFragment
                        fragment.context?.let {
                            // 2131820822: ダイアログのスタイル
                            AlertDialog.Builder (it, 2131820822).apply {
                                setTitle(R.string.common_dialog_error_force_update_title)
                                setMessage(R.string.common_dialog_error_force_update_message)
                                setPositiveButton(R.string.common_dialog_error_force_update_positive, ForceUpdateConfirmListener(fragment))
                                setNegativeButton(R.string.common_dialog_error_force_update_negative, ForceUpdateCancelListener(fragment))
                                // The dialog cannot be dismissed by the back key or an outside
                                // tap, so the user must press one of the two buttons, whose
                                // listeners receive this fragment.
                                setCancelable(false)
                            }.create().show()
                        }
                    }
                },
                error = {
                    // 強制アップデートのチェックに失敗したとき
                    if (it is ForceUpdateCheckFailedException) {
                        (presenter.view as AssetManagementFragment).activity?.let {
                            // Only ForceUpdateCheckFailedException shows this dialog; any other
                            // error from the check is ignored.
                            SharedDialogBuilder.ForceUpdate.create(it).show()
                        }
                    }
                }
            )
        )

        // ActionBar セットアップ
        activity?.let {
            // The cast throws if the host is not an AppCompatActivity. The layout toolbar becomes
            // the action bar with an up arrow, and its clicks reach onOptionsItemSelected as
            // android.R.id.home once setHasOptionsMenu runs in onActivityCreated.
            with(it as AppCompatActivity) {
                // Toolbar をセット
                setSupportActionBar(view.findViewById<Toolbar>(R.id.toolBarAssetManagementFund))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }

        // ログイン
        if (!loginViewInterface.isLoggedIn) {
            // While logged out, loading waits for the login outcome. On success it loads with
            // refresh true, so the current page is refreshed once data arrives. On failure it
            // shows the login snackbar and hides the overlay. The loaded check prevents a second
            // load when the view is recreated after a successful one.
            loginViewInterface.login(this, LoginRequestCode.NOTHING, {
                if (!presenter.loaded) {
                    showLoading()
                    presenter.loadRetention(true)
                }
            }, {
                // ログインが完了しなかった場合は
                // ログインアラートを出してローディングを非表示にする
                activity?.let {
                    LoginAlertSnackBar.createLoginSnackBar(it).show()
                }
                hideLoading()
            })
        } else if (!presenter.loaded) {
            // When already logged in, it loads with refresh false. The presenter then only reveals
            // the pager and does not call doRefresh on the current page.
            showLoading()
            presenter.loadRetention(false)
        }

        // タブ
        binding.viewPager2AssetManagement.adapter = AssetManagementAdapter(this)
        // TabLayoutMediator throws IllegalStateException if the pager has no adapter when attach
        // is called, so the adapter must be set on the line above first.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2AssetManagement, AssetManagementTabStrategy(this)).attach()
        requireView().findViewById<ViewPager2>(R.id.viewPager2AssetManagement).registerOnPageChangeCallback(onPageChangeCallback)

        // The retry listener receives this fragment so it can act on the screen.
        binding.retryButton.setOnClickListener(AssetManagementRetryClickListener(this))
    }

    /**
     * アクティビティ作成時に呼ばれる
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Restores the tab in priority order: saved state, then arguments, then RETENTION. For
        // example, if TRADE_HISTORY was saved, key 2 selects tab 2 and pager page 2.
        super.onActivityCreated(savedInstanceState)

        // タブにのフォーカスを切り替え(戻るボタンの時に必要)
        val nowTab = savedInstanceState?.getSerializable("bundle_key_asset_management_tab") as AssetManagementTab?
        val setTab = arguments?.getSerializable("bundle_key_asset_management_tab") as AssetManagementTab?
        (nowTab ?: setTab ?: AssetManagementTab.RETENTION).run {
            binding.tabLayout.getTabAt(this.key)?.select()
            // Passing false jumps straight to the page without a scroll animation.
            binding.viewPager2AssetManagement.setCurrentItem(this.key, false)
        }

        // ActionBar/BackButton Listener セットアップ
        setHasOptionsMenu(true)
        // The back callback is added only when the host is MainActivity. It is tied to
        // viewLifecycleOwner, so it is removed when this view is destroyed.
        activity?.let {
            // BackPressedCallback をセット
            if (it is MainActivity) {
                it.onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // The callback disables itself before navigating, so later back
                            // presses go past it to the next enabled callback.
                            isEnabled = false
                            it.navigateBack()
                        }
                    }
                )
            }
        }
    }

    /**
     * Activity Result を受け取る
     * - requestCode 1000 の時は預り金・保有ファンドを再読み込みする
     * - ログイン遷移から戻りログインしていない場合はローディングを非表示にする
     */
    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 reloads retention data without a page refresh. Code 200 hides the
        // overlay only if the user is still logged out. Any other code does nothing.
        when (requestCode) {
            1000 -> {
                showLoading()
                presenter.loadRetention(false)
            }
            200 -> {
                // ログインボタン遷移の場合
                // ログインが完了していない場合はProgressを非表示にする
                if (!loginViewInterface.isLoggedIn) {
                    hideLoading()
                }
            }
        }
    }

    /**
     * ローディングオーバーレイを非表示にする
     */
    fun hideLoading() {
        // Only the overlay is hidden. The pager and tabs stay hidden as showLoading left them, so
        // after a failed login the content area stays empty.
        binding.loadingView.visibility = View.GONE
    }

    /**
     * ローディングオーバーレイを表示する
     */
    fun showLoading() {
        // Hides the error, pager and tabs. They become visible again only on the presenter's
        // success path or through showMessage.
        with(binding) {
            errorLayout.visibility = View.GONE
            viewPager2AssetManagement.visibility = View.GONE
            tabLayout.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        }
    }

    /*
     * Create View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // バインド作成
        binding = FragmentAssetManagementBinding.inflate(inflater, container, false)
        // The binding is assigned only here, yet every other method reads it. Using the view's
        // lifecycle limits the binding's observation to the time the view exists.
        binding.lifecycleOwner = viewLifecycleOwner// アタッチしてないと動かないので注意
        return binding.root
    }
}
