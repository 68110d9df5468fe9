/*
 * Dagger Android injector builder bound to the news portfolio widget provider.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetProvider;

public abstract class NewsPortfolioWidgetInjector extends dagger.android.AndroidInjector.Builder<YFinNewsPortfolioWidgetProvider> {
}
