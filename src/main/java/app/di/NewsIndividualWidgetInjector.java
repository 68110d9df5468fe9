/*
 * Dagger Android injector builder bound to the news individual widget provider.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetProvider;

public abstract class NewsIndividualWidgetInjector extends dagger.android.AndroidInjector.Builder<YFinNewsIndividualWidgetProvider> {
}
