/*
 * Dagger Android injector builder bound to the stock ranking widget provider.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinStockRankingWidgetProvider;

public abstract class StockRankingWidgetInjector extends dagger.android.AndroidInjector.Builder<YFinStockRankingWidgetProvider> {
}
