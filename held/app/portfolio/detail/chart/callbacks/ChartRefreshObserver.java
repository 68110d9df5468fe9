/*
 * Holds a chart presenter and a chart captured at construction and, whenever its single method is
 * called, pushes that fixed chart to the presenter's view while ignoring the argument it is given.
 * The view is cast to PortfolioDetailChartPagerItemFragment, so a presenter with any other view
 * type fails with ClassCastException.
 */
package app.portfolio.detail.chart.callbacks;

import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPresenter;

public final class ChartRefreshObserver implements k.b.a.d.e_2 {
    public final PortfolioDetailChartPresenter presenter;
    public final PortfolioChart portfolioChart;

    public ChartRefreshObserver(PortfolioDetailChartPresenter presenter, PortfolioChart portfolioChart) {
        this.presenter = presenter;
        this.portfolioChart = portfolioChart;
    }

    @Override // k.b.a.d.e_2
    public final void a(Object obj) {
        PortfolioDetailChartPresenter portfolioDetailChartPresenter = this.presenter;
        PortfolioChart portfolioChart = this.portfolioChart;
        // Both captured values go through n.a.a.e_2.f before use, and the chart passed on is the
        // one from construction, never obj.
        n.a.a.e_2.f(portfolioDetailChartPresenter, "this$0");
        n.a.a.e_2.f(portfolioChart, "$portfolioChart");
        ((PortfolioDetailChartPagerItemFragment) portfolioDetailChartPresenter.view).updateChart(portfolioChart);
    }
}
