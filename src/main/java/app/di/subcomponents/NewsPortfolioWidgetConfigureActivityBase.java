package app.di.subcomponents;

import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetConfigureActivity;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over this activity type.
 */
public abstract class NewsPortfolioWidgetConfigureActivityBase extends dagger.android.AndroidInjector.Builder<YFinNewsPortfolioWidgetConfigureActivity> {
}
