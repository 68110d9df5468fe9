/*
 * Injector builder typed to the portfolio detail chart pager item fragment. It declares no
 * members.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;

public abstract class PortfolioDetailChartPagerItemSubcomponent extends
    dagger.android.AndroidInjector.Builder<PortfolioDetailChartPagerItemFragment> {
}
