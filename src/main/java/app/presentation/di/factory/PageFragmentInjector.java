package app.presentation.di.factory;

import app.ui.listeners.StockDetailFragment;

/**
 * Abstract AndroidInjector builder typed to StockDetailFragment, with no members.
 */
public abstract class PageFragmentInjector extends dagger.android.AndroidInjector.Builder<StockDetailFragment> {
}
