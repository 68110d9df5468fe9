package app.di.subcomponents;

import jp.co.weltalin.android.finance.YFinStockRankingWidgetConfigureActivity;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over this activity type.
 */
public abstract class StockRankingWidgetConfigureActivityBase extends dagger.android.AndroidInjector.Builder<YFinStockRankingWidgetConfigureActivity> {
}
