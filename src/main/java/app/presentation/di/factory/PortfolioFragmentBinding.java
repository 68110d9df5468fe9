package app.presentation.di.factory;

import app.bbs.post.PortfolioListFragment;

/**
 * No members; everything comes from i.a.a.a_2 bound to PortfolioListFragment.
 */
public abstract class PortfolioFragmentBinding extends i.a.a.a_2<PortfolioListFragment> {
}
