package app.di.subcomponents;

import jp.co.weltalin.android.finance.YFinPortfolioWidgetConfigureActivity;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over this activity type.
 */
public abstract class PortfolioWidgetConfigureActivityBase extends i.a.a.a_2<YFinPortfolioWidgetConfigureActivity> {
}
