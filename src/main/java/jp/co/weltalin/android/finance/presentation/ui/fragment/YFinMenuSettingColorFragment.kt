/*
 * Shows a screen for choosing between two display colors and hands its work to a
 * YFinMenuSettingColorContract.Presenter. It implements the contract's View callbacks, which
 * toggle the two radio rows, set up the screen and refresh the home widgets. Injection in
 * onCreate, or a call to setPresenter, supplies the presenter. onViewCreated then starts the
 * presenter, sends a page view once and creates the click timer that logClick needs. The View
 * callbacks reach the layout through requireView(), so they must run only while the view exists;
 * onPause calls cancelColor.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di.subcomponents.MainContentFragment
import app.ui.listeners.ColorSettingClickListener
import app.ui.listeners.SettingColorClickListener
import app.analytics.pagelog.PageLogHelper
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinPortfolioWidgetProvider
import jp.co.weltalin.android.finance.YFinQuoteWidgetProvider
import jp.co.weltalin.android.finance.YFinStockRankingWidgetProvider
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuSettingColorContract
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

class YFinMenuSettingColorFragment : MainContentFragment(), YFinMenuSettingColorContract.View {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Keeps the page view in onViewCreated to one send per fragment instance, even when the view
     * is destroyed and rebuilt, for example on return from the back stack.
     */
    private var pageViewSent = false

    /**
     * Set by injection or through setPresenter. The JVM setter is renamed to assignPresenter so
     * that it does not clash with setPresenter, which has the same JVM signature.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinMenuSettingColorContract.Presenter
    /**
     * Null until onViewCreated runs, and while it is null logClick sends nothing.
     */
    private var clickLogTimer: ClickLogTimer? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needed so that the toolbar's home item is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, unlike the page view below, which the flag limits to the
        // first.
        presenter.start()
      if (!pageViewSent) {
          val pageView = SendPageViewLog.PageView.WithVipHierarchyId(
              screenName = getString(R.string.screen_name_setting_color),
              nonVipHierarchyId = getString(R.string.sid_setting_color),
              vipHierarchyId = getString(R.string.sid_setting_color_vip)
          )
            presenter.sendPageView(pageView)
          pageViewSent = true
      }

        // A fresh timer replaces any earlier one on each view creation, and logClick reads its
        // elapsedMillis.
        clickLogTimer = ClickLogTimer()
    }

    /**
     * Marks the Us row as chosen: its label turns blue and its radio is checked, while the Jp row
     * goes black and unchecked. showColorSettings does the reverse. Nothing happens, not even the
     * click log, when the fragment has no context.
     */
    override fun showDefaultColor(){
        context?.run {
            logClick("-profitBlueLossRedList-android")
            requireView().findViewById<TextView>(R.id.textViewSettingsDisplayColorUs)
                .setTextColor(ContextCompat.getColor(this, R.color.finance_text_blue))
            requireView().findViewById<RadioButton>(R.id.radioButtonSettingsDisplayColorUs)
                .isChecked = true
            requireView().findViewById<TextView>(R.id.textViewSettingsDisplayColorJp)
                .setTextColor(ContextCompat.getColor(this, R.color.finance_text_black))
            requireView().findViewById<RadioButton>(R.id.radioButtonSettingsDisplayColorJp)
                .isChecked = false
        }
    }

    override fun setPresenter(presenter: YFinMenuSettingColorContract.Presenter) {
        this.presenter = presenter
    }

    /**=============================================================================================
     * Life cycle
     =============================================================================================*/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the presenter is set before any later
        // lifecycle step uses it.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        context?.let {
            // Sent on every onCreate and skipped when no context is attached. It is separate from
            // the guarded page view in onViewCreated.
            PageLogHelper.sendPageView(it, YFinMenuSettingColorFragment::class.java.name, -1, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.y_fin_menu_setting_color_fragment, container, false)
    }

    /**
     * Installs the toolbar as action bar with the home arrow and gives each row a listener object
     * that receives this fragment. It then fills both labels from HTML strings and only after that
     * asks the presenter to save the color. Each requireView() call throws if the view is gone.
     */
    override fun hideColorDialog() {
        (activity as? MainActivity)?.apply {
            setSupportActionBar(requireView().findViewById(R.id.toolBarMenuSettingColor))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        requireView().findViewById<RelativeLayout>(R.id.relativeLayoutSettingsDisplayColorUs)
            .setOnClickListener(ColorSettingClickListener(this))
        requireView().findViewById<RelativeLayout>(R.id.relativeLayoutSettingsDisplayColorJp)
            .setOnClickListener(SettingColorClickListener(this))
        requireView().findViewById<TextView>(R.id.textViewSettingsDisplayColorUs).text =
            YFinTopActivity.parseHtml(getString(R.string.settings_display_color_us))
        requireView().findViewById<TextView>(R.id.textViewSettingsDisplayColorJp).text =
            YFinTopActivity.parseHtml(getString(R.string.settings_display_color_jp))
        presenter.saveColor()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the presenter's color work each time the screen leaves the foreground.
        presenter.cancelColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldShowBottomNavigation() : Boolean = false

    /**
     * Builds a MENU/TAP click log under the color screen name, carrying the timer's elapsed time,
     * and passes it to the presenter.
     */
    private fun logClick(nameWithoutScreenName: String) {
        clickLogTimer?.let {
            val clickLog = ClickLog(
                getString(R.string.screen_name_setting_color),
                nameWithoutScreenName,
                ClickLog.Category.MENU,
                ClickLog.Action.TAP,
                it.elapsedMillis()
            )
            presenter.sendClickLog(clickLog)
        }
    }

    /**
     * The home item logs a back click and defers to the activity's back handling. Any other item
     * returns false so it can be handled elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            logClick("-backButton-android")
            activity?.onBackPressed()
            return true
        }

        return false
    }

    override fun showColorSettings(){
        context?.run {
            logClick("-profitRedLossBlueList-android")
            requireView().findViewById<TextView>(R.id.textViewSettingsDisplayColorUs)
                .setTextColor(ContextCompat.getColor(this, R.color.finance_text_black))
            requireView().findViewById<RadioButton>(R.id.radioButtonSettingsDisplayColorUs)
                .isChecked = false
            requireView().findViewById<TextView>(R.id.textViewSettingsDisplayColorJp)
                .setTextColor(ContextCompat.getColor(this, R.color.finance_text_blue))
            requireView().findViewById<RadioButton>(R.id.radioButtonSettingsDisplayColorJp)
                .isChecked = true
        }
    }

    /**
     * Sends an explicit broadcast with action "setting" to each of the three widget providers.
     * None is sent when the fragment has no activity.
     */
    override fun showColorSaved() {
        activity?.run {
            val quoteWidgetIntent = Intent(this, YFinQuoteWidgetProvider::class.java).apply { action = "setting" }
            sendBroadcast(quoteWidgetIntent)
        }
        activity?.run {
            val stockIntent = Intent(this, YFinStockRankingWidgetProvider::class.java).apply { action = "setting" }
            sendBroadcast(stockIntent)
        }
        activity?.run {
            val portfolioWidgetIntent = Intent(this, YFinPortfolioWidgetProvider::class.java).apply { action = "setting" }
            sendBroadcast(portfolioWidgetIntent)
        }
    }
}
