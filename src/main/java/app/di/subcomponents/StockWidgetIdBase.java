/*
 * Declares a member-less AndroidInjector.Builder for RankingStockFragment.
 */
package app.di.subcomponents;

import app.ui.listeners.RankingStockFragment;

public abstract class StockWidgetIdBase extends dagger.android.AndroidInjector.Builder<RankingStockFragment> {
}
