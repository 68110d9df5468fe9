/*
 * Injector builder typed to RankingSelectFragment. It declares nothing beyond the base builder.
 */
package app.presentation.di.factory;

import app.ui.listeners.RankingSelectFragment;

public abstract class StockDetailChildSubcomponent extends
    dagger.android.AndroidInjector.Builder<RankingSelectFragment> {
}
