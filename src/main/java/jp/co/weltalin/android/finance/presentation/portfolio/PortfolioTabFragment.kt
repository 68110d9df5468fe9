/*
 * Hosts two pages, the in-app and the externally linked portfolio lists, in a ViewPager2 tied to a
 * TabLayout. It restores the chosen tab and sends a click log when the user moves to a different
 * tab. The selected index is kept in the arguments bundle: the page callback writes it,
 * onSaveInstanceState copies it to outState, and onActivityCreated reads saved state, then
 * arguments, then 0. binding must be inflated in onCreateView before onViewCreated and
 * onActivityCreated use it. sendClickLog must be assigned before a page change, or the lateinit
 * access throws.
 */
package jp.co.weltalin.android.finance.presentation.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.cybevio.YJLoginManager

import app.di.subcomponents.MainContentFragment
import app.finance.mobile.client.main.subcomponents.portfoliotab.PortfolioTabConfigurator
import app.ui.binding.MainTabsBinding
import app.bbs.post.PortfolioListFragment as PortfolioFragment

/**
 * ポートフォリオタブのコンテナFragment
 */
class PortfolioTabFragment : MainContentFragment(), Injectable {

    companion object {

        /**
         * The same key is used for arguments and saved state, so either bundle can supply the tab
         * index.
         */
        private const val ARGUMENT_KEY_DEFAULT_TAB = "bundle_key_portfolio_tab_index"

        /**
         * [PortfolioTabFragment] のインスタンスを生成します。
         *
         * @param tabItem 表示したいタブ
         */
        fun newInstance(tabItem: PortfolioTabItem): PortfolioTabFragment {
            val fragment = PortfolioTabFragment()
            val bundle = Bundle()
            // The enum key becomes the pager position; for example, EXTERNAL stores 1.
            bundle.putInt(ARGUMENT_KEY_DEFAULT_TAB, tabItem.key)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var presenter: PortfolioTabPresenter
    lateinit var sendClickLog: SendClickLog
    private lateinit var binding: MainTabsBinding

    /** クリックログ時間計測タイマー */
    private var clickLogTimer: ClickLogTimer? = null

    /** 遷移しているタブ情報 */
    private var currentTabItem = PortfolioTabItem.INNER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.let {
            // The cast to AppCompatActivity? skips this only when activity is null; a host of any
            // other type throws ClassCastException.
            it.setSupportActionBar(binding.toolbar)
        }

        // Building the FragmentStateAdapter from this fragment ties the child pages to this
        // fragment's lifecycle.
        binding.pager.adapter = PortfolioTabAdapter(this)

        TabLayoutMediator(binding.tabLayout, binding.pager, PortfolioTabConfigurator(this)).attach()

        // The timer is created before the callback is registered on the next line, so every page
        // callback finds a timer to read elapsed time from.
        clickLogTimer = ClickLogTimer()

        binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Writing the position into arguments is what onSaveInstanceState later saves; with
            // null arguments nothing is stored, and the saved index falls back to 0.
            arguments?.putInt(ARGUMENT_KEY_DEFAULT_TAB, position)
            // fromKey throws NoSuchElementException for a position with no matching key; the
            // adapter only offers positions 0 and 1.
            val tab = PortfolioTabItem.fromKey(position)
            // currentTabItem starts as INNER, so a first selection of position 0 sends nothing.
            // Moving to position 1 sends one log, and moving back to 0 sends another.
            if (currentTabItem != tab) {
                val screenName = if (YJLoginManager.isLoggedIn(requireContext())) {
                    getString(R.string.log_screen_portfolio)
                } else {
                    getString(R.string.log_screen_portfolio_notlogin)
                }
                val nameWithoutScreenName = when (PortfolioTabItem.fromKey(position)) {
                    PortfolioTabItem.INNER -> "-portfolioTab-android"
                    PortfolioTabItem.EXTERNAL -> "-financeConnectTab-android"
                }

                // A null timer skips the log, but currentTabItem is still updated below.
                clickLogTimer?.run {
                    val clickLog = ClickLog(
                            screenName = screenName,
                            nameWithoutScreenName = nameWithoutScreenName,
                            category = ClickLog.Category.PORTFOLIO,
                            action = ClickLog.Action.TAP,
                            time = elapsedMillis()
                    )
                    // The empty subscriber ignores the outcome of sending the log.
                    sendClickLog.sendClickLog(
                            SendClickLog.Request(clickLog),
                            IUseCase.DelegateSubscriber()
                    )
                }
                currentTabItem = tab
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Example: newInstance(EXTERNAL) with no saved state gives 1, and after recreation the
        // saved value wins. A bundle without the key also yields 0 from getInt.
        val lastTabId = savedInstanceState?.getInt(ARGUMENT_KEY_DEFAULT_TAB)
            ?: arguments?.getInt(ARGUMENT_KEY_DEFAULT_TAB) ?: 0
        binding.tabLayout.getTabAt(lastTabId)?.select()
        // Passing false jumps without smooth scrolling; when the item changes, the page callback
        // receives the new position.
        binding.pager.setCurrentItem(lastTabId, false)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // container!! throws if the fragment is inflated without a parent; attachToRoot is false
        // because the fragment system attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.main_tabs, container!!, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any click-log request still running once the fragment is destroyed.
        sendClickLog.cancel()
    }

    override fun onDestroyView() {
        // The callback is unregistered before super while binding still refers to this view's
        // pager; it is the same object registered in onViewCreated.
        binding.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The index is read from arguments, not from the pager, so it reflects the last position
        // written by onPageSelected.
        val lastTabId = arguments?.getInt(ARGUMENT_KEY_DEFAULT_TAB) ?: 0
        outState.putInt(ARGUMENT_KEY_DEFAULT_TAB, lastTabId)
    }

    /**
     * ViewPager用の Adapter。
     */
    class PortfolioTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * The item count follows the enum, giving two pages.
         */
        override fun getItemCount(): Int = PortfolioTabItem.values().size

        override fun createFragment(position: Int): Fragment {
            // Each page position must equal an enum key, so a new tab needs both a key and a
            // branch here.
            return when (PortfolioTabItem.fromKey(position)) {
                PortfolioTabItem.INNER -> PortfolioFragment()
                PortfolioTabItem.EXTERNAL -> ExternalPortfolioFragment()
            }
        }
    }

    /**
     * 表示するタブ
     */
    enum class PortfolioTabItem(val key: Int) {

        /** アプリ内ポートフォリオ */
        INNER(0),

        /** 外部連携ポートフォリオ */
        EXTERNAL(1);

        companion object {

            /**
             * first throws when no constant has the key, so the keys must cover every pager
             * position.
             */
            fun fromKey(key: Int) = values().first { it.key == key }
        }
    }
}
