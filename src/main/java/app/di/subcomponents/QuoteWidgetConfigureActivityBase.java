package app.di.subcomponents;

import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over this activity type.
 */
public abstract class QuoteWidgetConfigureActivityBase extends dagger.android.AndroidInjector.Builder<YFinQuoteWidgetConfigureActivity> {
}
