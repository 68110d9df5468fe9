/*
 * Abstract AndroidInjector builder typed to PortfolioNameFragment, with no members.
 */
package app.presentation.di.factory;

import app.bbs.post.PortfolioNameFragment;

public abstract class StockPageInjector extends dagger.android.AndroidInjector.Builder<PortfolioNameFragment> {
}
