package app.presentation.di.factory;

import app.bbs.post.PortfolioFragment;

/**
 * No members; everything comes from i.a.a.a_2 bound to PortfolioFragment.
 */
public abstract class PortfolioFragmentBinding extends i.a.a.a_2<PortfolioFragment> {
}
