/*
 * Declares a member-less AndroidInjector.Builder for RankingFragment.
 */
package app.di.subcomponents;

import app.ui.listeners.RankingFragment;

public abstract class StockWidgetMdBase extends dagger.android.AndroidInjector.Builder<RankingFragment> {
}
