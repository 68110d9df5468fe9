/*
 * Hosts a retention list page and a trade history page in a ViewPager2 linked to a TabLayout under
 * a toolbar with an up button. newInstance flattens a PageType into arguments as a start tab index
 * and a TradeHistoryType. onActivityCreated restores that tab, and the pager adapter forwards the
 * stored TradeHistoryType to the trade history page. Page changes and the up button send click
 * logs through the injected SendClickLog, timed by a ClickLogTimer created in onViewCreated. The
 * use case is cancelled in onDestroy.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention

import app.assets.sbi.retention.tab.AssetsSBIRetentionTabConfigurator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import app.ui.binding.TabToolbarBinding
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import app.di.subcomponents.MainContentFragment
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListFragment
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

class AssetsSBIFragment : MainContentFragment(), Injectable {

    /**
     * SBI証券で取引履歴表示時のページの種類を定義
     */
    sealed class PageType : Serializable {
        /**
         * Opens on tab 0 with the Latest history type, so the trade history page, if shown, starts
         * from the latest data.
         */
        object Retention : PageType() {
            val defaultType: TradeHistoryType = TradeHistoryType.Latest

            override val tabPosition = RetentionTab.RETENTION_LIST.key
            override val tradeHistoryType: TradeHistoryType get() = defaultType
        }
        /**
         * For example, TradeHistory(ym) yields tab position 1 and Past(ym), which the adapter
         * later hands to SbiTradeHistoryFragment.
         */
        data class TradeHistory(val value: TargetYearAndMonth) : PageType() {
            override val tabPosition = RetentionTab.TRADE_HISTORY.key
            override val tradeHistoryType: TradeHistoryType = TradeHistoryType.Past(value)
        }

        // ページ内容を構築する Fragmentの引数に指定されている
        sealed class TradeHistoryType : Serializable {
            /**
             * Both subtypes are Serializable so they can be stored with putSerializable and read
             * back from arguments across fragment recreation.
             */
            object Latest : TradeHistoryType(), Serializable
            data class Past(val value: TargetYearAndMonth) : TradeHistoryType(), Serializable
        }

        /**
         * Must match a RetentionTab key, because fromKey throws for any other value.
         */
        abstract val tabPosition: Int
        abstract val tradeHistoryType: TradeHistoryType
    }

    companion object {
        /**
         * @param pageType 取引履歴表示ページ
         */
        fun newInstance(pageType: PageType): AssetsSBIFragment =
            AssetsSBIFragment().apply {
                // Only primitives and Serializable values are stored here, so the PageType itself
                // is not kept; the consumers rebuild what they need from these two entries.
                arguments = Bundle().apply {
                    putInt(TAB_POS, pageType.tabPosition)
                    putSerializable(TRADE_HISTORY_TARGET, pageType.tradeHistoryType)
                }
            }

        private const val TAB_POS = "TAB_POS"
        private const val TRADE_HISTORY_TARGET = "TRADE_HISTORY_TARGET"
    }

    @Suppress("LateinitUsage")
    private lateinit var binding: TabToolbarBinding

    @Suppress("LateinitUsage")
    @Inject
    lateinit var sendClickLog: SendClickLog
    /**
     * Null until onViewCreated; logTabClick sends nothing while it is null.
     */
    private var clickLogTimer: ClickLogTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabToolbarBinding.inflate(inflater, container, false).apply {
            // Lets the binding observe LiveData with this fragment's view lifecycle.
            lifecycleOwner = this@AssetsSBIFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is an AppCompatActivity; the cast throws otherwise.
        activity?.also {
            val appCompatActivity = (it as AppCompatActivity)
            appCompatActivity.setSupportActionBar(binding.toolbar)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            appCompatActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        // The adapter must be set before TabLayoutMediator.attach(), which reads the pager's
        // adapter to create the tabs.
        binding.pager.adapter = RetentionAdapter(this)
        TabLayoutMediator(
            binding.tabs,
            binding.pager,
            AssetsSBIRetentionTabConfigurator(this)
        ).attach()
        // Selecting the start tab in onActivityCreated also fires this callback; since
        // currentRetentionTab is set first, that selection logs nothing.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val newTab = RetentionTab.fromKey(position)

                // The action string is picked from the tab being left, so it must be read before
                // currentRetentionTab is overwritten below.
                if (currentRetentionTab != newTab) {
                    logTabClick(
                        when (currentRetentionTab) {
                            RetentionTab.RETENTION_LIST -> "-txHistoryTab-android"
                            RetentionTab.TRADE_HISTORY -> "-holdingListTab-android"
                        }
                    )
                    currentRetentionTab = newTab
                }
            }
        })

        clickLogTimer = ClickLogTimer()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lets this fragment receive the toolbar home click in onOptionsItemSelected.
        setHasOptionsMenu(true)

        // getInt returns 0 when the key is absent, which falls back to RETENTION_LIST; passing
        // false to setCurrentItem jumps to the page without a scroll animation.
        arguments?.getInt(TAB_POS)?.let { pos ->
            currentRetentionTab = RetentionTab.fromKey(pos)
            binding.tabs.getTabAt(pos)?.select()
            binding.pager.setCurrentItem(pos, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any click log request still running when the fragment goes away.
        sendClickLog.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                logTabClick("-backButton-android")
                clearBackStack()
            }
        }
        // Always returns false, even after handling home, so the event still propagates to other
        // handlers.
        return false
    }

    /**
     * The element label comes from the tab current at call time, and the elapsed time comes from
     * the shared timer.
     */
    private fun logTabClick(action: String) {
        val element = when (currentRetentionTab) {
            RetentionTab.RETENTION_LIST -> getString(R.string.FA501)
            RetentionTab.TRADE_HISTORY -> getString(R.string.FA503)
        }
        clickLogTimer?.run {
            ClickLog(
                element,
                action,
                ClickLog.Category.LINKAGE,
                ClickLog.Action.TAP,
                elapsedMillis()
            ).also {
                sendClickLog.sendClickLog(SendClickLog.Request(it), IUseCase.DelegateSubscriber())
            }
        }
    }

    /**
     * Page count follows the enum, so adding a RetentionTab entry also requires a branch in
     * createFragment.
     */
    private inner class RetentionAdapter(f: Fragment) : FragmentStateAdapter(f) {
        override fun getItemCount(): Int = RetentionTab.values().size

        override fun createFragment(position: Int): Fragment {
            return when (RetentionTab.fromKey(position)) {
                RetentionTab.RETENTION_LIST -> RetentionListFragment()
                RetentionTab.TRADE_HISTORY -> SbiTradeHistoryFragment().apply {
                    arguments = Bundle().apply {
                        // Requires arguments written by newInstance; if TRADE_HISTORY_TARGET is
                        // missing, the cast of null to a non-null type throws.
                        putSerializable(
                            "bundle_key",
                            this@AssetsSBIFragment.arguments?.getSerializable(
                                TRADE_HISTORY_TARGET
                            ) as PageType.TradeHistoryType
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts at the list tab and is updated only by the page callback and onActivityCreated.
     */
    private var currentRetentionTab = RetentionTab.RETENTION_LIST

    enum class RetentionTab(val key: Int) {
        RETENTION_LIST(key = 0),
        TRADE_HISTORY(key = 1);

        companion object {
            /**
             * Linear search over two entries; first() throws NoSuchElementException when no key
             * matches.
             */
            fun fromKey(key: Int): RetentionTab {
                return values().first { it.key == key }
            }
        }
    }
}
