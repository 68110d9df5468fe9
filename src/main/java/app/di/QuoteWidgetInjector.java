/*
 * Dagger Android injector builder bound to the quote widget provider.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinQuoteWidgetProvider;

public abstract class QuoteWidgetInjector extends dagger.android.AndroidInjector.Builder<YFinQuoteWidgetProvider> {
}
