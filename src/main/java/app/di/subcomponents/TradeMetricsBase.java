/*
 * Declares a member-less AndroidInjector.Builder for NewsListFragment.
 */
package app.di.subcomponents;

import app.ui.model.NewsListFragment;

public abstract class TradeMetricsBase extends dagger.android.AndroidInjector.Builder<NewsListFragment> {
}
