/*
 * Injector builder typed to the portfolio detail news fragment. It adds no members of its own.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.portfolio.detail.news.PortfolioDetailNewsFragment;

public abstract class PortfolioDetailNewsSubcomponent extends
    dagger.android.AndroidInjector.Builder<PortfolioDetailNewsFragment> {
}
