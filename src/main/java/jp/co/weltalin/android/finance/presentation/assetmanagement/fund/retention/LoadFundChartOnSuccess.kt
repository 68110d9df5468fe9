/*
 * Builds one fund's chart from a successful chart response and passes it to onSuccess, or sends an
 * error to onError when there is no appraisal history. Principal becomes a plain line and
 * appraisal becomes one stacked series. Both are indexed against the response's chart labels
 * through the presenter's createXLabels and createChartPoints. Labels and colors come from the
 * fragment reached through presenter.view.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import androidx.core.content.ContextCompat
import com.google.android.gms.tagmanager.zzbr
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.GetRetentionChart
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.SimpleLineChartData
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.SimpleLineChartFactory
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.StackedLineChartData
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.StackedLineChartFactory

/**
 * onError is held here as well because an empty history is reported as an error.
 */
class LoadFundChartOnSuccess(
    private val onError: (FundRetentionContract.FundChartViewData.Error) -> Unit,
    private val presenter: FundRetentionPresenter,
    private val onSuccess: (FundRetentionContract.FundChartViewData.FundChart) -> Unit
): (GetRetentionChart.Response) -> Unit {

    override fun invoke(response: GetRetentionChart.Response) {
        // An empty appraisal history counts as no chart, even though the request succeeded.
        if (response.retentionFundHistory.appraisalHistory.isEmpty()) {
            onError(FundRetentionContract.FundChartViewData.Error.OnlyText(R.string.fund_chart_empty))
        } else {
            // The fragment supplies the plain-line setting, the context for colors and the label
            // string.
            val fragment = presenter.view as FundRetentionFragment
            onSuccess(
                FundRetentionContract.FundChartViewData.FundChart(
                    with(presenter) {
                        // with(presenter) brings the presenter's list extensions into scope for
                        // the response's lists.
                        response.retentionFundHistory.run {
                            val xLabels = chartLabelList.createXLabels()
                            val simpleDataList = mutableListOf<SimpleLineChartData>()
                            val stackedDataList = mutableListOf<StackedLineChartData>()

                            // The principal history becomes the plain line; it must not be longer
                            // than chartLabelList.
                            simpleDataList.add(
                                fragment.simpleLineSetting().let { setting ->
                                    SimpleLineChartData(
                                        values = principalHistory.createChartPoints(xLabels),
                                        legendLabel = setting.legendLabel,
                                        lineColor = setting.lineColor
                                    )
                                }
                            )
                            val simpleDataSet = SimpleLineChartFactory.buildLineData(simpleDataList)

                            // The appraisal values form the only stacked series and use the
                            // retention valuation label and colors.
                            stackedDataList.add(
                                appraisalHistory.createChartPoints(xLabels).let {
                                    // Without a context the series keeps an empty label and no colors
                                    val stackedLineSetting = fragment.context?.let { context ->
                                        FundRetentionContract.StackedLineSetting(
                                            fragment.getString(R.string.asset_management_retention_valuation),
                                            ContextCompat.getColor(context, R.color.chart_retention_valuation_line),
                                            ContextCompat.getColor(context, R.color.chart_retention_valuation_fill)
                                        )
                                    } ?: FundRetentionContract.StackedLineSetting("", 0, 0)
                                    StackedLineChartData(
                                        values = it,
                                        legendLabel = stackedLineSetting.legendLabel,
                                        lineColor = stackedLineSetting.lineColor,
                                        fillColor = stackedLineSetting.fillColor
                                    )
                                }
                            )

                            // Pairs the x labels with the combined line data; this pair is what
                            // FundChart wraps for the row.
                            xLabels to zzbr.p2(simpleDataSet, StackedLineChartFactory.buildLineData(stackedDataList))
                        }
                    }
                )
            )
        }
    }
}
