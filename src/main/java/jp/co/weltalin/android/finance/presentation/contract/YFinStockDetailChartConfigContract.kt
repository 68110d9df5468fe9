/*
 * Declares the view and presenter pair for the chart settings screen. The presenter receives the
 * user's choices as list positions and toggle states, and the view shows each setting's title, its
 * visibility and whether its option block is expanded.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinStockDetailChartConfigContract {
    interface View : YFinBaseView<Presenter> {
        fun showTitle(title: String)
        fun showMa(visible: Boolean)
        fun showVolume(visible: Boolean)
        fun showRsi(title: String, visible: Boolean)
        fun showBollinger(title: String, visible: Boolean)
        fun showIndicator(title: String, desc: String, expand: Boolean)
        fun showSizeOptions(expand: Boolean)
        fun showColorOptions(expand: Boolean)
        fun isLoading(): Boolean
        fun isVisible(): Boolean

        fun showMacd(desc: String, expand: Boolean)
    }

    /**
     * Selection callbacks pass an index into the option list the view shows, not the value itself,
     * so the view and the presenter must agree on the order of those options.
     */
    interface Presenter : YFinBasePresenter {
        fun onChartTypeSelected(index: Int)

        fun onPeriodSelected(index: Int)

        fun onIndicatorSelected(index: Int)

        fun onMaPeriodSelected(index: Int)

        fun onSizeSelected(index: Int)

        fun onColorSelected(index: Int)

        fun onVolumeToggled(on: Boolean)

        fun onMaTogglled(on: Boolean)

        fun onRsiToggled(rsiOn: Boolean)

        fun onBollingerToggled(on: Boolean)

        fun onResetConfig()
    }
}
