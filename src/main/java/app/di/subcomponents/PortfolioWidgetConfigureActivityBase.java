package app.di.subcomponents;

import jp.co.weltalin.android.finance.YFinPortfolioWidgetConfigureActivity;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over this activity type.
 */
public abstract class PortfolioWidgetConfigureActivityBase extends dagger.android.AndroidInjector.Builder<YFinPortfolioWidgetConfigureActivity> {
}
