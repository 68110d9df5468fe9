package app.di;

import jp.co.weltalin.android.finance.YFinPortfolioWidgetProvider;

/**
 * Dagger Android injector builder bound to the portfolio widget provider.
 */
public abstract class PortfolioWidgetInjector extends dagger.android.AndroidInjector.Builder<YFinPortfolioWidgetProvider> {
}
