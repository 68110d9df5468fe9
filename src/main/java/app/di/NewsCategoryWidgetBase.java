/*
 * Abstract Dagger AndroidInjector.Builder for the news category widget provider, declaring nothing
 * further.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinNewsCategoryWidgetProvider;

public abstract class NewsCategoryWidgetBase extends dagger.android.AndroidInjector.Builder<YFinNewsCategoryWidgetProvider> {
}
