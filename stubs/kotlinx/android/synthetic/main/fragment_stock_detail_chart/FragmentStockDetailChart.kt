// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_stock_detail_chart
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_stock_detail_chart

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.view.YFinChartView
import kotlinx.android.synthetic.findSyntheticView

/**
 * Every read here runs findViewById on the fragment's view again, unlike the Kotlin Android
 * Extensions, whose Fragment accessors cache found views per fragment until the fragment's view is
 * destroyed; with no view or no matching id, both give null.
 */
val Fragment.buttonAllChart: TextView get() = findSyntheticView(R.id.buttonAllChart)
val Fragment.buttonFiveYearChart: TextView get() = findSyntheticView(R.id.buttonFiveYearChart)
val Fragment.buttonFxDailyChart: TextView get() = findSyntheticView(R.id.buttonFxDailyChart)
val Fragment.buttonFxFifteenMinChart: TextView get() = findSyntheticView(R.id.buttonFxFifteenMinChart)
val Fragment.buttonFxFiveMinChart: TextView get() = findSyntheticView(R.id.buttonFxFiveMinChart)
val Fragment.buttonFxMonthlyChart: TextView get() = findSyntheticView(R.id.buttonFxMonthlyChart)
val Fragment.buttonFxOneHourChart: TextView get() = findSyntheticView(R.id.buttonFxOneHourChart)
val Fragment.buttonFxOneMinChart: TextView get() = findSyntheticView(R.id.buttonFxOneMinChart)
val Fragment.buttonFxThirtyMinChart: TextView get() = findSyntheticView(R.id.buttonFxThirtyMinChart)
val Fragment.buttonFxWeeklyChart: TextView get() = findSyntheticView(R.id.buttonFxWeeklyChart)
val Fragment.buttonMonthChart: TextView get() = findSyntheticView(R.id.buttonMonthChart)
val Fragment.buttonSixMonthChart: TextView get() = findSyntheticView(R.id.buttonSixMonthChart)
val Fragment.buttonTenYearChart: TextView get() = findSyntheticView(R.id.buttonTenYearChart)
val Fragment.buttonThreeMonthChart: TextView get() = findSyntheticView(R.id.buttonThreeMonthChart)
val Fragment.buttonTwoYearChart: TextView get() = findSyntheticView(R.id.buttonTwoYearChart)
val Fragment.buttonWeekChart: TextView get() = findSyntheticView(R.id.buttonWeekChart)
val Fragment.buttonYearChart: TextView get() = findSyntheticView(R.id.buttonYearChart)
val Fragment.buttonZarabaChart: TextView get() = findSyntheticView(R.id.buttonZarabaChart)
val Fragment.contentLoadingProgressBarStockDetailChart: ContentLoadingProgressBar get() = findSyntheticView(R.id.contentLoadingProgressBarStockDetailChart)
val Fragment.imageViewStockDetailChartConfig: ImageView get() = findSyntheticView(R.id.imageViewStockDetailChartConfig)
val Fragment.imageViewStockDetailChartRotate: ImageView get() = findSyntheticView(R.id.imageViewStockDetailChartRotate)
val Fragment.imageViewStockDetailChartTrendLine: ImageView get() = findSyntheticView(R.id.imageViewStockDetailChartTrendLine)
val Fragment.imageViewStockDetailChartTypeSwitch: ImageView get() = findSyntheticView(R.id.imageViewStockDetailChartTypeSwitch)
val Fragment.linearLayoutStockDetailChartTypeSwitch: LinearLayout get() = findSyntheticView(R.id.linearLayoutStockDetailChartTypeSwitch)
val Fragment.linearLayoutUnderTermButton: LinearLayout get() = findSyntheticView(R.id.linearLayoutUnderTermButton)
val Fragment.linearLayoutUnderTermButtonFx: LinearLayout get() = findSyntheticView(R.id.linearLayoutUnderTermButtonFx)
val Fragment.linearLayoutUpperTermButton: LinearLayout get() = findSyntheticView(R.id.linearLayoutUpperTermButton)
val Fragment.linearLayoutUpperTermButtonFx: LinearLayout get() = findSyntheticView(R.id.linearLayoutUpperTermButtonFx)
val Fragment.rootViewStockDetailChart: View get() = findSyntheticView(R.id.rootViewStockDetailChart)
val Fragment.textViewStockDetailChartTypeSwitch: TextView get() = findSyntheticView(R.id.textViewStockDetailChartTypeSwitch)
val Fragment.yFinChartView: YFinChartView get() = findSyntheticView(R.id.yFinChartView)
