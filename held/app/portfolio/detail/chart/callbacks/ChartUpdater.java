/*
 * When its single method runs, it takes the chart fixed at construction and hands it to
 * updateChart on the presenter's view, discarding the incoming argument. The cast of the view to
 * PortfolioDetailChartPagerItemFragment fails with ClassCastException if the presenter holds a
 * different view type.
 */
package app.portfolio.detail.chart.callbacks;

import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPresenter;

public final class ChartUpdater implements k.b.a.d.e_2 {
    public final PortfolioDetailChartPresenter presenter;
    public final PortfolioChart portfolioChart;

    public ChartUpdater(PortfolioDetailChartPresenter presenter, PortfolioChart portfolioChart) {
        this.presenter = presenter;
        this.portfolioChart = portfolioChart;
    }

    @Override // k.b.a.d.e_2
    public final void a(Object obj) {
        PortfolioDetailChartPresenter portfolioDetailChartPresenter = this.presenter;
        PortfolioChart portfolioChart = this.portfolioChart;
        // The presenter and chart are passed to n.a.a.e_2.f first, so neither captured value is
        // read again after this point.
        n.a.a.e_2.f(portfolioDetailChartPresenter, "this$0");
        n.a.a.e_2.f(portfolioChart, "$portfolioChart");
        ((PortfolioDetailChartPagerItemFragment) portfolioDetailChartPresenter.view).updateChart(portfolioChart);
    }
}
