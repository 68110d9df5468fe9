package app.di.subcomponents;

import jp.co.weltalin.android.finance.YFinStockRankingWidgetConfigureActivity;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over this activity type.
 */
public abstract class StockRankingWidgetConfigureActivityBase extends i.a.a.a_2<YFinStockRankingWidgetConfigureActivity> {
}
