package app.presentation.di.factory;

import app.bbs.post.PortfolioListFragment;

/**
 * No members; everything comes from AndroidInjector.Builder bound to PortfolioListFragment.
 */
public abstract class PortfolioFragmentBinding extends dagger.android.AndroidInjector.Builder<PortfolioListFragment> {
}
